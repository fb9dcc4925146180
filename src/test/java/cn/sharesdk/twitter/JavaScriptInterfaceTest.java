/*
 * Feeds page HTML to JavaScriptInterface.getHTML and records what the AuthorizeListener receives:
 * onComplete stores its bundle and onError stores its throwable. Each test builds a new authoriser
 * `a`. ended() looks for the line that a.a() logs under the Twitter tag when authorisation ends.
 */
package cn.sharesdk.twitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import cn.sharesdk.framework.AuthorizeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JavaScriptInterfaceTest {

	/**
	 * This stays null unless onComplete runs. JUnit makes a new instance for each test method, so
	 * no test sees another test's result.
	 */
	private Bundle completed;
	private Throwable failed;

	private final AuthorizeListener listener = new AuthorizeListener() {
		@Override
		public void onComplete(Bundle values) {
			completed = values;
		}

		@Override
		public void onError(Throwable throwable) {
			failed = throwable;
		}
	};

	/**
	 * This is true once anything is logged under "Twitter". The only line shown there is the
	 * "authorisation ended" message from a.a().
	 */
	private static boolean ended() {
		return !ShadowLog.getLogsForTag("Twitter").isEmpty();
	}

	@Test
	public void pinOnThePageCompletesWithTheTokenReply() {
		new JavaScriptInterface(new a(), listener).getHTML("<html><body><code>4711009</code></body></html>");

		assertNull(failed);
		assertEquals("4711009", completed.getString("oauth_verifier"));
		// The three bundle values, joined back in form encoding, must equal h's reply for this
		// PIN. So the token and secret come from trading the PIN through h, and are not read from
		// the page.
		assertEquals(h.a().b("4711009"), "oauth_token=" + completed.getString("oauth_token")
				+ "&oauth_token_secret=" + completed.getString("oauth_token_secret") + "&oauth_verifier=4711009");
		assertTrue(ended());
	}

	@Test
	public void authoriserInErrorEndsWithError() {
		a authorizer = new a();
		// onReceivedError sets the flag that c() reports. The page below still holds a PIN, yet
		// the error path is expected.
		authorizer.onReceivedError(null, -2, "host not found", "https://example.com/authorize");

		new JavaScriptInterface(authorizer, listener).getHTML("<code>4711009</code>");

		assertEquals("error receive", failed.getMessage());
		assertNull(completed);
		assertTrue(ended());
	}

	@Test
	public void pageWithoutPinCallsNeither() {
		// The digits appear only in p elements, not in a code element. So neither callback may
		// run.
		new JavaScriptInterface(new a(), listener).getHTML("<p>123456</p><p>PIN 1234567 below</p>");

		assertNull(completed);
		assertNull(failed);
	}
}
