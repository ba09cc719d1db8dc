/*
 * Serves the hybrid web page's setting requests for one camera, which the constructor looks up by
 * srcId. Each protocol method does one of three things: it answers through the request's
 * AudioModel callback or bridge methods, it posts an EventBus event for native audio or UI code,
 * or it writes changes into the shared CameraDevice record and persists them with
 * DeviceComponents.updateCameraInfo. A CameraEventListener registered in the constructor relays
 * the camera's online and offline state, deletions, SD card format results and Wi-Fi scan lists
 * back to the page. onDestroy removes that listener. For doorbell or low-power cameras, SD card
 * format and status first wake the device and may be parked in pending flags until the camera
 * comes online. Device commands run in AsyncTask background work, and their results reach the page
 * from onPostExecute.
 */
package com.vi.nhe.web.hybirdbridge.ability;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import appcontext.AppContextHolder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import camera.CameraEventListener;

import dalrenor.AudioModel;

import com.priberio.common.audio.AudioManager;
import com.priberio.common.h5.model.DataChangedEvent;
import com.priberio.common.util.AppConfig;
import com.priberio.common.util.AppConstants;
import com.priberio.common.util.FileUtils;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.TimeZoneUtils2;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.CameraMessageManager;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.service.IUpnsService;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.BellWakeUpResult;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.allarex.model.CLXDeviceWifiInfo;
import com.v3.allarex.model.XmppSettingsResponse;
import com.bradevio.iot.IOT;
import com.bradevio.settings.bean.Profile;
import com.bradevio.v4.http.api.model.NHEAudioListResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.ts.fullrelayjni.SDCardInfo;
import com.v2.nhe.AsyncTask;
import com.v2.nhe.CLXDeviceSession;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.common.utils.XmlUtils;
import app.ui5.DateUtils;
import com.v4.nhe.component.ComponentProvider;
import com.vi.nhe.web.JsonMessage;
import com.vi.nhe.web.hybirdbridge.protocol.AbilityProtocolManager;
import com.vi.nhe.web.hybirdbridge.protocol.IUIProtocol;
import com.vi.nhe.web.model.AudioDetailBean;
import com.vi.nhe.web.model.AudioFileBean;
import com.vi.nhe.web.model.RecordAudioBean;
import com.vi.nhe.web.model.StartAudioBean;

import camera.device.util.CameraUtilsKt;

import app.model.RotationInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import log.AppLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import app.preferences.EncryptedPreferences;

import app.router.RouterManager;

public class SettingPresenter implements AbilityProtocolManager.ISettingProtocol {

    /**
     * Gives access to the bridge methods used for pushes the page did not request in that call
     * (online state, format result, Wi-Fi list, SD status) and to the update dialog. Replies to a
     * specific request go through that request's AudioModel instead.
     */
    private IUIProtocol uiProtocol;
    private Bundle extras;
    /**
     * Null when DeviceComponents has no camera for the srcId. The methods that check for null
     * return early without sending any reply.
     */
    private CameraDevice cameraInfo;
    /**
     * Wraps cameraInfo. Its command session performs SD card format, SD usage and Wi-Fi strength
     * queries, and these blocking calls are made from AsyncTask background work.
     */
    private CLXDeviceSession deviceSession;

    public SettingPresenter(IUIProtocol uiProtocol, Bundle extras, String srcId) {
        this.uiProtocol = uiProtocol;
        this.extras = extras;
        cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        AppLog.i("SettingPresenter find camera:" + cameraInfo);
        // Must follow the cameraInfo lookup because resetSettingState returns early on a null
        // camera. In that case settingId keeps its Java default of 0 instead of -2, so a later
        // getCurrentSetting sees 0 != -2 and pushes settingId 0 with a null key.
        resetSettingState();
        deviceSession = new CLXDeviceSession(cameraInfo);
        // Field initializers, including messageListener and defaultSettingId declared below, run
        // before this constructor body, so the listener passed here is already built. It stays
        // registered until onDestroy.
        CameraMessageManager.getInstance().registerMessageListener(this.messageListener);
    }

    /**
     * Sentinel meaning no current setting is known. getCurrentSetting only pushes a setting when
     * settingId differs from it.
     */
    private int defaultSettingId = -2;
    /**
     * Set when a wake-up for an SD status query was accepted. The next online event for this
     * camera runs the query once and clears the flag.
     */
    private boolean statusPending = false;
    /**
     * Same as statusPending, but for an SD card format that waits for the camera to come online.
     */
    private boolean formatPending = false;

