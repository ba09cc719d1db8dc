package core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Stands in for the vendor's native core service library (request encryption and signing). The
 * work is done in Java: DES/ECB/PKCS5 text in Base64 (the local cloud in stubs/cloud opens it with
 * the same key) and hex MD5 signatures over the data and the key.
 */
public class CameraDevice {

    public String EncryptWithDES(String privateKey, String data) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(privateKey.getBytes(StandardCharsets.UTF_8))));
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    public String SignatureWithMD5(String privateKey, String data) {
        return md5(data + privateKey);
    }

    public String SignatureWithMD5V1(String privateKey, String data) {
        return md5(privateKey + data);
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
