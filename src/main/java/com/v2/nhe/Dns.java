/*
 * Exposes the server and domain lookups of CLDNS through the IDns interface of the HTTP client
 * module. Every getter other than getPurchaseServer calls the CLDNS static method of the same
 * name. Results are read from CLDNS on every call, and nothing is stored in the instance.
 */
package com.v2.nhe;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.v2.nhe.dns.CLDNS;

public class Dns implements IDns {

    /**
     * The private constructor leaves createInstance as the only way to get an instance.
     */
    private Dns() {
    }

    /**
     * Returns a new object on every call; because Dns has no fields, separate instances behave the
     * same.
     */
    public static IDns createInstance() {
        return new Dns();
    }


    /**
     * Like every getter here, passes on whatever CLDNS returns, including null, unchanged.
     */
    @Override
    public String getAdsServer() {
        return CLDNS.getAdsServer();
    }

    @Override
    public String getAlgCloudServer() {
        return CLDNS.getAlgCloudServer();
    }

    @Override
    public String getArgusServer() {
        return CLDNS.getArgusServer();
    }

    @Override
    public String getBMSDomain() {
        return CLDNS.getBMSDomain();
    }

    @Override
    public String getCasServer() {
        return CLDNS.getCasServer();
    }

    @Override
    public String getCdsServer() {
        return CLDNS.getCdsServer();
    }

    @Override
    public String getCloudServer() {
        return CLDNS.getCloudServer();
    }

    @Override
    public String getDnsServer() {
        return CLDNS.getDnsServer();
    }

    @Override
    public String getFaceServer() {
        return CLDNS.getFaceServer();
    }

    @Override
    public String getGBAPIServer() {
        return CLDNS.getGBAPIServer();
    }

    @Override
    public String getGatewayServer() {
        return CLDNS.getGatewayServer();
    }

    @Override
    public String getHawkServer() {
        return CLDNS.getHawkServer();
    }

    @Override
    public String getImApiServer() {
        return CLDNS.getImApiServer();
    }

    @Override
    public String getImServer() {
        return CLDNS.getImServer();
    }

    @Override
    public String getIotDomain() {
        return CLDNS.getIotDomain();
    }

    @Override
    public String getIotH5Domain() {
        return CLDNS.getIotH5Domain();
    }

    @Override
    public String getLookupServer() {
        return CLDNS.getLookupServer();
    }

    @Override
    public String getLookupServerBase() {
        return CLDNS.getLookupServerBase();
    }

    @Override
    public String getNerveServer() {
        return CLDNS.getNerveServer();
    }

    @Override
    public String getNewReTurnServer() {
        return CLDNS.getNewReTurnServer();
    }

    @Override
    public String getNewStunServer() {
        return CLDNS.getNewStunServer();
    }

    @Override
    public String getPayServer() {
        return CLDNS.getPayServer();
    }

    /**
     * Reads CLDNS.getLecamPurchaseServer, so the IDns purchase server is that value.
     */
    @Override
    public String getPurchaseServer() {
        return CLDNS.getLecamPurchaseServer();
    }

    @Override
    public String getSMBDomain() {
        return CLDNS.getSMBDomain();
    }

    @Override
    public String getSmbH5PageUrl() {
        return CLDNS.getSmbH5PageUrl();
    }

    @Override
    public String getSmbNoticeCenterUrl() {
        return CLDNS.getSmbNoticeCenterUrl();
    }

    @Override
    public String getSoulServer() {
        return CLDNS.getSoulServer();
    }

    @Override
    public String getUpdateServer() {
        return CLDNS.getUpdateServer();
    }

    @Override
    public String getUpnsDomain() {
        return CLDNS.getUpnsDomain();
    }

    @Override
    public String getVrsServer() {
        return CLDNS.getVrsServer();
    }

    @Override
    public String getXmppDomain() {
        return CLDNS.getXmppDomain();
    }
}
