package chx.developer.blowyourmind.controller;

/** 
 * Basic functionality of a game for template app.
 */
public interface IGameController {
	/**
	 * Implementations supply the question shown on the question board.
	 */
	public abstract Object getQuestion();
	public abstract void setNewQuestion();
	public abstract void displayQuestion();
	public abstract void displayChoices();
	public abstract void reset();
}
