/*
 * Builds the JSON body of a device settings request sent over XMPP, and also rebuilds such a
 * request from incoming JSON. Each constructor stores a request code and a subrequest code, then
 * fills fields of a MessageContent and its RequestParams. toJsonString adds a "msgContent" object
 * to the parent's JSON, and RequestParams.parseParams picks the "requestParams" shape from an
 * ordered chain of checks in which the first match wins. The (srcId, requestData) constructor runs
 * the reverse path through parseFromJson. setParamsValue reads the request codes already stored,
 * so the codes must be set before a value is passed in.
 */
package com.v3.allarex.model;

import com.bradevio.allarex.model.CLXDeviceWifiInfo;
import com.bradevio.allarex.model.EventInfoIvpSDCard;
import com.bradevio.allarex.model.Pscoordinates;
import com.bradevio.allarex.model.PtzPositionInfo;
import com.bradevio.allarex.model.XmppRequest;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import allarex.core.AllaRexLog;

import com.priberio.common.util.GsonUtils2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class XmppSettingsRequest extends XmppRequest {
    /**
     * Timeout in milliseconds handed to the parent by every constructor that chains through
     * (request) or (request, subrequest); 60000 is one minute.
     */
    private static final int DEFAULT_TIMEOUT = 60000;
            private static final String TAG = "XmppSettingsRequest";
    /**
     * Assigned only here and never replaced, so the getters and both inner classes always share
     * this one instance.
     */
    private MessageContent msgContent = new MessageContent();
    /**
     * Set only by the (request, value, srcId) and (srcId, requestData) constructors; null
     * otherwise.
     */
    private String srcId;

    /**
     * Leaves subrequest at -1 and msgChannelNo at Integer.MIN_VALUE, so toJsonString writes
     * "subRequest": -1 and leaves out msgChannelNo.
     */
    public XmppSettingsRequest(int request) {
            super.setTimeout(DEFAULT_TIMEOUT);
                msgContent.request = request;
            }

            /**
             * The other constructors, apart from the single-code one and the JSON one, start here
             * so the code pair is stored before any field that depends on it. For subrequest 87
             * the timeout becomes 180000 ms, which is three minutes instead of one.
             */
            public XmppSettingsRequest(int request, int subrequest) {
            super.setTimeout(DEFAULT_TIMEOUT);
                // subrequest 87 gets a longer timeout
                if (subrequest == 87)
                    super.setTimeout(180000);
                msgContent.request = request;
                msgContent.subrequest = subrequest;
            }

            public XmppSettingsRequest(int request, int subrequest, int channelNo) {
                    this(request, subrequest);
                    msgContent.msgChannelNo = channelNo;
            }

            /**
             * value goes through setParamsValue after this(...) has stored the codes, so with
             * subrequest 18 it is kept as a timezone string rather than as value.
             */
            public XmppSettingsRequest(int request, int subrequest, Object value, int channelNo) {
                    this(request, subrequest);
                    msgContent.msgChannelNo = channelNo;
                    msgContent.requestParams.setParamsValue(value);
            }

            public XmppSettingsRequest(int request, int subrequest, String deviceId, Object value, int channelNo) {
                    this(request, subrequest);
                    msgContent.msgChannelNo = channelNo;
                    msgContent.requestParams.deviceId = deviceId;
                    msgContent.requestParams.setParamsValue(value);
            }

            /**
             * These three fields are written only by the subrequest 310 branch of parseParams, and
             * only when no earlier branch in that chain matches first.
             */
            public XmppSettingsRequest(int request, int subrequest, String deviceId, int ptzAction, int ptzDirect, int channelNo) {
                    this(request, subrequest);
                    msgContent.msgChannelNo = channelNo;
                    msgContent.requestParams.deviceId = deviceId;
                    msgContent.requestParams.ptzAction = ptzAction;
                    msgContent.requestParams.ptzDirect = ptzDirect;
            }

            /**
             * A non-null wifiInfo makes parseParams send bssid, ssid, encryption and key (from
             * getPassword), unless subrequest 559 or 490 or request 1845 matches first.
             */
            public XmppSettingsRequest(int request, int subrequest, CLXDeviceWifiInfo wifiInfo, int channelNo) {
                    this(request, subrequest);
                    msgContent.msgChannelNo = channelNo;
                    msgContent.requestParams.wifiAccountInfo = wifiInfo;
            }

            /**
             * When hasPanTilt is false, pan and tilt stay at Integer.MIN_VALUE and parseParams
             * skips the pan/tilt branch; bid is sent at msgContent level, not inside
             * requestParams.
             */
            public XmppSettingsRequest(int request, int subrequest, int pan, int tilt, String bid, boolean hasPanTilt, int chaNo) {
                    this(request, subrequest);
                    msgContent.msgChannelNo = chaNo;
                    msgContent.bid = bid;
                    if (hasPanTilt) {
                        msgContent.requestParams.pan = pan;
                        msgContent.requestParams.tilt = tilt;
                    }
            }

            /**
             * Any pan or tilt above Integer.MIN_VALUE makes requestParams just {pan, tilt}, unless
             * an earlier branch of parseParams matches.
             */
            public XmppSettingsRequest(int request, int subrequest, int pan, int tilt, int channelNo) {
                    this(request, subrequest);
                    msgContent.msgChannelNo = channelNo;
                    msgContent.requestParams.pan = pan;
                    msgContent.requestParams.tilt = tilt;
            }

            /**
             * value is assigned directly here, bypassing setParamsValue; the subrequest 153 branch
             * sends value, stand and angle together.
             */
            public XmppSettingsRequest(int request, int subrequest, int value, int angle, int stand, int channelNo) {
                    this(request, subrequest);
                    msgContent.requestParams.value = value;
                    msgContent.requestParams.angle = angle;
                    msgContent.requestParams.stand = stand;
                    msgContent.msgChannelNo = channelNo;
            }

            /**
             * The codes are fixed at 1793/163, and parseParams sends {"pos": [...]} with id, pan
             * and tilt per entry, or an empty array for a null list.
             */
            public XmppSettingsRequest(List<PtzPositionInfo> ptzPositionInfoList, int channelNo) {
                    this(1793, 163);
                    msgContent.msgChannelNo = channelNo;
                    msgContent.requestParams.ptzAutoCruiseList = ptzPositionInfoList;
            }

            /**
             * The codes are fixed at 1793/336; the list is turned into Gson text and re-parsed
             * into a JSONArray under "eventInfoList".
             */
            public XmppSettingsRequest(List<EventInfoIvpSDCard> eventInfoList, int channelNo, boolean isIvp) {
                    this(1793, 336);
                    msgContent.msgChannelNo = channelNo;
                    msgContent.requestParams.eventInfoList = eventInfoList;
            }

            /**
             * The codes are fixed at 1793/382; each point is sent with id, x, y, url, name, focus
             * and zoom under "pointList".
             */
            public XmppSettingsRequest(int channelNo, List<Pscoordinates> PscoordinatesList) {
                    this(1793, 382);
                    msgContent.msgChannelNo = channelNo;
                    msgContent.requestParams.pointList = PscoordinatesList;
            }

            /**
             * fileName is stored as url and written as "url" by the 441 and 557 branches of
             * parseParams, and as "path" for request 1825.
             */
            public XmppSettingsRequest(int request, int subrequest, String fileName, String id) {
                this(request, subrequest);
                msgContent.requestParams.url = fileName;
                msgContent.requestParams.id = id;
            }

            /**
             * Adds name to the url and id of the four-argument form; the 557 branch sends all
             * three, while the 1825 branch sends url as "path" plus name.
             */
            public XmppSettingsRequest(int request, int subrequest, String fileName, String name, String id) {
                this(request, subrequest);
                msgContent.requestParams.url = fileName;
                msgContent.requestParams.name = name;
                msgContent.requestParams.id = id;
            }

            /**
             * The request is fixed at 1845; parseParams writes channel_name and port only when id
             * is non-null, and otherwise sends an empty object.
             */
            public XmppSettingsRequest(int subrequest, String id, int port) {
                    this(1845, subrequest);
                    msgContent.requestParams.channelName = id;
                    msgContent.requestParams.port = port;
            }

            /**
             * With subrequest -1 neither timezone case in setParamsValue matches, so value is
             * always stored as value.
             */
            public XmppSettingsRequest(int request, Object value, String srcId) {
                this(request, -1);
                this.srcId = srcId;
                msgContent.requestParams.setParamsValue(value);
            }

            /**
             * input is stored as data and sent as {"data": input} only by the subrequest 490
             * branch.
             */
            public XmppSettingsRequest(int request, int subrequest, String input) {
                this(request, subrequest);
                msgContent.requestParams.data = input;
            }

            /**
             * A malformed string or a missing msgContent leaves request and subrequest at -1 and
             * every param at its default; the parse error is only logged.
             */
            public XmppSettingsRequest(String srcId, String requestData) {
                this.srcId = srcId;
                try {
                    msgContent.parseFromJson(new JSONObject(requestData).optJSONObject("msgContent"));
                } catch (Exception e) {
                    AllaRexLog.info(TAG, e, "XmppSettingsRequest");
                }
            }

            /**
             * Filled only by parseFromJson for request 8193 with subrequest 1; it is 0 otherwise.
             */
            public int getModeId() {
                return msgContent.requestParams.modeId;
            }

            /**
             * Set only when parseFromJson sees request 4099; it is 0 when the "status" key is
             * missing.
             */
            public int getWhiteLightStatus() {
                return msgContent.requestParams.whiteLightStatus;
            }

            public MessageContent getMsgContent() {
                return msgContent;
            }

            /**
             * For a parsed request this may be a raw JSON value, a two-element String array or a
             * JSON string, depending on the parseFromJson branch that ran.
             */
            public Object getParamValue() {
                return msgContent.requestParams.value;
            }

            public String getPersonId() {
                return msgContent.requestParams.personID;
            }

            @Override
            public int getRequest() {
                return msgContent.getRequest();
            }

            public String getSrcId() {
                return srcId;
            }

            @Override
            public int getSubrequest() {
                return msgContent.getSubrequest();
            }

            @Override
            public String toJsonString() {
                // org.json's put with a null value removes the key, so a null channelName, bid or
                // parseParams result is simply left out. An exception stops the build and is
                // logged, which can return the parent's JSON without "msgContent".
                JSONObject requestObject = super.toJsonObject();
                try {
                    JSONObject contentObject = new JSONObject();
                    contentObject.put("request", msgContent.request);
                    contentObject.put("subRequest", msgContent.subrequest);
                    contentObject.put("channelName", msgContent.channelName);
                    // Integer.MIN_VALUE means no channel was given, so the key is left out rather
                    // than sent as -2147483648.
                    if (msgContent.msgChannelNo != Integer.MIN_VALUE) {
                        contentObject.put("msgChannelNo", msgContent.msgChannelNo);
                    }
                    contentObject.put("bid", msgContent.bid);
                    contentObject.put("requestParams", msgContent.requestParams.parseParams());
                    requestObject.put("msgContent", contentObject);
                } catch (Exception e) {
                    AllaRexLog.info(TAG, e, "toJsonString");
                }

                return requestObject.toString();
            }

    @Override
    public void updateChannelName(@Nullable String channelName) {
        if (msgContent != null) {
            msgContent.setChannelName(channelName);
        }
    }

    /**
     * Non-static inner class holding the code pair, channel, bid and params; the outer class reads
     * its private fields directly.
     */
    public class MessageContent {
        private int request = -1;
        private int subrequest = -1;
        private int msgChannelNo = Integer.MIN_VALUE;
        private String bid;
        private RequestParams requestParams = new RequestParams();
        @Nullable
        private String channelName;

        @Nullable
        public String getChannelName() {
            return channelName;
        }

        public int getRequest() {
            return request;
        }

        public RequestParams getRequestParams() {
            return requestParams;
        }

        public int getSubrequest() {
            return subrequest;
        }


        /**
         * The codes are read before the params because RequestParams.parseFromJson branches on
         * request and subrequest. A missing bid becomes "" through optString.
         */
        public void parseFromJson(JSONObject contentObject) {
            if (contentObject == null) return;
            request = contentObject.optInt("request", -1);
            subrequest = contentObject.optInt("subRequest", -1);
            msgChannelNo = contentObject.optInt("msgChannelNo", Integer.MIN_VALUE);
            bid = contentObject.optString("bid");

            requestParams.parseFromJson(contentObject.optJSONObject("requestParams"));
        }

        public void setChannelName(@Nullable String channelName) {
            this.channelName = channelName;
        }
    }

    /**
     * Holds every field any request might carry; parseParams sends only the subset its chosen
     * branch names.
     */
    public class RequestParams {
        private CLXDeviceWifiInfo wifiAccountInfo = null;
        private List<PtzPositionInfo> ptzAutoCruiseList = null;
        private List<Pscoordinates> pointList = null;
        private List<EventInfoIvpSDCard> eventInfoList = null;
        private int modeId;
        /**
         * Integer.MIN_VALUE marks "not set", so the pan/tilt branch of parseParams fires only when
         * one of these is set.
         */
        private int pan = Integer.MIN_VALUE;
        private int tilt = Integer.MIN_VALUE;
        private int ptzAction =  Integer.MIN_VALUE;
        private int ptzDirect =  Integer.MIN_VALUE;
        /**
         * url, id and name default to "" so the 441, 557 and 1825 branches always write their
         * keys.
         */
        private String url = "";
        private String id = "";
        private String name = "";
        private String timezone;
        private Object value;
        private int port;
        private String channelName;
        private int angle;
        private int stand;
        private String personID;
        private String data;
        private String filePath;
        private String fileName;
        private String deviceId;
        private int whiteLightStatus;
        /**
         * Public and set only from outside this file; only the subrequest 559 branch sends them,
         * as {"point": {x, y}}.
         */
        public int x;
        public int y;
        public RequestParams() {
        }

        /**
         * Branches on the request code already parsed into msgContent, and each branch sets only
         * its own fields.
         */
        public void parseFromJson(JSONObject paramsObject) {
            if (paramsObject == null) return;
            if(msgContent.request == 1827) {
                personID = paramsObject.optString("personID");
            } else if(msgContent.request == -268435455) {
                // value becomes a two-element String array of account and password, and a missing
                // key gives "".
                value = new String[]{paramsObject.optString("account"), paramsObject.optString("password")};
            } else if(msgContent.request == 4099) {
                // The whole params object is kept as its JSON text rather than as a JSONObject.
                value = paramsObject.toString();
                AllaRexLog.d(TAG,"Request_BatteryStatus value is "+value);
                // A white-light notice (subrequest 0x225) carries the light's status.
                whiteLightStatus = paramsObject.optInt("status");
            } else if(msgContent.request == 8193 &&
                    msgContent.subrequest == 1) {
                modeId = paramsObject.optInt("modeId");
            } else{
                value = paramsObject.opt("value");
                // Missing keys fall back to Integer.MIN_VALUE, so pan and tilt stay unset unless
                // the JSON carries them.
                pan = paramsObject.optInt("pan", Integer.MIN_VALUE);
                tilt = paramsObject.optInt("tilt", Integer.MIN_VALUE);
            }
        }

            @Nullable
        public Object parseParams() {
            try {
                {
                    if(msgContent.subrequest == 559){

                        JSONObject main = new JSONObject();
                        JSONObject pointObject = new JSONObject();
                        pointObject.put("x", x);
                        pointObject.put("y", y);
                        main.put("point",pointObject);
                        return main;
                    } else if(msgContent.subrequest == 490){
                        JSONObject roiObject = new JSONObject();
                        roiObject.putOpt("data", data);
                        return  roiObject;
                    }else if(msgContent.request == 1845){
                        JSONObject kObject = new JSONObject();
                        if(null != this.channelName){
                            kObject.putOpt("channel_name",this.channelName);
                            kObject.putOpt("port",this.port);
                        }
                        return kObject;
                    }else if (null != wifiAccountInfo) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.putOpt("bssid", wifiAccountInfo.getBssid());
                        jsonObject.putOpt("ssid", wifiAccountInfo.getSsid());
                        jsonObject.putOpt("encryption", wifiAccountInfo.getEncryption());
                        jsonObject.putOpt("key", wifiAccountInfo.getPassword());
                        return jsonObject;
                    } else if(msgContent.request == 1825) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("path",this.url);
                        jsonObject.put("name",this.name);
                        return jsonObject;
                    } else if(pan > Integer.MIN_VALUE || tilt > Integer.MIN_VALUE) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("pan", pan);
                        jsonObject.put("tilt", tilt);
                        return jsonObject;
                    }else if(msgContent.subrequest == 310) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("deviceId", deviceId);
                        jsonObject.put("ptzAction", ptzAction);
                        jsonObject.put("ptzDirect", ptzDirect);
                        return jsonObject;
                    } else if(!TextUtils.isEmpty(personID)) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("personID", personID);
                        return jsonObject;
                    }else if(value != null && value instanceof JSONObject && ((JSONObject)value).optInt("step") != 0) {
                        AllaRexLog.i("SLIDEPTZ", "the request toJsonString, step = " + Integer.toString(((JSONObject) value).optInt("step")));
                        return value;
                    }else if(value != null && value instanceof JSONObject && ((JSONObject)value).optInt("external") != 0) {
                        AllaRexLog.i("SLIDEPTZ","the request toJsonString, step = "+Integer.toString(((JSONObject)value).optInt("step")));
                        return value;
                    }
                    else if(msgContent.getSubrequest() == 98 ||
                            msgContent.subrequest == 258 ||
                            msgContent.subrequest == 256 ||
                            msgContent.subrequest == 257 ||
                            msgContent.subrequest == 259) {
                        // These subrequests send value as is; a null value makes toJsonString
                        // leave out requestParams.
                        return value;
                    }else if(msgContent.subrequest == 128){
                        JSONObject kObject = new JSONObject();
                        // value goes out under "appid"; putOpt skips null entries, so an unset
                        // timezone is left out.
                        kObject.putOpt("appid",this.value);
                        kObject.putOpt("timezone",this.timezone);
                        return kObject;
                    }
                    else if (msgContent.subrequest == 163) {
                        JSONArray posInfoArray = new JSONArray();
                        if (null != ptzAutoCruiseList) {
                            for (PtzPositionInfo ptzPositionInfo : ptzAutoCruiseList) {
                                JSONObject posInfoObject = new JSONObject();
                                posInfoObject.putOpt("id", ptzPositionInfo.getId());
                                posInfoObject.putOpt("pan", ptzPositionInfo.getPan());
                                posInfoObject.putOpt("tilt", ptzPositionInfo.getTilt());
                                posInfoArray.put(posInfoObject);
                            }
                        }
                        JSONObject posInfoListObject = new JSONObject();
                        posInfoListObject.putOpt("pos", posInfoArray);
                        return posInfoListObject;
                    }
                    else if(msgContent.subrequest == 382) {
                        JSONArray posInfoArray = new JSONArray();
                        if (null != pointList) {
                            for (Pscoordinates psc : pointList) {
                                JSONObject posInfoObject = new JSONObject();
                                posInfoObject.putOpt("id", psc.getId());
                                posInfoObject.putOpt("x", psc.getX());
                                posInfoObject.putOpt("y", psc.getY());
                                posInfoObject.putOpt("url", psc.getUrl());
                                posInfoObject.putOpt("name", psc.getName());
                                posInfoObject.putOpt("focus", psc.getFocus());
                                posInfoObject.putOpt("zoom", psc.getZoom());
                                posInfoArray.put(posInfoObject);
                            }
                        }
                        JSONObject posInfoListObject = new JSONObject();
                        posInfoListObject.putOpt("pointList", posInfoArray);
                        return posInfoListObject;
                    }
                    else if(msgContent.subrequest == 336) {
                        // The Gson text is re-parsed so the list is put in as a real JSONArray and
                        // not as a quoted string.
                        JSONArray eventInfoArray = new JSONArray(GsonUtils2.toJson(eventInfoList));
                        JSONObject eventInfoListObject = new JSONObject();
                        eventInfoListObject.putOpt("eventInfoList", eventInfoArray);
                        return eventInfoListObject;
                    } else if(msgContent.subrequest == 153){
                        JSONObject object1 = new JSONObject();
                        object1.putOpt("value",value);
                        object1.putOpt("stand",stand);
                        object1.putOpt("angle",angle);
                        return object1;
                    }else if(msgContent.subrequest == 71){
                        JSONObject object1 = new JSONObject();
                        object1.putOpt("value",value);
                        // len is the character count of value's string form; for example, "abc"
                        // gives 3.
                        if(null != value) object1.putOpt("len",value.toString().length());
                        return object1;
                    } else if(msgContent.subrequest == 441){

                        JSONObject object1 = new JSONObject();
                        object1.putOpt("url",this.url);
                        object1.putOpt("id",this.id);
                        return object1;
                    }
                    else if(msgContent.subrequest == 557){

                        JSONObject object1 = new JSONObject();
                        object1.putOpt("url",this.url);
                        object1.putOpt("name",this.name);
                        object1.putOpt("id",this.id);
                        return object1;
                    }
                    else {
                        // This is the fallback. putOpt skips nulls, so with neither value nor
                        // timezone set it sends {}.
                        JSONObject object1 = new JSONObject();
                        object1.putOpt("value",value);
                        object1.putOpt("timezone",this.timezone);
                        return object1;
                    }
                }
            } catch (Exception e) {
                AllaRexLog.info(TAG, e, "parseParams");
                return null;
            }
        }

        public void setParamsValue(Object value) {
            // these requests carry a timezone instead of a plain value
            if (msgContent.getSubrequest() == 18 || (
                    msgContent.getRequest() == 1824 && msgContent.getSubrequest() == 1 )  ) {
                this.timezone = String.valueOf(value);
            } else {
                this.value = value;
            }
        }
    }
}
