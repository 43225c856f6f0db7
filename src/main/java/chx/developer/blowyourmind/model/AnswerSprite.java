/*
 * Answer button sprite that reports a touch as a correct or incorrect answer according to its
 * isCorrect flag, which the answer boards set through setAnswer.
 */
package chx.developer.blowyourmind.model;

import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.utils.IAnswerListener;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnswerSprite extends Sprite {
	private IAnswerListener listenerAnswer;
	public boolean isCorrect = false;

	public AnswerSprite(float pX, float pY, ResourceManager res,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, res.regionButtonAnswer, pVertexBufferObjectManager);
	}

	// ===========================================================
	// Event Listener
	// ===========================================================
	public boolean onAreaTouched(final TouchEvent pEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Only the first contact fires the listener; moves and releases do nothing. Returning true
		// tells the scene that every event on the button was handled.
		switch (pEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			fireAnswerListener(isCorrect);
			break;
		case TouchEvent.ACTION_MOVE:
			break;
		case TouchEvent.ACTION_UP:
			break;
		}
		return true;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void setListenerAnswer(IAnswerListener l) {
		this.listenerAnswer = l;
	}

	private void fireAnswerListener(boolean correct) {
		// With no listener set, a touch is dropped without effect.
		if (this.listenerAnswer != null) {
			if (correct) {
				this.listenerAnswer.handleCorrectAnswer();
			} else {
				this.listenerAnswer.handleIncorrectAnswer();
			}
		}
	}

}
