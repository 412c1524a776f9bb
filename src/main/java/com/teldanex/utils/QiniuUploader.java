/*
 * Uploads image files in two steps that share the static uploadToken. fetchUploadToken posts to
 * the token URL, and TokenCallback stores the token it returns. upload then starts an UploadTask,
 * which sends the file, key and token through TokenHttpHelper.uploadFile. While the token is
 * empty, upload only hands control to callback.executeAsync, so the first upload needs a second
 * call from the caller. A failed upload clears the token, which forces a fresh fetch next time.
 */
package com.teldanex.utils;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.ApiUrls;
import com.teldanex.net.BaseTaskCallback;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.net.TokenHttpHelper;

import org.json.JSONObject;

import java.util.UUID;

/**
 * 图片上传（七牛表单上传的方式）。
 * <p>
 * 1. 上传凭证：GET {@link ApiUrls#GET_QINIU_TOKEN_URL}，应答 {"error":0,"data":"&lt;token&gt;"}。
 * 2. 上传：multipart POST 到 {@link ApiUrls#IMAGE_BASE_URL}，文本字段 token、key，文件字段 file；
 *    应答 {"key":"&lt;key&gt;"}，图片地址为 IMAGE_BASE_URL + key。
 * <p>
 * 回调约定（来自各调用方）：isAccepted() 为 false 时不上传；还没有凭证时经
 * callback.executeAsync 取凭证，取到后 onStart()，由调用方再次上传；
 * 上传成功 onError(图片地址)，失败 onMessage(提示文字)。
 */
public class QiniuUploader {

	private static final String TOKEN_URL = ApiUrls.GET_QINIU_TOKEN_URL;
	private static final String UPLOAD_URL = ApiUrls.IMAGE_BASE_URL;

	/** 上传失败后清空，下次上传重新获取。 */
	static String uploadToken = "";

	public interface UploadCallback {
		void onTokenReady();

		void onTokenError(String msg);
	}

	public static void fetchUploadToken(UploadCallback callback) {
		ApiClient2.post(TOKEN_URL, null, null, new TokenCallback(callback));
	}

	/**
	 * key 为 type_随机串.jpg，例如 head_3f2a….jpg。
	 */
	public static void uploadFile(String path, String type, BaseTaskCallback callback) {
		upload(path, type + "_" + newName(), callback);
	}

	/**
	 * 社团图片，key 为 type_clubId_随机串.jpg。
	 */
	public static void uploadFileByType(String path, String type, int clubId, BaseTaskCallback callback) {
		upload(path, type + "_" + clubId + "_" + newName(), callback);
	}

	private static String newName() {
		// UUID.toString has 36 characters with four hyphens; dropping them leaves 32 hex
		// characters, so type club with clubId 12 gives club_12_, then 32 hex characters, then
		// .jpg.
		return UUID.randomUUID().toString().replace("-", "") + ".jpg";
	}

	private static void upload(String path, String key, BaseTaskCallback callback) {
		if (!callback.isAccepted()) {
			return;
		}
		if (TextUtils.isEmpty(uploadToken)) {
			callback.executeAsync(callback);
			return;
		}
		// The token is copied into the task now, so clearing uploadToken later does not affect an
		// upload already started.
		new UploadTask(path, key, uploadToken, callback).execute();
	}

	/**
	 * 凭证应答。未握手（无 cookie 或 401）时 ApiClient2 先取 cookie，再回到 onFailure，此时重取一次凭证。
	 */
	static class TokenCallback extends DefaultResultListener {
		private final UploadCallback callback;
		/**
		 * Kept per instance; each fetchUploadToken call creates a new TokenCallback, so each fetch
		 * may retry once.
		 */
		private boolean retried;

		TokenCallback(UploadCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onNewResult(ResultNew result) {
			// A missing or empty data value counts as failure, so uploadToken is only ever set to
			// a non-empty token.
			String token = result.getObj() == null ? "" : result.getObj().toString();
			if (TextUtils.isEmpty(token)) {
				callback.onTokenError("获取上传凭证失败");
				return;
			}
			uploadToken = token;
			callback.onTokenReady();
		}

		@Override
		public void onFailureNewResult(ResultNew result) {
			callback.onTokenError(String.valueOf(result.getObj()));
		}

		@Override
		public void onFailure() {
			if (retried) {
				callback.onTokenError("获取上传凭证失败");
				return;
			}
			retried = true;
			// Posts again with this same listener so retried stays true; a second onFailure
			// reports the error instead of looping.
			ApiClient2.post(TOKEN_URL, null, null, this);
		}
	}

	static class UploadTask extends AsyncTask<Void, Void, String> {
		private final String path;
		private final String key;
		private final String token;
		private final BaseTaskCallback callback;

		UploadTask(String path, String key, String token, BaseTaskCallback callback) {
			this.path = path;
			this.key = key;
			this.token = token;
			this.callback = callback;
		}

		/**
		 * 返回图片地址，失败返回 null。
		 */
		@Override
		protected String doInBackground(Void... params) {
			try {
				JSONObject form = new JSONObject();
				form.put("url", UPLOAD_URL);
				form.put("path", path);
				form.put("token", token);
				form.put("key", key);
				// The form carries the upload URL, local file path, token and object key; the
				// response is JSON, and only its key field is used.
				String response = TokenHttpHelper.uploadFile(form);
				if (TextUtils.isEmpty(response)) {
					return null;
				}
				String uploadedKey = new JSONObject(response).optString("key");
				// Success needs a non-empty key in the response; the image address joins
				// UPLOAD_URL with the key the server returned, not the key that was sent.
				return TextUtils.isEmpty(uploadedKey) ? null : UPLOAD_URL + uploadedKey;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onPostExecute(String url) {
			// Runs on the main thread after doInBackground, so the callbacks can touch views.
			if (url != null) {
				callback.onError(url);
			} else {
				uploadToken = "";
				callback.onMessage("图片上传失败，请重试");
			}
		}
	}
}
