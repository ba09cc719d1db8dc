/*
 * Builds JSON messages about a camera device and its settings and pushes each one to a bridge web
 * view and to an optional response callback. Most public methods call getMessage to make the
 * envelope {action, data:{activity, code, msg, type}}, put a nested "data" object inside the
 * envelope's data, and pass the result to send. The rest build their message with JsonMessage and
 * hand it to the callback alone. currentWIFI with six arguments and checkNetworkStatus also write
 * their payload to the "GeneralInfo" shared preferences opened in the constructor.
 */
package app.web2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.priberio.jsbridge.BridgeWebView;
import com.v2.nhe.common.CLLog;
import com.bradevio.allarex.model.NetInfo;
import com.vi.nhe.web.JsonMessage;
import com.vi.nhe.web.model.DeviceBatteryInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import messaging.ResponseCallback;

public class CameraWebBridge {

    /**
     * Log tag used by every CLLog call in this class, including send, which logs each outgoing
     * message.
     */
    private static final String TAG = "ProtocolMethods";

    /**
     * 得到一个带data的消息
     *
     * @param action         操作的动作，空则为message
     * @param dataActivity   数据中的activity的值（可以为空）
     * @param resultCode     数据中的code的值 -空则为0
     * @param resultMsg      数据中的msg的值 -空则为0
     * @param webTheme       数据中的type的值 -空则为0
     * @return 相应的json数据
     */
    private JSONObject getMessage(String action, String dataActivity, String resultCode, String resultMsg, String webTheme) throws JSONException {
        // Every caller here passes a null action, so action is always "message" and the real
        // message name travels in data.activity; for example getMessage(null, "getPower", "0",
        // null, null) gives
        // {"action":"message","data":{"activity":"getPower","code":"0","msg":"0","type":"0"}}.
        JSONObject object = new JSONObject();
        object.put("action", TextUtils.isEmpty(action) ? "message" : action);
        JSONObject dataObj = new JSONObject();
        dataObj.put("activity", dataActivity);
        // A null or empty code, msg or type is replaced by the string "0", so the page always
        // finds these three keys.
        dataObj.put("code", TextUtils.isEmpty(resultCode) ? "0" : resultCode);
        dataObj.put("msg", TextUtils.isEmpty(resultMsg) ? "0" : resultMsg);
        dataObj.put("type", TextUtils.isEmpty(webTheme) ? "0" : webTheme);
        object.put("data", dataObj);
        return object;
    }


