// Stand-in for the Umeng share SDK's QZoneShareContent, which is not on Maven Central.
package com.umeng.socialize.media;

public class QZoneShareContent extends BaseShareContent {
}
