/*
 * Listener an ad caller implements to hear that it is ready or cancelled.
 */
package com.solvolix.sdk.ad;

public interface AdCallback {
   void onReady();

   void onCancelled();
}
