@file:JvmName("VrsServerUtils")

package app.common

import com.v2.nhe.model.DnsDomain

/**
 * Get VRS server address from DNS domain list
 * Returns from DnsDomain(name="vrs_server_ip").url
 */
fun getVrsServer(schemalist: List<DnsDomain>?): String? {
    val vrsServer = schemalist?.firstOrNull { it.name == "vrs_server_ip" }?.url
    return if (vrsServer != null && !vrsServer.startsWith("http")) {
        "https://$vrsServer"
    } else {
        vrsServer
    }
}
