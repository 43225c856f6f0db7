/*
 * Sends debug and error messages to Android's Log, each kind silenced by clearing its static flag.
 */
package chx.developer.utility;

import android.util.Log;

public class UtilLog{

	public static boolean enableError = true;
	public static boolean enableDescription = true;

	public static void d(String TAG, String MESSAGE)
	{
		if(enableDescription){
			Log.d(TAG, MESSAGE);
		}
	}
	
	public static void e(String TAG, String MESSAGE)
	{
		if(enableError){
			Log.e(TAG, MESSAGE);
		}
	}

}
