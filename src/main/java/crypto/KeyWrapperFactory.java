/*
 * Static factory that builds a new CryptoService or CryptoOperations implementation on every call;
 * nothing is cached or shared.
 */
package crypto;

public class KeyWrapperFactory {
    public static CryptoService createCryptoSecureKeyWrapper() {
        return new CryptoKeyWrapperImpl();
    }

    public static CryptoOperations createSecureKeyWrapper() {
        return new AsymmetricKeyPairEncoder();
    }
}
