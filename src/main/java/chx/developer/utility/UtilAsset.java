package chx.developer.utility;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class UtilAsset {

	public static Bitmap getBitmapFromAsset(AssetManager assetManager, String filePath) throws IOException {
		// decodeStream returns null if the data is not an image.
		InputStream istr = assetManager.open(filePath);
		try {
			return BitmapFactory.decodeStream(istr);
		} finally {
			istr.close();
		}
	}
	
}
