/*
 * Records each HTTP exchange for tracing without changing it. Before sending, it builds an
 * APP_HTTP event message holding the URL and the parsed request body, reads a trace id from the
 * U-mdc-ctx header and uploads a request trace log. After the response arrives, it peeks at the
 * body, builds a summary for three known endpoints or keeps the full JSON otherwise, and reports
 * the event depending on log level and business codes. It then uploads a response trace log under
 * the same trace id. The original response is returned, and peekBody leaves its body readable for
 * the caller.
 */
package com.bradevio.v4.httpclient;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.elk.VIoTGPManager;
import com.v2.nhe.model.VIoTAPIReqMsg;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FullLinkInterceptor implements Interceptor {
    private static final String TAG = "FullLinkInterceptor";

    @NonNull
    private String requestBodyToString(RequestBody requestBody) throws IOException {
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            return buffer.readUtf8();
        } else {
            return "";
        }
    }

    /**
     * JSON errors are printed and dropped, so tracing never blocks the request.
     */
    private void uploadReqTraceLog(String strTraceId, String url, String strBody) {
        try {
            JSONObject json = new JSONObject();
            json.put("url", url);
            json.put("type", "req");
            json.put("body", strBody);
            VIoTGPManager.getInstance().onTraceLog(VIoTGPManager.ACTIONTYPE.APP_HTTP, strTraceId, json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The full response text is kept only while the serialized JSON stays at 500 characters or
     * fewer. Longer output is replaced by a compact record with rspCode and msg, so a 2 KB body is
     * logged as type, code, rspCode and msg only.
     */
    private void uploadRspTraceLog(String strTraceId, int code, int nRspCode, String rspMsg, String rspParam) {
        try {
            JSONObject json = new JSONObject();
            json.put("type", "rsp");
            json.put("code", code);
            json.put("rspParam", rspParam);
            if (json.toString().length() > 500) {
                JSONObject json2 = new JSONObject();
                json2.put("type", "rsp");
                json2.put("code", code);
                json2.put("rspCode", nRspCode);
                json2.put("msg", rspMsg);
                json = json2;
            }
            VIoTGPManager.getInstance().onTraceLog(VIoTGPManager.ACTIONTYPE.APP_HTTP, strTraceId, json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The cast assumes APP_HTTP events are VIoTAPIReqMsg instances; this object collects URL,
        // body, result and code and is sent at the end.
        VIoTAPIReqMsg reqMsg = (VIoTAPIReqMsg) VIoTGPManager.getInstance().newEventMsg(VIoTGPManager.ACTIONTYPE.APP_HTTP);
        Request request = chain.request();
        HttpUrl url = request.url();
        // The body is read here, before proceed, so it can be recorded alongside the URL.
        String strBody = requestBodyToString(request.body());
        if (url != null) {
            reqMsg.setUrl(url.toString());
            // Bodies sent to the purchase server are not recorded. The URL is still recorded.
            // With no purchase domain known yet (null), every body is recorded.
            String purchaseServer = CLDNS.getLecamPurchaseServer();
            if (purchaseServer == null || !(url.toString()).contains(purchaseServer)) {
                // A null result is taken to mean the body is not JSON.
                JsonObject jsonObject = GsonUtils.fromJson(strBody, JsonObject.class);
                if(jsonObject == null) {//非json格式body
                    jsonObject = new JsonObject();
                    // The body is treated as form-encoded: pairs without exactly one '=' are
                    // skipped and values are stored undecoded. For example, "a=1&b&c=2=3" keeps
                    // only a=1. An empty body yields an empty object.
                    String[] params = strBody.split("&");
                    if(params != null) {
                        for(String p:params) {
                            String[] memberItem = p.split("=");
                            if (memberItem == null || memberItem.length != 2) {
                                continue;
                            }
                            jsonObject.addProperty(memberItem[0], memberItem[1]);
                        }
                        reqMsg.setBody(jsonObject);
                    }
                }else {
                    reqMsg.setBody(jsonObject);
                }
            } else {
                CLLog.d(TAG, String.format("ignore esd input url = %s", url));
            }
        }
        String strTraceId = "";
        try {
            // The header holds JSON whose "t" key is the trace id; a missing header or malformed
            // JSON leaves the id as "".
            String strMdc = request.header("U-mdc-ctx");
            if (strMdc != null) {
                JSONObject jsonMdc = new JSONObject(strMdc);
                strTraceId = jsonMdc.optString("t", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When no body was recorded, as for purchase-server URLs, the log body is "".
        uploadReqTraceLog(strTraceId, reqMsg.getUrl(), reqMsg.getBody()!=null?reqMsg.getBody().toString():"");
        Response response = chain.proceed(request);
        try {
            // Copies at most 512 KiB (524288 bytes) without consuming the response. A longer body
            // is truncated and may fail to parse below, in which case no event or response trace
            // is sent.
            ResponseBody responseBody = response.peekBody(1024L * 512L);
            if (responseBody != null) {
                String tmp = url.toString();
                String strRes = responseBody.string();
                JsonObject resJsonObj;
                // A response that is not a JSON object throws here and is caught below, so nothing
                // is recorded for it.
                JSONObject jsonRet = new JSONObject(strRes);
                // The device list is reduced to failflag, failmsg and a device count instead of
                // the whole list.
                if (tmp.contains("lecam/service/device/deviceListApp")) {
                    resJsonObj = new JsonObject();
                    resJsonObj.addProperty("failflag", jsonRet.optString("failflag"));
                    resJsonObj.addProperty("failmsg", jsonRet.optString("failmsg"));
                    JSONArray jsonArray = jsonRet.optJSONArray("devicelist");
                    resJsonObj.addProperty("deviceNum", jsonArray == null ? 0 : jsonArray.length());
                } else if (tmp.contains("/timeline/section/list")) {
                    resJsonObj = new JsonObject();
                    resJsonObj.addProperty("code", jsonRet.optString("code"));
                    resJsonObj.addProperty("msg", jsonRet.optString("msg"));
                    JSONObject dataObj = jsonRet.optJSONObject("data");
                    if (dataObj != null) {
                        resJsonObj.addProperty("region", dataObj.optString("region"));
                        JSONArray jsonArray = dataObj.optJSONArray("sections");
                        resJsonObj.addProperty("sectionNum", jsonArray == null ? 0 : dataObj.optJSONArray("sections").length());
                    }
                }else if (tmp.contains("/timeline/event/list")) {
                    resJsonObj = new JsonObject();
                    resJsonObj.addProperty("code", jsonRet.optString("code"));
                    resJsonObj.addProperty("msg", jsonRet.optString("msg"));
                    JSONObject dataObj = jsonRet.optJSONObject("data");
                    if (dataObj != null) {
                        resJsonObj.addProperty("region", dataObj.optString("region"));
                        JSONArray jsonArray = dataObj.optJSONArray("eventList");
                        resJsonObj.addProperty("eventNum", jsonArray == null ? 0 : dataObj.optJSONArray("eventList").length());
                    }
                }else {
                    // Responses from any other URL are stored in full.
                    resJsonObj = GsonUtils.fromJson(strRes, JsonObject.class);
                }
                // Two business-code conventions are read, failflag and code, each defaulting to 0
                // when absent.
                int nRspCode = jsonRet.optInt("failflag", 0);
                int nRspCode_ = jsonRet.optInt("code", 0);
                reqMsg.setRes(resJsonObj);
                reqMsg.setCode(response.code());
                reqMsg.setEndTm(System.currentTimeMillis());
                // At log level 3 or above, every exchange is reported. Otherwise it is reported
                // only when either code is neither 0 nor 200: failflag 0 with code 401 is sent,
                // while code 200 is not.
                if(VIoTUserInfoCenter.getInstance().getLogLevel() >= 3) {
                    VIoTGPManager.getInstance().onEvent(VIoTGPManager.ACTIONTYPE.APP_HTTP, reqMsg, "");
                }else if((nRspCode != 0 && nRspCode != 200) || (nRspCode_ != 0 && nRspCode_ != 200)){
                    VIoTGPManager.getInstance().onEvent(VIoTGPManager.ACTIONTYPE.APP_HTTP, reqMsg, "");
                }
                // failmsg is preferred, falling back to msg and then to "".
                String rspMsg = jsonRet.optString("failmsg", jsonRet.optString("msg", ""));
                // A nonzero failflag takes precedence; otherwise the code field is reported.
                if (nRspCode != 0) {
                    uploadRspTraceLog(strTraceId, reqMsg.getCode(), nRspCode, rspMsg, strRes);
                } else {
                    uploadRspTraceLog(strTraceId, reqMsg.getCode(), nRspCode_, rspMsg, strRes);
                }
            }
        } catch (Exception e) {
            // Any tracing failure is only logged, so the response still reaches the caller.
            CLLog.d(TAG, String.format("exception error = %s", e.getMessage()));
        }
        return response;
    }


}
