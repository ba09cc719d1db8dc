/*
 * Maps the device's default locale to an entry in a fixed list of locale codes, optionally with a
 * one-character prefix picked by the static isDomestic flag. The three arrays are parallel: an
 * index matched in LOCALE_CODES is read from a prefixed array at the same position, so their order
 * and length must stay in step. Hong Kong resolves to zh_TW and he_IL to iw_IL. With no match, or
 * on an exception, the first entry is returned.
 */
package app.language;

import com.v2.nhe.common.CLLog;

import java.util.Locale;

public abstract class LocaleUtils2 {
    /**
     * Process-wide and unsynchronized; true selects the 0-prefixed array and false the 1-prefixed
     * one, and it only matters when a prefix is asked for.
     */
    private static boolean isDomestic = true;
    
    private static final String[] LOCALE_CODES = {
        "en_US", "zh_CN", "zh_TW", "de_DE", "cs_CZ", "sk_SK", "it_IT", "ja_JP",
        "fr_FR", "es_ES", "tr_TR", "ko_KR", "pl_PL", "zh_HK", "iw_IL", "pt_PT",
        "ru_RU", "vi_VN", "he_IL", "th_TH"
    };
    private static final String[] LOCALE_CODES_DOMESTIC = {
        "0en_US", "0zh_CN", "0zh_TW", "0de_DE", "0cs_CZ", "0sk_SK", "0it_IT", "0ja_JP",
        "0fr_FR", "0es_ES", "0tr_TR", "0ko_KR", "0pl_PL", "0zh_HK", "0iw_IL", "0pt_PT",
        "0ru_RU", "0vi_VN", "0he_IL", "0th_TH"
    };
    private static final String[] LOCALE_CODES_OVERSEAS = {
        "1en_US", "1zh_CN", "1zh_TW", "1de_DE", "1cs_CZ", "1sk_SK", "1it_IT", "1ja_JP",
        "1fr_FR", "1es_ES", "1tr_TR", "1ko_KR", "1pl_PL", "1zh_HK", "1iw_IL", "1pt_PT",
        "1ru_RU", "1vi_VN", "1he_IL", "1th_TH"
    };

    public static String getLocale() {
        return getLocale(false);
    }

    public static void setIsDomestic(boolean boo) {
        isDomestic = boo;
    }

    public static String getLocale(boolean withPrefix) {
        String defaultLocalCode = "zh_TW";
        try {
            final String country = Locale.getDefault().getCountry().toLowerCase();
            final String language = Locale.getDefault().getLanguage().toLowerCase();
            // The first matching index wins, so an earlier entry whose code contains the language
            // shadows later ones.
            for (int index = 0; index < LOCALE_CODES.length; index += 1) {
                // The language is matched as a substring, and for codes containing zh the country
                // must match too. Example: zh with country hk skips zh_CN and zh_TW, stops at
                // zh_HK, and then becomes zh_TW. en_GB ignores the country and returns en_US.
                if (LOCALE_CODES[index].toLowerCase().contains(language)
                    && (!LOCALE_CODES[index].toLowerCase().contains("zh") || LOCALE_CODES[index].toLowerCase().contains(country))) {

                    String localCode;
                    if (withPrefix) {
                        localCode = isDomestic ? LOCALE_CODES_DOMESTIC[index] : LOCALE_CODES_OVERSEAS[index];
                    } else {
                        localCode = LOCALE_CODES[index];
                    }
                    if (localCode.contains("he_IL")) {
                        localCode = localCode.replace("he_IL", "iw_IL");
                    }
                    if (localCode.toLowerCase().contains("hk")) {
                        localCode = localCode.replace("zh_HK", defaultLocalCode);
                    }
                    return localCode;
                }
            }
        } catch (Exception e) {
            // Logged and swallowed, so the caller still gets the fallback code below.
            CLLog.info("LocaleUtils", e, "LocaleUtils getLocale");
        }
        String localCode;
        if (withPrefix) {
            localCode = isDomestic ? LOCALE_CODES_DOMESTIC[0] : LOCALE_CODES_OVERSEAS[0];
        } else {
            localCode = LOCALE_CODES[0];
        }
        if (localCode.contains("he_IL")) {
            localCode = localCode.replace("he_IL", "iw_IL");
        }
        if (localCode.toLowerCase().contains("hk")) {
            localCode = defaultLocalCode;
        }
        return localCode;
    }
}
