/*
 * Runs the timed color quiz. Each question picks a random color, shows a separately drawn color
 * name tinted with it, and puts the tint's name on the correct button with other color names on
 * the rest. The base controller provides the score, the correct button index, the timer value and
 * the boards; this class supplies the time and score tables it reads. From a set score on, the
 * answer text is colored too, so reading the buttons gets harder.
 */
package chx.developer.blowyourmindcolor2.controller;

import chx.developer.blowyourmind.controller.GameBaseController;
import chx.developer.blowyourmind.controller.GameState;
import chx.developer.blowyourmind.model.AnswerBoard;
import chx.developer.blowyourmind.model.CountdownStart;
import chx.developer.blowyourmind.model.QuestionBoard;
import chx.developer.blowyourmind.model.State;
import chx.developer.blowyourmind.model.TimeBar;
import chx.developer.blowyourmind.utils.AnswerTextModel;
import chx.developer.blowyourmind.utils.ColorUtils;
import chx.developer.blowyourmindcolor2.model.ColorData;

import org.andengine.util.color.Color;

public class GameController extends GameBaseController {

	private ColorData.ColorMaker _currentQuestion;

	/**
	 * Score at which answer text stops being black: at 14 every button is black, at 15 each gets a
	 * random color.
	 */
	private int changeColorWhenScore = 15;

	public GameController(int choiceCount, QuestionBoard questionBoard, AnswerBoard answerBoard, State stateSprite, TimeBar timeBar, GameState gameStateController,
			CountdownStart countDown) {
		super(choiceCount, questionBoard, answerBoard, stateSprite, timeBar, gameStateController, countDown);

	}

	@Override
	public void setNewQuestion() {
		// _currentQuestion is set first because both display methods read it.
		_currentQuestion = getQuestion();
		displayQuestion();
		displayChoices();
		
		// While the score is zero or below, the timer gets a fixed 10 seconds; after that it uses
		// the base controller's _timeCountDown.
		if(getScore() > 0)
			_timeBar.startTimer(_timeCountDown);
		else // first question
			_timeBar.startTimer(10.0f);
	}

	@Override
	public ColorData.ColorMaker getQuestion() {
		return ColorData.getRandomColor(null);
	}

	@Override
	public void displayQuestion() {
		// The word is drawn apart from the tint, so it can name another color; the correct button
		// carries the tint's name, not this word.
		String randomColorName = ColorData.getRandomColor(null).toString();
		_questionBoard.setQuestion(randomColorName, ColorUtils.convertIntToColor(_currentQuestion.getData()));
	}

	@Override
	public void displayChoices() {

		AnswerTextModel[] _answerModels = new AnswerTextModel[_choiceCount];
		// Only the index equal to getAnswerButtonId is marked correct; each other index gets a
		// name from getRandomColor, which is given the question color.
		int currentAnswerId = getAnswerButtonId();
		for (int i = 0; i < _choiceCount; i++) {
			_answerModels[i] = new AnswerTextModel();
			if (getScore() < changeColorWhenScore)
				_answerModels[i].textColor = Color.BLACK;
			else {
				_answerModels[i].textColor = ColorUtils.convertIntToColor(ColorData.getRandomColor(null).getData());
			}
			if (i == currentAnswerId) {
				_answerModels[i].isCorrect = true;
				_answerModels[i].text = _currentQuestion.toString();
				
			} else {
				_answerModels[i].isCorrect = false;
				_answerModels[i].text = ColorData.getRandomColor(_currentQuestion).toString();
			}
		}
		_answerBoard.setAnswer(_answerModels);
	}
	
	@Override
	public float[] getTimeArray() {
		// Returns a new array of five values, falling from 1.5 to 0.8.
		return new float[]{1.5f, 1.3f, 1.1f, 1f, 0.8f};
	}

	@Override
	public int[] getFloorScoreArray() {
		// Index 0 keeps Java's default 0, so the result is {0, 30, 60, 130, 200}.
		int[] x = new int[5];
		x[1] = 30;
		x[2] = 60;
		x[3] = 130;
		x[4] = 200;
		return x;
	}

}
