/*
 * Resolves host names for OkHttp by combining the system resolver with an HTTP DNS fallback, then
 * reorders or filters the addresses by the Mode fixed at construction. lookup first calls
 * InetAddress.getAllByName and asks HttpDnsProxyHelper only when that yields nothing. It then
 * applies the mode and finally probes the remaining IPv6 addresses with a TCP connect, discarding
 * unreachable ones. byName is the factory that turns a configuration string into a configured
 * instance.
 */
package com.bradevio.landalix.net.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;

public class DnsSelector implements Dns {
    private static final String TAG = "DnsSelector";
    private Map<String, List<InetAddress>> overrides;
    private Mode mode;

    public enum Mode {
        /**
         * Standard Java DNS resolution.
         */
        SYSTEM,
        /**
         * Standard Java DNS resolution, but sort IPv6 addresses first.
         */
        IPV6_FIRST,
        /**
         * Standard Java DNS resolution, but sort IPv4 addresses first.
         */
        IPV4_FIRST,
        /**
         * Filter out IPv4 addresses, otherwise pass to the system resolver.
         */
        IPV6_ONLY,
        /**
         * Filter out IPv6 addresses, otherwise pass to the system resolver.
         */
        IPV4_ONLY
    }

    public DnsSelector(Context context, Mode mode) {
        this.overrides = new HashMap<>();
        this.mode = mode;
    }

    /**
     * Maps a configuration name to a Mode: "ipv6" and "ipv4" only reorder, the "only" variants
     * filter, and any other string falls back to SYSTEM; the context is passed through to the
     * constructor.
     */
    public static Dns byName(Context context, String name) {
        final Mode mode;
        switch(name) {
            case "ipv6":
                mode = Mode.IPV6_FIRST;
                break;
            case "ipv4":
                mode = Mode.IPV4_FIRST;
                break;
            case "ipv6only":
                mode = Mode.IPV6_ONLY;
                break;
            case "ipv4only":
                mode = Mode.IPV4_ONLY;
                break;
            default:
                mode = Mode.SYSTEM;
        }
        return new DnsSelector(context, mode);
    }

    /**
     * Probes reachability by opening a TCP connection to port 443 with a 1000 ms timeout,
     * returning true only if connect succeeds. Each call can block the calling thread for about a
     * second on an unreachable address, and the finally block closes the socket on both paths;
     * closing an already closed socket has no effect.
     */
    private boolean checkInetAddressIsConnect(InetAddress inetAddress){
        boolean isConnect = false;
        Socket socket = new Socket();
        SocketAddress socketAddress = new InetSocketAddress(inetAddress, 443);
        try {
            socket.connect(socketAddress, 1000);
            socket.close();
            isConnect = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        return isConnect;
    }

    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        Log.d(TAG, String.format("start lookup dns : %s", host));
        // An empty or null host returns null rather than a list or an exception.
        if (TextUtils.isEmpty(host)){
            return null;
        }
        List<InetAddress> results;
        try {
            final InetAddress[] addresses = InetAddress.getAllByName(host);
            results = new ArrayList<>(Arrays.asList(addresses));
        } catch (UnknownHostException e) {
            results = new ArrayList<>();
        }
        boolean flag = false;
        // The HTTP DNS fallback runs only when the system resolver returned no addresses, and
        // isSupportHttpDns returns true unconditionally. IP strings that fail to parse are
        // skipped, and a null result leaves the list empty.
        if (HttpDnsProxyHelper.isSupportHttpDns() && results.isEmpty()){
            List<String> lIps = HttpDnsProxyHelper.getIpsByHostAsync(host);
            if (lIps != null){
                for (String ip: lIps) {
                    try {
                        results.add(InetAddress.getByName(ip));
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Set once the fallback was attempted, even if it found nothing; it is only used in
            // the final log line.
            flag =true;
        }

        List<InetAddress> aryIpv4 = new ArrayList<>(results);
        switch (mode) {
            case SYSTEM:
                break;
            case IPV6_FIRST:
                // Collections.sort is stable and this comparator ranks IPv4 as 1 and everything
                // else as 0, so IPv6 addresses move ahead while each family keeps its resolver
                // order; for example [v4a, v6a, v4b] becomes [v6a, v4a, v4b].
                Collections.sort(aryIpv4, new Comparator<InetAddress>() {
                    public int compare(InetAddress foo, InetAddress bar) {
                        return (foo instanceof Inet4Address ? 1 : 0) - (bar instanceof Inet4Address ? 1 : 0);
                    }
                });
                break;
            case IPV4_FIRST:
                // Mirror of the previous case: IPv6 ranks 1, so IPv4 addresses move first, each
                // family keeping its original order.
                Collections.sort(aryIpv4, new Comparator<InetAddress>() {
                    public int compare(InetAddress foo, InetAddress bar) {
                        return (foo instanceof Inet6Address ? 1 : 0) - (bar instanceof Inet6Address ? 1 : 0);
                    }
                });
                break;
            case IPV6_ONLY:
                // Removes through the iterator so the list can be filtered in place without a
                // ConcurrentModificationException.
                for (Iterator<InetAddress> iterator = aryIpv4.iterator(); iterator.hasNext(); ) {
                    InetAddress address = iterator.next();
                    if (address instanceof Inet4Address) {
                        iterator.remove();
                    }
                }
                break;
            case IPV4_ONLY:
                for (Iterator<InetAddress> iterator = aryIpv4.iterator(); iterator.hasNext(); ) {
                    InetAddress address = iterator.next();
                    if (address instanceof Inet6Address) {
                        iterator.remove();
                    }
                }
                break;
        }

        // Drop unreachable IPv6 addresses, unless that would leave no address at all
        if (mode == Mode.SYSTEM || mode == Mode.IPV4_FIRST || mode == Mode.IPV6_FIRST || mode == Mode.IPV6_ONLY){
            // IPV4_ONLY is left out because it has no IPv6 addresses left to probe. Probes run one
            // after another, so each unreachable IPv6 address can add about a second to the
            // lookup.
            List<InetAddress> aryV6Error = new ArrayList<>();
            for (InetAddress inetAddress : aryIpv4){
                if (inetAddress instanceof  Inet6Address){
                    if (!checkInetAddressIsConnect(inetAddress)){
                        aryV6Error.add(inetAddress);
                    }
                }
            }
            // Removal happens only when at least one address would remain: with [v6a, v6b] both
            // unreachable, 2 is not greater than 2 and both are returned; with [v4a, v6a] and v6a
            // unreachable, 2 > 1 and only v4a is kept.
            if (aryIpv4.size() > aryV6Error.size()){
                aryIpv4.removeAll(aryV6Error);
            }
        }

        Log.d(TAG, String.format("end lookup dns : %s, isHttpDns : %s",
                aryIpv4.size() > 0 ? Arrays.toString(aryIpv4.toArray(new InetAddress[] {})) : "", flag));
        // The returned list may be empty when neither resolver found an address.
        return aryIpv4;
    }
}
