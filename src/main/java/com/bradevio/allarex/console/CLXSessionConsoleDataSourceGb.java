/*
 * Getters a Gb data source must provide: account, password, an id, a token, relay host, IPv6 host
 * and port, product key and subscribe id.
 */
package com.bradevio.allarex.console;

public interface CLXSessionConsoleDataSourceGb {

    String getAccount();

    String getPassword();

    String getUnifiledId();

    String getToken();

    String getRelayHost();

    String getRelayIpv6Host();

    int getRelayPort();

    String getProductKey();

    String getSubscribeId();


}
