package com.v2.nhe;

/**
 * The app's privacy answers the SDK asks for: whether it may read the phone's MAC address.
 */
public interface NHEPrivacyConfigCallback {
    boolean isCanUseMacAddress();
}
