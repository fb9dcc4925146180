/*
 * Stand-in for ShareSDK's Twitter token helper (ShareSDK is not served by any reachable registry, and
 * the token endpoint can't be reached). It answers as the endpoint does, in form encoding, with
 * values derived from the PIN it is given.
 */
package cn.sharesdk.twitter;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class h {

	private static final h instance = new h();

	public static h a() {
		return instance;
	}

	/** Trades the PIN for the token reply. */
	public String b(String pin) {
		return "oauth_token=" + derive("token", pin)
				+ "&oauth_token_secret=" + derive("secret", pin)
				+ "&oauth_verifier=" + pin;
	}

	private static String derive(String kind, String pin) {
		return UUID.nameUUIDFromBytes((kind + ":" + pin).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
	}
}
