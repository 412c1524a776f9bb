// Stand-in for the Umeng share SDK's QQShareContent, which is not on Maven Central.
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
