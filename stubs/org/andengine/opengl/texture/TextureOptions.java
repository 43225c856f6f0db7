// Stand-in for AndEngine, written from this project's calls: how a texture would be filtered.
package org.andengine.opengl.texture;

public enum TextureOptions {
	BILINEAR_PREMULTIPLYALPHA
}
