/*
 * Wraps one private Android SharedPreferences file, named by the caller, with int and boolean
 * getters and setters that log and swallow any exception instead of throwing. One editor is made
 * in the constructor and reused by every put. Each put calls apply, so later gets see the new
 * value at once while the disk write happens in the background.
 */
package chx.developer.blowyourmind.data;

import android.content.Context;
import android.content.SharedPreferences;

import chx.developer.utility.UtilLog;

public class SharedPreferenceData {

	SharedPreferences shared;
	SharedPreferences.Editor editor;

	public static String TAG_SOUND = "SOUND_BOOLEAN";
	public static String TAG_SCORE = "SCORE_INT";
	public static String KEY_BEST_SCORE = "int_score";
	public static String KEY_WIN_COUNT = "int_winCount";
	public static String KEY_ENABLE_RATE = "bool_enableRate";
	public static int winStartRate = 3;

	/**
	 * The constructor always replaces this default with the name it is given.
	 */
	private String preName = "chx_blowyourmind_color";

	public SharedPreferenceData(Context context, String name) {
		preName = name;
		shared = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
		editor = shared.edit();
	}

	public void putInt(String tag, int val) {
		try {
			editor.putInt(tag, val);
			editor.apply();
		} catch (Exception e) {
			UtilLog.e("SharedPreference",
					"putInt Error (TAG = " + tag + "): " + e.toString());
		}
	}

	public int getInt(String tag, int def) {
		// Starting from def means a read that throws still returns the caller's default, for
		// example a ClassCastException when the key holds another type.
		int ret = def;
		try {
			ret = shared.getInt(tag, def);
		} catch (Exception e) {
			UtilLog.e("SharedPreference",
					"putInt Error (TAG = " + tag + "): " + e.toString());
		}
		return ret;
	}

	public void putBoolean(String tag, boolean val) {
		try {
			editor.putBoolean(tag, val);
			editor.apply();
		} catch (Exception e) {
			UtilLog.e("SharedPreference",
					"putInt Error (TAG = " + tag + "): " + e.toString());
		}
	}

	public boolean getBoolean(String tag, boolean def) {
		boolean ret = def;
		try {
			ret = shared.getBoolean(tag, def);
		} catch (Exception e) {
			UtilLog.e("SharedPreference",
					"putInt Error (TAG = " + tag + "): " + e.toString());
		}
		return ret;
	}
}
