/*
 * An answer choice that holds a texture region, plus the correctness flag inherited from
 * AnswerBaseModel.
 */
package chx.developer.blowyourmind.utils;

import org.andengine.opengl.texture.region.ITextureRegion;

public class AnswerBitmapModel extends AnswerBaseModel {

	public ITextureRegion region;

	public AnswerBitmapModel() {
		super();
	}
}
