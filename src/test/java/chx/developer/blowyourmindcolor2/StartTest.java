/*
 * Tests the home menu as opened from the launcher: its images and looping animations, the click
 * sound, the screen or store page each button opens, and the fallback to the web store.
 */
package chx.developer.blowyourmindcolor2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.animation.Animation;
import android.widget.ImageView;

import chx.developer.blowyourmindcolor2.view.GameActivity;
import chx.developer.blowyourmindcolor2.view.HomeActivity;
import chx.developer.blowyourmindcolor2.view.TrainingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private Application app;
	private HomeActivity home;

	@Before
	public void launch() {
		Screens.allowMedia();
		app = RuntimeEnvironment.getApplication();
		// The package manager's launch intent for this package starts home the way the launcher
		// would.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		home = (HomeActivity) Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
	}

	@Test
	public void launcherShowsAnimatedMenuWhoseButtonsOpenTheScreens() {
		// Every menu image, the credit included, must have a drawable.
		int[] images = { R.id.home_btnPlay, R.id.home_btnHowTo, R.id.home_btnOther, R.id.home_credit };
		for (int id : images)
			assertNotNull(((ImageView) home.findViewById(id)).getDrawable());
		// Each menu button's animation repeats forever.
		for (int id : new int[] { R.id.home_btnPlay, R.id.home_btnHowTo, R.id.home_btnOther })
			assertEquals(Animation.INFINITE, home.findViewById(id).getAnimation().getRepeatCount());
		// The other-apps button's animation lasts 2000 ms.
		assertEquals(2000, home.findViewById(R.id.home_btnOther).getAnimation().getDuration());

		home.findViewById(R.id.home_btnPlay).performClick();
		MediaPlayer sound = Screens.field(home, "sound");
		// The click sound is playing right after the play click.
		assertTrue(sound.isPlaying());
		ShadowApplication shadowApp = shadowOf(app);
		// Play opens the game screen, and how-to opens the training screen.
		assertEquals(GameActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());

		home.findViewById(R.id.home_btnHowTo).performClick();
		assertEquals(TrainingActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());

		home.findViewById(R.id.home_btnOther).performClick();
		// With no activity checking, the market-scheme store intent is recorded as started as it
		// is.
		assertEquals("market", shadowApp.getNextStartedActivity().getData().getScheme());
	}

	@Test
	public void otherAppsFallsBackToTheWebStore() {
		// With activity checking on, the market intent resolves to nothing and cannot start. Only
		// the web search intent registered here resolves, so home falls back to it.
		shadowOf(app).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:examplestudio"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);

		home.findViewById(R.id.home_btnOther).performClick();
		assertEquals("http", shadowOf(app).getNextStartedActivity().getData().getScheme());
	}
}
