/*
 * Builds and holds the four request wrappers the app uses, all sharing one BaseConfiguration. init
 * must run before the getters return anything but null: it creates the configuration from the app
 * name and product credentials, then gives each wrapper its own CLDNS server domain and a common
 * DNS helper. uninit tears down the shared configuration, clears every field and drops the
 * singleton, so the next getInstance returns a new manager that needs init again.
 */
package app.api;

import com.v2.clhttpclient.Dns;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.nhe.dns.CLDNS;

public class ApiManager {
    private BaseConfiguration defaultConfig;
    private EsdRequestApi esdAPI;
    private P2pRequestAPI p2pRequestAPI;
    private DnsRequestAPI dnsRequestAPI;
    private SmbProductAPI smbProductAPI;

    private static ApiManager instance;

    public static ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }
    public static void uninit() {
        // The shared configuration is torn down even when no manager instance exists.
        BaseConfiguration.uninit();
        if(instance!=null){
            instance.defaultConfig= null;
            instance.esdAPI= null;
            instance.p2pRequestAPI= null;
            instance.dnsRequestAPI= null;
            instance.smbProductAPI= null;

        }
        instance = null;
    }
    public BaseConfiguration getDefaultConfig() {
        return defaultConfig;
    }

    public DnsRequestAPI getDnsRequestAPI() {
        return dnsRequestAPI;
    }

    public EsdRequestApi getEsdAPI() {
        return esdAPI;
    }

    public P2pRequestAPI getP2pRequestAPI() {
        return p2pRequestAPI;
    }

    public SmbProductAPI getSmbProductAPI() {
        return smbProductAPI;
    }

    public void init(BaseConfiguration.BaseConfigDataSource dataSource, String appName, String productKey, String productSecret) {
        defaultConfig = BaseConfiguration.createConfig(dataSource, appName, productKey, productSecret);
        // One DNS helper is created here and passed to all four wrappers.
        IDns dns = Dns.createInstance();
        esdAPI = EsdRequestApi.createEsdRequest(defaultConfig);
        esdAPI.setRequestDomain(CLDNS.getLecamPurchaseServer(), dns);
        p2pRequestAPI = P2pRequestAPI.createUpnsRequest(defaultConfig);
        p2pRequestAPI.setRequestDomain(CLDNS.getLookupServerBase(), dns);
        dnsRequestAPI = DnsRequestAPI.createDnsRequest(defaultConfig);
        dnsRequestAPI.setRequestDomain(CLDNS.getDnsServer(), dns);
        smbProductAPI = SmbProductAPI.createSmbProductRequest(defaultConfig);
        smbProductAPI.setRequestDomain(CLDNS.getSMBDomain(), dns);
    }

    public void setConfig(String key, String value) {
        // Before init or after uninit the key and value are dropped without error.
        if (defaultConfig != null) {
            defaultConfig.setString(key, value);
        }
    }
}
