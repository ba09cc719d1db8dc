/*
 * Drives a device's setup access point over UDP to port 20188 through one shared singleton: it
 * asks the device for a Wi-Fi scan, and it provisions the device by first fetching an AES key and
 * IV from it, then sending the chosen network's credentials encrypted with that pair. Each
 * exchange builds a JSON request whose numeric request field picks the operation (1 key, 3 join, 5
 * scan). It sends the request with a fresh UdpDataSender held in the inherited mUdpSender field,
 * parses the JSON reply, and stops and clears the sender in finally. DES_IP must first be set
 * through the inherited initBroadcastIP or initGatewayIP, and calls share the one sender field, so
 * they are meant to run one at a time.
 */
package com.v2.allarex.ap;

import android.text.TextUtils;

import callback.WifiResponseCallback;

import allarex.core.AllaRexLog;

import crypto2.AesUtils;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.regex.Pattern;

import net.altevel.UdpDataSender;

import org.json.JSONArray;
import org.json.JSONObject;

public class APManager extends BaseUDPManager {
    public static String TAG = "APManager";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile APManager ourInstance = null;

    public static APManager getInstance() {
        if (ourInstance == null) {
            synchronized (APManager.class) {
                if (ourInstance == null) {
                    ourInstance = new APManager();
                }
            }
        }
        return ourInstance;
    }

    /**
     * Private so instances come only from getInstance; the port is set here because the base class
     * leaves DES_PORT at zero.
     */
    private APManager() {
        DES_PORT = 20188;
    }

    /**
     * Drops only the singleton reference and does not call the base clear. The next getInstance
     * builds a new manager whose DES_IP is unset again, so the target must be initialised afresh.
     */
    @Override
    public void clear() {
        ourInstance = null;
    }

    /**
     * Encrypts one field for the join request. It returns null for a missing key, null or empty
     * data, or an encryption failure, and putOpt then leaves that field out of the JSON entirely;
     * for example, an empty password yields no password key.
     */
    private String getEncryptData(EncryptKey encryptKey, String data) {
        if(encryptKey == null || TextUtils.isEmpty(data)) {
            return null;
        }

        try {
            String response = AesUtils.encryptWithBASE64(data.getBytes(), encryptKey.key, encryptKey.iv);
            return response;
        } catch (Exception e) {
            AllaRexLog.e(TAG, "Exception" + e.toString());
        }

        return null;
    }

    /**
     * Asks the device for the session key with request 1 and waits for its reply. Only a reply
     * with mode 1 yields a key: its key and iv fields are Base64-decoded and turned into UTF-8
     * strings for AesUtils. Any other mode, a reply that is not JSON, or any exception returns
     * null.
     */
    private EncryptKey getEncryptKey() {
        try {
            // A sender left over from an earlier call is stopped first, since the field holds just
            // one.
            if(mUdpSender != null) {
                mUdpSender.stop();
                mUdpSender = null;
            }

            JSONObject jsonRoot = new JSONObject();
            jsonRoot.putOpt("request", 1);
            jsonRoot.putOpt("public", "slonmarfg");
            String jsonData = jsonRoot.toString();
            byte[] data = jsonData.getBytes();

            mUdpSender = new UdpDataSender(data, data.length, DES_IP, DES_PORT, MAX_SEND_COUNT);
            String recString = mUdpSender.sendData();
            JSONObject jsonResult = new JSONObject(recString);
            EncryptKey encryptKey = new EncryptKey();
            encryptKey.reply = jsonResult.optString("reply");
            encryptKey.mode = jsonResult.optInt("mode");
            if (encryptKey.mode == 1) {
                encryptKey.key = new String(android.util.Base64.decode(jsonResult.optString("key"), android.util.Base64.NO_WRAP), "utf-8");
                encryptKey.iv = new String(android.util.Base64.decode(jsonResult.optString("iv"), android.util.Base64.NO_WRAP), "utf-8");
            } else {
                return null;
            }

            return encryptKey;
        } catch (Exception e) {
            AllaRexLog.d(TAG, "Exception " + e.toString());
            return null;
        } finally {
            if(mUdpSender != null) {
                mUdpSender.stop();
                mUdpSender = null;
            }
        }
    }

