/*
 * Single callback, which TimeBar calls once when its countdown reaches zero.
 */
package chx.developer.blowyourmind.utils;

public interface ITimerListener {
	void onTimerFinish();
}
