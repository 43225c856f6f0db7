// Stand-in for the old AdMob SDK, written from this project's calls: a request is filled with a blank
// ad, for the activity it was made with, as soon as the main looper runs, with no network; stopLoading
// drops a request not yet filled.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable fill = new Runnable() {
		@Override
		public void run() {
			ready = true;
			if (listener != null) {
				listener.onReceiveAd(InterstitialAd.this);
			}
		}
	};
	private final Activity activity;
	private AdListener listener;
	private boolean ready;
	private boolean shown;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.activity = activity;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		handler.post(fill);
	}

	public void stopLoading() {
		handler.removeCallbacks(fill);
	}

	public boolean isReady() {
		return ready;
	}

	/** Shows the blank ad, which is then used up. */
	public void show() {
		// Presents even when not ready, unlike AdMob, which shows nothing then.
		ready = false;
		shown = true;
		if (listener != null) {
			listener.onPresentScreen(this);
		}
	}
}
