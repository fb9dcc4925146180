/*
 * Stand-in for ShareSDK's platform base class: ShareSDK is not served by any reachable registry and
 * its platforms' servers can't be reached. It holds only the members that the project calls; a
 * share is taken and logged here, and the listener is told what was taken.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public abstract class AbstractWeibo {

	private static final String TAG = "ShareSDK";
	private static final int ACTION_SHARE = 1;

	/** The fields that every platform's post carries. */
	public static class ShareParams {
		public String text;
		public String imagePath;

		protected void fill(HashMap<String, Object> values) {
			values.put("text", text);
			values.put("imagePath", imagePath);
		}
	}

	protected final Context context;
	private WeiboActionListener listener;

	protected AbstractWeibo(Context context) {
		this.context = context;
	}

	public static void initSDK(Context context) {
		Log.i(TAG, "initSDK");
	}

	public static void stopSDK(Context context) {
		Log.i(TAG, "stopSDK");
	}

	/** The platform of that name, or null for a name no platform has. */
	public static AbstractWeibo getWeibo(Context context, String name) {
		switch (name) {
		case "TencentWeibo":
			return new TencentWeibo(context);
		case "SinaWeibo":
			return new SinaWeibo(context);
		case "Facebook":
			return new Facebook(context);
		case "Twitter":
			return new Twitter(context);
		case "WechatMoments":
			return new WechatMoments(context);
		default:
			return null;
		}
	}

	public void setWeiboActionListener(WeiboActionListener listener) {
		this.listener = listener;
	}

	/** Whether the platform can be used on this device. */
	public boolean isValid() {
		return true;
	}

	public void share(ShareParams params) {
		HashMap<String, Object> values = new HashMap<String, Object>();
		values.put("platform", getClass().getSimpleName());
		params.fill(values);
		Log.i(TAG, "share " + values);
		if (listener != null) {
			listener.onComplete(this, ACTION_SHARE, values);
		}
	}
}
