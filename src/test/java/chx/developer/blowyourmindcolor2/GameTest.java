/*
 * Robolectric tests that play the real game activity, each starting in PLAY after the ready
 * countdown. They tap scene shapes through the game surface and read private fields by name to
 * check the score, state overlays, time bar, stored best score, rate dialog, share intents and
 * ads. A test that needs a fresh activity destroys the current one and calls the setup method
 * again, which replaces the controller and game fields. Preferences written earlier in the same
 * test stay and are read by the new activity.
 */
package chx.developer.blowyourmindcolor2;

import static chx.developer.blowyourmindcolor2.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import chx.developer.blowyourmind.config.SceneConfig;
import chx.developer.blowyourmind.controller.GameBaseController;
import chx.developer.blowyourmind.controller.GameState.GAMESTATE;
import chx.developer.blowyourmind.controller.RateController;
import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.data.SharedPreferenceData;
import chx.developer.blowyourmind.model.AnswerSprite;
import chx.developer.blowyourmind.model.State;
import chx.developer.blowyourmind.utils.ColorUtils;
import chx.developer.blowyourmind.utils.RateDialog;
import chx.developer.blowyourmindcolor2.controller.AdvertisementController;
import chx.developer.blowyourmindcolor2.model.ColorData;
import chx.developer.blowyourmindcolor2.view.GameActivity;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private static final String PREFERENCES = "chx.developer.blowyourmind.color2";

	private final Application app = RuntimeEnvironment.getApplication();
	private ActivityController<GameActivity> controller;
	private GameActivity game;

	@Before
	public void playAfterCountdown() throws Exception {
		controller = start(GameActivity.class);
		game = controller.get();
		assertEquals(GAMESTATE.READY, game.getGameState());
		// Five seconds of main-looper time are enough for the countdown to move the game from
		// READY to PLAY.
		advance(5);
		assertEquals(GAMESTATE.PLAY, game.getGameState());
	}

	/**
	 * Returns the first board button whose isCorrect matches the argument, and fails with
	 * AssertionError if the board has no button of that kind.
	 */
	private AnswerSprite answer(boolean right) {
		for (AnswerSprite button : Screens.<AnswerSprite[]>field(field(game, "answer"), "_spriteHolders"))
			if (button.isCorrect == right)
				return button;
		throw new AssertionError();
	}

	private int score() {
		return Screens.<GameBaseController>field(game, "gamePlay").getScore();
	}

	private RectangularShape overlay(String name) {
		return field(field(game, "stateSprite"), name);
	}

	private String overlayText(String name) {
		return Screens.<Text>field(field(game, "stateSprite"), name).getText().toString();
	}

	private ResourceManager resource() {
		return field(game, "resource");
	}

	/**
	 * Ends one game with a wrong tap, restarts it from the lose overlay and waits out the
	 * countdown, so each call adds one finished game.
	 */
	private void loseAndPlayAgain() {
		tap(game, answer(false));
		tap(game, overlay("_btnPlay"));
		advance(5);
	}

	@Test
	public void rightAnswerScoresAndRestartsTheTimeBarWrongOneEndsTheGame() {
		Text question = field(field(game, "question"), "_text");
		// The question's text colour is matched against every colour value, and the right button's
		// label must name the colour found.
		ColorData.ColorMaker ink = null;
		for (ColorData.ColorMaker c : ColorData.ColorMaker.values())
			if (ColorUtils.convertIntToColor(c.getData()).equals(question.getColor()))
				ink = c;
		assertNotNull(ink);
		AnswerSprite right = answer(true);
		Text label = (Text) right.getChildByIndex(0);
		assertEquals(ink.toString(), label.getText().toString());

		Rectangle fill = field(field(game, "timeBar"), "_rectFill");
		// The fill width is compared with the bar's full content width: it is below that width
		// after one second and back at it, within 0.01, after a right answer.
		float full = field(field(game, "timeBar"), "_wContent");
		advance(1);
		assertTrue(fill.getWidth() < full);
		tap(game, right);
		assertEquals(1, score());
		assertEquals(full, fill.getWidth(), 0.01f);
		assertTrue(resource().soundGameList.get(0).isPlaying());

		tap(game, answer(false));
		assertEquals(GAMESTATE.LOSE, game.getGameState());
	}

	@Test
	public void emptyTimeBarEndsTheGameWithScoreAndBestThenPlayOrExit() {
		// The first question came about 1 s ago and has 10 s.
		advance(8.8);
		assertEquals(GAMESTATE.PLAY, game.getGameState());
		// The earlier 8.8 s put the question at about 9.8 s, still in PLAY; this 0.4 s more
		// reaches about 10.2 s and ends the game.
		advance(0.4);
		assertEquals(GAMESTATE.LOSE, game.getGameState());
		assertTrue(overlay("_rectBg").isVisible());
		assertTrue(Screens.<org.andengine.entity.Entity>field(field(game, "stateSprite"), "_entityGameOverGroup").isVisible());
		assertEquals("0", overlayText("_textGameOverScore"));
		assertEquals("0", overlayText("_textGameOverBest"));
		assertFalse(resource().music.isPlaying());

		// Play on the lose overlay goes back to READY with the overlay hidden and the music on,
		// and then needs another countdown.
		tap(game, overlay("_btnPlay"));
		assertEquals(GAMESTATE.READY, game.getGameState());
		assertFalse(overlay("_rectBg").isVisible());
		assertTrue(resource().music.isPlaying());
		advance(5);
		assertEquals(GAMESTATE.PLAY, game.getGameState());

		tap(game, answer(false));
		tap(game, overlay("_btnExit"));
		assertTrue(game.isFinishing());
	}

	private float[] edges(Object owner, String name) {
		return edgesX(Screens.<RectangularShape>field(owner, name));
	}

	private static float middle(float[] edges) {
		return (edges[0] + edges[1]) / 2;
	}

	@Test
	public void onANarrowerScreenScaledPartsKeepTheirRowsAndTheirChildrenInPlace() throws Exception {
		controller.pause().stop().destroy();
		RuntimeEnvironment.setQualifiers("w360dp-h600dp");
		// Clearing the static init flag makes SceneConfig compute its sizes again for the new
		// screen instead of reusing the previous ones. The finally block clears it again so later
		// tests recompute for the default screen.
		ReflectionHelpers.setStaticField(SceneConfig.class, "init", false);
		try {
			playAfterCountdown();
			float scale = SceneConfig.RATIO_WIDTH;
			// Parts drawn at reference sizes are multiplied by this ratio, so a 300-wide city
			// becomes 225 and a 178-wide bridge becomes 133.5.
			assertEquals(0.75f, scale, 0);

			RectangularShape[] cities = field(field(game, "background"), "_spriteCities");
			for (int i = 0; i < cities.length; i++) {
				float[] city = edgesX(cities[i]);
				assertEquals(300 * scale, city[1] - city[0], 0.1f);
				// Each city starts 2 scene units left of the previous city's right edge, and that
				// 2 is not scaled.
				if (i > 0)
					assertEquals(edgesX(cities[i - 1])[1] - 2, city[0], 0.1f);
			}
			for (RectangularShape bridge : Screens.<RectangularShape[]>field(field(game, "background"), "_spriteBridges"))
				assertEquals(178 * scale, edgesX(bridge)[1] - edgesX(bridge)[0], 0.1f);

			Object state = field(game, "stateSprite");
			float[] header = edges(state, "_spriteHeader");
			// The pause button shares the header's right edge, and the score text shares the
			// header's centre.
			assertEquals(header[1], edges(state, "_btnPause")[1], 0.1f);
			assertEquals(middle(header), middle(edges(state, "_textScore")), 0.1f);

			Object timeBar = field(game, "timeBar");
			float[] bar = edges(timeBar, "_spriteBg");
			float padding = field(timeBar, "_paddingLeft_percent");
			// The fill starts inset from the bar's left edge by the padding fraction of the bar's
			// scaled width.
			assertEquals(padding * (bar[1] - bar[0]), edges(timeBar, "_rectFill")[0] - bar[0], 0.1f);

			AnswerSprite button = answer(true);
			assertEquals(middle(edgesX(button)), middle(edgesX((RectangularShape) button.getChildByIndex(0))), 0.1f);
		} finally {
			ReflectionHelpers.setStaticField(SceneConfig.class, "init", false);
		}
	}

	@Test
	public void bestScoreIsKeptAndReadBackByTheNextGame() throws Exception {
		// One right answer then one wrong one makes 1 the best score, which is stored and flagged
		// as new.
		tap(game, answer(true));
		tap(game, answer(false));
		assertEquals(1, app.getSharedPreferences(PREFERENCES, 0).getInt(SharedPreferenceData.KEY_BEST_SCORE, 0));
		assertTrue(overlay("_spriteTextNew").isVisible());
		controller.pause().stop().destroy();

		// The new activity loses at 0, shows the stored best of 1, and does not flag it as new.
		playAfterCountdown();
		tap(game, answer(false));
		assertEquals("0", overlayText("_textGameOverScore"));
		assertEquals("1", overlayText("_textGameOverBest"));
		assertFalse(overlay("_spriteTextNew").isVisible());
	}

	@Test
	public void pauseButtonBackAndLeavingPauseTheGame() {
		// While the game is paused, the question is hidden and a tap on an answer does not score.
		tap(game, overlay("_btnPause"));
		assertEquals(GAMESTATE.PAUSE, game.getGameState());
		assertTrue(overlay("_rectBg").isVisible());
		assertFalse(Screens.<Text>field(field(game, "question"), "_text").isVisible());
		tap(game, answer(true));
		assertEquals(0, score());
		tap(game, overlay("_btnPlay"));
		assertEquals(GAMESTATE.PLAY, game.getGameState());

		controller.pause();
		assertEquals(GAMESTATE.PAUSE, game.getGameState());
		assertFalse(resource().music.isPlaying());
		controller.resume();
		// Play is tapped after returning, so the back key is pressed from a running game.
		tap(game, overlay("_btnPlay"));

		// Back during play pauses the game and asks whether to quit; the positive button finishes
		// the activity once 0.1 s of looper time has run.
		game.onBackPressed();
		assertEquals(GAMESTATE.PAUSE, game.getGameState());
		AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Do you want to quit?", shadowOf(quit).getMessage());
		quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		advance(0.1);
		assertTrue(game.isFinishing());
	}

	@Test
	public void backOnGameOverFinishes() {
		tap(game, answer(false));
		game.onBackPressed();
		assertTrue(game.isFinishing());
	}

	@Test
	public void rateDialogAtWinStartRateOpensTheStorePageAndTurnsThePromptOff() throws Exception {
		SharedPreferenceData data = field(game, "sharedData");
		// Starting the count at winStartRate - 1, the first game over raises it to winStartRate
		// without a dialog, and the second game over shows the rate dialog.
		data.putInt(SharedPreferenceData.KEY_WIN_COUNT, SharedPreferenceData.winStartRate - 1);
		loseAndPlayAgain();
		assertFalse(ShadowDialog.getLatestDialog() instanceof RateDialog);
		tap(game, answer(false));
		RateDialog rate = (RateDialog) ShadowDialog.getLatestDialog();
		assertTrue(rate.isShowing());

		// The rate button starts the market URI for this package, closes the dialog and turns the
		// prompt off.
		rate.findViewById(R.id.dialog_btnRate).performClick();
		Intent store = shadowOf(app).getNextStartedActivity();
		assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
		assertFalse(rate.isShowing());
		assertFalse(data.getBoolean(SharedPreferenceData.KEY_ENABLE_RATE, true));

		// The prompt is turned back on and shown directly, so the other button is checked from the
		// same state.
		data.putBoolean(SharedPreferenceData.KEY_ENABLE_RATE, true);
		RateController.showRate(game, data);
		rate = (RateDialog) ShadowDialog.getLatestDialog();
		rate.findViewById(R.id.dialog_btnNo).performClick();
		assertFalse(rate.isShowing());
		assertFalse(data.getBoolean(SharedPreferenceData.KEY_ENABLE_RATE, true));
	}

	@Test
	public void shareButtonsSendTheScoreToTheirAppOrAskToInstallIt() {
		tap(game, answer(true));
		tap(game, answer(false));
		// The first share button sends the score text to one fixed package. The second targets
		// another package and shows the loading dialog, which the activity closes when it pauses.
		tap(game, overlay("_spriteFb"));
		Intent fb = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, fb.getAction());
		assertEquals("com.facebook.katana", fb.getPackage());
		assertTrue(fb.getStringExtra(Intent.EXTRA_TEXT).contains("high score: 1 "));
		tap(game, overlay("_spriteTwitter"));
		assertEquals("com.twitter.android", shadowOf(app).getNextStartedActivity().getPackage());
		assertTrue(game.getProgressDialog().isShowing());
		controller.pause();
		assertFalse(game.getProgressDialog().isShowing());
		controller.resume();

		// With activity checking on, a share to an app that is not installed cannot start, and a
		// toast asks the user to install it instead.
		shadowOf(app).checkActivities(true);
		tap(game, overlay("_spriteTwitter"));
		assertEquals("Please install Twitter!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gameOverAsksForAnInterstitialThatReadyStopsAndShowsTheBanner() throws Exception {
		controller.pause().stop().destroy();
		playAfterCountdown();
		Object interstitial = field(AdvertisementController.getIns(game), "interstitial");
		assertSame(game, field(interstitial, "activity"));
		// Child 0 of the content view is the game surface, so the banner added after it is child
		// 1.
		View banner = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1);
		assertEquals(View.GONE, banner.getVisibility());

		tap(game, answer(false));
		assertEquals(View.VISIBLE, banner.getVisibility());
		tap(game, overlay("_btnPlay"));
		assertEquals(View.GONE, banner.getVisibility());
		advance(5);
		// The first game over leaves the interstitial unshown, and the second one shows it after
		// 0.1 s.
		assertFalse(Screens.<Boolean>field(interstitial, "shown"));

		tap(game, answer(false));
		advance(0.1);
		assertTrue(Screens.<Boolean>field(interstitial, "shown"));
	}
}
