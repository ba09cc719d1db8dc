/*
 * Implements IDns by forwarding each getter to a static CLDNS method. It keeps no fields, so every
 * call reads the current CLDNS value and nothing is cached. Instances can only be made through
 * createInstance, because the constructor is private. Most getters call the CLDNS method of the
 * same name. getBaseServer, getGatewayUrl, getNewPurchaseServer and getPurchaseServer each read a
 * differently named CLDNS getter.
 */
package com.v2.clhttpclient;

import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.nhe.dns.CLDNS;

public class Dns implements IDns {


    private Dns() {

    }


    /**
     * Returns a new Dns on every call rather than a shared one. Since Dns has no state, every
     * instance gives the same answers.
     */
    public static IDns createInstance() {
        Dns instance = new Dns();
        return instance;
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
     * Reads the same CLDNS value as getDnsServer, so the base server and the DNS server always
     * agree.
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
     * Gives the same value as getGatewayServer. CLDNS offers no separate gateway URL getter here.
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
     * The names differ here: this reads CLDNS.getPurchaseServer, so trace it by that name.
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
     * This getter does not read CLDNS.getPurchaseServer; that value is returned by
     * getNewPurchaseServer. The two purchase getters can return different servers.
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
