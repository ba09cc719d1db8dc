/*
 * Maps either the user's saved language choice or the device locale to the app's supported
 * locales. A static init builds three parallel lists (locale codes, display names and Locale
 * objects), and the index saved in LanguagePreferences picks the same position in each, with -1
 * meaning follow the system. The getters turn that index into a code string or a Locale. On the
 * system path, Chinese is narrowed to mainland, Taiwan or Hong Kong, and unsupported languages
 * fall back to Chinese or English. init must run before any getter that reads the lists, and those
 * lists are static and shared through the singleton.
 */
package app.country;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.github.jokar.multilanguages.library.MultiLanguage;

import app.language.LanguagePreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocaleManager {
    /**
     * Created lazily by getInstance; it holds no state of its own, since every list and flag below
     * is static.
     */
    private static LocaleManager instance;
    /**
     * Codes such as "en_US", kept in the same order as chinaLocals and languageLocales so that one
     * saved index picks the matching entry in each; null until init runs.
     */
    private static List locals;
    private static List chinaLocals;
    private static List languageLocales;
    /**
     * Picks the fallback in getSetLanguageLocale when the system language matches none of
     * languageLocales: true gives Locale.CHINA, false gives Locale.ENGLISH. It stays true unless
     * init passes false.
     */
    private static boolean preferChinese = true;

    private LocaleManager() {
        // 私有构造函数
    }

    /**
     * 检测语言地区
     */
    private Locale resolveLocale(Context context) {

        // Script is tested before country, so zh-Hans-TW resolves to China and zh-Hant resolves to
        // zh_HK, except zh-Hant-TW, which resolves to Taiwan. Unmatched Chinese and all other
        // languages fall through to the first system locale.
        if (LanguagePreferences.getInstance(context).getSelectLanguage() == -1) {

            Locale systemLocal = Resources.getSystem().getConfiguration().getLocales().get(0);

            String language = systemLocal.getLanguage();
            String country = systemLocal.getCountry();
            String script = systemLocal.getScript();

            if ("zh".equalsIgnoreCase(language)) {
                if ("hans".equalsIgnoreCase(script) || "cn".equalsIgnoreCase(country)) {
                    return Locale.CHINA;
                } else if (("hant".equalsIgnoreCase(script) && !country.equalsIgnoreCase("tw")) || country.equalsIgnoreCase("hk")) {
                    return new Locale("zh", "HK");
                } else if (country.equalsIgnoreCase("tw")) {
                    return Locale.TAIWAN;
                }
            }
        } else {
            // With a saved selection, returns the locale stored by saveSystemCurrentLanguage
            // rather than reading the system configuration.
            return LanguagePreferences.getInstance(context).getSystemCurrentLocal();
        }

        // For example, fr_CA or zh_SG come back unchanged.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    public static LocaleManager getInstance() {
        // Double-checked: the outer test skips the lock once the instance exists, and the inner
        // test stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (LocaleManager.class) {
                if (instance == null) {
                    instance = new LocaleManager();
                }
            }
        }
        return instance;
    }

    /**
     * isJa 是否加入日文等更多语言
     * th 泰语
     * preferChinese语言识别时，是否优先匹配中文，如果是true，其他语言不识别仍归属中文。false则不是中文的话归属英文
     */
    public static void init(boolean isJa, boolean th, boolean preferChinese) {

        // Stored before the lists are rebuilt; calling init again replaces all three lists with
        // new ones built from the new flags.
        LocaleManager.preferChinese = preferChinese;

        // Anonymous ArrayList subclasses filled in an instance initializer. The base has four
        // entries, isJa adds 14 and th adds one, so the size is 4, 5, 18 or 19. Indices 0 to 3 are
        // fixed, and the optional blocks are appended in the same order in all three lists.
        locals = new ArrayList<String>() {
            {
                add("en_US");
                add("zh_CN");
                add("zh_TW");
                add("zh_TW");

                if (isJa) {
                    add("cs_CZ");
                    add("fr_FR");
                    add("de_DE");
                    add("iw_IL");
                    add("it_IT");
                    add("ja_JP");
                    add("ko_KR");
                    add("pl_PL");
                    add("pt_PT");
                    add("ru_RU");
                    add("sk_SK");
                    add("es_ES");
                    add("tr_TR");
                    add("vi_VN");
                }
                if (th) {
                    add("th_TH");
                }
            }
        };

        // Display names for each entry, at the same index as locals.
        chinaLocals = new ArrayList<String>() {
            {
                add("English");
                add("简体中文");
                add("繁體中文（台灣）");
                add("繁體中文（香港）");

                if (isJa) {
                    add("Čeština");
                    add("Français");
                    add("Deutsche");
                    add("עִבְרִית");
                    add("Italiano");
                    add("日本語");
                    add("한국어");
                    add("Polski");
                    add("Português");
                    add("Русский");
                    add("Slovenčina");
                    add("Español");
                    add("Türkçe");
                    add("Tiếng Việt");
                }
                if (th) {
                    add("ภาษาไทย");
                }
            }
        };

        // Locale objects returned by getSetLanguageLocale for a saved index, parallel to locals.
        languageLocales = new ArrayList<Locale>() {
            {
                add(Locale.US);
                add(Locale.CHINA);
                add(Locale.TAIWAN);
                add(new Locale("zh", "HK"));

                if (isJa) {
                    add(new Locale("cs", "CZ"));
                    add(Locale.FRANCE);
                    add(Locale.GERMAN);
                    add(new Locale("iw", "IL"));// 希伯来语
                    add(Locale.ITALIAN);
                    add(Locale.JAPAN);
                    add(Locale.KOREA);
                    add(new Locale("pl", "PL"));
                    add(new Locale("pt", "PT"));
                    add(new Locale("ru", "RU"));
                    add(new Locale("sk", "SK"));
                    add(new Locale("es", "ES"));
                    add(new Locale("tr", "TR"));
                    add(new Locale("vi", "VN"));
                }

                if (th) {
                    add(new Locale("th", "TH"));
                }
            }
        };

    }

    /**
     * 和init 中的locals保持同一个顺序
     */
    public List<String> getChinaLocals() {
        // Returns the shared list itself, so any change a caller makes is seen by every later
        // lookup; null before init.
        return chinaLocals;
    }

    public List<Locale> getLanguageLocales() {
        return languageLocales;
    }


    /**
     * 获取当前Local 对应的string
     */
    public String getLocal(Context context) {
        String result;
        // -1 means no saved selection, so the result is built as language_country from the first
        // system locale: en and US give "en_US", while a locale with no country gives just "fr".
        if (LanguagePreferences.getInstance(context).getSelectLanguage() == -1) {
            String language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
            String country = Resources.getSystem().getConfiguration().getLocales().get(0).getCountry();
            country = TextUtils.isEmpty(country) ? "" : "_"+country;
            result = language+country;
        } else {
            // A saved index reads locals directly, so it must lie within the size built by init,
            // or get throws IndexOutOfBoundsException.
            result = (String) locals.get(LanguagePreferences.getInstance(context).getSelectLanguage());
        }
        return result;
    }

    /**
     * Like getLocal, but the system path returns only the language code, e.g. "en" for en_US,
     * while a saved index still returns the full code such as "en_US".
     */
    public String getLocal2(Context context) {
        if (LanguagePreferences.getInstance(context).getSelectLanguage() == -1) {
            return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        } else {
            return (String) locals.get(LanguagePreferences.getInstance(context).getSelectLanguage());
        }
    }


    /** 获取系统语言
     * @param context
     */
    public String getLocal3(Context context) {
        // Ignores any saved selection and always reads the first system locale.
        Locale systemLocal = Resources.getSystem().getConfiguration().getLocales().get(0);

        String language = systemLocal.getLanguage();

        // Only Chinese keeps its country, so zh_TW gives "zh_TW" while en_US gives "en". contains
        // matches any language code holding "zh", not only an exact match.
        if (language.contains("zh")) {
            language = language+"_"+systemLocal.getCountry();
        }

        return language;
    }

    public List<String> getLocals() {
        return locals;
    }

    public Locale getSetLanguageLocale(Context context) {
        int language = LanguagePreferences.getInstance(context).getSelectLanguage();
        Log.i("LocalManager", "SPUtil.getInstance(context).getSelectLanguage() = " + language);

        // On the system path, resolveLocale narrows the locale first, and the loop then keeps it
        // only if its language appears among languageLocales.
        if (language == -1) {
            Locale systemLocale = resolveLocale(context);

            for (Locale locale : (List<Locale>) languageLocales) {
                String localeLanguage = locale.getLanguage();
                String localeCountry = locale.getCountry();

                if (localeLanguage.equalsIgnoreCase(systemLocale.getLanguage())) {
                    Log.d("LocalManager", "getSetLanguageLocale: " + systemLocale);

                    // Every Chinese system locale collapses to one of the three Chinese entries:
                    // TW and HK by country, and any other country, e.g. zh_SG, to Locale.CHINA.
                    if (localeLanguage.equalsIgnoreCase("zh")) {
                        if (systemLocale.getCountry().equalsIgnoreCase("tw")) {
                            return Locale.TAIWAN;
                        }
                        if (systemLocale.getCountry().equalsIgnoreCase("hk")) {
                            return new Locale("zh", "HK");
                        }
                        return Locale.CHINA;
                    }
                    // Other languages return the system locale itself rather than the list entry,
                    // so fr_CA stays fr_CA even though the list holds fr_FR.
                    return systemLocale;
                }
            }
            // No language matched, e.g. a Thai device when init was called with th false.
            return preferChinese ? Locale.CHINA : Locale.ENGLISH;
        } else {
            // A saved index selects by position and must be within the list built by init.
            return (Locale) languageLocales.get(language);
        }
    }

    /**
     * Persists the index before MultiLanguage applies the application language, so the stored
     * choice is in place by the time it is applied.
     */
    public void saveSelectLanguage(Context context, int index) {
        LanguagePreferences.getInstance(context).saveLanguage(index);
        MultiLanguage.setApplicationLanguage(context);
    }

    public void saveSystemCurrentLanguage(Context context) {
        // Stores the system locale taken from the context's current configuration; resolveLocale
        // returns this stored value once a selection is saved.
        LanguagePreferences.getInstance(context).
                setSystemCurrentLocal(MultiLanguage.getSystemLocal(context.getResources().getConfiguration()));
    }

    public void saveSystemCurrentLanguage(Context context, Configuration newConfig) {
        // Same as above, but reads the locale from the given configuration instead of the
        // context's.
        LanguagePreferences.getInstance(context).
                setSystemCurrentLocal(MultiLanguage.getSystemLocal(newConfig));
    }
}
