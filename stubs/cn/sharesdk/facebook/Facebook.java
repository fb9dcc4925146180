/*
 * Stand-in for ShareSDK's Facebook platform (ShareSDK is not served by any reachable registry).
 */
package cn.sharesdk.facebook;

import android.content.Context;

import cn.sharesdk.framework.AbstractWeibo;

public class Facebook extends AbstractWeibo {

	public static class ShareParams extends AbstractWeibo.ShareParams {
	}

	public Facebook(Context context) {
		super(context);
	}
}
