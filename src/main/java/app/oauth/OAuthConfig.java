/*
 * Holds OAuth client settings taken from an OAuthConfigBuilder at construction: client id, scopes,
 * extra authorization parameters, and the redirect, token and authorization URLs. They are exposed
 * only through getters.
 */
package app.oauth;

import androidx.annotation.NonNull;

import java.util.Map;

public class OAuthConfig {
    private String clientId;
    private String redirectURL;
    private String scopes;
    private String tokenURL;
    private String authorizationURL;
    private Map authParams;

    public OAuthConfig(@NonNull OAuthConfigBuilder oAuthConfigBuilder) {
        this.clientId = oAuthConfigBuilder.getClientId();
        this.redirectURL = oAuthConfigBuilder.getRedirectURL();
        this.tokenURL = oAuthConfigBuilder.getTokenURL();
        this.scopes = oAuthConfigBuilder.getScopes();
        this.authorizationURL = oAuthConfigBuilder.getAuthorizationURL();
        // The builder's map is taken by reference. It is null if setAuthorizationParam was never
        // called, and later edits to that map show through getAuthParams.
        this.authParams = oAuthConfigBuilder.getAuthorizationParam();
    }

    public Map<String, String> getAuthParams() {
        return this.authParams;
    }

    public String getAuthorizationURL() {
        return this.authorizationURL;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getRedirectURL() {
        return this.redirectURL;
    }

    public String getScopes() {
        return this.scopes;
    }

    public String getTokenURL() {
        return this.tokenURL;
    }
}
