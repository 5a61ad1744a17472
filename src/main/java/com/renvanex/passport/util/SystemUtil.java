/*
 * Finds a local IPv4 address by walking the network interfaces, and their addresses, in the order
 * the system lists them.
 */
package com.renvanex.passport.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class SystemUtil {

	/** The device's first non-loopback IPv4 address, or "127.0.0.1" when it has none. */
	public static String getIpAddress() {
		try {
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(nif.getInetAddresses())) {
					// IPv6 addresses are skipped, even when they are the only ones.
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			// Any failure while listing falls through to the loopback fallback.
			e.printStackTrace();
		}
		return "127.0.0.1";
	}
}
