/*
 * Callbacks for the start countdown: one when it begins and one when it completes.
 */
package chx.developer.blowyourmind.utils;

public interface IStartGameHandler {
	/**
	 * When complete countdown
	 */
	void onCompleteCountdown();
	void onStartCountdown();
}
