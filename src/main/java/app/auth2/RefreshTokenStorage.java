/*
 * Persists token-related strings and a logged-out flag as key/value pairs in a shared-preference
 * store under a fixed name; the token exchange uses it to save the refresh token and risk visitor
 * ID after a successful response.
 */
package app.auth2;

import android.content.Context;

import com.paypal.authcore.util.SharedPreferenceStore;

/**
 * This class extends SharedPreferenceStore and provides getter and setter for refresh and risk tokens
 *
 * <br>Internal use only
 */

class RefreshTokenStorage extends SharedPreferenceStore {
    RefreshTokenStorage(Context context) {
        super(context, "com.paypal.android.authcore.refreshToken");
    }

    public String getRefreshTokenFromStorage() {
        return getString("refreshToken", null);
    }

    public void persistRefreshToken(String refreshToken) {
        putString("refreshToken", refreshToken);
    }

    /**
     * Clearing removes every key, so the logged-out flag is read first and written back
     * afterwards, leaving it as the only entry that survives the wipe.
     */
    public void wipeRefreshTokenFromStorage() {
        Boolean isLoggedOut = getIsLoggedOutFromStorage();
        clear();
        persistLogoutState(isLoggedOut);
    }


    public void persistRiskVisitorID(String riskVisitorID) {
        putString("riskVisitorId", riskVisitorID);
    }

    public String getRiskVisitorIdFromStorage() {
        return getString("riskVisitorId", null);
    }

    public void persistLogoutState(Boolean logoutState) {
        putBoolean("isLoggedOut", logoutState);
    }

    public Boolean getIsLoggedOutFromStorage() {
        return getBoolean("isLoggedOut");
    }

    public void persistTokenURL(String tokenURL) {
        putString("authUrl", tokenURL);
    }

    public String getTokenURLFromStorage() {
        return getString("authUrl", null);
    }
}
