/*
 * Reads a whole HTTP response and, for a 200 reply carrying the header findKeyHeader looks for,
 * decrypts the body: that header yields an AES key through Base64 and RSA, then the body is cut to
 * a multiple of 4 characters, Base64-decoded and AES-decrypted.
 */
package com.teldanex.net;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * HTTP请求读取类
 */
public class HttpResponseReader {

	/**
	 * 读取InputStream的所有数据
	 *
	 * @param inputStream 数据输入流
	 */
	public static byte[] readAll(InputStream inputStream) throws Exception {
		ByteArrayOutputStream bytearrayOutputStream = new ByteArrayOutputStream();
		int byteSize = 1024;
		byte[] buffer = new byte[byteSize];
		int length;
		while ((length = inputStream.read(buffer)) != -1) {
			bytearrayOutputStream.write(buffer, 0, length);
		}
		inputStream.close();
		byte[] data = bytearrayOutputStream.toByteArray();
		bytearrayOutputStream.close();
		return data;
	}

	/**
	 * 读取响应的数据
	 *
	 * @param connection URL连接
	 * @return 读取响应的数据, String
	 */
	public static String readResponseBody(HttpURLConnection connection) throws
			IOException, Exception {
		byte[] byteData = readAll(connection.getInputStream());
		String data = new String(byteData).trim();
		if (!TextUtils.isEmpty(data)) {
			String key = findKeyHeader(connection);
			if (!TextUtils.isEmpty(key)) {
				int offset = 0;
				// Drops the first length % 4 characters; a 42-character body loses 2 and keeps 40.
				int length = data.length() % 4;
				if (length != 0) {
					offset = length;
				}
				data = data.substring(offset);
				byte[] publicKey = CryptoUtils.decryptWithPublicKey(Base64Util.decode(key), null);
				String aesOffset = new String(publicKey);
				try {
					// decryptAesToString returns null instead of throwing, so a failed decryption
					// makes this method return null.
					data = CryptoUtils.decryptAesToString(Base64Util.decode(data), aesOffset);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return data;
	}

	/**
	 * 查找头部Key
	 *
	 * @param connection URL连接
	 * @return 返回String
	 */
	private static String findKeyHeader(HttpURLConnection connection) throws
			IOException {
		if (connection.getResponseCode() == 200) {
			// Index 0 is the status line, whose key is null, so the scan starts at 1 to avoid
			// stopping at once.
			int n = 1;
			while (true) {
				String k = connection.getHeaderFieldKey(n);
				if (k == null) {
					return null;
				} else if (k.equalsIgnoreCase(CryptoUtils.EMPTY_C)) {
					return connection.getHeaderField(n);
				}
				n++;
			}
		}
		return null;
	}

}
