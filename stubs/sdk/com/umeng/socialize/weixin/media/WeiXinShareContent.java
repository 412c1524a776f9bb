// Stand-in for the Umeng share SDK's WeiXinShareContent, which is not on Maven Central.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class WeiXinShareContent extends BaseShareContent {
}
