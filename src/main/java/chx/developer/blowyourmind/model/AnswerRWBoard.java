/*
 * Answer row whose two buttons carry fixed icons: the right-answer image on the first and the
 * wrong-answer image on the second. setAnswer(boolean[]) decides which button actually scores as
 * correct. create runs the base layout, attaches each holder to the row and centres its icon
 * inside it. setChoiceVisibility then hides or shows only the icons, leaving the holders and their
 * touch areas as they are.
 */
package chx.developer.blowyourmind.model;

import chx.developer.blowyourmind.config.SceneConfig;
import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.utils.AnswerTextModel;
import chx.developer.blowyourmind.utils.IAnswerListener;
import chx.developer.blowyourmind.view.AndEngineActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnswerRWBoard extends AnswerBoard {

	private Sprite[] _spriteAnswers;

	public AnswerRWBoard(AndEngineActivity context, Scene scene) {
		super(context, scene);
		_spriteAnswers = new Sprite[_choiceCount];
	}

	@Override
	public void create(ResourceManager res,
			VertexBufferObjectManager mVertexBufferObjectManager) {
		super.create(res, mVertexBufferObjectManager);
		for (int i = 0; i < _choiceCount; i++) {
			_entityParent.attachChild(_spriteHolders[i]);
			if (i == 0) {
				_spriteAnswers[i] = new Sprite(0, 0, res.regionAnswerRight,
						mVertexBufferObjectManager);
			} else {
				_spriteAnswers[i] = new Sprite(0, 0, res.regionAnswerWrong,
						mVertexBufferObjectManager);
			}
			_spriteAnswers[i].setScale(SceneConfig.RATIO_WIDTH);
			// The icon is a child of the holder, so it is centred in the holder's unscaled local
			// size; for a 200-wide holder and an icon scaled to 60, pX is 70.
			float pX = (_spriteHolders[i].getWidth() - _spriteAnswers[i]
					.getWidthScaled()) / 2;
			_spriteAnswers[i].setX(pX);
			float pY = (_spriteHolders[i].getHeight() - _spriteAnswers[i]
					.getHeightScaled()) / 2;
			_spriteAnswers[i].setY(pY);
			_spriteHolders[i].attachChild(_spriteAnswers[i]);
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
		if (choiceModel == null) {
			throw new IllegalArgumentException("choices are null!");
		}
		// Both checks run before any holder changes, so a rejected model leaves the previous
		// answers in place.
		if (choiceModel.length != _choiceCount) {
			throw new IllegalArgumentException(
					"choice model and choice count are not the same!");
		}
		for (int i = 0; i < choiceModel.length; i++) {
			// Only this flag decides what a touch reports; the icon shown on the button stays the
			// same.
			_spriteHolders[i].isCorrect = choiceModel[i];
		}
	}

	@Override
	public void setAnswer(AnswerTextModel[] model) {

	}

	@Override
	public void setChoiceVisibility(boolean isVisible) {
		for (int i = 0; i < _choiceCount; i++) {
			_spriteAnswers[i].setVisible(isVisible);
		}
	}

}
