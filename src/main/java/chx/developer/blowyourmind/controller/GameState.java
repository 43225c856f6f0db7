package chx.developer.blowyourmind.controller;

import chx.developer.blowyourmind.utils.IGameStateHandler;

/** 
 * Keeps track of the game state.
 */
public class GameState {
	public enum GAMESTATE {
		READY, PLAY, PAUSE, LOSE
	}

	/*
	 * ------------------------------------------------------------- ATTRIBUTES
	 * -------------------------------------------------------------
	 */
	// game_state keeps track of the current state of the game and
	// game_state_prev keeps track of the previous game state
	private GAMESTATE game_state 				= GAMESTATE.LOSE;
	/**
	 * Both start at LOSE, so the only first valid move is to READY.
	 */
	private GAMESTATE game_state_prev 			= GAMESTATE.LOSE;

	private IGameStateHandler listener;

	/*
	 * ---------------------------------------------------- GETTERS AND SETTERS
	 * ----------------------------------------------------
	 */
	public GAMESTATE getGameState() {
		return this.game_state;
	}

	public GAMESTATE getPreviousGameState() {
		return this.game_state_prev;
	}

	/**
	 * Only these moves are accepted: LOSE to READY, READY or PAUSE to PLAY, PLAY or READY to
	 * PAUSE, PLAY to LOSE. Anything else, including setting the current state again, is silently
	 * ignored and the listener is not told.
	 */
	public void setGameState(GAMESTATE s) {
		if ((s == GAMESTATE.READY && game_state == GAMESTATE.LOSE)
				|| (s == GAMESTATE.PLAY && (game_state == GAMESTATE.READY || game_state == GAMESTATE.PAUSE))
				|| (s == GAMESTATE.PAUSE && (game_state == GAMESTATE.PLAY || game_state == GAMESTATE.READY))
				|| (s == GAMESTATE.LOSE && game_state == GAMESTATE.PLAY)) {
			game_state_prev = game_state;
			game_state = s;

			if (listener != null) {
				listener.onGameStateChangedListener();
			}
		}
	}

	public void setListener(IGameStateHandler l) {
		listener = l;
	}
}
