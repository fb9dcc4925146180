/*
 * A lazily created singleton holds the current Activity, the chosen platform code and a cached
 * share dialog, so setContext must run before shareButtonSelected, which reads that Activity.
 * shareButtonSelected starts the ShareSDK and checks the network. It then either shares at once
 * (codes 3 and 4) or opens an edit dialog whose share button passes the trimmed text to
 * shareContent. shareContent builds the text and an image file path and hands platform-specific
 * ShareParams to the SDK, with this object as listener. The listener callbacks stop the SDK and
 * report the outcome with a toast on the UI thread.
 */
package com.lanvovex.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.AbstractWeibo;
import cn.sharesdk.framework.WeiboActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

/**
 * Shares a text and icon to one platform chosen by code: 1 Tencent Weibo, 2 Sina Weibo, 3
 * Facebook, 4 Twitter, 5 WechatMoments. It also receives the share results as listener.
 */
public class BShareUtil implements WeiboActionListener {
	
	/**
	 * Created on the first getInstance() call and then reused for every later call.
	 */
	private static BShareUtil instance=null;
	/**
	 * Used for resources, UI-thread posts and SDK calls; null until setContext runs.
	 */
	private Activity context;
	/**
	 * Code from the last shareButtonSelected call. Both the dialog title and shareContent read it
	 * at the time they run, not when the dialog was opened.
	 */
	private int curPlatform;
	/**
	 * Appended after the share text; loaded from resources in setContext.
	 */
	private String shareAppUrl;
	private String defaultShareTitle;
	/**
	 * Null means showShareEditView must build a new dialog.
	 */
	private Dialog shareDialog;
	private TextView platformName;
	private EditText shareContent;
	
	private BShareUtil(){}
	/**
	 * Returns Object, so callers cast the result to BShareUtil.
	 */
	public static Object getInstance() {
		if (instance==null) {
			instance = new BShareUtil();
		}
		return instance;
	}
	
	public Activity getContext() {
		return context;
	}
	public void setContext(Activity context) {
		this.context = context;
		// A dialog built for an earlier Activity can't show on this one.
		shareDialog = null;
		// Reads through context, so a null Activity fails here.
		shareAppUrl = context.getString(R.string.share_app_url);
	}
	
	/**
	 * Returns 1 on every path; the share outcome arrives later through onComplete, onError or
	 * onCancel.
	 */
	public int shareButtonSelected(int buttonType)
	{
		curPlatform = buttonType;
		// Started before each attempt. The listener callbacks and the default branch of
		// shareContent are what stop it.
		AbstractWeibo.initSDK(context);	
		if(NetUtil.checkNetworkInfo(context))
		{
			//  check the weixin install
			if (curPlatform==5)
			{
				// Code 5 opens the dialog only when a WeChat package answers ACTION_SEND;
				// otherwise a short toast is posted instead.
				if (InstallWeiXin(this.context)) {
					showShareEditView();
				}else{
					context.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(context,"手机没有安装微信客户端", Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
			else if(curPlatform == 3 || curPlatform == 4){
				// Facebook and Twitter skip the dialog; the empty message makes shareContent fall
				// back to share_default_info.
				shareContent("");
			}
			else
			{
			  // show the dialog and input for some message
			   showShareEditView();
			}
		}
		else{
			// runOnUiThread lets this method be called from a non-UI thread while the toast still
			// shows.
			context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(context,"无法连接网络，请检查网络状态！",Toast.LENGTH_SHORT).show();
				}
			});
		}
		return 1;
	}
	
