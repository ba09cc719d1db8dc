/*
 * Runs the local access-point camera commands sent by an H5 page as JSON and replies to the page
 * with JsonMessage packets that hold a "code" (0 for success, -1 for most failures) and sometimes
 * "data". handlerMessage routes each "activity" either to the AP link manager (search, login,
 * cancel) or to a command session for the camera with the given MAC. Commands on that session run
 * on ThreadManager, and each reply is sent from the worker thread. Results of search and login
 * arrive later through the VIoTApDeviceReceiveListener callbacks, which reply through the sender
 * most recently stored by handlerMessage. A login only goes ahead when the requested MAC matches
 * the last successful search result, so a search must come first. Once a login succeeds, the
 * camera record with its password is saved in the local repository, and the per-device commands
 * and the password check depend on that record.
 */
package com.vi.nhe.web.webview.protocol;

import camera.discovery.CameraSearchInfo;

import android.content.Context;
import android.text.TextUtils;

import app.router.RouterManager;

import com.priberio.common.db.CameraApRepositoryImpl;
import com.bradevio.allarex.session.CLSessionRouter;
import com.ts.fullrelayjni.SDCardInfo;
import com.v2.nhe.CLXDeviceSession;
import com.v2.nhe.ap.VIoTApLinkManager;
import com.v2.nhe.ap.model.VIoTSearchInfo;
import com.v2.nhe.ap.protocol.IVIoTApLinkManager;
import com.v2.nhe.ap.protocol.VIoTApDeviceReceiveListener;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.model.CameraInfo;
import com.vi.nhe.web.JsonMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import analytics4.StatisticsManager;

public class ApLinkProtocol implements VIoTApDeviceReceiveListener {
    /**
     * Created in the constructor with this object as its listener, so all search and connection
     * results come back through the callbacks below.
     */
    private IVIoTApLinkManager apLinkManager;
    /**
     * Replaced by nearly every command, so async results and listener callbacks always reply
     * through the sender from the latest command, not the one that started the work.
     */
    private CommonH5ProtocolManager.MessageSender h5Sender;
    private CommonH5ProtocolManager.OperateCallback h5Request;
    /**
     * Starts as "0" and is replaced by the request's "type" (an empty string if absent); it is
     * used only as a statistics attribute.
     */
    private String searchType = "0";
    /**
     * Last search result with a non-empty MAC; loginLocalAP needs it, and a later failed search
     * leaves it unchanged.
     */
    private VIoTSearchInfo searchInfo;
    /**
     * One-entry cache: holds the session for a single device and is replaced when a different MAC
     * is requested.
     */
    private CLXDeviceSession deviceSession;
    private Context context;

    public ApLinkProtocol(Context context) {
        apLinkManager = new VIoTApLinkManager();
        apLinkManager.setApDeviceReceiveListener(this);
        this.context = context;
    }

