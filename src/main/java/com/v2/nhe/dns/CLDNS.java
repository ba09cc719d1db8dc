/*
 * Resolves the base URLs of the app's backend services and maintains the on-disk domain file
 * behind them. Each getter reads a domain value from the ServerConfigWrapper singleton and passes
 * it to buildUrl, which adds a scheme and an optional path, or returns null for an empty domain.
 * init must run first so that the file paths under mAppFilesDir can be formed. updateGlobalDomains
 * fetches a fresh domain list from a CLDNSDataSource on a worker thread. updateConfigFile pushes
 * that list into ServerConfigWrapper and rewrites cloud_cache.ini, which getDomainList later reads
 * back.
 */
package com.v2.nhe.dns;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.model.DnsDomain;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CLDNS {

    private static final String TAG = "NHEDns";
    private static final String LOOKUP_PORT = "50921";
    private static final String CHANNELNAME_P2P = "720p";
    private static final String CHANNELNAME_FULLRELAY = "720p";
    public static final String ChannelName_qvga = "qvga";

    /**
     * Shared static environment; it stays Pro until init or setServerEnv replaces it, and it
     * decides the scheme used by getLookupServerBase and getSmbH5PageUrl.
     */
    protected static CLDNS.ServerEnv mServerEnv = ServerEnv.Pro;
    /**
     * Directory holding cloud_cache.ini and cloud_addr.ini; it is null until init, and until then
     * both path getters log an error and return null.
     */
    private static String mAppFilesDir;

    public enum ServerEnv {
        Pro, Stg, ProInt, StgInt, Local
    }

    /**
     * Supplies domains for updateGlobalDomains: getDnsDomains is called on a worker thread,
     * possibly several times, and onResult is called once on each path through an update.
     */
    public interface CLDNSDataSource {
        List<DnsDomain> getDnsDomains();
        void onResult(boolean result, List<DnsDomain> domainList);
    }

    public interface CLDNSLogCallback {
        void uploadLog(String log);
    }

    /**
     * Must be called before any file-path method; it stores the files directory and the
     * environment together.
     */
    public static void init(String appFilesDir, CLDNS.ServerEnv env) {
        mAppFilesDir = appFilesDir;
        mServerEnv = env;
    }

    /**
     * Undoes init: the file paths are unknown again until the next init.
     */
    public static void uninit() {
        mAppFilesDir = null;
        mServerEnv = ServerEnv.Pro;
    }

    public static void setServerEnv(CLDNS.ServerEnv env) {
        mServerEnv = env;
    }

    /**
     * Wraps the caller's callback so that ServerConfigWrapper log lines are forwarded to
     * uploadLog; a null callback is allowed, and the logs are then dropped.
     */
    public static void setDnsLogCallback(final CLDNSLogCallback logCallback) {
        ServerConfigWrapper.getInstance().setServerConfigLogCallback(new ServerConfigWrapper.ServerConfigLogCallback() {
            @Override
            public void uploadServerConfigLog(String log) {
                if(logCallback != null) {
                    logCallback.uploadLog(log);
                }
            }
        });
    }
    public static String getFullRelayChannel() {
        return CHANNELNAME_FULLRELAY;
    }

    public static String getP2pChannel() {
        return CHANNELNAME_P2P;
    }

    public static boolean verifySsl() {
        return false;
    }

    public static CLDNS.ServerEnv getServerEnv() {
        return mServerEnv;
    }

    /**
     * Uses https only for Pro, ProInt and Local, so in Stg and StgInt a domain without its own
     * scheme gets http. No path is added here, unlike getLookupServer, which always uses https and
     * appends the relay-list path.
     */
    public static String getLookupServerBase() {
        boolean https = getServerEnv() == ServerEnv.Pro
                || getServerEnv() == ServerEnv.ProInt
                || getServerEnv() == ServerEnv.Local;
        return buildUrl(ServerConfigWrapper.getInstance().getLeCamPurchaseDomain(), null, https);
    }
    public static String getLookupServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getLeCamPurchaseDomain(), "/lecam/service/device/getRelayIPList", true);
    }

    public static String getLookupPort() {
        return LOOKUP_PORT;
    }

    /**
     * 接口备注，这里统一用 https
     */
    public static String getDnsServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getDnsDomain(),null, true);
    }

    public static String getCasServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getCasDomain(), null,  true);
    }

    /**
     * Passing "" or null as the path gives the same result, because buildUrl skips any empty path.
     */
    public static String getUpnsDomain() {
        return buildUrl(ServerConfigWrapper.getInstance().getUpnsDomain(),"",  true);
    }
    
    public static String getSMBDomain() {
        return buildUrl(ServerConfigWrapper.getInstance().getSmbDomain(),"",  true);
    }

    public static String getXmppDomain() {
        return buildUrl(ServerConfigWrapper.getInstance().getXmppDomain(),"",  true);
    }

    public static String getBMSDomain() {
        return buildUrl(ServerConfigWrapper.getInstance().getBmsDomain(), "",  true);
    }

    public static String getIotDomain() {
        return buildUrl(ServerConfigWrapper.getInstance().getIotDomain(), null,  true);
    }

    public static String getIotH5Domain() {
        return buildUrl(ServerConfigWrapper.getInstance().getIotH5Domain(), null,  true);
    }

    public static String getGBAPIServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getGBAPIDomain(),"", true);
    }

    public static String getGatewayServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getGatewayDomainKey(),"", true);
    }

    public static String getAdsServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getAdsDomain(), null, true);
    }

    public static String getHawkServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getHawkDomain(),"", true);
    }

    public static String getCdsServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getCdsDomain(), null, true);
    }

    public static String getAlgCloudServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getAlgDomain(), null, true);
    }

    public static String getCloudServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getApiDomain(), null, true);
    }

    public static String getImApiServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getImApiDomainKey(), "", true);
    }

    public static String getLecamPurchaseServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getLeCamPurchaseDomain(), null, true);
    }

    public static String getPurchaseServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getPurchaseDomain(), "", true);
    }
    public static String getSoulServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getSoulDomainKey(), "", true);
    }

    public static String getUpdateServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getUpdateDomain(), null, true);
    }

    public static String getArgusServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getArgusDomain(), null, true);
    }

    public static String getPayServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getPayDomain(), null, true);
    }
    /**
     * Unlike the getters above, this method and the next two return the configured value as it is,
     * with no scheme added and no conversion of an empty value to null.
     */
    public static String getImServer() {
        return ServerConfigWrapper.getInstance().getImDomainKey();
    }
    public static String getNewReTurnServer() {
        return ServerConfigWrapper.getInstance().getNewReTurnDomain();
    }

    public static String getNewStunServer() {
        return ServerConfigWrapper.getInstance().getNewStunDomain();
    }

    /**
     * Chooses the scheme by environment in the same way as getLookupServerBase.
     */
    public static String getSmbH5PageUrl() {
    	String smbH5Server = ServerConfigWrapper.getInstance().getSmbH5Server();
        boolean https = getServerEnv() == ServerEnv.Pro
                || getServerEnv() == ServerEnv.ProInt
                || getServerEnv() == ServerEnv.Local;
        return buildUrl(smbH5Server, "", https);
    }

    public static String getSmbNoticeCenterUrl() {
        return buildUrl(ServerConfigWrapper.getInstance().getSMBNoticeCenterServer(), "/stores/app/v1/messageCenter", true);
    }

    /**
     * Cache file written by updateConfigFile; the path is returned whether or not the file exists
     * yet.
     */
    public static String getCacheDnsPath() {
        if (TextUtils.isEmpty(mAppFilesDir)) {
            CLLog.e(TAG, "error: mAppFilesDir is null, confirm CLDNS inited");
            return null;
        }
        return new File(mAppFilesDir, "cloud_cache.ini").getAbsolutePath();
    }

    public static String getConfigFilePath() {
        if (TextUtils.isEmpty(mAppFilesDir)) {
            CLLog.e(TAG, "error: mAppFilesDir is null, confirm CLDNS inited");
            return null;
        }
        return new File(mAppFilesDir, "cloud_addr.ini").getAbsolutePath();
    }

    /**
     * Path of ca.crt (copied there by BaseSdk), or null when SSL is not verified.
     */
    public static String getCertFilePath() {
        if (!verifySsl()) {
            return null;
        }
        if (TextUtils.isEmpty(mAppFilesDir)) {
            CLLog.e(TAG, "error: mAppFilesDir is null, confirm CLDNS inited");
            return null;
        }
        return new File(mAppFilesDir, "ca.crt").getAbsolutePath();
    }

    /**
     * Prefers the cache file only when it exists on disk; otherwise it falls back to the
     * cloud_addr.ini path without checking that this file exists.
     */
    public static String getRealDnsPath() {
        String cacheDnsPath = CLDNS.getCacheDnsPath();
        if(cacheDnsPath != null && !TextUtils.isEmpty(cacheDnsPath)){
            File file = new File(cacheDnsPath);
            if(file.exists()){
                return cacheDnsPath;
            }
        }
        return CLDNS.getConfigFilePath();
    }

    /**
     * Collects the distinct values of key = value lines from the file chosen by getRealDnsPath, in
     * the order they first appear; a missing or unreadable file gives an empty list.
     */
    public static List<String> getDomainList(){
        List<String> domains = new ArrayList<>();
        File file = new File(getRealDnsPath());
        if(file.exists()){
            FileReader lFileReader = null;
            BufferedReader lBufferedReader = null;
            try {
                lFileReader  = new FileReader (file);
                lBufferedReader = new BufferedReader(lFileReader);
                String lStr = null;
                while ((lStr = lBufferedReader.readLine()) != null) {
                    // Only a '#' in the very first column marks a comment, because lines are not
                    // trimmed before this check.
                    if(!lStr.startsWith("#")){
                        // The value is the second piece after splitting on '='. For "cas = host"
                        // that piece is " host", trimmed to "host"; for "k = a=b" it is " a", so
                        // anything after a second '=' is dropped.
                        String tempStr[] = lStr.split("=");
                        String domain = null;
                        if(tempStr != null && tempStr.length > 1 && tempStr[1] != null){
                            domain = tempStr[1].trim();
                        }
                        if(!TextUtils.isEmpty(domain)){
                            // contains is a linear scan, so a duplicate is skipped and the first
                            // occurrence keeps its position.
                            if(!domains.contains(domain)){//去重
                                domains.add(domain);
                            }
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing the BufferedReader also closes the FileReader it wraps.
                if (lBufferedReader != null) {
                    try {
                        lBufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }else{
            CLLog.e(TAG, "getDomainList config file does not exist");
        }
        return domains;
    }

    /**
     * Returns false for a null or empty list, or when init has not run. The map sent to
     * ServerConfigWrapper keeps the last URL for a repeated name, while the file keeps every entry
     * in list order. The in-memory update happens before the file write, whether or not that write
     * succeeds.
     */
    public static boolean updateConfigFile(List<DnsDomain> dnsDomains, boolean overWrite){
        if(dnsDomains==null||dnsDomains.isEmpty()){
            CLLog.e(TAG, "error: Invalid config");
            return false;
        }
        String configPath = CLDNS.getCacheDnsPath();
        if(configPath == null){
            return false;
        }
        Map<String, String> domainMap = new HashMap<String, String>();
        for(DnsDomain dnsdomain : dnsDomains){
            CLLog.d(TAG, "updateConfigFile domain is "+dnsdomain.getName() + " : "+dnsdomain.getUrl());
            domainMap.put(dnsdomain.getName() ,dnsdomain.getUrl());
        }
        CLLog.d(TAG, "updateConfigFile map size is "+domainMap.size());
        ServerConfigWrapper.getInstance().updateDomain(domainMap);
        // The list is written to a sibling .temp file first and only then moved over the cache
        // file, so an IOException during the write leaves the previous cache in place.
        File dstFile = new File(configPath + ".temp");
        if(dstFile.exists()){
            dstFile.delete();
        }
        StringBuffer buffer = new StringBuffer();
        FileOutputStream fileOutputStream = null;
        try {
            dstFile.createNewFile();

            fileOutputStream = new FileOutputStream(dstFile);
            for(DnsDomain domain : dnsDomains){
                buffer.append(domain.getName());
                buffer.append(" = ");
                buffer.append(domain.getUrl());
                buffer.append("\n");
            }
			
			if(!TextUtils.isEmpty(buffer.toString())){
                fileOutputStream.write(buffer.toString().getBytes());
				// The old cache file is deleted before renameTo, because File.renameTo is not
				// guaranteed to replace an existing target.
				File fromFile = new File(CLDNS.getCacheDnsPath());
				if(fromFile.exists()){
					fromFile.delete();
				}
				dstFile.renameTo(fromFile);
			} else {
				CLLog.e(TAG, "error: No domain to write");
				return false;
			}
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Flush and close run on every exit path, including the early false return.
            if(fileOutputStream != null){
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Does nothing when dataSource is null. With enableDns false, it reports success with a null
     * list at once on the caller's thread; otherwise all the work runs on a ThreadManager worker.
     */
    public static void updateGlobalDomains(boolean enableDns,final int retryTimes, final CLDNSDataSource dataSource) {
        CLLog.d(TAG, String.format("updateGlobalDomains, enable dns = %s", enableDns));
        if (dataSource != null) {
            if(enableDns) {
                ThreadManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // No retries: there is a single fetch, and a null result reaches
                        // updateConfigFile, which rejects it, so onResult gets false with a null
                        // list.
                        if (retryTimes <= 0) {
                            List<DnsDomain> result = dataSource.getDnsDomains();
                            CLLog.e(TAG, "updateGlobalDomains result is null ? " + (result == null));
                            if (result != null) {
                                CLLog.d(TAG, "updateGlobalDomains result size is : " + result.size());
                            }

                            boolean updateConfigSuccess = updateConfigFile(result,false);
                            dataSource.onResult(updateConfigSuccess, result);
                        }else{
                            // Makes retryTimes + 1 attempts with a longer pause after each
                            // failure. For retryTimes = 2 the sleeps are 500, 1000 and 1500 ms,
                            // and the last one happens even after the final attempt, before
                            // onResult(false, null).
                            for(int i = retryTimes; i >= 0; i--){
                                List<DnsDomain> result = dataSource.getDnsDomains();
                                CLLog.e(TAG, "updateGlobalDomains retry times is " + (retryTimes-i)+" ," + "result is null ? " + (result == null));
                                // The first non-null list ends the loop even if it is empty, in
                                // which case updateConfigFile returns false for it.
                                if(result != null){
                                    boolean updateConfigSuccess = updateConfigFile(result,false);
                                    dataSource.onResult(updateConfigSuccess, result);
                                    return;
                                }
                                try {
                                    Thread.sleep((retryTimes-i+1)*500);
                                } catch (InterruptedException e) {
                                    CLLog.d(TAG, "updateGlobalDomains thread interrupt, dataSource onResult false");
                                    dataSource.onResult(false, null);
                                    e.printStackTrace();
                                    return;
                                }
                            }
                            CLLog.d(TAG, "updateGlobalDomains retry err , dataSource onResult false");
                            dataSource.onResult(false, null);
                        }
                    }
                });
            }else{
                dataSource.onResult(true, null);
            }
        }
    }

    public static String getFaceServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getFaceDomainKey(), "", true);
    }

    public static String getAIChatServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getAIChatDomain(), null, true);
    }

    public static String getVrsServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getVrsDomainKey(),"",  true);
    }

    public static String getNerveServer() {
        return buildUrl(ServerConfigWrapper.getInstance().getNerveDomainKey(),"",  true);
    }

    /**
     * Looks up an arbitrary domain key; an empty configured value makes buildUrl return null.
     */
    public static String getGeneralServerByKey(String domainKey) {
        return buildUrl(ServerConfigWrapper.getInstance().getDomainKey(domainKey),"",  true);
    }


    /*
     * Services of the older cloud client. Each reads its own key of the same server config as the
     * getters above, named after the service; a key the config lacks gives null.
     */
    public static String getAndLinkServer() {
        return getGeneralServerByKey("andlink_server_ip");
    }

    public static String getBiServer() {
        return getGeneralServerByKey("bi_server_ip");
    }

    public static String getBladeUrl() {
        return getGeneralServerByKey("blade_server_ip");
    }

    public static String getCogninetUrl() {
        return getGeneralServerByKey("cogninet_server_ip");
    }

    public static String getComplexUrl() {
        return getGeneralServerByKey("complex_server_ip");
    }

    public static String getFMSServer() {
        return getGeneralServerByKey("fms_server_ip");
    }

    public static String getFacebaseUrl() {
        return getGeneralServerByKey("facebase_server_ip");
    }

    public static String getLokiUrl() {
        return getGeneralServerByKey("loki_server_ip");
    }

    public static String getMagikUrl() {
        return getGeneralServerByKey("magik_server_ip");
    }

    public static String getMagnetoUrl() {
        return getGeneralServerByKey("magneto_server_ip");
    }

    public static String getMantisUrl() {
        return getGeneralServerByKey("mantis_server_ip");
    }

    public static String getMqttServer() {
        return getGeneralServerByKey("mqtt_server_ip");
    }

    public static String getNamorWechatServer() {
        return getGeneralServerByKey("namor_wechat_server_ip");
    }

    public static String getNewRetailDomain() {
        return getGeneralServerByKey("new_retail_server_ip");
    }

    public static String getOperateServer() {
        return getGeneralServerByKey("operate_server_ip");
    }

    public static String getPepperUrl() {
        return getGeneralServerByKey("pepper_server_ip");
    }

    public static String getVISDomain() {
        return getGeneralServerByKey("vis_server_ip");
    }

    /**
     * The raw value, a comma-separated list of host:port entries, without a scheme.
     */
    public static String getWakeupServerIP() {
        return ServerConfigWrapper.getInstance().getDomainKey("wakeup_server_ip");
    }

    private static String buildUrl(String server, String path, boolean https) {
        if(!TextUtils.isEmpty(server)) {
            if(!server.startsWith("https://") && !server.startsWith("http://")) {
                server = (https ? "https://" : "http://") + server;
            }
            if(!TextUtils.isEmpty(path)) {
                server = server + path;
            }
            return server;
        } else {
            CLLog.d(TAG, String.format("domain is empty, path = %s", path));
            return null;
        }
    }
}
