/*
 * Runs the training screen with the same splash-then-load flow as the game screen. It builds the
 * scene with a TrainningController instead and adds a help-text overlay to the game scene. Unlike
 * the game screen, it opens no preferences, never calls startGame once loading completes, and does
 * not react to game state changes to show or stop ads. It only supplies a banner id.
 */
package chx.developer.blowyourmindcolor2.view;

import chx.developer.blowyourmind.config.SceneConfig;
import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.model.AnswerTextBoard;
import chx.developer.blowyourmind.utils.AsyncTaskLoader;
import chx.developer.blowyourmind.utils.ColorUtils;
import chx.developer.blowyourmind.utils.IAsyncCallback;
import chx.developer.blowyourmind.view.TrainingBaseActivity;
import chx.developer.blowyourmindcolor2.R;
import chx.developer.blowyourmindcolor2.controller.AdvertisementController;
import chx.developer.blowyourmindcolor2.controller.TrainningController;
import chx.developer.blowyourmindcolor2.model.HelpText;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.IGameInterface;

public class TrainingActivity extends TrainingBaseActivity {
	/******************* Help Text Attribute ***********************/
	private HelpText helpText;
	/***************** End Help Text Attribute *********************/

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		resource = new ResourceManager(this);

		// Load resource for splash screen.
		resource.loadSplashScreen();

		/* Remember to CALL THIS! */
		super.onCreateResources(pOnCreateResourcesCallback);
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		scene = new Scene();
		scene.setBackground(new Background(ColorUtils
				.convertIntToColor(this.getResources().getColor(
						R.color.loading_bg))));

		// Add splash screen on scene.
		final Sprite text = new Sprite(0, 0, resource.regionTextLoading,
				this.getVertexBufferObjectManager());
		text.setScale(SceneConfig.RATIO_WIDTH);
		// Centres the scaled loading sprite: a 400-wide sprite on a 720-wide screen gets x = (720
		// - 400) / 2 = 160.
		text.setPosition(
				(SceneConfig.SCREEN_WIDTH - text.getWidthScaled()) / 2,
				(SceneConfig.SCREEN_HEIGHT - text.getHeightScaled()) / 2);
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
				loadResource();
				// The help texture must be loaded before helpText.create, which builds its sprite
				// from resource.regionTextHelp.
				resource.loadHelpText();
				createScene();
				// mSceneGame exists only after createScene, so the answer board and help text are
				// built after it.
				answer = new AnswerTextBoard(TrainingActivity.this, mSceneGame);
				helpText = new HelpText(TrainingActivity.this, mSceneGame);
				gamePlay = new TrainningController(2, question, answer,
						countdownStart);
				gamePlay.setSoundController(soundController);

				populateScene();

				
				// The help text is built and attached to mSceneGame only after populateScene has
				// run.
				helpText.create(resource, getVertexBufferObjectManager());
				helpText.attachToScene();
			}

			@Override
			public void onComplete() {
				resource.unloadSplashScreen();
				scene = null;
				mEngine.setScene(mSceneGame);
			}
		};

		new AsyncTaskLoader().execute(callback);

		super.onPopulateScene(pScene, pOnPopulateSceneCallback);
	}

	/******************** Advertisement **********************/
	@Override
	public String getAdvertiseBannerId() {
		return AdvertisementController.getIns(this).getAdBannerId();
	}
	/******************** Advertisement **********************/
}
