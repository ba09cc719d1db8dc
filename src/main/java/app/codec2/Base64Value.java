/*
 * Immutable holder for a non-null string. getBytes turns it into bytes through md_2.getInstance,
 * and configure returns g8_2.configure of it inside double quotes. Equality and hash code both
 * follow the string, so equal objects hash alike.
 */
package app.codec2;

import com.solretix.ec.g8_2;
import com.solretix.ec.md_2;
import com.solretix.ec.xe_2;

import java.io.Serializable;

public class Base64Value implements xe_2, Serializable {
    private final String encoded;

    public Base64Value(String value) {
        if (value == null) {
            throw new IllegalArgumentException("The Base64 value must not be null");
        }
        this.encoded = value;
    }

    public final byte[] getBytes() {
        return md_2.getInstance(this.encoded);
    }

    @Override
    public final String configure() {
        return "\"" + g8_2.configure(this.encoded) + "\"";
    }

    public boolean equals(Object other) {
        // Any Base64Value, subclasses included, with the same string counts as equal from this
        // side.
        if (other == null || !(other instanceof Base64Value)) {
            return false;
        }
        if (toString().equals(other.toString())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.encoded.hashCode();
    }

    public String toString() {
        return this.encoded;
    }
}
