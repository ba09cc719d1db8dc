/*
 * Resolves the web and API base URLs from AppConfig: a non-empty configured domain wins, and
 * otherwise isStg chooses between the staging and production defaults.
 */
package landalix.api

import app.log2.AppConfig

class ServerConfig internal constructor() {
  companion object {


    val webServer: String
      get() {
        val web = AppConfig.INSTANCE.domainWeb
        return if (!web.isNullOrEmpty()) {
          web
        } else if (AppConfig.INSTANCE.isStg) {
          "https://staging.assistant.example"
        } else {
          "https://assistant.example"
        }
      }

  }


  /**
   * Unlike webServer, this is an instance property, and only code in the same module can create an
   * instance.
   */
  val server: String
    get() {
      val api = AppConfig.INSTANCE.domainApi
      return if (!api.isNullOrEmpty()) {
        api
      } else if (AppConfig.INSTANCE.isStg) "https://staging.assistant.example:30003/chat"
      else "https://assistant.example/api"
    }

}
