/*
 * Builds a balloon sprite that carries a slightly tilted question holder with centred text, and
 * animates the balloon into and out of a fixed spot. create must run first, because it builds all
 * three entities and records the balloon and holder sizes that the text layout and the move
 * modifiers depend on. attachToScene adds only the balloon, and the holder and text come along as
 * its children. floatDownAndRotate brings the balloon in while an endless swing runs, floatUp
 * takes it back out, and resetQuestionBoard removes every modifier and parks the balloon off
 * screen so the cycle can start again.
 */
package chx.developer.blowyourmind.model;

import chx.developer.blowyourmind.config.SceneConfig;
import chx.developer.blowyourmind.config.SizeConfig;
import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.view.AndEngineActivity;
import chx.developer.utility.UtilLog;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class QuestionBoard extends SceneObject{
	

	/**************************************
	 * 			Variables
	 **************************************/
	
	// Sprite
	private Sprite _spriteHolder;
	private Sprite _spriteBalloon;
	
	// Text
	private Text    _text;
	
	// Dimension
	float _w_balloon , _h_balloon;
	private float  _scale = SceneConfig.RATIO_WIDTH;
	private float _paddingTop_percent = 0.35f;
	/**
	 * The holder's offset inside the balloon, as fractions of the balloon's unscaled width and
	 * height.
	 */
	private float _paddingLeft_percent = 0.065f;
	float _w_holder, _h_holder;
	/**
	 * Shared x for both move modifiers, so the balloon keeps the same horizontal position while it
	 * moves.
	 */
	float _pX_balloon;

	// Rotate Balloon
	private int rotateBalloonDuration = 6;
	/**
	 * The swing runs between -rotateBalloonValue and rotateBalloonValue + 1 degrees, so -3 to +4
	 * with these values.
	 */
	private int rotateBalloonValue = 3; //degrees
	
	/**************************************
	 * 			Constructor 
	 *************************************/
	
	public QuestionBoard(AndEngineActivity context, Scene scene) {
		super(context, scene);
	}
	
	/**************************************
	 * 			Onload Methods
	 *************************************/
	
	/**
	 * Create Question Board
	 * @param resource
	 * @param vbom
	 */
	public void create(ResourceManager resource, VertexBufferObjectManager vbom){
		
		// create balloon 
		_spriteBalloon = new Sprite(-SceneConfig.SCREEN_WIDTH, -SceneConfig.SCREEN_HEIGHT, resource.regionBalloon, vbom);
		// The balloon is measured before setScale, so these are its unscaled sizes. These sizes
		// match the local space in which its children are placed.
		_w_balloon = _spriteBalloon.getWidthScaled();
		_h_balloon = _spriteBalloon.getHeightScaled();
		// Centres the balloon's unscaled width: a 480-wide screen and a 400-wide balloon give x =
		// 40.
		_pX_balloon = (SceneConfig.SCREEN_WIDTH - _w_balloon) / 2.0f;
		// The swing pivots on the balloon's horizontal middle, 20% of its height down from its
		// top.
		_spriteBalloon.setRotationCenter(_w_balloon/2 , 0.2f * _h_balloon);
		_spriteBalloon.setScale(_scale);
		
		// create holder
		float pX_holder = _paddingLeft_percent * _w_balloon;
		// For a 400 x 600 balloon, the holder sits at (26, 210) in balloon space.
		float pY_holder = _paddingTop_percent * _h_balloon;
		_spriteHolder = new Sprite(pX_holder, pY_holder,
								   resource.regionQuestionHolder, vbom);
		// A fixed 3-degree tilt. The text inherits it as a child of the holder.
		_spriteHolder.setRotation(3);
		_w_holder = _spriteHolder.getWidthScaled();
		_h_holder = _spriteHolder.getHeightScaled();
		
		// create text 
		_text = new Text(0,0,resource.fontQuestion, "",SizeConfig.textGameCountMax, vbom );
		_spriteHolder.attachChild(_text);
		_text.setColor(Color.BLACK);
		
		// attach to parent
		_spriteBalloon.attachChild(_spriteHolder);
		
	}

	/**
	 * Attach to Scene
	 */
	public void attachToScene(){
		this.scene.attachChild(_spriteBalloon);
	}
	
	/**
	 * Float up this question balloon
	 * @param duration
	 */
	public void floatUp(float duration){
		_spriteBalloon.registerEntityModifier(createFloatUpModifier(duration));
	}
	
	/**
	 * Float down and begin rotate forever
	 * @param duration
	 */
	public void floatDownAndRotate(float duration){
		_spriteBalloon.registerEntityModifier(createFloatDownModifier(duration));
		LoopEntityModifier loopRotateModifier = new LoopEntityModifier(createRotateSequenceModifier());
		_spriteBalloon.registerEntityModifier(loopRotateModifier);
	}

	/**
	 * Set current question and its color
	 */
	public void setQuestion(String text, Color textColor){
		setText(text);
		setTextColor(textColor);
	}
	
	/**
	 * Set current question
	 */
	public void setQuestion(String text){
		setText(text);
	}
	
	/**
	 * Hide/Show Question
	 */
	public void setQuestionVisibility(boolean visible){
		_text.setVisible(visible);
	}
	
	/**
	 * Reset question board to pre-animate state
	 */
	public void resetQuestionBoard(){
		
		// Clearing also stops the endless swing. Without it, a later floatDownAndRotate would
		// start a second loop alongside the first.
		if(_spriteBalloon.getEntityModifierCount()>0 ) _spriteBalloon.clearEntityModifiers();
		_spriteBalloon.setPosition(-SceneConfig.SCREEN_WIDTH, -SceneConfig.SCREEN_HEIGHT);
		
	}
	
	/**
	 * Set Text to balloon and resize
	 * @param s new Text
	 */
	private void setText(String s){
		
		// Text longer than the capacity the Text was built with is logged and dropped, and the
		// previous question stays on screen.
		if(s.length() > SizeConfig.textGameCountMax){
			UtilLog.e("Question Board", "setText(): length = " + s.length() + " > max length = " + SizeConfig.textGameCountMax) ;
			return;
		}
		
		_text.setText(s);
		float wText = _text.getWidthScaled() ;
		float hText = _text.getHeightScaled() ;
		// The text is measured after setText, so it is centred by its new size: a 300 x 100 holder
		// and 120 x 40 text give (90, 30).
		float x = (_w_holder - wText) /2f;
		float y = (_h_holder - hText) /2f;
		_text.setPosition(x, y);
	}
	
	private void setTextColor(Color c){
		_text.setColor(c);
	}
	
	
	/**************************************
	 * 			Modifiers
	 *************************************/
	
	private MoveModifier createFloatUpModifier(float duration){
		// For a 600-tall balloon this moves y from -90 to -600. floatDownAndRotate runs the same
		// path in reverse.
		return new MoveModifier(duration, _pX_balloon, _pX_balloon, _h_balloon *-0.15f , -_h_balloon);
	}
	
	private MoveModifier createFloatDownModifier(float duration){
		return new MoveModifier(duration, _pX_balloon, _pX_balloon,  - _h_balloon , _h_balloon *-0.15f );
	}
	
	private RotationModifier createRotateModifier1(){
		// Integer division: 6 / 2 gives 3 seconds per half, and an odd duration would be
		// truncated.
		return new RotationModifier(rotateBalloonDuration/2, -rotateBalloonValue, rotateBalloonValue+ 1);
	}
	
	private RotationModifier createRotateModifier2(){
		return new RotationModifier(rotateBalloonDuration/2, rotateBalloonValue+1, -rotateBalloonValue);
	}
	
	private SequenceEntityModifier createRotateSequenceModifier(){
		// One loop swings from +4 to -3 degrees and back over 6 seconds, starting at +4 rather
		// than at the current angle.
		return new SequenceEntityModifier(createRotateModifier2(), createRotateModifier1());
	}
	
}
