package app.auth2;

import com.paypal.openid.AuthorizationException;

/**
 * Interface to listen the error callbacks from the authorization module
 */

public interface AuthorizationErrorListener {

    /**
     * Called with the exception that ended the authorization attempt.
     */
    void onError(AuthorizationException error);
}
