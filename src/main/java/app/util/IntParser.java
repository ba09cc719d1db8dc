package app.util;

import android.text.TextUtils;

/**
 * Reads whole numbers from the text the cloud and the devices send.
 */
public final class IntParser {
    private IntParser() {
    }

    /** The number in value (spaces trimmed); 0 when value is empty or no whole number. */
    public static int toInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
