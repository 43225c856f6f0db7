/*
 * Loads a sprite sheet asset into its own texture atlas and splits it into a columns by row grid
 * of equal tiles, exposing the tiled region and the atlas.
 */
package chx.developer.texture;

import android.content.Context;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

//Andengine
public class TileTexture {

BitmapTextureAtlas  _bmta;
ITiledTextureRegion _ittr;

public TileTexture(TextureManager tm, Context c,
		String root, String fileName, 
		int w, int h, int columns, int row){
	
	if( BitmapTextureAtlasTextureRegionFactory.getAssetBasePath().equals(root) == false )
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(root);
	
	_bmta = new BitmapTextureAtlas(tm, w,h,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	// The sheet is placed one pixel in from the corner, so a 256 by 128 sheet needs an atlas of at
	// least 257 by 129; with 4 columns and 2 rows it yields 8 tiles of 64 by 64.
	_ittr = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
			_bmta,c,fileName,1,1,columns,row);

	_bmta.load();
}

public ITiledTextureRegion getITiledTextureRegion(){
	return _ittr;
}

public BitmapTextureAtlas getBitmapTextureAtlas(){
	return _bmta;
}

}
