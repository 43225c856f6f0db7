package chx.developer.blowyourmind.utils;

import android.os.AsyncTask;

/**
 * Runs each callback's work off the main thread, then its completion on the main thread.
 */
public class AsyncTaskLoader extends AsyncTask<IAsyncCallback, Void, IAsyncCallback[]> {

	@Override
	protected IAsyncCallback[] doInBackground(IAsyncCallback... callbacks) {
		for (IAsyncCallback callback : callbacks) {
			callback.workToDo();
		}
		// The same array reaches onPostExecute, so completions run in the order their work ran.
		return callbacks;
	}

	@Override
	protected void onPostExecute(IAsyncCallback[] callbacks) {
		for (IAsyncCallback callback : callbacks) {
			callback.onComplete();
		}
	}
}
