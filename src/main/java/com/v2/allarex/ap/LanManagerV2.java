/*
 * Discovers devices on port 32876 by sending a JSON discovery message carrying the caller's MAC
 * and a sequence number, encrypted with AES-CBC as raw bytes. Each reply comes back decrypted as
 * plain text in a LanDeviceResultV2. It is not a singleton: each instance has its own key pair,
 * sequence counter and sender. DES_IP must be set through the inherited methods before
 * searchDevice.
 */
package com.v2.allarex.ap;

import callback.WifiResponseCallback;

import com.v2.allarex.apdevice.model.LanDeviceResultV2;

import java.util.Arrays;

import app.util.TaskExecutor;

import crypto2.AesUtils;

import net.altevel.ResponseCallback;
import net.altevel.UdpDataSender;

import allarex.core.AllaRexLog;

import org.json.JSONObject;

public class LanManagerV2 extends BaseUDPManager {
    public static String TAG = "LanManagerV2";

    /**
     * The same key and IV encrypt the request and decrypt replies, so they must match the device's
     * pair.
     */
    private String KEY = "<LAN_AES_KEY>";
    private String IV = "<LAN_AES_IV>";

    /**
     * Incremented once per search when the background task runs, so successive requests from one
     * instance carry 0, 1, 2 and so on.
     */
    private int seq = 0;

    public LanManagerV2() {
        DES_PORT = 32876;
    }

    /**
     * Returns immediately and passes maxSendCount and timeout to UdpDataSender unchanged, with no
     * fallback for zero or negative values. A non-null callback gets one LanDeviceResultV2 per
     * reply, or a single null if none arrives or an exception comes first.
     */
    public void searchDevice(final String mac, final int maxSendCount, final int timeout, final WifiResponseCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final boolean[] backed = {false};
                try {
                    JSONObject jsonRoot = new JSONObject();
                    jsonRoot.putOpt("msg", "app_discovery_andriod_" + mac);
                    jsonRoot.putOpt("seq", seq++);
                    byte[] encrypt = AesUtils.encryptCBC(jsonRoot.toString().getBytes(), KEY, IV);
                    AllaRexLog.i(TAG, String.format("encrypt=[%s]", Arrays.toString(encrypt)));
                    mUdpSender = new UdpDataSender(encrypt, encrypt.length, DES_IP, DES_PORT, maxSendCount);
                    mUdpSender.sendData(timeout, new ResponseCallback<String>() {
                        @Override
                        public void onResponse(String localIp, String result, byte[] datum) {
                            // The result is built before decryption, so a reply that fails to
                            // decrypt is still delivered with its address and a null content.
                            LanDeviceResultV2 lanDeviceResult = new LanDeviceResultV2();
                            lanDeviceResult.ip = localIp;
                            try {
                                String content = AesUtils.decrypt(datum, KEY, IV);
                                AllaRexLog.i(TAG, "searchDevice: " + content);
                                lanDeviceResult.content = content;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (callback != null) {
                                backed[0] = true;
                                callback.onResponse(lanDeviceResult);
                            }
                        }
                    });
                } catch (Exception e) {
                    android.util.Log.d(TAG, "Exception " + e.toString());
                } finally {
                    if (mUdpSender != null) {
                        mUdpSender.stop();
                        mUdpSender = null;
                    }

                    if (callback != null && !backed[0]) {
                        callback.onResponse(null);
                    }
                }
            }
        });
    }

    /**
     * Does nothing, so DES_IP stays set and a running sender is not stopped; stop does the latter.
     */
    @Override
    public void clear() {

    }

    /**
     * Aborts a search in progress from another thread; that search's finally then finds the field
     * already cleared.
     */
    public void stop() {
        if(mUdpSender != null) {
            mUdpSender.stop();
            mUdpSender = null;
        }
    }
}