    /**
     * Receives events for every camera known to CameraMessageManager. Each handler first matches
     * the event's device id against this presenter's camera, ignoring case.
     */
    private CameraEventListener messageListener = new CameraEventListener() {
        @Override
        public void onCameraOnline(String deviceID, String extension, Object message) {
            AppLog.i(String.format("onCameraOnline, srcId=[%s], peerId=[%s], extra=[%s]", deviceID, extension, message));
            // Empty device ids are ignored. If cameraInfo is null, no online or offline event is
            // relayed.
            if (!TextUtils.isEmpty(deviceID)) {
                if (cameraInfo != null && deviceID.equalsIgnoreCase(cameraInfo.getSrcId())) {
                    try {
                        uiProtocol.getBridge().methods.getOnLine(true, "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A status query is started before a format when both are pending. Each flag
                    // is cleared right after its task starts, so a repeated online event does not
                    // run the job again.
                    if (statusPending) {
                        reportSdCardStatus();
                        statusPending = false;
                    }
                    if (formatPending) {
                        runSdCardFormat();
                        formatPending = false;
                    }
                }
            }
        }

        @Override
        public void onCameraOffline(String deviceID, String extension, Object message) {
            AppLog.i(String.format("onCameraOffline, srcId=[%s], peerId=[%s]", deviceID, extension));
            if (!TextUtils.isEmpty(deviceID)) {
                if (cameraInfo != null && deviceID.equalsIgnoreCase(cameraInfo.getSrcId())) {
                    try {
                        // Going offline does not clear statusPending or formatPending, so parked
                        // jobs still run on the next online event.
                        uiProtocol.getBridge().methods.getOnLine(false, "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onCameraMessage(CameraMessageType type, Object message, Map<String, String> envelope) {
            AppLog.i("onCameraMessage:" + type + "," + message);
            if (type == CameraMessageType.DELETE_CAMERA) {
                AppLog.i("process delete message sent by xmpp");
                // The DELETE_CAMERA payload is turned into the deleted device's id with
                // String.valueOf.
                String deletedDeviceId = String.valueOf(message);
                AppLog.i("process delete message sent by xmpp deviceId = " + deletedDeviceId);
                if (cameraInfo != null && !TextUtils.isEmpty(cameraInfo.getSrcId()) && cameraInfo.getSrcId().equalsIgnoreCase(deletedDeviceId)) {
                    AppLog.i("mCurrentProcessDeviceId equalsIgnoreCase");
                    // Sends the ".closeAllWeb" action over the app-local broadcast manager, and
                    // only when the deleted id is this page's camera.
                    LocalBroadcastManager.getInstance(AppContextHolder.Companion.getContext()).sendBroadcast(new Intent(".closeAllWeb"));
                }

            } else if (type == CameraMessageType.SETTING) {
                // SETTING messages with any other payload type are ignored.
                if (message instanceof XmppSettingsResponse) {
                    XmppSettingsResponse settingsResponse = (XmppSettingsResponse) message;
                    AppLog.i(String.format("setting >> message=[%s], ResponseRequest=[%s], ResponseSubrequest=[%s]", settingsResponse.getMessage(), settingsResponse.getResponseRequest(), settingsResponse.getResponseSubrequest()));
                    // Subrequest 87 forwards the device's response code as a string to the same
                    // sdCardFormat bridge method that runSdCardFormat calls. The page can
                    // therefore receive a format result from either path.
                    if (87 == settingsResponse.getResponseSubrequest()) {
                        AppLog.i(String.format("格式化sd卡，result=[%s]", settingsResponse.getResponse()));
                        try {
                            uiProtocol.getBridge().methods.sdCardFormat(String.valueOf(settingsResponse.getResponse()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (16 == settingsResponse.getResponseSubrequest()) {
                        AppLog.i(String.format("wifi列表，result=[%s]", settingsResponse.getResponse()));
                        List<CLXDeviceWifiInfo> deviceWifiInfos = settingsResponse.getWifiList();
                        ArrayList<Map<String, String>> deviceWifiInfos2Map = new ArrayList<>();
                        // A null Wi-Fi list still produces a push, carrying an empty list.
                        if (deviceWifiInfos != null) {
                            for (CLXDeviceWifiInfo clxDeviceWifiInfo : deviceWifiInfos) {
                                Map<String, String> wifiInfo = new HashMap<>();
                                wifiInfo.put("bssid", clxDeviceWifiInfo.getBssid());
                                wifiInfo.put("encryption", clxDeviceWifiInfo.getEncryption());
                                wifiInfo.put("signal", String.valueOf(clxDeviceWifiInfo.getSignal()));
                                wifiInfo.put("ssid", clxDeviceWifiInfo.getSsid());
                                wifiInfo.put("bConnected", String.valueOf(clxDeviceWifiInfo.getConnected()));
                                deviceWifiInfos2Map.add(wifiInfo);
                            }
                        }
                        try {
                            // Unlike the online and offline pushes, this one checks that the
                            // protocol, bridge and methods all exist before calling.
                            if (uiProtocol != null && uiProtocol.getBridge() != null && uiProtocol.getBridge().methods != null) {
                                uiProtocol.getBridge().methods.cameraScanWifiList(deviceWifiInfos2Map, "0");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }
    };
    /*********************SDCard*********************/


    private void runSdCardFormat() {
        // formatSDCard blocks, so it runs in doInBackground. The integer result code is pushed to
        // the page as a string from onPostExecute.
        new AsyncTask<Void, Object, Integer>() {
            protected Integer doInBackground(Void... params) {
                int ret = deviceSession.getCmdSession().formatSDCard(cameraInfo.getSrcId());
                AppLog.i(String.format("sdCardFormat result=[%s]", ret));
                return ret;
            }

            @Override
            protected void onPostExecute(Integer result) {
                try {
                    // The bridge may be gone when the task finishes, and then the result is only
                    // logged.
                    if (uiProtocol != null && uiProtocol.getBridge() != null && uiProtocol.getBridge().methods != null) {
                        uiProtocol.getBridge().methods.sdCardFormat(String.valueOf(result));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }


    /**
     * Queries SD card usage on a background thread, then pushes the result code, free size, total
     * size and writing flag to the page.
     */
    private void reportSdCardStatus() {
        // Written by getSDCardInfo in doInBackground and read in onPostExecute. It is declared
        // final so both inner methods can capture the same object.
        final SDCardInfo.SDCardUsage sdCardUsage = new SDCardInfo.SDCardUsage();
        new AsyncTask<Void, Object, Integer>() {
            protected Integer doInBackground(Void... params) {
                // Zeroing the fields first means that when the query leaves them untouched,
                // totalsize 0 selects the query's return value as the result.
                sdCardUsage.freesize = 0;
                sdCardUsage.totalsize = 0;
                int ret = 0;
                sdCardUsage.iswriting = false;
                // Example: a return of -1 with totalsize 0 reports result "-1". A totalsize of
                // 32000 and a freesize of 1000 report result "0", whatever getSDCardInfo returned.
                int sdCardInfo = deviceSession.getSDCardInfo(sdCardUsage);
                // the query result is only reported when the usage values are invalid
                if (sdCardUsage.freesize < 0 || sdCardUsage.totalsize <= 0) {
                    ret = sdCardInfo;
                }
                AppLog.i(String.format("sdCardStatus result=[%s], total=[%s], free=[%s]", ret, sdCardUsage.totalsize, sdCardUsage.freesize));
                return ret;
            }

            @Override
            protected void onPostExecute(Integer result) {
                try {
                    if (uiProtocol != null && uiProtocol.getBridge() != null && uiProtocol.getBridge().methods != null) {
                        // All sizes are sent as decimal strings. iswriting is passed as a boolean.
                        uiProtocol.getBridge().methods.sdCardStatus(String.valueOf(result), String.valueOf(sdCardUsage.freesize), String.valueOf(sdCardUsage.totalsize), sdCardUsage.iswriting);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }

    /**
     * Puts settingId back to the sentinel and clears the setting key. It does nothing when there
     * is no camera.
     */
    private void resetSettingState() {
        if (null == cameraInfo) {
            return;
        }
        settingId = defaultSettingId;

        currentSettingKey = null;
    }

    /**
     * Builds "<zone id> <formatted offset> offset <seconds>" for one time zone id. The seconds
     * value is the zone's offset right now, minus the DST offset when daylight time is in effect.
     */
    private String formatTimeZoneOffset(String timezone) {
        // TimeZone.getTimeZone returns GMT for an unknown id, so an unrecognised id produces a GMT
        // line with offset 0.
        TimeZone timeZone = TimeZone.getTimeZone(timezone);
        if (timeZone == null) {
            return "";
        }
        boolean summerTime = timeZone.inDaylightTime(new Date());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.setTimeZone(timeZone);
        // Example: a zone at UTC+2 during one hour of daylight time gives getOffset 7200000 ms and
        // DST_OFFSET 3600000 ms, so (7200000 - 3600000) / 1000 = 3600 seconds.
        long zoneOffset = (timeZone.getOffset(Calendar.getInstance().getTimeInMillis()) - (summerTime ? calendar.get(Calendar.DST_OFFSET) : 0)) / 1000;
        return timeZone.getID() + ' ' + TimeZoneUtils2.formatOffset(timeZone) + " offset " + zoneOffset;
    }


    /**
     * 录制音频
     *
     * @param model
     */
    @Override
    public void startRecordAudio(AudioModel model) {
        // Only posts an event carrying the model. No callback is invoked here.
        StartAudioBean startAudioBean = new StartAudioBean();
        startAudioBean.setAction("startRecordAudio");
        startAudioBean.setModel(model);
        EventBus.getDefault().post(startAudioBean);
    }

    @Override
    public void talkVolume(AudioModel model) {

    }

    /**
     * 停止录制
     *
     * @param model
     */
    @Override
    public void stopRecordAudio(AudioModel model) {
        // Replies with code "0" before posting the event. The page therefore sees success before
        // any subscriber has acted. The record action id comes from model.data.
        AudioDetailBean bean = new AudioDetailBean();
        bean.action = "message";
        AudioDetailBean.Data data = bean.new Data();
        data.activity = "stopRecordAudio";
        data.recordActionId = model.data;
        data.code = "0";
        bean.data = data;
        invokeCallback(model, GsonUtils.toJson(bean));
        EventBus.getDefault().post(bean);
    }

    /**
     * 取消录制
     *
     * @param model
     */
    @Override
    public void cancelRecordAudio(AudioModel model) {
        // Same reply-then-post sequence as stopRecordAudio, with activity "cancelRecordAudio".
        AudioDetailBean bean = new AudioDetailBean();
        bean.action = "message";
        AudioDetailBean.Data data = bean.new Data();
        data.activity = "cancelRecordAudio";
        data.recordActionId = model.data;
        data.code = "0";
        bean.data = data;
        invokeCallback(model, GsonUtils.toJson(bean));
        EventBus.getDefault().post(bean);
    }

    @Override
    public void getShareInfo(AudioModel model) {
        // Share info is answered only for isPrivarexDevice cameras. For other cameras the page gets
        // no reply.
        if (cameraInfo != null && cameraInfo.isPrivarexDevice()){
            // The reply always carries shareSource 1. thirdPermission holding the single value 4
            // is added only when the camera passes the isSupportPtzThird check.
            JsonMessage msg = JsonMessage.create("getDeviceShareInfo");

            msg.addSubJson("shareSource", 1);

            if (CameraUtilsKt.isSupportPtzThird(cameraInfo)){
                JSONArray thirdPermission = new JSONArray();
                thirdPermission.put(4);
                msg.addSubJson("thirdPermission", thirdPermission);
            }
            invokeCallback(model, msg.getSendData());
        }
    }

    /**
     * 获取当前view的录音列表
     *
     * @param model
     */
    @Override
    public void getAudioRecordListToSendH5(final AudioModel model) {
        // Lists the saved recordings. File names come from the audio directory, and each
        // recording's metadata is read from the "AudioRecorder" encrypted preferences, keyed by
        // the file name without ".raw".
        Context context = AppContextHolder.Companion.getContext();
        EncryptedPreferences audioRecord = EncryptedPreferences.getInstance(context, "AudioRecorder");
        ArrayList<RecordAudioBean.Data.AudioBean> list = new ArrayList<>();
        List<String> audioList = FileUtils.getFileName(context);//获取全部录音文件
        RecordAudioBean recordAudioBean = new RecordAudioBean();
        RecordAudioBean.Data data = recordAudioBean.new Data();
        for (int i = 0; i < audioList.size(); i++) {
            AudioFileBean audioFileBean = audioRecord.getModel(audioList.get(i).replace(".raw", ""),
                    AudioFileBean.class);
            // The name is split on "---". The first part must equal Save_Record_File_Key, and the
            // second part, without ".raw", is the creation time in seconds.
            String[] split = audioList.get(i).split("---");
            // A file with no stored metadata is deleted from the audio directory and left out of
            // the list.
            if (audioFileBean == null) {//如果录音实体为空，则删除保存的录音
                FileUtils.deleteFile(FileUtils.getAudioDirectory(AppContextHolder.Companion.getContext())
                        + "/" + audioList.get(i));
                continue;
            }
            if (audioList.get(i) != null && split[0].equalsIgnoreCase(AppConstants.Save_Record_File_Key)) {

                RecordAudioBean.Data.AudioBean audioBean = data.new AudioBean();
                // Example: "<key>---1200.raw" gives id 1200 and createTime 1200000 ms. A
                // non-numeric second part makes parseLong throw, and that exception is not caught
                // here.
                long createTime = Long.parseLong(audioList.get(i).replace(".raw", "").split("---")[1]);
                audioBean.id = createTime;
                audioBean.name = audioFileBean.audioName;
                // Every entry is tagged with the category the page sent in model.data.
                audioBean.category = model.data;
                audioBean.createTime = createTime * 1000;
                audioBean.duration = audioRecord.getModel(audioList.get(i).replace(".raw", ""),
                        AudioFileBean.class).duration;
                list.add(audioBean);

            }
        }

        if (list.size() > 0) {
            // Sorts by createTime so the oldest recording comes first. Collections.sort is stable,
            // so entries with equal times keep their file order.
            Collections.sort(list, new Comparator<RecordAudioBean.Data.AudioBean>() {
                @Override
                public int compare(RecordAudioBean.Data.AudioBean o1, RecordAudioBean.Data.AudioBean o2) {
                    return Long.compare(o1.createTime, o2.createTime);
                }
            });

        }
        // An empty list is still sent, with code "0".
        data.data = list;
        data.activity = "getAudioRecordList";
        data.code = "0";
        recordAudioBean.action = "message";
        recordAudioBean.data = data;
        String msg = GsonUtils.toJson(recordAudioBean);
        invokeCallback(model, msg);//发送数据给h5；

    }

    @Override
    public void playAudioRecord(AudioModel model) {
        AudioDetailBean bean = new AudioDetailBean();
        bean.action = "message";
        AudioDetailBean.Data data = bean.new Data();
        data.activity = "playAudioRecord";
        data.code = "0";
        // Play identifies the recording through audioId, while stop, cancel and rename use
        // recordActionId for model.data.
        data.audioId = model.data;
        bean.data = data;
        invokeCallback(model, GsonUtils.toJson(bean));
        EventBus.getDefault().post(bean);
    }

    @Override
    public void playAudioRecordStop(AudioModel model) {
        AudioDetailBean bean = new AudioDetailBean();
        bean.action = "message";
        AudioDetailBean.Data data = bean.new Data();
        data.activity = "playAudioRecordStop";
        data.recordActionId = model.data;
        data.code = "0";
        bean.data = data;
        invokeCallback(model, GsonUtils.toJson(bean));
        // Posts the plain string "playAudioRecordStop" rather than the bean, so only subscribers
        // that take a String receive it.
        EventBus.getDefault().post("playAudioRecordStop");
    }

    @Override
    public void removeAudioRecord(AudioModel model) {
        AudioDetailBean bean = new AudioDetailBean();
        bean.action = "message";
        AudioDetailBean.Data data = bean.new Data();
        data.activity = "removeAudioRecord";
        data.code = "0";
        bean.data = data;
        // Setting audioId after bean.data is assigned still ends up in the JSON, because bean.data
        // refers to the same Data object.
        data.audioId = model.data;
        invokeCallback(model, GsonUtils.toJson(bean));
        EventBus.getDefault().post(bean);

    }

    @Override
    public void setAudioName(AudioModel model) {
        // Sends no callback here. The model is attached to the bean with setModel before posting.
        AudioDetailBean bean = new AudioDetailBean();
        bean.action = "message";
        AudioDetailBean.Data data = bean.new Data();
        data.activity = "setAudioName";
        data.recordActionId = model.data;
        data.code = "0";
        bean.data = data;
        data.audioName = model.subData;
        bean.setModel(model);
        EventBus.getDefault().post(bean);
    }

    @Override
    public void recordTime(AudioModel model) {
    }

    @Override
    public void updateAudioName(AudioModel model) {
        // Renames the first locally stored audio whose id, converted to a string, equals
        // model.data. The new name comes from model.subData.
        String audioId = model.data;
        String audioName = model.subData;
        AudioManager audioManager = new AudioManager(AppContextHolder.Companion.getContext());
        List<NHEAudioListResult.BeanAudioDesc> audioList = audioManager.getLocalAudioList();
        if (audioList != null) {
            for (NHEAudioListResult.BeanAudioDesc desc : audioList) {
                if (TextUtils.equals(String.valueOf(desc.getAudioId()), audioId)) {
                    desc.setAudioName(audioName);
                    break;
                }
            }
            // The list is saved even when no id matched. When there is no local list, nothing is
            // saved.
            audioManager.saveAudioList(audioList);
        }
    }


    /**
     * 设置
     */

    @Override
    public void deleteDevice(AudioModel model) {
    }

    @Override
    public void renameDevice(AudioModel model) {
    }

    @Override
    public void rebootDevice(AudioModel model) {
    }

    @Override
    public void updateFirmware(AudioModel model) {
        // Opens the update dialog with the camera's srcId and the update description. No reply is
        // sent to the page.
        uiProtocol.showUpdateDialog(cameraInfo.getSrcId(), cameraInfo.getCameraUpdateInfo().getDeviceDesc());
    }

    @Override
    public void getOnLine(AudioModel model) {
        if (null == cameraInfo) {
            return;
        }
        try {
            // Answers through the request's own methods object with the cached online flag and
            // code "0".
            model.methods.getOnLine(cameraInfo.isOnline(), "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchVideoAdjust(AudioModel model) {
        CLLog.i("SettingPresenter", String.format(Locale.getDefault(), "switchVideoAdjust model data = %s, subData = %s, methodName = %s", model.data, model.subData, model.methodName));
        try {
            // subData must be JSON with a "mode" field. A missing mode reads as 0 and gives
            // "OffByManual", while mode 2, for example, gives "On". Invalid JSON leaves the camera
            // unchanged.
            JSONObject subObject = new JSONObject(model.subData);
            int mode = subObject.optInt("mode");
            cameraInfo.setVideoAdjust(mode > 0 ? "On" : "OffByManual");
            // Persists the changed record for this srcId.
            DeviceComponents.getInstance().updateCameraInfo(cameraInfo.getSrcId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchCruiseMode(AudioModel model) {
        CLLog.i("SettingPresenter", String.format(Locale.getDefault(), "switchCruiseMode model data = %s, subData = %s, methodName = %s", model.data, model.subData, model.methodName));
        try {
            JSONObject subObject = new JSONObject(model.subData);
            int mode = subObject.optInt("mode");
            // The mode is stored as sent. A missing "mode" stores 0.
            cameraInfo.setCruiseMode(mode);
            DeviceComponents.getInstance().updateCameraInfo(cameraInfo.getSrcId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void formatSDCard(AudioModel model) {
        if (null == cameraInfo) {
            return;
        }
        // Re-reads the camera from DeviceComponents by srcId. This local variable shadows the
        // field, so the doorbell check and wake-up use the freshest record.
        CameraDevice cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(this.cameraInfo.getSrcId());
        if (cameraInfo != null && cameraInfo.isDoorbellOrLowIpc()) {
            // After a wake-up, failflag 0 parks the format until onCameraOnline and 3003 formats
            // at once. A null result or any other flag starts nothing and sends the page no reply.
            IOT.getInstance().bellWakeUp(cameraInfo.getSrcId(), cameraInfo.getShareId(), new CLCallback<BellWakeUpResult>() {
                @Override
                public void onResponse(BellWakeUpResult result) {
                    if (result != null) {
                        if (result.getFailflag() == 0) {
                            formatPending = true;
                        } else if (result.getFailflag() == 3003) {
                            runSdCardFormat();
                        }
                    }
                }
            });
        } else {
            // Other camera types are formatted right away.
            runSdCardFormat();
        }
    }

    @Override
    public void sdCardStatus(AudioModel model) {
        AppLog.i("sdCardStatus find camera:" + cameraInfo);
        if (null == cameraInfo) {
            return;
        }
        // Same flow as formatSDCard, except that it parks or runs the SD status query instead.
        CameraDevice cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(this.cameraInfo.getSrcId());
        if (cameraInfo != null && cameraInfo.isDoorbellOrLowIpc()) {
            IOT.getInstance().bellWakeUp(cameraInfo.getSrcId(), cameraInfo.getShareId(), new CLCallback<BellWakeUpResult>() {
                @Override
                public void onResponse(BellWakeUpResult result) {
                    if (result != null) {
                        if (result.getFailflag() == 0) {
                            statusPending = true;
                        } else if (result.getFailflag() == 3003) {
                            reportSdCardStatus();
                        }
                    }
                }
            });
        } else {
            reportSdCardStatus();
        }
    }

    @Override
    public void canSetting(AudioModel model) {

    }

    private int settingId;
    private String currentSettingKey;
    private AudioModel currentCallback;

    /**
     * Stores the id, then pushes the id and key to the page through the last model that called
     * getCurrentSetting. Nothing is pushed when no model has called yet.
     */
    private void requestCurrentSetting(final int settingId, final String key) {
        SettingPresenter.this.settingId = settingId;
        if (currentCallback != null) {
            try {
                currentCallback.methods.getCurrentSetting(String.valueOf(settingId), key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getCurrentSetting(AudioModel model) {
        // Keeps the model for later pushes even when nothing is sent now.
        currentCallback = model;
        if (defaultSettingId != settingId) {
            requestCurrentSetting(settingId, currentSettingKey);
        }
    }

    @Override
    public void saveSetting(AudioModel model) {
        try {
            // subData is JSON whose "xml" field holds the profile XML. Any exception, including
            // ones from applyProfile, is only printed.
            JSONObject jObject = new JSONObject(model.subData);
            String profileXml = jObject.optString("xml");
            Profile profile = XmlUtils.getInstance().deserialize(Profile.class, profileXml);
            applyProfile(profile);
            Log.i("SettingPresenter", "saveSetting");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each general setting that is present in the profile into the camera record, then
     * persists the record once.
     */
    private void applyProfile(Profile profile) {
        if (null == cameraInfo) {
            return;
        }
        if (profile != null && profile.getGeneral() != null) {
            if (cameraInfo.getTimeZone() != null) {
                // The time zone is only applied when the camera already has one and the profile's
                // value differs from it, ignoring case. The app-wide DateUtils zone changes
                // along with the camera record.
                if (profile.getGeneral().getTimeZone() != null && !cameraInfo.getTimeZone().equalsIgnoreCase(profile.getGeneral().getTimeZone().getValue())) {
                    String value = profile.getGeneral().getTimeZone().getValue();
                    // SUPPORTTIMEZONE selects the DateUtils overload that also receives a display
                    // zone name.
                    if (AppConfig.SUPPORTTIMEZONE) {
                        TimeZone timezone = TimeZone.getTimeZone(TimeZoneUtils2.getTimeZoneID(cameraInfo.isPrivarexDevice(), value));
                        DateUtils.setTimeZone(timezone, TimeZoneUtils2.getZoneName(AppContextHolder.Companion.getContext(), cameraInfo.isPrivarexDevice(), TimeZoneUtils2.getTimeZoneID(cameraInfo.isPrivarexDevice(), value)),
                                SystemUtils.is24HourFormat(AppContextHolder.Companion.getContext()));
                    } else {
                        DateUtils.setTimeZone(TimeZone.getTimeZone(TimeZoneUtils2.getTimeZoneID(cameraInfo.isPrivarexDevice(), value)), SystemUtils.is24HourFormat(AppContextHolder.Companion.getContext()));
                    }
                    cameraInfo.setTimeZone(value);
                    Log.i("SettingPresenter", "sTimeZone = " + value);
                }
            }
            if (profile.getGeneral().getHdVideo() != null) {
                cameraInfo.setHDVideo(profile.getGeneral().getHdVideo().getValue());
            }
            if (profile.getGeneral().getTitle() != null) {
                cameraInfo.setName(profile.getGeneral().getTitle().getValue());
            }

            if (profile.getGeneral().getFisheyeInstallPos() != null) {
                cameraInfo.setFisheyeInstallPos(String.valueOf(profile.getGeneral().getFisheyeInstallPos().getValue()));
            }
            if (profile.getGeneral().getViewTimeline() != null) {
                cameraInfo.setPlayRecordMode(profile.getGeneral().getViewTimeline().getValue());
            }

            if (profile.getGeneral().getAutoCruise() != null) {
                // Auto cruise is on only for "On", compared ignoring case. Any other value turns
                // it off.
                cameraInfo.setAutoCruise("On".equalsIgnoreCase(profile.getGeneral().getAutoCruise().getValue()));
            }
            if (profile.getGeneral().getCruiseMode() != null) {
                // A non-numeric cruise mode throws here. Fields already copied stay on the
                // in-memory record, but updateCameraInfo below is not reached.
                cameraInfo.setAutoCruiseMode(Integer.parseInt(profile.getGeneral().getCruiseMode().getValue()));
            }
            if (profile.getGeneral().getMotionTrack() != null) {
                cameraInfo.setMotionTrack(profile.getGeneral().getMotionTrack().getValue());
            }
            if (profile.getGeneral().getCameraImageRotate() != null) {
                int imageRotate = profile.getGeneral().getCameraImageRotate().getValue();
                cameraInfo.setCameraImageRotate(imageRotate);
                // Each applied rotation is announced with this camera's srcId, before the record
                // is persisted.
                EventBus.getDefault().post(new RotationInfo(cameraInfo.getSrcId(), imageRotate));
            }
            // One persist covers all fields changed above, and it also runs when none were
            // changed.
            DeviceComponents.getInstance().updateCameraInfo(cameraInfo.getSrcId());


        }
    }

    /**
     * Delivers the JSON string to the page through the model's hybrid callback.
     */
    private static void invokeCallback(AudioModel model, String json) {
        model.clxHybridCallBack.onCallBack(json);
    }

    @Override
    public void getCurrentWifiInfo(AudioModel model) {
        try {
            // Doorbell and low-power cameras are answered from the cached Wi-Fi name and strength
            // without contacting the device. Other cameras are queried in the background.
            if (cameraInfo.isDoorbellOrLowIpc()) {
                model.methods.currentWIFI("0", "", "", cameraInfo.getWifiName(), "0", String.valueOf(cameraInfo.getWifiStrength()));
            } else {
                new AsyncTask<Void, Object, String>() {
                    @Override
                    protected String doInBackground(Void... voids) {
                        // Returns a JSON string. Its "wifiName" and "signalLevel" fields are read
                        // in onPostExecute.
                        return deviceSession.getCmdSession().getWifiStrength(cameraInfo.getSrcId());
                    }

                    @Override
                    protected void onPostExecute(String wifiStrength) {
                        super.onPostExecute(wifiStrength);
                        CLLog.i("SettingPresenter", "getWifiStrength = " + wifiStrength);
                        // An empty result sends no reply. Invalid JSON is only printed.
                        if (!TextUtils.isEmpty(wifiStrength)) {
                            try {
                                JSONObject jsonObject = new JSONObject(wifiStrength);
                                String wifiName = jsonObject.optString("wifiName");
                                int signalLevel = jsonObject.optInt("signalLevel");
                                // Updates the cached values that later answers for doorbell-type
                                // cameras would read.
                                cameraInfo.setWifiName(wifiName);
                                cameraInfo.setWifiStrength(signalLevel);
                                model.methods.currentWIFI("0", "", "", wifiName, "0", String.valueOf(signalLevel));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }.execute();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sdCardFormat(AudioModel model) {
        // The page reports a successful SD format, which is rebroadcast to native code as a
        // DataChangedEvent. No reply is sent.
        EventBus.getDefault().post(new DataChangedEvent(DataChangedEvent.FORMAT_SDCARD_SUCCESS));
    }

    @Override
    public void cloudFormat(AudioModel model) {
        // Same as sdCardFormat, but for a cloud format.
        EventBus.getDefault().post(new DataChangedEvent(DataChangedEvent.FORMAT_CLOUD_SUCCESS));

    }

    @Override
    public void pageCanGoBack(AudioModel model) {
    }

    /*****************LED**********************/
    @Override
    public void statusLight(AudioModel model) {
    }

    @Override
    public void indicatorLight(AudioModel model) {

    }

    /******************PIRSensitivity********************/
    @Override
    public void PIRSensitivity(AudioModel model) {
    }

    @Override
    public void PIRStatus(AudioModel model) {
    }

    @Override
    public void addDoorBell(AudioModel model) {
    }

    @Override
    public void bellRing(AudioModel model) {
    }

    /*****************GET_WIFI***********************/
    @Override
    public void cameraScanWifiList(AudioModel model) {
    }

    @Override
    public void getTimezoneOffset(AudioModel model) {
        // subData must hold a "filter" array of zone ids. A missing array throws and is caught, so
        // no reply is sent.
        if (model == null || TextUtils.isEmpty(model.subData)) return;
        try {
            JSONObject jsonObject = new JSONObject(model.subData);
            JSONArray jsonArray = jsonObject.getJSONArray("filter");
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0, len = jsonArray.length(); i < len; i++) {
                // The offsets keep the order of the ids in the filter.
                list.add(formatTimeZoneOffset(jsonArray.getString(i)));
            }
            for (String offset : list) {
                CLLog.i("SettingPresenter", "str = " + offset);
            }
            // Sends the formatted lines through the request's methods object.
            model.methods.getTimezoneOffset(list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the id itself when any SettingAttributeModel has that id, and 0 otherwise. An id of
     * 0 returns 0 in both cases.
     */
    public int getSettingAttributeModelValue(int id) {
        SettingAttributeModel[] values = SettingAttributeModel.values();
        for (SettingAttributeModel settingAttrModel : values) {
            if (settingAttrModel.getId() == id) {
                return id;
            }
        }
        return 0;
    }

    @Override
    public void setCanaryDeviceFeature(AudioModel model) {
        CLLog.i("SettingPresenter", String.format(Locale.getDefault(), "setCanaryDeviceFeature model data = %s, subData = %s, methodName = %s", model.data, model.subData, model.methodName));
        try {
            // model.data is a JSON array of {id, value} entries, where value is itself a JSON
            // string for most ids. Unknown ids and empty values are skipped. A JSON error stops
            // the loop and skips persisting, although changes already made remain in memory.
            JSONArray settingJsonArray = new JSONArray(model.data);
            for (int i = 0, len = settingJsonArray.length(); i < len; i++) {
                JSONObject jsonObject = settingJsonArray.optJSONObject(i);
                int id = jsonObject.optInt("id");
                String value = jsonObject.optString("value");
                if (id == SettingAttributeModel.AttributeId_SilenceTime.getId()) {
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject timeQuiet = new JSONObject(value);
                        // Start and end arrive in seconds and are stored in milliseconds. For
                        // example, 3600 becomes 3600000.
                        long startTime = timeQuiet.optLong("starttime") * 1000;
                        long endTime = timeQuiet.optLong("endtime") * 1000;
                        cameraInfo.setQuietStartAndEndTime(startTime, endTime);
                    }
                } else if (id == SettingAttributeModel.AttributeId_RemoteWake.getId()) {
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject liveViewObject = new JSONObject(value);
                        int status = liveViewObject.optInt("status");
                        CLLog.i("SettingPresenter", "liveView = " + status);
                        // Live view is enabled only when status is 1.
                        cameraInfo.setLiveViewEnable(status == 1);
                    }
                } else if (id == SettingAttributeModel.AttributeId_LiveTimeLimit.getId()) {
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject liveTimeLimitObject = new JSONObject(value);
                        int playDuration = liveTimeLimitObject.optInt("playDuration");
                        // The raw value string is stored as the extended setting for this
                        // attribute id.
                        cameraInfo.setSettingExtendForKey(SettingAttributeModel.AttributeId_LiveTimeLimit.getId(), value);
                        EventBus.getDefault().post(new DataChangedEvent(DataChangedEvent.DOORBELL_LIVE_TIME));
                    }
                } else if (id == SettingAttributeModel.AttributeId_TransferQuality.getId()) {
                    if (!TextUtils.isEmpty(value)) {
                        // The raw value text is matched with contains. HIGH is tested before MID,
                        // and anything else is stored as LOW. Each branch refreshes the video
                        // definition and posts the change.
                        if (value.contains(CameraDevice.HIGH_BITRATE)) {
                            cameraInfo.setCurrentBitrate(CameraDevice.HIGH_BITRATE);
                            cameraInfo.updateVideoDefinitionValue();
                            EventBus.getDefault().post(new DataChangedEvent(DataChangedEvent.EVENT_VIDEO_DEFINITION_CHANGE));
                        } else if (value.contains(CameraDevice.MID_BITRATE)) {
                            cameraInfo.setCurrentBitrate(CameraDevice.MID_BITRATE);
                            cameraInfo.updateVideoDefinitionValue();
                            EventBus.getDefault().post(new DataChangedEvent(DataChangedEvent.EVENT_VIDEO_DEFINITION_CHANGE));
                        } else {
                            cameraInfo.setCurrentBitrate(CameraDevice.LOW_BITRATE);
                            cameraInfo.updateVideoDefinitionValue();
                            EventBus.getDefault().post(new DataChangedEvent(DataChangedEvent.EVENT_VIDEO_DEFINITION_CHANGE));
                        }
                    }
                } else if (id == SettingAttributeModel.AttributeId_TimeWatermark.getId()) {
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject liveViewObject = new JSONObject(value);
                        // A missing status defaults to 0, which turns the watermark off.
                        int status = liveViewObject.optInt("status", 0);
                        cameraInfo.setTimeWaterMaskOn(status == 1);
                    }
                } else if (id == SettingAttributeModel.AttributeId_TimeZone.getId()) {
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject timezoneObject = new JSONObject(value);
                        // Applies the zone to DateUtils in the same way as applyProfile, but
                        // unconditionally. A missing field uses the empty id.
                        String timezone = timezoneObject.optString("timezone", "");
                        if (AppConfig.SUPPORTTIMEZONE) {
                            TimeZone zone = TimeZone.getTimeZone(TimeZoneUtils2.getTimeZoneID(cameraInfo.isPrivarexDevice(), timezone));
                            DateUtils.setTimeZone(zone, TimeZoneUtils2.getZoneName(AppContextHolder.Companion.getContext(), cameraInfo.isPrivarexDevice(), TimeZoneUtils2.getTimeZoneID(cameraInfo.isPrivarexDevice(), timezone)),
                                    SystemUtils.is24HourFormat(AppContextHolder.Companion.getContext()));
                        } else {
                            DateUtils.setTimeZone(TimeZone.getTimeZone(TimeZoneUtils2.getTimeZoneID(cameraInfo.isPrivarexDevice(), timezone)),
                                    SystemUtils.is24HourFormat(AppContextHolder.Companion.getContext()));
                        }
                        cameraInfo.setTimeZone(timezone);
                    }
                } else if (id == SettingAttributeModel.AttributeId_HDVideo.getId()) {
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject hdVideoObject = new JSONObject(value);
                        // A missing status defaults to 1, meaning HD is "On".
                        int status = hdVideoObject.optInt("status", 1);
                        cameraInfo.setHDVideo(status == 1 ? "On" : "Off");
                        cameraInfo.updateVideoDefinitionValue();
                        EventBus.getDefault().post(new DataChangedEvent(DataChangedEvent.EVENT_VIDEO_DEFINITION_CHANGE));
                    }
                } else if (id == SettingAttributeModel.AttributeId_Title.getId()) {
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject titleObject = new JSONObject(value);
                        String title = titleObject.optString("title", "");
                        cameraInfo.setName(title);
                    }
                } else if (id == SettingAttributeModel.AttributeId_ViewTimeline.getId()) {
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject viewTimeLineObject = new JSONObject(value);
                        // A missing value defaults to mode 1.
                        int mode = viewTimeLineObject.optInt("value", 1);
                        cameraInfo.setPlayRecordMode(mode);
                    }
                } else if (id == SettingAttributeModel.AttributeId_AutoCruise.getId()) {
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject autoCruiseObject = new JSONObject(value);
                        int status = autoCruiseObject.optInt("status", 0);
                        cameraInfo.setAutoCruise(status == 1);
                    }
                } else if (id == SettingAttributeModel.AttributeId_CruiseMode.getId()) {
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject cruiseModeObject = new JSONObject(value);
                        int cruiseMode = cruiseModeObject.optInt("value", 0);
                        cameraInfo.setAutoCruiseMode(cruiseMode);
                    }
                } else if (id == SettingAttributeModel.AttributeId_MotionTrack.getId()) {
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject motionTrackObject = new JSONObject(value);
                        int status = motionTrackObject.optInt("status", 0);
                        cameraInfo.setMotionTrack(status == 1 ? "On" : "Off");
                    }
                } else if (id == SettingAttributeModel.AttributeId_WatermarkLogoStatus.getId()) {
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject watermarkLogoStatus = new JSONObject(value);
                        // A missing value defaults to 1, which turns the logo watermark on.
                        int status = watermarkLogoStatus.optInt("value", 1);
                        cameraInfo.setLogoWatermarkSwitch(status == 1);
                    }
                } else if (id == SettingAttributeModel.AttributeId_SuperDefinition.getId()) {
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject superDefinitionObject = new JSONObject(value);
                        // The value is stored as a number, defaulting to 1.
                        int status = superDefinitionObject.optInt("value", 1);
                        cameraInfo.setFhdValue(status);
                    }
                }
            }
            // One persist for the whole batch.
            DeviceComponents.getInstance().updateCameraInfo(cameraInfo.getSrcId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void useScene(AudioModel model) {

    }

    @Override
    public void getFaceList(final AudioModel model) {
        // model.data is the device share id, and model.subData chooses which faces are returned.
        final String deviceShareId = model.data;
        final String personType = model.subData;
        // An empty share id queries faces without a device filter, passing null. On failure the
        // page gets an empty face list.
        if (TextUtils.isEmpty(deviceShareId)){
            ComponentProvider.getFaceInstance().queryDeviceFaceList(null, DeviceComponents.getInstance().getMaxServiceDay(), 0, "", new OnResultListener<GetDeviceFaceResult>() {
                @Override
                public void onResult(GetDeviceFaceResult result) {
                    // A result with no data or no face list sends no reply.
                    if (result.getData() != null && result.getData().getFaceList() != null) {
                        List<GetDeviceFaceResult.DataBean.FaceListBean> faceList = result.getData().getFaceList();
                        buildFaceListResponse(faceList, personType, model);
                    }
                }

                @Override
                public void onError(NHEError error) {
                    buildFaceListResponse(null, personType, model);
                }
            });
        }else {
            ComponentProvider.getFaceInstance().queryDeviceFaceList(deviceShareId, DeviceComponents.getInstance().getMaxServiceDay(), 0, "", new OnResultListener<GetDeviceFaceResult>() {
                @Override
                public void onResult(GetDeviceFaceResult result) {
                    if (result.getData() != null && result.getData().getFaceList() != null) {
                        List<GetDeviceFaceResult.DataBean.FaceListBean> faceList = result.getData().getFaceList();
                        buildFaceListResponse(faceList, personType, model);
                    }
                }

                @Override
                public void onError(NHEError error) {
                    buildFaceListResponse(null, personType, model);
                }
            });
        }

    }

    /**
     * Turns the face records into a getFaceList message and delivers it on the main thread. A null
     * list gives an empty faceList with code "0".
     */
    private void buildFaceListResponse(List<GetDeviceFaceResult.DataBean.FaceListBean> faceList, String personType, AudioModel model){
        try {
            JSONObject faceListObject = new JSONObject();
            JSONArray faceArray = new JSONArray();
            if (faceList != null) {
                for (GetDeviceFaceResult.DataBean.FaceListBean faceListBean : faceList) {
                    JSONObject faceObject = new JSONObject();
                    faceObject.put("personName", faceListBean.getPersonName());
                    faceObject.put("personIdx", faceListBean.getPersonId());
                    // Named faces are typed 1 and unnamed faces 2. For example, with one named and
                    // one unnamed face and personType "2", only the unnamed one is sent.
                    faceObject.put("personType", (TextUtils.isEmpty(faceListBean.getPersonName()) ? 2 : 1));
                    faceObject.put("imageUrl", faceListBean.getHeaderPicUrl());
                    // "1" keeps only named faces, "2" only unnamed ones, anything else keeps all
                    if ("1".equals(personType)) {
                        if (!TextUtils.isEmpty(faceListBean.getPersonName())) {
                            faceArray.put(faceObject);
                        }
                    } else if ("2".equals(personType)) {
                        if (TextUtils.isEmpty(faceListBean.getPersonName())) {
                            faceArray.put(faceObject);
                        }
                    } else {
                        faceArray.put(faceObject);
                    }
                }
            }
            faceListObject.put("faceList", faceArray);
            JsonMessage msg = JsonMessage.create("getFaceList");
            msg.addSubJson("data", faceListObject);
            msg.addSubJson("code", "0");
            final String sendData = msg.getSendData();
            // Posting to the main looper makes the callback run on the main thread, whichever
            // thread calls this method.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    invokeCallback(model, sendData);
                }
            });
        } catch (Exception e) {
            // Any failure while building the message is only printed, and no reply is sent.
            e.printStackTrace();
        }
    }

    /**
     * 获取设备列表
     *
     * @param model
     */
    @Override
    public void getDeviceList(AudioModel model) {
        // Lists every known camera, not only this presenter's one. The loop variable shadows the
        // cameraInfo field.
        List<CameraDevice> devices = DeviceComponents.getInstance().getCameraInfos();
        try {
            JSONObject deviceData = new JSONObject();
            JSONArray deviceJonArray = new JSONArray();
            if (devices != null) {

                for (CameraDevice cameraInfo : devices) {
                    JSONObject device = new JSONObject();
                    device.put("deviceId", cameraInfo.getSrcId());
                    device.put("deviceName", cameraInfo.getName());
                    device.put("did", cameraInfo.getDid());
                    device.put("modelId", cameraInfo.getCameraModelId());
                    // A camera that is online but dormant is reported as offline.
                    device.put("online", cameraInfo.isOnline() && !cameraInfo.isDormant());
                    // Only cameras with an empty share id are included.
                    if (TextUtils.isEmpty(cameraInfo.getShareId())) {
                        deviceJonArray.put(device);
                    }
                }

            }
            deviceData.put("deviceList", deviceJonArray);
            JsonMessage msg = JsonMessage.create("getDeviceList");
            msg.addSubJson("data", deviceData);
            msg.addSubJson("code", "0");
            final String sendData = msg.getSendData();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    invokeCallback(model, sendData);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*******************系统推送***********************/

    @Override
    public void getSystemNotificationStatus(AudioModel model) {
        JSONObject status = new JSONObject();
        try {
            // "1" only when the notification service was found and reports notifications enabled.
            // Otherwise "0". String.format returns these constant strings unchanged.
            status.put("status", String.format(upnsService != null && upnsService.isNotificationEnabled() ? "1" : "0"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonMessage msg = JsonMessage.create("getSystemNotificationStatus");
        msg.addSubJson("data", status);
        msg.addSubJson("code", "0");

        final String sendData = msg.getSendData();
        // Delivered on the main thread with code "0", even when building the status failed.
        new Handler(Looper.getMainLooper()).post(() -> invokeCallback(model, sendData));
    }

    /**
     * Resolved through the router by path when the presenter is created. It may be null, and the
     * status check handles that.
     */
    private IUpnsService upnsService = (IUpnsService) RouterManager.getInstance()
            .getProvider("/upns/UpnsServiceImpl");

    @Override
    public void onDestroy(){
        // Must be called when the page closes, because the manager holds messageListener until
        // then. Pending SD flags are not cleared and will not run after this.
        CameraMessageManager.getInstance().unregisterMessageListener(messageListener);
    }

}
