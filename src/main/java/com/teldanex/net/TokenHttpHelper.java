/*
 * Blocking HTTP calls like LegacyHttpHelper's, with 10-second timeouts and the shared
 * CookieManager.cookie sent as a "token" header whenever it is non-empty, on every request except
 * uploadFile. Exceptions and, outside uploadFile, non-200 statuses come back as null. getForm
 * joins its query to url with '&', so url is expected to carry a '?' query already, and getText
 * returns a 200 response's cookie rather than its body.
 */
package com.teldanex.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.teldanex.utils.CookieManager;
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

public class TokenHttpHelper {
	/**
	 * Milliseconds: 10 seconds to connect and 10 for each read.
	 */
	private static final int connectTimeout = 10000;
	private static final int readTimeout = 10000;
	private static final String charset = "UTF-8";
	/**
	 * Name of the request header that carries CookieManager.cookie.
	 */
	private static final String TOKEN_HEADER = "token";

	/**
	 * True once any listed network is connected; a null ConnectivityManager or list gives false.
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
	 * Body-less POST; the 200 response bytes are decoded with the platform default charset, and
	 * anything else gives null.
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
			// Headers must be set before getResponseCode connects, since setting one on a
			// connected HttpURLConnection throws IllegalStateException.
			if (!TextUtils.isEmpty(CookieManager.cookie))
				urlConnection.setRequestProperty(TOKEN_HEADER,
						CookieManager.cookie);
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
	 * Form-encoded POST of object; a null object skips the request and returns null.
	 */
	public static String postForm(String url, JSONObject object) {
		try {
			if (object != null) {
				StringBuilder data = new StringBuilder();
				Iterator<?> iterator = object.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					// Example: with a iterated before b, {"a":"x y","b":2} builds "a=x+y&b=2&",
					// and the last '&' is cut below.
					data.append(key)
							.append("=")
							.append(URLEncoder.encode(object.get(key)
									.toString(), charset)).append("&");
				}
				// An empty object makes this index -1; the throw is caught and null returned.
				data.deleteCharAt(data.length() - 1);
				byte[] by = data.toString().getBytes();
				Logger.error("API_request_POST", url + object.toString());
				HttpURLConnection urlConnection = (HttpURLConnection) new URL(
						url).openConnection();
				urlConnection.setRequestMethod("POST");
				urlConnection.setConnectTimeout(connectTimeout);
				urlConnection.setReadTimeout(readTimeout);
				urlConnection.setDoOutput(true);
				urlConnection.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded");
				urlConnection.setRequestProperty("Content-Length",
						String.valueOf(by.length));
				// The token header has to precede getOutputStream, which opens the connection.
				if (!TextUtils.isEmpty(CookieManager.cookie))
					urlConnection.setRequestProperty(TOKEN_HEADER,
							CookieManager.cookie);
				OutputStream os = urlConnection.getOutputStream();
				os.write(by);
				os.flush();
				os.close();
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
	 * GET with object's pairs appended to url and the token header attached; a null object leaves
	 * url unchanged.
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
				// Example: ".../list?page=1" with {"id":7} becomes ".../list?page=1&id=7"; an
				// empty object fails on the deleteCharAt above and gives null.
				url += "&" + sb.toString();
			}
			URL getUrl = new URL(url);
			Logger.error("API_request_GET", url);
			HttpURLConnection urlConnection = (HttpURLConnection) getUrl
					.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.setConnectTimeout(connectTimeout);
			urlConnection.setReadTimeout(readTimeout);
			if (!TextUtils.isEmpty(CookieManager.cookie))
				urlConnection.setRequestProperty(TOKEN_HEADER,
						CookieManager.cookie);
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
	 * Token-bearing GET that returns the name=value of the last Set-Cookie header of a 200
	 * response, not the body; null if none arrives.
	 */
	public static String getText(String url) {
		try {
			URL getUrl = new URL(url);
			Logger.error("API_request_GET", url);
			HttpURLConnection urlConnection = (HttpURLConnection) getUrl
					.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.setConnectTimeout(connectTimeout);
			urlConnection.setReadTimeout(readTimeout);
			if (!TextUtils.isEmpty(CookieManager.cookie))
				urlConnection.setRequestProperty(TOKEN_HEADER,
						CookieManager.cookie);
			if (urlConnection.getResponseCode() == 200) {
				// Indexes start at 1 since index 0 is the status line, whose null key would end
				// the loop at once.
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
	 * Multipart POST needing "url" and "path" in object; it sends no token header and checks no
	 * status, returning whatever body comes back.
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
				// A path naming no existing file returns null before any request.
				if ((file == null) || (!file.exists())){
					return null;
				}
				MultipartEntity multipartEntity = new MultipartEntity(
						HttpMultipartMode.BROWSER_COMPATIBLE);
				// Other keys become text parts with URL-encoded values, so "a b" travels as "a+b";
				// the file follows as part "file" typed image/jpeg.
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if ((key.equals("url"))
							|| (key.equals("path"))) {
						continue;
					}
					StringBody body = new StringBody(URLEncoder.encode(object.get(key).toString(), charset));
					multipartEntity.addPart(key, body);
				}
				FileBody fileBody = new FileBody(file, "image/jpeg");
				multipartEntity.addPart("file", fileBody);
				httpPost.setEntity(multipartEntity);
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
