/*
 * Discovers devices on the local network by sending an AES-encrypted, Base64-encoded {"request":1}
 * message to port 50000 from a background task. Each decrypted reply becomes a LanDeviceResult. It
 * is a singleton that uses the inherited DES_IP, which must be set beforehand, and the inherited
 * mUdpSender. A non-null callback hears back at least once: with each reply, or with null when
 * none was delivered.
 */
package com.v2.allarex.ap;

import callback.WifiResponseCallback;

import allarex.core.AllaRexConfig;
import allarex.core.AllaRexLog;

import com.google.gson.Gson;
import com.v2.allarex.apdevice.model.LanDeviceResult;

import app.util.TaskExecutor;

import crypto2.AesUtils;

import net.altevel.ResponseCallback;
import net.altevel.UdpDataSender;

import org.json.JSONObject;

public class LanManager extends BaseUDPManager {
    public static String TAG = "LanManager";

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    protected static volatile LanManager ourInstance = null;

    public static LanManager getInstance() {
        if (ourInstance == null) {
            synchronized (LanManager.class) {
                if (ourInstance == null) {
                    ourInstance = new LanManager();
                }
            }
        }
        return ourInstance;
    }

    private LanManager() {
        DES_PORT = 50000;
    }

    @Override
    public void clear() {
        ourInstance = null;
    }

    /**
     * Returns at once and does the work on TaskExecutor, so the fallback null is delivered from
     * the executor's thread, not the caller's.
     */
    public void searchDevice(final WifiResponseCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // A one-element array so the anonymous reply callback can record that a result was
                // delivered, which the finally block checks.
                final boolean[] responseBack = {false};
                try {
                    if (mUdpSender != null) {
                        mUdpSender.stop();
                        mUdpSender = null;
                    }


                    JSONObject jsonRoot = new JSONObject();
                    jsonRoot.putOpt("request", 1);
                    // The request is encrypted with the fixed AllaRexConfig key and IV and sent as
                    // Base64 text; replies are decrypted with the same pair.
                    String encrypt = AesUtils.encryptWithBASE64(jsonRoot.toString().getBytes(), AllaRexConfig.KEY, AllaRexConfig.IV);
                    AllaRexLog.i(TAG, String.format("encrypt=[%s]", encrypt));
                    byte[] data = encrypt.getBytes();
                    mUdpSender = new UdpDataSender(data, data.length, DES_IP, DES_PORT, MAX_SEND_COUNT);
                    mUdpSender.sendData(new ResponseCallback<String>() {
                        @Override
                        public void onResponse(String localIp, final String reply, byte[] datum) {
                            LanDeviceResult lanDeviceResult = null;
                            try {
                                // A reply that fails to decrypt or parse leaves lanDeviceResult
                                // null. That null is still delivered and counted as a response, so
                                // no second null follows.
                                String json = AesUtils.decryptWithBASE64(reply, AllaRexConfig.KEY, AllaRexConfig.IV);
                                AllaRexLog.i(TAG, "searchDevice:" + json);
                                lanDeviceResult = new Gson().fromJson(json, LanDeviceResult.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (lanDeviceResult != null) {
                                // The address comes from the sender's callback argument, not from
                                // the reply body.
                                lanDeviceResult.ip = localIp;
                            }

                            if (callback != null) {
                                responseBack[0] = true;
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

                    // Covers both no reply and an exception before any reply, so the caller is not
                    // left waiting.
                    if (callback != null && !responseBack[0]) {
                        callback.onResponse(null);
                    }
                }
            }
        });
    }

}
