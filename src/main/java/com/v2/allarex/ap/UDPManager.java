/*
 * A singleton whose one method builds a JSON request on a background task and signs it with an
 * MD5-based signature. The signed request is then sent as UTF-8 bytes over UDP to a given host and
 * port. The repeat limit MAX_SEND_COUNT is inherited from BaseUDPManager.
 */
package com.v2.allarex.ap;

import allarex.core.AllaRexLog;

import com.v2.clhttpclient.api.CoreServiceManager;

import app.util.TaskExecutor;

import net.altevel.UdpDataSender;

import org.json.JSONObject;

/**
 * Sends a sleeping device's wake-up request, as UDP packets, to a relay (wake-up) server: the
 * request names the product, user, device and wake-up type, signed with the product secret.
 */
public class UDPManager extends BaseUDPManager {
    /**
     * Public, static and not final, so other code can replace the log tag.
     */
    public static String TAG = "UDPManager";

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    protected static volatile UDPManager ourInstance = null;

    public static UDPManager getInstance() {
        if (ourInstance == null) {
            synchronized (UDPManager.class) {
                if (ourInstance == null) {
                    ourInstance = new UDPManager();
                }
            }
        }
        return ourInstance;
    }

    private UDPManager() {
    }

    public void sendWakeUp(final String ip, final int port, final String productKey, final String productSecret, final long uid,
                           final String wakeup, final String mid, final String deviceId, final String message) {
        // The caller returns at once. Build, sign and send all happen on the TaskExecutor thread,
        // so nothing is reported back to the caller.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                UdpDataSender sender = null;
                try {
                    JSONObject jsonRoot = new JSONObject();
                    // With org.json, put with a null value removes the key, so a null productKey,
                    // deviceId, wakeup or mid is left out of the request rather than sent as null.
                    jsonRoot.put("product_key", productKey);
                    jsonRoot.put("uid", uid);
                    jsonRoot.put("device_id", deviceId);
                    jsonRoot.put("wakeup", wakeup);
                    jsonRoot.put("mid", mid);
                    // putOpt skips a null message, so the field is optional.
                    jsonRoot.putOpt("message", message);
                    // The signature covers the JSON text before "sig" is added; the receiver must
                    // check it against the object without that field.
                    jsonRoot.put("sig", CoreServiceManager.getInstance().signatureWithMD5V1(productSecret, jsonRoot.toString()));
                    byte[] data = jsonRoot.toString().getBytes("UTF-8");
                    // The count passed last is the inherited MAX_SEND_COUNT.
                    sender = new UdpDataSender(data, data.length, ip, port, MAX_SEND_COUNT);
                    sender.sendDataOnly();
                } catch (Exception e) {
                    // Any failure, from JSON building to sending, is only logged and never
                    // rethrown.
                    AllaRexLog.e(TAG, "sendWakeUp error", e);
                } finally {
                    // Runs on success and on failure, so the sender is stopped whenever it was
                    // created.
                    if (sender != null) {
                        sender.stop();
                    }
                }
            }
        });
    }
}