    /**
     * Provisions the device onto a network and returns the device's numeric result. It returns -1
     * when no key could be fetched, the reply is empty or anything throws, and 0 through optInt
     * when the reply has no result field. ssid, password, user and token go encrypted with the
     * fetched key, while mode, locale, qkey and regtype (sent as a string) go in clear.
     */
    public int addToWifi(WiFiInfo wiFiInfo, String password, String cid, String token, String local, String qkey, int regtype, WifiResponseCallback responseCallback) {
        try {
            EncryptKey encryptKey = getEncryptKey();
            if(encryptKey == null) {
                AllaRexLog.e(TAG, "encryptKey is null");
                return -1;
            }

            // getEncryptKey already stopped its sender in finally, so this normally finds nothing;
            // it guards the shared field.
            if(mUdpSender != null) {
                mUdpSender.stop();
                mUdpSender = null;
            }

            JSONObject jsonRoot = new JSONObject();
            jsonRoot.putOpt("request", 3);
            jsonRoot.putOpt("ssid", getEncryptData(encryptKey, wiFiInfo.ssid));
            jsonRoot.putOpt("password", getEncryptData(encryptKey, password));
            jsonRoot.putOpt("mode", wiFiInfo.mode);
            jsonRoot.putOpt("user", getEncryptData(encryptKey, cid));
            jsonRoot.putOpt("token", getEncryptData(encryptKey, token));
            jsonRoot.putOpt("locale", local);
            jsonRoot.putOpt("qkey", qkey);
            jsonRoot.putOpt("regtype", String.valueOf(regtype));
            String jsonData = jsonRoot.toString();
            AllaRexLog.d(TAG, "addToWifi input string is " + jsonData);
            // The callback gets the request text before it is sent, with the secret fields already
            // encrypted.
            if (responseCallback != null) {
                responseCallback.onResponse(jsonRoot.toString());
            }
            byte[] data = jsonData.getBytes();

            mUdpSender = new UdpDataSender(data, data.length, DES_IP, DES_PORT, MAX_SEND_COUNT);
            String recString = mUdpSender.sendData();
            if(TextUtils.isEmpty(recString)) {
                return -1;
            }
            JSONObject jsonResult = new JSONObject(recString);
            return jsonResult.optInt("result");
        } catch (Exception e) {
            AllaRexLog.d(TAG, "Exception " + e.toString());
            return -1;
        } finally {
            if(mUdpSender != null) {
                mUdpSender.stop();
                mUdpSender = null;
            }
        }
    }

    /**
     * Overload with the default send count and a timeout of 5000 passed on to UdpDataSender.
     */
    public ArrayList<WiFiInfo> getWiFiList() {
        return getWiFiList(MAX_SEND_COUNT, 5000);
    }

    public JSONObject getWiFiListJson() {

        return getWiFiListJson(MAX_SEND_COUNT, 5000);
    }

    /**
     * Lets a caller on another thread abort the exchange in flight by stopping the shared sender.
     */
    public void stop() {
        if (mUdpSender != null) {
            mUdpSender.stop();
            mUdpSender = null;
        }
    }

    /**
     * Scans with request 5 and maps each wifilist entry to a WiFiInfo; a send_count of zero or
     * below falls back to MAX_SEND_COUNT. An empty reply or an exception gives null, while a reply
     * with no wifilist or an empty one gives an empty list. An entry that is not a JSON object
     * throws inside the loop, so the whole call returns null.
     */
    public ArrayList<WiFiInfo> getWiFiList(int send_count, int timeo) {
        try {
            if (mUdpSender != null) {
                mUdpSender.stop();
                mUdpSender = null;
            }

            JSONObject jsonRoot = new JSONObject();
            jsonRoot.putOpt("request", 5);
            String jsonData = jsonRoot.toString();
            byte[] data = jsonData.getBytes();

            mUdpSender = new UdpDataSender(data, data.length, DES_IP, DES_PORT, send_count > 0 ? send_count : MAX_SEND_COUNT);
            String recString = mUdpSender.sendData(timeo);
            if (TextUtils.isEmpty(recString)) {
                return null;
            }
            JSONObject jsonResult = new JSONObject(recString);
            ArrayList<WiFiInfo> arrayList = new ArrayList<>();
            JSONArray wifilist = jsonResult.optJSONArray("wifilist");
            if (wifilist != null && wifilist.length() > 0) {
                for (int i = 0; i < wifilist.length(); i++) {
                    WiFiInfo item = new WiFiInfo();
                    item.bssid = wifilist.optJSONObject(i).optString("bssid");
                    item.ssid = wifilist.optJSONObject(i).optString("ssid");
                    item.mode = wifilist.optJSONObject(i).optInt("mode");
                    item.signal = wifilist.optJSONObject(i).optString("signal");
                    arrayList.add(item);
                }
            }

            return arrayList;
        } catch (Exception e) {
            AllaRexLog.d(TAG, "Exception " + e.toString());
            return null;
        } finally {
            if (mUdpSender != null) {
                mUdpSender.stop();
                mUdpSender = null;
            }
        }
    }

