/*
 * Full-screen share sheet that posts a ShareBean's title, text, link and image to WeChat friends,
 * WeChat Moments, Sina Weibo, QQ or QZone through the Umeng social service. share must be called
 * first: it stores the data and resolves shareImage, either at once from a default image or later
 * through ShareImageListener, which then calls configureSdk to register the platform handlers. A
 * tap on a platform button dismisses the popup and builds that platform's content from shareData
 * and shareImage. postShare then sends it with a SharePostListener that carries the bean's module.
 */
package com.teldanex.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.AppConstants;
import com.teldanex.bean.ShareBean;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * 分享上拉框
 *
 */
public class SharePopup extends BasePopup implements android.view.View.OnClickListener {
	/**
	 * Every share method sets its content on this single service before posting, so the most
	 * recent setShareMedia call decides what is sent.
	 */
	private UMSocialService shareService;
	private ShareBean shareData;
	/**
	 * Package-private so ShareImageListener can read activity and write shareImage.
	 */
	BaseActivity activity;
	/**
	 * Set by share directly, or later by ShareImageListener once the network load finishes; share
	 * does not reset it, so until then it holds whatever the previous share left.
	 */
	UMImage shareImage;

	public SharePopup(Context context, BaseActivity activity) {
		super(context);
		this.activity = activity;
		shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
	}

	@Override
	protected void initView() {
		// -1 equals the platform's MATCH_PARENT value; the sheet covers the screen.
		setWidth(-1);
		setHeight(-1);
		setAnimationStyle(AppResources.StyleRes.style_pop_anim);
		View menuView = LayoutInflater.from(context).inflate(AppResources.Layouts.view_pop_share , null);
		menuView.findViewById(AppResources.Id.share_wechat).setOnClickListener(this);
		menuView.findViewById(AppResources.Id.share_wechat_circle).setOnClickListener(this);
		menuView.findViewById(AppResources.Id.share_weibo).setOnClickListener(this);
		menuView.findViewById(AppResources.Id.share_qq).setOnClickListener(this);
		menuView.findViewById(AppResources.Id.share_qzone).setOnClickListener(this);
		// The outer layout gets the same listener only so that tapping it dismisses the sheet;
		// onClick matches no platform for its id.
		menuView.findViewById(AppResources.Id.layout).setOnClickListener(this);
		setContentView(menuView);
	}

	public void share(ShareBean data){
		this.shareData= data;
		// data must be non-null. A null or empty image URL uses the default share image and
		// configures the SDK straight away; otherwise both happen in ShareImageListener after the
		// load.
		if (TextUtils.isEmpty(data.getImage())) {
			shareImage = new UMImage(activity, AppConstants.DEFAULT_SHARE_IMAGE);
			configureSdk();
		} else {
			loadImageAndShare(data.getImage());
		}
	}

	private void loadImageAndShare(String url) {
		ImageLoader.getInstance().loadImage(url, new ShareImageListener(this));
	}

	/**
	 * 配置各分享平台的sdk
	 */
	final void configureSdk() {
		shareService.getConfig().setSsoHandler(new SinaSsoHandler());
		UMWXHandler wxHandler=new UMWXHandler(activity, AppConstants.WEIXIN_APP_ID, AppConstants.WEIXIN_APP_SECRET);
		wxHandler.addToSocialSDK();
		UMWXHandler wxCircle=new UMWXHandler(activity,AppConstants.WEIXIN_APP_ID, AppConstants.WEIXIN_APP_SECRET);
		// The second WeChat handler is flagged for Moments, so WEIXIN_CIRCLE posts get a handler
		// of their own.
		wxCircle.setToCircle(true);
		wxCircle.addToSocialSDK();
		UMQQSsoHandler qqHandler=new UMQQSsoHandler(activity,AppConstants.QQ_APP_ID, AppConstants.QQ_APP_KEY);
		qqHandler.addToSocialSDK();
		QZoneSsoHandler qqZoneHandler=new QZoneSsoHandler(activity,AppConstants.QQ_APP_ID, AppConstants.QQ_APP_KEY);
		qqZoneHandler.addToSocialSDK();
	}

