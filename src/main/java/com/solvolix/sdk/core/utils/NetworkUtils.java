/*
 * Holds two independent static helpers. The first scans the device's network interfaces and
 * reports whether an up interface that has at least one address carries one of two fixed names; it
 * logs each such interface it sees. The second reads two system properties and returns them as a
 * two-element string array.
 */
package com.solvolix.sdk.core.utils;

import android.content.Context;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public final class NetworkUtils {
	private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

	public static boolean hasActiveNetworkInterface() {
		try {
			final Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			if (interfaces != null) {
				// Returns true on the first match; an interface that is down or has no addresses
				// is skipped without being logged.
				for (final NetworkInterface intf : Collections.list(interfaces)) {
					if (intf.isUp() && intf.getInterfaceAddresses().size() != 0) {
						LogUtils.i(NetworkUtils.TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
								+ intf.getName());
						if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intf.getName())
								|| StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intf.getName())) {
							return true;
						}
					}
				}
			}
		} catch (final Throwable e) {
			// A failure, such as a SocketException from the enumeration, is logged and the method
			// falls through to false.
			LogUtils.e(NetworkUtils.TAG, "", e);
		}
		return false;
	}

	public static String[] getSystemInfo(final Context context) {
		final String browserUa = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
		String dpi = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// An unset property falls back to a fixed default, but a non-numeric value makes parseInt
		// throw NumberFormatException, which is not caught here.
		dpi = dpi == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : dpi;
		int dpii = Integer.parseInt(dpi);
		// The int round trip normalizes the text, so "+320" comes back as "320"; index 0 is null
		// when the first property is unset.
		return new String[] { browserUa, String.valueOf(dpii) };
	}

	public NetworkUtils() {
		Object[] os = new Object[2];
		os[0] = this;
		os[1] = 3324;
		JniLib1754640761.cV(os);
	}
}
