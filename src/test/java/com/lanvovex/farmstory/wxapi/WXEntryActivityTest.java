/*
 * Checks that the WeChat callback screen is declared exported under its full class name. It also
 * checks that, built from an intent naming that component, the screen is already finishing after
 * creation.
 */
package com.lanvovex.farmstory.wxapi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void weChatCallbackStartsTheRegisteredScreen() throws Exception {
		// WeChat starts the screen by the class name that the manifest registers.
		ComponentName component = new ComponentName("com.lanvovex.farmstory", "com.lanvovex.farmstory.wxapi.WXEntryActivity");
		assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0).exported);

		Intent intent = new Intent().setComponent(component);
		// Only create() runs, not start or resume, so the finish must happen inside onCreate.
		Activity screen = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
		assertTrue(screen.isFinishing());
	}
}
