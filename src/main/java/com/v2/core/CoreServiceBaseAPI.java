/*
 * Java wrapper that owns a native core-service object through a raw pointer and exposes its
 * version, log level, signing and DES methods. The V2 and V3 MD5 signatures and the SHA-256
 * signature are computed in Java instead: each parses a JSON string into a map, and then either
 * sorts its keys case-insensitively or hands the map to AccessSignUtils. delete frees the native
 * object once, and calls made afterwards pass a zero pointer to native code.
 */
package com.v2.core;

import android.text.TextUtils;

import com.v2.clhttpclient.api.impl.device.AccessSignUtils;
import com.v2.clhttpclient.utils.GsonUtils;

import org.apache.commons.codec.digest.DigestUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CoreServiceBaseAPI {
  /**
   * Zero means there is no native object; delete sets it to zero, and getCPtr returns zero for a
   * null wrapper.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CoreServiceBaseAPI(long ptr, boolean own) {
    swigCMemOwn = own;
    swigCPtr = ptr;
  }

  protected static long getCPtr(CoreServiceBaseAPI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded so the native object is freed at most once, even if finalize and an
   * explicit call both run. Only an owning wrapper frees it, but either kind drops the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BaseAPIModuleJNI.delete_CoreServiceBaseAPI(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CoreServiceBaseAPI() {
    this(BaseAPIModuleJNI.new_CoreServiceBaseAPI(), true);
  }

  public String GetSdkVersion() {
    return BaseAPIModuleJNI.CoreServiceBaseAPI_GetSdkVersion(swigCPtr, this);
  }

  public void SetLogLevel(int level) {
    BaseAPIModuleJNI.CoreServiceBaseAPI_SetLogLevel(swigCPtr, this, level);
  }

  public int GetLogLevel() {
    return BaseAPIModuleJNI.CoreServiceBaseAPI_GetLogLevel(swigCPtr, this);
  }

  /**
   * MD5签名
   */
  public String SignatureWithMD5(String postParameters, String rawSignature) {
    return BaseAPIModuleJNI.CoreServiceBaseAPI_SignatureWithMD5(swigCPtr, this, postParameters, rawSignature);
  }
  /**
  * V1版本MD5 加签
  */
  public String SignatureWithMD5V1(String postParameters, String rawSignature) {
    return BaseAPIModuleJNI.CoreServiceBaseAPI_SignatureWithMD5V1(swigCPtr, this, postParameters, rawSignature);
  }
  /**
  * V2版本MD5 加签
  */
  public String SignatureWithMD5V2(String appKey,String map) {
    // Example: appKey "k" and {"b":"2","A":"1","signature":"x"} sort to A, b, signature. The
    // signature key and null values are skipped, so the MD5 input is "kA=1b=2". Empty values are
    // kept.
    HashMap<String,String> paramenMap = GsonUtils.convertToHashMap(map);
    if(paramenMap == null){
      return "";
    }
    List<String> list = new ArrayList<String>(paramenMap.keySet());
    Collections.sort(list, String.CASE_INSENSITIVE_ORDER);
    StringBuilder urlOriginal = new StringBuilder(appKey);
    for (String key : list) {
      if (paramenMap.get(key) != null && !key.equals("signature")) {
        urlOriginal.append(key);
        urlOriginal.append("=");
        urlOriginal.append(paramenMap.get(key));
      }
    }
    return  DigestUtils.md5Hex(urlOriginal.toString());
  }
  /**
   * V3版本MD5 加签，参数以&连接
   */

 public String signatureWithMD5V3(String appKey, String map) {
     HashMap<String, String> params = GsonUtils.convertToHashMap(map);
     // Differs from V2 in three ways: pairs are joined with "&", the skipped key is "sig" in any
     // case, and empty values are dropped as well. The same example map gives
     // "k&A=1&b=2&signature=x", since "signature" is no longer skipped.
     if (params == null) return "";

     List<String> list = new ArrayList<>(params.keySet());
     Collections.sort(list, String.CASE_INSENSITIVE_ORDER);
     StringBuilder builder = new StringBuilder(appKey);
     for (int i = 0; i < list.size(); i++) {
         String key = list.get(i);
         String value = params.get(key);
         if (!"sig".equalsIgnoreCase(key) && !TextUtils.isEmpty(value)) {
             builder.append("&").append(key).append("=").append(value);
         }

     }
     return DigestUtils.md5Hex(builder.toString());
 }

  public String SignatureWithRSA(String postParameters, String rawSignature) {
    return BaseAPIModuleJNI.CoreServiceBaseAPI_SignatureWithRSA(swigCPtr, this, postParameters, rawSignature);
  }
  /**
   * sha256加签
   */
  public String SignatureWithSHA256(String postParameters, String appSecretKey){
    HashMap<String,String> paramenMap = GsonUtils.convertToHashMap(appSecretKey);
    if(paramenMap == null){
      return "";
    }
    try {
      // The second argument is the one parsed into a map, and any exception from signing returns
      // "" just as an unparsable map does.
      return  AccessSignUtils.genSha256Sign(paramenMap,postParameters,"turkey","china");
    } catch (Exception e) {
      return "";
    }
  }

  public String EncryptWithDES(String postParameters, String rawKey) {
    return BaseAPIModuleJNI.CoreServiceBaseAPI_EncryptWithDES(swigCPtr, this, postParameters, rawKey);
  }

}
