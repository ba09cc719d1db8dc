/*
 * Adapts the static CLDNS lookups to the IDns interface, so HTTP client code can ask an object for
 * server addresses. Each getter reads CLDNS at call time and the class keeps no fields or copies
 * of the results. Most methods forward to the CLDNS getter of the same name; the exceptions are
 * marked below.
 */
package com.v2.allarex;

import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.nhe.dns.CLDNS;

public class DnsServerProvider implements IDns {

    /**
     * Private so that createInstance is the only way to get one; since the object holds no state,
     * separate instances behave the same.
     */
    private DnsServerProvider() {}

    /**
     * Returns a new instance on every call; nothing is cached.
     */
    public static IDns createInstance() {
        return new DnsServerProvider();
    }

    @Override
    public String getAdsServer() {
        return CLDNS.getAdsServer();
    }

    @Override
    public String getAlgCloudServer() {
        return CLDNS.getAlgCloudServer();
    }

    @Override
    public String getAndLinkServer() {
        return CLDNS.getAndLinkServer();
    }

    @Override
    public String getArgusServer() {
        return CLDNS.getArgusServer();
    }

    /**
     * Base and DNS server requests both resolve to CLDNS.getDnsServer, so they always return the
     * same value.
     */
    @Override
    public String getBaseServer() {
        return CLDNS.getDnsServer();
    }

    @Override
    public String getBiServer() {
        return CLDNS.getBiServer();
    }

    @Override
    public String getBladeUrl() {
        return CLDNS.getBladeUrl();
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
    public String getCogninetUrl() {
        return CLDNS.getCogninetUrl();
    }

    @Override
    public String getComplexUrl() {
        return CLDNS.getComplexUrl();
    }

    @Override
    public String getDnsServer() {
        return CLDNS.getDnsServer();
    }

    @Override
    public String getFMSServer() {
        return CLDNS.getFMSServer();
    }

    @Override
    public String getFaceServer() {
        return CLDNS.getFaceServer();
    }

    @Override
    public String getFacebaseUrl() {
        return CLDNS.getFacebaseUrl();
    }

    @Override
    public String getGBAPIServer() {
        return CLDNS.getGBAPIServer();
    }

    @Override
    public String getGatewayServer() {
        return CLDNS.getGatewayServer();
    }

    /**
     * getGatewayUrl and getGatewayServer both read CLDNS.getGatewayServer, so the two interface
     * methods always agree.
     */
    @Override
    public String getGatewayUrl() {
        return CLDNS.getGatewayServer();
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
    public String getLokiUrl() {
        return CLDNS.getLokiUrl();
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
    public String getMagikUrl() {
        return CLDNS.getMagikUrl();
    }

    @Override
    public String getMagnetoUrl() {
        return CLDNS.getMagnetoUrl();
    }

    @Override
    public String getMantisUrl() {
        return CLDNS.getMantisUrl();
    }

    @Override
    public String getMqttServer() {
        return CLDNS.getMqttServer();
    }

    @Override
    public String getNamorWechatServer() {
        return CLDNS.getNamorWechatServer();
    }

    /**
     * The interface name differs from the CLDNS getter, which is getPurchaseServer.
     */
    @Override
    public String getNewPurchaseServer() {
        return CLDNS.getPurchaseServer();
    }

    @Override
    public String getNewReTurnServer() {
        return CLDNS.getNewReTurnServer();
    }

    @Override
    public String getNewRetailDomain() {
        return CLDNS.getNewRetailDomain();
    }

    @Override
    public String getNewStunServer() {
        return CLDNS.getNewStunServer();
    }

    @Override
    public String getOperateServer() {
        return CLDNS.getOperateServer();
    }

    @Override
    public String getPayServer() {
        return CLDNS.getPayServer();
    }

    @Override
    public String getPepperUrl() {
        return CLDNS.getPepperUrl();
    }

    /**
     * The interface's getPurchaseServer reads CLDNS.getLecamPurchaseServer, while
     * getNewPurchaseServer reads CLDNS.getPurchaseServer; the two interface methods draw on
     * different CLDNS getters, so check both before changing either.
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
    public String getUpdateServer() {
        return CLDNS.getUpdateServer();
    }

    @Override
    public String getUpnsDomain() {
        return CLDNS.getUpnsDomain();
    }

    @Override
    public String getVISDomain() {
        return CLDNS.getVISDomain();
    }

    @Override
    public String getWakeupServerIP() {
        return CLDNS.getWakeupServerIP();
    }

    @Override
    public String getXmppDomain() {
        return CLDNS.getXmppDomain();
    }
}
