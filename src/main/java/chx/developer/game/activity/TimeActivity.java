/*
 * Configures an AndEngine game activity from values set before start-up: setDimenson fixes the
 * camera size and orientation, and setAudio chooses whether sound and music are enabled.
 * onCreateEngineOptions turns those fields into fullscreen engine options that keep the screen on.
 * onCreateScene hands over the protected scene field, which a subclass must fill before the engine
 * asks for it, while the resource and populate steps only signal completion.
 */
package chx.developer.game.activity;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/*
 * Extended for Andengine
 * This Activity is Template for Activity.
 */

public class TimeActivity extends BaseGameActivity
{
	// ===========================================================
	// Fields
	// ===========================================================

	// Screen size
		private int SCREEN_WIDTH;
		private int SCREEN_HEIGHT;
		
		private ScreenOrientation SCREEN_ORIENTATION;
		
		private boolean enableMusic = false;
		private boolean enableSound = false;
		protected Scene scene;
		

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
		@Override
		public EngineOptions onCreateEngineOptions() {

			final Camera camera = new Camera(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
			// The first argument asks for fullscreen; RatioResolutionPolicy keeps the
			// width-to-height ratio of the given size when fitting it to the device screen.
			final EngineOptions engineOption = new EngineOptions(true,SCREEN_ORIENTATION,new RatioResolutionPolicy(SCREEN_WIDTH, SCREEN_HEIGHT), camera);
			// Audio is off by default, and setAudio must run before the engine requests its
			// options for these flags to matter.
			if (enableSound)
				engineOption.getAudioOptions().setNeedsSound(true);
			if (enableMusic)
				engineOption.getAudioOptions().setNeedsMusic(true);
			engineOption.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

			return engineOption;
		}

		@Override
		public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
			pOnCreateResourcesCallback.onCreateResourcesFinished();
		}

		@Override
		public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
				throws Exception {
			pOnCreateSceneCallback.onCreateSceneFinished(scene);
		}

		@Override
		public void onPopulateScene(Scene pScene,
				OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
			pOnPopulateSceneCallback.onPopulateSceneFinished();
		}

		// Taller than wide means portrait, otherwise landscape
		public void setDimenson(int screenWidth, int screenHeight) {
			SCREEN_HEIGHT = screenHeight;
			SCREEN_WIDTH = screenWidth;
			// Equal sides count as landscape: setDimenson(600, 600) gives LANDSCAPE_SENSOR, while
			// setDimenson(480, 800) gives PORTRAIT_SENSOR.
			if(SCREEN_HEIGHT > SCREEN_WIDTH)
	 			SCREEN_ORIENTATION = ScreenOrientation.PORTRAIT_SENSOR;
	 		else
	 			SCREEN_ORIENTATION = ScreenOrientation.LANDSCAPE_SENSOR;
		}
		
		public void setAudio(boolean enableMusic, boolean enableSound){
			this.enableMusic = enableMusic;
			this.enableSound = enableSound;
		}

}
