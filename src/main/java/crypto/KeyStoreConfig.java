/*
 * Mutable holder for a key store provider name and a public key string; both stay null until their
 * setters run, and the getters return them unchanged.
 */
package crypto;

import androidx.annotation.NonNull;

public class KeyStoreConfig {
    private String keyStoreProvider;
    private String publicKey;

    public String getKeyStoreProvider() {
        return this.keyStoreProvider;
    }

    public String getPublicKey() {
        return this.publicKey;
    }

    public void setKeyStoreProvider(@NonNull String keyStoreProvider2) {
        this.keyStoreProvider = keyStoreProvider2;
    }

    public void setPublicKey(@NonNull String publicKey2) {
        this.publicKey = publicKey2;
    }
}
