/*
 * An answer choice that holds a text and its colour (black by default), plus the inherited
 * correctness flag.
 */
package chx.developer.blowyourmind.utils;

import org.andengine.util.color.Color;

public class AnswerTextModel extends AnswerBaseModel {
	
	public String text = "";
	public Color textColor = Color.BLACK;

	public AnswerTextModel() {
		super();
	}
}
