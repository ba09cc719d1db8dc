/*
 * Singleton client for a local UDP control protocol with a device. Each request is a JSON object
 * stamped with a request code, a sessionid and the local time; it is encrypted and sent, and the
 * encrypted reply is decrypted and parsed with Gson into a result model. getDeviceInfo broadcasts
 * with the fixed key and IV, while verifyUserId, changePassword and setPassword send to one ip and
 * port using a key and IV the caller supplies. Every call returns at once and answers through its
 * callback on a background thread, with null standing for a failure.
 */
package com.v2.nhe.apdevice;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.v2.nhe.apdevice.model.CLXApDeviceInfo;
import com.v2.nhe.apdevice.model.CLXApGetDeviceInfoResult;
import com.v2.nhe.apdevice.model.CLXApSetPassword;
import com.v2.nhe.apdevice.model.CLXApVerifyResult;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.udp.UDPSender;
import com.v2.nhe.common.utils.CLXEncryptUtils;
import com.v2.nhe.utils.CLXNetworkUtils;

import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CLXApDeviceManager {
    private static final String DEVICE_MANAGER_TAG = "CLXApDeviceManager";

    /**
     * Port for the getDeviceInfo broadcast only; the other requests go to the port the caller
     * passes in.
     */
    private static final int DEVICE_PORT = 9999;

    /**
     * Values sent in the JSON request field, one for each public operation.
     */
    private static final int REQUEST_GET_DEVICE_INFO = 1;

    private static final int REQUEST_VERIFY_USER = 6;

    private static final int REQUEST_CHANGE_PASSWORD = 7;

    private static final int REQUEST_SET_PASSWORD = 8;

    /**
     * Timeout given to every UDPSender in this class, for broadcast and direct sends alike.
     */
    private static final int TIMEOUT_SECONDS = 5;

    /**
     * Fixed key and IV used only by getDeviceInfo; the other requests use the caller's key2 and
     * iv2.
     */
    private static final String ENCRYPT_KEY = "YOUR_AP_KEY_HERE";

    private static final String ENCRYPT_IV = "YOUR_AP_IV__HERE";

    /**
     * Returns null on malformed JSON instead of throwing, so callers pass that null on as a failed
     * response.
     */
    private <T>T parseResult(String result, Class<T>clazz) {
        Gson gson = new Gson();
        T data = null;
        try {
            data = gson.fromJson(result, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * sessionid is the current epoch milliseconds as a string, and time is local wall-clock time
     * in yyyy-MM-dd HH:mm:ss; callers then add their own fields.
     */
    private JSONObject buildRequest(int request) throws JSONException {
        JSONObject requestObj = new JSONObject();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        requestObj.put("request", request);
        requestObj.put("sessionid",String.valueOf(System.currentTimeMillis()));
        requestObj.put("time",df.format(new Date()));
        return requestObj;
    }

    private CLXApDeviceManager() {
    }

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object. The
     * manager holds no instance fields, so clear only forces a fresh one on the next getInstance.
     */
    public volatile static CLXApDeviceManager INSTANCE;

    public static void clear() {
        INSTANCE = null;
    }

    public static CLXApDeviceManager getInstance() {
        if (INSTANCE == null) {
            synchronized (CLXApDeviceManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CLXApDeviceManager();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Passes an empty offset, so no offset key is sent.
     */
    public void getDeviceInfo(CLXApDeviceCallback<CLXApGetDeviceInfoResult> callback) {
        getDeviceInfoWithTimeOffset("",callback);
    }

    /**
     * Broadcasts REQUEST_GET_DEVICE_INFO with an optional offset string. Any exception from
     * building, encrypting, sending or decrypting ends in onResponse(null) when a callback is
     * given.
     */
    public void getDeviceInfoWithTimeOffset( final String offset, final CLXApDeviceCallback<CLXApGetDeviceInfoResult> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    CLLog.d(DEVICE_MANAGER_TAG, "getDeviceInfo start");
                    JSONObject jsonObject = buildRequest(REQUEST_GET_DEVICE_INFO);
                    if(!TextUtils.isEmpty(offset)){
                        jsonObject.put("offset",offset);
                    }
                    byte[] data = CLXEncryptUtils.encrypt(jsonObject.toString(), ENCRYPT_KEY, ENCRYPT_IV);
                    String broadCastIP = CLXNetworkUtils.getBroadcastIp();
                    CLLog.d(DEVICE_MANAGER_TAG,"getDeviceInfo broadCastIP : "+broadCastIP);
                    UDPSender udpSender = new UDPSender(data, data.length, broadCastIP, DEVICE_PORT, TIMEOUT_SECONDS);
                    byte[] recData = udpSender.sendDataBytes();
                    String deviceInfo = CLXEncryptUtils.decrypt(recData, ENCRYPT_KEY, ENCRYPT_IV);
                    CLLog.d(DEVICE_MANAGER_TAG,"getDeviceInfo deviceInfo : "+deviceInfo +" recv data length : "+ recData.length);
                    if (callback != null) {
                        if (!TextUtils.isEmpty(deviceInfo)) {
                            CLXApGetDeviceInfoResult deviceInfoResult = parseResult(deviceInfo, CLXApGetDeviceInfoResult.class);
                            if (deviceInfoResult != null) {
                                CLXApDeviceInfo deviceInfo1 = deviceInfoResult.getDeviceInfo();
                                if (deviceInfo1 != null) {
                                    // Taken from the UDP reply's source address and overriding any
                                    // parsed ip, which gives the later direct requests their
                                    // target.
                                    deviceInfo1.setIp(udpSender.getApDeviceIp());
                                }
                            }
                            // Also reached with null when parsing fails, so callers see the same
                            // null as when no reply arrives.
                            callback.onResponse(deviceInfoResult);
                        } else {
                            callback.onResponse(null);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onResponse(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onResponse(null);
                    }
                }
            }
        }).start();
    }

    /**
     * Sends username and password as REQUEST_VERIFY_USER straight to deviceIp:devicePort. A
     * missing key, IV or ip, or a port of 0, answers null at once without sending. The signature
     * lists iv2 before key2.
     */
    public void verifyUserId(final String userId, final String password, final String iv2, final String key2, final String deviceIp, final int devicePort, final CLXApDeviceCallback<CLXApVerifyResult> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                CLLog.d(DEVICE_MANAGER_TAG,"verifyUserId userId : "+userId+
                        " deviceIp : "+deviceIp+" devicePort : "+devicePort);
                try {
                    if (TextUtils.isEmpty(key2) || TextUtils.isEmpty(iv2) || TextUtils.isEmpty(deviceIp) || devicePort ==0) {
                        CLLog.e(DEVICE_MANAGER_TAG, "error: DeviceInfo is invalid, getDeviceInfo first");
                        if (callback != null) {
                            callback.onResponse(null);
                        }
                        return;
                    }
                    JSONObject jsonObject = buildRequest(REQUEST_VERIFY_USER);
                    jsonObject.put("username",userId);
                    jsonObject.put("password",password);
                    // Passed to encrypt and decrypt as key and then IV, despite the iv2, key2
                    // order of the parameters.
                    byte[] data = CLXEncryptUtils.encrypt(jsonObject.toString(), key2, iv2);
                    UDPSender udpSender = new UDPSender(data, data.length, deviceIp, devicePort, TIMEOUT_SECONDS);
                    byte[] resultBytes = udpSender.sendDataBytes();
                    String result = CLXEncryptUtils.decrypt(resultBytes, key2, iv2);
                    if (!TextUtils.isEmpty(result)) {
                        CLXApVerifyResult verifyResult = parseResult(result, CLXApVerifyResult.class);
                        callback.onResponse(verifyResult);
                    } else {
                        callback.onResponse(null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onResponse(null);
                } catch (SocketException e) {
                    e.printStackTrace();
                    callback.onResponse(null);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResponse(null);
                }

            }
        }).start();
    }

    /**
     * Same guard and flow as verifyUserId, with the new password sent under "password" and the old
     * one under "oldpassword".
     */
    public void changePassword(final String oldPassword, final String newPassword, final String iv2, final String key2, final String deviceIp, final int devicePort, final CLXApDeviceCallback<CLXApVerifyResult> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (TextUtils.isEmpty(key2) || TextUtils.isEmpty(iv2) ||
                            TextUtils.isEmpty(deviceIp) || devicePort == 0) {
                        CLLog.e(DEVICE_MANAGER_TAG, "error: DeviceInfo is invalid, getDeviceInfo first");
                        if (callback != null) {
                            callback.onResponse(null);
                        }
                        return;
                    }
                    JSONObject jsonObject = buildRequest(REQUEST_CHANGE_PASSWORD);
                    jsonObject.put("password",newPassword);
                    jsonObject.put("oldpassword",oldPassword);
                    byte[] data = CLXEncryptUtils.encrypt(jsonObject.toString(), key2, iv2);
                    UDPSender udpSender = new UDPSender(data, data.length, deviceIp, devicePort, TIMEOUT_SECONDS);
                    String result = CLXEncryptUtils.decrypt(udpSender.sendDataBytes(), key2, iv2);
                    if (!TextUtils.isEmpty(result)) {
                        CLXApVerifyResult verifyResult = parseResult(result, CLXApVerifyResult.class);
                        callback.onResponse(verifyResult);
                    } else {
                        callback.onResponse(null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onResponse(null);
                } catch (SocketException e) {
                    e.printStackTrace();
                    callback.onResponse(null);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResponse(null);
                }

            }
        }).start();
    }

    /**
     * Runs on the shared ThreadManager pool instead of a new thread and takes key2 before iv2. It
     * sends without the key, IV, ip and port check the two methods above make, and any exception
     * is answered with onResponse(null).
     */
    public void setPassword(final String password, final String key2, final String iv2, final String deviceIp, final int devicePort, final CLXApDeviceCallback<CLXApSetPassword> callback) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = buildRequest(REQUEST_SET_PASSWORD);
                    // Only the new password is sent, and the reply is parsed as CLXApSetPassword
                    // rather than CLXApVerifyResult.
                    jsonObject.put("password",password);
                    byte[] data = CLXEncryptUtils.encrypt(jsonObject.toString(), key2, iv2);
                    UDPSender udpSender = new UDPSender(data, data.length, deviceIp, devicePort, TIMEOUT_SECONDS);
                    String result = CLXEncryptUtils.decrypt(udpSender.sendDataBytes(), key2, iv2);
                    if (!TextUtils.isEmpty(result)) {
                        CLXApSetPassword setPassword = parseResult(result, CLXApSetPassword.class);
                        callback.onResponse(setPassword);
                    } else {
                        callback.onResponse(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResponse(null);
                }
            }
        });


    }

}
