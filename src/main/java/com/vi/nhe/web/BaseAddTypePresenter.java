/*
 * Runs the web-page side of adding a camera: JSON requests from the page arrive through
 * getDataFromApp and otherSettingAfterAdd, and each reply goes back through send, either to the
 * request's ResponseCallback or to the AddDeviceView. It answers Wi-Fi queries, renames the
 * device, syncs the phone time zone to it, and checks for a free trial, which leads to a purchase
 * screen. isPrivarex, fixed at construction, picks between a TaskLauncher task and SettingApi for
 * the time zone and rename requests. Device log data comes in through onMessage and is written to
 * one file under the app's files directory; uploadDeviceLog and the connection listener later
 * upload that file and delete it.
 */
package com.vi.nhe.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import app.device.add.AddDeviceController;
import app.device.add.AddDeviceView;
import app.device.add.CameraAddInfo;

import appcontext.AppContextHolder;

import com.priberio.common.purchase.SaveSettingTask;
import com.priberio.common.purchase.SettingApi;
import com.priberio.common.util.AppConfig;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.PermissionUtils;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.TimeZoneUtils2;
import com.priberio.devicecomponents.DeviceComponents;
import com.google.gson.JsonObject;
import com.bradevio.clhttpclient.api.model.CheckTrialAllowResult;
import com.bradevio.iot.IOT;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.model.CameraInfo;
import com.v2.nhe.model.ICameraInfo;
import com.v2.nhe.proto.IMCore;
import com.v2.nhe.proto.ServerCommon;
import app.ui5.DateUtils;
import com.v4.nhe.component.ComponentProvider;
import com.vi.nhe.privarex.task.SaveSettingTask2;
import com.vi.nhe.privarex.util.TaskLauncher;
import com.vi.nhe.web.devicediagnostics.model.VIDeviceDiagnosisInfo;
import com.vi.nhe.web.model.WifiInfo;
import com.vi.nhe.web.util.WebProtocolHelper;

import app.connection.ConnectionMessageListener;


import devicecontrol.DeviceListener;

import devicemanager.ApLogManager;

import kotlinx.coroutines.Job;

import file.FileUtils;

import app.im.QuicWrapper;

import messaging.ResponseCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.permission.PermissionGroup;
import app.permission.PermissionRequest;
import app.permission.PermissionResultListener;

import app.preferences.EncryptedPreferences;

import app.entry.H5Protocol;

import app.router.RouterManager;

import app.task.ThreadPoolManager2;

import app.url.UrlConfig;

