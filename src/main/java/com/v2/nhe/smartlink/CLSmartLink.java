/*
 * Sends a text message through the shared SmartLink broadcaster. It opens the broadcaster, encodes
 * the message as UTF-8, applies the optional route addresses and the transport modes, and then
 * starts sending. CLSmartLink is a lazily created singleton. Start and stop both lock on it, so
 * one call cannot interleave with the other. stopSmartLink stops the broadcaster and clears the
 * field, and the next start fetches the singleton again.
 */
package com.v2.nhe.smartlink;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;

import java.io.UnsupportedEncodingException;

public class CLSmartLink {

    private static final String TAG = "CLSmartLink";
    private SmartLink smartLink = SmartLink.getInstance();

    private static volatile CLSmartLink instance;

    public static CLSmartLink getInstance() {
        if (instance == null) {
            synchronized (CLSmartLink.class) {
                if (instance == null) {
                    instance = new CLSmartLink();
                }
            }
        }
        return instance;
    }

    public void startSmartLink(String message, String mDeviceIP, String mPhoneIP, int route,
                               int mobileMode, int driverMode) {
        synchronized (this) {
            if (!TextUtils.isEmpty(message)) {
                // The field is fetched again because stopSmartLink sets it to null. SmartLink is a
                // singleton, so this returns the same object each time.
                smartLink = SmartLink.getInstance();
                smartLink.open();
                CLLog.d(TAG, "SmartLink open end!");
                try {
                    byte[] buffer = message.getBytes("UTF8");
                    CLLog.d(TAG, "send message: " + buffer);
                    // Route info is set when either address is present, and a missing one is
                    // passed as an empty array. The phone IP goes in the remote slot and the
                    // device IP in the local slot.
                    if (!TextUtils.isEmpty(mDeviceIP) || !TextUtils.isEmpty(mPhoneIP)) {
                        smartLink.setRouteInfo(
                                !TextUtils.isEmpty(mPhoneIP) ? mPhoneIP.getBytes() : new byte[0],
                                !TextUtils.isEmpty(mDeviceIP) ? mDeviceIP.getBytes() : new byte[0]
                                , route);
                    }
                    smartLink.setTransportMode(mobileMode, driverMode);
                    smartLink.setContent(buffer);
                    smartLink.start();
                    CLLog.d(TAG, "start SmartLink!");
                } catch (UnsupportedEncodingException e) {
                    CLLog.d(TAG, "UnsupportedEncodingException");
                }
            } else {
                CLLog.d(TAG, "mSendMessage info is null!");
            }
        }
    }


    public void stopSmartLink() {
        synchronized (this) {
            if (smartLink != null) {
                CLLog.d(TAG, "stopSmartLink");
                smartLink.stop();
                smartLink = null;
            }
        }
    }
}
