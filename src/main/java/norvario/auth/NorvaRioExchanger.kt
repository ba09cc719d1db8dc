/*
 * Exchanges an access token for an authorization code through the token-to-code service and turns
 * each outcome into a ResultStatus. exchangeNorvaRio builds headers from the client config plus a
 * bearer token, takes its body from createRequestBody and calls the service on the dispatcher. It
 * reports a success with a body as success. An empty success body, a 401 body, any other error
 * body, a missing error body and an IOException each become their own error result.
 */
package norvario.auth

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.paypal.android.platform.authsdk.authcommon.model.AuthenticationError
import com.paypal.android.platform.authsdk.authcommon.model.ClientConfig
import com.paypal.android.platform.authsdk.authcommon.model.ResultStatus
import com.paypal.android.platform.authsdk.authcommon.network.utils.AuthHeaderBuilder
import com.paypal.android.platform.authsdk.authinterface.ThirdPartyIdentityConnect
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeApiRequest
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeApiService
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeOperationErrorServerResponse401
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeOperationErrorServerResponseNon401
import com.paypal.android.platform.thirdpartytokentocode.domain.TokenToCodeData

import app.auth.TokenExchanger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.IOException

internal class NorvaRioExchanger(
    private val clientConfig: ClientConfig,
    private val service: TokenToCodeApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : TokenExchanger {

    /**
     * App and device info are turned into JSON strings; risk data, intent name, redirect URI and
     * client id pass through as they are, in the order TokenToCodeApiRequest's constructor
     * expects.
     */
    fun createRequestBody(
        inputData: NorvaRioInputData
    ) : TokenToCodeApiRequest {
        val gson = Gson()
        return TokenToCodeApiRequest(
            gson.toJson(clientConfig.appInfo),
            gson.toJson(clientConfig.deviceInfo),
            clientConfig.riskData,
            inputData.intentName,
            clientConfig.redirectUri,
            clientConfig.clientId
        )
    }

    override suspend fun exchangeNorvaRio(
        inputData: NorvaRioInputData,
        listener: ThirdPartyIdentityConnect.Listener
    ): ResultStatus<TokenToCodeData> {
        // The request and all parsing run on the dispatcher, which defaults to Dispatchers.IO.
        return withContext(dispatcher) {
            try {
                // Config-derived headers come first, then Authorization is set; a null token still
                // yields a Bearer header with an empty token.
                val map = AuthHeaderBuilder(clientConfig).buildHeaderMap()
                map["Authorization"] = "Bearer ${inputData.accessToken ?: ""}"
                val request = createRequestBody(inputData)
                val response = service.getCodeWithToken(request, map)
                if (response.isSuccessful) {
                    // A successful status with no body is reported as a NO_DATA_FOUND network
                    // error, not as success.
                    val norvaRioApiResponse =
                        response.body()?: return@withContext ResultStatus.withException<TokenToCodeData>(
                                AuthenticationError.Network(
                                    errorDescription = "Data not found",
                                    exceptionCode = "NO_DATA_FOUND"
                                )
                        )
                    // toJsonData runs twice here, once for the returned data and once to read the
                    // correlation id from its metadata.
                    ResultStatus.withSuccess(
                        norvaRioApiResponse.toJsonData(),
                        norvaRioApiResponse.toJsonData().metadata?.correlationId
                    )
                } else {
                    // Without an error body the result is NETWORK_EXCEPTION, whatever the status
                    // code.
                    val errorBody = response.errorBody() ?: return@withContext ResultStatus.withException<TokenToCodeData>(
                        AuthenticationError.Network(
                            errorDescription = "network exception",
                            exceptionCode = "NETWORK_EXCEPTION"
                        )
                    )
                    // A 401 body has its own shape; if the body is empty or fails to parse, json
                    // is null, both fields fall back to GENERIC_ERROR, and the correlation id is
                    // always the fixed NO_CAL_ID_WITH_401.
                    if (response.code() == 401) {
                        val gson = Gson()
                        val json = try {
                            gson.fromJson(
                                errorBody.charStream(),
                                TokenToCodeOperationErrorServerResponse401::class.java
                            )
                        } catch (e: JsonParseException) {
                            null
                        }
                        return@withContext ResultStatus.withException<TokenToCodeData>(
                            cause = AuthenticationError.Network(
                                errorDescription = json?.error_description ?: "GENERIC_ERROR",
                                exceptionCode = json?.error ?: "GENERIC_ERROR"
                            ),
                            correlationId = "NO_CAL_ID_WITH_401"
                        )
                    } else {
                        // Other error codes take message and code from the result object and the
                        // correlation id from metadata; for example, a 500 with an unparseable
                        // body gives GENERIC_ERROR for both and a null correlation id.
                        val gson = Gson()
                        val json = try {
                            gson.fromJson(
                                errorBody.charStream(),
                                TokenToCodeOperationErrorServerResponseNon401::class.java
                            )
                        } catch (e: JsonParseException) {
                            null
                        }
                        return@withContext ResultStatus.withException<TokenToCodeData>(
                            cause = AuthenticationError.Network(
                                errorDescription = json?.result?.message ?: "GENERIC_ERROR",
                                exceptionCode = json?.result?.code ?: "GENERIC_ERROR"
                            ),
                            correlationId = json?.metadata?.correlationId
                        )
                    }
                }
            } catch(exception: IOException) {
                // Only an IOException is caught here; its message defaults to empty and no
                // correlation id is set.
                ResultStatus.withException(
                    AuthenticationError.Network(
                        errorDescription = exception.message ?: "",
                        cause  = exception.cause,
                        exceptionCode = "NETWORK_EXCEPTION"
                    )
                )
            }
        }
    }
}
