/*
 * Activity built on ShareSDK's WechatHandlerActivity; onCreate runs the base setup, then prints a
 * line to standard output.
 */
package com.lanvovex.farmstory.wxapi;

import android.os.Bundle;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("I am finish");
	}
}
