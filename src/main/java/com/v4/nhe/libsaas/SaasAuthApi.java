/*
 * Builds JSON bodies for the device-token and AK-info calls and hands them to the inherited
 * request methods, which deliver typed responses to the caller's listener. Each body wraps its
 * fields in a top-level "data" object. The device-token calls also add this device's MAC address
 * as itemUniqueId when SaasSessionStore already holds a context.
 */
package com.v4.nhe.libsaas;

import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.utils.AllaRexUtils;
import com.v4.nhe.libsaas.http.SaasRequestWrapper;
import com.v4.nhe.libsaas.model.AKSInfoRsp;
import com.v4.nhe.libsaas.model.DeviceTokenBatchResult;
import com.v4.nhe.libsaas.model.DeviceTokenRsp;
import com.v4.nhe.libsaas.model.OrgDeviceDTO;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaasAuthApi extends SaasRequestWrapper {
  /**
   * Read once when the instance is created; every request from this instance goes to this host.
   */
  private String soulServer = Dns.createInstance().getSoulServer();

  public void requestDeviceToken(int authzType, String authzId, String outTenantId, long webCamId, OnResultListener<DeviceTokenRsp> resultListener) {
    JSONObject jsonObject = new JSONObject();
    JSONObject data = new JSONObject();
    try {
      data.put("authzType", authzType);
      data.put("authzId", authzId);
      data.put("outTenantId", outTenantId);
      data.put("webcamId", webCamId);
      // Left out when initContext has not been called yet, so the request goes without
      // itemUniqueId.
      if (SaasSessionStore.getInstance().getContext() != null) {
        data.put("itemUniqueId", AllaRexUtils.getMacAddress(SaasSessionStore.getInstance().getContext()));
      }

      jsonObject.put("data", data);
    } catch (JSONException e) {
      // A JSON failure is only logged; the request is still sent with whatever was built.
      e.printStackTrace();
    }
    requestAsyncOnThread(soulServer, "/sclient/org/device/auth/token", jsonObject.toString(), 1, true, resultListener);
  }


  /**
   * The list must be non-null. An empty list is rejected through onError with code 10001, and no
   * request is sent.
   */
  public void requestDeviceTokenBatch(int authzType, List<OrgDeviceDTO> deviceList, Integer authzId, OnResultListener<DeviceTokenBatchResult> resultListener) {
    if (deviceList.size() == 0) {
      resultListener.onError(new NHEError(10001, "device num is 0"));
      return;
    }

    JSONObject jsonObject = new JSONObject();
    JSONObject data = new JSONObject();

    try {

      if (deviceList.size() > 0) {
        JSONArray jsonArray = new JSONArray();
        for(int i = 0; i < deviceList.size(); i++) {
          OrgDeviceDTO deviceDTO = deviceList.get(i);
          JSONObject device = new JSONObject();
          device.put("authzType", authzType);
          // authzType 0 gives every entry the shared authzId; any other type uses each device's
          // own relationUniqueId. Example: type 0, authzId 7 and two devices send 7 in both
          // entries.
          if(authzType==0){
            device.put("authzId", authzId);
          }else{
            device.put("authzId", deviceDTO.relationUniqueId);
          }

          device.put("outTenantId", deviceDTO.outTenantId);
          device.put("webcamId", deviceDTO.webcamId);

          jsonArray.put(device);
        }
        data.put("webCams", jsonArray);
      }

      if (SaasSessionStore.getInstance().getContext() != null) {
        data.put("itemUniqueId", AllaRexUtils.getMacAddress(SaasSessionStore.getInstance().getContext()));
      }

      jsonObject.put("data", data);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    requestAsync(soulServer, "/sclient/org/device/auth/token/batch", jsonObject.toString(), 1, resultListener);
  }


  /**
   * The body is an empty JSON object, "{}".
   */
  public void requestAksInfo(OnResultListener<AKSInfoRsp> resultListener) {
    JSONObject jsonObject = new JSONObject();
    requestAsync(soulServer, "/sclient/tenant/ak/outer/info", jsonObject.toString(), 1, resultListener);
  }

}
