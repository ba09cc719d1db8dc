/*
 * Offers AES encryption and decryption with two kinds of key, plus hex, gzip and MAC-string
 * helpers. aesEncrypt and aesDecrypt use the first 16 bytes of a string's default-charset bytes
 * directly as the key. encrypt and decrypt instead derive a 128-bit key by seeding a SecureRandom
 * with a fixed string and letting KeyGenerator draw from it, and they carry cipher text as
 * upper-case hex. The four public crypto methods catch any Exception, print it and return a
 * fallback value rather than throwing.
 */
package app.util;

import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

//-------------------------AES Utils-------------------------

	private static byte[] decryptAesTruncatedKey(byte[] key, byte[] bytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
		// Only bytes 0 to 15 of the key form the 128-bit key; a key shorter than 16 bytes makes
		// SecretKeySpec throw IllegalArgumentException.
		SecretKey truncatedSecretKey = new SecretKeySpec (key, 0, 128/8, "AES");

		// The bare "AES" transformation leaves mode and padding to the provider's defaults, so
		// encryption and decryption agree only under the same defaults.
		Cipher cipher = Cipher.getInstance("AES"); 
		cipher.init(Cipher.DECRYPT_MODE, truncatedSecretKey); 
		return cipher.doFinal(bytes);
	}

	/**
	 * Returns null for null input and on any failure; a null mac also ends as null through the
	 * caught exception.
	 */
	public static byte[] aesDecrypt(String mac, byte[] arrayToProcess) {

		if (arrayToProcess == null) {
			return null;
		}

		byte[] ret = null;

		try {
			// getBytes uses the platform default charset, so the same mac string yields the same
			// key only under the same charset.
			ret = decryptAesTruncatedKey(mac.getBytes(), arrayToProcess);
		} catch( Exception e ) {
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * Uses the same truncated key as aesDecrypt, so its output decrypts there with the same mac
	 * string.
	 */
	public static byte[] aesEncrypt(String mac, byte[] arrayToProcess) {
		if (arrayToProcess == null) {
			return null;
		}

		byte[] ret = null;

		try {
			ret = encryptAesTruncatedKey(mac.getBytes(), arrayToProcess);
		} catch( Exception e ) {
			e.printStackTrace();
		}

		return ret;
	}

	private static byte[] encryptAesTruncatedKey(byte[] key, byte[] bytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
		SecretKey truncatedSecretKey = new SecretKeySpec(key, 0, 128 / 8, "AES");

		Cipher cipher = Cipher.getInstance("AES"); 
		cipher.init(Cipher.ENCRYPT_MODE, truncatedSecretKey); 
		return cipher.doFinal(bytes); 
	}

	private static void appendHexByte(StringBuffer sb, byte aByte) {
		// For byte 0xA7 (-89), (-89 >> 4) & 0x0f is 10, giving 'A', then -89 & 0x0f is 7; the mask
		// strips the sign bits that the arithmetic shift copies in.
		char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

		sb.append(HEX_CHARS[(aByte >> 4) & 0x0f]);
		sb.append(HEX_CHARS[aByte & 0x0f]);
	}

//--------------------------------------------------

    private static byte[] decryptAesRaw(byte[] key, byte[] bytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
        // The whole array becomes the key; deriveAesKey supplies exactly 16 bytes.
        SecretKey secretKey = new SecretKeySpec (key, "AES");
        Cipher cipher = Cipher.getInstance("AES"); 
        cipher.init(Cipher.DECRYPT_MODE, secretKey); 
        return cipher.doFinal(bytes);
    }

    /**
     * Expects hex text as produced by encrypt; on any failure chipArray stays the empty array, so
     * the result is an empty string, not null.
     */
    public static String decrypt(String indata) {

		if (indata == null) {
            return null;
        }

        byte[] chipArray = new byte[0];
        String retValue = null;

        try {
            // The key is derived again on each call, so decryption matches encrypt only if the
            // seeded SecureRandom yields the same bytes both times.
            chipArray = decryptAesRaw(deriveAesKey("AES_KEY_SEED_PLACEHOLDER".getBytes()), toByte(indata));
        } catch( Exception e ) {
            e.printStackTrace();
        }
        
        // Uses the platform default charset, matching the getBytes call in encrypt.
        retValue = new String(chipArray);
        return retValue;
    }

// --------------------------------------------------


	private static byte[] encryptAesRaw(byte[] key, byte[] bytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
		SecretKey secretKey = new SecretKeySpec (key, "AES");

		Cipher cipher = Cipher.getInstance("AES"); 
		cipher.init(Cipher.ENCRYPT_MODE, secretKey); 
		return cipher.doFinal(bytes); 
	}

	/**
	 * Returns two upper-case hex characters per cipher byte; on failure chipArray stays null and
	 * toHex turns that into an empty string.
	 */
	public static String encrypt(String indata) {

		if (indata == null) {
            return null;
        }

        byte[] chipArray = null;
        try {
            chipArray = encryptAesRaw(deriveAesKey("AES_KEY_SEED_PLACEHOLDER".getBytes()), indata.getBytes());
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return toHex(chipArray);
    }

// --------------------------------------------------

    private static byte[] deriveAesKey(byte[] seedMaterial) throws NoSuchAlgorithmException, NoSuchProviderException {

        // The key bits come from the random source passed to init below, which is why encrypt and
        // decrypt depend on that source repeating for the same seed.
        KeyGenerator keygen = KeyGenerator.getInstance("AES");

        SecureRandom rand = null;
        // Below API level 28 the instance is requested from the provider named Crypto; from level
        // 28 on no provider is named.
        if (Build.VERSION.SDK_INT < 28) { //<-- API less level 28
            rand = SecureRandom.getInstance("", "Crypto");
        } else {    //more level 28
            rand = SecureRandom.getInstance("");
        }

        // The seed is set before keygen.init draws any bytes, so the generated key depends on
        // seedMaterial.
        rand.setSeed(seedMaterial);

        keygen.init(128, rand);
        SecretKey key = keygen.generateKey();
        return key.getEncoded();
    }

    /**
     * Gzips the UTF-8 bytes and returns them as Base64 without line breaks; close() must come
     * before toByteArray so the gzip trailer is written. Null input throws.
     */
    public static String compressForGzip(String indata) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(indata.getBytes("UTF-8"));
        gzip.close();
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Decodes hex to bytes, then to text in the platform default charset.
     */
    public static String fromHex(String hex) {
        return new String(toByte(hex));
    }

	/**
	 * Returns null for null input, for fewer than 12 characters, or when the pattern check fails;
	 * otherwise it parses hex pairs into 6 bytes.
	 */
	public static byte[] getMacBytes(String mac) {
		if (mac == null) {
			return null;
		}

		if (mac.length() < 12)
		{
			return null;
		}
		if(!Pattern.matches("", mac)) {
			return null;
		}

		byte[] ret = new byte[6];
		int index = 0;
		// The loop walks the whole string two characters at a time, so input reaching it must be
		// exactly 12 hex digits to fill the 6 bytes.
		for (int i = 0; i < mac.length();  )
		{
			String tmp = mac.substring(i, i + 2);
			// For "A1", parsing gives 161 and the cast stores byte -95.
			ret[index] = (byte)Integer.valueOf(tmp, 16).intValue();
			i += 2;
			index++;
		}

		return ret;
	}

    public static byte[] toByte(String hexString) {
        // For "0aFF", len is 2 and the result is {0x0A, -1}; byteValue keeps the low 8 bits, an
        // odd trailing character is ignored, and a non-hex pair throws NumberFormatException.
        int len = hexString.length()/2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2*i, 2*i+2), 16).byteValue();
        return result;
    }

    public static String toHex(String txt) {
        return toHex(txt.getBytes());
    }
    public static String toHex(byte[] chipArray) {
        // Null maps to an empty string, which is the failure result encrypt returns.
        if(chipArray == null) {
            return "";
        }
        StringBuffer retString = new StringBuffer(chipArray.length * 2);
        for (int i = 0; i < chipArray.length; i++) {
            appendHexByte(retString, chipArray[i]);
        }

        return retString.toString();
    }
}
