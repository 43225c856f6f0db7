/*
 * Positions sprites by their scaled size. It can centre them on the configured screen horizontally
 * or in both directions, centre them vertically within a given height from the top, or put their
 * right edge at a given x.
 */
package chx.developer.blowyourmind.utils;

import chx.developer.blowyourmind.config.SceneConfig;

import org.andengine.entity.sprite.Sprite;

public class Utils {
	public static void setCenterX(Sprite s) {
		s.setX((SceneConfig.SCREEN_WIDTH - s.getWidthScaled()) / 2);
	}

	public static void setCenter(Sprite s) {
		s.setPosition((SceneConfig.SCREEN_WIDTH - s.getWidthScaled()) / 2,
				(SceneConfig.SCREEN_HEIGHT - s.getHeightScaled()) / 2);
	}

	public static void setCenterYTop(Sprite s, float areaHeight) {
		s.setY((areaHeight - s.getHeightScaled()) / 2);
	}

	/**
	 * Example: a sprite 100 wide after scaling with x = 480 gets its left edge at 380.
	 */
	public static void setXTopRight(Sprite s, int x) {
		s.setX(x - s.getWidthScaled());
	}
}
