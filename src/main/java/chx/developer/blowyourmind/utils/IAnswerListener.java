package chx.developer.blowyourmind.utils;

/**
 * Callbacks for the result of a chosen answer.
 */
public interface IAnswerListener {
	/**
	 * When user chooses correct answer
	 */
	void handleCorrectAnswer();
	/**
	 * When user chooses incorrect answer
	 */
	void handleIncorrectAnswer();
}