    /**
     * Same scan as getWiFiList, but returns the reply JSON itself and repairs SSIDs that the
     * device sent in GBK, keeping the raw bytes so they can be decoded a second time. It uses
     * getJSONArray and getString, so a reply without wifilist, or an entry missing ssid or bssid,
     * throws and yields null.
     */
    public JSONObject getWiFiListJson(int send_count, int timeo) {
        try {
            if(mUdpSender != null) {
                mUdpSender.stop();
                mUdpSender = null;
            }

            JSONObject jsonRoot = new JSONObject();
            jsonRoot.putOpt("request", 5);
            String jsonData = jsonRoot.toString();
            byte[] data = jsonData.getBytes();

            mUdpSender = new UdpDataSender(data, data.length, DES_IP, DES_PORT, send_count > 0 ? send_count : MAX_SEND_COUNT);
            byte[] datum = mUdpSender.sendDataByte(timeo);
            String recString = new String(datum, 0, datum.length, "utf-8");
            if(TextUtils.isEmpty(recString)) {
                return null;
            }
            JSONObject jsonResult = new JSONObject(recString);

            if(jsonResult != null){
                JSONArray wifiList = jsonResult.getJSONArray("wifilist");
                JSONObject jsonGbk = null;
                for (int i = 0; i < wifiList.length(); i++) {
                    JSONObject wifi = wifiList.getJSONObject(i);
                    String ssid = wifi.getString("ssid");
                    // An SSID is redecoded only when hasMessyCode flags its UTF-8 text and it has
                    // a BSSID to match against the GBK copy.
                    if (hasMessyCode(ssid) && !TextUtils.isEmpty(wifi.getString("bssid"))){
                        /**
                         * 中文乱码需要改编码方式
                         */
                        if (jsonGbk == null){
                            // The whole payload is parsed as GBK once, on the first flagged SSID,
                            // and reused for the later ones.
                            String recGbkStr = new String(datum, 0, datum.length, "gbk");
                            jsonGbk = new JSONObject(recGbkStr);
                        }
                        JSONArray wifiGbkList = jsonGbk.getJSONArray("wifilist");
                        for (int j = 0; j < wifiGbkList.length(); j++) {
                            JSONObject jsonGbkWifi = wifiGbkList.getJSONObject(i);
                            // The GBK SSID replaces the UTF-8 one only when the BSSIDs are equal
                            // ignoring case, so a name is taken only from an entry with the same
                            // BSSID.
                            if (!TextUtils.isEmpty(jsonGbkWifi.getString("bssid")) && jsonGbkWifi.getString("bssid").equalsIgnoreCase(wifi.getString("bssid"))){
                                wifi.put("ssid",jsonGbkWifi.getString("ssid"));
                            }
                        }
                    }
                }

            }

            return jsonResult;
        } catch (Exception e) {
            AllaRexLog.d(TAG, "Exception " + e.toString());
            return null;
        } finally {
            if(mUdpSender != null) {
                mUdpSender.stop();
                mUdpSender = null;
            }
        }
    }

    public static class WiFiInfoData {
        public int reply;
        public String result;
        public String mac;
        ArrayList<WiFiInfo> wifilist;

        @Override
        public String toString() {
            return "WiFiInfoList{" +
                    "reply=" + reply +
                    ", result='" + result + '\'' +
                    ", mac='" + mac + '\'' +
                    ", wifilist=" + wifilist +
                    '}';
        }
    }

    /**
     * One network from a scan reply. addToWifi sends mode back as-is in the join request, and
     * signal is kept as the string the device sent.
     */
    public static class WiFiInfo {
        public String bssid;
        public String ssid;
        public int mode;
        public String signal;

        @Override
        public String toString() {
            return "WiFiInfo{" +
                    "bssid='" + bssid + '\'' +
                    ", ssid='" + ssid + '\'' +
                    ", mode=" + mode +
                    ", signal='" + signal + '\'' +
                    '}';
        }
    }

    /**
     * Session key built by getEncryptKey only when the reply's mode is 1; key and iv hold the
     * decoded strings passed to AesUtils.
     */
    public static class EncryptKey {
        public String reply;
        public int mode;
        public String key;
        public String iv;
    }

    /**
     * Returns true when the text cannot be encoded as GBK and contains no emoji or symbol characters.
     */
    public static boolean hasMessyCode(String arg) {
        Charset charset = Charset.forName("GBK");
        CharsetEncoder encoder = charset.newEncoder();
        // Plain ASCII such as "Home_5G" is GBK-encodable, so flag becomes true and the method
        // returns false.
        boolean flag = encoder.canEncode(arg);
        // Emoji and symbols fail the GBK check yet are valid UTF-8 text, so a match here keeps
        // such SSIDs from being redecoded in getWiFiListJson.
        if (!flag){
            flag = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", 0x42).matcher(arg).find();
        }
        return !flag;
    }

}
