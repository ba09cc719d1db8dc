package com.v2.nhe.utils;

import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network facts the AP and LAN search need.
 */
public class CLXNetworkUtils {

    private CLXNetworkUtils() {
    }

    /**
     * The IPv4 broadcast address of the first network that is up and not loopback (the Wi-Fi the
     * phone joined). Throws when the phone is on no such network.
     */
    public static String getBroadcastIp() throws SocketException {
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!nif.isUp() || nif.isLoopback()) {
                continue;
            }
            for (InterfaceAddress address : nif.getInterfaceAddresses()) {
                if (address.getBroadcast() != null) {
                    return address.getBroadcast().getHostAddress();
                }
            }
        }
        throw new SocketException("no network with a broadcast address");
    }
}
