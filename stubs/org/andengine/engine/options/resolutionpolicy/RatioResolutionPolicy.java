// Stand-in for AndEngine, written from this project's calls: nothing is drawn, so no ratio is kept.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
