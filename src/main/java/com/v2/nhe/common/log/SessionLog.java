/*
 * Turns session events delivered as JSON text into readable warn or error lines through CLLog.
 * printTcpBufferLog accepts only type 2, reads the "data" object, maps its action string to a
 * numeric id and then dispatches on that id to one formatter per kind of event. Each formatter
 * pulls its fields with opt getters, so a missing string prints as empty and a missing number as
 * 0. The link switch, p2p hole and thumb formatters stay silent unless the status field is -1.
 */
package com.v2.nhe.common.log;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionLog {
    private static final String TAG = "SessionLog";

    private static final String ACTION_PLAY_CMD = "play_cmd";

    private static final String ACTION_RLIVE = "rlive";

    private static final String ACTION_RPB = "rpb";

    private static final String ACTION_P2PLIVE = "p2plive";

    private static final String ACTION_P2PPB = "p2ppb";

    private static final String ACTION_P2PHOLE = "p2phole";

    private static final String ACTION_THUMB = "thumb";

    private static final String ACTION_CONNECT = "connect";

    private static final String ACTION_DISCONNECT = "disconnect";

    private static final String ACTION_CONNECT_FAIL = "connect_fail";
    private static final String ACTION_LINKSWITCH = "linkswitch";

    private static final String ACTION_EXCEPTION = "exception";

    /**
     * An empty peerid is read as a websocket failure and logged at warn level. A non-empty one is
     * read as a tcpbuffer failure and logged at error level.
     */
    private static void logConnectFail(String action, JSONObject jsonObject) {
        String deviceId = jsonObject.optString("peerid");
        String ip = jsonObject.optString("relayip");
        int port = jsonObject.optInt("port");
        int reason = jsonObject.optInt("reason");
        int stage = jsonObject.optInt("stage");
        if (TextUtils.isEmpty(deviceId)) {
            CLLog.w(TAG, String.format("websocket connect fail to %s:%s, reason = [%s], stage = [%s]", ip, port, reason, stage));
        } else {
            CLLog.e(TAG, String.format("tcpbuffer connect fail to %s:%s success, deviceId = [%s], reason = [%s], stage = [%s]", ip, port, deviceId, reason, stage));
        }
    }

    /**
     * Picks the websocket or tcpbuffer wording by whether peerid is empty; both cases log at warn
     * level.
     */
    private static void logConnectSuccess(String action, JSONObject jsonObject) {
        String deviceId = jsonObject.optString("peerid");
        String ip = jsonObject.optString("relayip");
        int port = jsonObject.optInt("port");
        CLLog.w(TAG, TextUtils.isEmpty(deviceId) ? String.format("websocket connect success to %s:%s", ip, port)
                : String.format("tcpbuffer connect success to %s:%s , deviceId = [%s]", ip, port, deviceId));
    }

    /**
     * Uses the same split as the failure log: websocket at warn level without a peerid, tcpbuffer
     * at error level with one.
     */
    private static void logDisconnect(String action, JSONObject jsonObject) {
        String deviceId = jsonObject.optString("peerid");
        String ip = jsonObject.optString("relayip");
        int port = jsonObject.optInt("port");
        int reason = jsonObject.optInt("reason");
        if (TextUtils.isEmpty(deviceId)) {
            CLLog.w(TAG, String.format("websocket disconnect from %s:%s, reason = [%s]", ip, port, reason));
        } else {
            CLLog.e(TAG, String.format("tcpbuffer disconnect from %s:%s, deviceId = [%s], reason = [%s]", ip, port, deviceId, reason));
        }
    }

    /**
     * Always logs at error level; a missing exception field prints as empty brackets.
     */
    private static void logException(String action, JSONObject jsonObject) {
        String exception = jsonObject.optString("exception");
        CLLog.e(TAG, String.format("session exception, reason = [%s]", exception));
    }

    /**
     * Only a status of -1 is logged. Any other status, including a missing one read as 0, is
     * ignored.
     */
    private static void logLinkSwitch(String action, JSONObject jsonObject) {
        String playType1 = jsonObject.optString("mode1");
        String playType2 = jsonObject.optString("mode2");
        int status = jsonObject.optInt("status");
        if (status == -1) {
            CLLog.w(TAG, String.format("link switch [%s] to [%s] fail", playType1, playType2));
        }
    }

    /**
     * Shared by the four live and playback actions, and the action string is printed so they can
     * be told apart. firstI, span and the frame counts are read as ints, so absent values print as
     * 0.
     */
    private static void logStartLive(String action, JSONObject jsonObject) {
        String deviceId = jsonObject.optString("peerid");
        int span = jsonObject.optInt("span");
        int audioFrameCnt = jsonObject.optInt("acnt");
        int videoFrameCnt = jsonObject.optInt("vcnt");
        int firstI = jsonObject.optInt("firstI");
        CLLog.w(TAG, String.format("start live/play back, deviceId = [%s], action = [%s], firstI = [%s], span = [%s], acnt = [%s], vcnt = [%s]",
                deviceId, action, firstI, span, audioFrameCnt, videoFrameCnt));
    }

    /**
     * Logs only when status is -1, and then includes connInfo as a raw string.
     */
    private static void logP2pHoleFailure(String action, JSONObject jsonObject) {
        String deviceId = jsonObject.optString("peerid");
        String p2pMode = jsonObject.optString("mode");
        int status = jsonObject.optInt("status");
        String connInfo = jsonObject.optString("connInfo");
        if (status == -1) {
            CLLog.w(TAG, String.format("p2p hole failure, deviceId = [%s], p2p mode = [%s], connInfo = [%s]", deviceId, p2pMode, connInfo));
        }
    }

    /**
     * Logs every play command. mode is read as an int, so a missing or non-numeric mode prints 0.
     */
    private static void logPlayCommand(String action, JSONObject jsonObject) {
        String deviceId = jsonObject.optString("peerid");
        int playMode = jsonObject.optInt("mode");
        CLLog.w(TAG, String.format("start live/play back cmd, deviceId = [%s], play mode = [%s]", deviceId, playMode));
    }

    /**
     * Logs only when status is -1; any other status produces no output.
     */
    private static void logThumbFailure(String action, JSONObject jsonObject) {
        String deviceId = jsonObject.optString("peerid");
        int status = jsonObject.optInt("status");
        if (status == -1) {
            CLLog.w(TAG, String.format("get thumb failure, deviceId = [%s]", deviceId));
        }
    }

    /**
     * Any type other than 2 is ignored without logging. Malformed logInfo throws JSONException,
     * which is printed and swallowed, and a missing data object skips all logging.
     */
    public static void printTcpBufferLog(int type, String logInfo) {
        if (type == 2) {
            try {
                JSONObject object = new JSONObject(logInfo);
                JSONObject json = object.optJSONObject("data");
                if (json != null) {
                    // optString returns an empty string rather than null when action is absent, so
                    // the string switch below cannot throw NullPointerException. An empty or
                    // unknown action leaves id at -1, which reaches the default case and logs
                    // nothing.
                    String action = json.optString("action");
                    int id = -1;
                    // For example, {"data":{"action":"rpb","peerid":"d1"}} maps rpb to id 2, which
                    // shares the branch of ids 1, 3 and 4 and goes to logStartLive.
                    switch (action) {
                        case ACTION_PLAY_CMD:
                            id = 0;
                            break;
                        case ACTION_RLIVE:
                            id = 1;
                            break;
                        case ACTION_RPB:
                            id = 2;
                            break;
                        case ACTION_P2PLIVE:
                            id = 3;
                            break;
                        case ACTION_P2PPB:
                            id = 4;
                            break;
                        case ACTION_P2PHOLE:
                            id = 5;
                            break;
                        case ACTION_THUMB:
                            id = 6;
                            break;
                        case ACTION_CONNECT:
                            id = 7;
                            break;
                        case ACTION_DISCONNECT:
                            id = 8;
                            break;
                        case ACTION_CONNECT_FAIL:
                            id = 9;
                            break;
                        case ACTION_LINKSWITCH:
                            id = 10;
                            break;
                        case ACTION_EXCEPTION:
                            id = 11;
                            break;
                        default:
                            break;
                    }
                    switch (id) {
                        case 0:
                            logPlayCommand(action, json);
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            logStartLive(action, json);
                            break;
                        case 5:
                            logP2pHoleFailure(action, json);
                            break;
                        case 6:
                            logThumbFailure(action, json);
                            break;
                        case 7:
                            logConnectSuccess(action, json);
                            break;
                        case 8:
                            logDisconnect(action, json);
                            break;
                        case 9:
                            logConnectFail(action, json);
                            break;
                        case 10:
                            logLinkSwitch(action, json);
                            break;
                        case 11:
                            logException(action, json);
                            break;
                        default:
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