    public void handlerMessage(JSONObject jsonObject, CommonH5ProtocolManager.MessageSender sender, CommonH5ProtocolManager.OperateCallback callback) {
        if (jsonObject == null) {
            return;
        }
        // A missing "activity" becomes an empty string, which matches no case, so the message is
        // dropped with no reply.
        String activity = jsonObject.optString("activity");
        //设备MAC地址
        String mac = jsonObject.optString("mac", "");
        switch (activity) {
            case "searchLocalAPDevice"://搜索局域网设备
                h5Sender = sender;
                h5Request = callback;
                searchType = jsonObject.optString("type");
                StatisticsManager.getInstance().onStartStatistic("1_APConnect_Time", "type", searchType);
                apLinkManager.searchApDevice();
                break;
            case "loginLocalAP"://登录局域网设备
                h5Sender = sender;
                h5Request = callback;
                String password = jsonObject.optString("password");
                // MAC comparison ignores case here. On a match the outcome comes later through
                // onConnectToApDevice, onDisconnectFromApDevice or onErrorInfo; otherwise -1 is
                // sent at once.
                if (searchInfo != null && !TextUtils.isEmpty(searchInfo.getMac()) && searchInfo.getMac().equalsIgnoreCase(mac)) {
                    apLinkManager.connectApDevice(searchInfo, password, false);
                } else {
                    JsonMessage messageBuilder = JsonMessage.create(activity);
                    messageBuilder.addSubJson("code", "-1");
                    if (h5Sender != null) {
                        h5Sender.sendPassiveMsgToH5(messageBuilder.getSendData());
                    }
                }
                break;
            case "updateLocalAPDevicePassword"://修改局域网设备密码
                h5Sender = sender;
                h5Request = callback;
                String newPwd = jsonObject.optString("password");
                // The old password is checked against the locally stored record before the camera
                // is contacted; see updateApDevicePassword2 for the codes.
                updateApDevicePassword2(mac, jsonObject.optString("oldPassword"), newPwd);
                break;
            case "searchLocalAPDeviceCancel":
                h5Sender = sender;
                h5Request = callback;
                apLinkManager.stopSearch();
                break;
            case "removeLocalAPDevice":
                h5Sender = sender;
                h5Request = callback;
                removeApDevice(mac);
                break;
            case "getLocalAPDeviceInfo":
                h5Sender = sender;
                h5Request = callback;
                getApDeviceInfo(mac);
                break;
            case "updateLocalAPDevicePasswordConfirm":
                // Does not store the sender or reply; it only drops the AP session and opens the
                // camera list.
                CLSessionRouter.getInstance().disconnectApIm();
                //跳到摄像头列表页面
                RouterManager.getInstance().navigation("/main/cameraListActivity");
                break;
            case "setAPDeviceName": {
                h5Sender = sender;
                h5Request = callback;
                String deviceName = jsonObject.optString("deviceName");
                // Renames only the local record; the camera itself is not contacted, so the reply
                // follows the repository result.
                boolean success = CameraApRepositoryImpl.INSTANCE.updateCameraApName(context.getContentResolver(), mac, deviceName);
                JsonMessage messageBuilder = JsonMessage.create(activity);
                messageBuilder.addSubJson("code", success ? "0" : "-1");
                h5Sender.sendPassiveMsgToH5(messageBuilder.getSendData());
            }
            break;
            case "getLocalAPDeviceSDCardInfo":
                h5Sender = sender;
                h5Request = callback;
                getApDeviceSdCardInfo(mac);
                break;
            case "formatLocalAPDeviceSDCard":
                h5Sender = sender;
                h5Request = callback;
                formatApDeviceSdCard(mac);
                break;
            case "saveLocalAPDeviceSetting":
                h5Sender = sender;
                h5Request = callback;
                String key = jsonObject.optString("key");
                String value = jsonObject.optString("value");
                try {
                    // The key must be a decimal integer. For example, "abc" throws
                    // NumberFormatException, which is caught and printed, and the page then gets
                    // no reply at all.
                    saveApDeviceSetting(mac, Integer.valueOf(key), value);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * A missing record for the MAC gives an immediate -1; otherwise the update runs on a worker
     * thread and replies from there.
     */
    private void saveApDeviceSetting(String mac, int key, String value) {
        CLXDeviceSession session = findDeviceSession(mac);
        if (session != null) {
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    JsonMessage builder = JsonMessage.create("saveLocalAPDeviceSetting");
                    int res = session.getCmdSession().updateDeviceConfig(mac, key, value);
                    // The session's 200 is mapped to 0, and any other status is passed through as
                    // is. For example, 500 is sent as "500", not as -1.
                    builder.addSubJson("code", String.valueOf(res == 200 ? 0 : res));
                    if (h5Sender != null) {
                        h5Sender.sendPassiveMsgToH5(builder.getSendData());
                    }
                }
            });

        } else {
            JsonMessage messageBuilder = JsonMessage.create("saveLocalAPDeviceSetting");
            messageBuilder.addSubJson("code", "-1");
            if (h5Sender != null) {
                h5Sender.sendPassiveMsgToH5(messageBuilder.getSendData());
            }
        }
    }

