// Stand-in for AndEngine, written from this project's calls: an activity that makes the engine from
// its options, shows a plain view as the game surface (taps go to the engine), builds the game once
// it is first resumed and lets the engine tick only while it is resumed. Nothing is drawn.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {

	protected Engine mEngine;
	private boolean mGameCreated;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = new Engine(this.onCreateEngineOptions());
		final View surface = new View(this);
		surface.setOnTouchListener(this.mEngine);
		this.setContentView(surface);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!this.mGameCreated) {
			this.mGameCreated = true;
			// Runs on the UI thread in onResume; AndEngine builds the game on its GL thread once
			// the surface exists.
			new GameCreation().run(0, null);
		}
		this.mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mEngine.stop();
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	public TextureManager getTextureManager() {
		return this.mEngine.getTextureManager();
	}

	public FontManager getFontManager() {
		return this.mEngine.getFontManager();
	}

	public SoundManager getSoundManager() {
		return this.mEngine.getSoundManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}

	/** Runs onCreateResources, onCreateScene and onPopulateScene, each when the one before reports back. */
	private class GameCreation implements OnCreateResourcesCallback, OnCreateSceneCallback, OnPopulateSceneCallback {
		void run(final int pStep, final Scene pScene) {
			try {
				if (pStep == 0) {
					BaseGameActivity.this.onCreateResources(this);
				} else if (pStep == 1) {
					BaseGameActivity.this.onCreateScene(this);
				} else {
					BaseGameActivity.this.onPopulateScene(pScene, this);
				}
			} catch (final Exception e) {
				throw new RuntimeException(e);
			}
		}

		@Override
		public void onCreateResourcesFinished() {
			this.run(1, null);
		}

		@Override
		public void onCreateSceneFinished(final Scene pScene) {
			BaseGameActivity.this.mEngine.setScene(pScene);
			this.run(2, pScene);
		}

		@Override
		public void onPopulateSceneFinished() {
		}
	}
}
