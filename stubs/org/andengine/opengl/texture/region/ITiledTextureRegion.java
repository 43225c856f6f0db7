// Stand-in for AndEngine, written from this project's calls: a region cut into equal tiles; its
// width and height are a tile's.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
