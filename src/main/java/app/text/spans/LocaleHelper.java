/*
 * Converts an AppLocaleList into a platform LocaleList, keeping its order, and either wraps it in
 * a LocaleSpan or sets it on a paint wrapper. Both methods repeat the same mapping from each
 * AppLocale to its platform Locale.
 */
package app.text.spans;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import app.text.intl.AppLocale;
import app.text.intl.AppLocaleList;
import app.text.platform.TextPaintWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class LocaleHelper {
    public static final int $stable = 0;

    public static final LocaleHelper INSTANCE = new LocaleHelper();

    private LocaleHelper() {
    }

    /**
     * Always returns a LocaleSpan, though the declared type is Object.
     */
    public final Object localeSpan(AppLocaleList localeList) {
        // Presizes to the list's size when it is a Collection, otherwise to 10.
        Collection platformLocales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        Iterator<AppLocale> iterator = localeList.iterator();
        while (iterator.hasNext()) {
            platformLocales.add(iterator.next().getPlatformLocale());
        }
        Locale[] locales = (Locale[]) platformLocales.toArray(new Locale[0]);
        Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
        // An empty input yields an empty LocaleList; a repeated platform locale makes the
        // LocaleList constructor throw IllegalArgumentException.
        return new LocaleSpan(new LocaleList(localesCopy));
    }

    public final void setTextLocales(TextPaintWrapper paint, AppLocaleList localeList) {
        Collection platformLocales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        Iterator<AppLocale> iterator = localeList.iterator();
        while (iterator.hasNext()) {
            platformLocales.add(iterator.next().getPlatformLocale());
        }
        Locale[] locales = (Locale[]) platformLocales.toArray(new Locale[0]);
        Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
        paint.setTextLocales(new LocaleList(localesCopy));
    }
}
