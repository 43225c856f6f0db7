// Stand-in for AndEngine, written from this project's calls: with no GL there is nothing to upload.
package org.andengine.opengl.font;

public class FontManager {
}
