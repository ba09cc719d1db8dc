/*
 * Holds one process-wide country table and a selected country, and answers locale, dialing-code
 * and feature questions from them. init loads a fixed JSON list of 75 countries into countryModels
 * and records the domestic-mode flag. It must run before getLocaleModel, which indexes that list.
 * Callers then pick a model, for example from getLocaleModel, and store it with setCurrentModel.
 * Accessors such as getCountryName and getCountryCode read that shared selection and fall back to
 * "" or code 1 while it is null, and domestic mode replaces lookups with a built mainland-China
 * entry.
 */
package app.country;

import android.text.TextUtils;

import com.priberio.database.model.CountryModel;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class CountryManager {
    /**
     * Eager singleton: the only instance is created when the class loads and the constructor is
     * private, so every caller shares one table and one current selection.
     */
    private static CountryManager instance = new CountryManager();
    /**
     * Selected country. It is null until setCurrentModel is called and can be set back to null.
     * While it is null the string getters return "", getCountryCode returns 1 and the
     * selection-based boolean checks return false.
     */
    private CountryModel currentModel;
    /**
     * Country table filled by init in the embedded JSON order. It is a raw list, so every read
     * casts to CountryModel. Order matters: getLocaleModel falls back to index 70, and its
     * substring pass returns the first hit.
     */
    private ArrayList countryModels = new ArrayList();
    private final ArrayList countryBuffer;
    /**
     * Set only by an init call whose conversion succeeds. It stays false, its default, if init
     * never runs or throws. It drives getLocaleModel's override and isSupportUsePhoneNumber.
     */
    private boolean domesticMode;

    private CountryManager() {
        this.countryBuffer = new ArrayList();
    }

    /**
     * Returns the same object on every call. It already exists from class load, so nothing here
     * creates or locks.
     */
    public static CountryManager getInstance() {
        return CountryManager.instance;
    }

    /**
     * Reads chineseLan of the selection. The "" default can't be told apart from an entry whose
     * chineseLan is empty.
     */
    public String getChineseLan() {
        return this.currentModel != null ? this.currentModel.getChineseLan() : "";
    }

    /**
     * Defaults to 1 with no selection, which is also the code stored for Canada and United States,
     * so a result of 1 does not show whether a country is chosen.
     */
    public int getCountryCode() {
        return this.currentModel != null ? this.currentModel.getCountryCode() : 1;
    }

    /**
     * Returns the whole stored tag, e.g. "en_GB", not just the region; getIsoCode extracts the
     * region part.
     */
    public String getCountryLocal() {
        return this.currentModel != null ? this.currentModel.getLocale() : "";
    }

    /**
     * Returns the live list, not a copy. Adding, removing or reordering through it changes what
     * getLocaleModel finds and which entry sits at the fallback index 70.
     */
    public ArrayList<CountryModel> getCountryModels() {
        return this.countryModels;
    }

    /**
     * Returns countryName as written in the table, which for many entries is the local-language
     * name, e.g. "Deutschland" for de_DE.
     */
    public String getCountryName() {
        return this.currentModel != null ? this.currentModel.getCountryName() : "";
    }

    /**
     * May return null; unlike the other getters it has no default.
     */
    public CountryModel getCurrentModel() {
        return this.currentModel;
    }

    /**
     * Takes the text after the first underscore of the selected locale: "en_GB" splits into
     * ["en","GB"] and yields "GB", and "a_b_c" would yield "b". A locale without an underscore,
     * such as "fr", is returned whole, and "" comes back with no selection.
     */
    public String getIsoCode() {
        String locale;
        if(this.currentModel != null) {
            locale = this.currentModel.getLocale();
            if(locale.contains("_")) {
                locale = locale.split("_")[1];
            }

            return locale;
        }

        locale = "";
        return locale;
    }

    /**
     * Resolves a locale string in stages: domestic override, empty input, case-insensitive exact
     * match, case-sensitive substring match, then the index-70 entry. Matches are the shared
     * objects held in countryModels, so a change made to a returned model is seen by every later
     * lookup.
     */
    public CountryModel getLocaleModel(String locale) {
        // Ignores both the argument and currentModel. It builds a new zh_CN model with code 86 on
        // each call, so two calls never return the same object, and that entry is not in
        // countryModels, which has no zh_CN.
        if(this.domesticMode) {
            CountryModel countryModel = new CountryModel();
            countryModel.setCountryCode(86);
            countryModel.setCountryName("中国");
            countryModel.setLocale("zh_CN");
            countryModel.setChineseLan("中国");
            return countryModel;
        }

        // TextUtils.isEmpty treats null and "" alike, so a null locale lands here instead of
        // reaching the loops. This branch prefers the current selection and uses index 70 only
        // when none is set. That requires init to have loaded at least 71 entries, or get throws
        // IndexOutOfBoundsException.
        if(TextUtils.isEmpty(locale)) {
            // index 70 of the built-in list is the default entry (United Kingdom)
            return this.currentModel != null ? this.currentModel : (CountryModel) this.countryModels.get(70);
        }
        else {
            CLLog.i("CountryManager", "locale = " + locale);
            // First pass: whole-string match ignoring case, so "EN_gb" finds en_GB. It finishes
            // before any substring test, so an exact tag wins over a partial one that appears
            // earlier in the list.
            for(Object model: this.countryModels) {
                if(locale.equalsIgnoreCase(((CountryModel)model).getLocale())) {
                    return ((CountryModel)model);
                }
            }

            // Second pass: case-sensitive containment, first hit in list order wins. "GB" finds
            // en_GB. "en" stops at Australia (en_AU, index 1) because es_AR before it does not
            // contain "en". "gb" matches nothing, since no stored tag holds lowercase gb.
            for(Object model: this.countryModels) {
                if(((CountryModel)model).getLocale().contains(locale)) {
                    return ((CountryModel)model);
                }
            }

            // Reached when neither pass matches, e.g. "zh_CN" outside domestic mode, or "CN".
            // Unlike the empty-input branch, this one ignores currentModel and returns index 70
            // even when a country is selected.
            return (CountryModel) this.countryModels.get(70);
        }
    }

    /**
     * Replaces the table and records the mode. Calling it again reloads the same 75 entries
     * instead of appending them, because the list is cleared before the add.
     */
    public void init(boolean domesticMode) {
        try {
            List list = GsonUtils.gsonToList(("[\n" +
                "  {\n" +
                "    \"countryName\": \"Argentina\",\n" +
                "    \"countryCode\": 54,\n" +
                "    \"countryLocale\": \"es_AR\",\n" +
                "    \"chineseLan\": \"阿根廷\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Australia\",\n" +
                "    \"countryCode\": 61,\n" +
                "    \"countryLocale\": \"en_AU\",\n" +
                "    \"chineseLan\": \"澳大利亚\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Austria\",\n" +
                "    \"countryCode\": 43,\n" +
                "    \"countryLocale\": \"de_AT\",\n" +
                "    \"chineseLan\": \"奥地利\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0627\\u0644\\u0628\\u062d\\u0631\\u064a\\u0646\",\n" +
                "    \"countryCode\": 973,\n" +
                "    \"countryLocale\": \"ar_BH\",\n" +
                "    \"chineseLan\": \"巴林\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u09ac\\u09be\\u0982\\u09b2\\u09be\\u09a6\\u09c7\\u09b6\",\n" +
                "    \"countryCode\": 880,\n" +
                "    \"countryLocale\": \"bn_BD\",\n" +
                "    \"chineseLan\": \"孟加拉国\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Bolivia\",\n" +
                "    \"countryCode\": 591,\n" +
                "    \"countryLocale\": \"es_BO\",\n" +
                "    \"chineseLan\": \"玻利维亚\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Brasil\",\n" +
                "    \"countryCode\": 55,\n" +
                "    \"countryLocale\": \"pt_BR\",\n" +
                "    \"chineseLan\": \"巴西\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0411\\u044a\\u043b\\u0433\\u0430\\u0440\\u0438\\u044f\",\n" +
                "    \"countryCode\": 359,\n" +
                "    \"countryLocale\": \"bg_BG\",\n" +
                "    \"chineseLan\": \"保加利亚\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u179f\\u17d2\\u179a\\u17bb\\u1780\\u1781\\u17d2\\u1798\\u17c2\\u179a\",\n" +
                "    \"countryCode\": 855,\n" +
                "    \"countryLocale\": \"km_KH\",\n" +
                "    \"chineseLan\": \"柬埔寨\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Canada\",\n" +
                "    \"countryCode\": 1,\n" +
                "    \"countryLocale\": \"en_CA\",\n" +
                "    \"chineseLan\": \"加拿大\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Chile\",\n" +
                "    \"countryCode\": 56,\n" +
                "    \"countryLocale\": \"es_CL\",\n" +
                "    \"chineseLan\": \"智利\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Colombia\",\n" +
                "    \"countryCode\": 57,\n" +
                "    \"countryLocale\": \"es_CO\",\n" +
                "    \"chineseLan\": \"哥伦比亚\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Hrvatska\",\n" +
                "    \"countryCode\": 385,\n" +
                "    \"countryLocale\": \"hr_HR\",\n" +
                "    \"chineseLan\": \"克罗地亚\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u010cesko\",\n" +
                "    \"countryCode\": 420,\n" +
                "    \"countryLocale\": \"cs_CZ\",\n" +
                "    \"chineseLan\": \"捷克\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Danmark\",\n" +
                "    \"countryCode\": 45,\n" +
                "    \"countryLocale\": \"da_DK\",\n" +
                "    \"chineseLan\": \"丹麦\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Ecuador\",\n" +
                "    \"countryCode\": 593,\n" +
                "    \"countryLocale\": \"es_EC\",\n" +
                "    \"chineseLan\": \"厄瓜多尔\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0645\\u0635\\u0631\",\n" +
                "    \"countryCode\": 20,\n" +
                "    \"countryLocale\": \"ar_EG\",\n" +
                "    \"chineseLan\": \"埃及\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Eesti\",\n" +
                "    \"countryCode\": 372,\n" +
                "    \"countryLocale\": \"et_EE\",\n" +
                "    \"chineseLan\": \"爱沙尼亚\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Suomi\",\n" +
                "    \"countryCode\": 358,\n" +
                "    \"countryLocale\": \"fi_FI\",\n" +
                "    \"chineseLan\": \"芬兰\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"France\",\n" +
                "    \"countryCode\": 33,\n" +
                "    \"countryLocale\": \"fr_FR\",\n" +
                "    \"chineseLan\": \"法国\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Deutschland\",\n" +
                "    \"countryCode\": 49,\n" +
                "    \"countryLocale\": \"de_DE\",\n" +
                "    \"chineseLan\": \"德国\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0395\\u03bb\\u03bb\\u03ac\\u03b4\\u03b1\",\n" +
                "    \"countryCode\": 30,\n" +
                "    \"countryLocale\": \"el_GR\",\n" +
                "    \"chineseLan\": \"希腊\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u9999\\u6e2f\",\n" +
                "    \"countryCode\": 852,\n" +
                "    \"countryLocale\": \"zh_HK\",\n" +
                "    \"chineseLan\": \"香港\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0907\\u0902\\u0921\\u093f\\u092f\\u093e\",\n" +
                "    \"countryCode\": 91,\n" +
                "    \"countryLocale\": \"hi_IN\",\n" +
                "    \"chineseLan\": \"印度\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Indonesia\",\n" +
                "    \"countryCode\": 62,\n" +
                "    \"countryLocale\": \"in_ID\",\n" +
                "    \"chineseLan\": \"印度尼西亚\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0643\\u0648\\u0631\\u062f\\u06cc\",\n" +
                "    \"countryCode\": 964,\n" +
                "    \"countryLocale\": \"ar_IQ\",\n" +
                "    \"chineseLan\": \"伊拉克\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u05d9\\u05e9\\u05e8\\u05d0\\u05dc\",\n" +
                "    \"countryCode\": 972,\n" +
                "    \"countryLocale\": \"iw_IL\",\n" +
                "    \"chineseLan\": \"以色列\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Italia\",\n" +
                "    \"countryCode\": 39,\n" +
                "    \"countryLocale\": \"it_IT\",\n" +
                "    \"chineseLan\": \"意大利\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u65e5\\u672c\",\n" +
                "    \"countryCode\": 81,\n" +
                "    \"countryLocale\": \"ja_JP\",\n" +
                "    \"chineseLan\": \"日本\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0627\\u0644\\u0623\\u0631\\u062f\\u0646\",\n" +
                "    \"countryCode\": 962,\n" +
                "    \"countryLocale\": \"ar_JO\",\n" +
                "    \"chineseLan\": \"约旦\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\ub300\\ud55c\\ubbfc\\uad6d\",\n" +
                "    \"countryCode\": 82,\n" +
                "    \"countryLocale\": \"ko_KR\",\n" +
                "    \"chineseLan\": \"韩国\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Georgia\",\n" +
                "    \"countryCode\": 995,\n" +
                "    \"countryLocale\": \"ka_GE\",\n" +
                "    \"chineseLan\": \"格鲁吉亚\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0627\\u0644\\u0643\\u0648\\u064a\\u062a\",\n" +
                "    \"countryCode\": 965,\n" +
                "    \"countryLocale\": \"ar_KW\",\n" +
                "    \"chineseLan\": \"科威特\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0e9b\\u0eb0\\u0ec0\\u0e97\\u0e94\\u0ea5\\u0eb2\\u0ea7\",\n" +
                "    \"countryCode\": 856,\n" +
                "    \"countryLocale\": \"lo_LA\",\n" +
                "    \"chineseLan\": \"老挝\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0644\\u0628\\u0646\\u0627\\u0646\",\n" +
                "    \"countryCode\": 961,\n" +
                "    \"countryLocale\": \"ar_LB\",\n" +
                "    \"chineseLan\": \"黎巴嫩\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Lietuva\",\n" +
                "    \"countryCode\": 370,\n" +
                "    \"countryLocale\": \"lt_LT\",\n" +
                "    \"chineseLan\": \"立陶宛\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u6fb3\\u9580\",\n" +
                "    \"countryCode\": 853,\n" +
                "    \"countryLocale\": \"zh_MO\",\n" +
                "    \"chineseLan\": \"澳门\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Malaysia\",\n" +
                "    \"countryCode\": 60,\n" +
                "    \"countryLocale\": \"ms_MY\",\n" +
                "    \"chineseLan\": \"马来西亚\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"M\\u00e9xico\",\n" +
                "    \"countryCode\": 52,\n" +
                "    \"countryLocale\": \"es_MX\",\n" +
                "    \"chineseLan\": \"墨西哥\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0627\\u0644\\u0645\\u063a\\u0631\\u0628\",\n" +
                "    \"countryCode\": 212,\n" +
                "    \"countryLocale\": \"ar_MA\",\n" +
                "    \"chineseLan\": \"摩洛哥\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u103b\\u1019\\u1014\\u1039\\u1019\\u102c\",\n" +
                "    \"countryCode\": 95,\n" +
                "    \"countryLocale\": \"my_MM\",\n" +
                "    \"chineseLan\": \"缅甸\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Nederland\",\n" +
                "    \"countryCode\": 31,\n" +
                "    \"countryLocale\": \"nl_NL\",\n" +
                "    \"chineseLan\": \"荷兰\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"New Zeland\",\n" +
                "    \"countryCode\": 64,\n" +
                "    \"countryLocale\": \"en_NZ\",\n" +
                "    \"chineseLan\": \"新西兰\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Norge\",\n" +
                "    \"countryCode\": 47,\n" +
                "    \"countryLocale\": \"nb_NO\",\n" +
                "    \"chineseLan\": \"挪威\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0633\\u0644\\u0637\\u0646\\u0629 \\u0639\\u064f\\u0645\\u0627\\u0646\",\n" +
                "    \"countryCode\": 968,\n" +
                "    \"countryLocale\": \"ar_OM\",\n" +
                "    \"chineseLan\": \"阿曼\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u067e\\u0627\\u06a9\\u0633\\u062a\\u0627\\u0646\",\n" +
                "    \"countryCode\": 92,\n" +
                "    \"countryLocale\": \"ur_PK\",\n" +
                "    \"chineseLan\": \"巴基斯坦\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Paraguay\",\n" +
                "    \"countryCode\": 595,\n" +
                "    \"countryLocale\": \"es_PY\",\n" +
                "    \"chineseLan\": \"巴拉圭\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Per\\u00fa\",\n" +
                "    \"countryCode\": 51,\n" +
                "    \"countryLocale\": \"es_PE\",\n" +
                "    \"chineseLan\": \"秘鲁\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Republika ng Pilipinas\",\n" +
                "    \"countryCode\": 63,\n" +
                "    \"countryLocale\": \"tl_PH\",\n" +
                "    \"chineseLan\": \"菲律宾\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Polska\",\n" +
                "    \"countryCode\": 48,\n" +
                "    \"countryLocale\": \"pl_PL\",\n" +
                "    \"chineseLan\": \"波兰\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Portugal\",\n" +
                "    \"countryCode\": 351,\n" +
                "    \"countryLocale\": \"pt_PT\",\n" +
                "    \"chineseLan\": \"葡萄牙\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0642\\u0637\\u0631\",\n" +
                "    \"countryCode\": 974,\n" +
                "    \"countryLocale\": \"ar_QA\",\n" +
                "    \"chineseLan\": \"卡塔尔\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Rom\\u00e2nia\",\n" +
                "    \"countryCode\": 40,\n" +
                "    \"countryLocale\": \"ro_RO\",\n" +
                "    \"chineseLan\": \"罗马尼亚\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0420\\u043e\\u0441\\u0441\\u0438\\u044f\",\n" +
                "    \"countryCode\": 7,\n" +
                "    \"countryLocale\": \"ru_RU\",\n" +
                "    \"chineseLan\": \"俄罗斯联邦\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0627\\u0644\\u0633\\u0639\\u0648\\u062f\\u064a\\u0629\",\n" +
                "    \"countryCode\": 966,\n" +
                "    \"countryLocale\": \"ar_SA\",\n" +
                "    \"chineseLan\": \"沙特阿拉伯\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0420\\u0435\\u043f\\u0443\\u0431\\u043b\\u0438\\u043a\\u0430 \\u0421\\u0440\\u0431\\u0438\\u0458\\u0430\",\n" +
                "    \"countryCode\": 381,\n" +
                "    \"countryLocale\": \"sr_RS\",\n" +
                "    \"chineseLan\": \"塞尔维亚\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Singapore\",\n" +
                "    \"countryCode\": 65,\n" +
                "    \"countryLocale\": \"en_SG\",\n" +
                "    \"chineseLan\": \"新加坡\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Slovensko\",\n" +
                "    \"countryCode\": 421,\n" +
                "    \"countryLocale\": \"sk_SK\",\n" +
                "    \"chineseLan\": \"斯洛伐克\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Slovenija\",\n" +
                "    \"countryCode\": 386,\n" +
                "    \"countryLocale\": \"sl_SI\",\n" +
                "    \"chineseLan\": \"斯洛文尼亚\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Suid-Afrika\",\n" +
                "    \"countryCode\": 27,\n" +
                "    \"countryLocale\": \"en_ZA\",\n" +
                "    \"chineseLan\": \"南非\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Espa\\u00f1a\",\n" +
                "    \"countryCode\": 34,\n" +
                "    \"countryLocale\": \"es_ES\",\n" +
                "    \"chineseLan\": \"西班牙\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0dc1\\u0dca\\u200d\\u0dbb\\u0dd3 \\u0dbd\\u0d82\\u0d9a\\u0dcf\\u0dc0\",\n" +
                "    \"countryCode\": 94,\n" +
                "    \"countryLocale\": \"si_LK\",\n" +
                "    \"chineseLan\": \"斯里兰卡\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Sverige\",\n" +
                "    \"countryCode\": 46,\n" +
                "    \"countryLocale\": \"sv_SE\",\n" +
                "    \"chineseLan\": \"瑞典\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Switzerland\",\n" +
                "    \"countryCode\": 41,\n" +
                "    \"countryLocale\": \"rm_CH\",\n" +
                "    \"chineseLan\": \"瑞士\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0633\\u0648\\u0631\\u064a\\u0627\",\n" +
                "    \"countryCode\": 963,\n" +
                "    \"countryLocale\": \"ar_SY\",\n" +
                "    \"chineseLan\": \"叙利亚\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u81fa\\u7063\",\n" +
                "    \"countryCode\": 886,\n" +
                "    \"countryLocale\": \"zh_TW\",\n" +
                "    \"chineseLan\": \"台湾\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0e1b\\u0e23\\u0e30\\u0e40\\u0e17\\u0e28\\u0e44\\u0e17\\u0e22\",\n" +
                "    \"countryCode\": 66,\n" +
                "    \"countryLocale\": \"th_TH\",\n" +
                "    \"chineseLan\": \"泰国\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"T\\u00fcrkiye\",\n" +
                "    \"countryCode\": 90,\n" +
                "    \"countryLocale\": \"tr_TR\",\n" +
                "    \"chineseLan\": \"土耳其\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"\\u0423\\u043a\\u0440\\u0430\\u0457\\u043d\\u0430\",\n" +
                "    \"countryCode\": 380,\n" +
                "    \"countryLocale\": \"uk_UA\",\n" +
                "    \"chineseLan\": \"乌克兰\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"United Arab Emirates\",\n" +
                "    \"countryCode\": 971,\n" +
                "    \"countryLocale\": \"ar_AE\",\n" +
                "    \"chineseLan\": \"阿拉伯联合酋长国\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"United Kingdom\",\n" +
                "    \"countryCode\": 44,\n" +
                "    \"countryLocale\": \"en_GB\",\n" +
                "    \"chineseLan\": \"英国\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"United States\",\n" +
                "    \"countryCode\": 1,\n" +
                "    \"countryLocale\": \"en_US\",\n" +
                "    \"chineseLan\": \"美国\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Uruguay\",\n" +
                "    \"countryCode\": 598,\n" +
                "    \"countryLocale\": \"es_UY\",\n" +
                "    \"chineseLan\": \"乌拉圭\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Venezuela\",\n" +
                "    \"countryCode\": 58,\n" +
                "    \"countryLocale\": \"es_VE\",\n" +
                "    \"chineseLan\": \"委内瑞拉\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"countryName\": \"Vi\\u1ec7t Nam\",\n" +
                "    \"countryCode\": 84,\n" +
                "    \"countryLocale\": \"vi_VN\",\n" +
                "    \"chineseLan\": \"越南\"\n" +
                "  }\n" +
                "]").toString(), CountryModel[].class);
            // Reached only after gsonToList returns, so a throw during conversion leaves the
            // previous table and flag untouched.
            this.countryModels.clear();
            this.countryModels.addAll(list);
            // Set last, so the flag changes only when the table load succeeded.
            this.domesticMode = domesticMode;
        }
        catch(Exception e) {
            // Failures are printed and swallowed, and the caller gets no signal. countryModels
            // stays as it was, empty on a first call, which makes getLocaleModel's index-70
            // fallback throw.
            e.printStackTrace();
        }
    }

    /**
     * Tests only the argument, not currentModel or domesticMode. "CN", "cn", "zh_CN" and "ZH_cn"
     * give true, while "zh", "zh_TW" and null give false, because equalsIgnoreCase never matches
     * null.
     */
    public boolean isDomestic(String locale) {
        boolean domestic = true;
        if("CN".equalsIgnoreCase(locale)) {
            return domestic;
        }

        if("zh_CN".equalsIgnoreCase(locale)) {
            return domestic;
        }

        return false;
    }

    /**
     * True only when a model is selected and its code is 1, which in the table means Canada or
     * United States. With no selection it is false, even though getCountryCode reports 1 then.
     */
    public boolean isNorthAmerican() {
        return this.currentModel != null && this.currentModel.getCountryCode() == 1 ? true : false;
    }

    /**
     * Case-sensitive exact match against four tags, so "VI_VN" or "vi" give false. locale must be
     * non-null, since equals is called on it. The no-argument overload applies the same set to the
     * current selection.
     */
    public boolean isSupportUsePhoneAndEmail(String locale) {
        if (locale.equals("vi_VN") || locale.equals("th_TH") || locale.equals("ja_JP")
                || locale.equals("hi_IN")) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors domesticMode, so it is false until an init(true) call succeeds.
     */
    public boolean isSupportUsePhoneNumber() {
        return this.domesticMode;
    }

    /**
     * Stores the reference as given, with no check that it came from countryModels. Passing null
     * clears the selection and returns the getters to their defaults.
     */
    public void setCurrentModel(CountryModel countryModel) {
        this.currentModel = countryModel;
    }


    /**
     * Same four-tag test as the String overload, but on the current selection. It returns false
     * when nothing is selected instead of calling equals on a missing locale.
     */
    public boolean isSupportUsePhoneAndEmail() {

        if (null != this.currentModel) {
            String locale = this.currentModel.getLocale();

            if (locale.equals("vi_VN") || locale.equals("th_TH") || locale.equals("ja_JP")
                    || locale.equals("hi_IN")) {
                return true;
            }
        }
        return false;
    }

}
