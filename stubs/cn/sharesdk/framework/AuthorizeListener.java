/*
 * Stand-in for ShareSDK's authorisation callback interface (ShareSDK is not served by any reachable
 * registry).
 */
package cn.sharesdk.framework;

import android.os.Bundle;

public interface AuthorizeListener {

	void onComplete(Bundle values);

	void onError(Throwable throwable);
}