	private void shareContent(String message)
	{
		// The shared text is the message typed in the dialog, or share_default_info when none was
		// typed, then one space and share_app_url.
		String shareText = (message.length() > 0 ? message : context.getResources().getString(R.string.share_default_info)) + " " + shareAppUrl;
		// Written afresh on each share and may be null; see getShareImgPath.
		String imgpath = getShareImgPath();
      
		// Dropping the cached dialog makes the next showShareEditView build a new one.
		if(shareDialog!=null) {
        	shareDialog = null;
        }
		
		switch(this.curPlatform)
		{
		case 1://Tencent weibo
						
			TencentWeibo.ShareParams sParamsTencent= new TencentWeibo.ShareParams();
			sParamsTencent.imagePath = imgpath;
			sParamsTencent.text = shareText;			
			
			// The listener is set before share so the SDK's result callback reaches this object.
			AbstractWeibo weibo = AbstractWeibo.getWeibo(context, "TencentWeibo");
	        weibo.setWeiboActionListener(this);
	        weibo.share(sParamsTencent);
	        break;
		case 2:
			SinaWeibo.ShareParams sParamsSina = new SinaWeibo.ShareParams();
			sParamsSina.imagePath = imgpath;
			sParamsSina.text = shareText;			
			
			AbstractWeibo weiboSina = AbstractWeibo.getWeibo(context, "SinaWeibo");
			weiboSina.setWeiboActionListener(this);
			weiboSina.share(sParamsSina);
	        break;
		case 3://facebook
			Facebook.ShareParams sParamsFacebook = new Facebook.ShareParams();
			sParamsFacebook.imagePath = imgpath;
			sParamsFacebook.text = shareText;			
			
			AbstractWeibo weiboFacebook = AbstractWeibo.getWeibo(context, "Facebook");
			weiboFacebook.setWeiboActionListener(this);
			weiboFacebook.share(sParamsFacebook);
	        break;
		case 4://twitter
			Twitter.ShareParams shareParamsTwitter = new Twitter.ShareParams();
			shareParamsTwitter.imagePath = imgpath;
			shareParamsTwitter.text = shareText;			
			
			AbstractWeibo weiboTwitter = AbstractWeibo.getWeibo(context, "Twitter");
			weiboTwitter.setWeiboActionListener(this);
			weiboTwitter.share(shareParamsTwitter);
	        break;
		case 5://WXChat
			// Unlike the other cases, no imagePath is set here; the title is app_name.
			AbstractWeibo weiboWechatMoments = AbstractWeibo.getWeibo(context, "WechatMoments");
			// An invalid instance returns here without sharing.
			if (!weiboWechatMoments.isValid()) {
				return;
			}
		    WechatMoments.ShareParams shareParamsWechatMoment = new WechatMoments.ShareParams();
		    shareParamsWechatMoment.text = shareText;
		    shareParamsWechatMoment.shareType =1;
		    shareParamsWechatMoment.title = this.context.getString(R.string.app_name);
		    weiboWechatMoments.setWeiboActionListener(this);
		    weiboWechatMoments.share(shareParamsWechatMoment);
	        break;
		default:
			// Nothing is shared, so no callback will stop the SDK.
			AbstractWeibo.stopSDK(context);
	        break;
		}
	}
	
