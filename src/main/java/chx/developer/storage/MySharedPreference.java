/*
 * Wraps one Android SharedPreferences file with typed getters and setters for strings, booleans
 * and ints, each setter writing through the editor made in the constructor.
 */
package chx.developer.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreference {

	/**
	 * Each instance reads and writes its own file; preName holds the name last given.
	 */
	SharedPreferences sharedPreferences = null;
	SharedPreferences.Editor editor;
	
	/**
	 * Static, so every instance shares it and the latest constructor call overwrites it.
	 */
	public static String preName;

	public MySharedPreference(Context c, String fileName){
		preName = fileName;
		if(sharedPreferences == null){
			// MODE_PRIVATE keeps the file readable only by this app.
			sharedPreferences = c.getSharedPreferences(preName,Context.MODE_PRIVATE );
			editor = sharedPreferences.edit();
		}
	}

	public void updateString(String key, String value ){
		editor.putString(key, value);
		// apply makes the value visible to the getters at once and writes it to disk in the
		// background, without reporting failure.
		editor.apply();
	}
	
	public String getString(String key, String defValue ){
		return sharedPreferences.getString(key, defValue);
	}
	
	public void updateBoolean(String key, boolean value){
		editor.putBoolean(key, value);
		editor.apply();
    }
	public boolean getBoolean(String key, boolean defaultValue){
		return  sharedPreferences.getBoolean(key, defaultValue);
	}
	
	public void updateInt(String key, int value){
		editor.putInt(key, value);
		editor.apply();
	}
	
	public int  getInt(String key, int defaultValue){
		return sharedPreferences.getInt(key, defaultValue);
	}
	
}
