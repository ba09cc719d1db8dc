package app.util;

import com.v2.allarex.BaseSdk;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES keyed with the product secret (as the SDK's other DES helper, DESEncryptUtil): a stream that
 * decrypts what is written through it, for the encrypted files the SDK ships in its assets.
 */
public class DesCipher {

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
