/*
 * Finds the phone's IPv4 address on wlan0, falling back to eth0, and turns it into the UDP target
 * that subclasses send to. The target is either the subnet broadcast ending in .255 or a gateway
 * guessed as .1, and it is stored in DES_IP. Each subclass sets DES_PORT in its constructor and
 * creates a UdpDataSender in mUdpSender for each exchange.
 */
package com.v2.allarex.ap;

import android.text.TextUtils;

import allarex.core.AllaRexLog;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.regex.Pattern;

import net.altevel.UdpDataSender;

class BaseUDPManager {

    protected String DES_IP;
    protected int DES_PORT;
    protected UdpDataSender mUdpSender;
    /**
     * Default number of sends per request, used by subclasses when a caller gives none or a
     * non-positive count.
     */
    protected int MAX_SEND_COUNT = 5;

    private static String getIPAddress(NetworkInterface intf, boolean initBroadcastIP) {
        if (initBroadcastIP) {
            for (InterfaceAddress interfaceAddress : intf.getInterfaceAddresses()) {
                if (interfaceAddress.getBroadcast() != null) {
                    return interfaceAddress.getBroadcast().getHostAddress();
                }
            }
        }
        Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
        while (enumIpAddr.hasMoreElements()) {
            InetAddress inetAddress = enumIpAddr.nextElement();
            if (!inetAddress.isLoopbackAddress()) {
                String address = inetAddress.getHostAddress().toString();
                if (Pattern.compile("[0-9]{1,3}+.[0-9]{1,3}+.[0-9]{1,3}+.[0-9]{1,3}").matcher(address).matches()) {
                    String[] b = address.split("\\.");

                    String regValue;
                    if (b.length == 4) {
                        boolean isIP = true;

                        for (int i = 0; i < 4; i++) {
                            if (Integer.parseInt(b[i]) < 0 || Integer.parseInt(b[i]) >= 256) {
                                isIP = false;
                                break;
                            } else {
                                if (i == 3) {
                                    isIP = true;
                                }
                            }
                        }

                        regValue = String.valueOf(isIP);
                    } else {
                        regValue = "false";
                    }

                    if (regValue.equals("true")) {
                        return address;
                    }
                }
            }
        }
        return "";
    }

    /**
     * wlan0 wins as soon as it yields an address; an eth0 address is only remembered and returned
     * when no wlan0 address is found. An exception while listing interfaces is logged, and
     * whatever was found so far is returned, possibly an empty string.
     */
    private String getLocalIpAddress(boolean initBroadcastIP) {
        String ipAddress = "";
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                if (intf.getName().toLowerCase().equals("wlan0")) {
                    String wlanAddress = getIPAddress(intf, initBroadcastIP);
                    if (!wlanAddress.equals("")) {
                        return wlanAddress;
                    }
                } else if (intf.getName().toLowerCase().equals("eth0")) {//保留有线IP
                    ipAddress = getIPAddress(intf, initBroadcastIP);
                }

            }
        } catch (Exception ex) {
            AllaRexLog.e("UDPSender", "ex:" + ex.getMessage());
            System.out.println(String.format("Exception, [%s]", ex.toString()));
        }
        return ipAddress;
    }

    /**
     * Subclasses override this without calling it, so DES_IP survives their clear.
     */
    public void clear() {
        DES_IP = null;
    }

    public boolean initBroadcastIP() {
        DES_IP = getLocalIpAddress(true);
        if (!TextUtils.isEmpty(DES_IP)) {
            String[] b = DES_IP.split("\\.");
            DES_IP = b[0] + "." + b[1] + "." + b[2] + ".255";
        }

        return !TextUtils.isEmpty(DES_IP);
    }

    public String initGatewayIP(final String ip) {
        DES_IP = getLocalIpAddress(false);
        if (!TextUtils.isEmpty(DES_IP)) {
            String[] b = DES_IP.split("\\.");
            DES_IP = b[0] + "." + b[1] + "." + b[2] + ".1";
        }

        if (TextUtils.isEmpty(DES_IP) && !TextUtils.isEmpty(ip)) {
            AllaRexLog.i("UDPSender", "initGatewayIP with from ip:" + ip);
            String[] b = ip.split("\\.");
            DES_IP = b[0] + "." + b[1] + "." + b[2] + ".1";
        }
        AllaRexLog.i("UDPSender", "initGatewayIP:" + DES_IP);

        return DES_IP;
    }
}
