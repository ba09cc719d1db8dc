/*
 * Sends camera requests to the soul server for live and playback video, audio talk, timelines,
 * keepalive, stream configuration and snapshots. Each public method first calls initParams, which
 * loads the camera's webcam id, device token and, when a tenant match is found, the AK key and
 * secret from SaasSessionStore into the inherited request state. It then builds a JSON body and
 * issues the request. Live start adds a recovery step for one response code and starts a heartbeat
 * through SaasVideoHelper on success; live stop ends that heartbeat.
 */
package com.v4.nhe.libsaas;

import android.text.TextUtils;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.CLXEncryptUtils;
import com.v2.nhe.common.utils.GsonUtils;
import org.jose4j.lang.JoseException;
import com.v4.nhe.libsaas.http.SaasRequestWrapper;
import com.v4.nhe.libsaas.model.AKSInfoRsp;
import com.v4.nhe.libsaas.model.CameraSnapResult;
import com.v4.nhe.libsaas.model.OrgDeviceDTO;
import com.v4.nhe.libsaas.model.SaasTimeLineResult;
import com.v4.nhe.libsaas.model.StreamConfigResult;
import com.v4.nhe.libsaas.model.TimeLineEventListResult;
import com.v4.nhe.libsaas.model.VideoParamModel;
import com.v4.nhe.libsaas.model.VideoPlayRsp;
import com.v4.nhe.libsaas.model.VideoRequestParamModel;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaasVideoImpl extends SaasRequestWrapper {
  /**
   * Read once when the instance is created.
   */
  private String soulServer = Dns.createInstance().getSoulServer();
  public static final String TAG = "Aks_Value";


  /**
   * Per-instance helper that carries the live heartbeat, so starting and stopping it go through
   * this same object.
   */
  SaasVideoHelper videoHelper = new SaasVideoHelper();

  // Sets the device token and, when the device's tenant matches an AK entry, the product key and secret.
  private void initParams(long webcamId) {
    // The request methods take no camera id, so the camera reaches them only through these
    // setters; every public method calls this first.
    setWebcamId(webcamId);
    // Null when no token was stored for this camera.
    String deviceToken = SaasSessionStore.getInstance().getDeviceToken(webcamId);
    setDeviceToken(deviceToken);

    // Null until AK info has been stored. Then the product key and secret keep whatever values an
    // earlier call set. Once it is stored, they are cleared before the search.
    AKSInfoRsp.DataDTO aksInfoDT0 = SaasSessionStore.getInstance().getAksInfoDT0();
    if (aksInfoDT0 != null) {
      setProductKey(null);
      setProductSecret(null);
      List<AKSInfoRsp.DataDTO.AksDTO> ak = aksInfoDT0.getAks();

      for(int i = 0; i < ak.size(); i++) {
        AKSInfoRsp.DataDTO.AksDTO aksDTO = ak.get(i);
        if (aksDTO!=null && aksDTO.getDesc() != null) {
          // Device info stored under the same webcam id supplies the tenant that is matched
          // against each entry's outer tenant id.
          OrgDeviceDTO deviceInfo = SaasSessionStore.getInstance().getDeviceInfo(webcamId);
          // outTenantId is turned into a string for the comparison; for example, 42 matches an
          // entry whose outer tid is "42".
          if (aksDTO.getDesc().getOuterTid().equals(deviceInfo.outTenantId+"")) {
            String key = aksDTO.getDesc().getAccessKey();
            CLLog.d(TAG, String.format("key:%s,secret decrypt before", key));
            String secret = aksDTO.getDesc().getSecretEncrypt();
            // The secret is stored encrypted and is decrypted here before use; the log lines
            // around it print only the key.
            secret = CLXEncryptUtils.decrypt(secret);
            CLLog.d(TAG, String.format("key:%s,secret decrypt after", key));
            // The first matching entry ends the search even when its key or decrypted secret is
            // empty. In that case nothing is set and both stay cleared.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(secret)) {
              setProductKey(key);
              setProductSecret(secret);
            }
            return;
          }
        }

      }
    }

  }

  /**
   * Returns the Call for this first attempt only. A retry after recovery starts a new request
   * whose Call is not returned.
   */
  public Call getLiveAddress(final VideoRequestParamModel paramModel, boolean isMainThread,
                             final OnResultListener<VideoPlayRsp> listener) {
    initParams(paramModel.data.webcamId);
    return requestAsyncOnThread(soulServer, "/sclient/camera/video/live/start", GsonUtils.toJson(paramModel), 1, isMainThread, new OnResultListener<VideoPlayRsp>() {
      @Override
      public void onResult(VideoPlayRsp rsp) {
        // On this code the helper tries to recover first. The original listener hears nothing for
        // this response unless recovery reports false, in which case it gets this response.
        if (rsp.getCode() == 58351) {
          VideoParamModel videoParamModel = paramModel.data;
          SaasVideoHelper.handleResultError(videoParamModel.branchId, videoParamModel.outTenantId, videoParamModel.webcamId, rsp.getCode(), new ResultCallback() {
            @Override
            public void onResult(boolean result) throws JoseException {
              // On true the whole request runs again, which reruns initParams and picks up any
              // token or keys stored in the meantime. If the retry gets the same code, recovery
              // runs again.
              if (result) {
                getLiveAddress(paramModel, isMainThread, listener);
              } else if (listener != null) {
                listener.onResult(rsp);
              }
            }
          });
        } else {
          if (listener != null) {
            listener.onResult(rsp);
            // The heartbeat starts only after the listener has been told, and only when a listener
            // was given. It uses the subscribeId that was sent in the request.
            if (paramModel != null && paramModel.data != null) {
              VideoParamModel videoParamModel = paramModel.data;
              videoHelper.startSendLiveHeart(videoParamModel.webcamId, videoParamModel.subscribeId);
            }
          }
        }
      }

      @Override
      public void onError(NHEError nheError) {
        // Errors go straight to the listener, without recovery or a heartbeat.
        if (listener != null) {
          listener.onError(nheError);
        }
      }
    });
  }

  public void stopLive(VideoRequestParamModel videoRequestParamModel, OnResultListener<VideoPlayRsp> listener) {
    initParams(videoRequestParamModel.data.webcamId);
    // The heartbeat is stopped right after the stop request is sent, without waiting for its
    // response.
    requestAsync(soulServer, "/sclient/camera/video/live/stop", GsonUtils.toJson(videoRequestParamModel), 1, listener);
    videoHelper.stopSendLiveHeart();
  }

  public Call getPlaybackAddress(VideoRequestParamModel videoRequestParamModel, boolean isAsync, OnResultListener<VideoPlayRsp> listener) {
    initParams(videoRequestParamModel.data.webcamId);
    // Unlike live start, there is no recovery and no heartbeat; the response goes straight to the
    // listener.
    return requestAsyncOnThread(soulServer, "/sclient/camera/video/replay/start", GsonUtils.toJson(videoRequestParamModel), 1, isAsync, listener);
  }

  public void stopPlayback(VideoRequestParamModel videoRequestParamModel, OnResultListener<VideoPlayRsp> listener) {
    initParams(videoRequestParamModel.data.webcamId);
    requestAsync(soulServer, "/sclient/camera/video/replay/stop", GsonUtils.toJson(videoRequestParamModel), 1, listener);
  }

  public void getTalkPushAddress(VideoRequestParamModel videoRequestParamModel, OnResultListener<VideoPlayRsp> onResultListener) {
    initParams(videoRequestParamModel.data.webcamId);
    requestAsync(soulServer, "/sclient/camera/audio/talk/start", GsonUtils.toJson(videoRequestParamModel), 1, onResultListener);
  }

  public void stopAudioTalk(VideoRequestParamModel videoRequestParamModel, OnResultListener<VideoPlayRsp> videoPlayRspOnResultListener) {
    initParams(videoRequestParamModel.data.webcamId);
    requestAsync(soulServer, "/sclient/camera/audio/talk/stop", GsonUtils.toJson(videoRequestParamModel), 1, videoPlayRspOnResultListener);
  }

  /**
   * The camera is identified only through initParams; the body carries the filters, with paging
   * under pageRollReq.
   */
  public void requestPlaybackTimeline(long webcamId, int type, String recType, long startTime, long endTime,
                                      int pageNum, int pageSize, Integer contextId, boolean totalSize, OnResultListener<SaasTimeLineResult> resultListener) {
    initParams(webcamId);
    JSONObject jsonObject = new JSONObject();
    JSONObject data = new JSONObject();
    JSONObject pageReq = new JSONObject();
    try {
      pageReq.put("pageNum", pageNum);
      pageReq.put("pageSize", pageSize);
      // Left out when null, so the body then has no contextId key.
      if (contextId != null) {
        pageReq.put("contextId", contextId);
      }
      pageReq.put("totalSize", totalSize);
      data.put("type", type);
      data.put("recordType", recType);
      data.put("startTime", startTime);
      data.put("endTime", endTime);
      data.put("pageRollReq", pageReq);
      jsonObject.put("data", data);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    requestAsync(soulServer, "/sclient/camera/video/timeline/section/list", jsonObject.toString(), 1, resultListener);
  }

  public void timelineEventList(long webcamId, long startTime, long endTime, List<Integer> typeList,
                                int pageNum, int pageSize, String contextId, OnResultListener<TimeLineEventListResult> resultListener) {
    initParams(webcamId);
    JSONObject jsonObject = new JSONObject();
    JSONObject data = new JSONObject();
    JSONObject pageReq = new JSONObject();
    try {
      data.put("startTime", startTime);
      data.put("endTime", endTime);
      pageReq.put("pageNum", pageNum);
      pageReq.put("pageSize", pageSize);
      // Always put here; org.json's put removes the key when the value is null, so a null
      // contextId is simply absent.
      pageReq.put("contextId", contextId);
      // Always requested here, whereas the section-list call lets the caller choose.
      pageReq.put("totalSize", true);
      // A null or empty type list sends no typeList field.
      if (typeList != null && typeList.size() > 0) {
        data.put("typeList", new JSONArray(typeList));
      }

      data.put("pageRollReq", pageReq);

      jsonObject.put("data", data);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    requestAsync(soulServer, "/sclient/camera/video/timeline/special/list", jsonObject.toString(), 1, resultListener);
  }

  public void keepLiveHeart(long webcamId, String uuid) {
    initParams(webcamId);
    JSONObject jsonObject = new JSONObject();
    JSONObject data = new JSONObject();
    try {
      // The uuid is sent as the subscribeId of the live session to keep open.
      data.put("subscribeId", uuid);
      jsonObject.put("data", data);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Both the result and the error are ignored, so a failed keepalive is reported to no one.
    requestAsync(soulServer, "/sclient/camera/video/live/keepalive", jsonObject.toString(), 1, new OnResultListener<NHEBaseModel>() {
      @Override
      public void onResult(NHEBaseModel baseModel) {

      }

      @Override
      public void onError(NHEError nheError) {

      }
    });
  }

  public void streamConfigSet(long webcamId, int encodeType, int dpi, OnResultListener<NHEBaseModel> resultListener) {
    initParams(webcamId);
    JSONObject jsonObject = new JSONObject();
    JSONObject data = new JSONObject();
    // Encode type and dpi are nested under data.streamInfo.
    JSONObject streamInfo = new JSONObject();
    try {
      streamInfo.put("encodeType", encodeType);
      streamInfo.put("dpi", dpi);
      data.put("streamInfo", streamInfo);
      jsonObject.put("data", data);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    requestAsync(soulServer, "/sclient/camera/stream/config/set", jsonObject.toString(), 1, resultListener);
  }

  public void streamConfigGet(long webcamId, OnResultListener<StreamConfigResult> streamConfigResultOnResultListener) {
    initParams(webcamId);
    JSONObject jsonObject = new JSONObject();
    // The body is an empty JSON object; the camera comes only from initParams.
    requestAsync(soulServer, "/sclient/camera/stream/config", jsonObject.toString(), 1, streamConfigResultOnResultListener);
  }

  public void cameraSnap(long webcamId, int snapType, OnResultListener<CameraSnapResult> resultListener) {
    initParams(webcamId);
    JSONObject jsonObject = new JSONObject();
    JSONObject data = new JSONObject();
    try {
      // Passed through as given; its values are not checked here.
      data.put("snapType", snapType);
      jsonObject.put("data", data);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    requestAsync(soulServer, "/sclient/camera/snap", jsonObject.toString(), 1, resultListener);
  }
}
