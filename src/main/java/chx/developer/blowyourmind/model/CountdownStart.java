/*
 * Shows the start countdown, driven by a repeating timer on the parent entity. Each image from
 * res.regionCountDown is centred on screen and, one after another, scales in from nothing and back
 * out. animate's first tick only fires onStartCountdown. The last tick detaches the final image,
 * fires onCompleteCountdown, resets _index to -1 and removes the timer, so animate can run again.
 * create must run before animate, and attachToScene is needed for anything to show.
 */
package chx.developer.blowyourmind.model;

import chx.developer.blowyourmind.config.SceneConfig;
import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.utils.IStartGameHandler;
import chx.developer.blowyourmind.view.AndEngineActivity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class CountdownStart extends SceneObject {
	/**
	 * -1 means the next tick is the start tick; otherwise _index counts scale steps, two per
	 * image.
	 */
	public int _index = -1;
	private int _spriteCount = 0;
	private float _scale = SceneConfig.RATIO_WIDTH * 1.5f;
	private Entity _entityParent;
	private Sprite[] _sprites;
	private IStartGameHandler _listenerCountdown;

	public CountdownStart(AndEngineActivity activity, Scene scene) {
		super(activity, scene);
		_entityParent = new Entity();
	}

	public void create(ResourceManager res,
			VertexBufferObjectManager vertexBufferObjectManager) {
		_spriteCount = res.regionCountDown.length;
		_sprites = new Sprite[_spriteCount];
		for (int i = 0; i < _spriteCount; i++) {
			_sprites[i] = new Sprite(0, 0, res.regionCountDown[i],
					vertexBufferObjectManager);
			// Centring uses the unscaled size, since no scale is set here; ScaleModifier sets the
			// visible scale later.
			float pX = (SceneConfig.SCREEN_WIDTH - _sprites[i]
					.getWidthScaled()) / 2;
			float pY = (SceneConfig.SCREEN_HEIGHT - _sprites[i]
					.getHeightScaled()) / 2;
			_sprites[i].setPosition(pX, pY);
		}
	}

	public void attachToScene() {
		scene.attachChild(_entityParent);
	}

	public void detachFromScene() {
		scene.detachChild(_entityParent);
	}

	public void setCountdownCompleteListener(IStartGameHandler l){
		_listenerCountdown = l;
	}
	
	private void fireCountdownStartListener(){
		if (_listenerCountdown != null){
			_listenerCountdown.onStartCountdown();
		}
	}
	
	private void fireCountdownCompleteListener(){
		if (_listenerCountdown != null){
			_listenerCountdown.onCompleteCountdown();
		}
	}
	
	public void animate(final float pDuration,
			final float visibleDuration) {
		ITimerCallback callback = new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if (_index == -1){
					fireCountdownStartListener();
					_index ++;
				} else {
					// each sprite takes two ticks: scale in, then scale out
					int spriteIndex = _index / 2;
					if (_index % 2 == 0 && spriteIndex < _spriteCount) {
						_entityParent.attachChild(_sprites[spriteIndex]);
					}
					// With three images, ticks run _index 0 to 6. Tick 0 attaches image 0 and
					// scales it in, tick 1 scales it out, and tick 2 detaches image 0 and brings
					// in image 1. At tick 6 spriteIndex is 3, so image 2 is detached and the
					// countdown completes.
					if (spriteIndex > 0) {
						_entityParent.detachChild(_sprites[spriteIndex - 1]);
					}
					if (spriteIndex >= _spriteCount) {
						fireCountdownCompleteListener();
						_index = -1;
						_entityParent.unregisterUpdateHandler(pTimerHandler);

					} else {
						// Even steps grow the image from 0 to _scale over pDuration, and odd steps
						// shrink it back to 0.
						float pFrom = (_index % 2 == 0) ? 0 : _scale;
						float pTo = (_index % 2 == 0) ? _scale : 0;
						_sprites[spriteIndex].registerEntityModifier(new ScaleModifier(pDuration, pFrom, pTo));
						_index++;
					}
				}
			}
		};
		TimerHandler timerHandler = new TimerHandler(visibleDuration, true,
				callback);
		_entityParent.registerUpdateHandler(timerHandler);
	}

	public float getAnimationTime(float pDuration, float visibleDuration) {
		return (pDuration + visibleDuration) * _spriteCount;
	}
}