    /**
     * 标题栏左边的后退按钮被点击
     *
     * @param backButtonType 相应的按钮类型
     */
    public void titleBarBackButtonClick(String backButtonType) throws JSONException {
        // The nested data object is fetched and changed in place, so keys added to it land inside
        // the envelope without putting it back; most methods below follow the same pattern.
        JSONObject resObject = getMessage(null, "titleBarBackButtonClick", null, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        dataObj.put("backButtonType", backButtonType);
        send(resObject);
    }

    /**
     * 发送页面的参数
     *
     * @param pageParams 具体页面的参数data所带的数据
     */
    public void getPageParams(HashMap<String, Object> pageParams) throws JSONException {
        JSONObject resObject = getMessage(null, "getPageParams", null, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        // The map is wrapped in a JSONObject and becomes data.data, so the page reads its
        // parameters one level below activity and code.
        dataObj.put("data", new JSONObject(pageParams));
        send(resObject);
    }

    /**
     * 获取dv的在线状态
     *
     * @param isOnLine true表示在线 false不在线
     * @param dataActivity  结果code
     */
    public void getOnLine(boolean isOnLine, String dataActivity) throws JSONException {
        // The value passed as dataActivity lands in the code field, not in activity, which is
        // always "getOnLine".
        JSONObject resObject = getMessage(null, "getOnLine", dataActivity, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("onLine", isOnLine);
        dataObj.put("data", subDataObj);
        send(resObject);
    }

    /**
     * 获取dv的电池电量
     *
     * @param power 电量的百分比
     * @param status     电池状态，充电中时发送1，否则发送0
     */
    public void getPower(int status, int power) throws JSONException {
        // The code is fixed at "0"; note that status comes before power in this signature, unlike
        // the parameter docs above.
        JSONObject resObject = getMessage(null, "getPower", "0", null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("power", power);
        // Only BATTERY_STATUS_CHARGING maps to 1; full, discharging, unknown and any other state
        // send 0, so a raw status of 2 (charging) becomes 1 and 5 (full) becomes 0.
        subDataObj.put("status", status == BatteryManager.BATTERY_STATUS_CHARGING ? 1 : 0);
        dataObj.put("data", subDataObj);
        send(resObject);
    }

    /**
     * Same payload as getPower(int, int), but read from a DeviceBatteryInfo, with a separate reply
     * when none is available.
     */
    public void getPower(@Nullable DeviceBatteryInfo batteryInfo) throws JSONException {
        if (batteryInfo == null) {
            // A missing battery info sends code "-1" with msg "no battery info" and no nested data
            // object, then returns.
            send(getMessage(null, "getPower", "-1", "no battery info", null));
            return;
        }

        JSONObject resObject = getMessage(null, "getPower", "0", null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("power", batteryInfo.getPercent());
        subDataObj.put("status", batteryInfo.getState() == BatteryManager.BATTERY_STATUS_CHARGING ? 1 : 0);
        dataObj.put("data", subDataObj);
        send(resObject);
    }

    /**
     * 获取dv当前wifi信息
     *
     * @param curWifi ssid
     */
    public void currentWIFI(String curWifi) throws JSONException {
        // The code field stays "0" here because no code is given; only the ssid is sent.
        JSONObject resObject = getMessage(null, "currentWIFI", null, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("ssid", curWifi);
        dataObj.put("data", subDataObj);
        send(resObject);
    }


    /**
     * 获取dv当前wifi信息，并保存到本地
     *
     * @param dataActivity 结果code
     * @param localInfoModel 结果msg
     */
    public void currentWIFI(String dataActivity, String localInfoModel, String bssid, String ssid, String securitymode, String signal) throws JSONException {
        // dataActivity becomes the code and localInfoModel becomes the msg of the envelope.
        JSONObject resObject = getMessage(null, "currentWIFI", dataActivity, localInfoModel, null);

        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("bssid", bssid);
        subDataObj.put("ssid", ssid);
        subDataObj.put("mode", securitymode);
        subDataObj.put("signal", signal);
        dataObj.put("data", subDataObj);
        // The same four-field object is also wrapped as {"currentWifi":{...}} and stored as a
        // string under the preference key "currentWifi"; apply writes in the background, and the
        // string is taken before send runs.
        JSONObject resObject1 = new JSONObject();
        resObject1.put("currentWifi", subDataObj);
        prefs.edit().putString("currentWifi", resObject1.toString()).apply();
        send(resObject);
    }

    /**
     * 获取dv当前sd卡存储信息
     *
     * @param freeSize
     * @param totalSize
     * @param isWriting Indicate whether it is writing data
     */
    public void sdCardStatus(String dataActivity, String freeSize, String totalSize, boolean isWriting) throws JSONException {
        // dataActivity is the code; sizes are passed through as strings with no conversion, and
        // isWriting stays a JSON boolean.
        JSONObject resObject = getMessage(null, "sdCardStatus", dataActivity, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("freeSize", freeSize);
        subDataObj.put("totalSize", totalSize);
        subDataObj.put("isWriting", isWriting);
        dataObj.put("data", subDataObj);
        send(resObject);

    }

    /**
     * 用户点击了标题栏的右侧按钮
     */
    public void titleBarRightButtonClick() throws JSONException {
        // No code or nested data is given, so the page receives only the default envelope with
        // activity "titleBarRightButtonClick".
        JSONObject resObject = getMessage(null, "titleBarRightButtonClick", null, null, null);
        send(resObject);
    }

    /**
     * 发送网络状态信息，并保存到本地
     *
     * @param speed network speed
     * @param stability network stability
     */
    public void checkNetworkStatus(String dataActivity, String networkType, String wifiFrequency, String wifiQuality, String connectServerStatus, String delay, String speed, String stability) throws JSONException {
        // dataActivity is the code; all seven network values are passed as strings exactly as
        // given.
        JSONObject resObject = getMessage(null, "checkNetworkStatus", dataActivity, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("networkType", networkType);
        subDataObj.put("wifiFrequency", wifiFrequency);
        subDataObj.put("wifiQuality", wifiQuality);
        subDataObj.put("connectServerStatus", connectServerStatus);
        subDataObj.put("delay", delay);
        subDataObj.put("speed", speed);
        subDataObj.put("stability", stability);
        dataObj.put("data", subDataObj);
        // Unlike currentWIFI, the bare nested object is stored, without a wrapper, under the key
        // "checkNetworkStatus", replacing any earlier value.
        prefs.edit().putString("checkNetworkStatus", subDataObj.toString()).apply();
        send(resObject);
    }

    /**
     * 获取currentSetting
     *
     * @param xml
     */
    public void getCurrentSetting(String dataActivity, String xml) throws JSONException {
        // The xml text is sent as one string value; it is not parsed here.
        JSONObject resObject = getMessage(null, "getCurrentSetting", dataActivity, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("xml", xml);
        dataObj.put("data", subDataObj);
        send(resObject);
    }

    /**
     * 获取 ip address
     *
     * @param ip
     */
    public void getCameraIP(String ip) throws JSONException {
        // The code is fixed at "0" whatever ip holds.
        JSONObject resObject = getMessage(null, "getCameraIP", "0", null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("ip", ip);
        dataObj.put("data", subDataObj);
        send(resObject);
    }

    /**
     * dvWeakUpStatus
     *
     * @param status
     */
    public void getDvWeakUpStatus(String status) throws JSONException {
        // The action name sent is "dvWeakUpStatus", without the "get" prefix of the method name.
        JSONObject resObject = getMessage(null, "dvWeakUpStatus", "0", null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("status", status);
        dataObj.put("data", subDataObj);
        send(resObject);
    }

    /**
     * network detection
     *
     * @param info
     */
    public void getNetworkDetection(NetInfo info) throws JSONException {
        // A null info gives code "-1" but still sends delay, loss and netstatus as empty strings,
        // so the page always sees all three keys.
        JSONObject resObject = getMessage(null, "getNetworkDetection", info == null ? "-1" : "0", null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("delay", "");
        subDataObj.put("loss", "");
        subDataObj.put("netstatus", "");
        if (info != null) {
            subDataObj.put("delay", info.getDelay());
            subDataObj.put("loss", info.getLoss());
            // netstatus goes through String.valueOf, so it arrives as a string while delay and
            // loss keep the types their getters return.
            subDataObj.put("netstatus", String.valueOf(info.getNetstatus()));
        }
        dataObj.put("data", subDataObj);
        send(resObject);
    }

    /**
     * dv获取thirdPartyStatus
     *
     * @param json 需要包含wechatAccount和officialAccountStatus，否则不发送
     */
    public void getThirdPartyStatus(JSONObject json) throws JSONException {
        // If either key is missing nothing is sent and no error is raised; a null json argument
        // would throw at has.
        if (!json.has("wechatAccount") || !json.has("officialAccountStatus")) {
            return;
        }

        JSONObject resObject = getMessage(null, "getThirdPartyStatus", null, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        // The caller's object is placed as data.data as it is, with all its other keys kept.
        dataObj.put("data", json);
        send(resObject);
    }

    /**
     * cameraScanWifiList(获取Wifi列表)
     *
     * @param wifiList wifi列表
     */
    public void cameraScanWifiList(ArrayList<Map<String, String>> wifiList, String code) throws JSONException {
        JSONObject resObject = getMessage(null, "cameraScanWifiList", code, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        //存放 wifiList的 object
        JSONObject wifiListObj = new JSONObject();
        // A null or empty list leaves data.data as {} with no wifiList key, rather than an empty
        // array.
        if (wifiList != null && !wifiList.isEmpty()) {
            JSONArray array = new JSONArray(wifiList);
            wifiListObj.put("wifiList", array);
        }
        dataObj.put("data", wifiListObj);

        // After serialising, every "%" in the whole message, in keys and values alike, becomes
        // "%25"; an SSID of "50%off" reaches the page as "50%25off". No other method here does
        // this.
        String s = resObject.toString();
        String replace = s.replace("%", "%25");
        send(replace);
    }

    /**
     * saveUserFile (保存文件)
     */
    public void saveUserFile(String code) throws JSONException {
        JSONObject resObject = getMessage(null, "saveUserFile", code, null, null);
        send(resObject);
    }

    /**
     * passThrough(透传请求到第三方服务器)
     *
     * @param urlResData 服务器返回的数据
     */
    public void passThrough(String code, String urlResData) throws JSONException {
        JSONObject resObject = getMessage(null, "passThrough", code, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        // The server reply is put as a plain string under data.data, not parsed into JSON.
        dataObj.put("data", urlResData);
        send(resObject);

    }

    /**
     * changeVoice(设置音量)
     * <p>
     * 修改音量大小
     */
    public void changeVoice(String resultCode) throws JSONException {
        // Sends only the envelope; the volume value itself is not part of the message.
        JSONObject resObject = getMessage(null, "changeVoice", resultCode, null, null);
        send(resObject);
    }

    /**
     * setDeviceName(设置设备名称)
     * <p>
     * 设置设备的名字
     */
    public void setDeviceName(String resultCode) {
        // Unlike most methods here, a JSONException is caught and logged, so the caller never sees
        // it and nothing is sent.
        try {
            JSONObject resObject = getMessage(null, "setDeviceName", resultCode, null, null);
            send(resObject);
        } catch (JSONException e) {
            CLLog.e(TAG, "setDeviceName", e);
        }

    }

    /**
     * deleteRecording(删除云端回放）
     */
    public void deleteRecording(final String resultCode) throws JSONException {
        // Each of the following result methods sends only the envelope, with resultCode as its
        // code and no nested data.
        JSONObject resObject = getMessage(null, "deleteRecording", resultCode, null, null);
        send(resObject);
    }

    /**
     * lensCalibration(镜头校准)
     */
    public void lensCalibration(final String resultCode) throws JSONException {
        JSONObject resObject = getMessage(null, "lensCalibration", resultCode, null, null);
        send(resObject);

    }

    /**
     * renameRecording(重命名)
     */
    public void renameRecording(final String resultCode) throws JSONException {
        JSONObject resObject = getMessage(null, "renameRecording", resultCode, null, null);
        send(resObject);
    }

    /**
     * reload(刷新页面)
     */
    public void reload(final String resultCode) throws JSONException {
        JSONObject resObject = getMessage(null, "reload", resultCode, null, null);
        send(resObject);
    }

    /**
     * saveRecording(保存录音)
     */
    public void saveRecording(final String resultCode) throws JSONException {
        JSONObject resObject = getMessage(null, "saveRecording", resultCode, null, null);
        send(resObject);
    }

    /**
     * tryRecording(开始录制)
     */
    public void tryRecording() throws JSONException {
        // The code is always "0"; nothing else is sent.
        JSONObject resObject = getMessage(null, "tryRecording", "0", null, null);
        send(resObject);
    }

    /**
     * sdCardInfo(SD卡信息)
     */
    public void sdCardInfo(String currentPageFlag, String status, String format, String otherDocumentsFlag, String storageStatus) throws JSONException {
        // currentPageFlag is used as the envelope code; the four card values go into data.data.
        JSONObject resObject = getMessage(null, "sdCardInfo", currentPageFlag, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("status", status);
        subDataObj.put("format", format);
        subDataObj.put("otherDocumentsFlag", otherDocumentsFlag);
        subDataObj.put("storageStatus", storageStatus);
        dataObj.put("data", subDataObj);
        send(resObject);
    }

    /**
     * startRecording(开始手动录制)
     */
    public void startRecording(String resultCode) throws JSONException {
        JSONObject resObject = getMessage(null, "startRecording", resultCode, null, null);
        send(resObject);
    }

    /**
     * endRecording(停止手动录制)
     */
    public void endRecording(final HashMap<String, Object> resultCode) throws JSONException {
        // No code is given, so it defaults to "0"; the map's entries become data.data.
        JSONObject resObject = getMessage(null, "endRecording", null, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        dataObj.put("data", new JSONObject(resultCode));
        send(resObject);
    }

    /**
     * sdCardFormat(格式化sd卡)
     */
    public void sdCardFormat(String resultCode) throws JSONException {
        // Same bare envelope form as the recording results, with resultCode as code.
        JSONObject resObject = getMessage(null, "sdCardFormat", resultCode, null, null);
        send(resObject);
    }

    /**
     * getSleepOn(休眠状态)
     */
    public void getSleepOn(final boolean isSleepOn, String dataActivity) throws JSONException {
        // dataActivity is the code; sleepOn stays a JSON boolean.
        JSONObject resObject = getMessage(null, "getSleepOn", dataActivity, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("sleepOn", isSleepOn);
        dataObj.put("data", subDataObj);
        send(resObject);
    }

    /**
     * getWakeList
     * <p>
     * 获取唤醒词列表
     */
    public void getWakeList(String code, JSONArray data) {
        // Built with JsonMessage instead of getMessage and handed only to the callback;
        // webView.send is not called and send's logging does not run.
        CLLog.d(TAG, "getWakeList- " + code);
        JsonMessage getWakeListMessage = JsonMessage.create("getWakeList");
        getWakeListMessage.addSubJson("code", code);
        getWakeListMessage.addSubJson("data", data);

        callback.onCallBack(getWakeListMessage.getSendData());
    }

    /**
     * getTimezoneOffset - 获取设备时区
     */
    public void getTimezoneOffset(ArrayList<String> timeZoneArray) throws JSONException {
        // A null or empty list leaves data.data as {} with no offsetList key.
        JSONObject resObject = getMessage(null, "getTimezoneOffset", null, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        //存放 timezone的 object
        JSONObject timezoneObj = new JSONObject();
        if (timeZoneArray != null && !timeZoneArray.isEmpty()) {
            JSONArray array = new JSONArray(timeZoneArray);
            timezoneObj.put("offsetList", array);
        }
        dataObj.put("data", timezoneObj);
        send(resObject);
    }

    /**
     * canSetting - 更新设置状态
     */
    public void canSetting(boolean isCanSetting) {
        CLLog.d(TAG, "canSetting- " + isCanSetting);
        JsonMessage canSettingMessage = JsonMessage.create("canSetting");
        // The boolean is turned into the code string, true giving "1" and false giving "0".
        canSettingMessage.addSubJson("code", isCanSetting ? "1" : "0");

        callback.onCallBack(canSettingMessage.getSendData());
    }

    /**
     * 需要更新服务
     */
    public void updateService() throws JSONException {
        // The action name sent is "needUpdateService", not the method name.
        JSONObject resObject = getMessage(null, "needUpdateService", "0", null, null);
        send(resObject);
    }

    /**
     * playProgramme - 播放节目
     */
    public void playProgramme(String status) {
        // Like getWakeList, the message goes to the callback only, with status as its code.
        CLLog.d(TAG, "playProgramme- " + status);
        JsonMessage playProgrammeMessage = JsonMessage.create("playProgramme");
        playProgrammeMessage.addSubJson("code", status);

        callback.onCallBack(playProgrammeMessage.getSendData());
    }

    /**
     * isSupportWXOfficeAccount
     * <p>
     * 是否支持公众号绑定
     */
    public void isSupportWXOfficeAccount(boolean support) throws JSONException {
        // The code is fixed at "0"; support stays a JSON boolean.
        JSONObject resObject = getMessage(null, "isSupportWXOfficeAccount", "0", null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("support", support);
        dataObj.put("data", subDataObj);
        send(resObject);
    }

    /**
     * getOSVoiceList
     * <p>
     * 获取语音列表
     */
    public void getOSVoiceList(final HashMap<String, Object> resultCode) throws JSONException {
        // The map is wrapped in a JSONObject as data.data, as in endRecording.
        JSONObject resObject = getMessage(null, "getOSVoiceList", null, null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        dataObj.put("data", new JSONObject(resultCode));
        send(resObject);
    }

    /**
     * stopSearchLanDevice
     * <p>
     * 停止搜索
     */
    public void stopSearchLanDevice() {
        try {
            // Sends code "0" with an empty object as data.data; a JSONException is logged and not
            // thrown.
            JSONObject resObject = getMessage(null, "stopSearchLanDevice", "0", null, null);
            JSONObject dataObj = resObject.getJSONObject("data");
            dataObj.put("data", new JSONObject());
            send(resObject);
        } catch (JSONException e) {
            CLLog.e(TAG, "stopSearchLanDevice", e);
        }


    }

    /**
     * webTheme
     * <p>
     * 发送页面主题
     */
    public void webTheme(String thime) throws JSONException {
        // The theme value goes under data.data.webTheme; the envelope's own type field is left at
        // its default "0".
        JSONObject resObject = getMessage(null, "webTheme", "0", null, null);
        JSONObject dataObj = resObject.getJSONObject("data");
        JSONObject subDataObj = new JSONObject();
        subDataObj.put("webTheme", thime);
        dataObj.put("data", subDataObj);
        send(resObject);
    }

    /**
     * sendSimpleMessage
     * 发送简单的json给前端
     */
    public void sendSimpleMessage(String messageName) {
        try {
            // messageName becomes the activity, with code "0" and an empty data.data; any
            // Exception, not only JSONException, is caught and logged.
            JSONObject resObject = getMessage(null, messageName, "0", null, null);
            JSONObject dataObj = resObject.getJSONObject("data");
            dataObj.put("data", new JSONObject());
            send(resObject);
        } catch (Exception e) {
            CLLog.e(TAG, "sendSimpleMessage", e);
        }


    }

    /**
     * sendCheckNetworkStatus
     * 发送网络状态json给前端
     */
    public void sendCheckNetworkStatus(String data) {
        try {
            JSONObject resObject = getMessage(null, "checkNetworkStatus", "0", null, null);
            JSONObject dataObj = resObject.getJSONObject("data");
            // The string is parsed into an object first; a malformed string throws, is caught and
            // logged, and nothing is sent.
            dataObj.put("data", new JSONObject(data));
            send(resObject);
        } catch (JSONException e) {
            CLLog.e(TAG, "sendCheckNetworkStatus", e);
        }

    }


    /**
     * The web view must not be null, since its context opens the "GeneralInfo" preferences in
     * private mode; callback may be null, which send allows for.
     */
    public CameraWebBridge(BridgeWebView mWebview, ResponseCallback callback) {
        this.webView = mWebview;
        this.callback = callback;
        prefs = webView.getContext().getSharedPreferences("GeneralInfo", Context.MODE_PRIVATE);
    }

    private final BridgeWebView webView;

    /**
     * Written by currentWIFI and checkNetworkStatus, under the keys "currentWifi" and
     * "checkNetworkStatus".
     */
    private final SharedPreferences prefs;

    /**
     * Receives every message passed to send and every message built with JsonMessage.
     */
    private final ResponseCallback callback;

    private void send(JSONObject object) {
        send(object.toString());
    }

    /**
     * Logs the message, gives it to the callback when one is set, then sends it to the web view;
     * the callback is reached first, and a NullPointerException from the web view is logged, not
     * thrown to the caller.
     */
    private void send(String message) {
        CLLog.d(TAG, message);
        if (callback != null) {
            callback.onCallBack(message);
        }

        try {
            webView.send(message);
        } catch (NullPointerException e) {
            CLLog.e(TAG, "send", e);
        }
    }

}
