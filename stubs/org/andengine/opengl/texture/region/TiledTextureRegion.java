// Stand-in for AndEngine, written from this project's calls: an image cut into columns and rows of tiles.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {

	private final int mTileColumns, mTileRows;

	public TiledTextureRegion(final ITexture pTexture, final int pTextureWidth, final int pTextureHeight, final int pTileColumns,
			final int pTileRows) {
		super(pTexture, pTextureWidth, pTextureHeight);
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	@Override
	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}

	@Override
	public float getWidth() {
		return this.getTextureWidth() / this.mTileColumns;
	}

	@Override
	public float getHeight() {
		return this.getTextureHeight() / this.mTileRows;
	}
}
