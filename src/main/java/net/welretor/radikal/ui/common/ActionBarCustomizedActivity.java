package net.welretor.radikal.ui.common;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Base of the app's activities: tells whether a network is there to fetch feeds over.
 */
public class ActionBarCustomizedActivity extends Activity {

	/** True when there is an active network and it is connected. */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null when there is no default network, so the check comes first. A connecting network
		// counts as unavailable.
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
