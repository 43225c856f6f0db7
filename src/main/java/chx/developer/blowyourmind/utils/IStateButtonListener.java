/*
 * Callbacks for touches on the play, pause, exit and two share buttons. None of them takes
 * arguments.
 */
package chx.developer.blowyourmind.utils;

public interface IStateButtonListener {
	void onTouchPlay();
	void onTouchPause();
	void onTouchExit();
	void onTouchShareTwitter();
	void onTouchShareFb();
}
