/*
 * Talks to a camera in AP mode over UDP broadcast: it fetches the device's Wi-Fi scan and
 * provisions Wi-Fi credentials. initBroadcastIP must run first, because every request goes to the
 * static BROADCAST_IP it derives from the local wlan0 or eth0 address. addToWifi first calls
 * requestEncryptKey, then encrypts the credentials with the returned key and iv before sending
 * them. All requests share the udpSender field: each stops any leftover sender, builds a fresh one
 * and stops it again in finally. The request methods catch exceptions, log them and return null or
 * -1.
 */
package com.v2.nhe.ap;

import android.text.TextUtils;
import android.util.Base64;

import com.v2.nhe.apdevice.CLXApDeviceCallback;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.udp.UDPSender;
import com.v2.nhe.common.utils.CLXEncryptUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class APManager {

    /**
     * Built lazily by getInstance and dropped by clear. It is volatile so the double-checked
     * locking in getInstance publishes a fully built instance.
     */
    private static volatile APManager instance = null;
    public static String TAG = "APManager";
    public static final int DES_PORT = 20188;
    /**
     * Broadcast target shared by all requests. It is null until initBroadcastIP sets it, and clear
     * resets it to null.
     */
    public static String BROADCAST_IP = null;
    private static final int sendTimeout = 5;
    /**
     * Holds at most one sender. Each request stops any earlier sender before creating its own,
     * then stops and clears it in finally.
     */
    private UDPSender udpSender;

    private APManager() {

    }

    /**
     * Drops the singleton and the broadcast address, so the next getInstance builds a new manager
     * and initBroadcastIP must run again before any request.
     */
    public static void clear() {
        if (instance != null) instance = null;
        BROADCAST_IP = null;
    }

    public static APManager getInstance() {
        if (instance == null) {
            synchronized (APManager.class) {
                if (instance == null) {
                    instance = new APManager();
                }
            }
        }
        return instance;
    }

    /**
     * Key material from the device's reply to request code 1. key and iv are filled only when mode
     * is 1.
     */
    public static class EncryptKey {
        public int mode;
        public String reply;
        public String key;
        public String iv;
    }

    /**
     * One entry of the device's wifilist reply; addToWifi forwards its mode unchanged.
     */
    public static class WiFiInfo {
        public int mode;
        public String ssid;
        public String bssid;
        public String signal;
    }

    public boolean initBroadcastIP() {
        BROADCAST_IP = getLocalIp();
        if (!TextUtils.isEmpty(BROADCAST_IP)) {
            String[] str = BROADCAST_IP.split("\\.");
            BROADCAST_IP = str[0] + "." + str[1] + "." + str[2] + ".255";
        }
        return !TextUtils.isEmpty(BROADCAST_IP);
    }


    /**
     * Broadcasts request code 1 and parses the reply as JSON. Only mode 1 yields an EncryptKey;
     * any other mode, an unparsable or missing reply, or an exception gives null.
     */
    private EncryptKey requestEncryptKey() {
        try {
            if (udpSender != null) {
                udpSender.stop();
                udpSender = null;
            }
            JSONObject obj = new JSONObject();
            obj.putOpt("request", 1);
            obj.putOpt("public", "slonmarfg");
            byte[] sendData = obj.toString().getBytes();
            udpSender = new UDPSender(sendData, sendData.length, BROADCAST_IP, DES_PORT, sendTimeout);
            String result = udpSender.sendData();
            JSONObject object = new JSONObject(result);
            EncryptKey encryptKey = new EncryptKey();
            encryptKey.reply = object.optString("reply");
            encryptKey.mode = object.optInt("mode");
            if (encryptKey.mode == 1) {
                // Decoded with Base64.NO_WRAP. bytesToString then turns the bytes into a UTF-8
                // string ending at the first zero byte, or null if the first byte is zero.
                byte[] key = Base64.decode(object.optString("key"), Base64.NO_WRAP);
                encryptKey.key = bytesToString(key, 0, key.length, "utf-8");
                byte[] iv = Base64.decode(object.optString("iv"), Base64.NO_WRAP);
                encryptKey.iv = bytesToString(iv, 0, iv.length, "utf-8");
            } else {
                return null;
            }
            return encryptKey;
        } catch (Exception e) {
            CLLog.d(TAG, "Exception " + e.toString());
        } finally {
            if (udpSender != null) {
                udpSender.stop();
                udpSender = null;
            }
        }
        return null;
    }

    /**
     * Returns -1 when no key is obtained, on an exception or on an empty reply; otherwise it
     * returns the reply's result field, where optInt gives 0 if that field is absent or not
     * numeric. A given callback is called at most once: with null when the key request fails,
     * otherwise with the request JSON just before it is sent.
     */
    public int addToWifi(WiFiInfo wiFiInfo, String password, String user, String token, String country, String streamId, int regtype, int hide, String userkey, CLXApDeviceCallback<String> callback) {
        try {
            EncryptKey encryptKey = requestEncryptKey();
            if (encryptKey == null) {
                CLLog.e(TAG, "encryptKey is null");
                if (callback != null) callback.onResponse(null);
                return -1;
            }
            if (udpSender != null) {
                udpSender.stop();
                udpSender = null;
            }
            JSONObject obj = new JSONObject();
            obj.putOpt("request", 3);
            // ssid, password, user and token are encrypted with the device key. Empty values
            // become null, and putOpt skips null values, so those keys are left out of the
            // request.
            obj.putOpt("ssid", encryptField(encryptKey, wiFiInfo.ssid));
            obj.putOpt("password", encryptField(encryptKey, password));
            obj.putOpt("mode", wiFiInfo.mode);
            obj.putOpt("user", encryptField(encryptKey, user));
            obj.putOpt("token", encryptField(encryptKey, token));
            obj.putOpt("locale", country);
            obj.putOpt("qkey", streamId);
            obj.putOpt("regtype", String.valueOf(regtype));
            obj.putOpt("hide", hide);
            obj.putOpt("userkey", userkey);
            // the request carries credentials, so its content is not logged
            CLLog.d(TAG, "addToWifi input string is ready");
            if (callback != null) callback.onResponse(obj.toString());
            byte[] sendData = obj.toString().getBytes();
            udpSender = new UDPSender(sendData, sendData.length, BROADCAST_IP, DES_PORT, sendTimeout);
            String result = udpSender.sendData();
            if (!TextUtils.isEmpty(result)) {
                JSONObject object = new JSONObject(result);
                return object.optInt("result");
            }
        } catch (Exception e) {
            CLLog.d(TAG, "Exception " + e.toString());
        } finally {
            if (udpSender != null) {
                udpSender.stop();
                udpSender = null;
            }
        }
        return -1;
    }

    /**
     * Sends request code 5 and maps each element of the reply's wifilist array to a WiFiInfo. A
     * reply without that array gives an empty list; an empty reply or an exception gives null.
     */
    public ArrayList<WiFiInfo> getWiFiList() {
        try {
            if (udpSender != null) {
                udpSender.stop();
                udpSender = null;
            }
            JSONObject obj = new JSONObject();
            obj.putOpt("request", 5);
            byte[] sendData = obj.toString().getBytes();
            udpSender = new UDPSender(sendData, sendData.length, BROADCAST_IP, DES_PORT, sendTimeout);
            String result = udpSender.sendData();
            if (!TextUtils.isEmpty(result)) {
                JSONObject object = new JSONObject(result);
                ArrayList<WiFiInfo> list = new ArrayList<>();
                JSONArray wifiArray = object.optJSONArray("wifilist");
                if (wifiArray != null && wifiArray.length() > 0) {
                    for (int i = 0; i < wifiArray.length(); i++) {
                        WiFiInfo wiFiInfo = new WiFiInfo();
                        wiFiInfo.bssid = wifiArray.optJSONObject(i).optString("bssid");
                        wiFiInfo.ssid = wifiArray.optJSONObject(i).optString("ssid");
                        wiFiInfo.mode = wifiArray.optJSONObject(i).optInt("mode");
                        wiFiInfo.signal = wifiArray.optJSONObject(i).optString("signal");
                        list.add(wiFiInfo);
                    }
                }
                return list;
            }
        } catch (Exception e) {
            CLLog.d(TAG, "Exception " + e.toString());
        } finally {
            if (udpSender != null) {
                udpSender.stop();
                udpSender = null;
            }
        }
        return null;
    }

    /**
     * Same request code 5 exchange as getWiFiList, but returns the whole parsed reply, or null on
     * an empty reply or an exception.
     */
    public JSONObject getWiFiListJson() {
        try {
            if (udpSender != null) {
                udpSender.stop();
                udpSender = null;
            }
            JSONObject obj = new JSONObject();
            obj.putOpt("request", 5);
            byte[] sendData = obj.toString().getBytes();
            udpSender = new UDPSender(sendData, sendData.length, BROADCAST_IP, DES_PORT, sendTimeout);
            String result = udpSender.sendData();
            if (!TextUtils.isEmpty(result)) {
                JSONObject object = new JSONObject(result);
                return object;
            }
        } catch (Exception e) {
            CLLog.d(TAG, "Exception " + e.toString());
        } finally {
            if (udpSender != null) {
                udpSender.stop();
                udpSender = null;
            }
        }
        return null;
    }

    /**
     * Returns null for a null key, a null or empty field, or a failed encryption, and addToWifi's
     * putOpt then leaves that field out.
     */
    private String encryptField(EncryptKey key, String field) {
        if (key == null || TextUtils.isEmpty(field)) return null;
        try {
            return encrypt(field, key.key, key.iv);
        } catch (Exception e) {
            CLLog.e(TAG, "Exception" + e.toString());
        }
        return null;
    }


    /**
     * Encrypts with CLXEncryptUtils using the device key and iv, Base64-encodes the cipher bytes
     * and returns them as a UTF-8 string.
     */
    private static String encrypt(String source, String key, String iv) throws Exception {
        byte[] encryptResult = CLXEncryptUtils.encrypt(source, key, iv);
        byte[] dest = CLXEncryptUtils.base64Encode(encryptResult);
        return bytesToString(dest, 0, dest.length, "utf-8");
    }

    /**
     * Empty input gives null; otherwise the text is Base64-decoded, then decrypted with key and
     * iv.
     */
    private static String decrypt(String dest, String key, String iv) throws Exception {
        if (dest.isEmpty()) return null;
        return CLXEncryptUtils.decrypt(CLXEncryptUtils.base64Decode(dest), key, iv);
    }

    /**
     * Walks every interface. A wlan0 IPv4 address is returned at once; otherwise eth0's address is
     * kept. With neither, or on an exception, it returns the empty string.
     */
    private static String getLocalIp() {
        String hostIp = "";
        try {
            Enumeration nis = NetworkInterface.getNetworkInterfaces();
            while (nis.hasMoreElements()) {
                NetworkInterface ni = (NetworkInterface) nis.nextElement();
                String ename = ni.getName();
                if (ename.toLowerCase().equals("wlan0")) {
                    String wlanIp = getIpv4Address(ni);
                    if (wlanIp != "") {
                        return wlanIp;
                    }
                } else if (ename.toLowerCase().equals("eth0")) {
                    hostIp = getIpv4Address(ni);
                }
            }
        } catch (Exception e) {
            System.out.println(String.format("Exception, [%s]", e.toString()));
        }
        return hostIp;
    }

    private static String getIpv4Address(NetworkInterface ni) {
        boolean flag = false;
        String ipv4 = "";
        Enumeration ipEnum = ni.getInetAddresses();
        InetAddress singleAddress = null;
        while (ipEnum.hasMoreElements()) {
            singleAddress = (InetAddress) ipEnum.nextElement();
            if (!singleAddress.isLoopbackAddress()) {
                ipv4 = singleAddress.getHostAddress().toString();
                Pattern pattern = Pattern.compile("[0-9]{1,3}+.[0-9]{1,3}+.[0-9]{1,3}+.[0-9]{1,3}");
                Matcher matcher = pattern.matcher(ipv4);
                flag = matcher.matches();
                if (flag) {
                    String[] address = ipv4.split("\\.");
                    if (address.length == 4) {
                        for (int i = 0; i < 4; ++i) {
                            if (Integer.parseInt(address[i]) < 0 || Integer.parseInt(address[i]) >= 256) {
                                break;
                            } else if (i == 3) {
                                return ipv4;
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Clamps a negative offset to 0. A negative len means the whole array; otherwise offset + len
     * is capped at the array end. It then decodes up to the first zero byte, so {0x41, 0x42, 0x00,
     * 0x43} with offset 0 and len 4 gives "AB". A zero first byte at offset 0, or an unknown
     * charset, gives null.
     */
    private static String bytesToString(byte[] data, int offset, int len,
                                        String charset) {
        if (offset < 0) {
            offset = 0;
        }
        try {
            if (len < 0) {
                len = data.length;
            } else {
                len = Math.min(len + offset, data.length);
            }

            // stop at the first zero byte
            int i = offset;
            while (i < len && data[i] != 0) {
                i += 1;
            }
            if (i > 0) {
                return new String(data, offset, i - offset,
                        charset);
            }
        } catch (Exception e) {
            CLLog.e(TAG, "ByteUtils byteArrayToString error");
        }
        return null;
    }
}
