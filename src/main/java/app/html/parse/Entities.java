/*
 * Resolves named character entities against a map that is read once, through reflection, from the
 * static field "a" of HtmlEntities. isNamedEntity tests whether a name is present.
 * codepointsForName copies the mapped characters into an array the caller supplies.
 */
package app.html.parse;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import entitydata.HtmlEntities;

public abstract class Entities {
    private static final Map entities;
    static {
        Map map = null;
        try {
            Field field = HtmlEntities.class.getDeclaredField("a");
            field.setAccessible(true);
            map = (Map) field.get(null);
        } catch (Throwable e) {
            // Any reflection failure leaves an empty map, so every lookup then finds no entity and
            // returns 0 codepoints.
            map = (Map) Collections.emptyMap();
            e.printStackTrace();
        }
        entities = map;
    }

    public static boolean isNamedEntity(@NonNull final String name){
       return entities.containsKey(name);
    }

    /**
     * Provides a fallback lookup of possible character codes for the supplied name.
     */
    public static int codepointsForName(@NonNull final String name, @NonNull final int[] codepoints) {
        String val = (String) entities.get(name);
        if (val != null) {
            int cp1 = val.charAt(0);
            if (val.length() == 1)
                codepoints[0] = cp1; // single letter code
            else {
                codepoints[0] = val.charAt(0);
                codepoints[1] = val.charAt(1);
             }
            // Returns the length of the mapped string, or 0 for an unknown name. Only the first
            // two chars are ever written, so the array needs at least two slots.
            return val.length();
        }
        return 0;
    }
}
