/*
 * Shows the rate layout without a title and sends both of its buttons to one click handler. The
 * handler records the prompt as off, opens the app's store listing only for the rate button, and
 * then closes the dialog.
 */
package chx.developer.blowyourmind.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import chx.developer.blowyourmind.R;
import chx.developer.blowyourmind.data.SharedPreferenceData;

/**
 * Asks for a rating; either button turns the prompt off for good.
 */
public class RateDialog extends Dialog implements View.OnClickListener {

	private SharedPreferenceData pref;

	public RateDialog(Context context, SharedPreferenceData pref) {
		super(context);
		this.pref = pref;
		// A window feature has to be requested before setContentView adds content, so these two
		// calls must stay in this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_rate);
		findViewById(R.id.dialog_btnRate).setOnClickListener(this);
		findViewById(R.id.dialog_btnNo).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The flag is stored before any store launch is tried, and this happens for both buttons.
		pref.putBoolean(SharedPreferenceData.KEY_ENABLE_RATE, false);
		if (v.getId() == R.id.dialog_btnRate) {
			Context c = getContext();
			String id = c.getPackageName();
			// Falls back to the web store page when no app handles the market scheme.
			try {
				c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
			} catch (ActivityNotFoundException e) {
				c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + id)));
			}
		}
		dismiss();
	}
}
