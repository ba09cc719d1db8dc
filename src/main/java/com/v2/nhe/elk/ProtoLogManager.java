/*
 * Builds protobuf device logs and JSON trace logs and hands them to logging queues. init must run
 * first: it stores the device number, derives the request-id suffix, builds the shared DeviceInfo,
 * starts ProtoLogQueue and only then sets the initialized flag. The onEvent overloads wrap one or
 * many DeviceActions with request id, network type, DeviceInfo and time into a LOGCMD RelayMessage
 * for NHELogger. onTraceLog adds platform and version fields to a JSON object and queues it
 * through ProtoLogQueue.
 */
package com.v2.nhe.elk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.AllaRexUtils;
import com.v2.nhe.logger.NHELogger;
import com.v2.nhe.model.NHEEdgeFullLinkLogMessage;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProtoLogManager {

    private static final String TAG = "ProtoLog";
    /**
     * Shared by all request ids and changed only inside the synchronized generateRequestId.
     */
    private static int requestCounter = 0;
    /**
     * Keeps the counter below this bound, so it always fits the four hex digits of the id.
     */
    private static int maxRequestCount = 0xFFFF;
    /**
     * The device number without its first six characters, or a fixed fallback when the number is
     * empty; set by init and updateDeviceInfo.
     */
    private static String deviceIdSuffix;
    private static String deviceNo;
    private static RelayServerMessage.DeviceInfo deviceInfo;
    private ILogSender logSender;
    private Context context;
    /**
     * Set last in init, so both onEvent overloads drop events until setup has finished.
     */
    private boolean initialized;

    public static void enableLog(boolean enable) {
    }

    /**
     * The id is suffix, then current milliseconds, then the counter as four uppercase hex digits.
     * With suffix "AB", time 1700000000000 and counter 10, it is "AB1700000000000000A". The
     * counter runs 1 to 0xFFFE and then wraps to 0. Before any init, the suffix prints as "null".
     */
    public static synchronized String generateRequestId() {
        requestCounter++;

        if (requestCounter >= maxRequestCount) {
            requestCounter = 0;
        }
        return String.format("%s%s%04X", deviceIdSuffix,
                String.valueOf(System.currentTimeMillis()), requestCounter);
    }

    /**
     * The holder class is loaded on first call, which gives thread-safe lazy creation without
     * locking.
     */
    public static ProtoLogManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Matches the type string case-insensitively, and any unrecognized value maps to OTHER.
     */
    public static RelayServerMessage.DeviceLog.NETTYPE getNetworkType(Context context) {
        String type = DeviceInfoUtils.getNetworkType(context);
        RelayServerMessage.DeviceLog.NETTYPE ret = RelayServerMessage.DeviceLog.NETTYPE.OTHER;

        if (type.equalsIgnoreCase("WIFI")) {
            ret = RelayServerMessage.DeviceLog.NETTYPE.WIFI;
        } else if (type.equalsIgnoreCase("2G")) {
            ret = RelayServerMessage.DeviceLog.NETTYPE.G2;
        } else if (type.equalsIgnoreCase("3G")) {
            ret = RelayServerMessage.DeviceLog.NETTYPE.G3;
        } else if (type.equalsIgnoreCase("4G")) {
            ret = RelayServerMessage.DeviceLog.NETTYPE.G4;
        } else if (type.equalsIgnoreCase("5G")) {
            ret = RelayServerMessage.DeviceLog.NETTYPE.G5;
        }

        return ret;
    }

    public static RelayServerMessage.DeviceAction getProtobufLog(RelayServerMessage.DeviceAction.ACTIONTYPE type) {
        return RelayServerMessage.DeviceAction.newBuilder().setActiontype(type).build();
    }

    /**
     * A non-empty serial must have at least six characters for substring(6). DeviceInfo is not
     * rebuilt here.
     */
    public static void updateDeviceInfo(String sn) {
        deviceNo = sn;
        deviceIdSuffix = !TextUtils.isEmpty(deviceNo) ? deviceNo.substring(6) : "FFFFFFFFFFFF";
    }

    /**
     * Reuses the caller's id when it is present, so one request can be followed across logs;
     * otherwise a new id is generated.
     */
    public void onEvent(RelayServerMessage.DeviceAction type, String id) {
        if (!initialized) {
            CLLog.e(TAG, "ProtoLogManager is not init");
            return;
        }
        RelayServerMessage.DeviceLog.NETTYPE nettype = getNetworkType(context);
        String requestId = TextUtils.isEmpty(id) ? generateRequestId() : id;
        CLLog.i(TAG, String.format("id=[%s]:inner=[%s]", requestId, nettype));

        RelayServerMessage.DeviceLog log = RelayServerMessage.DeviceLog.newBuilder()
                .setRequestid(requestId)
                .setDeviceno(deviceNo == null ? "" : deviceNo)
                .addAppactions(type)
                .setNetwork(nettype)
                .setDeviceinfo(deviceInfo)
                .setTime(System.currentTimeMillis())
                .build();
        RelayServerMessage.RelayMessage message = RelayServerMessage.RelayMessage.newBuilder().setMessageType(RelayServerMessage.RelayMessage
                .MessageType.LOGCMD).setDeviceLog(log).build();
        NHELogger.getInstance().enqueueLog(message);
        return;
    }

    /**
     * The caller's network type wins over the detected one unless it is null. Both are logged so
     * they can be compared.
     */
    public void onEvent(RelayServerMessage.DeviceLog.NETTYPE nettype, List<RelayServerMessage.DeviceAction> actions) {
        if (!initialized) {
            CLLog.e(TAG, "ProtoLogManager is not init");
            return;
        }
        RelayServerMessage.DeviceLog.NETTYPE type = getNetworkType(context);
        String requestId = generateRequestId();
        CLLog.i(TAG, String.format("id=[%s]:inner=[%s],outer=[%s]", requestId, type, nettype));
        type = (null == nettype) ? type : nettype;
        RelayServerMessage.DeviceLog log = RelayServerMessage.DeviceLog.newBuilder()
                .setRequestid(requestId)
                .setDeviceno(deviceNo == null ? "" : deviceNo)
                .addAllAppactions(actions)
                .setNetwork(type)
                .setDeviceinfo(deviceInfo)
                .setTime(System.currentTimeMillis())
                .build();
        RelayServerMessage.RelayMessage message = RelayServerMessage.RelayMessage.newBuilder().setMessageType
                (RelayServerMessage.RelayMessage
                        .MessageType.LOGCMD).setDeviceLog(log).build();
        NHELogger.getInstance().enqueueLog(message);
        return;
    }

    public void init(Context context, String imei, String sdkVersion, String deviceModel, int channel, ILogSender
            logSender) {
        this.context = context;
        deviceNo = imei;
        this.logSender = logSender;
        // Same suffix rule as updateDeviceInfo: a non-empty number must have at least six
        // characters.
        deviceIdSuffix = !TextUtils.isEmpty(deviceNo) ? deviceNo.substring(6) : "FFFFFFFFFFFF";

        // The SDK version name is the fallback when the package lookup fails.
        String appVersion = AllaRexUtils.getSdkVersionName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName;
            CLLog.i(TAG, String.format("App version:%s, version code:%s", appVersion, packageInfo.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The version field combines both versions with a slash, for example "2.1.0/3.4". Imei is
        // left empty, and the number travels as deviceNo instead.
        deviceInfo = RelayServerMessage.DeviceInfo.newBuilder().setDevicetype(deviceModel).setVersion
                (appVersion + "/" + sdkVersion).setImei("").setOstype(RelayServerMessage.DeviceInfo.OSTYPE
                .ANDROID_OS).setOsversion(Build.VERSION.RELEASE).setChannel(channel).build();
        ProtoLogQueue.getInstance().init(context, logSender);
        // Setting this after the queue is started means no event is built before its sender
        // exists.
        initialized = true;
    }

    /**
     * Does not check the initialized flag; a null deviceInfo, meaning init has not run, or a null
     * data object silently drops the log. The caller's JSONObject is changed in place.
     */
    public void onTraceLog(String inName, JSONObject data) {
        try {
            if (null != data && null != deviceInfo) {
                data.put("osType", "android");
                data.put("version", deviceInfo.getVersion());
                ProtoLogQueue.getInstance().enqueueLog(new NHEEdgeFullLinkLogMessage(inName, data.toString()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static class InstanceHolder {
        private static ProtoLogManager instance = new ProtoLogManager();
    }
}
