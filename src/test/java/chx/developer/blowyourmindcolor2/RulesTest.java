/*
 * Tests the game rules that need no scene: the state machine's allowed moves, medal floors and
 * answer time, rate prompt counting, and random colour choice.
 */
package chx.developer.blowyourmindcolor2;

import static org.junit.Assert.*;

import android.content.Context;

import chx.developer.blowyourmind.controller.GameState;
import chx.developer.blowyourmind.controller.GameState.GAMESTATE;
import chx.developer.blowyourmind.controller.MedalFactory.Medal;
import chx.developer.blowyourmind.controller.RateController;
import chx.developer.blowyourmind.data.SharedPreferenceData;
import chx.developer.blowyourmindcolor2.controller.GameController;
import chx.developer.blowyourmindcolor2.model.ColorData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void gameStateTakesOnlyTheAllowedMoves() {
		GameState state = new GameState();
		// A new state starts in LOSE, and LOSE to PLAY is refused. READY to LOSE and LOSE to PAUSE
		// are refused too, while READY to PAUSE to PLAY is taken and keeps PAUSE as the previous
		// state.
		state.setGameState(GAMESTATE.PLAY);
		assertEquals(GAMESTATE.LOSE, state.getGameState());
		state.setGameState(GAMESTATE.READY);
		state.setGameState(GAMESTATE.LOSE);
		assertEquals(GAMESTATE.READY, state.getGameState());
		state.setGameState(GAMESTATE.PAUSE);
		state.setGameState(GAMESTATE.PLAY);
		assertEquals(GAMESTATE.PLAY, state.getGameState());
		assertEquals(GAMESTATE.PAUSE, state.getPreviousGameState());
		state.setGameState(GAMESTATE.LOSE);
		state.setGameState(GAMESTATE.PAUSE);
		assertEquals(GAMESTATE.LOSE, state.getGameState());
	}

	@Test
	public void medalsRiseAtTheirFloorsAndTheTimeFalls() {
		// Only score methods are called, so the other constructor arguments can be null.
		GameController game = new GameController(2, null, null, null, null, null, null);
		// The floors are 30 for bronze, 60 silver, 130 gold and 500 platinum; 29 earns none, and
		// promotion holds from the exact floor.
		assertEquals(Medal.NONE, game.getMedalFromScore(29));
		assertEquals(Medal.BRONZE, game.getMedalFromScore(30));
		assertEquals(Medal.SILVER, game.getMedalFromScore(60));
		assertEquals(Medal.GOLD, game.getMedalFromScore(130));
		assertEquals(Medal.PLATINUM, game.getMedalFromScore(500));
		assertTrue(game.isPromote(Medal.NONE, 30));
		assertFalse(game.isPromote(Medal.BRONZE, 59));
		// At 30 the answer time still equals the no-medal time and drops from 31, and platinum has
		// less time than gold.
		assertEquals(game.getTime(Medal.NONE), game.getTimeAnswer(30), 0);
		assertTrue(game.getTimeAnswer(31) < game.getTimeAnswer(30));
		assertTrue(game.getTime(Medal.PLATINUM) < game.getTime(Medal.GOLD));
	}

	@Test
	public void rateIsCountedUntilWinStartRateAndNotWhenTurnedOff() {
		Context context = RuntimeEnvironment.getApplication();
		SharedPreferenceData data = new SharedPreferenceData(context, "rules");
		assertEquals(0, data.getInt(SharedPreferenceData.KEY_BEST_SCORE, 0));
		assertTrue(data.getBoolean(SharedPreferenceData.KEY_ENABLE_RATE, true));
		// From a fresh count, the first winStartRate checks return false and the next returns
		// true, leaving the stored count at winStartRate; once the prompt is off, checks return
		// false.
		for (int i = 0; i < SharedPreferenceData.winStartRate; i++)
			assertFalse(RateController.checkShowRate(context, data));
		assertTrue(RateController.checkShowRate(context, data));
		assertEquals(SharedPreferenceData.winStartRate, data.getInt(SharedPreferenceData.KEY_WIN_COUNT, 0));
		data.putBoolean(SharedPreferenceData.KEY_ENABLE_RATE, false);
		assertFalse(RateController.checkShowRate(context, data));
	}

	@Test
	public void randomColourSkipsTheExcludedOne() {
		// Fifty draws for each excluded colour make a draw of the excluded one likely to show up.
		for (ColorData.ColorMaker except : ColorData.ColorMaker.values())
			for (int i = 0; i < 50; i++)
				assertNotEquals(except, ColorData.getRandomColor(except));
		assertEquals(0xFFD32F2F, ColorData.ColorMaker.RED.getData());
	}
}
