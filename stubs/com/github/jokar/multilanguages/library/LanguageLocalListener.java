// Stand-in for the multi-languages library (com.github.jokar:multi-languages, not served by Maven Central).
package com.github.jokar.multilanguages.library;

import android.content.Context;

import java.util.Locale;

public interface LanguageLocalListener {
    Locale getSetLanguageLocale(Context context);
}
