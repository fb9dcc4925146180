/*
 * Stand-in for ShareSDK's TencentWeibo platform (ShareSDK is not served by any reachable registry).
 */
package cn.sharesdk.tencent.weibo;

import android.content.Context;

import cn.sharesdk.framework.AbstractWeibo;

public class TencentWeibo extends AbstractWeibo {

	public static class ShareParams extends AbstractWeibo.ShareParams {
	}

	public TencentWeibo(Context context) {
		super(context);
	}
}
