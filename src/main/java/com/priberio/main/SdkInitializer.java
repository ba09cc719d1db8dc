/*
 * Configures and starts the IOT SDK for the given country. The country sets the domestic flag
 * ProductConfig.SUPPORT_IPC, and the Environment preference picks staging or production. Together
 * they choose the server environment and, through ProductConfig's getters, which credentials are
 * sent. The flag must be set before IOT.init reads the credentials, and native library loading
 * comes first.
 */
package com.priberio.main;

import android.util.Log;

import com.facebook.soloader.SoLoader;
import com.bradevio.httpclient.http.DnsSelector;
import com.bradevio.iot.IOT;
import com.v2.nhe.CLXSDKInitCallback;
import com.v2.nhe.NHEPrivacyConfigCallback;
import app.util.SoLoaderUtils;
import com.v2.nhe.common.utils.LogFilterUtil;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.model.DnsDomain;

import java.util.List;

import app.common.VrsServerHolder;
import app.common.VrsServerUtils;
import app.language.LocaleUtils2;
import app.url.UrlConfig;
import app.preferences.EncryptedPreferences;

public class SdkInitializer {

    /**
     * The match ignores case: "cn" and "ZH_CN" match, while "zh" or null give false.
     */
    private static boolean isChineseLocale(String isoCountry) {
        return "CN".equalsIgnoreCase(isoCountry) || "zh_CN".equalsIgnoreCase(isoCountry);
    }

    static void initSdk(String isoCountry) {
        final EncryptedPreferences pref = EncryptedPreferences.getInstance(IPCamApplication.getContext(), "GeneralInfo");
        boolean server = pref.getBoolean("Environment", false);

        ProductConfig.SUPPORT_IPC = isChineseLocale(isoCountry);

        SoLoader.init(IPCamApplication.getContext(), false);
        SoLoaderUtils.enableSoLoder(true);
        SoLoaderUtils.enableSoLoder(true);

        IOT.enableDebugLog(false);
        IOT.setDnsSelector(DnsSelector.Mode.IPV4_FIRST);
        // When the DNS lookup reports complete, cached URL settings are reset. The VRS server is
        // updated from the result either way, and then any waiting listener is notified.
        IOT.enableAutoDns(new CLXSDKInitCallback() {
            @Override
            public String getConfigPre() {
                return null;
            }
            @Override
            public void onResult(boolean complete, List<DnsDomain> info) {
                if (complete) {
                    UrlConfig.reset();
                }
                VrsServerHolder.INSTANCE.setVrsServer(VrsServerUtils.getVrsServer(info));
                if (VrsServerHolder.INSTANCE.getOnAutoDnsComplete()!=null) {
                    VrsServerHolder.INSTANCE.getOnAutoDnsComplete().invoke();
                }
            }
        }, 1);
        IOT.setPrivacyConfigCallback(new NHEPrivacyConfigCallback() {
            @Override
            public boolean isCanUseMacAddress() {
                // The preference is read on every call, not captured once at setup.
                return pref.getBoolean("SHOW_PRIVACY_POLICY", false);
            }
        });
        LogFilterUtil.setJsonFormat(false);

        Log.d("TAG", String.format("productKey = %s", ProductConfig.oem.getProductKey()));
        // Example: Environment true with "CN" gives Stg and with "US" gives StgInt; Environment
        // false gives Pro or ProInt in the same way.
        if (server) {
            IOT.init(IPCamApplication.getContext(), ProductConfig.oem.getProductKey(),
                    ProductConfig.oem.getProductSecret(), ProductConfig.SUPPORT_IPC ? CLDNS.ServerEnv.Stg : CLDNS.ServerEnv.StgInt);
        } else {
            IOT.init(IPCamApplication.getContext(), ProductConfig.oem.getProductKey(),
                    ProductConfig.oem.getProductSecret(), ProductConfig.SUPPORT_IPC ? CLDNS.ServerEnv.Pro : CLDNS.ServerEnv.ProInt);
        }
        LocaleUtils2.setIsDomestic(ProductConfig.SUPPORT_IPC);
    }
}