    /**
     * Any nonzero result from the camera becomes -1; the detailed value is not passed to the page.
     */
    private void formatApDeviceSdCard(final String mac) {
        final JsonMessage builder = JsonMessage.create("formatLocalAPDeviceSDCard");
        CLXDeviceSession session = findDeviceSession(mac);
        if (session != null) {
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {

                    int ret = session.getCmdSession().formatSDCard(mac);
                    if (ret == 0) {
                        builder.addSubJson("code", "0");
                    } else {
                        builder.addSubJson("code", "-1");
                    }
                    if (h5Sender != null) {
                        h5Sender.sendPassiveMsgToH5(builder.getSendData());
                    }
                }
            });
        } else {
            builder.addSubJson("code", "-1");
            if (h5Sender != null) {
                h5Sender.sendPassiveMsgToH5(builder.getSendData());
            }
        }
    }

    private void getApDeviceSdCardInfo(final String mac) {
        final JsonMessage builder = JsonMessage.create("getLocalAPDeviceSDCardInfo");
        CLXDeviceSession session = findDeviceSession(mac);
        if (session != null) {
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    SDCardInfo.SDCardUsage usage = new SDCardInfo.SDCardUsage();
                    // The usage object is filled in by the call, and its fields are read only when
                    // the call returns 0.
                    int ret = session.getCmdSession().getSDCardInfo(mac, usage);
                    if (ret == 0) {
                        builder.addSubJson("code", "0");
                        JSONObject dataObj = new JSONObject();
                        try {
                            dataObj.put("freeSize", usage.freesize);
                            // Sizes are copied as reported, with no unit conversion.
                            dataObj.put("totalSize", usage.totalsize);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        builder.addSubJson("data", dataObj);
                    } else {
                        builder.addSubJson("code", "-1");
                    }
                    if (h5Sender != null) {
                        h5Sender.sendPassiveMsgToH5(builder.getSendData());
                    }
                }
            });
        } else {
            builder.addSubJson("code", "-1");
            if (h5Sender != null) {
                h5Sender.sendPassiveMsgToH5(builder.getSendData());
            }
        }
    }

    /**
     * Code -100 means the local check failed (no stored record, empty old password, or mismatch
     * with the stored one); -1 means no session, a device error, or a failed local save.
     */
    private void updateApDevicePassword2(final String mac, final String oldPwd, final String newPwd) {
        final JsonMessage builder = JsonMessage.create("updateLocalAPDevicePassword");
        //校验本地记录的旧密码
        CameraSearchInfo cameraSearchInfo = CameraApRepositoryImpl.INSTANCE.queryCameraAp(context.getContentResolver(), mac);
        if (cameraSearchInfo == null || TextUtils.isEmpty(oldPwd) || !oldPwd.equals(cameraSearchInfo.getPassword())) {
            builder.addSubJson("code", "-100");
            if (h5Sender != null) {
                h5Sender.sendPassiveMsgToH5(builder.getSendData());
            }
            return;
        }
        CLXDeviceSession session = findDeviceSession(mac);
        if (session != null) {
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    int ret = session.getCmdSession().updateApDevicePassword(mac, oldPwd, newPwd);
                    if (ret == 0) {
                        // The stored password changes only after the camera accepts the new one;
                        // if this save fails the page gets -1 even though the camera already
                        // changed.
                        boolean updateResult = CameraApRepositoryImpl.INSTANCE.updateCameraApPwd(context.getContentResolver(), mac, newPwd);
                        builder.addSubJson("code", updateResult ? "0" : "-1");
                    } else {
                        builder.addSubJson("code", "-1");
                    }
                    if (h5Sender != null) {
                        h5Sender.sendPassiveMsgToH5(builder.getSendData());
                    }
                }
            });
        } else {
            builder.addSubJson("code", "-1");
            if (h5Sender != null) {
                h5Sender.sendPassiveMsgToH5(builder.getSendData());
            }
        }
    }

    private void getApDeviceInfo(final String mac) {
        final CLXDeviceSession session = findDeviceSession(mac);
        if (session != null) {
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {

                    JsonMessage builder = JsonMessage.create("getLocalAPDeviceInfo");
                    // The second argument is null, and any non-null map counts as success; a null
                    // map gives -1.
                    Map<Integer, String> configs = session.getCmdSession().getDeviceConfig(mac, null);
                    if (configs != null) {
                        // The reply needs both the camera settings and the local record; if the
                        // record is missing the page gets -1 even though the settings were read.
                        CameraSearchInfo cameraSearchInfo = CameraApRepositoryImpl.INSTANCE.queryCameraAp(context.getContentResolver(), mac);
                        if (cameraSearchInfo != null) {
                            JSONObject resultObj = new JSONObject();
                            try {
                                JSONObject deviceObj = new JSONObject();
                                deviceObj.put("fwVersion", cameraSearchInfo.getFwVersion());
                                deviceObj.put("mac", cameraSearchInfo.getMac());
                                deviceObj.put("model", cameraSearchInfo.getModel());
                                deviceObj.put("sn", cameraSearchInfo.getSn());
                                deviceObj.put("innerIP", cameraSearchInfo.getIp());
                                deviceObj.put("deviceName", cameraSearchInfo.getName());
                                resultObj.put("DeviceInfo", deviceObj);
                                JSONObject settingObj = new JSONObject();
                                for (Map.Entry<Integer, String> entry : configs.entrySet()) {
                                    // Integer config keys become string JSON keys. For example,
                                    // entry 7 → "on" appears as "7": "on" under canarySetting.
                                    settingObj.put(String.valueOf(entry.getKey()), entry.getValue());
                                }
                                resultObj.put("canarySetting", settingObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            builder.addSubJson("data", resultObj);
                            builder.addSubJson("code", "0");
                        } else {
                            builder.addSubJson("code", "-1");
                        }
                    } else {
                        builder.addSubJson("code", "-1");
                    }
                    if (h5Sender != null) {
                        h5Sender.sendPassiveMsgToH5(builder.getSendData());
                    }
                }
            });
        } else {
            JsonMessage builder = JsonMessage.create("getLocalAPDeviceInfo");
            builder.addSubJson("code", "-1");
            if (h5Sender != null) {
                h5Sender.sendPassiveMsgToH5(builder.getSendData());
            }
        }
    }

    private void removeApDevice(final String mac) {
        final JsonMessage builder = JsonMessage.create("removeLocalAPDevice");
        CLXDeviceSession session = findDeviceSession(mac);
        if (session != null) {
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Only a 0 result from resetting the camera leads to disconnecting, deleting
                    // the local record and opening the camera list, in that order, before the
                    // reply is sent.
                    int ret = session.getCmdSession().resetDevice(mac);
                    if (ret == 0) {
                        apLinkManager.disconnectApDevice();
                        //清除本地缓存的设备
                        CameraApRepositoryImpl.INSTANCE.deleteCameraAp(context.getContentResolver(), mac);
                        builder.addSubJson("code", "0");
                        //跳到摄像头列表页面
                        RouterManager.getInstance().navigation("/main/cameraListActivity");
                    } else {
                        builder.addSubJson("code", "-1");
                    }
                    if (h5Sender != null) {
                        h5Sender.sendPassiveMsgToH5(builder.getSendData());
                    }
                }
            });
        } else {
            builder.addSubJson("code", "-1");
            if (h5Sender != null) {
                h5Sender.sendPassiveMsgToH5(builder.getSendData());
            }
        }
    }

    /**
     * Reuses the cached session only when its device id equals the MAC with case taken into
     * account, unlike the case-insensitive check in loginLocalAP. Otherwise it builds a new
     * session from the stored record and caches it, or returns null when no record exists.
     */
    private CLXDeviceSession findDeviceSession(String mac) {
        if (deviceSession != null && !TextUtils.isEmpty(deviceSession.getDeviceId()) && deviceSession.getDeviceId().equals(mac)) {
            return deviceSession;
        }
        CameraSearchInfo cameraSearchInfo = CameraApRepositoryImpl.INSTANCE.queryCameraAp(context.getContentResolver(), mac);
        if (cameraSearchInfo != null) {
            deviceSession = new CLXDeviceSession(cameraSearchInfo.parse());
            return deviceSession;
        }
        return null;
    }

    @Override
    public void onSearchResult(VIoTSearchInfo info) {
        JsonMessage builder = JsonMessage.create("searchLocalAPDevice");
        // A null result or one with an empty MAC is reported as -1, and any earlier searchInfo is
        // kept.
        if (info != null && !TextUtils.isEmpty(info.getMac())) {
            this.searchInfo = info;
            builder.addSubJson("code", "0");
            JSONObject resultObj = new JSONObject();
            try {
                resultObj.put("mac", info.getMac());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            builder.addSubJson("data", resultObj);
        } else {
            builder.addSubJson("code", "-1");
        }
        if (h5Sender != null) {
            h5Sender.sendPassiveMsgToH5(builder.getSendData());
        }
    }

    @Override
    public void onConnectToApDevice(VIoTSearchInfo info, String pwd) {
        // Saves the found camera with the password that worked, which is the record later read by
        // findDeviceSession and by the old-password check.
        CameraSearchInfo cameraSearchInfo = new CameraSearchInfo(info);
        cameraSearchInfo.setPassword(pwd);
        CameraApRepositoryImpl.INSTANCE.updateCameraAp(context.getContentResolver(), cameraSearchInfo);
        JsonMessage builder = JsonMessage.create("loginLocalAP");
        builder.addSubJson("code", "0");
        if (h5Sender != null) {
            h5Sender.sendPassiveMsgToH5(builder.getSendData());
        }
    }

    @Override
    public void onDisconnectFromApDevice(String error) {
        // A disconnect is reported as a failed loginLocalAP, since the page only waits on that
        // activity.
        JsonMessage builder = JsonMessage.create("loginLocalAP");
        builder.addSubJson("code", "-1");
        if (h5Sender != null) {
            h5Sender.sendPassiveMsgToH5(builder.getSendData());
        }
    }

    @Override
    public void onApDeviceInitComplete(CameraInfo device) {
    }

    @Override
    public void onErrorInfo(int errCode, String msg) {
        JsonMessage builder = null;
        // Per the code's own comments, -1 to -3 are search failures and -4 and -5 are connection
        // failures; any other code leaves builder null, so nothing is sent.
        switch (errCode) {
            // 搜索失败
            case -3:
            case -2:
            case -1:
                builder = JsonMessage.create("searchLocalAPDevice");
                builder.addSubJson("code", "-1");
                break;
            // 连接失败
            case -5:
            case -4:
                builder = JsonMessage.create("loginLocalAP");
                builder.addSubJson("code", "-1");
                break;
        }
        if (builder != null && h5Sender != null) {
            h5Sender.sendPassiveMsgToH5(builder.getSendData());
        }
    }
}
