// Stand-in for AndEngine, written from this project's calls: a texture of a fixed size that images
// are placed on; an image that does not lie wholly on it is refused. Nothing is uploaded.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BitmapTextureAtlas implements ITexture {

	private final int mWidth, mHeight;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	public void addTextureAtlasSource(final IBitmapTextureAtlasSource pSource, final int pTextureX, final int pTextureY) {
		if (pTextureX < 0 || pTextureY < 0 || pTextureX + pSource.getTextureWidth() > this.mWidth
				|| pTextureY + pSource.getTextureHeight() > this.mHeight) {
			throw new IllegalArgumentException("A " + pSource.getTextureWidth() + "x" + pSource.getTextureHeight() + " image at "
					+ pTextureX + "," + pTextureY + " does not fit a " + this.mWidth + "x" + this.mHeight + " atlas.");
		}
		pSource.setTexturePosition(pTextureX, pTextureY);
	}

	/** With no GL there is nothing to upload. */
	public void load() {
	}

	/** Nor anything to release. */
	@Override
	public void unload() {
	}
}
