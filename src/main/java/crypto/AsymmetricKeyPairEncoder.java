/*
 * Creates an asymmetric key pair under the given alias and returns its public key as a string from
 * the inherited encoding helper.
 */
package crypto;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.PublicKey;

public class AsymmetricKeyPairEncoder extends BaseCryptoService {
    @Override
    public @NonNull
    String generateAsymmetricKeyPair(@NonNull String alias, Context context) {
        PublicKey publicKey = generatePublicKey(alias, false, context);
        // getEncoded gives the key's standard encoded byte form.
        return base64AndUrlSafeEncodedStringFromBytes(publicKey.getEncoded());
    }
}
