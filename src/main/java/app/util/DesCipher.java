package app.util;

import com.bradevio.clhttpclient.api.CoreServiceManager;
import com.v2.allarex.BaseSdk;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES keyed with the product secret (as the SDK's other DES helper, DESEncryptUtil): text
 * encrypted through the SDK's core service, and a stream that decrypts what is written through it,
 * for the encrypted files the SDK ships in its assets.
 */
public class DesCipher {

    /**
     * "" when there is no product secret or no text.
     */
    public static String encrypt(String text) {
        String key = BaseSdk.getProductSecret();
        if (key == null || text == null) {
            return "";
        }
        return CoreServiceManager.getInstance().encryptWithDES(key, text);
    }

    /**
     * Throws IOException when no DES cipher can be made from the product secret (none set, or
     * shorter than a DES key).
     */
    public static CipherOutputStream getDecryptFileStream(OutputStream out) throws IOException {
        String secret = BaseSdk.getProductSecret();
        if (secret == null) {
            throw new IOException("no product secret");
        }
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(secret.getBytes())));
            return new CipherOutputStream(out, cipher);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
