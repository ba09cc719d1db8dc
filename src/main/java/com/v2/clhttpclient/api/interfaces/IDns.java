/*
 * Declares the lookup of backend addresses: each method takes no argument and returns one server,
 * domain or URL as a string. Request classes receive an IDns and ask it for the host they need
 * instead of holding addresses themselves.
 */
package com.v2.clhttpclient.api.interfaces;

public interface IDns {

    String getBaseServer();

    String getNewPurchaseServer();

    String getMqttServer();

    String getComplexUrl();

    String getNewStunServer();

    String getXmppDomain();

    String getNewReTurnServer();

    String getOperateServer();

    String getCloudServer();

    String getWakeupServerIP();

    String getAndLinkServer();

    String getAlgCloudServer();

    String getLookupServer();

    String getLookupServerBase();

    String getFaceServer();

    String getArgusServer();

    String getMagikUrl();

    String getFMSServer();

    String getLokiUrl();

    String getMantisUrl();

    String getFacebaseUrl();

    String getMagnetoUrl();

    String getPepperUrl();

    String getCasServer();

    String getDnsServer();

    String getGatewayServer();

    String getCogninetUrl();

    String getSmbH5PageUrl();

    String getSmbNoticeCenterUrl();

    String getPayServer();

    String getBiServer();

    String getAdsServer();

    String getUpdateServer();

    String getPurchaseServer();

    String getGBAPIServer();

    String getBladeUrl();

    String getIotDomain();

    String getIotH5Domain();

    String getUpnsDomain();

    String getCdsServer();

    /**
     * VIS.getVisPlayUrl calls this only when the region's configured VIS gateway is an empty
     * string.
     */
    String getVISDomain();

    String getNamorWechatServer();


    String getSMBDomain();

    String getNewRetailDomain();

    String getGatewayUrl();


}
