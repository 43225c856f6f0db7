/*
 * Decides whether to offer the rating dialog: while rating is enabled, each call below
 * winStartRate only increments the stored win count, and once the count reaches it, every call
 * returns true without changing it.
 */
package chx.developer.blowyourmind.controller;

import android.content.Context;

import chx.developer.blowyourmind.data.SharedPreferenceData;
import chx.developer.blowyourmind.utils.RateDialog;

public class RateController {
	
    public static boolean checkShowRate(Context c, SharedPreferenceData pref) {
    	boolean res = false;
    	if (pref.getBoolean(SharedPreferenceData.KEY_ENABLE_RATE, true)) {
    		int i = pref.getInt(SharedPreferenceData.KEY_WIN_COUNT, 0);
    		if (i < SharedPreferenceData.winStartRate)
    			pref.putInt(SharedPreferenceData.KEY_WIN_COUNT, i+1);
    		else
    			res = true;
    	}
    	return res;
    }
    
    public static void showRate(Context c, SharedPreferenceData pref) {
    	new RateDialog(c, pref).show();
    }
}
