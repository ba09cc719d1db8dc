/*
 * checkIsAddAcceptNonce returns true for every host, including null.
 */
package com.bradevio.landalix.net.http;

public class HttpHeaderNonceHelper {

    public static boolean checkIsAddAcceptNonce(String host){
        boolean canAdd = true;
        return canAdd;
    }

}
