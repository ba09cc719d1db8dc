/*
 * Starts the networking layer. It stores the product credentials and the staging flag, then sets
 * up two HTTP client managers with identical settings.
 */
package app.network2

import android.content.Context
import app.config3.AppConfig
import com.bradevio.landalix.net.http.DnsSelector
import com.bradevio.landalix.net.http.NHEHttpClientManager
import com.bradevio.landalix.net.http.get.CLHttpClientManager

object NetworkSdk {
    fun init(context: Context?, staging: Boolean, productKey: String, productSecret: String, flowInfo: String, userAgent: String) {
        // With a null context, nothing is configured and no error is raised.
        context ?: return

        AppConfig.getInstance().initConfig(productKey, productSecret, flowInfo, userAgent)
        app.log2.AppConfig.INSTANCE.setStg(staging)

        // Both managers get the inverted staging flag.
        NHEHttpClientManager.init(context, arrayListOf(), !staging, DnsSelector.Mode.SYSTEM, "HTTP_2", null)
        CLHttpClientManager.init(context, arrayListOf(), !staging, DnsSelector.Mode.SYSTEM, "HTTP_2", null)
    }
}
