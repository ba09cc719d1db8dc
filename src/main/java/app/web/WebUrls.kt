/*
 * Addresses of the web pages: each is the configured web server followed by a fixed path.
 */
package app.web

import landalix.api.ServerConfig

/**
 * The toy's web pages, on the web server that ServerConfig names.
 */
object WebUrls {
    /**
     * These are getters, not stored values: each read uses ServerConfig.webServer as it is at that
     * moment, so a server switch shows up on the next read.
     */
    val ADD_DEVICE: String get() = ServerConfig.webServer + "/addDevice"
    val ABOUT_SUBSCRIPTION: String get() = ServerConfig.webServer + "/subscription"
    val DAILY_REPORT: String get() = ServerConfig.webServer + "/dailyReport"
    val ABOUT_FEEDBACK: String get() = ServerConfig.webServer + "/feedback"
    val ABOUT_FAQ: String get() = ServerConfig.webServer + "/faq"
    val ABOUT_STORY: String get() = ServerConfig.webServer + "/story"
    val ABOUT_SERVICE_AGREEMENT: String get() = ServerConfig.webServer + "/serviceAgreement"
}
