/*
 * Turns a sprite into a navigation button: a press sets it to the pressed scale and plays a sound,
 * and a release restores the normal scale and starts the target activity. Any other touch action,
 * such as a move or cancel, only restores the normal scale.
 */
package chx.developer.sceneobject;

import android.content.Context;

import chx.developer.utility.UtilActivity;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

//Andengine
public class ButtonScene extends Sprite{

	Context _currentActivity;
	Class<?> _toActivity;
	float _normalScale;
	float _pressedScale;
	Sound _sound;
	
	public ButtonScene(
			Context currentAct , Class<?> toAct, float pX, float pY, ITextureRegion pTextureRegion, 
			VertexBufferObjectManager pVertexBufferObjectManager,float normalScale, float scaleValue, Sound sound){
		 super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		 this._currentActivity = currentAct;
		 this._toActivity = toAct;
		 this._normalScale = normalScale;
		 this._pressedScale = scaleValue;
		 if(_normalScale != 1){
			 // Scaling around the middle keeps the button centred when its size changes.
			 this.setScaleCenter(this.getWidthScaled()/2, this.getHeightScaled()/2);
			 this.setScale(_normalScale);
		 }
		 _sound = sound;
	} 
	
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
			this.setScale(_pressedScale);
			// The sound is played on every press, so it must not be null.
			_sound.play();
		}else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
			this.setScale(_normalScale);
			UtilActivity.ToActivity(_currentActivity, _toActivity);
		}else{
			this.setScale(_normalScale);
		}
		
		// Whether the touch counts as handled is left to Sprite's own answer.
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
	}
}
