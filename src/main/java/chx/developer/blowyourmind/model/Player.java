/*
 * Places the player's animated running sprite a fifteenth of the screen width in from the left,
 * with its bottom edge at 55.1% of the screen height. It also starts, checks or stops the sprite's
 * frame animation on request.
 */
package chx.developer.blowyourmind.model;

import chx.developer.blowyourmind.config.SceneConfig;
import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.view.AndEngineActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Player extends SceneObject {

	private float _baseY;
	private float _scale;
	private int _pY, _pX;
	private int frameRate = 40;

	private AnimatedSprite _sprite;

	private ITiledTextureRegion _tileRegionRun;

	public Player(AndEngineActivity initActivity, Scene initScene) {
		super(initActivity, initScene);
		_pX = SceneConfig.SCREEN_WIDTH / 15;
		_baseY = SceneConfig.SCREEN_HEIGHT * 0.551f;
		_scale = SceneConfig.RATIO_WIDTH * 0.6185567f;
	}

	public void create(ResourceManager res,
			VertexBufferObjectManager vertexBufferObjectManager) {

		_tileRegionRun = res.regionPlayer;

		_sprite = new AnimatedSprite(0, 0, _tileRegionRun,
				vertexBufferObjectManager);
		// Scaling from the top-left corner keeps the sprite's position at its top-left, so
		// subtracting the scaled height puts its bottom edge exactly on _baseY.
		_sprite.setScaleCenter(0, 0);
		_sprite.setScale(_scale);
		_pY = (int) (_baseY - _sprite.getHeightScaled());
		_sprite.setPosition(_pX, _pY);
	}

	public void attachToScene() {
		scene.attachChild(_sprite);
	}
	
	public void animate(){
		// Thirteen frame durations in milliseconds: twelve of frameRate and a last one of 0.
		_sprite.animate(new long[] { frameRate, frameRate, frameRate,
				frameRate, frameRate, frameRate, frameRate, frameRate,
				frameRate, frameRate, frameRate, frameRate, 0 });
	}
	
	public boolean isAnimationRunning(){
		return _sprite.isAnimationRunning();
	}
	public void stopAnimation(){
		_sprite.stopAnimation();
	}

	public void jump() {

	}
}
