/*
 * Base64Value variant built from a string as given, from bytes turned into text by
 * md_2.getInstance, or from a string's bytes in the ue_2.getInstance charset; it equals only other
 * Base64Encoded objects with the same string.
 */
package app.codec2;

import com.solretix.ec.md_2;
import com.solretix.ec.ue_2;

public class Base64Encoded extends Base64Value {
    public Base64Encoded(String value) {
        super(value);
    }

    public static Base64Encoded fromBytes(byte[] bytes) {
        return new Base64Encoded(md_2.getInstance(bytes));
    }

    public static Base64Encoded getInstance(String value) {
        // A null value gives null instead of the constructor's IllegalArgumentException.
        if (value == null) {
            return null;
        }
        return new Base64Encoded(value);
    }

    public static Base64Encoded init(String value) {
        return new Base64Encoded(md_2.getInstance(value.getBytes(ue_2.getInstance)));
    }

    public boolean equals(Object other) {
        if (other == null || !(other instanceof Base64Encoded)) {
            return false;
        }
        if (toString().equals(other.toString())) {
            return true;
        }
        return false;
    }
}
