// Stand-in for AndEngine, written from this project's calls: a texture that can be released.
package org.andengine.opengl.texture;

public interface ITexture {
	void unload();
}
