/*
 * Nests a one-method listener interface inside an otherwise empty controller class.
 */
package com.solvolix.sdk.ad.api;

public class APIADVideoController {
    public interface VideoControllerListener {
        void onEvent();
    }
}
