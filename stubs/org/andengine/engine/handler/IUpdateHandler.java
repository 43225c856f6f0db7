// Stand-in for AndEngine, written from this project's calls: something an entity updates every tick.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
