/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS7 padding, and turns a
 * key=value&key=value string into a JSONObject. Both cipher directions build the same 32-byte key
 * from a password through buildKey and use a 16-byte zero IV. Ciphertext is passed around as
 * lowercase hex through toHexString and hexToBytes. The public default methods pass one fixed
 * password, so text from aes256EncrypyDefault decrypts with aes256DecryptDefault.
 */
package app.entry;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptUtils2 {

    /**
     * An empty or null key or text throws NullPointerException before the try; any failure after
     * that, such as malformed hex, a wrong key or bad padding, is caught and logged, and the
     * method returns an empty string.
     */
    private static String aes256Decrypt(String key, String stringToDecode) {
        CLLog.i("EncryptUtils", String.format("aes256Decrypt, stringToDecode = [%s]", stringToDecode));
        if (key == null || key.length() == 0) {
            throw new NullPointerException("Please give Password");
        } else if (stringToDecode == null || stringToDecode.length() == 0) {
            throw new NullPointerException("Please give text");
        } else {
            try {
                SecretKeySpec skey = buildKey(key);
                byte[] cipherData = hexToBytes(stringToDecode);
                // The IV must be the same 16 zero bytes that aes256Encrypt uses, or the first
                // decrypted block comes out wrong.
                byte[] ivBytes = new byte[16];
                Arrays.fill(ivBytes, (byte) 0);
                IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                cipher.init(Cipher.DECRYPT_MODE, skey, ivSpec);
                // The decrypted bytes are read as UTF-8, matching the encoding step in
                // aes256Encrypt.
                String resultString = new String(cipher.doFinal(cipherData), "UTF8");
                // Only the length of the plaintext is logged
                CLLog.i("EncryptUtils", String.format("aes256Decrypt, resultString length = [%d]", resultString.length()));
                return resultString;
            } catch (Exception exception) {
                CLLog.e("EncryptUtils", String.format("aes256Decrypt error, exception = [%s]", exception.toString()));
                return "";
            }
        }
    }

    public static String aes256DecryptDefault(String stringToDecode) {
        return aes256Decrypt("YOUR_AES_PASSWORD", stringToDecode);
    }

    public static String aes256EncrypyDefault(String stringToEncode) {
        return aes256Encrypt("YOUR_AES_PASSWORD", stringToEncode);
    }

    /**
     * The output has two hex characters per ciphertext byte, and PKCS7 always adds padding: 5
     * UTF-8 bytes become one 16-byte block (32 characters), and 16 bytes become two blocks (64
     * characters).
     */
    private static String aes256Encrypt(String key, String stringToEncode) {
        // Only the length of the plaintext is logged
        CLLog.i("EncryptUtils", String.format("aes256Encrypt, stringToEncode length = [%d]",
                stringToEncode == null ? 0 : stringToEncode.length()));
        if (key == null || key.length() == 0) {
            throw new NullPointerException("Please give Password");
        } else if (stringToEncode == null || stringToEncode.length() == 0) {
            throw new NullPointerException("Please give text");
        } else {
            try {
                SecretKeySpec skey = buildKey(key);
                byte[] clearTextBytes = stringToEncode.getBytes("UTF8");
                byte[] ivBytes = new byte[16];
                Arrays.fill(ivBytes, (byte) 0);
                IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                cipher.init(Cipher.ENCRYPT_MODE, skey, ivSpec);
                String resultString = toHexString(cipher.doFinal(clearTextBytes));
                CLLog.i("EncryptUtils", String.format("aes256Encrypt, resultString = [%s]", resultString));
                return resultString;
            } catch (Exception exception) {
                CLLog.e("EncryptUtils", String.format("aes256Encrypt error, exception = [%s]", exception.toString()));
                return "";
            }
        }
    }

    /**
     * Returns null rather than an empty string for empty input; aes256Encrypt never reaches that
     * case because PKCS7 output is at least one block.
     */
    private static String toHexString(byte[] buf) {
        StringBuilder sb = new StringBuilder("");
        if (buf == null || buf.length <= 0) {
            return null;
        }
        for (int i = 0; i < buf.length; i++) {
            // Masking with 255 maps a signed byte to 0..255, so -1 becomes "ff", and a single
            // digit gets a leading zero, so 10 becomes "0a".
            String hex = Integer.toHexString(buf[i] & 255);
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * Builds a 32-byte key, which selects AES-256, from the password's UTF-8 bytes: a 5-byte
     * password fills bytes 0-4 and leaves the rest zero, and a longer password keeps only its
     * first 32 bytes.
     */
    private static SecretKeySpec buildKey(String key) throws UnsupportedEncodingException {
        byte[] keyBytes = new byte[32];
        Arrays.fill(keyBytes, (byte) 0);
        byte[] password = key.getBytes("UTF-8");
        System.arraycopy(password, 0, keyBytes, 0, password.length < keyBytes.length ? password.length : keyBytes.length);
        return new SecretKeySpec(keyBytes, "AES");
    }

    /**
     * Reads two hex characters per byte, so "ff" parses to 255 and casts to -1; an odd length
     * throws on the last substring, and aes256Decrypt catches that.
     */
    private static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[(hex.length() / 2)];
        int len = hex.length();
        for (int i = 0; i <= len - 1; i += 2) {
            bytes[i / 2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
        }
        return bytes;
    }

    /**
     * Splits on '&' and splits each pair only at its first '=', so "a=1&b=x=y&c" gives {a:"1",
     * b:"x=y"} and drops "c"; a repeated key keeps its last value, and empty input returns null.
     */
    public static JSONObject keyValueStringToJsonObject(String keyValueString) {
        CLLog.i("EncryptUtils", String.format("start keyValueStringToJsonObject, keyValueString = [%s]", keyValueString));
        if (TextUtils.isEmpty(keyValueString)) {
            CLLog.e("EncryptUtils", "keyValueStringToJsonObject error because keyValueString is null");
            return null;
        }
        JSONObject json = new JSONObject();
        String[] paramArray = keyValueString.split("&");
        for (String item : paramArray) {
            if (!TextUtils.isEmpty(item)) {
                String[] entry = item.split("=", 2);
                if (entry.length == 2) {
                    try {
                        json.put(entry[0], entry[1]);
                    } catch (JSONException e) {
                        CLLog.e("EncryptUtils", String.format("keyValueStringToJsonObject error, exception = [%s]", e.toString()));
                        return null;
                    }
                }
            }
        }
        return json;
    }
}
