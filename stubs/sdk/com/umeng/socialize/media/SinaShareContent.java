// Stand-in for the Umeng share SDK's SinaShareContent, which is not on Maven Central.
package com.umeng.socialize.media;

public class SinaShareContent extends BaseShareContent {
}
