// Stand-in for AndEngine, written from this project's calls: a typeface at a size on a texture;
// nothing is drawn, but it measures the texts made with it.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.color.Color;

public class Font {

	private final Paint mPaint = new Paint();

	public Font(final FontManager pFontManager, final BitmapTextureAtlas pTexture, final Typeface pTypeface,
			final float pSize, final boolean pAntiAlias, final Color pColor) {
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		this.mPaint.setARGB((int) (pColor.getAlpha() * 255), (int) (pColor.getRed() * 255),
				(int) (pColor.getGreen() * 255), (int) (pColor.getBlue() * 255));
	}

	/** With no GL there is nothing to upload. */
	public void load() {
	}

	/**
	 * The text size is used here; AndEngine derives line height from the font's metrics.
	 */
	public float getLineHeight() {
		return this.mPaint.getTextSize();
	}

	public float measureText(final CharSequence pText) {
		return this.mPaint.measureText(pText.toString());
	}
}
