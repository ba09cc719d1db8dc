package com.bradevio.allarex.console;

/**
 * Supplies a device session with the identity and relay of the device it talks to.
 */
public abstract class CLXSessionConsoleDataSource {

    public abstract String getUnifiledId();

    public abstract String getSubscribeId();

    public abstract String getToken();

    public abstract String getPassword();

    public abstract String getAccount();

    public abstract String getRelayHost();

    public abstract String getRelayIpv6Host();

    public abstract int getRelayPort();
}
