/*
 * Builds request headers and parameters for a client that authenticates with its client id alone.
 * getRequestHeaders puts the Base64 of the id into a Basic Authorization value, alongside the raw
 * id and a fixed entry-point header. getRequestParameters sends only the id, and the private
 * constructor leaves INSTANCE as the one object.
 */
package app.auth.none

import android.util.Base64
import com.paypal.platform.authsdk.partnerauth.lls.domain.ClientAuthentication
import java.util.Collections
import java.util.HashMap

class NoneClientAuthentication private constructor() : ClientAuthentication {
    override fun getRequestHeaders(clientId: String): Map<String, String> {
        // NO_WRAP keeps the result on one line; for example, an id of abc encodes to YWJj, giving
        // Basic YWJj.
        val sb = Base64.encodeToString(
            clientId.toByteArray(),
            Base64.NO_WRAP
        )
        val headers: MutableMap<String, String> = HashMap()
        headers[HEADER_AUTHORIZATION] = AUTH_BASIC + sb
        headers[HEADER_CLIENT_ID] = clientId
        headers[HEADER_ENTRY_POINT] = ENTRY_POINT
        return headers
    }

    override fun getRequestParameters(clientId: String): Map<String, String> {
        return Collections.singletonMap(HEADER_CLIENT_ID, clientId)
    }

    companion object {
        const val NAME: String = "none"
        private const val AUTH_BASIC = "Basic "
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_CLIENT_ID = "client_id"
        private const val HEADER_ENTRY_POINT = "PAYPAL-ENTRY-POINT"
        private const val ENTRY_POINT =
            "http://uri.paypal.com/API_UNKNOWN/Server/oauth2/PlatformApiServ/POST_token?flow_type=nativexo"
        val INSTANCE: NoneClientAuthentication = NoneClientAuthentication()
    }
}
