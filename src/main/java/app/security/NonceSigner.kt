/*
 * Creates a nonce, signs it with a key wrapper, and returns both in a SignatureHolder. A missing
 * value or a thrown exception gives an empty SignatureHolder(), so callers get either both values
 * or neither.
 */
package app.security

import com.paypal.android.platform.authsdk.authcommon.partnerauth.security.SecureKeyFactory
import com.paypal.android.platform.authsdk.authcommon.partnerauth.security.SecurityUtil
import com.paypal.platform.authsdk.partnerauth.lls.domain.SignatureHolder

object NonceSigner {

    @JvmStatic
    fun generateNonceAndSignature(): SignatureHolder {
        try {
            // Generate nonce
            val nonce = SecurityUtil.generateNonce()?.replace("\n", "") ?: return SignatureHolder()

            // Load key wrapper and sign nonce
            val keyWrapper = SecureKeyFactory.createSecureKeyWrapper()
            val signature = keyWrapper.generateSignature("asymmetricKeyAlias") ?: return SignatureHolder()
            // The signature object from the alias signs the stripped nonce and Base64-encodes the
            // result.
            val signedNonce = keyWrapper.signDataUsingSignatureObjectAndBase64Encode(signature, nonce)

            // Return result
            return if (signedNonce != null) {
                SignatureHolder(nonce, signedNonce)
            } else {
                SignatureHolder()
            }

        } catch (_: Exception) {
            // Failures while creating the key wrapper or signing end here too, instead of
            // propagating.
            return SignatureHolder()
        }
    }
}
