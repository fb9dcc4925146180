/*
 * Reads the page HTML handed over from script, looks for seven digits directly followed by "</",
 * and passes those digits to h.a().b(). It splits the returned text on "&" and "=" into a Bundle
 * and gives it to the listener's onComplete, or calls onError if a step yields nothing.
 */
package cn.sharesdk.twitter;

import android.os.Bundle;

import cn.sharesdk.framework.AuthorizeListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JavaScriptInterface {
	private a authorizer;
	private AuthorizeListener listener;
	
	public JavaScriptInterface(a authorizer, AuthorizeListener listener) {
		this.authorizer = authorizer;
		this.listener = listener;
	}
	

	/**
	 * 供JS调用的方法，解析页面中的授权码并回调结果
	 * 
	 * @param html JS传递下来的参数
	 */
	public void getHTML(String html){
		
		//授权器处于错误状态时 调用错误回调
 		if(authorizer.c()) {
 			if(listener != null)
 				listener.onError(new Throwable("error receive"));
 			authorizer.a();
 			
 		}else{
		
			// Example: "<p>1234567</p>" matches "1234567</". If nothing matches, no callback fires
			// at all.
			Pattern p = Pattern.compile("[0-9]{7}</");  //7位数字 后面是"</"
			Matcher m = p.matcher(html);
			if(m.find()){
				authorizer.a();
				String code = m.group(0);
				// Drops the trailing "</", leaving the seven digits.
				code = code.substring(0,code.length()-2);
				if (code == null || code.length() <= 0) {//如果数据错误就返回错误回调
					if(listener != null)
						listener.onError(new Throwable());
					return;
		 		}
				
				String res = h.a().b(code); //用授权码换取结果字符串
				if (res == null || res.length() <= 0) {//如果数据错误就返回错误回调
					if(listener != null)
						listener.onError(new Throwable());
					return;
		 		}
				
				String[] resList = res.split("&"); //字符串分割
				Bundle params = new Bundle();
				for(String str:resList){
					if(str != null){
						// Pairs without "=" are skipped. For "a=b=c" only "a" and "b" are kept,
						// and a repeated key keeps its last value.
						String key_val[] = str.split("=");
						if(key_val.length >= 2){
							params.putString(key_val[0], key_val[1]);
						}
					}
				}
				
				
				if(params != null && params.size() > 0){
					if(listener != null)
						listener.onComplete(params);
				}
				else{
					if(listener != null)
						listener.onError(new Throwable());
				}
			}
		}
		
	}
}