public class BaseAddTypePresenter
      implements AddDeviceController, CameraAddInfo, DeviceListener {
  public static final int RESULT_SUCCESS = 0;
  public static final int RESULT_TIMEOUT = 1;
  public static final int RESULT_BINED_OTHER = 2;
  public static final int RESULT_SERIAL_USED = 3;
  public static final int RESULT_ERROR = -1;

  /**
   * Values that otherSettingAfterAdd derives from the page's installType: 1 gives MODE_WALL and
   * anything else gives MODE_TOP.
   */
  public static final int MODE_WALL = 2;
  public static final int MODE_TOP = 1;

  public static final int TYPE_ADD_CAMERA_QRCODE = 0;
  public static final int TYPE_ADD_CAMERA_WIRE = 2;
  public static final int TYPE_ADD_CAMERA_AP = 7;
  public static final int TYPE_ADD_CAMERA_SIM = 8;
  public static final int TYPE_ADD_CAMERA_BLUETOOTH = 9;
  public static final int TYPE_ADD_AI_DOLL_BLUETOOTH = 100;

  public static final String MESSAGE_CURRENT_WIFI = "currentWIFI";
  public static final String MESSAGE_QRCODE_SCAN = "qrcodeScan";
  private final static String TAG = "BaseAddTypePresenter";

  /**
   * Read by the permission requests and by getCurrentWiFiInfo, which cast it to LifecycleOwner and
   * Activity, so it must be an Activity that is also a LifecycleOwner.
   */
  protected Context context;
  /**
   * Null until setOnUIUpdateCallback runs; send falls back to it only when no callback is given,
   * but the location checks call it without a null check.
   */
  protected AddDeviceView uiUpdateCallback;

  /**
   * Set by startCheckAddResult and used by sendAddResult, so the final add result goes to the
   * callback that started the check.
   */
  private ResponseCallback resultFun;
  private int startFlag;
  protected String addActivity;

  /**
   * Kept so onDestroy can cancel a pending task; only the isPrivarex branches assign these.
   */
  private Job timeZoneTask;
  private Job deviceNameTask;

  protected boolean isBindService = false;
  /**
   * Starts as "" so sendAddResult writes an empty user rather than null if setBindedAccount is
   * never called.
   */
  private String bindedAccount = "";

  /**
   * Filled by onMessage types 1 to 3; the mac stored here becomes the deviceId reported after a
   * log upload.
   */
  private VIDeviceDiagnosisInfo diagnosisInfo = new VIDeviceDiagnosisInfo();
  private boolean fishEye = false;

  private ApLogManager deviceLogger;

  /**
   * Single fixed path, so a new log from onMessage type 4 replaces the old one, and uploads read
   * whatever was written last.
   */
  private String logFilePath;
  private WeakConnectionListener connectionListener;

  protected final boolean isPrivarex;

  public BaseAddTypePresenter(Context context) {
    this(context, false);
  }

  /**
   * Registers this presenter with the log manager, so log messages start reaching onMessage from
   * this point until onDestroy clears the listener.
   */
  public BaseAddTypePresenter(Context context, boolean isPrivarex) {
    this.context = context;
    this.isPrivarex = isPrivarex;
    CLLog.i(TAG, "init isPrivarex -> protocol:" + isPrivarex + ", debug:" + app.config2.AppConfig.INSTANCE.getDebugAddPrivarex());

    deviceLogger = new ApLogManager();
    deviceLogger.setDeviceAppLogListener(this);

    logFilePath = this.context.getFilesDir() + "/AddDeviceErrorLogTmp";
  }

  public ResponseCallback getResultFun() {
    return resultFun;
  }

  /**
   * The listener is cleared before destroy so no late onMessage reaches this presenter. Pending
   * Privarex tasks are cancelled so their callbacks do not report after teardown.
   */
  @Override
  public void onDestroy() {
    deviceLogger.setDeviceAppLogListener(null);
    deviceLogger.destroy();
    deviceLogger = null;

    cancelTask(timeZoneTask);
    cancelTask(deviceNameTask);
  }

  /**
   * Missing string keys become "" through optString, a missing mode becomes -1, and empty or
   * malformed input returns null rather than throwing.
   */
  protected WifiInfo parseWifiInfo(String serverData) {
    if (TextUtils.isEmpty(serverData)) {
      return null;
    }
    try {
      JSONObject jsonObject = new JSONObject(serverData);
      WifiInfo info = new WifiInfo();
      info.bssid = jsonObject.optString("bssid");
      info.ssid = jsonObject.optString("ssid");
      info.mode = jsonObject.optInt("mode", -1);
      info.signal = jsonObject.optString("signal");
      info.password = jsonObject.optString("password");
      return info;
    } catch (JSONException e) {
      return null;
    }
  }

  /**
   * Safe to call with null or an already cancelled job, which lets onDestroy and
   * renamePrivarexDevice call it without checking first.
   */
  protected void cancelTask(Job job) {
    if (job != null && !job.isCancelled()) {
      job.cancel(null);
    }
  }

  /**
   * Builds newline-separated text; for example code 0, type 7 and "x" give "0\n7\nx", and an empty
   * logInfo gives "0\n7\n".
   */
  protected String addPrefix(int code, int type, String logInfo) {
    if (TextUtils.isEmpty(logInfo)) {
      CLLog.d(TAG, "addPrefix：" + code + "\n" + type + "\n");
      return code + "\n" + type + "\n";
    }
    else {
      CLLog.d(TAG, "addPrefix：" + code + "\n" + type + "\n" + logInfo);
      return code + "\n" + type + "\n" + logInfo;
    }
  }

  /**
   * With location services off, only the settings screen opens and the callback gets nothing. A
   * denied permission also sends nothing. The context must be an LifecycleOwner because of the cast.
   */
  protected void requestLocationPermission(ResponseCallback callback) {
    if (!WebProtocolHelper.isLocationEnabled()) {
      uiUpdateCallback.openLocationSetting();
      return;
    }
    PermissionRequest.newBuilder(this.context).addPermissionGroup(
          new PermissionGroup.PermissionExplain(0, this.context.getResources().getString(R.string.persmission_location_title), this.context.getResources().getString(R.string.persmission_location_desc)), 1)
          .build().request((LifecycleOwner) this.context, new PermissionResultListener() {
            @Override
            public void onPermissionResult(PermissionGroup.PermissionResult result) {
              if (result.isGranted(result.getStatus())) {
                sendWifiList(callback);
              }
            }
          });
  }

  /**
   * Static so the save callbacks can call it without a presenter. SUPPORTTIMEZONE picks the
   * DateUtils overload that also takes the zone's display name; both also pass the phone's 24-hour
   * setting.
   */
  private static void applyTimeZone(TimeZone timezone, String current, String src) {
    if (AppConfig.SUPPORTTIMEZONE) {
      DateUtils.setTimeZone(timezone, timezone.getDisplayName(), SystemUtils.is24HourFormat(AppContextHolder.Companion.getContext()));
    } else {
      DateUtils.setTimeZone(timezone, SystemUtils.is24HourFormat(AppContextHolder.Companion.getContext()));
    }

    //update cached camera timezone
    CameraInfo cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(src);
    if (cameraInfo != null) {
      cameraInfo.setTimeZone(current);
    }
  }

  /**
   * Sends the phone's default zone to the device as text: the zone ID, then formatOffset's text,
   * then " offset " and the raw offset in seconds (3600000 ms becomes 3600). A null default zone
   * sends nothing.
   */
  public void asyncTimeZone(String src) {
    TimeZone timezone = TimeZoneUtils2.getDefaultZone(AppContextHolder.Companion.getContext(), isPrivarex);
    if (timezone == null) {
      return;
    }

    String isoTimeZone = timezone.getID() + " " + TimeZoneUtils2.formatOffset(timezone) +
        " offset " + (timezone.getRawOffset() / 1000);

    if (isPrivarex) {
      asyncPrivarexTimeZone(src, timezone, isoTimeZone);
    } else {
      setTimeZoneByPath(src, timezone, isoTimeZone);
    }
  }

  /**
   * The task is stored in timeZoneTask so onDestroy can cancel it; its result code is passed on
   * but applyPrivarexTimeZone does not check it.
   */
  private void asyncPrivarexTimeZone(String src, TimeZone timezone, String isoTimeZone) {
    timeZoneTask = TaskLauncher.INSTANCE.launch(new SaveSettingTask2(src, 18, isoTimeZone),
          (Integer code) -> applyPrivarexTimeZone(timezone, isoTimeZone, src, code), t -> logTimeZoneError(t));
  }

  /**
   * The callback captures the local zone, so the phone's DateUtils and cached camera only change
   * after the device confirms the save.
   */
  private void setTimeZoneByPath(String src, TimeZone timezone, String isoTimeZone) {
    SettingApi.saveSettingByPath(src, 1824, 1, isoTimeZone,
          (argSrc, path, type, obj, code) -> onTimeZoneSaved(timezone, isoTimeZone, src, argSrc, path, type, obj, code));
  }

  /**
   * Applies the zone only when the reported type is 1, matching the value setTimeZoneByPath sends,
   * and the code is 0; other results leave local state unchanged.
   */
  private static void onTimeZoneSaved(TimeZone timezone, String current, String src, String argSrc, int path, int type, Object obj, int code) {
    if (1 == type && code == 0) {
      applyTimeZone(timezone, current, src);
    }
  }

  /**
   * These static helpers return Unit because TaskLauncher's callbacks are Kotlin functions that
   * must return a value.
   */
  private static Unit logDeviceNameError(Throwable t) {
    CLLog.e(TAG, "Can not change privarex device name: ", t);
    return Unit.INSTANCE;
  }

  /**
   * Sends the task's result code unchanged as the code of a setDeviceName reply.
   */
  private static Unit sendDeviceNameCode(ResponseCallback callback, Integer code) {
    JsonMessage json = JsonMessage.create("setDeviceName");
    json.addSubJson("code", code);
    callback.onCallBack(json.getSendData());
    return Unit.INSTANCE;
  }

  private static Unit applyPrivarexTimeZone(TimeZone timezone, String current, String src, Integer code) {
    applyTimeZone(timezone, current, src);
    return Unit.INSTANCE;
  }

  private static Unit logTimeZoneError(Throwable t) {
    CLLog.e(TAG, "Can not set privarex device timezone: ", t);
    return Unit.INSTANCE;
  }

  /**
   * Derives src from mac: "AB12" becomes src "xxxxS_AB12" while the data still carries "AB12", and
   * "xxxxS_AB12" keeps that src but is stripped to "AB12". An empty mac leaves src as "". The
   * reply goes to resultFun, or to the view when resultFun is null.
   */
  public void sendAddResult(String activity, int code, String mac) {
    String src = "";
    JsonMessage json = JsonMessage.create(activity);
    json.addSubJson("code", String.valueOf(code));

    // The extra type field is set only for fish-eye devices, as flagged by setFishEye.
    if (this.fishEye) {
      json.addSubJson("type", "1");
    }

    JSONObject obj = new JSONObject();
    try {
      obj.put("code", String.valueOf(code));
      obj.put("user", getBindedAccount());
      if (!TextUtils.isEmpty(mac)) {
        if (!mac.startsWith("xxxxS_")) {
          src = "xxxxS_" + mac;
        } else {
          src = mac;
        }
        // put modelId to obj
        if (DeviceComponents.getInstance().getCameraInfoBySrcId(src) != null) {
          obj.put("modelId", DeviceComponents.getInstance().getCameraInfoBySrcId(src).getCameraModelType());
          obj.put("cameraModelId", DeviceComponents.getInstance().getCameraInfoBySrcId(src).getCameraModelId());
          Log.i(TAG, "modelId = " + DeviceComponents.getInstance().getCameraInfoBySrcId(src).getCameraModelType());
        }
        mac = mac.replace("xxxxS_", "");
      }

      obj.put("mac", mac);
      json.addSubJson("data", obj);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // On success only, it stores "1|" plus src in encrypted preferences, for example
    // "1|xxxxS_AB12", or "1|" when no mac was given.
    if (code == 0) {
      EncryptedPreferences.getInstance(this.context,
            "GeneralInfo").putString(".firstMonthZeroTrailAddDevice",
            String.format("%s|%s", "1", src)).commit();
    }
    send(resultFun, json.getSendData());
  }

  /**
   * The callback wins over the view; if both are null the message is only logged.
   */
  public void send(ResponseCallback callback, String msg) {
    if (callback != null) {
      callback.onCallBack(msg);
    } else if (uiUpdateCallback != null) {
      this.uiUpdateCallback.send2H5(msg);
    }
    CLLog.i(TAG, "send2H5:" + callback + ", " + msg);
  }

  /**
   * Cancels any running rename first, so only the latest rename's result is reported.
   */
  private void renamePrivarexDevice(ResponseCallback callback, String newName, String src) {
    cancelTask(deviceNameTask);

    deviceNameTask = TaskLauncher.INSTANCE.launch(new com.vi.nhe.web.task.SaveSettingTask2(src, newName),
          (Integer code) -> sendDeviceNameCode(callback, code), t -> logDeviceNameError(t));
  }

  /**
   * Sends two separate requests, a name change through the setting component and a SettingApi
   * save. Each reports its own setDeviceName reply, so the callback gets two messages, code 0 or
   * -1, in whichever order they finish.
   */
  private void renameDevice(ResponseCallback callback, String newName, String src) {
    ComponentProvider.getSettingInstance().modifyDeviceName("", src, newName,
          new OnResultListener<NHEBaseModel>() {
            @Override
            public void onResult(NHEBaseModel nheBaseModel) {
              int code;
              // Only an HTTP-style 200 from the server counts as success; a null model or any
              // other code reports -1.
              if (null == nheBaseModel) {
                code = -1;
              } else if (nheBaseModel.getCode() == 200) {
                code = 0;
                // update cache
                ICameraInfo cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(src);
                if (cameraInfo != null) {
                  cameraInfo.setName(newName);
                }
              } else {
                code = -1;
              }
              JsonMessage json = JsonMessage.create("setDeviceName");
              json.addSubJson("code", code);
              callback.onCallBack(json.getSendData());
            }

            @Override
            public void onError(NHEError nheError) {
              JsonMessage json = JsonMessage.create("setDeviceName");
              json.addSubJson("code", -1);
              callback.onCallBack(json.getSendData());
            }
          });
    SettingApi.saveSettingByPath(src, 1824, 2, newName, new SaveSettingTask.OnEndListener() {
      @Override
      public void onEnd(String src, int path, int type, Object value, int code) {
        int newCode;
        // Success needs code 0 and also the same path and type that were sent, so an unrelated
        // save result reports -1.
        if (0 == code && 1824 == path && 2 ==
              type) {
          newCode = 0;
          // update cache
          ICameraInfo cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(src);
          if (cameraInfo != null) {
            cameraInfo.setName(newName);
          }
        } else newCode = -1;
        JsonMessage json = JsonMessage.create("setDeviceName");
        json.addSubJson("code", newCode);
        callback.onCallBack(json.getSendData());
      }
    }
    );
  }

  private void applyFishEyeSetting(int cameraPos) {
  }

  /**
   * Runs on a pool thread and stops before starting, so a running log session restarts instead of
   * running twice.
   */
  public void getDeviceLog() {
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        deviceLogger.stop();
        deviceLogger.start();
      }
    };
    ThreadPoolManager2.getInstance().addTask(runnable);
  }

  /**
   * Mode is included only when above 0, so 0 and the -1 that means no match are left out. The code
   * is sent as a string. Any exception here is swallowed and nothing is sent.
   */
  private void sendCurrentWifi(ResponseCallback callback, int code, String bssid, String ssid, int mode, int signal, String wifiFrequency, String apName, boolean getLog) {
    if (getLog) {
      restartDeviceLogIfMatch(ssid, apName);
    }

    try {
      JSONObject wifiInfo = new JSONObject();
      wifiInfo.put("bssid", bssid);
      wifiInfo.put("ssid", ssid);
      if (mode > 0) wifiInfo.put("mode", mode);
      wifiInfo.put("signal", signal);
      wifiInfo.put("wifiFrequency", wifiFrequency);

      JsonMessage json = JsonMessage.create(MESSAGE_CURRENT_WIFI);
      json.addSubJson("data", wifiInfo);
      json.getContentJson().putOpt("code", String.valueOf(code));
      send(callback, json.getSendData());
    } catch (Exception ignore) {

    }
  }

  /**
   * Always returns false, even for the two flashlight activities it handles. The status reply
   * needs a view, and switching the light sends no reply.
   */
  @Override
  public boolean getDataFromApp(ResponseCallback callback, final JSONObject message) {
    if (null != message) {
      CLLog.i(TAG, "getDataFromApp:" + message.toString());
      final String activity = message.optString("activity");
      if ("getPhoneFlashlightSwitchStatus".equals(activity) && uiUpdateCallback != null) {
        JsonMessage json = JsonMessage.create(activity);
        json.addSubJson("isTurnOn", uiUpdateCallback.isLightOn());
        send(callback, json.getSendData());
      } else if ("switchFlashlightStatus".equals(activity)) {
        if (uiUpdateCallback != null) {
          uiUpdateCallback.switchLight();
        }
      }
    }
    return false;
  }

  @Override
  public void otherSettingAfterAdd(ResponseCallback callback, JSONObject message) {
    String key = message.optString("activity");
    if (key.equalsIgnoreCase("setDeviceName")) {
      handleSetDeviceName(callback, message);
    } else if (key.equalsIgnoreCase("fishEyeSetting")) {
      int cameraPos = 0;
      if (1 == message.optInt("installType")) { // wall
        cameraPos = MODE_WALL;
      } else { // top
        cameraPos = MODE_TOP;
      }
      applyFishEyeSetting(cameraPos);
    }
  }

  /**
   * Adds the "xxxxS_" prefix only when the id is non-empty and does not already start with
   * "xxxxS", so "AB12" becomes "xxxxS_AB12" and "" stays "".
   */
  private void handleSetDeviceName(ResponseCallback callback, JSONObject message) {
    JSONObject dataObj = message.optJSONObject("data");
    final String newName = dataObj.optString("deviceName");
    String src = dataObj.optString("deviceId");
    if (!TextUtils.isEmpty(src) && !src.startsWith("xxxxS")) {
      src = "xxxxS_" + src;
    }

    if (isPrivarex) {
      renamePrivarexDevice(callback, newName, src);
    } else {
      renameDevice(callback, newName, src);
    }
  }

  @Override
  public void setBindService(boolean bindService, String src) {
    CLLog.i(TAG, "set isBindService = " + bindService);
    isBindService = bindService;
    if (!bindService) {
      int[] trialTypes = {1};
      String[] devices = {src};
      ComponentProvider.getAdsInstance().getCameraTrailAllow(trialTypes, devices, new OnResultListener<CheckTrialAllowResult>() {
        @Override
        public void onResult(CheckTrialAllowResult checkTrialAllowResult) {
          if ((checkTrialAllowResult.getData() != null)
                && (checkTrialAllowResult.getData().getDeviceList() != null)
                && (!checkTrialAllowResult.getData().getDeviceList().isEmpty())) {
            CheckTrialAllowResult.TrialItem item = (CheckTrialAllowResult.TrialItem) checkTrialAllowResult.getData().getDeviceList().get(0);
            if (item != null
                  && src.equalsIgnoreCase(item.getDeviceId())
                  && "1".equals(item.getTrialAllow())) {

              JsonObject gift = ((CheckTrialAllowResult.TrialItem) checkTrialAllowResult.getData().getDeviceList().get(0)).getTrailService();
              if (gift != null) {
                navigateFreePurchase(src, gift.get("dvrday").getAsString(), gift.get("recordingModel").getAsString());
              }
            }
          }
        }

        @Override
        public void onError(NHEError nheError) {
        }
      });
    }
  }

  /**
   * Model ids are added only when the camera is cached. If building the JSON fails, params stays
   * null and the screen still opens with a null post body.
   */
  private void navigateFreePurchase(String src, String dvrDay, String recordingModel) {
    Map<String, Object> data = new HashMap<>();
    String url = UrlConfig.getIns().URL_PURCHASE_FREE;

    JSONObject object = new JSONObject();
    String params = null;
    try {
      object.put("dvrday", dvrDay);
      object.put("recordingModel", recordingModel);
      object.put("deviceId", src);
      CameraInfo camInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(src);
      if (camInfo != null) {
        object.put("modelId", camInfo.getCameraModelType());
        object.put("cameraModelId", camInfo.getCameraModelId());
      }

      params = H5Protocol.generatePostDataDefault(url, object);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    data.put(".src", src);
    data.put("..url", url);
    data.put("..WebViewPostData", params);
    data.put("..WebViewNeedPurchase", Boolean.TRUE);
    RouterManager.getInstance().navigation("/main/FreePurchaseActivity", data,
          Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  /**
   * Holds the presenter through a WeakReference so being registered with the QuicWrapper singleton
   * does not keep a destroyed presenter in memory.
   */
  static class WeakConnectionListener implements ConnectionMessageListener {

    private WeakReference presenterRef = null;

    public WeakConnectionListener(BaseAddTypePresenter presenter) {
      this.presenterRef = new WeakReference(presenter);
    }

    /**
     * On the first open it uploads the pending log and unregisters itself, so one listener gives
     * at most one upload; a collected presenter makes this a no-op.
     */
    @Override
    public void onOpen(int result, String message) {
      BaseAddTypePresenter presenter = (BaseAddTypePresenter) this.presenterRef.get();
      if (presenter != null) {
        presenter.uploadLogFile();
        presenter.removeConnectionListener();
      }
    }

    @Override
    public void onClose(int statusCode, String reason, boolean isRemote) {

    }

    @Override
    public void onSendResult(int statusCode, String res) {

    }
  }

  /**
   * The file is checked on the calling thread, then the upload runs on a worker. On success the
   * server is told the product key, device id, file name and size, and the file is deleted. On
   * failure the file is kept, so a later call can retry.
   */
  private void uploadLogFile() {
    CLLog.d(TAG, "upload log when connection is on open");
    File logFile = new File(logFilePath);
    if (!logFile.exists()) {
      return;
    }
    ThreadManager.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        IMCore.FileUploadInfo fileInfo = QuicWrapper.getInstance().getUploadUrl(6, 2);

        if (null != fileInfo && !TextUtils.isEmpty(fileInfo.getUrl())) {
          CLLog.d(TAG, "upload file, url = " + fileInfo.getUrl());

          FileUtils.upload(fileInfo.getUrl(), logFile.getPath(), new FileUtils.UploadCallback() {
            @Override
            public void onFailure(int code, String desc) {
              CLLog.d(TAG, "upload file, result code = " + code);
            }

            @Override
            public void onSuccess() {
              JSONObject jsonObject = new JSONObject();
              try {
                jsonObject.put("productKey", IOT.getProductKey());
                jsonObject.put("deviceId", "xxxxS_" + diagnosisInfo.getInfo().getMac());
                jsonObject.put("fileName", logFile.getName());
                // The size is read before the delete further down, which would make length()
                // return 0.
                jsonObject.put("fileSize", String.valueOf(logFile.length()));
              } catch (JSONException e) {
                e.printStackTrace();
              }

              ServerCommon.DeviceNotifyRsp rsp = QuicWrapper.getInstance().uploadFile(6, fileInfo.getStorageInfo(), jsonObject.toString());
              CLLog.d(TAG, "upload file, result code = " + (rsp != null ? rsp.getCode() : -1));

              logFile.delete();
            }
          });
        }
      }
    });
  }

  private void removeConnectionListener() {
    QuicWrapper.getInstance().removeConnectionMessageListener(this.connectionListener);
  }

  /**
   * Drops empty SSIDs and keeps one result per SSID, the one with the higher getWifiScore; on a
   * tie the first seen stays. Returns null only when the platform returns null.
   */
  private List getDedupedScanResults(WifiManager wifiManager) {
    List<ScanResult> scanResults = wifiManager.getScanResults();
    if (scanResults == null) {
      return null;
    }

    Map<String, ScanResult> map = new HashMap<>();
    for (ScanResult result : scanResults) {
      if (!TextUtils.isEmpty(result.SSID)) {
        ScanResult prev = map.get(result.SSID);
        if (prev == null || (getWifiScore(prev) < getWifiScore(result))) {
          // keep the best-scoring result per SSID
          map.put(result.SSID, result);
        }
      }
    }

    return new ArrayList(map.values());
  }

  /**
   * Wi-Fi is enabled only around the scan and then switched off again, and the results are read
   * right after startScan. An empty or null list sends code "-1" with an empty wifiList.
   */
  private void sendWifiList(ResponseCallback callback) {
    try {
      WifiManager wifiManager = (WifiManager) this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      boolean wifiEnabled = wifiManager.isWifiEnabled();
      // wifi is switched on only for the scan
      if (!wifiEnabled) {
        wifiManager.setWifiEnabled(true);
        wifiManager.startScan();
      }
      List<ScanResult> list = getDedupedScanResults(wifiManager);
      if (!wifiEnabled) {
        wifiManager.setWifiEnabled(false);
      }

      JsonMessage json = JsonMessage.create("getRootWIFIList");
      JSONArray results = new JSONArray();
      if (list == null || list.isEmpty()) {
        json.addSubJson("code", "-1");
      } else {
        json.addSubJson("code", "0");

        for (ScanResult item : list) {
          JSONObject result = new JSONObject();
          result.putOpt("bssid", item.BSSID);
          result.putOpt("ssid", item.SSID);

          // The capabilities string picks the mode: both "wpa2-" and "wpa-" give 4 (as in
          // "[WPA-PSK-CCMP][WPA2-PSK-CCMP]"), then wpa2 gives 2, wpa gives 1, wep gives 3, and
          // anything else gives 0.
          int mode = 0;
          if (!TextUtils.isEmpty(item.capabilities)) {
            String mc = item.capabilities.toLowerCase();
            if (mc.contains("wpa2-") && mc.contains("wpa-")) {
              mode = 4;
            } else if (mc.contains("wpa2")) {
              mode = 2;
            } else if (mc.contains("wpa")) {
              mode = 1;
            } else if (mc.contains("wep")) {
              mode = 3;
            }
          }
          result.putOpt("mode", mode);

          // calculateSignalLevel with 5 levels maps the dBm value to 0 through 4.
          result.putOpt("signal", WifiManager.calculateSignalLevel(item.level, 5));
          boolean is5G = is5GHz(item.frequency);
          result.putOpt("wifiFrequency", is5G ? "5G" : "2.4G");

          results.put(result);
        }
      }

      json.addSubJson("wifiList", results);
      send(callback, json.getSendData());
    } catch (JSONException e) {
      CLLog.d(TAG, "JSONException");
    }
  }

  /**
   * Open bounds in MHz: 5180 is 5G, while 2412 and exactly 4900 are not.
   */
  private boolean is5GHz(int freq) {
    return freq > 4900 && freq < 5900;
  }

  /**
   * Band bases of 10 for 5 GHz and 20 for other bands plus a level of 0 to 4 mean any non-5 GHz
   * result outranks any 5 GHz one: a 5 GHz level 4 scores 14, a 2.4 GHz level 0 scores 20.
   */
  private int getWifiScore(ScanResult res) {
    // rank wifi by band & signal strength
    return (is5GHz(res.frequency) ? 10 : 20) + WifiManager.calculateSignalLevel(res.level, 5);
  }

  /**
   * A log restart happens only when apName is non-empty and is part of the current SSID.
   */
  private void restartDeviceLogIfMatch(String ssid, String apName) {
    if (!TextUtils.isEmpty(apName) && ssid.contains(apName)) {
      getDeviceLog();
    }
  }


  /**
   * Gets its messages from deviceLogger: type 1 sets model, mac and version, type 2 the log file
   * length, type 3 a status object (the reply value is stored under the key "replay"), and type 4
   * carries raw log bytes. Other types, and bad JSON, change nothing.
   */
  @Override
  public void onMessage(int type, String data, Object obj) {
    CLLog.d(TAG, String.format("msgType = %d, info = %s, data = %s", type, data, obj));
    if (type == 1) {
      if (!TextUtils.isEmpty(data)) {
        try {
          JSONObject jsonObject = new JSONObject(data);
          diagnosisInfo.getInfo().setModel(jsonObject.optString("model"));
          diagnosisInfo.getInfo().setMac(jsonObject.optString("mac"));
          diagnosisInfo.getInfo().setVersion(jsonObject.optString("version"));
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    } else if (type == 2) {
      if (!TextUtils.isEmpty(data)) {
        try {
          JSONObject jsonObject = new JSONObject(data);
          diagnosisInfo.getInfo().setLog(jsonObject.optInt("filelength"));
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    } else if (type == 3) {
      try {
        if (!TextUtils.isEmpty(data)) {
          JSONObject jsonObject = new JSONObject(data);
          JsonObject jsonObject2 = new JsonObject();
          jsonObject2.addProperty("replay", jsonObject.optInt("reply"));
          jsonObject2.addProperty("regerrcode", jsonObject.optInt("regerrcode"));
          jsonObject2.addProperty("wifistatus", jsonObject.optInt("wifistatus"));
          jsonObject2.addProperty("dnsstatus", jsonObject.optInt("dnsstatus"));
          jsonObject2.addProperty("connstatus", jsonObject.optInt("connstatus"));
          diagnosisInfo.getInfo().setResult(jsonObject2);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (type == 4) {
      // The bytes replace any earlier file at logFilePath on a worker thread; this is the file
      // that uploadDeviceLog and uploadLogFile send.
      if (obj != null) {
        final byte[] bytes = (byte[]) obj;
        ThreadManager.getInstance().execute(new Runnable() {
          @Override
          public void run() {
            File logFile = new File(logFilePath);
            if (logFile.exists()) {
              logFile.delete();
            }
            try {
              FileOutputStream fos = new FileOutputStream(logFile);
              fos.write(bytes);

              fos.flush();
              fos.close();
            } catch (FileNotFoundException e) {
              e.printStackTrace();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        });
      }
    }
  }

  @Override
  public void onFailed(int code, String data) {
    CLLog.d(TAG, String.format("onFailed:code:%d", code));
  }

  @Override
  public void onNetworkStatusChanged(boolean isConnected) {

  }

  @Override
  public void startCheckAddResult(ResponseCallback callback, String activity, int deviceTypeCode, JSONObject message) {
    this.addActivity = activity;
    this.resultFun = callback;
    this.startFlag = deviceTypeCode;
  }

  public String getAddActivity() {
    return addActivity;
  }

  @Override
  public void onCheckResult(int flag, String msg) {
    sendAddResult(addActivity, flag, msg);
  }

  @Override
  public void setBindedAccount(String account) {
    bindedAccount = account;
  }

  @Override
  public void setOnUIUpdateCallback(AddDeviceView uiCallback) {
    this.uiUpdateCallback = uiCallback;
  }

  @Override
  public void setFishEye(boolean fishEye) {
    this.fishEye = fishEye;
  }

  @Override
  public int getAddCameraType() {
    return 0;
  }

  @Override
  public boolean isFishEye() {
    return this.fishEye;
  }

  @Override
  public String getBindedAccount() {
    return bindedAccount;
  }

  /**
   * Same location and permission gate as requestLocationPermission, then reports with the SSID
   * shown, no apName and no log restart.
   */
  public void getCurrentWiFiInfo(ResponseCallback callback) {
    if (!WebProtocolHelper.isLocationEnabled()) {
      uiUpdateCallback.openLocationSetting();
      return;
    }
    PermissionRequest.newBuilder(this.context).addPermissionGroup(
          new PermissionGroup.PermissionExplain(0, this.context.getResources().getString(R.string.persmission_location_title), this.context.getResources().getString(R.string.persmission_location_desc)), 1)
          .build().request((LifecycleOwner) this.context, new PermissionResultListener() {
            @Override
            public void onPermissionResult(PermissionGroup.PermissionResult result) {
              if (result.isGranted(result.getStatus())) {
                getCurrentWiFiInfo(callback, false, "", false);
              }
            }
          });
  }

  @Override
  public void addDeviceStart() {

  }

  /**
   * Requires a connected network of type 1, otherwise code -1 is sent with empty fields.
   * Surrounding quotes are removed from the SSID, so "\"Home\"" becomes "Home".
   */
  public void getCurrentWiFiInfo(ResponseCallback callback, boolean hideSsid, final String apName, boolean restartLog) {
    if (!NetworkManager2.checkNetworkConnected(context, 1)) {
      sendCurrentWifi(callback, -1, "", "", 0, 0, "", "", restartLog);
      return;
    }
    WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    android.net.wifi.WifiInfo wifiInfo = manager.getConnectionInfo();

    String ssid = wifiInfo.getSSID();
    ssid = ssid.replace("\"", "");

    // The mode comes from scan results with the same SSID; the last match wins. No match, or a
    // match with blank capabilities, leaves -1, and an unmatched capability string gives 0.
    int mode = -1;
    List<ScanResult> list = manager.getScanResults();
    for (ScanResult item : list) {
      if (!TextUtils.isEmpty(item.SSID) && item.SSID.equals(ssid)) {
        String mc = item.capabilities;
        CLLog.i(TAG, "capabilities=" + mc);
        if (!TextUtils.isEmpty(mc)) {
          mc = mc.toLowerCase();
          if (mc.contains("wpa2-") && mc.contains("wpa-")) {
            mode = 4;
          } else if (mc.contains("wpa2")) {
            mode = 2;
          } else if (mc.contains("wpa")) {
            mode = 1;
          } else if (mc.contains("wep")) {
            mode = 3;
          } else {
            mode = 0;
          }
        }
      }
    }
    int signal = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
    int freq = wifiInfo.getFrequency();
    String wifiFrequency = is5GHz(freq) ? "5G" : "2.4G";
    final String[] mPermissions = new String[]{
          Manifest.permission.ACCESS_COARSE_LOCATION,
          Manifest.permission.ACCESS_FINE_LOCATION
    };
    // The SSID is sent only when hideSsid is false and both location permissions are held;
    // otherwise the reply has an empty SSID but the other fields.
    boolean hasSelfPermission = PermissionUtils.hasSelfPermission((Activity) this.context, mPermissions);
    if (!hideSsid && hasSelfPermission) {
      sendCurrentWifi(callback, 0, wifiInfo.getBSSID(), ssid, mode, signal, wifiFrequency, apName, restartLog);
    } else {
      sendCurrentWifi(callback, 0, wifiInfo.getBSSID(), "", mode, signal, wifiFrequency, apName, restartLog);
    }
  }

  @Override
  public void setScanResult(ResponseCallback callback, String serial) {
    JsonMessage response = JsonMessage.create(MESSAGE_QRCODE_SCAN);
    JSONArray data = new JSONArray();
    JSONObject object = new JSONObject();
    try {
      object.put("serial", serial);
      object.put("isAdded", "0");
      data.put(object);
      response.getContentJson().put("data", data);
      response.getContentJson().putOpt("code", "0");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    send(callback, response.getSendData());
  }

  /**
   * A missing file does nothing. With no valid connection, the old listener is removed before a
   * new one is added, so only one listener waits and the upload runs on its onOpen; with a valid
   * connection it uploads at once.
   */
  public void uploadDeviceLog() {
    File logFile = new File(this.logFilePath);
    if (!logFile.exists()) {
      CLLog.d(TAG, "file is not exists");
      return;
    }

    CLLog.d(TAG, "fileSize:" + logFile.length());
    if (!QuicWrapper.getInstance().isValid()) {
      QuicWrapper.getInstance().removeConnectionMessageListener(this.connectionListener);
      this.connectionListener = new WeakConnectionListener(this);
      QuicWrapper.getInstance().addConnectionMessageListener(this.connectionListener);
    } else {
      this.uploadLogFile();
    }
  }
}
