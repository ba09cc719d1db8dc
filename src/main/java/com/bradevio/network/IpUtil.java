package com.bradevio.network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Addresses of this device for the network reports.
 */
public final class IpUtil {
    private IpUtil() {
    }

    /**
     * The device's outward address: a public IPv4 address of an interface that is up, else a
     * private one, else "".
     */
    public static String getExternalIp() {
        String local = "";
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (!(a instanceof Inet4Address) || a.isLinkLocalAddress()) {
                        continue;
                    }
                    if (!a.isSiteLocalAddress()) {
                        return a.getHostAddress();
                    }
                    if (local.isEmpty()) {
                        local = a.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return local;
    }
}
