/*
 * Wraps the JPush SDK for this app: it validates tags and aliases, then queues them on
 * AliasHandler, which calls the SDK when a network is connected. Results come back through
 * SetAliasCallback and SetTagAliasCallback, which post the same request again after 10 seconds on
 * timeout code 6002. Handler, callbacks and context belong to one instance, so retries run through
 * it. It also registers notification builders 1 and 2 and wraps SDK init and resume.
 */
package com.teldanex.jpush;

import android.app.Notification;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.teldanex.AppResources;
import com.teldanex.bean.TagAndAlias;
import com.teldanex.utils.Logger;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class JPushManager {
    public final static int SUCCESS_CODE = 0;
    
    private final static int TIMEOUT_CODE = 6002;
    private final static int RETRY_DELAY_MS = 10 * 1000; //10s
    private final static int MSG_SET_ALIAS = 1001;
    private final static int MSG_SET_TAG_AND_ALIAS = 1002;
    private final static int MSG_ALIAS_SUCCESS = 1003;
    
    /**
     * Allows CJK ideographs, digits, ASCII letters, underscore and hyphen; {0,} also matches an
     * empty string, so callers reject empties first. For example "class_3-A" passes, while "a b"
     * fails on the space.
     */
    private final static String TAG_PATTERN = "^[\u4e00-\u9fa50-9a-zA-Z_-]{0,}$";
    
    final String tag = getClass().getSimpleName();
    final TagAliasCallback aliasCallback = new SetAliasCallback(this);
    final TagAliasCallback tagAliasCallback = new SetTagAliasCallback(this);
    /**
     * Handler() binds to the looper of the thread constructing this object, so a JPushManager must
     * be created on a thread with a Looper, such as the main thread.
     */
    final Handler handler = new AliasHandler(this);
    Context context;
    
    public JPushManager(Context ctx) {
        this.context = ctx;
    }
    
    public static void init(Context ctx) {
        JPushInterface.init(ctx);
    }
    
    public static void resumePush(Context context){
    	JPushInterface.resumePush(context);
    }
    
    public static void resumePushAgain(Context context){
    	resumePush(context);
    }
    
    public void setTagAndAlias(TagAndAlias tagAndAlias) {
    	// Drops any queued or delayed tag-and-alias request, including a pending timeout retry, so
    	// an older request cannot land after this one.
    	handler.removeMessages(MSG_SET_TAG_AND_ALIAS);
        // An empty tag set sends nothing. Invalid tags are only logged and removed; if all are
        // removed, an empty set is still sent.
        if(tagAndAlias.getTag().size() > 0) {
            Set<String> tags = new LinkedHashSet<String>();
            for(String tag : tagAndAlias.getTag()) {
                if(!TextUtils.isEmpty(tag) && isValidTagOrAlias(tag)) {
                    tags.add(tag);
                } else {
                    Logger.debug(this.tag, "tag:'" + tag + "' not conform to the specifications");
                }
            }
            // Replaces the caller's tag set with the filtered one, so the passed object is
            // changed.
            tagAndAlias.setTag(tags);
            
            // An empty or invalid alias aborts the whole call, tags included.
            if(TextUtils.isEmpty(tagAndAlias.getAlias()) || !isValidTagOrAlias(tagAndAlias.getAlias())) {
            	Logger.debug(this.tag, "set tagAndAlias alias not conform to the specifications");
                return;
            }
            handler.sendMessage(handler.obtainMessage(MSG_SET_TAG_AND_ALIAS, tagAndAlias));
        }
    }
    
    public void setAlias(String alias) {
        // Unlike setTagAndAlias, earlier queued alias messages are left in place.
        if(!TextUtils.isEmpty(alias) && isValidTagOrAlias(alias)) {
        	handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, alias));
        }
    }


    /**
     * 基础的 Notification 的属性， 包括 icon, sound 等
     */
    public void setBasicNotificationBuilder() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = AppResources.Drawable2.ic_launcher;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
        builder.notificationDefaults = 1;
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    /**
     * Notification Style 2 的属性
     *  
     *  int layout      需要展示的布局 
     *  int iconId      图标的 Id 
     *  int titleId     标题的 Id 
     *  int textId      内容的 String 的 Id （支持标准的 String format 的 Id）
     */
    public void setCustomNotificationBuilder() {
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(
                context, AppResources.Layouts.customer_notitfication_layout, 
                AppResources.Id.icon, AppResources.Id.title, AppResources.Id.text);
        builder.layoutIconDrawable = AppResources.Drawable2.ic_launcher;
        builder.developerArg0 = "developerArg2"; //开发者自定义的参数
        JPushInterface.setPushNotificationBuilder(2, builder);
    }
    
    private boolean isValidTagOrAlias(String tagOrAlias) {
    	// The pattern is compiled anew on every call.
    	Pattern p = Pattern.compile(TAG_PATTERN);
    	return p.matcher(tagOrAlias).matches();
    }

    final boolean isNetworkConnected() {
	     NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
	    		  .getActiveNetworkInfo();
	     // No active network gives null here, which counts as disconnected.
	     return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	/**
	 * True for null, empty or whitespace-only text; for example "  " trims to length 0.
	 */
	public static boolean isEmpty(String s) {
	     if (null == s)
	          return true;
	      if (s.length() == 0)
	          return true;
	      if (s.trim().length() == 0)
	          return true;
	      return false;
	}
}
