// Stand-in for AndEngine, written from this project's calls: fonts made from typefaces in the assets.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.color.Color;

public class FontFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** pColorABGR packs alpha, blue, green and red from the high byte down. */
	public static Font createFromAsset(final FontManager pFontManager, final TextureManager pTextureManager,
			final int pTextureWidth, final int pTextureHeight, final TextureOptions pTextureOptions,
			final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias,
			final int pColorABGR) {
		final BitmapTextureAtlas texture = new BitmapTextureAtlas(pTextureManager, pTextureWidth, pTextureHeight, pTextureOptions);
		final Color color = new Color((pColorABGR & 0xFF) / 255f, (pColorABGR >> 8 & 0xFF) / 255f,
				(pColorABGR >> 16 & 0xFF) / 255f, (pColorABGR >>> 24) / 255f);
		return new Font(pFontManager, texture, Typeface.createFromAsset(pAssetManager, sAssetBasePath + pAssetPath),
				pSize, pAntiAlias, color);
	}
}
