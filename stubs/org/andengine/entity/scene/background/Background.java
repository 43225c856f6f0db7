// Stand-in for AndEngine, written from this project's calls: the colour behind a scene.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {

	private final Color mColor;

	public Background(final Color pColor) {
		this.mColor = pColor;
	}
}
