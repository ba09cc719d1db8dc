package app.device2;

/**
 * Lengths of user-typed text counted in characters (code points), so a character outside the BMP
 * counts once.
 */
public class StringUtils {

    public static int stringLength(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    /** The first maxLength characters of text, or text itself when it is not longer. */
    public static String cutString(String text, int maxLength) {
        if (stringLength(text) <= maxLength) {
            return text;
        }
        return text.substring(0, text.offsetByCodePoints(0, maxLength));
    }
}
