/*
 * Base for the two-button answer row at the bottom of the screen. create builds _choiceCount
 * AnswerSprite holders, scales them and lays them side by side, and subclasses attach the holders
 * to _entityParent and add their own content. After create, attachToScene puts the row in the
 * scene, registTouchListener makes the holders receive touches, and setListenerAnswer gives every
 * holder one listener; setAnswer marks which holder counts as correct.
 */
package chx.developer.blowyourmind.model;

import chx.developer.blowyourmind.config.SceneConfig;
import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.utils.AnswerTextModel;
import chx.developer.blowyourmind.utils.IAnswerListener;
import chx.developer.blowyourmind.view.AndEngineActivity;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class AnswerBoard extends SceneObject {

	protected int _choiceCount = 2;
	protected float _w, _h;
	protected float _scale = SceneConfig.RATIO_WIDTH;
	protected AnswerSprite[] _spriteHolders;
	protected Entity _entityParent;

	public AnswerBoard(AndEngineActivity context, Scene scene) {
		super(context, scene);
		_entityParent = new Entity();
		_spriteHolders = new AnswerSprite[_choiceCount];
	}

	public void create(ResourceManager res,
			VertexBufferObjectManager mVertexBufferObjectManager) {

		for (int i = 0; i < _choiceCount; i++) {
			_spriteHolders[i] = new AnswerSprite(0, 0, res,
					mVertexBufferObjectManager);
			_spriteHolders[i].setScale(_scale);
		}

		// All holders share one texture and one scale, so the first holder's scaled size stands
		// for all of them. Holder 1 starts where holder 0 ends, which needs at least two choices,
		// and the row's bottom edge sits on the screen's bottom edge.
		_w = _spriteHolders[0].getWidthScaled();
		_h = _spriteHolders[0].getHeightScaled();
		_spriteHolders[1].setX(_w);
		_entityParent.setPosition(0, SceneConfig.SCREEN_HEIGHT - _h);
	}

	public void attachToScene() {
		scene.attachChild(_entityParent);
	}

	public void registTouchListener() {
		for (int i = 0; i < _choiceCount; i++) {
			scene.registerTouchArea(_spriteHolders[i]);
		}
	}

	public void unregistTouchListener() {
		for (int i = 0; i < _choiceCount; i++) {
			scene.unregisterTouchArea(_spriteHolders[i]);
		}
	}

	public void setListenerAnswer(IAnswerListener l) {
		for (int i = 0; i < _choiceCount; i++) {
			_spriteHolders[i].setListenerAnswer(l);
		}
	}

	public abstract void setChoiceVisibility(boolean isVisible);

	public abstract void setAnswer(boolean[] choiceModel);

	public abstract void setAnswer(AnswerTextModel[] model);

}
