package cloud;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the sealing done by the vendor's native encryption library (com.clx.encrypt) and
 * its cloud peer: the text is AES-encrypted with a fresh key and vector and sent as
 * "body.key.vector". The vendor wraps key and vector with its RSA key pair, which is not to be had;
 * here they travel Base64-coded.
 */
public final class Sealed {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Sealed() {
    }

    public static String seal(String text) {
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        RANDOM.nextBytes(key);
        RANDOM.nextBytes(iv);
        String k = Base64.getEncoder().encodeToString(key);
        String v = Base64.getEncoder().encodeToString(iv);
        return aes(text, k, v, true) + "." + wrap(k) + "." + wrap(v);
    }

    public static String open(String sealed) {
        String[] parts = sealed.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("sealed text is not body.key.vector");
        }
        return aes(parts[0], unwrap(parts[1]), unwrap(parts[2]), false);
    }

    /** Key or vector as it travels. */
    public static String wrap(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    public static String unwrap(String s) {
        return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
    }

    /** AES/CBC/PKCS5 with a Base64 key and vector; encrypt gives Base64, decrypt takes Base64. */
    public static String aes(String text, String key, String iv, boolean encrypt) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                    new SecretKeySpec(Base64.getDecoder().decode(key), "AES"),
                    new IvParameterSpec(Base64.getDecoder().decode(iv)));
            if (encrypt) {
                return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
