/*
 * Drives BShareUtil through the app's launch under Robolectric. Each test clears the singleton,
 * launches MainActivity, then presses dialog buttons or calls shareButtonSelected with a platform
 * code. The tests show what each code does: 2 opens the Sina dialog, 3 and 4 post at once, 5 needs
 * WeChat, and 7 opens an untitled dialog that posts nothing. Posts are read back from the "share "
 * lines that AbstractWeibo.share logs under ShareSDK. A success is recognised by a toast whose
 * view is an ImageView.
 */
package com.lanvovex.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BShareUtilTest {

	private MainActivity activity;
	private BShareUtil util;

	@Before
	public void forgetLastInstance() throws Exception {
		// The singleton outlives each test's activity; start every test as a fresh app would.
		Field instance = BShareUtil.class.getDeclaredField("instance");
		// The field need not be public.
		instance.setAccessible(true);
		// The receiver is null because the field is static. Without this, getInstance would return
		// the object tied to an earlier test's finished activity.
		instance.set(null, null);
	}

	/** Starts the app as its launcher does; the start dialog is left showing. */
	private Dialog start() {
		// setup() runs the activity through create, start and resume. The launch opens the start
		// dialog, which getLatestDialog then returns, or null if no dialog was shown.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		util = (BShareUtil) BShareUtil.getInstance();
		return ShadowDialog.getLatestDialog();
	}

	private static String title(Dialog dialog) {
		return ((TextView) dialog.findViewById(R.id.platformName)).getText().toString();
	}

	/**
	 * Keeps only lines starting with "share ", which drops initSDK and stopSDK. Each kept message
	 * is a HashMap's toString, whose key order is not fixed, so callers match with contains.
	 */
	private static List<String> posts() {
		List<String> posts = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ShareSDK")) {
			if (item.msg.startsWith("share ")) {
				posts.add(item.msg);
			}
		}
		return posts;
	}

	/**
	 * This is the text a share carries when nothing is typed: the default info, a space, then the
	 * app URL. For typed text the URL is appended the same way.
	 */
	private String sharedText() {
		return activity.getString(R.string.share_default_info) + " " + activity.getString(R.string.share_app_url);
	}

	private void assertSuccessToast() {
		// Only the view type is checked. A failure toast is checked by its text instead.
		assertTrue(ShadowToast.getLatestToast().getView() instanceof ImageView);
	}

	private void installWeChat() throws Exception {
		ShadowPackageManager pm = shadowOf(activity.getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = "com.tencent.mm";
		// WechatMoments.isValid only asks the package manager for this package's info.
		pm.installPackage(info);
		ComponentName share = new ComponentName("com.tencent.mm", "com.tencent.mm.ShareActivity");
		pm.addActivityIfNotPresent(share);
		// An activity in that package that accepts ACTION_SEND of any MIME type is registered too.
		pm.addIntentFilterForActivity(share, new IntentFilter(Intent.ACTION_SEND, "*/*"));
	}

	@Test
	public void startShowsTheTencentDialogAndTheMenu() {
		Dialog dialog = start();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.share_dialog_title_tencent), title(dialog));
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}

	@Test
	public void shareInTheDialogPostsTheTypedTextAndImage() {
		Dialog dialog = start();
		((EditText) dialog.findViewById(R.id.shareContent)).setText("Come and farm with me");
		dialog.findViewById(R.id.shareBtn).performClick();

		assertFalse(dialog.isShowing());
		// The share icon must already be written with content under
		// files/lanvovex/<link_app_name>/ when the post is made, because its absolute path is what
		// the post carries.
		File image = new File(activity.getFilesDir(), "lanvovex/" + activity.getString(R.string.link_app_name) + "/share_icon.png");
		assertTrue(image.length() > 0);
		String post = posts().get(0);
		assertTrue(post, post.contains("platform=TencentWeibo"));
		assertTrue(post, post.contains("text=Come and farm with me " + activity.getString(R.string.share_app_url)));
		assertTrue(post, post.contains("imagePath=" + image.getAbsolutePath()));
		assertSuccessToast();
	}

	@Test
	public void cancelClosesTheDialogAndPostsNothing() {
		Dialog dialog = start();
		dialog.findViewById(R.id.cancelBtn).performClick();

		assertFalse(dialog.isShowing());
		assertTrue(posts().isEmpty());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void otherCodesShowTheirTitleAndUnknownOnesPostNothing() {
		// Closes the start dialog first, so that getLatestDialog below returns the dialog that
		// code 2 opens.
		start().findViewById(R.id.cancelBtn).performClick();
		util.shareButtonSelected(2);
		assertEquals(activity.getString(R.string.share_dialog_title_sina), title(ShadowDialog.getLatestDialog()));

		util.shareButtonSelected(7);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A code with no platform still opens a dialog, with an empty title. Pressing share there
		// must post nothing.
		assertEquals("", title(dialog));
		dialog.findViewById(R.id.shareBtn).performClick();
		assertTrue(posts().isEmpty());
	}

	@Test
	public void facebookAndTwitterPostAtOnce() {
		Dialog startDialog = start();
		startDialog.findViewById(R.id.cancelBtn).performClick();

		util.shareButtonSelected(3);
		util.shareButtonSelected(4);

		// Codes 3 and 4 open no dialog, so the latest dialog is still the closed start dialog.
		assertEquals(startDialog, ShadowDialog.getLatestDialog());
		assertFalse(startDialog.isShowing());
		List<String> posts = posts();
		assertEquals(2, posts.size());
		assertTrue(posts.get(0).contains("platform=Facebook"));
		assertTrue(posts.get(1).contains("platform=Twitter"));
		assertSuccessToast();
	}

	@Test
	public void weChatMomentsNeedsWeChat() throws Exception {
		start().findViewById(R.id.cancelBtn).performClick();
		util.shareButtonSelected(5);
		// Without the com.tencent.mm package, code 5 shows this toast.
		assertEquals("手机没有安装微信客户端", ShadowToast.getTextOfLatestToast());

		installWeChat();
		util.shareButtonSelected(5);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.share_dialog_title_weixin), title(dialog));
		dialog.findViewById(R.id.shareBtn).performClick();

		String post = posts().get(0);
		assertTrue(post, post.contains("platform=WechatMoments"));
		assertTrue(post, post.contains("text=" + sharedText()));
		// Nothing was typed, so the text is the default one. The post carries no image path, with
		// share type 1 and the app name as title.
		assertTrue(post, post.contains("imagePath=null"));
		assertTrue(post, post.contains("shareType=1"));
		assertTrue(post, post.contains("title=" + activity.getString(R.string.app_name)));
	}

	@Test
	public void weChatGoneBeforeShareTimePostsNothing() throws Exception {
		start().findViewById(R.id.cancelBtn).performClick();
		installWeChat();
		util.shareButtonSelected(5);
		// WeChat is removed after its dialog opened. The expected empty post list shows that
		// availability is checked again when share is pressed.
		shadowOf(activity.getPackageManager()).removePackage("com.tencent.mm");

		ShadowDialog.getLatestDialog().findViewById(R.id.shareBtn).performClick();
		assertTrue(posts().isEmpty());
	}

	@Test
	public void withoutNetworkOnlyAToastShows() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, NetUtil.checkNetworkInfo returns false.
		shadowOf(manager).setActiveNetworkInfo(null);

		// So the launch opens no dialog, and code 3 gives only the network toast.
		assertNull(start());
		util.shareButtonSelected(3);
		assertEquals("无法连接网络，请检查网络状态！", ShadowToast.getTextOfLatestToast());
		assertTrue(posts().isEmpty());
	}

	@Test
	public void failedShareShowsShareFailed() {
		start();
		// Even with a null platform, action 1 must give the failure toast.
		util.onError(null, 1, new Exception("refused"));
		assertEquals("Share Failed", ShadowToast.getTextOfLatestToast());
	}
}
