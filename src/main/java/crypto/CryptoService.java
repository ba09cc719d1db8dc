/*
 * Declares a crypto contract that extends CryptoOperations, redeclaring many of its methods (those
 * marked @Override) and adding overloads of its own. It covers AES secret-key encryption,
 * alias-based asymmetric keys and string encryption, signing, signature verification and
 * byte-to-string encoding.
 */
package crypto;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.PublicKey;
import java.security.Signature;

import javax.crypto.SecretKey;

public interface CryptoService extends CryptoOperations {
    @Override
    SecretKey generateAESSecretKey();

    /**
     * Adds transformation and base64Option parameters to the two-argument encryptStringUsingAES
     * declared further down; decryptStringUsingAES below has the same pairing.
     */
    String encryptStringUsingAES(@NonNull SecretKey key, String stringToEncrypt, String transformation, int base64Option);

    String decryptStringUsingAES(@NonNull SecretKey key, String stringToDecrypt, String transformation, int base64Option);

    @Override
    void deleteAsymmetricKey(@NonNull String alias);

    /**
     * Alias-based overloads taking an explicit transformation; their two-argument counterparts
     * close the interface.
     */
    String decryptString(@NonNull String alias,
                          String encryptedString, String transformation);

    String encryptString(@NonNull String alias,
                          String stringToEncrypt, String transformation);

    @Override
    String generateAsymmetricKeyPair(@NonNull String alias, Context context);

    @Override
    PublicKey generatePublicKey(@NonNull String alias, Context context);

    @Override
    Signature generateSignature(@NonNull String alias);

    @Override
    String encryptStringUsingAES(@NonNull SecretKey key, String stringToEncrypt);

    @Override
    String decryptStringUsingAES(@NonNull SecretKey key, String stringToDecrypt);

    @Override
    String signDataUsingSignatureObjectAndBase64Encode(@NonNull Signature signature, @NonNull String dataToSign);

    /**
     * Data arrives as raw bytes, while the signature to check arrives as a String.
     */
    @Override
    boolean verifySignatureUsingPublicKey(@NonNull String alias, @NonNull byte[] data, @NonNull String signature);

    @Override
    String base64AndUrlSafeEncodedStringFromBytes(@NonNull byte[] bytes);

    @Override
    String encryptString(@NonNull String alias,
                          String stringToEncrypt);

    @Override
    String decryptString(@NonNull String alias,
                          String encryptedString);
}
