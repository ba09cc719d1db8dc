/*
 * Collects the settings an OAuthConfig needs: five strings required by the constructor, plus an
 * optional parameter map set afterwards. OAuthConfig reads them through the getters when it is
 * constructed, so setAuthorizationParam has to run before that for the map to be included.
 */
package app.oauth;

import androidx.annotation.NonNull;

import java.util.Map;

public class OAuthConfigBuilder {
    private String clientId;
    private String redirectURL;
    private String scopes;
    private String tokenURL;
    private String authorizationURL;
    /**
     * Null until setAuthorizationParam runs; there is no empty default.
     */
    private Map authorizationParam;

    public OAuthConfigBuilder(@NonNull String clientId, @NonNull String redirectURL, @NonNull String scopes, @NonNull String tokenURL, @NonNull String authorizationURL) {
        this.clientId = clientId;
        this.redirectURL = redirectURL;
        this.authorizationURL = authorizationURL;
        this.tokenURL = tokenURL;
        this.scopes = scopes;
    }

    public Map<String, String> getAuthorizationParam() {
        return authorizationParam;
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

    /**
     * Stores the caller's map itself, not a copy.
     */
    public void setAuthorizationParam(Map<String, String> authorizationParam) {
        this.authorizationParam = authorizationParam;
    }
}
