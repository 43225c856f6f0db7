// Stand-in for AndEngine, written from this project's calls.
package org.andengine.engine.options;

public enum WakeLockOptions {
	SCREEN_ON
}
