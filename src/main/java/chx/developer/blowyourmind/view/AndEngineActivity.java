package chx.developer.blowyourmind.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import chx.developer.blowyourmind.config.SceneConfig;
import chx.developer.game.activity.TimeActivity;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.andengine.engine.options.EngineOptions;

/**
 * Base of the game screens: sizes the scene from the display, turns music and sound on, and holds
 * the loading dialog and the ad banner shown over the game surface.
 */
public abstract class AndEngineActivity extends TimeActivity {

	private ProgressDialog progressDialog;
	private AdView adView;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// SceneConfig must be set up before its screen sizes are read for the engine.
		SceneConfig.initialize(this);
		setDimenson(SceneConfig.SCREEN_WIDTH, SceneConfig.SCREEN_HEIGHT);
		setAudio(true, true);
		// The superclass builds the options from the size and audio set just above.
		return super.onCreateEngineOptions();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Loading...");

		// The banner starts hidden while it loads; setAdVisibility shows it later.
		adView = new AdView(this, AdSize.BANNER, getAdvertiseBannerId());
		adView.setVisibility(View.GONE);
		// Added after the game surface, so it lies over it as the content view's second child, at
		// the top centre.
		addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
		adView.loadAd(new AdRequest());
	}

	@Override
	public void onPause() {
		super.onPause();
		// The dialog shown while sharing closes once the other app takes over.
		if (progressDialog.isShowing())
			progressDialog.dismiss();
	}

	public ProgressDialog getProgressDialog() {
		return progressDialog;
	}

	public abstract String getAdvertiseBannerId();

	/**
	 * State changes can come from the engine's updates, so the banner is changed on the UI thread.
	 */
	public void setAdVisibility(final boolean visible) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adView.setVisibility(visible ? View.VISIBLE : View.GONE);
			}
		});
	}
}
