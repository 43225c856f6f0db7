/*
 * Scales drawing to the running device: initialize reads the display's pixel size once and stores
 * it, with width and height ratios against a 480x800 reference layout, in static fields other code
 * reads. Before the first call the fields hold the reference size and ratios of 1.0.
 */
package chx.developer.blowyourmind.config;

import android.app.Activity;
import android.util.DisplayMetrics;

/** 
 * Scene configurator to adjust scaling ratio for low-res and hi-res devices.
 */
public class SceneConfig {
	
	public static final int SCREEN_HEIGHT_O = 800;
	public static final int SCREEN_WIDTH_O = 480;
	
	/* SCREEN MEASUREMENT UTILITIES */
	public static int SCREEN_WIDTH					= SCREEN_WIDTH_O;	
	public static int SCREEN_HEIGHT					= SCREEN_HEIGHT_O;
	public static float RATIO_WIDTH					= 1.0f;
	public static float RATIO_HEIGHT				= 1.0f;
	
	private static boolean init 					= false;
	
	public static void initialize(Activity act) {
		// Later calls return at once, so a changed display size is not measured again.
		if (!init) {
			DisplayMetrics display = new DisplayMetrics();
			act.getWindowManager().getDefaultDisplay().getMetrics(display);
	        int device_w = display.widthPixels;
	        int device_h = display.heightPixels;
	        SCREEN_WIDTH		= device_w;
	        SCREEN_HEIGHT		= device_h;
	        // For example, a 720x1280 display gives RATIO_WIDTH 1.5 and RATIO_HEIGHT 1.6.
	        RATIO_WIDTH		= SCREEN_WIDTH / (float) SCREEN_WIDTH_O;
	        RATIO_HEIGHT		= SCREEN_HEIGHT / (float) SCREEN_HEIGHT_O;
	        init 			= true;
		}
	}
}
