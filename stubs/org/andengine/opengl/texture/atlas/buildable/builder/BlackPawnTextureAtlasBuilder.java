// Stand-in for AndEngine, written from this project's calls: packs images, largest first, by
// splitting the free space of the atlas into a binary tree; fails when one does not fit.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends BitmapTextureAtlas>
		implements ITextureAtlasBuilder<S, T> {

	private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing,
			final int pTextureAtlasSourcePadding) {
		this.mBorderSpacing = pTextureAtlasBorderSpacing;
		this.mSourceSpacing = pTextureAtlasSourceSpacing;
		this.mSourcePadding = pTextureAtlasSourcePadding;
	}

	@Override
	public void build(final T pTextureAtlas, final List<S> pSources) throws TextureAtlasBuilderException {
		final List<S> sources = new ArrayList<S>(pSources);
		// Sources go largest area first here; AndEngine sorts widest first and breaks ties by
		// height, so the two can place images differently.
		Collections.sort(sources, (a, b) -> b.getTextureWidth() * b.getTextureHeight() - a.getTextureWidth() * a.getTextureHeight());
		final Node root = new Node(this.mBorderSpacing, this.mBorderSpacing, pTextureAtlas.getWidth() - 2 * this.mBorderSpacing,
				pTextureAtlas.getHeight() - 2 * this.mBorderSpacing);
		final int room = 2 * this.mSourcePadding + this.mSourceSpacing;
		for (final S source : sources) {
			final Node node = root.insert(source.getTextureWidth() + room, source.getTextureHeight() + room);
			if (node == null) {
				throw new TextureAtlasBuilderException("A " + source.getTextureWidth() + "x" + source.getTextureHeight()
						+ " image does not fit on the atlas.");
			}
			pTextureAtlas.addTextureAtlasSource(source, node.mX + this.mSourcePadding, node.mY + this.mSourcePadding);
		}
	}

	private static class Node {
		final int mX, mY, mWidth, mHeight;
		Node mFirst, mSecond;
		boolean mTaken;

		Node(final int pX, final int pY, final int pWidth, final int pHeight) {
			this.mX = pX;
			this.mY = pY;
			this.mWidth = pWidth;
			this.mHeight = pHeight;
		}

		/** The free node that now holds a pWidth x pHeight rectangle, or null when none is large enough. */
		Node insert(final int pWidth, final int pHeight) {
			if (this.mFirst != null) {
				final Node node = this.mFirst.insert(pWidth, pHeight);
				return node != null ? node : this.mSecond.insert(pWidth, pHeight);
			}
			if (this.mTaken || pWidth > this.mWidth || pHeight > this.mHeight) {
				return null;
			}
			if (pWidth == this.mWidth && pHeight == this.mHeight) {
				this.mTaken = true;
				return this;
			}
			if (this.mWidth - pWidth > this.mHeight - pHeight) {
				this.mFirst = new Node(this.mX, this.mY, pWidth, this.mHeight);
				this.mSecond = new Node(this.mX + pWidth, this.mY, this.mWidth - pWidth, this.mHeight);
			} else {
				this.mFirst = new Node(this.mX, this.mY, this.mWidth, pHeight);
				this.mSecond = new Node(this.mX, this.mY + pHeight, this.mWidth, this.mHeight - pHeight);
			}
			return this.mFirst.insert(pWidth, pHeight);
		}
	}
}
