/*
 * Wraps one help-text sprite, scaled by the screen width ratio and placed at the left edge, 58% of
 * the way down the screen. create builds the sprite, so it must run before attachToScene, detach,
 * setVisibility or isVisible, which all dereference it.
 */
package chx.developer.blowyourmindcolor2.model;

import android.util.Log;

import chx.developer.blowyourmind.config.SceneConfig;
import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.model.SceneObject;
import chx.developer.blowyourmind.view.AndEngineActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class HelpText extends SceneObject{
	
	private Sprite _spriteHelp;	
	/**
	 * Scales the texture by the same width ratio as other sprites, so it keeps its share of the
	 * screen width on any device.
	 */
	private float _scale = SceneConfig.RATIO_WIDTH;
	private float _pY = 0.58f * SceneConfig.SCREEN_HEIGHT;
	
	public HelpText(AndEngineActivity context, Scene sceneGame) {
		super(context, sceneGame);
	}
	
	public void create(ResourceManager resource, VertexBufferObjectManager vbom){		
		// Only the y position is set from screen height, so x stays at 0.
		this._spriteHelp = new Sprite(0, this._pY, resource.regionTextHelp, vbom);		
		this._spriteHelp.setScale(this._scale);		
		Log.e("TEST" , String.valueOf(this._scale)+" "+_pY);
		this._spriteHelp.setVisible(true);	
	}
	
	public void attachToScene(){
		scene.attachChild(this._spriteHelp);
		Log.e("TEST" ,"attact");
	}
	
	public void detach(){
		scene.detachChild(this._spriteHelp);
	}
	
	public void setVisibility(boolean visible){
		this._spriteHelp.setVisible(visible);
	}
	
	public boolean isVisible(){
		return this._spriteHelp.isVisible();
	}
	
}
