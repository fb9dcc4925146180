/*
 * Stand-in for ShareSDK's Twitter platform (ShareSDK is not served by any reachable registry).
 */
package cn.sharesdk.twitter;

import android.content.Context;

import cn.sharesdk.framework.AbstractWeibo;

public class Twitter extends AbstractWeibo {

	public static class ShareParams extends AbstractWeibo.ShareParams {
	}

	public Twitter(Context context) {
		super(context);
	}
}
