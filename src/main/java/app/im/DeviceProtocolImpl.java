/*
 * Turns camera commands into encoded device requests and hands them to a shared sender. Each
 * sending method first takes a sequence number from the sender. It then puts a request code, an
 * optional sub request and a parameter object into a JSON envelope (buildMessage), wraps that JSON
 * as a client command (buildRelayMessage), and embeds its bytes in a DeviceTransReq started by
 * buildDeviceTransReq. The finished request is printed as JSON for logging, and its bytes go to
 * sendMessage with the same seq and the target "1:" plus the hex id. Many methods set
 * authorization again after buildDeviceTransReq has already chosen it from shareId.
 */
package app.im;

import android.text.TextUtils;

import com.google.protobuf.AbstractMessageLite;
import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct;
import com.bradevio.allarex.model.PtzPositionInfo;
import com.zallenex.mdc.filter.imp.Oper;
import com.zallenex.mdc.filter.imp.TraceResult;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.elk.RelayServerMessage;
import com.v2.nhe.proto.IMCommon;
import com.v2.nhe.proto.IMCore;
import com.googlecode.protobuf.format.JsonFormat;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceProtocolImpl implements DeviceCommandApi {
    /**
     * Sends the encoded request for every method except deviceUpgrade, and supplies the seq for
     * all of them. It is assigned only in the constructor.
     */
    private ApCommandApi sender;

    /**
     * Binds the sender once, so this object keeps whatever QuicWrapper.getInstance returned when
     * it was created.
     */
    public DeviceProtocolImpl() {
        this.sender = QuicWrapper.getInstance();
    }

    /**
     * Builds the JSON envelope carried to the device: the current time, fixed session 1000001,
     * sequence 0, category "camera", a msgContent object and the cached source id. For example,
     * buildMessage(1792, 540, {}) yields msgContent
     * {"request":1792,"subRequest":540,"requestParams":{}}, while buildMessage(4105, -1, {})
     * leaves subRequest out. msgSequence stays 0 whatever seq the caller took; the per-request
     * number travels only in the DeviceTransReq head. If any put throws, the error is printed and
     * the partly filled object is still returned.
     */
    private JSONObject buildMessage(int request, int subReq, JSONObject requestParams) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgTimeStamp", System.currentTimeMillis());
            jsonObject.put("msgSession", 1000001);
            jsonObject.put("msgSequence", 0);
            jsonObject.put("msgCategory", "camera");
            JSONObject msgContent = new JSONObject();
            msgContent.put("request", request);
            // -1 means the request has no sub request
            if (subReq != -1) {
                msgContent.put("subRequest", subReq);
            }
            msgContent.put("requestParams", requestParams);
            jsonObject.put("msgContent", msgContent);
            // srcId uses the cached self source id, whereas getSdEventDetail asks
            // SessionDef.getSelfSrcId(null) for its clientid.
            jsonObject.put("srcId", SessionDef.getCacheSelfSrcId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Starts the outer request with a head that holds the current time, the caller's seq and a
     * TraceReq made from the trace info proxy, and with type 9999. Callers still add the target
     * and byte data and call build. The seq given here must be the same one later passed to
     * sendMessage.
     */
    private IMCore.DeviceTransReq.Builder buildDeviceTransReq(long seq, String shareId) {
        TraceResult tmp = Oper.getInstance().getTraceInfoProxy();
        IMCommon.TraceReq trace = IMCommon.TraceReq.newBuilder()
                .setT(tmp.getTraceId())
                .setI(tmp.isIgnore())
                .build();
        IMCommon.HeadReq headReq = IMCommon.HeadReq.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .setSeq(seq)
                .setTrace(trace)
                .build();
        IMCore.DeviceTransReq.Builder builder = IMCore.DeviceTransReq.newBuilder()
                .setHead(headReq)
                .setType(9999);
        // TextUtils.isEmpty treats null and "" alike, so both give authz type 0 and no authz info.
        // Any other value, such as "abc", gives type 1 and authz info {"shareId":"abc"}.
        if (TextUtils.isEmpty(shareId)) {
            builder.setAuthzType(0);
        } else {
            builder.setAuthzType(1);
            JSONObject authz = new JSONObject();
            try {
                authz.put("shareId", shareId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            builder.setAuthzInfo(authz.toString());
        }
        return builder;
    }

    /**
     * Wraps the envelope as a ClientCmd of type 33, addressed to deviceId, with the envelope's
     * text as clientMsg, inside a RelayMessage marked CLIENTCMD. Callers embed this message's
     * serialized bytes as the DeviceTransReq byte data. The string device id therefore travels
     * inside the payload, while the outer target is built from the integer id.
     */
    private RelayServerMessage.RelayMessage buildRelayMessage(String deviceId, JSONObject jsonObject) {
        RelayServerMessage.ClientCmd.Builder clientCmd = RelayServerMessage.ClientCmd.newBuilder()
                .setType(33)
                .setDeviceId(deviceId)
                .setClientMsg(jsonObject.toString());
        return RelayServerMessage.RelayMessage.newBuilder()
                .setClientCmd(clientCmd)
                .setMessageType(RelayServerMessage.RelayMessage.MessageType.CLIENTCMD).build();
    }


    /**
     * Sends request 4102 with no sub request and params {"eventId":[...]}, listing the ids in list
     * order; an empty list sends an empty array. A null list throws NullPointerException from the
     * loop, and the JSONException catch does not take it. Authorization here comes only from
     * buildDeviceTransReq.
     */
    @Override
    public ResponseHolder deleteSDCardEvent(int milan, String deviceId, String shareId, List<String> eventIds) {
        long seq = sender.getNextSendSeq();
        JSONObject json = new JSONObject();
        JSONArray arr = new JSONArray();
        try {
            for (String s : eventIds) {
                arr.put(s);
            }
            json.put("eventId", arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AbstractMessageLite msg = buildRelayMessage(deviceId, buildMessage(4102, -1, json));
        // Target example: milan 255 becomes "1:ff". Integer.toHexString reads the int as unsigned,
        // so -1 becomes "1:ffffffff". sendMessage below formats the same string.
        IMCore.DeviceTransReq request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(milan)))
                .setByteData(msg.toByteString())
                .build();

        // data is the built request printed as JSON by JsonFormat. It is logged and also passed to
        // sendMessage next to the encoded bytes.
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("deleteSDCardEvent, data : [%s]", data));
        // The cast relies on sendMessage returning a ResponseHolder; any other IMResponse would
        // throw ClassCastException here. The trace id argument is taken from the built request
        // through RequestTraceUtils.
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(milan)),
                request.toByteArray(), data, 20000);
    }

    @Override
    public IMCore.DeviceTransRsp focusContinuous(int milan, String deviceId, int type) {
        return null;
    }

    @Override
    public IMCore.DeviceTransRsp focusOnce(int milan, String deviceId, int type, int subValue) {
        return null;
    }

    /**
     * Queries with request 1792, sub request 540 and an empty parameter object.
     */
    @Override
    public ResponseHolder getCameraCurAudioInfo(int milan, String deviceId, String shareId) {
        long seq = sender.getNextSendSeq();
        AbstractMessageLite msg = buildRelayMessage(deviceId, buildMessage(1792, 540, new JSONObject()));
        IMCore.DeviceTransReq request = null;
        // This chain sets authorization a second time. The type uses the same empty test
        // buildDeviceTransReq applied, but the authz info is always set, even when shareId is
        // empty. With shareId "" the info is {"shareId":""}. With null, org.json's put removes the
        // key and the info is {}.
        try {
            request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(milan)))
                    .setByteData(msg.toByteString())
                    .setAuthzType(TextUtils.isEmpty(shareId) ? 0 : 1)
                    .setAuthzInfo(new JSONObject().put("shareId", shareId).toString())
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("getCameraCurAudioInfo, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(milan)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Same flow as getCameraCurAudioInfo, but with sub request 106. Its log call wraps data in an
     * explicit Object array, which String.format handles just like a plain argument.
     */
    @Override
    public ResponseHolder getDoorbellPowerStatus(int milan, String deviceId, String shareId) {
        long seq = sender.getNextSendSeq();
        AbstractMessageLite msg = buildRelayMessage(deviceId, buildMessage(1792, 106, new JSONObject()));
        IMCore.DeviceTransReq request = null;
        try {
            request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(milan)))
                    .setByteData(msg.toByteString())
                    .setAuthzType(TextUtils.isEmpty(shareId) ? 0 : 1)
                    .setAuthzInfo(new JSONObject().put("shareId", shareId).toString())
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("getDoorbellPowerStatus, data : [%s]", new Object[]{data}));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(milan)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Sends 1792/559 with startDate and endDate copied as given; nothing here parses or checks
     * them. A null date is dropped by put rather than sent as JSON null, so the device then sees
     * the key missing.
     */
    @Override
    public ResponseHolder getEventExistGroupByDaySD(int milan, String deviceId, String shareId, String startDate, String endDate) {
        long seq = sender.getNextSendSeq();
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("startDate", startDate);
            requestParams.put("endDate", endDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AbstractMessageLite msg = buildRelayMessage(deviceId, buildMessage(1792, 559, requestParams));
        IMCore.DeviceTransReq request = null;
        try {
            request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(milan)))
                    .setByteData(msg.toByteString())
                    .setAuthzType(TextUtils.isEmpty(shareId) ? 0 : 1)
                    .setAuthzInfo(new JSONObject().put("shareId", shareId).toString())
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("setKeepWakeUpTime, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(milan)),
                request.toByteArray(), data, 20000);
    }

    @Override
    public IMCore.DeviceTransRsp zoomContinuous(int milan, String deviceId, int type) {
        return null;
    }

    @Override
    public IMCore.DeviceTransRsp zoomOnce(int milan, String deviceId, int type, int subValue) {
        return null;
    }

    /**
     * Queries with 1792/557 and an empty parameter object. It sets authorization twice, as
     * getCameraCurAudioInfo does.
     */
    public ResponseHolder getSdEventOldestTime(int milan, String deviceId, String shareId) {
        long seq = sender.getNextSendSeq();
        AbstractMessageLite msg = buildRelayMessage(deviceId, buildMessage(1792, 557, new JSONObject()));
        IMCore.DeviceTransReq request = null;
        try {
            request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(milan)))
                    .setByteData(msg.toByteString())
                    .setAuthzType(TextUtils.isEmpty(shareId) ? 0 : 1)
                    .setAuthzInfo(new JSONObject().put("shareId", shareId).toString())
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("getSdEventOldestTime, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(milan)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Sends 1792/558 with params {"id_arr":[...],"clientid":...}. The ids keep their varargs
     * order, and a call with no ids sends an empty array.
     */
    public ResponseHolder getSdEventDetail(int milan, String deviceId, String shareId, long... ids) {
        long seq = sender.getNextSendSeq();
        JSONObject eventIds = new JSONObject();
        JSONArray array = new JSONArray();
        for (long l : ids) {
            array.put(l);
        }
        try {
            eventIds.put("id_arr", array);
            eventIds.put("clientid", SessionDef.getSelfSrcId(null));
        } catch (JSONException e) {
            // Here a JSONException while filling the params is rethrown as RuntimeException and
            // reaches the caller; the other methods only print such errors.
            throw new RuntimeException(e);
        }
        AbstractMessageLite msg = buildRelayMessage(deviceId, buildMessage(1792, 558, eventIds));
        IMCore.DeviceTransReq request = null;
        try {
            request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(milan)))
                    .setByteData(msg.toByteString())
                    .setAuthzType(TextUtils.isEmpty(shareId) ? 0 : 1)
                    .setAuthzInfo(new JSONObject().put("shareId", shareId).toString())
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("getSdEventDetail, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(milan)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Sends 4105 with no sub request and empty params. Authorization comes only from
     * buildDeviceTransReq, so an empty shareId leaves the authz info unset.
     */
    @Override
    public ResponseHolder querySDCardEventSummary(int milan, String deviceId, String shareId) {
        String data;
        long seq = sender.getNextSendSeq();
        AbstractMessageLite msg = buildRelayMessage(deviceId, buildMessage(4105, -1, new JSONObject()));
        IMCore.DeviceTransReq request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(milan)))
                .setByteData(msg.toByteString())
                .build();

        data = JsonFormat.printToString(request);

        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("querySDCardEventSummary, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(milan)),
                request.toByteArray(), data, 20000);
    }

    @Override
    public IMCore.DeviceTransRsp resetCameraZF(int milanId, String deviceId) {
        return null;
    }

    /**
     * Sends 1793/87 with empty params. The last sendMessage argument is 120 * 1000 = 120000 here,
     * six times the 20000 the other methods pass, and changing it affects only this command.
     */
    @Override
    public ResponseHolder sdCardFormat(int milan, String deviceId, String shareId) {
        String data;
        long seq = sender.getNextSendSeq();
        AbstractMessageLite msg = buildRelayMessage(deviceId, buildMessage(1793, 87, new JSONObject()));
        IMCore.DeviceTransReq request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(milan)))
                .setByteData(msg.toByteString())
                .build();
        data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("sdCardFormat, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(milan)),
                request.toByteArray(), data, 120 * 1000);
    }

    /**
     * Queries with 1792/85 and empty params. Authorization comes only from buildDeviceTransReq.
     */
    @Override
    public ResponseHolder sdCardInfo(int milan, String deviceId, String shareId) {
        String data;
        long seq = sender.getNextSendSeq();
        AbstractMessageLite msg = buildRelayMessage(deviceId, buildMessage(1792, 85, new JSONObject()));
        IMCore.DeviceTransReq request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(milan)))
                .setByteData(msg.toByteString())
                .build();

        data = JsonFormat.printToString(request);

        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("sdCardInfo, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(milan)),
                request.toByteArray(), data, 20000);
    }

    @Override
    public ResponseHolder sendMessageAck(int milan, long messageId, String deviceId, boolean isAck, String address) {
        return null;
    }

    /**
     * radarId forms the target, for example 16 gives "1:10"; panoramaId does not. In the params,
     * panoramaId goes under "value", operatorName under "angle" and scanAngle under "stand".
     * putOpt skips only null values, so these int values are always stored.
     */
    @Override
    @Deprecated
    public ResponseHolder panorama(int radarId, int panoramaId, int operatorName, int scanAngle, String deviceId, String shareId) {
        long seq = sender.getNextSendSeq();
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.putOpt("value", panoramaId);
            requestParams.putOpt("angle", operatorName);
            requestParams.putOpt("stand", scanAngle);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1793, 153, requestParams));
        IMCore.DeviceTransReq request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(radarId)))
                .setByteData(msg.toByteString())
                .build();
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("panorama, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(radarId)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Sends 1793/82 with {"value": direction}. It returns sendMessage's IMResponse without a cast,
     * unlike the methods that return ResponseHolder.
     */
    @Override
    public IMResponse ptzContinuous(int radarId, String deviceId, String shareId, int direction) {
        long seq = sender.getNextSendSeq();
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("value", direction);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1793, 82, requestParams));
        IMCore.DeviceTransReq request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(radarId)))
                .setByteData(msg.toByteString())
                .build();
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("ptzContinuous, data : [%s]", data));
        return sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(radarId)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Same shape as ptzContinuous, but with sub request 5. direction is passed through unchanged,
     * with no range check here.
     */
    @Override
    public IMResponse ptzOnce(int radarId, String deviceId, String shareId, int direction) {

        long seq = sender.getNextSendSeq();
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("value", direction);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1793, 5, requestParams));
        IMCore.DeviceTransReq request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(radarId)))
                .setByteData(msg.toByteString())
                .build();
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("ptzOnce, data : [%s]", data));
        return sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(radarId)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Sends 1793/81 with pan and tilt as given. getPtzPosition reuses sub request 81 under request
     * 1792, so only the request code tells the two apart.
     */
    @Override
    public IMResponse ptzPreset(int radarId, String deviceId, String shareId, int pan, int tilt) {
        long seq = sender.getNextSendSeq();
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("pan", pan);
            requestParams.put("tilt", tilt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1793, 81, requestParams));
        IMCore.DeviceTransReq request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(radarId)))
                .setByteData(msg.toByteString())
                .build();
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("ptzPreset, data : [%s]", data));
        return sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(radarId)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Sends 1792/81 with fixed params {"value":0}. The first argument forms the target, for
     * example 10 gives "1:a".
     */
    @Override
    public ResponseHolder getPtzPosition(int i, String deviceId, String shareId) {
        long seq = sender.getNextSendSeq();
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("value", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1792, 81, requestParams));
        IMCore.DeviceTransReq request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(i)))
                .setByteData(msg.toByteString())
                .build();
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("getPtzPosition, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(i)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Sends 1793/550 with x stored as "pan" and y as "tilt". It sets authorization twice, as
     * getCameraCurAudioInfo does.
     */
    @Override
    public ResponseHolder setBinocularPtzPosition(int i, String deviceId, String shareId, int x, int y) {
        long seq = sender.getNextSendSeq();
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("pan", x);
            requestParams.put("tilt", y);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1793, 550, requestParams));
        IMCore.DeviceTransReq request = null;
        try {
            request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(i)))
                    .setByteData(msg.toByteString())
                    .setAuthzType(TextUtils.isEmpty(shareId) ? 0 : 1)
                    .setAuthzInfo(new JSONObject().put("shareId", shareId).toString())
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("setBinocularPtzPosition, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(i)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Sends 1793/532 with a double value. org.json's put rejects NaN and infinities with
     * JSONException. That error is printed, and the params then go out as {} without "value".
     */
    @Override
    public ResponseHolder setBinocularZoom(int i, String deviceId, String shareId, double value) {
        long seq = sender.getNextSendSeq();
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1793, 532, requestParams));
        IMCore.DeviceTransReq request = null;
        try {
            request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(i)))
                    .setByteData(msg.toByteString())
                    .setAuthzType(TextUtils.isEmpty(shareId) ? 0 : 1)
                    .setAuthzInfo(new JSONObject().put("shareId", shareId).toString())
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("setBinocularZoom, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(i)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Queries with 1792/109 and empty params. It sets authorization twice, as
     * getCameraCurAudioInfo does.
     */
    @Override
    public ResponseHolder getWifiStrength(int i, String deviceId, String shareId) {
        long seq = sender.getNextSendSeq();
        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1792, 109, new JSONObject()));
        IMCore.DeviceTransReq request = null;
        try {
            request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(i)))
                    .setByteData(msg.toByteString())
                    .setAuthzType(TextUtils.isEmpty(shareId) ? 0 : 1)
                    .setAuthzInfo(new JSONObject().put("shareId", shareId).toString())
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("getWifiStrength, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(i)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Sends 1793/556 with time stored unchanged as a long under "value"; no unit conversion
     * happens here.
     */
    @Override
    public ResponseHolder setKeepWakeUpTime(int i, String deviceId, String shareId, long time) {
        long seq = sender.getNextSendSeq();
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("value", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1793, 556, requestParams));
        IMCore.DeviceTransReq request = null;
        try {
            request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(i)))
                    .setByteData(msg.toByteString())
                    .setAuthzType(TextUtils.isEmpty(shareId) ? 0 : 1)
                    .setAuthzInfo(new JSONObject().put("shareId", shareId).toString())
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("setKeepWakeUpTime, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(i)),
                request.toByteArray(), data, 20000);
    }


    @Override
    public IMCore.DeviceTransRsp setDevicePTZAutoCruisePos(int milanId, String deviceId, List<PtzPositionInfo> positionInfos) {
        return null;
    }

    /**
     * Sends 1793/100 with interval under "value". It returns only the string from the holder's
     * getImServerCMD, not the holder itself, so callers never see the rest of the response.
     */
    @Override
    public String setDeviceAcoustoOptic(int milan, String deviceId, String shareId, int interval) {
        long seq = sender.getNextSendSeq();
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("value", interval);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1793, 100, requestParams));
        IMCore.DeviceTransReq request = null;
        try {
            request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(milan)))
                    .setByteData(msg == null ? null : msg.toByteString())
                    .setAuthzType(TextUtils.isEmpty(shareId) ? 0 : 1)
                    .setAuthzInfo(new JSONObject().put("shareId", shareId).toString())
                    .build();
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("setDeviceAcoustoOptic, data : [%s]", data));
        ResponseHolder res = (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(milan)),
                request.toByteArray(), data, 20000);
        return res.getImServerCMD();
    }

    /**
     * Sends 1793/223 with {"act":[...]}, one object per list entry in order. A null list sends
     * "act":[] instead of failing.
     */
    @Override
    public ResponseHolder setDeviceFrighten(int i, String deviceId, String shareId, List<BeanAct> beanActList) {
        long seq = sender.getNextSendSeq();
        JSONObject requestParams = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            if (beanActList != null) {
                for (BeanAct beanAct : beanActList) {
                    JSONObject jb = new JSONObject();
                    int type = beanAct.getTp();
                    // Every entry gets "tm" and "tp", but "md" is added only when getTp() returns
                    // 2. For example, an entry whose getTp() is 1 sends just {"tm":...,"tp":1}.
                    if (type == 2) {
                        jb.put("md", beanAct.getMd());
                    }
                    jb.put("tm", beanAct.getTm());
                    jb.put("tp", beanAct.getTp());
                    jsonArray.put(jb);
                }
            }
            requestParams.put("act", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1793, 223, requestParams));
        IMCore.DeviceTransReq request = null;
        try {
            request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(i)))
                    .setByteData(msg.toByteString())
                    .setAuthzType(TextUtils.isEmpty(shareId) ? 0 : 1)
                    .setAuthzInfo(new JSONObject().put("shareId", shareId).toString())
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("setDeviceFrighten, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(i)),
                request.toByteArray(), data, 20000);
    }

    @Override
    public ResponseHolder setVideoTalkAck(int i, String deviceId, String shareId, int valueOf) {
        return null;
    }

    /**
     * Sends 1793/160 with value under "value". It sets authorization twice, as
     * getCameraCurAudioInfo does.
     */
    @Override
    public ResponseHolder setDeviceCall(int i, String deviceId, String shareId, int value) {
        long seq = sender.getNextSendSeq();
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1793, 160, requestParams));
        IMCore.DeviceTransReq request = null;
        try {
            request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(i)))
                    .setByteData(msg.toByteString())
                    .setAuthzType(TextUtils.isEmpty(shareId) ? 0 : 1)
                    .setAuthzInfo(new JSONObject().put("shareId", shareId).toString())
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("setDeviceCall, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(i)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Sends 1793/17. The bissd argument is stored under "bssid" and password under "key". putOpt
     * skips any null argument, so a null bssid, for example, sends params without that key.
     */
    @Override
    public ResponseHolder switchWifi(int milan, String deviceId, String shareId, String ssid, String password, String encryption, String bissd) {
        long seq = sender.getNextSendSeq();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("bssid", bissd);
            jsonObject.putOpt("ssid", ssid);
            jsonObject.putOpt("encryption", encryption);
            jsonObject.putOpt("key", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1793, 17, jsonObject));

        IMCore.DeviceTransReq request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(milan)))
                .setByteData(msg.toByteString())
                .build();
        String data = JsonFormat.printToString(request);
        // the request carries the wifi key, so its content is not logged
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", "switchWifi");
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(milan)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Queries with 1792/16 and empty params. Authorization comes only from buildDeviceTransReq.
     */
    @Override
    public ResponseHolder getWifiList(int milanId, String deviceId, String shareId) {
        String data;
        long seq = sender.getNextSendSeq();
        AbstractMessageLite msg = buildRelayMessage(deviceId, buildMessage(1792,
                16, new JSONObject()));
        IMCore.DeviceTransReq request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(milanId)))
                .setByteData(msg.toByteString()).build();
        data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("getWifiList, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(milanId)),
                request.toByteArray(), data, 20000);
    }

    @Override
    public IMCore.DeviceTransRsp p2pHole(int milan, String deviceId, int x, String y) {
        return null;
    }


    /**
     * Sends 1793/228 with fixed params {"value":0}. It sets authorization twice, as
     * getCameraCurAudioInfo does.
     */
    @Override
    public ResponseHolder stopAntiTamper(int i, String deviceId, String shareId) {
        long seq = sender.getNextSendSeq();
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("value", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1793, 228, requestParams));
        IMCore.DeviceTransReq request = null;
        try {
            request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(i)))
                    .setByteData(msg.toByteString())
                    .setAuthzType(TextUtils.isEmpty(shareId) ? 0 : 1)
                    .setAuthzInfo(new JSONObject().put("shareId", shareId).toString())
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("stopAntiTamper, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(i)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Sends 4097 with no sub request, carrying the service type, new version, url and check value.
     * The seq comes from the sender field, but the send goes through QuicWrapper.getInstance()
     * directly.
     */
    @Override
    public ResponseHolder deviceUpgrade(int i, String deviceId, String shareId, int serviceType, String newServiceVersion, String url, String check) {
        long seq = sender.getNextSendSeq();
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("serviceType", serviceType);
            requestParams.put("newServiceVersion", newServiceVersion);
            requestParams.put("url", url);
            requestParams.put("checkSum", check);
            // The check value is written under both spellings, checkSum and checksum; keep the two
            // in step when changing it.
            requestParams.put("checksum", check);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AbstractMessageLite msg = buildRelayMessage(deviceId, buildMessage(4097, -1, requestParams));

        // Instead of calling setTargetId, this passes the "1:%s" pattern, the hex id and the
        // builder (already holding authz and byte data) to DeviceTransRequests.buildRequest, whose
        // result is then printed and sent.
        IMCore.DeviceTransReq request = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(i)}, buildDeviceTransReq(seq, shareId)
                .setByteData(msg.toByteString()));
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("deviceUpgrade, data : [%s]", data));

        return (ResponseHolder) QuicWrapper.getInstance().sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(i)),
                request.toByteArray(), data, 20000);
    }

    /**
     * Sends 1793/541 with empty params. It sets authorization twice, as getCameraCurAudioInfo
     * does.
     */
    @Override
    public ResponseHolder stopCameraAudioPlay(int i, String deviceId, String shareId) {
        long seq = sender.getNextSendSeq();
        AbstractMessageLite msg = buildRelayMessage(deviceId,
                buildMessage(1793, 541, new JSONObject()));
        IMCore.DeviceTransReq request = null;
        try {
            request = buildDeviceTransReq(seq, shareId).setTargetId(String.format("1:%s", Integer.toHexString(i)))
                    .setByteData(msg.toByteString())
                    .setAuthzType(TextUtils.isEmpty(shareId) ? 0 : 1)
                    .setAuthzInfo(new JSONObject().put("shareId", shareId).toString())
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = JsonFormat.printToString(request);
        CLLog.d("NHEQuicWrapper DeviceProtocolImpl", String.format("stopCameraAudioPlay, data : [%s]", data));
        return (ResponseHolder) sender.sendMessage(1, 3003, seq, RequestTraceUtils.getTraceId(request),
                String.format("1:%s", Integer.toHexString(i)),
                request.toByteArray(), data, 20000);
    }
}
