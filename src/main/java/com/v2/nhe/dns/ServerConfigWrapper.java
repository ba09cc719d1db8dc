/*
 * Resolves service domain names from INI configuration through one lazily created shared instance.
 * Each public getter passes a fixed key to parse, which asks the shared IniReader for the value.
 * An empty result triggers a diagnostic that reads the cache file and the config file and reports
 * their full text through an optional callback. updateDomain pushes new key-value pairs into the
 * same reader. uninit drops the reader, the callback and the singleton, so the next getInstance
 * builds everything again from the current CLDNS paths.
 */
package com.v2.nhe.dns;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class ServerConfigWrapper {

    public static final String CLOUD_INI = "cloud_addr.ini";

    public static final String CLOUD_CACHE = "cloud_cache.ini";

    private static final String TAG = "ServerConfigWrapper";

    public static final String CLOUD_INI_LOCAL = "vi_cloud_local.ini";

    public static final String CLOUD_INI_PRO = "vi_cloud_prod.ini";

    public static final String CLOUD_INI_PRO_INT = "vi_cloud_prod_int.ini";

    public static final String CLOUD_INI_STG = "vi_cloud_stage.ini";

    public static final String CLOUD_INI_STG_INT = "vi_cloud_stage_int.ini";

    /**
     * The key constants below are looked up verbatim in the INI data, so changing a value changes
     * which entry its getter returns.
     */
    private static final String NEW_STUN_DOMAIN_KEY = "new_stun_server";
    private static final String NEW_RETURN_DOMAIN_KEY = "new_return_server";

    private static final String ALG_DOMAIN_KEY = "alg_server_ip";

    private static final String API_DOMAIN_KEY = "api_server_ip";

    private static final String IMAPI_DOMAIN_KEY = "imapi_server_ip";

    private static final String IM_DOMAIN_KEY = "im_server_ip";

    private static final String OPENAPI_DOMAIN_KEY = "open_third_server_ip";

    private static final String PAY_DOMAIN_KEY = "pay_server_ip";

    private static final String PURCHASE_DOMAIN_KEY = "purchase_service_ip";

    private static final String LECAM_PURCHASE_DOMAIN_KEY = "lecam_purchase_server_ip";

    private static final String RELAY_DOMAIN_KEY = "relay_server_ip";

    private static final String STUN_DOMAIN_KEY = "stun_server_ip";

    private static final String UPDATE_DOMAIN_KEY = "auto_update_server_ip";

    private static final String VRS_DOMAIN_KEY = "vrs_server_ip";
    private static final String DNS_DOMAIN_KEY = "dns_server_ip";
    private static final String FACE_DOMAIN_KEY = "face_api_server_ip";
    private static final String GB_API_DOMAIN_KEY = "gb_api_server";
    private static final String AI_CHAT_DOMAIN_KEY = "phoenix_server_ip";
    private static final String NERVE_DOMAIN_KEY = "nerve_server_ip";
    private static final String ADS_DOMAIN_KEY = "ads_server_ip";
    private static final String SMB_DOMAIN_KEY = "smb_server_ip";
    private static final String HAWK_DOMAIN_KEY = "hawk_server_ip";
    private static final String GATEWAY_DOMAIN_KEY = "gw_server_ip";
    private static final String BMS_DOMAIN_KEY = "bms_server_ip";
    private static final String CDS_DOMAIN_KEY = "cds_server_ip";
    private static final String IOT_DOMAIN_KEY = "iot_server_ip";
    private static final String SOUL_DOMAIN_KEY = "soul_server_ip";
    private static final String CAS_DOMAIN_KEY = "cas_server_ip";
    private static final String ARGUS_DOMAIN_KEY = "argus_server_ip";
    private static final String XMPP_DOMAIN_KEY = "upns_xmpp_ip";
    private static final String UPNS_DOMAIN_KEY = "upns_pnserver";
    private static final String WEBSOCKET_SERVER_KEY = "websocket_server_ip";

    /**
     * Volatile so that double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile ServerConfigWrapper INSTANCE = null;
    private static final String SMB_H5_KEY = "h5_server";

    private static final String SMB_NOTICE_CENTER_KEY = "notice_center";

    private static final String IOT_H5_DOMAIN_KEY = "iot_h5_server";

    /**
     * Null only after uninit; parse and updateDomain both check for that case instead of failing.
     */
    private IniReader mIniReader;

    /**
     * Optional; while it is null, empty lookups are still diagnosed by reading both files, but
     * nothing is reported.
     */
    private ServerConfigLogCallback mServerConfigLogCallback;

    /**
     * The reader is built from the config file path and is then given the cache path through read
     * with false, so both files feed the same IniReader.
     */
    private ServerConfigWrapper() {
        mIniReader = new IniReader(CLDNS.getConfigFilePath());
        mIniReader.read(CLDNS.getCacheDnsPath(), false);
    }

    /**
     * Called only when a lookup came back empty. It sends two reports, cache file first and config
     * file second, each with the missing key, whether the file exists, and its text.
     */
    private void checkDnsIniFile(String domain) {
        boolean isCacheExist;
        String cacheDnsPath = CLDNS.getCacheDnsPath();
        // A null path counts the same as a missing file: the flag is false and the content stays
        // empty, but the report is still sent so the absence is recorded.
        if (cacheDnsPath != null && new File(cacheDnsPath).exists()) {
            isCacheExist = true;
        } else {
            isCacheExist = false;
        }
        String cacheContent = "";
        if (isCacheExist) {
            cacheContent = readDnsIniFile(cacheDnsPath);
        }
        if (mServerConfigLogCallback != null) {
            mServerConfigLogCallback.uploadServerConfigLog(String.format("domain[%s] is null, check cacheDnsPath exist : [%s], content : [%s]", domain, isCacheExist, cacheContent));
        }

        boolean isConfigExist;
        String configFilePath = CLDNS.getConfigFilePath();
        if (configFilePath != null && new File(configFilePath).exists()) {
            isConfigExist = true;
        } else {
            isConfigExist = false;
        }
        String configContent = "";
        if (isConfigExist) {
            configContent = readDnsIniFile(configFilePath);
        }
        if (mServerConfigLogCallback != null) {
            mServerConfigLogCallback.uploadServerConfigLog(String.format("domain[%s] is null, check configFilePath exist : [%s], content : [%s]", domain, isConfigExist, configContent));
        }
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls lock-free, and the second
     * check inside the lock stops two racing threads from each building a reader.
     */
    public static ServerConfigWrapper getInstance() {
        if (INSTANCE == null) {
            synchronized (ServerConfigWrapper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ServerConfigWrapper();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns null for an empty key, "" when the reader has been cleared by uninit, and otherwise
     * whatever IniReader returns for the key. Any empty result also runs the file diagnostic
     * before returning.
     */
    private String parse(String key) {
        if (TextUtils.isEmpty(key)) {
            CLLog.e(TAG, "key is null");
            return null;
        }
        // The field is copied into a local first, so an uninit that nulls it between the check and
        // the call cannot cause a NullPointerException.
        IniReader reader = mIniReader;
        String value = (reader == null) ? "" : reader.getValue(key);
        // isEmpty covers both a null value and an empty string, so either one triggers the
        // diagnostic.
        if (TextUtils.isEmpty(value)) {
            checkDnsIniFile(key);
        }
        return value;
    }

    /**
     * Returns the whole file as one string for logging only; nothing is parsed here.
     */
    private String readDnsIniFile(final String filePath) {
        StringBuffer readSb = new StringBuffer();

        try {
            FileReader reader = new FileReader(filePath);
            BufferedReader br = new BufferedReader(reader);

            String str = null;
            // 按行读取字符串
            while ((str = br.readLine()) != null) {
                // Lines are appended with no separator, so a file holding "a=1" and "b=2" comes
                // back as "a=1b=2".
                readSb.append(str);
            }

            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return readSb.toString();
    }

    public String getAIChatDomain() {

        return parse(AI_CHAT_DOMAIN_KEY);

    }

    public String getAdsDomain() {

        return parse(ADS_DOMAIN_KEY);
    }

    public String getAlgDomain() {

        return parse(ALG_DOMAIN_KEY);
    }

    public String getApiDomain() {
        return parse(API_DOMAIN_KEY);
    }

    public String getArgusDomain() {
        return parse(ARGUS_DOMAIN_KEY);
    }
    public String getBmsDomain() {
        return parse(BMS_DOMAIN_KEY);
    }

    public String getCasDomain() {
        return parse(CAS_DOMAIN_KEY);
    }

    public String getCdsDomain() {
        return parse(CDS_DOMAIN_KEY);
    }

    public String getDnsDomain() {
        return parse(DNS_DOMAIN_KEY);
    }

    /**
     * Looks up an arbitrary key with the same rules as the fixed getters, so an empty key yields
     * null instead of a lookup.
     */
    public String getDomainKey(String key) {
        return parse(key);
    }

    public String getFaceDomainKey() {

        return parse(FACE_DOMAIN_KEY);
    }

    public String getGBAPIDomain() {
        return parse(GB_API_DOMAIN_KEY);
    }

    public String getGatewayDomainKey() {
        return parse(GATEWAY_DOMAIN_KEY);
    }

    public String getHawkDomain() {
        return parse(HAWK_DOMAIN_KEY);
    }
    public String getImApiDomainKey() {

        return parse(IMAPI_DOMAIN_KEY);
    }

    public String getImDomainKey() {

        return parse(IM_DOMAIN_KEY);
    }

    public String getIotDomain() {
        return parse(IOT_DOMAIN_KEY);
    }

    public String getIotH5Domain() {
        return parse(IOT_H5_DOMAIN_KEY);
    }

    public String getLeCamPurchaseDomain() {
        return parse(LECAM_PURCHASE_DOMAIN_KEY);
    }

    public String getNerveDomainKey() {
        return parse(NERVE_DOMAIN_KEY);
    }

    public String getNewReTurnDomain() {
        return parse(NEW_RETURN_DOMAIN_KEY);
    }

    public String getNewStunDomain() {
        return parse(NEW_STUN_DOMAIN_KEY);
    }

    public String getOpenApiDomain() {
        return parse(OPENAPI_DOMAIN_KEY);
    }

    public String getPayDomain() {
        return parse(PAY_DOMAIN_KEY);
    }

    public String getPurchaseDomain() {
        return parse(PURCHASE_DOMAIN_KEY);
    }

    public String getRelayDomain() {
        return parse(RELAY_DOMAIN_KEY);
    }

    public String getSMBNoticeCenterServer() {
        return parse(SMB_NOTICE_CENTER_KEY);
    }

    public String getSmbDomain() {
        return parse(SMB_DOMAIN_KEY);
    }

    public String getSmbH5Server() {
        return parse(SMB_H5_KEY);
    }

    public String getSoulDomainKey() {
        return parse(SOUL_DOMAIN_KEY);
    }

    public String getStunDomain() {
        return parse(STUN_DOMAIN_KEY);
    }

    public String getUpdateDomain() {
        return parse(UPDATE_DOMAIN_KEY);
    }

    public String getUpnsDomain() {
        return parse(UPNS_DOMAIN_KEY);
    }

    public String getVrsDomainKey() {
        return parse(VRS_DOMAIN_KEY);
    }

    public String getWebsocketServerKey() {
        return parse(WEBSOCKET_SERVER_KEY);
    }

    public String getXmppDomain() {
        return parse(XMPP_DOMAIN_KEY);
    }

    /**
     * Replaces any earlier callback, and only empty lookups made after this call are reported
     * through it.
     */
    public void setServerConfigLogCallback(ServerConfigLogCallback callback) {
        this.mServerConfigLogCallback = callback;
    }

    /**
     * Objects that still hold this instance afterwards get "" from every getter and false from
     * updateDomain. A later getInstance creates a fresh instance and a fresh reader.
     */
    public synchronized void uninit() {
        mServerConfigLogCallback = null;
        mIniReader = null;
        INSTANCE = null;
    }

    /**
     * Returns false without touching any data when the reader has been cleared; otherwise it
     * returns IniReader.update's result for the given map.
     */
    public boolean updateDomain(Map<String, String> map){
        if (null == mIniReader) {
            CLLog.d(TAG,"updateDomain IniReader is null");
            return false;
        }
        return mIniReader.update(map);
    }

    /**
     * Receives the formatted diagnostic text built in checkDnsIniFile.
     */
    public interface ServerConfigLogCallback {
        void uploadServerConfigLog(String content);
    }
}
