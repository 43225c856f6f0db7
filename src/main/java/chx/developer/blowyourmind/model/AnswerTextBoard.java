/*
 * Answer row whose two buttons show text. create runs the base layout, attaches each holder to the
 * row and gives it a black Text child that re-centres itself whenever its text changes. setAnswer
 * copies each model's text, colour and correctness onto its button in order. setChoiceVisibility
 * hides or shows only the texts, leaving the buttons and their touch areas active.
 */
package chx.developer.blowyourmind.model;

import chx.developer.blowyourmind.config.SizeConfig;
import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.utils.AnswerTextModel;
import chx.developer.blowyourmind.utils.IAnswerListener;
import chx.developer.blowyourmind.view.AndEngineActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class AnswerTextBoard extends AnswerBoard {

	private Text[] _textAnswers;

	public AnswerTextBoard(AndEngineActivity context, Scene scene) {
		super(context, scene);
		_textAnswers = new Text[_choiceCount];
	}

	@Override
	public void create(ResourceManager res,
			VertexBufferObjectManager mVertexBufferObjectManager) {
		super.create(res, mVertexBufferObjectManager);
		for (int i = 0; i < _choiceCount; i++) {
			_entityParent.attachChild(_spriteHolders[i]);
			// The Text buffer is sized for SizeConfig.textGameCountMax characters, which is why
			// the override below refuses anything longer.
			_textAnswers[i] = new Text(0, 0, res.fontAnswer, "",
					SizeConfig.textGameCountMax, mVertexBufferObjectManager) {
				@Override
				public void setText(CharSequence pText) {
					// A longer string is ignored without any log, so the button keeps its previous
					// text and position.
					if (pText.length() <= SizeConfig.textGameCountMax) {
						super.setText(pText);
						float wText = this.getWidthScaled();
						float hText = this.getHeightScaled();
						// The text lies in its button's own coordinates, so the scaled button
						// size is divided by the scale.
						float pX = (_w / _scale - wText) / 2;
						// The text is centred horizontally, but vertically it sits at a quarter of
						// the free height: a 100-high local button with 40-high text puts it at y
						// 15 rather than 30.
						float pY = (_h / _scale - hText) / 4;
						this.setPosition(pX, pY);
					}
				}
			};
			_textAnswers[i].setColor(Color.BLACK);
			_spriteHolders[i].attachChild(_textAnswers[i]);
		}
	}

	@Override
	public void attachToScene() {
		scene.attachChild(_entityParent);
	}

	@Override
	public void registTouchListener() {
		for (int i = 0; i < _choiceCount; i++) {
			scene.registerTouchArea(_spriteHolders[i]);
		}
	}

	@Override
	public void unregistTouchListener() {
		for (int i = 0; i < _choiceCount; i++) {
			scene.unregisterTouchArea(_spriteHolders[i]);
		}
	}

	@Override
	public void setListenerAnswer(IAnswerListener l) {
		for (int i = 0; i < _choiceCount; i++) {
			_spriteHolders[i].setListenerAnswer(l);
		}
	}

	@Override
	public void setAnswer(boolean[] choiceModel) {

	}

	@Override
	public void setAnswer(AnswerTextModel[] model) {
		if (model == null) {
			throw new IllegalArgumentException("choices are null!");
		}
		if (model.length != _choiceCount) {
			throw new IllegalArgumentException(
					"choice model and choice count are not the same!");
		}
		// Each element must be non-null; model[0] goes to the left button and model[1] to the
		// right.
		for (int i = 0; i < model.length; i++) {
			_textAnswers[i].setText(model[i].text);
			_textAnswers[i].setColor(model[i].textColor);
			if (model[i].isCorrect) {
				_spriteHolders[i].isCorrect = true;
			} else {
				_spriteHolders[i].isCorrect = false;
			}
		}
	}

	@Override
	public void setChoiceVisibility(boolean isVisible) {
		for (int i = 0; i < _choiceCount; i++) {
			_textAnswers[i].setVisible(isVisible);
		}

	}
}
