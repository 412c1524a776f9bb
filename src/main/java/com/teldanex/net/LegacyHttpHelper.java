/*
 * Blocking HTTP calls for form posts, GETs, cookie capture and multipart upload, plus a
 * connectivity check. Each request method turns any exception into a null return, and all but
 * uploadFile also return null for any status other than 200. Form data comes from a JSONObject as
 * key=value pairs joined by '&', with values URL-encoded as UTF-8 and keys left as they are.
 */
package com.teldanex.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.teldanex.utils.Logger;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class LegacyHttpHelper {
	/**
	 * In milliseconds, as HttpURLConnection takes them: 25 seconds to connect and 25 for each
	 * read.
	 */
	private static final int connectTimeout = 25000;
	private static final int readTimeout = 25000;
	private static final String charset = "UTF-8";

	/**
	 * True as soon as any network the system lists is connected; a missing ConnectivityManager or
	 * a null list gives false.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager == null) {
			return false;
		}
		NetworkInfo[] networkInfos = connManager.getAllNetworkInfo();
		if (networkInfos == null)
			return false;
		for (int i = 0; i < networkInfos.length; i++) {
			if (networkInfos[i].isConnected()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sends a POST with no body and returns the 200 response text read by HttpResponseReader, else
	 * null.
	 */
	public static String postText(String url) {
		try {
			Logger.error("API_request_POST", url);
			HttpURLConnection urlConnection = (HttpURLConnection) new URL(url)
					.openConnection();
			urlConnection.setRequestMethod("POST");
			urlConnection.setConnectTimeout(connectTimeout);
			urlConnection.setReadTimeout(readTimeout);
			urlConnection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			// getResponseCode is the call that actually connects and sends the request.
			if (urlConnection.getResponseCode() == 200) {
				String responseBody = HttpResponseReader.readResponseBody(urlConnection);
				urlConnection.disconnect();
				return responseBody;
			}
			urlConnection.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * POSTs object as a urlencoded form body; a null object skips the request and returns null.
	 */
	public static String postForm(String url, JSONObject object) {
		try {
			if (object != null) {
				StringBuilder data = new StringBuilder();
				Iterator<?> iterator = object.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					// Example: with q iterated before n, {"q":"a b","n":3} builds "q=a+b&n=3&",
					// whose trailing '&' is trimmed below.
					data.append(key)
							.append("=")
							.append(URLEncoder.encode(object.get(key)
									.toString(), charset)).append("&");
				}
				// For an empty object the builder is empty, so this index is -1; the throw lands
				// in the catch and the method returns null.
				data.deleteCharAt(data.length() - 1);
				byte[] by = data.toString().getBytes();
				Logger.error("API_request_POST", url + object.toString());
				HttpURLConnection urlConnection = (HttpURLConnection) new URL(
						url).openConnection();
				urlConnection.setRequestMethod("POST");
				urlConnection.setConnectTimeout(connectTimeout);
				urlConnection.setReadTimeout(readTimeout);
				// Output must be enabled before getOutputStream, and every header set before that
				// stream opens the connection; Content-Length is the byte count of the encoded
				// body.
				urlConnection.setDoOutput(true);
				urlConnection.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded");
				urlConnection.setRequestProperty("Content-Length",
						String.valueOf(by.length));
				OutputStream outputStream = urlConnection.getOutputStream();
				outputStream.write(by);
				outputStream.flush();
				outputStream.close();
				if (urlConnection.getResponseCode() == 200) {
					String responseBody = HttpResponseReader
							.readResponseBody(urlConnection);
					urlConnection.disconnect();
					return responseBody;
				}
				urlConnection.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * GETs url with object appended as a '?' query, so a url ending in /list with {"id":7}
	 * requests /list?id=7; a null object leaves url unchanged.
	 */
	public static String getForm(String url, JSONObject object) {
		try {
			if (object != null) {
				StringBuilder sb = new StringBuilder();
				Iterator<?> it = object.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					sb.append(key)
							.append("=")
							.append(URLEncoder.encode(object.get(key)
									.toString(), charset)).append("&");
				}
				sb.deleteCharAt(sb.length() - 1);
				url += "?" + sb.toString();
			}
			URL getUrl = new URL(url);
			Logger.error("API_request_GET", url);
			HttpURLConnection urlConnection = (HttpURLConnection) getUrl
					.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.setConnectTimeout(connectTimeout);
			urlConnection.setReadTimeout(readTimeout);
			if (urlConnection.getResponseCode() == 200) {
				String responseBody = HttpResponseReader
						.readResponseBody(urlConnection);
				urlConnection.disconnect();
				return responseBody;
			}
			urlConnection.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Plain GET whose 200 body is read as bytes and decoded with the platform default charset.
	 */
	public static String getText(String url) {
		try {
			URL getUrl = new URL(url);
			Logger.error("API_request_GET", url);
			HttpURLConnection urlConnection = (HttpURLConnection) getUrl.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.setConnectTimeout(connectTimeout);
			urlConnection.setReadTimeout(readTimeout);
			if (urlConnection.getResponseCode() == 200) {
				byte[] b = HttpResponseReader.readAll(urlConnection.getInputStream());
				urlConnection.disconnect();
				return new String(b);
			}
			urlConnection.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * GETs url and returns just the cookie from a 200 response, never the body; null when no
	 * Set-Cookie header arrives, on other statuses or on failure.
	 */
	public static String fetchCookie(String url) {
		try {
			URL getUrl = new URL(url);
			Logger.error("API_request_GET", url);
			HttpURLConnection urlConnection = (HttpURLConnection) getUrl
					.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.setConnectTimeout(connectTimeout);
			urlConnection.setReadTimeout(readTimeout);
			if (urlConnection.getResponseCode() == 200) {
				// Header indexes start at 1 because index 0 is the status line, whose null key
				// would end the loop at once.
				String cookie = null;
				String headerKey;
				// the last Set-Cookie header wins; only its name=value part is kept
				for (int i = 1; (headerKey = urlConnection.getHeaderFieldKey(i)) != null; i++) {
					if (headerKey.equalsIgnoreCase("set-cookie")) {
						String header = urlConnection.getHeaderField(i);
						int pos = header.indexOf(";");
						cookie = pos >= 0 ? header.substring(0, pos) : header;
					}
				}
				urlConnection.disconnect();
				return cookie;
			}
			urlConnection.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Multipart POST via the Apache client; without "url" and "path" in object, or with a null
	 * object, the result is null.
	 */
	public static String uploadFile(JSONObject object) {
		try {
			StringBuilder data = new StringBuilder();
			Iterator<?> iterator = object.keys();
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter("http.protocol.version",
					HttpVersion.HTTP_1_1);
			if (object.has("url")
					&& object.has("path")) {
				HttpPost httpPost = new HttpPost(
						object.getString("url"));
				File file = new File(object.getString("path"));
				// A path that names no existing file returns null before any request is built.
				if ((file == null) || (!file.exists())){
					return null;
				}
				MultipartEntity multipartEntity = new MultipartEntity(
						HttpMultipartMode.BROWSER_COMPATIBLE);
				// Every key other than url and path becomes a text part whose value is URL-encoded
				// first, so "a b" is sent as "a+b".
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if ((key.equals("url"))
							|| (key.equals("path"))) {
						continue;
					}
					StringBody body = new StringBody(URLEncoder.encode(object.get(key).toString(), charset));
					multipartEntity.addPart(key, body);
				}
				// The file always goes out as part "file" typed image/jpeg, whatever its real
				// content.
				FileBody fileBody = new FileBody(file, "image/jpeg");
				multipartEntity.addPart("file", fileBody);
				httpPost.setEntity(multipartEntity);
				// No status check here: the body of whatever response arrives is logged and
				// returned.
				HttpResponse response = httpClient.execute(httpPost);
				HttpEntity httpEntity = response.getEntity();
				String responseEntity = EntityUtils.toString(httpEntity);
				Logger.debug("上传文件结果:", responseEntity);
				return responseEntity;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
