// Stand-in for AndEngine, written from this project's calls.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_SENSOR, PORTRAIT_SENSOR
}
