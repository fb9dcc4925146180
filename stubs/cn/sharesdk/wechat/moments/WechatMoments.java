/*
 * Stand-in for ShareSDK's WeChat Moments platform (ShareSDK is not served by any reachable registry).
 */
package cn.sharesdk.wechat.moments;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.sharesdk.framework.AbstractWeibo;

import java.util.HashMap;

public class WechatMoments extends AbstractWeibo {

	public static class ShareParams extends AbstractWeibo.ShareParams {
		public int shareType;
		public String title;

		@Override
		protected void fill(HashMap<String, Object> values) {
			super.fill(values);
			values.put("shareType", shareType);
			values.put("title", title);
		}
	}

	public WechatMoments(Context context) {
		super(context);
	}

	/** Valid only where the WeChat client is installed. */
	@Override
	public boolean isValid() {
		try {
			context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
