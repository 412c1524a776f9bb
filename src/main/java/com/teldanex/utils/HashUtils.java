/*
 * Turns strings into lowercase hex MD5 digests and into Base64 text through Base64Util, always
 * encoding and decoding the text as UTF-8. The checked exceptions for MD5 and UTF-8, which every
 * Java platform must support, are rethrown unchecked.
 */
package com.teldanex.utils;

import com.teldanex.net.Base64Util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要与 Base64 文本编码（UTF-8）。
 */
public class HashUtils {

	private static final String CHARSET = "UTF-8";

	/**
	 * 32 位小写十六进制 MD5，例如 "a" 得到 "0cc175b9c0f1b6a831c399e269772661"。
	 */
	public static String md5Lower(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(CHARSET));
			StringBuilder sb = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				// Each byte yields two hex digits, high nibble first. Masking after the shift
				// removes sign extension: byte 0xA1 (-95) >> 4 is -6, and & 0xF turns that into
				// 10, which is written as 'a'.
				sb.append(Character.forDigit((b >> 4) & 0xF, 16));
				sb.append(Character.forDigit(b & 0xF, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String encodeBase64(String text) {
		try {
			return Base64Util.encode(text.getBytes(CHARSET));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String decodeBase64(String text) {
		try {
			return new String(Base64Util.decode(text), CHARSET);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
