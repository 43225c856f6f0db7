/*
 * Loads one image asset into its own texture atlas and exposes the atlas and the region covering
 * the image.
 */
package chx.developer.texture;

import android.content.Context;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

//Andengine
public class Texture {

	BitmapTextureAtlas _bmta;
	ITextureRegion _itr;
	
	public Texture(TextureManager tm, Context c,String root, String fileName,int width, int height){
		
		//Check Path
		if( BitmapTextureAtlasTextureRegionFactory.getAssetBasePath().equals(root) == false ){
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(root);
		}
		
		_bmta = new BitmapTextureAtlas(tm, width, height,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The image sits at the atlas's top-left corner, so a 128 by 64 image needs an atlas at
		// least 128 wide and 64 high.
		_itr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				_bmta, c, fileName,0,0);
		_bmta.load();
		
	}
	
	public ITextureRegion getITextureRegion(){
		return _itr;
	}
	
	public BitmapTextureAtlas getBitmapTextureAtlas(){
		return _bmta;
	}
}
