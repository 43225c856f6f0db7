// Stand-in for AndEngine, written from this project's calls: with no GL there are no buffers to manage.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
