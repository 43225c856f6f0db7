// Stand-in for AndEngine, written from this project's calls: an image's place on a texture atlas.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class TextureRegion implements ITextureRegion, IBitmapTextureAtlasSource {

	private final ITexture mTexture;
	private final int mTextureWidth, mTextureHeight;
	private int mTextureX, mTextureY;

	public TextureRegion(final ITexture pTexture, final int pTextureWidth, final int pTextureHeight) {
		this.mTexture = pTexture;
		this.mTextureWidth = pTextureWidth;
		this.mTextureHeight = pTextureHeight;
	}

	@Override
	public ITexture getTexture() {
		return this.mTexture;
	}

	@Override
	public int getTextureWidth() {
		return this.mTextureWidth;
	}

	@Override
	public int getTextureHeight() {
		return this.mTextureHeight;
	}

	@Override
	public void setTexturePosition(final int pTextureX, final int pTextureY) {
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
	}

	/**
	 * Always the pixel width here; AndEngine multiplies it by the region's scale and swaps width
	 * and height for a rotated region.
	 */
	@Override
	public float getWidth() {
		return this.mTextureWidth;
	}

	@Override
	public float getHeight() {
		return this.mTextureHeight;
	}
}
