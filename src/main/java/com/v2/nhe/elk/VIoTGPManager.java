/*
 * Builds trace and event log records and hands them to upload layers. The trace entry points wrap
 * an action name and its content into a JSON object with a numeric actionType and actionData.
 * doCheckLogRuleAndUpload then filters that object, attaches qosData ids taken from the current
 * relative id and the span id, applies the collect rule from VIoTLogRuleConfig, and passes
 * whatever survives to ProtoLogManager. onEvent instead serializes any object with Gson, flattens
 * its JSON into key/value properties of a DeviceAction protobuf and sends it through CLStatistic.
 * newEventMsg creates typed message objects stamped with the shared sessionId, the time, the
 * device id and the account.
 */
package com.v2.nhe.elk;

import android.content.Context;
import android.text.TextUtils;

import com.zallenex.mdc.filter.imp.Oper;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTLogRuleConfig;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.AllaRexUtils;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.common.utils.LogFilterUtil;
import com.v2.nhe.model.CLGPNetworkMessage;
import com.v2.nhe.model.VIoTAPIReqMsg;
import com.v2.nhe.model.VIoTBaseMessage;
import com.v2.nhe.model.VIoTPlayerMsg;
import com.v2.nhe.model.VIoTSessionCmdMsg;
import com.v2.nhe.model.VIoTStreamSdkMsg;
import com.v2.nhe.model.VIoTTCPBufferMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VIoTGPManager {

    private static final String TAG = "VIoTGPManager";

    /**
     * Numeric actionType codes written into trace JSON by onTraceLog and the custom entry points.
     * doCheckLogRuleAndUpload compares against the player and stream codes to choose a qosData
     * key.
     */
    private static final int ACTION_TYPE_PLAYER = 100;
    private static final int ACTION_TYPE_HTTP   = 102;
    private static final int ACTION_TYPE_IM     = 103;
    private static final int ACTION_TYPE_CUSTOM = 104;
    private static final int ACTION_TYPE_STREAM = 105;

    /**
     * action type
     */
    public enum ACTIONTYPE {
        /**
         * 播放器数据
         */
        APP_PLAYER,
        /**
         * Tcp buffer 数据
         */
        APP_BUFFER,
        /**
         * 网络请求
         */
        APP_HTTP,
        /**
         * 会话命令通道原始数据
         */
        APP_CMD,
        /**
         * APP端网络信息数据采集
         */
        APP_NETWORK,
        /**
         * IM
         */
        APP_IM,
        /**
         * STREAM
         */
        APP_STREAM
    }

    /**
     * Set once, when the singleton is created, to that moment in milliseconds. Every message built
     * by newEventMsg therefore carries the same pId.
     */
    private String sessionId = String.valueOf(System.currentTimeMillis());

    private VIoTGPManager(){}

    /**
     * SingletonHolder is loaded on the first call here, and the JVM creates INSTANCE at that
     * point. Construction therefore happens once and lazily, without explicit locking.
     */
    public static VIoTGPManager getInstance() {
        return VIoTGPManager.SingletonHolder.INSTANCE;
    }

    /**
     * Drops the call when action is null or empty. Otherwise actionContent must parse as a JSON
     * object; if it does not, the JSONException is printed and nothing is logged or uploaded.
     * traceId is passed through as the span id.
     */
    public void onCustomTraceLog(String action, String traceId, String actionContent) {
        try {
            if (TextUtils.isEmpty(action)) {
                return;
            }

            JSONObject jsonContent = new JSONObject();
            JSONObject jsonEntry = new JSONObject();
            jsonEntry.put("action", action);
            jsonEntry.put("actionContent", new JSONObject(actionContent));

            jsonContent.put("actionType", ACTION_TYPE_CUSTOM);
            jsonContent.put("actionData", jsonEntry);

            doCheckLogRuleAndUpload(traceId, jsonContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the pair into an entry and delegates to the JSONObject overload, which takes the trace
     * id from the current trace context. Unlike the String overload, an empty action is not
     * rejected here.
     */
    public void onCustomTraceLog(String action, JSONObject actionContent) {
        try {
            JSONObject jsonEntry = new JSONObject();
            jsonEntry.put("action", action);
            jsonEntry.put("actionContent", actionContent);
            onCustomTraceLog(jsonEntry);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * jsonEntry is used as actionData exactly as given. doCheckLogRuleAndUpload reads its action
     * key for the collect rule; if that key is absent, the rule check is skipped and the record is
     * uploaded.
     */
    public void onCustomTraceLog(JSONObject jsonEntry) {
        try {
            JSONObject jsonContent = new JSONObject();

            jsonContent.put("actionType", ACTION_TYPE_CUSTOM);
            jsonContent.put("actionData", jsonEntry);

            // Because the type here is 104, neither qosData key 1 nor key 2 can be added, so only
            // the relative id can reach qosData. This trace id is still forwarded as the upload
            // span id.
            String traceId = Oper.getInstance().getTraceInfoProxy().getTraceId();

            doCheckLogRuleAndUpload(traceId, jsonContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared sink for every trace entry point. The steps run in order: filter the record, give up
     * if actionData is missing, attach qosData, log, then let the collect rule decide whether to
     * upload. Any exception is printed and the record is dropped.
     */
    public void doCheckLogRuleAndUpload(String spanId, JSONObject jsonContent) {
        try {
            // Filtering runs before anything is read, so the action name, the type and the
            // uploaded content all come from the returned object, which replaces the local
            // reference.
            jsonContent = LogFilterUtil.filter(jsonContent);

            JSONObject jsonEntry = jsonContent.optJSONObject("actionData");
            if (jsonEntry == null) {
                return;
            }

            String action = jsonEntry.optString("action");
            int actionType = jsonContent.optInt("actionType");

            VIoTLogRuleConfig logRuleConfig = VIoTLogRuleConfig.getInstance();

            // Key 0 carries the current relative id when one is set. Keys 1 and 2 below are
            // mutually exclusive, so a record holds at most two keys.
            String curRelativeId = logRuleConfig.getCurRelativeId();
            Map<String, String> mQosData = new HashMap<>();
            if (!TextUtils.isEmpty(curRelativeId)) {
                mQosData.put("0", curRelativeId);
            }

            // Only the text after the first underscore is kept. For example, span id abc_12_34
            // with actionType 100 gives key 1 = 12_34, the same id with 105 gives key 2 = 12_34,
            // and with 102 nothing is added.
            if (!TextUtils.isEmpty(spanId) && spanId.contains("_")) {
                int index = spanId.indexOf("_");
                if (index != -1) {
                    if (actionType == ACTION_TYPE_PLAYER) {
                        mQosData.put("1", spanId.substring(index + 1));
                    } else if (actionType == ACTION_TYPE_STREAM) {
                        mQosData.put("2", spanId.substring(index + 1));
                    }
                }
            }

            // qosData is stored as a Gson-serialized string, not as a nested JSON object, and is
            // omitted entirely when no key was set.
            if (!mQosData.isEmpty()) {
                jsonContent.put("qosData", GsonUtils.toJson(mQosData));
            }

            // Logged before the collect rule runs, so records that are later skipped still appear
            // in the local log.
            CLLog.i("VIoTLogRuleConfig", String.format("traceId:%s, actionData:%s", spanId, jsonContent.toString()));

            // 只收集关注的action
            if (!TextUtils.isEmpty(action) && logRuleConfig.getTraceActions().contains(action)) {
                // This branch is reached only for actions listed in traceActions. Rule 2 always
                // uploads and rule 0 never does. Any other value uploads an action only the first
                // time it is seen: the action is recorded after the check, so the first call finds
                // it absent and uploads, and later calls find it and return.
                int collectRule = logRuleConfig.getCollectRule();

                boolean isUpload = true;
                if (collectRule == 2) {
                    isUpload = true;
                } else if (collectRule == 0) {
                    isUpload = false;
                } else {
                    if (logRuleConfig.getOnceTraceAction().contains(action)) {
                        isUpload = false;
                    } else {
                        isUpload = true;
                    }
                    logRuleConfig.getOnceTraceAction().add(action);
                }

                if (!isUpload) {
                    return ;
                }
            }

            // Reached for untracked or empty actions and for tracked ones the rule allows. The
            // filtered record, with any qosData, goes to ProtoLogManager under spanId.
            ProtoLogManager.getInstance().onTraceLog(spanId, jsonContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Picks a concrete message class for the type, then stamps it: pId from sessionId, clackTm
     * with the current time, phoId with the device id when CLStatistic holds a context, and number
     * with the account. endTm starts equal to clackTm.
     */
    public VIoTBaseMessage newEventMsg(ACTIONTYPE type) {
        VIoTBaseMessage msg = null;

        switch (type) {
            case APP_HTTP:
                msg = new VIoTAPIReqMsg();
                break;
            case APP_PLAYER:
                msg = new VIoTPlayerMsg();
                break;
            case APP_BUFFER:
                msg = new VIoTTCPBufferMsg();
                break;
            case APP_CMD:
                msg = new VIoTSessionCmdMsg();
                break;
            case APP_NETWORK:
                msg = new CLGPNetworkMessage();
                break;

            case APP_STREAM:
                msg = new VIoTStreamSdkMsg();
        }

        msg.setpId(sessionId);
        msg.setClackTm(System.currentTimeMillis());
        Context mContext = CLStatistic.mContext;
        // Without a context, phoId is simply left unset and the message is still returned.
        if (null != mContext) {
            msg.setPhoId(AllaRexUtils.getTid(mContext));
        }
        msg.setNumber(VIoTUserInfoCenter.getInstance().getAccount());
        msg.setEndTm(msg.getClackTm());
        return msg;
    }

    /**
     * Returns quietly when type or content is null. The content is serialized with Gson, filtered,
     * and flattened into string properties of a DeviceAction tagged with the mapped action type.
     * It is then logged and sent as a PROTOBUF statistic with spanId as its request id.
     */
    public <T> void onEvent(ACTIONTYPE type, T content, String spanId) {

        if (type == null || content == null) {
            return;
        }

        // action 类型转换
        RelayServerMessage.DeviceAction.ACTIONTYPE actionType = RelayServerMessage.DeviceAction.ACTIONTYPE.APP_HTTP;
        // Maps the local enum onto the protobuf enum by name. APP_IM has no branch, so it keeps
        // the APP_HTTP default.
        if (type == ACTIONTYPE.APP_PLAYER) {
            actionType = RelayServerMessage.DeviceAction.ACTIONTYPE.APP_PLAYER;
        } else if (type == ACTIONTYPE.APP_BUFFER) {
            actionType =  RelayServerMessage.DeviceAction.ACTIONTYPE.APP_BUFFER;
        } else if (type == ACTIONTYPE.APP_HTTP) {
            actionType = RelayServerMessage.DeviceAction.ACTIONTYPE.APP_HTTP;
        } else if (type == ACTIONTYPE.APP_CMD) {
            actionType =  RelayServerMessage.DeviceAction.ACTIONTYPE.APP_CMD;
        } else if (type == ACTIONTYPE.APP_NETWORK) {
            actionType = RelayServerMessage.DeviceAction.ACTIONTYPE.APP_NETWORK;
        } else if (type == ACTIONTYPE.APP_STREAM) {
            actionType = RelayServerMessage.DeviceAction.ACTIONTYPE.APP_STREAM;
        }

        // 获取日志全文
        String contentStr = GsonUtils.toJson(content);
        // 脱敏key 过滤处理
        contentStr = LogFilterUtil.filter(contentStr);


        // 解析生成DeviceAction内容
        RelayServerMessage.DeviceAction.Builder bodyBuilder = RelayServerMessage.DeviceAction.newBuilder();
        bodyBuilder.setActiontype(actionType);

        // Breadth-first flattening: each pass reads the objects of one nesting level, adds
        // non-object values as properties and queues nested objects for the next pass. The loop
        // ends when a pass finds no nested objects. For example, {"a":1,"b":{"c":2}} yields a=1 in
        // the first pass and c=2 in the second, and key b itself is never emitted. Keys repeated
        // at different levels become separate properties.
        List<JSONObject> jsonList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(contentStr);
            jsonList.add(jsonObject);

            while (jsonList.size() > 0) {
                List<JSONObject> tmpList = new ArrayList<>();

                for (JSONObject tmpObj : jsonList) {
                    Iterator<String> keys = tmpObj.keys();
                    String key;
                    Object val;
                    if (keys != null) {
                        while (keys.hasNext()) {
                            key = keys.next();
                            // Arrays are not descended into; they become properties through
                            // toString. An explicit JSON null comes back from opt as
                            // JSONObject.NULL, not null, so it is added as the text null.
                            val = tmpObj.opt(key);
                            if (val instanceof JSONObject) {
                                tmpList.add((JSONObject) val);
                            } else {
                                if (val != null) {
                                    bodyBuilder.addProperties(RelayServerMessage.MapFieldEntry.newBuilder().setKey(key).setValue(val.toString()).build());
                                }
                            }
                        }
                    }
                }

                // The next level replaces the current one only after the loop over it ends,
                // because jsonList cannot be modified while it is being iterated.
                jsonList.clear();
                jsonList.addAll(tmpList);
            }
        } catch (Exception e) {
            // If the filtered text is not a JSON object, the error is logged and the event is
            // still sent with whatever properties were gathered before the failure, possibly none.
            CLLog.d(TAG, e.getMessage());
            e.printStackTrace();
        }
        CLLog.d(TAG, String.format("on event, action type = [%s], action original data = %s", type, contentStr));

        CLStatisticLog proLog = CLStatistic.getEventLog(CLStatisticType.PROTOBUF);
        proLog.setReqId(spanId);
        proLog.setContents(bodyBuilder.build());
        CLStatistic.onEvent(proLog);
    }

    /**
     * Builds a trace record for a built-in action type. The switch sets the action name and
     * numeric type, then actionContent must parse as a JSON object before the record goes to
     * doCheckLogRuleAndUpload.
     */
    public void onTraceLog(ACTIONTYPE action, String spanId, String actionContent) {

        try {
            JSONObject jsonContent = new JSONObject();
            JSONObject jsonEntry = new JSONObject();

            // Only APP_IM, APP_PLAYER, APP_HTTP and APP_STREAM set a name and type. Any other
            // value leaves both unset, and the record proceeds with only actionContent.
            switch (action) {

                case APP_IM:
                    jsonEntry.put("action", "im");
                    jsonContent.put("actionType", ACTION_TYPE_IM);
                    break;
                case APP_PLAYER:
                    jsonEntry.put("action", "player");
                    jsonContent.put("actionType", ACTION_TYPE_PLAYER);
                    break;
                case APP_HTTP:
                    jsonEntry.put("action", "http");
                    jsonContent.put("actionType", ACTION_TYPE_HTTP);
                    break;
                case APP_STREAM:
                    jsonEntry.put("action", "stream");
                    jsonContent.put("actionType", ACTION_TYPE_STREAM);

            }

            // Content that is not valid JSON object text raises a JSONException, which is printed,
            // and nothing is logged or uploaded.
            jsonEntry.put("actionContent", new JSONObject(actionContent));

            jsonContent.put("actionData", jsonEntry);

            doCheckLogRuleAndUpload(spanId, jsonContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Caps content at 512 characters: null or longer content is replaced by an empty JSON object,
     * so the event is still traced without its details. For example, a 512-character string passes
     * unchanged and a 513-character one is sent as {}.
     */
    public void onTraceLogLimitContentSize(ACTIONTYPE action, String spanId, String actionContent) {
        if (actionContent == null) {
            onTraceLog(action, spanId, "{}");
        } else if (actionContent.length() > 512) {
            // 埋点内容不能超过512
            onTraceLog(action, spanId, "{}");
        } else {
            onTraceLog(action, spanId, actionContent);
        }
    }

    private static class SingletonHolder {
        private static VIoTGPManager INSTANCE = new VIoTGPManager();
    }
}
