// Stand-in for AndEngine, written from this project's calls: something an entity updates every tick,
// and tells when it removes it.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	/**
	 * AndEngine's IUpdateHandler has reset() in place of this.
	 */
	void onUnregister();
}
