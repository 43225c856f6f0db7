// Stand-in for AndEngine, written from this project's calls: how a texture's pixels would be stored.
package org.andengine.opengl.texture.bitmap;

public enum BitmapTextureFormat {
	RGBA_8888
}
