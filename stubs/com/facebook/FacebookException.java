// Stand-in for the Facebook Login SDK (com.facebook): an SDK error.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
