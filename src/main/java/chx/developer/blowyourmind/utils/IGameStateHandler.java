package chx.developer.blowyourmind.utils;

/**
 * Notified after the game state changes.
 */
public interface IGameStateHandler {
	/**
	 * When change game state
	 */
	 void onGameStateChangedListener();
}
