/*
 * Process-wide singleton holding the SaaS session: app context, token, tenant id, AK info, and
 * per-camera device tokens and device info. The request classes read it when they build requests.
 */
package com.v4.nhe.libsaas;

import android.content.Context;

import com.v4.nhe.libsaas.model.AKSInfoRsp;
import com.v4.nhe.libsaas.model.OrgDeviceDTO;

import java.util.concurrent.ConcurrentHashMap;

public class SaasSessionStore {

  private int tid;
  private String token;
  private AKSInfoRsp.DataDTO aksInfo = null;


  /**
   * Holder idiom: the instance is built on the first getInstance call, and class loading makes
   * that creation happen once and thread-safely.
   */
  private static class InstanceHolder {
    private final static SaasSessionStore instance = new SaasSessionStore();
  }

  private SaasSessionStore() {
    token = "";
  }

  public static SaasSessionStore getInstance() {
    return InstanceHolder.instance;
  }

  private Context context = null;
  public void initContext(Context context) {
    // Keeps the application context, so the singleton does not hold on to an Activity.
    this.context = context.getApplicationContext();
  }

  public Context getContext() {
    return context;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }

  public void setTid(int tid) {
    this.tid = tid;
  }

  public int getTid() {
    return tid;
  }



  public AKSInfoRsp.DataDTO getAksInfoDT0() {
    return aksInfo;
  }

  public void setAksInfoDT0(AKSInfoRsp.DataDTO aksInfo) {
    this.aksInfo = aksInfo;
  }


  /**
   * Keyed by boxed Long webcam ids. ConcurrentHashMap rejects null values, so putting a null token
   * throws.
   */
  private ConcurrentHashMap deviceTokens = new ConcurrentHashMap();
  public void putDeviceToken(long webCamId, String token) {
    deviceTokens.put(webCamId, token);
  }

  public String getDeviceToken(long webCamId) {
    return (String) deviceTokens.get(webCamId);
  }

  private ConcurrentHashMap deviceInfos = new ConcurrentHashMap();
  public void putDeviceInfo(long webCamId, OrgDeviceDTO orgDeviceDTO) {
    deviceInfos.put(webCamId, orgDeviceDTO);
  }

  public OrgDeviceDTO getDeviceInfo(long webCamId) {
    return (OrgDeviceDTO) deviceInfos.get(webCamId);
  }
}