	private void showShareEditView() 
	{
		context.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() {
				
				// Built once and reused until shareContent() or setContext() clears the reference.
				if(shareDialog==null){
					// Inflated with no parent; the dialog supplies the window.
					View shareDialogView = context.getLayoutInflater().inflate(R.layout.weibo_post, null);	        
					shareDialog = new Dialog(context, R.style.share_dialog);
					shareDialog.setContentView(shareDialogView);
					shareDialog.setCanceledOnTouchOutside(true);		 		
					
					shareContent = (EditText)shareDialog.findViewById(R.id.shareContent);
					platformName = (TextView)shareDialog.findViewById(R.id.platformName);
					
					shareDialog.findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Cancel only closes the dialog; nothing is shared and the SDK keeps
							// running.
							shareDialog.cancel();
						}
					});
					shareDialog.findViewById(R.id.shareBtn).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The dialog closes before sharing. The text is trimmed first, so "
							// hi " becomes "hi", and an all-space entry trims to "" and falls back
							// to share_default_info.
							shareDialog.cancel();							
							shareContent(shareContent.getText().toString().trim());
						}
					});  
				}	
				
				// Codes outside 1 to 5 leave the title empty.
				String sharePlatform = "";
				switch(curPlatform)
				{
				case 1:
					sharePlatform = context.getString(R.string.share_dialog_title_tencent);
					break;
				case 2:
					sharePlatform = context.getString(R.string.share_dialog_title_sina);
					break;
				case 3:
					sharePlatform = context.getString(R.string.share_dialog_title_facebook);
					break;
				case 4:
					sharePlatform = context.getString(R.string.share_dialog_title_twitter);
					break;
				case 5:
					sharePlatform = context.getString(R.string.share_dialog_title_weixin);
					break;
				}
				platformName.setText(sharePlatform);				
				
				shareDialog.show();			
				
			}
		});
	}	
	
	/**
	 * Reads the share_icon.png asset into memory in 1024-byte chunks. It returns null if opening
	 * or reading throws IOException, since bs is only set after the loop.
	 */
	private byte[] getShareImg()
	{
		AssetManager am = context.getAssets();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] bs = null;
		try {
			InputStream is = am.open("share_icon.png");
			byte[] buf = new byte[1024];
			int len = 0;
			// read returns -1 at end of stream; each pass copies only the len bytes actually read.
			while((len = is.read(buf))>-1){
				baos.write(buf, 0, len);
			}
			bs = baos.toByteArray();
		} catch (IOException e) {} 
		return bs;
	}	
	
	/**
	 * Path is <external storage, or app files dir when not
	 * mounted>/lanvovex/<link_app_name>/share_icon.png. The file is rewritten on every call from the
	 * share_icon drawable. On any error the result is null, and that null goes into imagePath.
	 */
	private String getShareImgPath(){
		String imapath=""; 
		try {					 
	     
	        // Uses external storage only when it is mounted and its root directory exists.
	        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && 
	        		Environment.getExternalStorageDirectory().exists()) { 
	        	imapath=Environment.getExternalStorageDirectory().getAbsolutePath() 
	        			+ "/lanvovex/"+context.getResources().getString(R.string.link_app_name)
	        			+ "/share_icon.png";
	        } else { 
	        	imapath=context.getApplication().getFilesDir().getAbsolutePath()
	        			+ "/lanvovex/"+context.getResources().getString(R.string.link_app_name)
	        			+ "/share_icon.png";
	        } 
	         
	        File file = new File(imapath); 
	        // mkdir creates one level only, so the lanvovex directory has to exist before its child
	        // is made.
	        if(!file.getParentFile().getParentFile().exists()) file.getParentFile().getParentFile().mkdir();
	        if(!file.getParentFile().exists()) file.getParentFile().mkdir();
	        // After the delete, the !exists check below is true. The only exception is a failed
	        // delete, in which case the old file is kept.
	        if(file.exists()) file.delete();
	        
	        if(!file.exists()) 
	        { 	        	
	            file.createNewFile(); 
	            // The file is filled from the share_icon drawable resource, not from the asset
	            // read by getShareImg.
	            Bitmap pic = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_icon);
	            
	            FileOutputStream fos = new FileOutputStream(file);
	            // Compressed as JPEG at quality 100 straight into the file.
	            pic.compress(Bitmap.CompressFormat.JPEG, 100, fos);
	            
	            fos.flush();
	            fos.close();	          
	        }
	         
	    }catch (Throwable t) 
	    { 
	        t.printStackTrace();	        
	        imapath = null; 
	    } 
	    
	    return imapath;
	}	
	
	@Override
	public void onCancel(AbstractWeibo weibo, int action) {		
		// The share has ended, so the SDK started for it can stop.
		AbstractWeibo.stopSDK(context);
	}
	@Override
	public void onComplete(AbstractWeibo weibo, int action,
			HashMap<String, Object> values) {
		// Stopped before the toast is posted, since the share is finished whatever the toast does.
		AbstractWeibo.stopSDK(context);
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ShowToast("Share Ok");
			}
		});
	}
	@Override
	public void onError(AbstractWeibo weibo, int action, Throwable throwable) {
		// The throwable is not inspected; every error gets the same toast.
		AbstractWeibo.stopSDK(context);
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context,"Share Failed",Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * setView replaces the text view that makeText built, so only the share_suc_tip image is shown
	 * and str does not appear.
	 */
	public void ShowToast(String str){
		Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
		ImageView view = new ImageView(context);
        view.setBackgroundResource(R.drawable.share_suc_tip);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
	}
	
	public static boolean InstallWeiXin(Activity activity){
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        boolean IsInstallWeiXin = false;
        List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(
                intent, 0);
        // An empty query result leaves the flag false.
        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                ActivityInfo activityInfo = info.activityInfo;
                // The scan stops at the first activity whose package is com.tencent.mm.
                if (activityInfo.packageName.equals("com.tencent.mm")) {
                    IsInstallWeiXin = true;
                    break;
                }
            }
        }
        return IsInstallWeiXin;
    }
}
