/*
 * Converts a packed 32-bit ARGB integer, such as the one Android's Resources.getColor returns,
 * into an AndEngine Color with channels from 0 to 1. Each extract method shifts its channel's byte
 * into the lowest 8 bits, masks it and divides by 255. convertIntToColor fills a new Color with
 * the four results. Example: 0x80FF0000 gives alpha 128/255 ≈ 0.502, red 1, green 0 and blue 0.
 */
package chx.developer.blowyourmind.utils;

import org.andengine.util.color.Color;

public final class ColorUtils {
	public static Color convertIntToColor(final int pARGBPackedInt) {
		final Color color = new Color();
		convertARGBPackedIntToColor(pARGBPackedInt, color);
		return color;
	}

	private static void convertARGBPackedIntToColor(
			final int pARGBPackedInt, final Color pColor) {
		final float alpha = extractAlphaFromARGBPackedInt(pARGBPackedInt);
		final float red = extractRedFromARGBPackedInt(pARGBPackedInt);
		final float green = extractGreenFromARGBPackedInt(pARGBPackedInt);
		final float blue = extractBlueFromARGBPackedInt(pARGBPackedInt);

		pColor.set(red, green, blue, alpha);
	}

	public static float extractBlueFromARGBPackedInt(
			final int pARGBPackedInt) {
		return ((pARGBPackedInt >> 0) & 0xFF) / 255.0f;
	}

	public static float extractGreenFromARGBPackedInt(
			final int pARGBPackedInt) {
		return ((pARGBPackedInt >> 8) & 0xFF) / 255.0f;
	}

	public static float extractRedFromARGBPackedInt(
			final int pARGBPackedInt) {
		return ((pARGBPackedInt >> 16) & 0xFF) / 255.0f;
	}

	public static float extractAlphaFromARGBPackedInt(
			final int pARGBPackedInt) {
		// The shift by 24 is arithmetic, so a set top bit sign-extends; the 0xFF mask discards
		// those extra bits.
		return ((pARGBPackedInt >> 24) & 0xFF) / 255.0f;
	}
}
