/*
 * Runs the untimed practice form of the color quiz. Each question draws a color, shows a
 * separately drawn color name tinted with it, and puts the tint's name on the button the base
 * controller marks correct, with other color names on the rest. Unlike the timed controller, it
 * starts no timer and always draws the answer text in black.
 */
package chx.developer.blowyourmindcolor2.controller;

import chx.developer.blowyourmind.controller.TrainingBaseController;
import chx.developer.blowyourmind.model.AnswerBoard;
import chx.developer.blowyourmind.model.CountdownStart;
import chx.developer.blowyourmind.model.QuestionBoard;
import chx.developer.blowyourmind.utils.AnswerTextModel;
import chx.developer.blowyourmind.utils.ColorUtils;
import chx.developer.blowyourmindcolor2.model.ColorData;

import org.andengine.util.color.Color;

public class TrainningController extends TrainingBaseController {

	private ColorData.ColorMaker _currentQuestion;

	public TrainningController(int choiceCount, QuestionBoard questionBoard, AnswerBoard answerBoard, CountdownStart countDown) {
		super(choiceCount, questionBoard, answerBoard, countDown);

	}

	@Override
	public void setNewQuestion() {
		// The new question must be stored before both display calls, because each reads
		// _currentQuestion.
		_currentQuestion = getQuestion();
		displayQuestion();
		displayChoices();
	}

	@Override
	public ColorData.ColorMaker getQuestion() {
		return ColorData.getRandomColor(null);
	}

	@Override
	public void displayQuestion() {
		// The word may name a color other than its tint; the answer is the tint's name.
		String randomColorName = ColorData.getRandomColor(null).toString();
		_questionBoard.setQuestion(randomColorName, ColorUtils.convertIntToColor(_currentQuestion.getData()));
	}

	@Override
	public void displayChoices() {

		AnswerTextModel[] _answerModels = new AnswerTextModel[_choiceCount];
		int currentAnswerId = getAnswerButtonId();
		for (int i = 0; i < _choiceCount; i++) {
			_answerModels[i] = new AnswerTextModel();
			// Always black here, whatever the score, so only the question word is meant to
			// mislead.
			_answerModels[i].textColor = Color.BLACK;
			if (i == currentAnswerId) {
				_answerModels[i].isCorrect = true;
				_answerModels[i].text = _currentQuestion.toString();
			} else {
				_answerModels[i].isCorrect = false;
				// Wrong buttons take names from getRandomColor, which is given the current
				// question color.
				_answerModels[i].text = ColorData.getRandomColor(_currentQuestion).toString();
			}
		}
		_answerBoard.setAnswer(_answerModels);
	}

}
