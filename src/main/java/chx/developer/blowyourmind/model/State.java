/*
 * Builds and drives the game screen's overlay layer: a header sprite carrying the live score and a
 * pause button, and a translucent full-screen layer that serves as both the pause menu and the
 * game-over board. create must run before attachToScene or any setter, because it builds every
 * entity the other methods touch and stores the sound controller the touch handlers call.
 * setAdditionalSceneVisibility swaps the registered touch areas between the pause button and the
 * overlay buttons. Each button reacts only on touch release and forwards to an
 * IStateButtonListener method, which plays a click and then toggles the overlay or hands a
 * plain-text share intent to the Facebook or Twitter app.
 */
package chx.developer.blowyourmind.model;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import chx.developer.blowyourmind.R;
import chx.developer.blowyourmind.config.SceneConfig;
import chx.developer.blowyourmind.config.SizeConfig;
import chx.developer.blowyourmind.controller.MedalFactory;
import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.controller.SoundController;
import chx.developer.blowyourmind.utils.ColorUtils;
import chx.developer.blowyourmind.utils.IStateButtonListener;
import chx.developer.blowyourmind.utils.Utils;
import chx.developer.blowyourmind.view.AndEngineActivity;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class State extends SceneObject implements IStateButtonListener{

	
	/**************************************
	 * 			Variable
	 **************************************/
	/**
	 * Universal Scale
	 */
	private float _scale = SceneConfig.RATIO_WIDTH;
	/**
	 * Medals are drawn at 80% of the universal scale.
	 */
	private float _scale_medal = SceneConfig.RATIO_WIDTH * 0.8f;
	/**
	 * Offset of the shadow texts on both axes, for example 4 px at scale 1.
	 */
	private float padding_text_sha = 4 * _scale;
	
	// dimension
	private float _w,_h;
	
	// sound
	private SoundController soundController;
	
	// ui component (header)
	private Sprite _spriteHeader,
				   _btnPause;
	private Text   _textScore;
	
	// ui component (in-game board)
	private Entity _entityGameOverGroup;
	private Sprite _titleGamePause,
				   _titleGameOver,
				   _btnPlay,
				   _btnExit,
				   _spriteTextScore,
				   _spriteTextBest;
	private Text   _textGameOverScore,
				   _textGameOverBest;
	private Text   _textGameOverScore_sha,
				   _textGameOverBest_sha;
	private Sprite _spriteTextNew;
	private AnimatedSprite _spriteMedal;
	private Rectangle _rectBg;
	private ProgressDialog progressDialog;
	private Sprite _spriteFb,
				    _spriteTwitter;
	private Color color_text_score,
				  color_text_score_sha;

	//share stuff
	private Intent sendIntent;
	/**
	 * The last game-over score, which is embedded in the share text.
	 */
	private int score;

	
	
	/**************************************
	 * 			Onload methods
	 **************************************/
	
	public State(AndEngineActivity context, Scene scene) {
		super(context, scene);
		
		// The score colours are read here, before create, because createAdditionalScene applies
		// them to the game-over texts.
		Resources r = context.getResources();
		color_text_score = ColorUtils.convertIntToColor(r.getColor(R.color.text_score_color));
		color_text_score_sha = ColorUtils.convertIntToColor(r.getColor(R.color.text_score_color_sha));
		
		_entityGameOverGroup = new Entity();
		
		sendIntent = new Intent();
	    sendIntent.setType("text/plain");
	    sendIntent.setAction(Intent.ACTION_SEND);
	    // The score is still 0 at this point. setTextScoreGameOver replaces this extra each time a
	    // result is shown.
	    sendIntent.putExtra(Intent.EXTRA_TEXT, createShareText());
	    sendIntent.setType("text/plain");
	}
	
	/**
	 * Build the text shared with the current score
	 */
	private String createShareText(){
		// Joins the current score with the activity's package name, so the shared text tracks the
		// latest game-over score.
		return "Are you sure that you can identify colors? This game will BLOW YOUR MIND! Try to beat my high score: "+this.score+" @Blow your mind - Color(demostudio) https://play.google.com/store/apps/details?id="+context.getPackageName();
	}
	
	/**
	 * Create State
	 * @param resource
	 * @param vbom
	 */
	public void create(ResourceManager resource, SoundController soundController, VertexBufferObjectManager vbom, ProgressDialog progress){
		
		createHeader(resource, vbom);
		createAdditionalScene(resource, vbom);
		// progress may be null. showLoadingDialog and closeLoadingDialog both check for that.
		this.progressDialog=progress;
		// Every touch handler calls soundController, so create must finish before any touch area
		// is registered.
		this.soundController = soundController;
	}
	
	/**
	 * Attach to Game Scene
	 */
	public void attachToScene(){
		scene.attachChild(_spriteHeader);
		// The overlay is attached after the header, so it draws over it when visible.
		scene.attachChild(_rectBg);
	}
	
	/**
	 * Register Touch Event
	 */
	public void registPlayTouchListener(){
		// A sprite's onAreaTouched fires only while it is registered as a touch area.
		scene.registerTouchArea(_btnPause);
	}
	
	/**
	 * Register Touch Event while Additional Scene is presented
	 */
	public void registAdditionalSceneTouchListener(){
		scene.registerTouchArea(_btnPlay);
		scene.registerTouchArea(_btnExit);
		scene.registerTouchArea(_spriteFb);
		scene.registerTouchArea(_spriteTwitter);
	}
	
	/**
	 * Unregister Touch Event
	 */
	public void unregistPlayTouchListener(){
		scene.unregisterTouchArea(_btnPause);
	}
	
	/**
	 * Unregister Touch Event while Additional Scene is presented
	 */
	public void unregistAdditionalSceneTouchListener(){
		scene.unregisterTouchArea(_btnPlay);
		scene.unregisterTouchArea(_btnExit);
		scene.unregisterTouchArea(_spriteFb);
		scene.unregisterTouchArea(_spriteTwitter);

	}
	
	/**
	 * Set Text in score bar 
	 * @param score
	 */
	public void setTextScoreBar(int score){
		
		_textScore.setText(score+"");
		// The width is read after setText, so centring uses the new string: a 400-wide header and
		// 60-wide text give x = 170.
		float w = _textScore.getWidthScaled();
		// The score is centred within the header's width, measured in createHeader.
		_textScore.setX((_w-w)/2f);
		
	}
	
	/**************************************
	 * 			Onload methods
	 **************************************/
	
	/**
	 * Create Header and score bar
	 * @param resource ResourceManger from Game context
	 * @param vbom
	 */
	private void createHeader(ResourceManager resource, VertexBufferObjectManager vbom){
			
		//header 
		_spriteHeader = new Sprite(0, 0, resource.regionHeader, vbom);
		_spriteHeader.setScale(_scale);
		// Header size in its own unscaled coordinates, where the score and the pause button are
		// placed as its children.
		_w = _spriteHeader.getWidth();
		_h = _spriteHeader.getHeight();
		// Half of the horizontal room left by the scaled header, used for both x and y: a 480
		// screen and a 440 header give (20, 20).
		float padding = (SceneConfig.SCREEN_WIDTH - _spriteHeader.getWidthScaled())/2f;
		_spriteHeader.setPosition(padding, padding);
		
		// pause button
		 _btnPause = new Sprite(0f, 0f, resource.regionBtnPause, vbom){
			@Override
			public boolean onAreaTouched(TouchEvent event, float touchX,
					float touchY) {
				
				// Only release triggers the action, and returning true marks every touch phase as
				// handled.
				if(event.isActionUp()){
					onTouchPause();
				}
				
				return true;
			}
		};
		// Right-aligns the pause button and centres it vertically, in the header's unscaled space.
		_btnPause.setPosition(_w-_btnPause.getWidthScaled(), (_h - _btnPause.getHeightScaled())/2);
		_spriteHeader.attachChild(_btnPause);
		
		// text score
		_textScore = new Text(0,0, resource.fontScoreHeader, "", SizeConfig.textScoreCountMax, vbom  );
		_spriteHeader.attachChild(_textScore);
		// Y is set once here. setTextScoreBar sets x each time the score changes.
		_textScore.setY((_h -_textScore.getHeightScaled())/2);
	}
	
	private void createAdditionalScene(ResourceManager resource, VertexBufferObjectManager vbom){
		
		// background
		_rectBg = new Rectangle(0, 0, SceneConfig.SCREEN_WIDTH, SceneConfig.SCREEN_HEIGHT, vbom);
		_rectBg.setColor(Color.BLACK);
		_rectBg.setAlpha(0.7f);
		// The overlay starts hidden, and its children are drawn only while it is visible.
		_rectBg.setVisible(false);
		
		// buttons
		_btnPlay = new Sprite(0, 0, resource.regionBtnPlay, vbom){
			@Override
			public boolean onAreaTouched(TouchEvent event, float touchX,
					float touchY) {
				if(event.isActionUp()){
					onTouchPlay();
				}
				return true;
			}
		};
		
		_btnExit = new Sprite(0, 0, resource.regionBtnExit, vbom){
			@Override
			public boolean onAreaTouched(TouchEvent event, float touchX,
					float touchY) {
				if(event.isActionUp()){
					onTouchExit();
				}
				return true;
			}
		};
		_btnPlay.setScale(_scale);
		// Play and exit hang directly on the overlay, so they appear in both pause and game-over
		// modes.
		_rectBg.attachChild(_btnPlay);
		_btnExit.setScale(_scale);
		_rectBg.attachChild(_btnExit);
		
		// titles
		_titleGamePause = new Sprite(0, 0, resource.regionGamePause, vbom);
		_titleGameOver  = new Sprite(0, 0, resource.regionGameOver, vbom);
		_titleGamePause.setScale(_scale);
		_titleGameOver.setScale(_scale);
		_rectBg.attachChild(_titleGamePause);
		// The pause title sits directly on the overlay and the game-over title in the group, so
		// toggling the group and the pause title shows exactly one of them.
		_entityGameOverGroup.attachChild(_titleGameOver);
		
		// position
		float w = _btnPlay.getWidthScaled();
		// Leaves room for three button widths: play at pX, a one-width gap, then exit. A 480
		// screen with 100-wide buttons gives play at 90 and exit at 290.
		float pX = (SceneConfig.SCREEN_WIDTH - 3 * w)/2;
		// Both titles are placed from 3/5 of the screen height, at the same spot.
		float pY = 3/5f * SceneConfig.SCREEN_HEIGHT;
		Utils.setCenterX(_titleGamePause);
		Utils.setCenterX(_titleGameOver);
		Utils.setCenterYTop(_titleGamePause, pY);
		Utils.setCenterYTop(_titleGameOver, pY);
		_btnPlay.setX(pX);
		_btnExit.setX(2*w + pX);
		// The buttons' reference y is shifted by the game-over title's scaled height.
		pY -= _titleGameOver.getHeightScaled();
		Utils.setCenterYTop(_btnPlay, pY);
		Utils.setCenterYTop(_btnExit, pY);
		
		// in-game board
		_spriteMedal = new AnimatedSprite(0, 0, resource.regionMedals, vbom);
		// With a top-left scale centre, scaling keeps the medal's top-left fixed, so getY() +
		// getHeightScaled() is its bottom edge.
		_spriteMedal.setScaleCenter(0, 0);
		_spriteMedal.setScale(_scale_medal);
		Utils.setCenter(_spriteMedal);
		_entityGameOverGroup.attachChild(_spriteMedal);
		
		// Labels stack downward: the score label sits 50 * _scale below the medal, and the best
		// label 20 * _scale below that. At scale 1, a medal at y 200 and 128 tall puts the score
		// label at 378.
		pY = _spriteMedal.getY() + _spriteMedal.getHeightScaled() + 50 * _scale;
		_spriteTextScore = new Sprite(0,0, resource.regionTextScore, vbom);
		_spriteTextScore.setScale(_scale);
		_spriteTextScore.setY(pY);
		Utils.setXTopRight(_spriteTextScore, SceneConfig.SCREEN_WIDTH/2);
		
		pY = _spriteTextScore.getY() + _spriteTextScore.getHeightScaled() + _scale * 20;
		_spriteTextBest = new Sprite(0,0, resource.regionTextBest, vbom);
		_spriteTextBest.setScale(_scale);
		_spriteTextBest.setY(pY);
		Utils.setXTopRight(_spriteTextBest, SceneConfig.SCREEN_WIDTH/2);
		
		// The New badge sits 70 * _scale left of the best label and 18 * _scale higher. Its
		// top-left scale centre keeps that offset after scaling.
		pX = _spriteTextBest.getX()-70*_scale;
		pY = _spriteTextBest.getY()-18*_scale;
		_spriteTextNew = new Sprite(0,0,resource.regionTextNew,vbom);
		_spriteTextNew.setScaleCenter(0, 0);
		_spriteTextNew.setScale(_scale);
		_spriteTextNew.setPosition(pX,pY );
		
		_entityGameOverGroup.attachChild(_spriteTextScore);
		_entityGameOverGroup.attachChild(_spriteTextBest);
		_entityGameOverGroup.attachChild(_spriteTextNew);
		
		
		_textGameOverScore = new Text(0,0, resource.fontText, "", SizeConfig.textScoreCountMax, vbom  );
		// Each value text shares its label's y. Its x is set when a score is shown.
		_textGameOverScore.setY(_spriteTextScore.getY());
		_textGameOverBest = new Text(0,0, resource.fontText, "", SizeConfig.textScoreCountMax, vbom  );
		_textGameOverBest.setY(_spriteTextBest.getY());
		
		_textGameOverScore_sha = new Text(0,0, resource.fontText, "", SizeConfig.textScoreCountMax, vbom  );
		_textGameOverBest_sha = new Text(0,0, resource.fontText, "", SizeConfig.textScoreCountMax, vbom  );
		_textGameOverBest.setColor(color_text_score);
		_textGameOverScore.setColor(color_text_score);
		_textGameOverBest_sha.setColor(color_text_score_sha);
		_textGameOverScore_sha.setColor(color_text_score_sha);
		
		// The shadows are attached first so the main texts draw over them.
		_entityGameOverGroup.attachChild(_textGameOverScore_sha);
		_entityGameOverGroup.attachChild(_textGameOverBest_sha);

		_entityGameOverGroup.attachChild(_textGameOverScore);
		_entityGameOverGroup.attachChild(_textGameOverBest);

		
		
		
		
				_spriteFb = new Sprite(0,0,resource.regionbtnFb, vbom){
					@Override
					public boolean onAreaTouched(TouchEvent event, float touchX,
							float touchY) {
						if(event.isActionUp()){
							onTouchShareFb();
						}
						
						return true;
					}
				};
				_spriteFb.setScale(_scale);
				// Facebook starts 1.5 widths left of the midline and Twitter 0.5 widths right of
				// it, leaving a one-width gap centred on the screen. At 480 wide with 80-wide
				// buttons, they span 120–200 and 280–360.
				_spriteFb.setX(SceneConfig.SCREEN_WIDTH/2-_spriteFb.getWidthScaled()*1.5f);
				// Both share buttons sit 20 * _scale below the best label.
				_spriteFb.setY(_spriteTextBest.getY()+_spriteTextBest.getHeightScaled()+_scale * 20);
				_entityGameOverGroup.attachChild(_spriteFb);

				_spriteTwitter= new Sprite(0,0,resource.regionbtnTwitter, vbom){
					@Override
					public boolean onAreaTouched(TouchEvent event, float touchX,
							float touchY) {
						if(event.isActionUp()){
							onTouchShareTwitter();
						}
						
						return true;
					}
				};
				_spriteTwitter.setScale(_scale);
				_spriteTwitter.setX(SceneConfig.SCREEN_WIDTH/2 + _spriteTwitter.getWidthScaled()* 0.5f);
				_spriteTwitter.setY(_spriteTextBest.getY() + _spriteTextBest.getHeightScaled()+_scale*20 );
				_entityGameOverGroup.attachChild(_spriteTwitter);

				// The game-over group is nested in the overlay, so hiding the overlay hides the
				// group whatever the group's own visibility.
				_rectBg.attachChild(_entityGameOverGroup);
	}
	
	/**
	 * Set Additional Scene (For Pause && Game Over States) as being presented on the screen
	 * @param visible true if presented, false if otherwise
	 * @param isGameOver true if it is called from Endgame, false if it is pausing
	 */
	public void setAdditionalSceneVisibility(boolean visible, boolean isGameOver){
		
		_rectBg.setVisible(visible);
		
		if(visible) {
			
			// While the overlay is up, only its buttons are registered, so the pause button cannot
			// be hit through it.
			unregistPlayTouchListener();
			registAdditionalSceneTouchListener();
			
			// Pause mode hides the whole game-over group and shows only the pause title with play
			// and exit.
			if(!isGameOver){ 
				_entityGameOverGroup.setVisible(false);
				_titleGamePause.setVisible(true);}
			else {
				
				_entityGameOverGroup.setVisible(true);
				_titleGamePause.setVisible(false);

			}
		}
		
		else {
			
			// Hiding the overlay restores the pause button's touch area and stops any modifier
			// running on the medal.
			registPlayTouchListener();
			unregistAdditionalSceneTouchListener();
			clearSpriteMedalModifier();
			
		}
	}
	
	/**
	 * Set Medal
	 * @param medal see {@link MedalFactory.Medal}
	 */
	public void setMedal(MedalFactory.Medal medal){
		// Tile indices 0–3 follow the medal ranks. NONE leaves the tile unchanged, and the check
		// below hides the medal instead.
		switch (medal) {
		case BRONZE:
			_spriteMedal.setCurrentTileIndex(0);
			break;
		case SILVER:
			_spriteMedal.setCurrentTileIndex(1);			
			break;
		case GOLD:
			_spriteMedal.setCurrentTileIndex(2);			
			break;
		case PLATINUM:
			_spriteMedal.setCurrentTileIndex(3);			
			break;
		case NONE:
			break;
		}
		
		if(medal!=MedalFactory.Medal.NONE) _spriteMedal.setVisible(true);
		else _spriteMedal.setVisible(false);
	}
	
	/**
	 * Set Game Over 's Score  &  Best
	 * @param score current score
	 * @param best current best
	 */
	public void setGameOverScore(int score, int best){
		setTextScoreGameOver(score);
		setTextBest(best);
		// The badge shows when score >= best, so a tie counts: a score of 12 with a best of 12
		// shows New.
		if(score<best) _spriteTextNew.setVisible(false);
		else _spriteTextNew.setVisible(true);
	}
	
	/**
	 * Set Text score in Game Over 
	 * @param score
	 */
	private void setTextScoreGameOver(int score){
		
		this.score=score;
		// putExtra replaces the previous text under the same key, so sharing always uses the
		// newest score.
		sendIntent.putExtra(Intent.EXTRA_TEXT, createShareText());
		_textGameOverScore.setText(score  + "");
		_textGameOverScore.setX(SceneConfig.SCREEN_WIDTH/2 + 30*_scale);
		_textGameOverScore_sha.setText(score+"");
		// The shadow follows the main text plus padding_text_sha on both axes, so it must be
		// placed after the main text's x is set.
		_textGameOverScore_sha.setPosition(_textGameOverScore.getX()+padding_text_sha, _textGameOverScore.getY()+padding_text_sha);
		
	}
	
	/**
	 * Set Text best in Game Over
	 * @param score
	 */
	private void setTextBest(int score){
		
		_textGameOverBest.setText(score  + "");
		_textGameOverBest.setX(SceneConfig.SCREEN_WIDTH/2  + 30*_scale);
		_textGameOverBest_sha.setText(score+"");
		// Same layout as the score row: a fixed x at the midline plus 30 * _scale, with the shadow
		// offset by padding_text_sha.
		_textGameOverBest_sha.setPosition(_textGameOverBest.getX()+padding_text_sha, _textGameOverBest.getY()+padding_text_sha);

	}
	
	
	/**************************************
	 *				Modifiers
	 **************************************/
	
	/**
	 * clear medal modifier
	 */
	private void clearSpriteMedalModifier(){
		if(_spriteMedal.getEntityModifierCount()>0) _spriteMedal.clearEntityModifiers();
	}
	
	/**
	 * Implementation of {@link IStateButtonListener} 
	 */

	@Override
	public void onTouchPause() {
		soundController.play(SoundController.TAG_BUTTON_CLICK);

		// The pause button always opens the overlay in pause mode.
		setAdditionalSceneVisibility(true , false);
	}

	@Override
	public void onTouchPlay() {
		soundController.play(SoundController.TAG_BUTTON_CLICK);

		// Play closes the overlay in either mode and gives touch back to the pause button.
		setAdditionalSceneVisibility(false, false);
	}

	@Override
	public void onTouchExit() {
		soundController.play(SoundController.TAG_BUTTON_CLICK);
	}

	@Override
	public void onTouchShareFb() {
		soundController.play(SoundController.TAG_BUTTON_CLICK);

		// The same intent object serves both share buttons, so each handler sets its target
		// package right before starting it.
		sendIntent.setPackage("com.facebook.katana");
		try {
			// Dialog and toast calls are posted with runOnUiThread, since they belong on the
			// Android UI thread.
			context.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					showLoadingDialog();
				}
			});
			// startActivity throws ActivityNotFoundException when no installed app matches the
			// targeted package. On success, nothing here dismisses the dialog.
			context.startActivity(sendIntent);
		} catch (ActivityNotFoundException e) {
			context.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					Toast.makeText(context, "Please install FB!", Toast.LENGTH_LONG).show();
					// The show call is posted before this one, so the dialog that was just queued
					// is the one closed.
					closeLoadingDialog();
				}
			});
			
		}
		
		
	}

	@Override
	public void onTouchShareTwitter() {
		soundController.play(SoundController.TAG_BUTTON_CLICK);

		// Targets Twitter. The flow matches the Facebook handler.
		sendIntent.setPackage("com.twitter.android");
		try {
			context.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					showLoadingDialog();
				}
			});
			context.startActivity(sendIntent);
		} catch (ActivityNotFoundException e) {
			context.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					Toast.makeText(context, "Please install Twitter!", Toast.LENGTH_LONG).show();
					closeLoadingDialog();
				}
			});
			
		}
	}
	
	/**
	 * --------------------- LoadingDialog------------------
	 */
	
	public void showLoadingDialog(){
		// The null and isShowing checks make repeated calls harmless. The same holds for
		// closeLoadingDialog.
		if(progressDialog!=null && !progressDialog.isShowing()) progressDialog.show();
	}
	
	public void closeLoadingDialog(){
		if(progressDialog!=null && progressDialog.isShowing()) progressDialog.dismiss();
	}
	
	
	
	
}
