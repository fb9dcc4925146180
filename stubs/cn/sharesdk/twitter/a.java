/*
 * Stand-in for ShareSDK's Twitter authoriser, the client of the authorisation page (ShareSDK is not
 * served by any reachable registry, and the sign-in service can't be reached). A page that fails to
 * load puts it in its error state.
 */
package cn.sharesdk.twitter;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class a extends WebViewClient {

	private boolean error;

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		error = true;
	}

	/** Whether the page is in error. */
	public boolean c() {
		return error;
	}

	/** Ends the authorisation. */
	public void a() {
		Log.i("Twitter", "authorisation ended");
	}
}
