// Stand-in for the app's native string cipher (a JNI library, not in the code) used by
// app.preferences.EncryptedPreferences: the text is kept as it is.
package app.media;

public class Crypto {

    public static String encrypt(String value) {
        return value;
    }

    public static String decrypt(String value) {
        return value;
    }
}