	@Override
	public void onClick(View v) {
		// dismiss runs on every click, the outer layout included, before the id is matched.
		dismiss();
		if (v.getId() == AppResources.Id.share_wechat) {
			shareWeixin();
		} else if (v.getId() == AppResources.Id.share_wechat_circle) {
			shareWeixinCircle();
		} else if (v.getId() == AppResources.Id.share_weibo) {
			shareWeibo();
		} else if (v.getId() == AppResources.Id.share_qq) {
			shareQq();
		} else if (v.getId() == AppResources.Id.share_qzone) {
			shareQzone();
		}
	}

	/**
	 * 分享到微信好友
	 */
	private void shareWeixin() {
		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setShareContent(shareData.getContent());
		weixinContent.setTitle(shareData.getTitle());
		weixinContent.setTargetUrl(shareData.getUrl());
		weixinContent.setShareMedia(shareImage);
		shareService.setShareMedia(weixinContent);
		// getModele supplies the module name that SharePostListener reports after a successful
		// post; every platform method passes it the same way.
		postShare(SHARE_MEDIA.WEIXIN, shareData.getModele());
	}

	/**
	 * 分享到微信朋友圈
	 */
	private void shareWeixinCircle() {
		CircleShareContent circleMedia = new CircleShareContent();
		circleMedia.setShareContent(shareData.getContent());
		circleMedia.setTitle(shareData.getContent());
		circleMedia.setShareMedia(shareImage);
		circleMedia.setTargetUrl(shareData.getUrl());
		shareService.setShareMedia(circleMedia);
		postShare(SHARE_MEDIA.WEIXIN_CIRCLE, shareData.getModele());
	}

	/**
	 * 分享到新浪微博
	 */
	private void shareWeibo() {
		shareService.getConfig().setSsoHandler(new SinaSsoHandler());
		SinaShareContent sinaContent=new SinaShareContent();
		sinaContent.setTitle(shareData.getTitle());
		// Title and text are joined with a newline and cut to their first 80 characters. The link
		// is appended after the cut, so it is never truncated: a 100-character join keeps 80
		// characters followed by the full URL.
		String content=shareData.getTitle()+"\n"+shareData.getContent();
		if (content.length()>80){
			content=content.substring(0,80);
		}
		content=content+shareData.getUrl();
		sinaContent.setShareContent(content);
		sinaContent.setShareImage(shareImage);
		sinaContent.setTargetUrl(shareData.getUrl());
		shareService.setShareMedia(sinaContent);
		postShare(SHARE_MEDIA.SINA, shareData.getModele());
	}

	/**
	 * 分享到QQ好友
	 */
	private void shareQq() {
		QQShareContent qqShareContent = new QQShareContent();
		qqShareContent.setShareContent(shareData.getContent());
		qqShareContent.setTitle(shareData.getTitle());
		qqShareContent.setTargetUrl(shareData.getUrl());
		qqShareContent.setShareMedia(shareImage);
		shareService.setShareMedia(qqShareContent);
		postShare(SHARE_MEDIA.QQ, shareData.getModele());
	}

	/**
	 * 分享到qq空间
	 */
	private void shareQzone() {
		QZoneShareContent qZoneShareContent = new QZoneShareContent();
		qZoneShareContent.setShareContent(shareData.getContent());
		qZoneShareContent.setTitle(shareData.getTitle());
		qZoneShareContent.setTargetUrl(shareData.getUrl());
		qZoneShareContent.setShareMedia(shareImage);
		shareService.setShareMedia(qZoneShareContent);
		postShare(SHARE_MEDIA.QZONE, shareData.getModele());
	}

	private void postShare(SHARE_MEDIA shareMedia, String module) {
		// A new listener is created for each post so that it carries this share's module name to
		// the success report.
		shareService.postShare(activity, shareMedia, new SharePostListener(this, module));
	}

}
