// Stand-in for the Umeng update SDK's UpdateResponse, which is not on Maven Central: the newer
// version offered (see UmengUpdateAgent.setUpdate). target_size is the size in bytes, as text.
package com.umeng.update;

public class UpdateResponse {
	public String version;
	public String target_size;
	public String updateLog;
}
