/*
 * Single callback for smart-link results, whose response type varies by caller.
 */
package com.zennora.smartlinkopt;

public interface SmartLinkCallback {
    void onResponse(Object response);
}
