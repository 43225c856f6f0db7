// Stand-in for AndEngine, written from this project's calls: an atlas whose images are placed by a
// builder when it is built.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {

	private final List<IBitmapTextureAtlasSource> mSourcesToPlace = new ArrayList<IBitmapTextureAtlasSource>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final BitmapTextureFormat pBitmapTextureFormat, final TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	public void addTextureAtlasSource(final IBitmapTextureAtlasSource pSource) {
		this.mSourcesToPlace.add(pSource);
	}

	/**
	 * Returns nothing here; AndEngine's build returns the atlas so that a load call can be chained
	 * onto it.
	 */
	public void build(final ITextureAtlasBuilder<IBitmapTextureAtlasSource, BuildableBitmapTextureAtlas> pBuilder)
			throws ITextureAtlasBuilder.TextureAtlasBuilderException {
		pBuilder.build(this, this.mSourcesToPlace);
		this.mSourcesToPlace.clear();
	}
}
