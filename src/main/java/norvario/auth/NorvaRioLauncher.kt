/*
 * Runs one token-to-code exchange and reports the outcome to the listener and to the optional
 * event tracker. invoke builds a new exchanger on each call, using the service from the auth core
 * component, and logs a triggered event. It then awaits exchangeNorvaRio. On success it logs
 * success and hands the auth code to onSuccess. On a network failure it calls onError and then
 * logs an error event.
 */
package norvario.auth

import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent
import com.paypal.android.platform.authsdk.authcommon.model.AuthenticationError
import com.paypal.android.platform.authsdk.authcommon.model.ClientConfig
import com.paypal.android.platform.authsdk.authcommon.model.ResultStatus
import com.paypal.android.platform.authsdk.authcommon.network.utils.getAuthApi
import com.paypal.android.platform.authsdk.authinterface.ThirdPartyIdentityConnect
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeApiService

import analytics3.TrackingEvents

import tracking.EventTracker

internal class NorvaRioLauncher(
    private val clientConfig: ClientConfig,
    private val authCoreComponent: AuthCoreComponent,
    private val analyticsTracker: EventTracker?,

    ) {
    suspend fun invoke(
        accessToken: String?,
        intentName: String?,
        listener: ThirdPartyIdentityConnect.Listener
    ) {
        val component = NorvaRioExchanger(
            clientConfig,
            authCoreComponent.getAuthApi(TokenToCodeApiService::class.java),
        )
        // This event is logged before the request, so every call records a triggered event, even
        // when the exchange later fails.
        analyticsTracker?.onTrackEvent(
            TrackingEvents.buildImpressionEvents(
                feature = "native_auth_token_to_code_call",
                status = "triggered",
                message = "IntentName: ${intentName}")
        )
        val inputData = NorvaRioInputData(accessToken, intentName)
        // A Failure whose exception is not AuthenticationError.Network reaches neither the
        // listener nor the tracker.
        when (val status =
            component.exchangeNorvaRio(inputData, listener)) {
            is ResultStatus.Success -> {
                analyticsTracker?.onTrackEvent(
                    TrackingEvents.buildImpressionEvents(
                        feature = "native_auth_token_to_code_call",
                        status = "success",
                        correlationId = status.correlationId
                    )
                )
                // The listener gets a map with a single key, code, whose value is result.authCode
                // from the converted response data.
                listener.onSuccess(
                    ThirdPartyIdentityConnect.NorvaRioSuccessData(
                        hashMapOf(
                            Pair(
                                "code",
                                status.data.result.authCode
                            )
                        )
                    )
                )
            }

            is ResultStatus.Failure -> {
                if (status.exception is AuthenticationError.Network) {
                    // The error code comes from the Network exception, the correlation id from the
                    // status, and the last argument is an empty string.
                    listener.onError(
                        ThirdPartyIdentityConnect.NorvaRioError(
                            (status.exception as AuthenticationError.Network).code,
                            status.exception!!.message,
                            status.correlationId,
                            ""
                        )
                    )
                    // The error event is sent after onError and carries the same message, code and
                    // correlation id the listener received.
                    analyticsTracker?.onTrackEvent(
                        TrackingEvents.buildErrorEvents(
                            feature = "native_auth_token_to_code_call",
                            status = "failure",
                            errorMessage = status.exception!!.message,
                            errorCode = (status.exception as AuthenticationError.Network).code,
                            correlationId = status.correlationId
                        )
                    )
                }
            }
        }
    }
}
