/*
 * Stand-in for ShareSDK's share callback interface (ShareSDK is not served by any reachable registry).
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface WeiboActionListener {

	void onComplete(AbstractWeibo weibo, int action, HashMap<String, Object> values);

	void onError(AbstractWeibo weibo, int action, Throwable throwable);

	void onCancel(AbstractWeibo weibo, int action);
}
