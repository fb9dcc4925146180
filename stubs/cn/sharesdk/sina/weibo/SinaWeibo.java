/*
 * Stand-in for ShareSDK's SinaWeibo platform (ShareSDK is not served by any reachable registry).
 */
package cn.sharesdk.sina.weibo;

import android.content.Context;

import cn.sharesdk.framework.AbstractWeibo;

public class SinaWeibo extends AbstractWeibo {

	public static class ShareParams extends AbstractWeibo.ShareParams {
	}

	public SinaWeibo(Context context) {
		super(context);
	}
}
