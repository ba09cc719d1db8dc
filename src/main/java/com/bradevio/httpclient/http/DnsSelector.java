/*
 * Resolves hostnames for OkHttp with the system resolver, and falls back to HttpDnsProxyHelper
 * when the system returns no addresses. It then reorders or filters the result by IP family
 * according to a Mode fixed at construction. In every mode except IPV4_ONLY, it also probes each
 * IPv6 address with a TCP connect to port 443 and drops the ones that fail, but only if at least
 * one address remains. byName maps a string setting to a Mode.
 */
package com.bradevio.httpclient.http;

import android.content.Context;
import android.text.TextUtils;

import com.v2.nhe.common.CLLog;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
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
    private static final String LOG_TAG = "DnsSelector";
    /**
     * Set once in the constructor; lookup reads it twice, first to pick the sort or filter and
     * then to decide whether to probe IPv6.
     */
    private Mode mode;
    private Map<String, List<InetAddress>> hostCache = new HashMap<>();

    public DnsSelector(Context context, Mode mode) {
        this.mode = mode;
    }

    /**
     * Reachable means a TCP connection to port 443 completed within 1000 ms. Any IOException
     * (refused, timed out, no route) counts as unreachable. The close in finally runs after the
     * close in try as well, and closing a socket twice has no further effect.
     */
    private boolean isReachable(final InetAddress address) {
        Socket socket = new Socket();
        InetSocketAddress socketAddress = new InetSocketAddress(address, 443);
        try {
            socket.connect(socketAddress, 1_000);
            socket.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Matching is exact and case-sensitive. Any other value selects SYSTEM, and a null name throws
     * NullPointerException from the switch.
     */
    public static Dns byName(Context context, String name) {
        Mode mode;
        switch (name) {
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

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        CLLog.d(LOG_TAG, String.format("start lookup dns : %s", hostname));
        // A null or empty hostname returns null before any resolution happens.
        if (TextUtils.isEmpty(hostname)) {
            return null;
        }
        Comparator<InetAddress> comparator;
        List<InetAddress> addresses = null;
        try {
            InetAddress[] inetAddresses = InetAddress.getAllByName(hostname);
            addresses = new ArrayList<>(Arrays.asList(inetAddresses));
        } catch (UnknownHostException e) {
            // A system failure becomes an empty list rather than an exception, so the HTTP DNS
            // fallback below can still run. If nothing resolves, the caller receives an empty
            // list.
            addresses = new ArrayList<>();
        }

        boolean isHttpDns = false;
        // isSupportHttpDns returns true unconditionally, so the fallback runs whenever the system
        // found nothing. Strings that InetAddress.getByName rejects are skipped, and a null reply
        // adds nothing.
        if (HttpDnsProxyHelper.isSupportHttpDns() && addresses.isEmpty()) {
            isHttpDns = true;
            List<String> httpDnsAddresses = HttpDnsProxyHelper.getIpsByHostAsync(hostname);
            if (httpDnsAddresses != null) {
                for (String httpDnsItem : httpDnsAddresses) {
                    try {
                        addresses.add(InetAddress.getByName(httpDnsItem));
                    } catch (UnknownHostException exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }

        List<InetAddress> sortedAddresses = new ArrayList<>(addresses);

        switch (mode) {
            case IPV6_FIRST:

                comparator = new Comparator<InetAddress>() {
                    @Override
                    public int compare(InetAddress lhs, InetAddress rhs) {
                        // IPv4 gets key 1 and everything else gets 0. Collections.sort is stable,
                        // so the order within each family is kept: [4a, 6a, 4b, 6b] becomes [6a,
                        // 6b, 4a, 4b].
                        return (lhs instanceof Inet4Address ? 1 : 0) - (rhs instanceof Inet4Address ? 1 : 0);
                    }
                };
                Collections.sort(sortedAddresses, comparator);
                break;
            case IPV4_FIRST:
                comparator = new Comparator<InetAddress>() {
                    @Override
                    public int compare(InetAddress lhs, InetAddress rhs) {
                        return (lhs instanceof Inet6Address ? 1 : 0) - (rhs instanceof Inet6Address ? 1 : 0);
                    }
                };
                Collections.sort(sortedAddresses, comparator);
                break;
            case IPV6_ONLY:
                // Removing through the iterator avoids a ConcurrentModificationException that
                // list.remove inside the loop would cause.
                Iterator<InetAddress> iterator = sortedAddresses.iterator();
                while (iterator.hasNext()) {
                    InetAddress address = iterator.next();
                    if (address instanceof Inet4Address) {
                        iterator.remove();
                    }
                }
                break;
            case IPV4_ONLY:
                iterator = sortedAddresses.iterator();
                while (iterator.hasNext()) {
                    InetAddress address = iterator.next();
                    if (address instanceof Inet6Address) {
                        iterator.remove();
                    }
                }
                break;
            case SYSTEM:
                //follow system DNS
                break;
            default:
                break;
        }

        // Drop IPv6 addresses that cannot be connected to on port 443.
        if (mode == Mode.SYSTEM || mode == Mode.IPV4_FIRST || mode == Mode.IPV6_FIRST ||
                mode == Mode.IPV6_ONLY) {
            // Probes run one at a time on the calling thread, so each IPv6 address that times out
            // can add about a second to lookup.
            List<InetAddress> filterAddressList = new ArrayList<>();
            for (InetAddress inetAddress : sortedAddresses) {
                if (inetAddress instanceof Inet6Address) {
                    if (!isReachable(inetAddress)) {
                        filterAddressList.add(inetAddress);
                    }
                }
            }

            // Only drop them if at least one address remains.
            if (sortedAddresses.size() > filterAddressList.size()) {
                sortedAddresses.removeAll(filterAddressList);
            }
        }

        CLLog.d(LOG_TAG, String.format("end lookup dns : %s, isHttpDns : %s",
                sortedAddresses.size() > 0 ? Arrays.toString(sortedAddresses.toArray(new InetAddress[0])):"",
                isHttpDns));
        return sortedAddresses;
    }

    public enum Mode {
        SYSTEM,
        IPV6_FIRST,
        IPV4_FIRST,
        IPV6_ONLY,
        IPV4_ONLY
    }
}
