package chx.developer.blowyourmind.utils;

import android.app.Application;
import android.content.Context;

/**
 * The application; gives its context to code that has none, such as ColorData's colours.
 */
public class App extends Application {

	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set once here; getContext returns null to anything that runs before the application is
		// created.
		context = getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}
}
