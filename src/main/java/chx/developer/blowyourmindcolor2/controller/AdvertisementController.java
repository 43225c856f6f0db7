/*
 * Keeps one interstitial-ad helper shared across screens. initial builds the interstitial for the
 * current Activity with a listener that shows the ad as soon as it arrives; display asks for a
 * load, and stop cancels loading. display depends on initial having run first.
 */
package chx.developer.blowyourmindcolor2.controller;

import android.app.Activity;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

public class AdvertisementController {

	/**
	 * One instance for the app; each getIns call hands it the caller's Activity, so the
	 * interstitial that initial builds belongs to the screen that asked for it.
	 */
	private static AdvertisementController instance;
	private String adUnitInterstitial = "ca-app-pub-0000000000000000/0000000000";
	private String adUnitBanner = "ca-app-pub-0000000000000000/1111111111";

	private InterstitialAd interstitial;

	private Activity context;

	private AdvertisementController(Activity context) {
		this.context = context;
	}

	/**
	 * Replaces the stored Activity on every call, even for an existing instance, so the next
	 * initial builds the ad for the latest caller.
	 */
	public static AdvertisementController getIns(Activity context) {
		if (instance == null)
			instance = new AdvertisementController(context);
		instance.context = context;
		return instance;
	}

	/**
	 * Calling it again replaces the interstitial and its listener.
	 */
	public void initial() {
		interstitial = new InterstitialAd(context, adUnitInterstitial);

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onDismissScreen(Ad arg0) {

			}

			@Override
			public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {

			}

			@Override
			public void onLeaveApplication(Ad arg0) {

			}

			@Override
			public void onPresentScreen(Ad arg0) {

			}

			@Override
			public void onReceiveAd(Ad ad) {
				// Showing on receipt means one display call both loads and, on success, shows the
				// ad.
				if (interstitial.isReady()) {
					interstitial.show();
				}
			}

		});
	}

	public void display() {
		interstitial.loadAd(new AdRequest());
	}

	public void stop() {
		// Any exception from stopLoading is swallowed, including the one thrown when initial has
		// not run and interstitial is null.
		try {
			interstitial.stopLoading();
		} catch (Exception e) {

		}

	}

	public String getAdBannerId() {
		return adUnitBanner;
	}

	public String getAdInterstitialId() {
		return adUnitInterstitial;
	}
}
