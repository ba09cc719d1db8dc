/*
 * Keeps the app-wide list of countries offered for phone numbers, and the one currently selected.
 * The single instance fills the list with built-in defaults, picks the current country from the
 * locale and prepares a Common request object. requestSupportCountry later replaces the list with
 * the server's list, falling back to the defaults if parsing fails, and uninit empties everything.
 */
package com.v2.clhttpclient.api.manager;

import android.app.Application;
import android.text.TextUtils;

import com.v2.clhttpclient.Dns;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.impl.common.Common;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.model.BootStrapShowRuleInfo;
import com.v2.clhttpclient.api.model.SupportMobileCountryResult;
import com.v2.clhttpclient.api.protocol.common.ICommon;

import app.config.AppConfig;
import app.config.AppInfo;

import app.camera.session.SessionDef2;

import appcontext.AppContextHolder;
import com.v2.nhe.common.utils.FlowUtils;

import allarex.core.AllaRexLog;

import java.util.ArrayList;
import java.util.Locale;

public class CountryManager {
    private static final String TAG = "CountryManager";
    private ICommon mCommon;
    private BootStrapShowRuleInfo.CountryModel mCurrentModel;
    private final ArrayList<BootStrapShowRuleInfo.CountryModel> supportCountrys = new ArrayList<>();
    /**
     * Created eagerly when the class initializes, so the defaults and the request object exist
     * before the first getInstance call returns.
     */
    private static final CountryManager INSTANCE = new CountryManager();

    private CountryManager(){
        // Runs first, so mCurrentModel is set from the default list before any request is made.
        setDefaultCountryList();
        BaseConfiguration.BaseConfigDataSource baseConfig =
                new BaseConfiguration.BaseConfigDataSource(){
                    @Override
                    public String getProductKey() {
                        return AppInfo.Product_Key;
                    }

                    @Override
                    public String getProductSecret() {
                        return AppInfo.Product_Secret;
                    }
                };
        Application application = AppContextHolder.INSTANCE;
        BaseConfiguration configuration =
                BaseConfiguration.createConfig(baseConfig,
                        FlowUtils.getFlowInfo(application),
                        FlowUtils.mUserAgent,
                        SessionDef2.getSelfSrcId(application));
        // The configuration combines the product key and secret, flow info, user agent and self
        // source id; Dns.createInstance supplies the server addresses.
        mCommon = Common.createRequest(Dns.createInstance(), configuration);
    }

    public static CountryManager getInstance(){
        return INSTANCE;
    }

    /**
     * Throws NullPointerException after uninit, since mCurrentModel is then null.
     */
    public int getCountryCode(){
        return mCurrentModel.getCountryCode();
    }

    /**
     * Returns the live list, not a copy, so callers see later refills and clears.
     */
    public ArrayList<BootStrapShowRuleInfo.CountryModel> getCountryModels() {
        return supportCountrys;
    }

    public BootStrapShowRuleInfo.CountryModel getCurrentModel() {
        return mCurrentModel;
    }

    public BootStrapShowRuleInfo.CountryModel getLocaleModel(String locale) {
        if (TextUtils.isEmpty(locale)) {
            return mCurrentModel;
        }

        // Matching is a case-sensitive substring test in list order, and the first hit wins. For
        // example, "en_US" contains "US" and returns the United States model, and "fr_FR" matches
        // "FR", while "fr" alone matches nothing.
        for (BootStrapShowRuleInfo.CountryModel model : supportCountrys) {
            if (locale.contains(model.getMark())) {
                return model;
            }
        }

        // With no match this falls back to the first entry: with the defaults that is China when
        // SUPPORT_IPC is set, otherwise the United States. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        return supportCountrys.get(0);
    }

    /**
     * The result depends on CountryModel's equals; after a server refill the list holds new
     * objects, so a model set earlier matches only if equality compares contents.
     */
    public boolean isSupportUsePhoneNumber() {
        return supportCountrys.contains(mCurrentModel);
    }

    public void requestSupportCountry() {
        mCommon.getSupportCountryList(new CLCallback<SupportMobileCountryResult>() {
            @Override
            public void onResponse(SupportMobileCountryResult supportMobileCountryResult) {
                // A null result or a null country list leaves the current list untouched.
                if(null != supportMobileCountryResult && null != supportMobileCountryResult.getCountryConf()){
                    supportCountrys.clear();

                    try {
                        for (BootStrapShowRuleInfo.CountryDetail detail : supportMobileCountryResult.getCountryConf()) {
                            // Integer.valueOf throws NumberFormatException for a non-numeric code,
                            // which the catch below handles.
                            supportCountrys.add(new BootStrapShowRuleInfo.CountryModel(detail.getName(), Integer.valueOf(detail.getCode()), detail.getMark()));
                        }
                        // The success path keeps mCurrentModel as it was, even if it is no longer
                        // in the new list.
                        AllaRexLog.info2(TAG, "supportCountrys = "+supportCountrys.size());
                    }catch (Exception ex){
                        AllaRexLog.info2(TAG, "Exception = "+ex.toString());
                        // drop entries parsed before the failure so the defaults are not appended to them
                        supportCountrys.clear();
                        // Besides restoring the list, this also resets mCurrentModel from the
                        // locale.
                        setDefaultCountryList();
                    }
                }
            }
        });
    }


    public void setCurrentModel(BootStrapShowRuleInfo.CountryModel model) {
        this.mCurrentModel = model;
    }

    /**
     * Appends without clearing, so callers must empty the list first or entries are duplicated;
     * the constructor and the catch above both call it on an empty list.
     */
    public void setDefaultCountryList(){
        if (AppConfig.SUPPORT_IPC) {
            supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("中国大陆", 86, "CN"));
        }
        
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("United States of America", 1, "US"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("Australia", 61, "AU"));
        // Canada shares dial code 1 with the United States, so getCountryCode alone cannot tell
        // them apart.
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("Canada", 1, "CA"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("France", 33, "FR"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("Deutschland", 49, "DE"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("にっぽんこく", 81, "JP"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("Malaysia", 60, "MY"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("New Zealand", 64, "NZ"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("República Portuguesa", 351, "PT"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("Italia", 39, "IT"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("대한민국", 82, "KR"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("Republika ng Pilipinas", 63, "PH"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("Россия", 7, "RU"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("España", 34, "ES"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("Singapore", 65, "SG"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("Türkiye Cumhuriyeti", 90, "TR"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("中國台灣", 886, "TW"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("United Kingdom", 44, "GB"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("Việt Nam", 84, "VN"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("Indonesia", 62, "ID"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("The United Arab Emirates", 971, "AE"));
        supportCountrys.add(new BootStrapShowRuleInfo.CountryModel("India", 91, "IN"));

        if (AppConfig.SUPPORT_IPC) {
            // With SUPPORT_IPC the China entry exists, so "zh_CN" matches its "CN" mark.
            setCurrentModel(getLocaleModel("zh_CN"));
        }else {
            setCurrentModel(getLocaleModel(Locale.getDefault().toString()));
        }
    }

    /**
     * Afterwards requestSupportCountry throws NullPointerException on mCommon, and getLocaleModel
     * throws on a non-matching locale. setDefaultCountryList refills the list but does not restore
     * mCommon.
     */
    public void uninit() {
        supportCountrys.clear();
        mCommon = null;
        mCurrentModel = null;
    }
}
