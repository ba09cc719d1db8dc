/*
 * Declares no-argument getters that each return a String for one named endpoint: a server, a
 * domain or a page URL. SmbCreateFactory passes an IDns to whichever SMB client it creates.
 */
package com.bradevio.clhttpclient.api.interfaces;

/**
 * There are no default methods, so an implementing class must supply every getter. The interface
 * fixes no format for the strings, and it does not say whether they may be null.
 */
public interface IDns {
    String getAdsServer();

    String getAlgCloudServer();

    String getArgusServer();

    String getBMSDomain();

    String getCasServer();

    String getCdsServer();

    String getCloudServer();

    String getDnsServer();

    String getFaceServer();

    String getGBAPIServer();

    String getGatewayServer();

    String getHawkServer();

    String getImApiServer();

    String getImServer();

    String getIotDomain();

    String getIotH5Domain();

    String getLookupServer();

    String getLookupServerBase();

    String getNerveServer();

    String getNewReTurnServer();

    String getNewStunServer();

    String getPayServer();

    String getPurchaseServer();

    String getSMBDomain();

    String getSmbH5PageUrl();

    String getSmbNoticeCenterUrl();

    String getSoulServer();

    String getUpdateServer();

    String getUpnsDomain();

    String getVrsServer();

    String getXmppDomain();
}
