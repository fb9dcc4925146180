package cn.sharesdk.twitter;

import android.os.Bundle;

import cn.sharesdk.framework.AuthorizeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the authorisation page script's part: hands a page's HTML to getHTML and prints what the
 * listener gets. Not part of the test run: mvn test -Dtest=TwitterPinExample [-Dhtml="..."]
 */
@RunWith(RobolectricTestRunner.class)
public class TwitterPinExample {

	@Test
	public void run() {
		String html = System.getProperty("html", "<html><body><p>Your PIN:</p><code>2718281</code></body></html>");
		System.out.println("page: " + html);
		new JavaScriptInterface(new a(), new AuthorizeListener() {
			@Override
			public void onComplete(Bundle values) {
				for (String key : values.keySet()) {
					System.out.println("onComplete: " + key + "=" + values.getString(key));
				}
			}

			@Override
			public void onError(Throwable throwable) {
				System.out.println("onError: " + throwable.getMessage());
			}
		}).getHTML(html);
	}
}
