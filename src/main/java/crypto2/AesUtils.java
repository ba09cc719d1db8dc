/*
 * Wraps javax.crypto AES for string keys and IVs. Every encrypt and decrypt overload ends in the
 * four-argument encrypt or decrypt, which builds a 16-byte key with getKey and an IV from the
 * string's default-charset bytes. Overloads without a transformation use CBC with PKCS5 padding.
 * The Base64 helpers use NO_WRAP, so encoded text has no line breaks, and decrypted bytes are read
 * back as UTF-8.
 */
package crypto2;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

	/**
	 * CFB8 works one byte at a time, so the output is as long as the input and no padding is
	 * added.
	 */
	public static final String TRANSFORMATION_CFB = "AES/CFB8/NoPadding";
	public static final String TRANSFORMATION_CBC = "AES/CBC/PKCS5Padding";


	public static byte[] base64Decode(String data) throws Exception {
		return Base64.decode(data, Base64.NO_WRAP);
	}

	public static byte[] base64Encode(byte[] data) {
		return Base64.encode(data, Base64.NO_WRAP);
	}

	public static String decrypt(byte[] data, String key, String iv) throws Exception {
		return decrypt(data, key, iv, TRANSFORMATION_CBC);
	}

	public static String decryptWithBASE64(String data, String key, String iv) throws Exception {
		return decrypt(base64Decode(data), key, iv);
	}

	public static byte[] encrypt(byte[] data, String key, String iv) throws Exception {
		return encrypt(data, key, iv, TRANSFORMATION_CBC);
	}

	public static byte[] encryptCBC(byte[] data, String key, String iv) throws Exception {	
		if (data ==null) {
			return null;
		}

		return encrypt(data, key, iv, TRANSFORMATION_CBC);
	}

	public static String encryptWithBASE64(byte[] data, String key, String iv) throws Exception {
		if (data == null) {
			return null;
		}

		// The ciphertext is Base64-encoded before it becomes a string; Base64 output is ASCII, so
		// reading it as UTF-8 changes nothing.
		data = base64Encode(encrypt(data, key, iv, TRANSFORMATION_CBC));
		return new String(data, 0, data.length, "utf-8");
	}

	// key bytes are truncated or zero-padded to 16 bytes
	public static SecretKeySpec getKey(String key) throws Exception {
		byte[] keyBytes = key.getBytes();
		byte[] keyData = new byte[16];

		int i;
		// The key string is encoded with the platform default charset; for "abc" only indices 0 to
		// 2 are filled, and a 20-byte key keeps its first 16 bytes.
		for(i = 0; i < keyBytes.length && i < keyData.length; ++i) {
			keyData[i] = keyBytes[i];
		}

		return new SecretKeySpec(keyData, "AES");
	}


	public static String decrypt(byte[] data, String key, String iv, String transformation) throws Exception {
		SecretKeySpec keySpec = getKey(key);
		Cipher cipher = Cipher.getInstance(transformation);
		// Mode 2 is Cipher.DECRYPT_MODE; the IV string must encode to exactly 16 bytes, or init
		// throws.
		cipher.init(2, keySpec, new IvParameterSpec(iv.getBytes()));
		byte[] decrypted = cipher.doFinal(data);
		return new String(decrypted, 0, decrypted.length, "utf-8");
	}

	public static byte[] encrypt(byte[] data, String key, String iv, String transformation) throws Exception {
		SecretKeySpec keySpec = getKey(key);
		Cipher cipher = Cipher.getInstance(transformation);
		// Mode 1 is Cipher.ENCRYPT_MODE; with CBC and PKCS5 padding the output is rounded up to
		// the next multiple of 16, so 5 input bytes give 16 and 16 give 32.
		cipher.init(1, keySpec, new IvParameterSpec(iv.getBytes()));
		return cipher.doFinal(data);
	}


	public static String encryptWithBASE64(byte[] data, String key, String iv, String transformation) throws Exception {
		if (data == null) {
			return null;
		}

		data = base64Encode(encrypt(data, key, iv, transformation));
		return new String(data, 0, data.length, "utf-8");
	}
}
