/*
 * Builds a countdown bar from a background sprite, a coloured fill rectangle and a mask sprite on
 * top, and shrinks the fill as a repeating timer runs down. Call create first, because every other
 * method uses the fill; attachToScene then adds the background with its children to the scene.
 * startTimer restarts the count at full width and registers a handler that subtracts one interval
 * per tick and resizes the fill. When the count reaches zero, the handler notifies the listener
 * given to setListenerFinish and unregisters itself. clearTimer stops the count without notifying
 * anyone.
 */
package chx.developer.blowyourmind.model;

import chx.developer.blowyourmind.R;
import chx.developer.blowyourmind.config.SceneConfig;
import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.utils.ColorUtils;
import chx.developer.blowyourmind.utils.ITimerListener;
import chx.developer.blowyourmind.view.AndEngineActivity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TimeBar extends SceneObject {

	private Sprite _spriteBg;
	private Sprite _spriteMask;
	private Rectangle _rectFill;

	/**
	 * Full fill width in the background's unscaled coordinates. setProgress multiplies it by the
	 * fraction of time left.
	 */
	private float _wContent;
	private float _pXContent;

	/**
	 * The bar is scaled by the screen width ratio and placed at 62% of the screen height.
	 */
	private float _scale = SceneConfig.RATIO_WIDTH;
	private float _pY = SceneConfig.SCREEN_HEIGHT * 0.62f;

	/**
	 * Percent of padding in left of rect color progress bar
	 */
	private float _paddingLeft_percent = 0.0313f;
	/**
	 * Seconds remaining. Only startTimer and the timer callback change it.
	 */
	private float timeLeft;
	/**
	 * Tick length in seconds, which is also the amount taken off timeLeft on each tick.
	 */
	private float interval = 0.01f;
	private ITimerListener listenerTimeBar;

	public TimeBar(AndEngineActivity context, Scene scene) {
		super(context, scene);
	}

	public void create(ResourceManager resource,
			VertexBufferObjectManager vertexBufferObjectManager) {
		
		//Layer background timebar
		this._spriteBg = new Sprite(0, _pY, resource.regionProgressBg,
				vertexBufferObjectManager);
		_spriteBg.setScale(_scale);

		// Unscaled size: the fill below is placed in the background's own coordinates.
		float w = _spriteBg.getWidth();
		float h = _spriteBg.getHeight();
		
		//Layer mask timebar
		this._spriteMask = new Sprite(0, 0, resource.regionProgressMask,
				vertexBufferObjectManager);

		// The same margin is left on both sides. With w = 400 the fill is 400 * (1 - 0.0626) =
		// 374.96 wide and starts at x = 12.52.
		this._wContent = w * (1 - 2 * _paddingLeft_percent);
		this._pXContent = w * _paddingLeft_percent;
		// The fill starts 17% down the background and covers 63% of its height.
		_rectFill = new Rectangle(_pXContent, h * 0.17f, _wContent, h * 0.63f,
				vertexBufferObjectManager);
		_rectFill.setColor(ColorUtils.convertIntToColor(context.getResources()
				.getColor(R.color.progress_bar_fill)));
		
		_spriteBg.attachChild(_rectFill);
		// The mask is attached after the fill, so it is drawn over it.
		_spriteBg.attachChild(_spriteMask);

	}

	public void attachToScene() {
		scene.attachChild(_spriteBg);
	}

	public void setListenerFinish(ITimerListener l) {
		this.listenerTimeBar = l;
	}

	/**
	 * timeCountDown should be above zero, because setProgress divides by it.
	 */
	public void startTimer(final float timeCountDown) {
		// Removes any earlier countdown so that two handlers never shrink the bar at once.
		clearTimer();
		this.timeLeft = timeCountDown;
		setProgress(timeLeft, timeCountDown);
		_rectFill.registerUpdateHandler(new TimerHandler(interval, true,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// Called once per interval passed, each call subtracts one interval.
						timeLeft -= interval;
						setProgress(timeLeft, timeCountDown);
						// The listener is called before the handler unregisters itself, so it
						// fires once per countdown. A 3 s count takes about 300 ticks of 0.01 s.
						if (timeLeft <= 0) {
							if (listenerTimeBar != null) {
								listenerTimeBar.onTimerFinish();
							}
							_rectFill.unregisterUpdateHandler(pTimerHandler);
						}
					}
				}));
	}

	/**
	 * Removes every update handler on the fill, not only the countdown. The finish listener is not
	 * called.
	 */
	public void clearTimer() {
		if (_rectFill.getUpdateHandlerCount() > 0) {
			_rectFill.clearUpdateHandlers();
		}
	}

	/**
	 * Redraws the bar at full width without touching timeLeft or any running timer.
	 */
	public void setMax() {
		_rectFill.setWidth(_wContent);
	}

	/**
	 * Example: value 1.5 of 3 gives 0.5, so the fill is half of _wContent.
	 */
	private void setProgress(float value, float timeCountDown) {
		float percentage = value / timeCountDown;
		float widthCurrent = percentage * _wContent;
		_rectFill.setWidth(widthCurrent);
	}
}
