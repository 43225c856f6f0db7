/*
 * Static helpers for making an activity fullscreen without a title bar and for starting another
 * activity, optionally finishing the current one.
 */
package chx.developer.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

public class UtilActivity {
	
	public static void requestWindowFeature(Activity activity){
		// Window features must be requested before the activity sets its content view.
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public static void ToActivity(Context currentAct , Class<?> toAct){
	
		Intent nextActivity = new Intent(currentAct , toAct);
		// NEW_TASK lets the start succeed even when the context is not an activity.
		nextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		currentAct.startActivity(nextActivity);
	}
	
	/**
	 * currentAct must be an Activity, or the cast for finish fails after the new activity has
	 * started.
	 */
	public static void ToActivityAndFinish(Context currentAct , Class<?> toAct){
		Intent nextActivity = new Intent(currentAct , toAct);
		nextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		currentAct.startActivity(nextActivity);
		((Activity)currentAct).finish();
	}
}
