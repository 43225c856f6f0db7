package chx.developer.blowyourmind.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import chx.developer.utility.UtilActivity;

/**
 * Base of the menu screens: full screen, with a loading dialog shown while the next screen starts.
 */
public class BaseActivity extends Activity {

	private ProgressDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window features must be requested before any content is set.
		UtilActivity.requestWindowFeature(this);
		super.onCreate(savedInstanceState);
	}

	public void showLoadingDialog() {
		// Made once on first use; later calls show the same dialog again.
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setMessage("Loading...");
		}
		loadingDialog.show();
	}

	public void closeLoadingDialog() {
		// Does nothing when the dialog was never made or is already closed.
		if (loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();
	}
}
