/*
 * Stand-in for ShareSDK's WeChat callback screen (ShareSDK is not served by any reachable registry).
 * With no WeChat client to answer, it handles nothing and finishes.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
