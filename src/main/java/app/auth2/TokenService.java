/*
 * Turns the result of a browser authorization, carried in an Intent, into tokens. getAccessToken
 * reads the authorization response or error from the Intent and records it in the shared
 * AuthStateManager. Only when an authorization code is present does it send a code-for-token
 * exchange; otherwise it broadcasts failure. convertCodeToToken supplies the callback that records
 * the token response, saves the refresh token and any risk visitor ID, and broadcasts success or
 * failure locally. authState is set by getAccessToken, so the private request methods and the
 * callback depend on that call coming first.
 */
package app.auth2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.paypal.openid.AuthorizationException;
import com.paypal.openid.AuthorizationResponse;
import com.paypal.openid.AuthorizationService;
import com.paypal.openid.ClientAuthentication;
import com.paypal.openid.TokenRequest;
import com.paypal.openid.TokenResponse;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * It takes the authorization code and exchange it for tokens
 */

public class TokenService {
    private AuthStateManager authState;

    /**
     * Sends the exchange through the AuthStateManager's AuthorizationService; the outcome reaches
     * callback either from that service or directly here when client authentication cannot be
     * built.
     */
    private void performTokenRequest(TokenRequest request, AuthorizationService.TokenResponseCallback callback) {
        AuthorizationService service = this.authState.getAuthorizationService();

        try {
            // This only checks that client authentication can be built; the result is discarded.
            // On failure this returns without sending a request, reporting the error to the callback.
            this.authState.getCurrent().getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod e) {
            Log.d("TokenService", "Token request cannot be made, client authentication for the token endpoint could not be constructed (%s)", e);
            callback.onTokenRequestCompleted(null, AuthorizationException.fromTemplate(AuthorizationException.TokenRequestErrors.CLIENT_ERROR, e));
            return;
        }

        Log.d("Authenticator", "Sending authorization code for token exchange");
        service.performTokenRequest(request, callback);
    }

    private void requestTokenExchange(AuthorizationResponse authComplete, AuthorizationService.TokenResponseCallback callback, String claims) {
        performTokenRequest(authComplete.createTokenExchangeRequest(claims), callback);
    }

    /**
     * The callback is invoked only when a token request is made; when no authorization code is
     * present it is never called, and the outcome is reported only through the false broadcast.
     */
    public void getAccessToken(Context context, Intent tokenRequestIntent, AuthorizationService.TokenResponseCallback callback) {
        this.authState = AuthStateManager.getInstance(context);

        AuthorizationResponse authorizationResponse = AuthorizationResponse.fromIntent(tokenRequestIntent);
        AuthorizationException authorizationException = AuthorizationException.fromIntent(tokenRequestIntent);
        if (authorizationResponse != null || authorizationException != null) {
            this.authState.updateAfterAuthorization(authorizationResponse, authorizationException);
        }
        if (authorizationResponse != null && authorizationResponse.authorizationCode != null) {
            // authorization completed
            this.authState.updateAfterAuthorization(authorizationResponse, authorizationException);
            // Any claims extra is passed into the token exchange request; a missing extra gives
            // null.
            String claims = tokenRequestIntent.getStringExtra("claims[]");
            requestTokenExchange(authorizationResponse, callback, claims);
        } else {
            String msg = "No authorization state retained - reauthorization required";
            if (authorizationException != null) {
                msg = "Authorization flow failed: " + authorizationException.getMessage();
            }
            Log.d("TokenService", msg);
            broadcastTokenResult(context, false);
        }
    }

    /**
     * Receivers registered for this action read the TokenRequestSuccess boolean extra;
     * LocalBroadcastManager delivers the Intent only within this app's process.
     */
    private void broadcastTokenResult(Context context, boolean isSuccess) {
        Intent actionIntent = new Intent();
        actionIntent.putExtra("TokenRequestSuccess", isSuccess);
        actionIntent.setAction("com.paypal.authcore.authentication");
        LocalBroadcastManager.getInstance(context).sendBroadcast(actionIntent);
    }

    public void convertCodeToToken(final Context context, Intent tokenRequestIntent) {
        getAccessToken(context, tokenRequestIntent, new AuthorizationService.TokenResponseCallback() {

            @Override
            public void onTokenRequestCompleted(@Nullable TokenResponse response, @Nullable AuthorizationException ex) {

                // On success the response's refresh token is always written, while the risk
                // visitor ID is written only when non-null, so a previously stored ID is kept when
                // the response has none.
                RefreshTokenStorage refreshTokenStorage = new RefreshTokenStorage(context);
                if (response != null) {
                    TokenService.this.authState.updateAfterTokenResponse(response, ex);
                    refreshTokenStorage.persistRefreshToken(response.refreshToken);

                    String riskVisitorID = response.risk_visitor_id;
                    if (riskVisitorID != null) {
                        refreshTokenStorage.persistRiskVisitorID(riskVisitorID);
                    }

                    broadcastTokenResult(context, true);
                } else {
                    // The failed response is still passed to the auth state before the false
                    // broadcast is sent.
                    TokenService.this.authState.updateAfterTokenResponse(response, ex);
                    broadcastTokenResult(context, false);
                    Log.d("TokenService", "Token response is null. Authorization exception " + ex.errorDescription);
                }
            }
        });
    }
}
