/*
 * Builds a font from a typeface file in the assets, backed by its own texture atlas of w by h
 * pixels, and loads both so the font can be used as soon as construction returns.
 */
package chx.developer.texture;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.color.Color;

//Andengine
public class TextTexture {

	BitmapTextureAtlas _bmta;
	Font _font;
	
	public TextTexture(TextureManager tm, FontManager fm, AssetManager am,
			int w , int h, 
			String path, Color color, int textSizePx)
	{
		_bmta = new BitmapTextureAtlas(tm, w, h ,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The true flag turns on anti-aliasing, and glyphs are drawn in the given colour at
		// textSizePx.
		_font = new Font(fm,_bmta,
				Typeface.createFromAsset(am, path),
				textSizePx, true, color);
		
		_bmta.load();
		_font.load();
	}
	
	public Font getFont(){
		return _font;
	}
		
	public BitmapTextureAtlas getBitmapTextureAtlas(){
		return _bmta;
	}
}
