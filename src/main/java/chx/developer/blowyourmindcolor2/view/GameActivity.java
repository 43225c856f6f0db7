/*
 * Runs the main game screen through the engine's lifecycle hooks in order: onCreateResources sets
 * up preferences and loads the splash assets, onCreateScene shows a centred loading sprite on a
 * plain background, and onPopulateScene builds the real game scene in a background loader. When
 * loading finishes, the loading scene is dropped, the engine switches to mSceneGame and play
 * starts. Game state changes drive the ad: it is displayed on LOSE and stopped on READY.
 */
package chx.developer.blowyourmindcolor2.view;

import android.os.Bundle;

import chx.developer.blowyourmind.config.SceneConfig;
import chx.developer.blowyourmind.controller.GameState;
import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.data.SharedPreferenceData;
import chx.developer.blowyourmind.model.AnswerTextBoard;
import chx.developer.blowyourmind.utils.AsyncTaskLoader;
import chx.developer.blowyourmind.utils.ColorUtils;
import chx.developer.blowyourmind.utils.IAsyncCallback;
import chx.developer.blowyourmind.view.GameBaseActivity;
import chx.developer.blowyourmindcolor2.R;
import chx.developer.blowyourmindcolor2.controller.AdvertisementController;
import chx.developer.blowyourmindcolor2.controller.GameController;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.IGameInterface;

public class GameActivity extends GameBaseActivity {
	/****************Advertise****************/
	@Override
	public String getAdvertiseBannerId(){
		// The banner id comes from the shared advertisement controller, the same one initialized
		// in onCreate.
		return AdvertisementController.getIns(this).getAdBannerId();
	}
	/************* Advertise *************/

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/************************ Advertise ************************/
		AdvertisementController.getIns(this).initial();
		/************************ Advertise ************************/
	}
	
	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// Preferences are opened before super.onCreateResources, so they are in place when the
		// base class continues.
		sharedData = new SharedPreferenceData(this, "chx.developer.blowyourmind.color2");
		resource = new ResourceManager(this);
		
		//Load resource for splash screen.
		resource.loadSplashScreen();
		
		/* Remember to CALL THIS! */
		super.onCreateResources(pOnCreateResourcesCallback);		
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {		
		scene = new Scene();
		scene.setBackground(new Background(ColorUtils.convertIntToColor(getResources().getColor(R.color.loading_bg))));
		
		//Add splash screen on scene.
		Sprite text = new Sprite(0,0, resource.regionTextLoading, getVertexBufferObjectManager());
		text.setScale(SceneConfig.RATIO_WIDTH);
		// Centres the scaled sprite: on a 720-wide screen, a sprite 400 wide after scaling gets x
		// = (720 - 400) / 2 = 160.
		text.setPosition((SceneConfig.SCREEN_WIDTH - text.getWidthScaled())/2, (SceneConfig.SCREEN_HEIGHT - text.getHeightScaled())/2);
		scene.attachChild(text);
		
		/* Remember to CALL THIS! */
		super.onCreateScene(pOnCreateSceneCallback);
		
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {		
		IAsyncCallback callback = new IAsyncCallback() {
			
			@Override
			public void workToDo() {														
				// Order matters: createScene must produce mSceneGame before the answer board is
				// built on it, and the controller takes that board along with the other scene
				// parts.
				loadResource();				
				createScene();			
				answer = new AnswerTextBoard(GameActivity.this, mSceneGame);				
				gamePlay = new GameController(2,question,answer,stateSprite, timeBar, gameStateController, countdownStart);
				gamePlay.setSoundController(soundController);
				
				
				populateScene();
			}
			
			@Override
			public void onComplete(){
				// Runs after workToDo: it frees the splash texture, drops the loading scene
				// reference, shows the game scene and only then starts the game.
				resource.unloadSplashScreen();
				scene = null;
				mEngine.setScene(mSceneGame);		
				
				startGame();
			}
		};
		
		new AsyncTaskLoader().execute(callback);
		
		super.onPopulateScene(pScene, pOnPopulateSceneCallback);
		
	}

	@Override
	public void onGameStateChangedListener() {
		// Ad calls are posted with runOnUiThread so they run on the UI thread whatever thread
		// reports the state change.
		if(getGameState() == GameState.GAMESTATE.LOSE){					
			runOnUiThread(new Runnable(){               // UI thread
			@Override
				public void run() {
					//Display advertisement
					AdvertisementController.getIns(GameActivity.this).display();
				}
			});	
		}
		else if(getGameState() == GameState.GAMESTATE.READY){		
			runOnUiThread(new Runnable(){               // UI thread
			@Override
				public void run() {
					//Dismiss advertisement
					AdvertisementController.getIns(GameActivity.this).stop();
				}
			});	
		}
	}

}
