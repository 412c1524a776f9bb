/*
 * Decrypts bytes two ways: RSA with a Base64 X.509 public key, fed through the cipher in blocks
 * and concatenated, and AES/CBC without padding, where one string is both key and IV. The RSA path
 * throws on any failure; the AES path prints the exception and returns null.
 */
package com.teldanex.net;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密解密工具类
 */
public class CryptoUtils {
	public static final String RSA_ALGORITHM = "RSA";
	public static final String EMPTY_B = "";
	public static final String EMPTY_C = "";
	private static final int BLOCK_SIZE
			= 128;
	private static final String AES_ALGORITHM = "AES";
	private static String AES_CIPHER_TRANSFORMATION =
			"AES/CBC/NoPadding";
	private static String RSA_CIPHER_TRANSFORMATION =
			"RSA/ECB/PKCS1Padding";

	/**
	 * 公钥解密
	 *
	 * @param data      解密的数据
	 * @param publicKey 公钥
	 * @return 返回解密后的数据
	 */
	public static byte[] decryptWithPublicKey(byte[] data, String publicKey)
			throws Exception {
		if (publicKey == null) {
			publicKey = EMPTY_B;
		}
		byte[] keyBytes = Base64Util.decode(publicKey);
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
		PublicKey key = keyFactory.generatePublic(keySpec);

		Cipher cipher = Cipher.getInstance(RSA_CIPHER_TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, key);

		int inputLen = data.length;
		int offSet = 0;
		byte[] cache = null;
		int i = 0;

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// 对数据分段解密
		while (inputLen - offSet > 0) {
			// Each doFinal takes at most BLOCK_SIZE bytes; 300 bytes decrypt as 128 at offset 0,
			// 128 at 128, then 44 at 256.
			if (inputLen - offSet > BLOCK_SIZE) {
				cache = cipher.doFinal(data, offSet, BLOCK_SIZE);
			} else {
				cache = cipher.doFinal(data, offSet, inputLen - offSet);
			}
			out.write(cache, 0, cache.length);
			i++;
			offSet = i * BLOCK_SIZE;
		}
		byte[] decryptedData = out.toByteArray();
		out.close();

		return decryptedData;
	}

	/**
	 * AES解密为UTF-8字符串，失败时返回null
	 *
	 * @param key  秘钥和偏移量
	 */
	public static String decryptAesToString(byte[] data, String key) {
		try {
			Cipher cipher = Cipher.getInstance(AES_CIPHER_TRANSFORMATION);
			// The IV must be 16 bytes, so init throws, and null is returned, unless the key string
			// encodes to exactly 16 bytes.
			cipher.init(Cipher.DECRYPT_MODE,
					new SecretKeySpec(key.getBytes(), AES_ALGORITHM),
					new IvParameterSpec(key.getBytes()));
			// NoPadding needs data whose length is a multiple of 16, and padding bytes the sender
			// added stay in the result.
			byte[] decrypted = cipher.doFinal(data);
			return new String(decrypted, "UTF-8");
		} catch (Exception e) {
			System.out.println(e.toString());
		}

		return null;
	}

}
