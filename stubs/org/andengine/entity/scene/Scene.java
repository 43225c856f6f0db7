// Stand-in for AndEngine, written from this project's calls: the root of what the engine shows,
// with a background and touch areas. A touch goes to the registered area that holds it, the last
// registered first, until one handles it; an area registered twice is held once.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private Background mBackground;
	private final List<RectangularShape> mTouchAreas = new ArrayList<RectangularShape>();

	public void setBackground(final Background pBackground) {
		this.mBackground = pBackground;
	}

	public void registerTouchArea(final RectangularShape pTouchArea) {
		// Added only once, unlike AndEngine, which lists an area again each time it is registered.
		if (!this.mTouchAreas.contains(pTouchArea)) {
			this.mTouchAreas.add(pTouchArea);
		}
	}

	public boolean unregisterTouchArea(final RectangularShape pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final List<RectangularShape> areas = new ArrayList<RectangularShape>(this.mTouchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			final RectangularShape area = areas.get(i);
			if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				final float[] local = area.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}
}
