/*
 * Declares one exchange call shaped for Kotlin coroutines: it takes NorvaRio input, a listener and
 * a continuation, and returns Object so an implementation can answer directly or resume the
 * continuation with a ResultStatus of TokenToCodeData.
 */
package app.auth;

import com.paypal.android.platform.authsdk.authcommon.model.ResultStatus;
import com.paypal.android.platform.authsdk.authinterface.ThirdPartyIdentityConnect;
import com.paypal.android.platform.thirdpartytokentocode.domain.TokenToCodeData;

import norvario.auth.NorvaRioInputData;

import kotlin.coroutines.Continuation;

public interface TokenExchanger {
	Object exchangeNorvaRio(NorvaRioInputData params, ThirdPartyIdentityConnect.Listener resultCallBack, Continuation<? super ResultStatus<TokenToCodeData>> c);
}
