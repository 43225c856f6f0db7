// Stand-in for AndEngine, written from this project's calls: a text whose size is measured with its font.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {

	private final Font mFont;
	private CharSequence mText;

	/**
	 * Ignores pCharactersMaximum; AndEngine throws when a text outgrows it.
	 */
	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final int pCharactersMaximum,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		this.mFont = pFont;
		this.measure(pText);
	}

	public CharSequence getText() {
		return this.mText;
	}

	public void setText(final CharSequence pText) {
		this.measure(pText);
	}

	private void measure(final CharSequence pText) {
		this.mText = pText;
		this.setSize(this.mFont.measureText(pText), this.mFont.getLineHeight());
	}
}
