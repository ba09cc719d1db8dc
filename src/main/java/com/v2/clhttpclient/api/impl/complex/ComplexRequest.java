/*
 * Builds and sends signed JSON requests for a group of remote endpoints: device weather and area
 * lookups, timed tasks and the next festival, stored and temporary files, guardian and ward
 * records with their relations and device bindings, face pictures and person records, key and
 * token lookups, and voice messages to a device. Each request method starts from getCommonParams,
 * which supplies the token, client id, timestamp and date. It then puts its own fields and calls
 * signParam after the last put. Finally it hands the serialized body to the inherited
 * requestJsonbody or requestAsync, along with one of three base URLs taken from mDns. The shared
 * state read here is the mDns and mConfig stored by the constructor, plus an inherited
 * mDeviceConfig whose non-empty token replaces the account token. A JSONException while building a
 * body is printed, and the request is still sent with whatever fields were already put.
 */
package com.v2.clhttpclient.api.impl.complex;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.ComplexAddPersonPicResult;
import com.v2.clhttpclient.api.model.ComplexAgoraKeyResult;
import com.v2.clhttpclient.api.model.ComplexAgoraTokenResult;
import com.v2.clhttpclient.api.model.ComplexAreaListInfo;
import com.v2.clhttpclient.api.model.ComplexAreaNameInfo;
import com.v2.clhttpclient.api.model.ComplexBaseResult;
import com.v2.clhttpclient.api.model.ComplexDeviceWardList;
import com.v2.clhttpclient.api.model.ComplexDeviceWeatherInfo;
import com.v2.clhttpclient.api.model.ComplexFileInfo;
import com.v2.clhttpclient.api.model.ComplexFileList;
import com.v2.clhttpclient.api.model.ComplexGuardianInfo;
import com.v2.clhttpclient.api.model.ComplexGuardianList;
import com.v2.clhttpclient.api.model.ComplexGuardianUpsertResult;
import com.v2.clhttpclient.api.model.ComplexNextFestival;
import com.v2.clhttpclient.api.model.ComplexPersonInfo;
import com.v2.clhttpclient.api.model.ComplexPersonList;
import com.v2.clhttpclient.api.model.ComplexPersonPicList;
import com.v2.clhttpclient.api.model.ComplexPersonRegResult;
import com.v2.clhttpclient.api.model.ComplexRelationCreateResult;
import com.v2.clhttpclient.api.model.ComplexRelationList;
import com.v2.clhttpclient.api.model.ComplexTimedTaskList;
import com.v2.clhttpclient.api.model.ComplexUploadFileResult;
import com.v2.clhttpclient.api.model.ComplexUpsertTimedTask;
import com.v2.clhttpclient.api.model.ComplexWardInfo;
import com.v2.clhttpclient.api.model.ComplexWardList;
import com.v2.clhttpclient.api.model.ComplexWardUpsertResult;
import com.v2.clhttpclient.api.model.ComplexleaveVoiceResult;
import com.v2.clhttpclient.api.protocol.complex.IComplex;
import com.v2.nhe.dns.CLDNS;

import allarex.core.AllaRexLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.v2.clhttpclient.api.impl.device.AccessSignUtils;

/**
 * Implements IComplex on top of BaseRequestWrapper, whose fields mDns, mConfig and mDeviceConfig
 * and whose requestJsonbody, requestAsync and setConfigParams are used here without being declared
 * in this class.
 */
public class ComplexRequest extends BaseRequestWrapper implements IComplex {




    /**
     * Paths served from mDns.getComplexUrl(); each method pairs its path with that base itself, so
     * moving a path to another host also means changing the mDns call in the method that uses it.
     */
    private final String URL_DEVICE_WEATHER = "/complex/device/weather";
    private final String URL_AREA_NAME = "/complex/area/name";
    private final String URL_AREA_LIST = "/complex/area/list";
    private final String URL_TIMEDTASK_LIST = "/complex/timedTask/list";
    private final String URL_TIMEDTASK_UPSERT = "/complex/timedTask/upsert";
    private final String URL_TIMEDTASK_DEL = "/complex/timedTask/del";
    private final String URL_TIMEDTAS_NEXT_FESTIVAL = "/complex/timedTask/next-festival";
    private final String URL_FILE_LIST = "/complex/file/list";
    private final String URL_FILE_GET = "/complex/file/get";
    private final String URL_FILE_UPLOAD = "/complex/file/upload";
    private final String URL_FILE_RENAME = "/complex/file/rename";
    private final String URL_FILE_DEL = "/complex/file/del";
    private final String URL_FILE_TMP_UPLOAD = "/complex/file/tmp/upload";
    /**
     * Used only by persistTmpFile, for the file/tmp/persist path, despite the area prefix in its
     * name.
     */
    private final String URL_AREA_TMP_PERSIST = "/complex/file/tmp/persist";

    /**
     * Log tag, read only by the JSONException branch of getCommonParams.
     */
    private static final String TAG = "ComplexRequest";


    /**
     * Guardian, ward, relation and ward-to-device binding paths; every method using them targets
     * mDns.getComplexUrl() and puts no account uid.
     */
    private final String URL_GUARDIAN_UPSERT = "/complex/gdwd/guardian/upsert";
    private final String URL_GUARDIAN_DEL = "/complex/gdwd/guardian/del";
    private final String URL_GUARDIAN_GET = "/complex/gdwd/guardian/get";
    private final String URL_GUARDIAN_LIST = "/complex/gdwd/guardian/list";
    private final String URL_WARD_UPSERT = "/complex/gdwd/ward/upsert";
    private final String URL_WARD_DEL = "/complex/gdwd/ward/del";
    private final String URL_WARD_GET = "/complex/gdwd/ward/get";
    private final String URL_WARD_LIST = "/complex/gdwd/ward/list";
    private final String URL_RELATION_CREATE = "/complex/gdwd/relation/create";
    private final String URL_RELATION_DEL = "/complex/gdwd/relation/del";
    private final String URL_RELATION_LIST = "/complex/gdwd/relation/list";
    private final String URL_RELATION_UPDATE = "/complex/gdwd/relation/update";
    private final String URL_WARD_BIND_DEVICE = "/complex/gdwd/ward/bind-device";
    private final String URL_WARD_UNBIND_DEVICE = "/complex/gdwd/ward/unbind-device";
    private final String URL_DEVICE_WARDS = "/complex/gdwd/device/wards";


    /**
     * The only path sent to mDns.getLokiUrl(); it is used by leaveVoiceMessage2Device, with or
     * without a file part.
     */
    private final String URL_LEAVE_VOICE_MESSAGE_TO_DEVICE = "/device/leaveVoiceMessage2Device";

    /**
     * Face-picture and person paths; every method that uses one of them targets
     * mDns.getFacebaseUrl() and puts the signed-in account's uid as a string.
     */
    private final String URL_PIC_ADD = "/face/pic/add";
    private final String URL_PIC_DEL = "/face/pic/del";
    private final String URL_PIC_LIST = "/face/pic/list";
    private final String URL_PERSON_REG = "/person/reg";
    private final String URL_PERSON_DEL = "/person/del";
    private final String URL_PERSON_UPDATE = "/person/update";
    private final String URL_PERSON_GET = "/person/get";
    private final String URL_PERSON_LIST = "/person/list";


    /**
     * Key and token paths, both sent to the complex host like the paths above.
     */
    private final String URL_AGORA_KEY = "/complex/agora/default/secret";
    private final String URL_AGORA_TOKEN = "/complex/agora/token";
    /**
     * Stores the resolver and configuration in inherited fields. mDns supplies every base URL, and
     * mConfig supplies the token, product key and product secret, so both must be set before any
     * request method runs.
     */
    public ComplexRequest(IDns mDns, BaseConfiguration mConfig) {
        this.mDns = mDns;
        this.mConfig = mConfig;
    }

    /**
     * Puts a "signature" field computed by AccessSignUtils.genSha256Sign from the body object, the
     * "product_secret" config value, a fixed literal and a region string. Any exception, including
     * a failed String cast of the secret, is printed and swallowed, and the body then goes out
     * with no signature field. Callers invoke this after their last put, so the object passed in
     * already holds the full field set.
     */
    private void signParam(JSONObject jsonObject) {
        try {
            String region = null;
            // Region is "china" when the server environment is Pro or Stg, and "abroad" for any
            // other environment.
            if (CLDNS.getServerEnv() == CLDNS.ServerEnv.Pro || CLDNS.getServerEnv() == CLDNS.ServerEnv.Stg) {
                region = "china";
            } else {
                region = "abroad";
            }
            String signature = AccessSignUtils.genSha256Sign(jsonObject, (String) mConfig.getValue("product_secret"), "turkey", region, null);
            // put replaces any earlier "signature" key, so signing the same object twice leaves
            // only the latest value in the body.
            jsonObject.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ComplexAddPersonPicResult addPersonPic(String picBase64, String picExt, CLCallback<ComplexAddPersonPicResult> callback) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            // The uid comes from the account singleton and is sent as a string. Only JSONException
            // is caught around this block, so anything else thrown by this lookup reaches the
            // caller and no request is sent.
            commonParams.put("uid", String.valueOf(CloudManager.getInstance().getAccountInfo().getUid()));
            commonParams.put("picBase64", picBase64);
            commonParams.put("picExt", picExt);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        // The picture travels inside the JSON text itself, so the body grows with the base64
        // payload.
        return requestJsonbody(mDns.getFacebaseUrl(), URL_PIC_ADD, commonParams.toString(), ComplexAddPersonPicResult.class, callback);
    }


    @Override
    public ComplexBaseResult bindWardToDevice(String deviceId, String wardId, CLCallback<ComplexBaseResult> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("deviceId", deviceId);
            commonParams.put("wardId", wardId);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return   requestJsonbody(mDns.getComplexUrl(), URL_WARD_BIND_DEVICE,  commonParams.toString(), ComplexBaseResult.class, callback);
    }

    @Override
    public ComplexRelationCreateResult createRelation(String guardianId, String wardId, String relation, String call, CLCallback<ComplexRelationCreateResult> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("guardianId", guardianId);
            commonParams.put("wardId", wardId);
            JSONObject relationJson = new JSONObject();
            relationJson.put("relation", relation);
            relationJson.put("call", call);
            // The field holds a string, not a nested object. For example, relation "father" and
            // call "dad" give "relation":"{\"relation\":\"father\",\"call\":\"dad\"}". A null
            // value is dropped by JSONObject.put, so two nulls give the text "{}".
            commonParams.put("relation", relationJson.toString());
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }

        return   requestJsonbody(mDns.getComplexUrl(), URL_RELATION_CREATE,  commonParams.toString(), ComplexRelationCreateResult.class, callback);
    }

    @Override
    public ComplexBaseResult delFile(String fileIds, CLCallback<ComplexBaseResult> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("fileIds", fileIds);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return   requestJsonbody(mDns.getComplexUrl(), URL_FILE_DEL,  commonParams.toString(), ComplexBaseResult.class, callback);
    }

    @Override
    public ComplexBaseResult delGuardian(String guardianIds, CLCallback<ComplexBaseResult> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("guardianIds", guardianIds);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return    requestJsonbody(mDns.getComplexUrl(), URL_GUARDIAN_DEL,  commonParams.toString(), ComplexBaseResult.class, callback);
    }

    @Override
    public ComplexBaseResult delPerson(String personIds, CLCallback<ComplexBaseResult> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("uid", String.valueOf(CloudManager.getInstance().getAccountInfo().getUid()));
            commonParams.put("personIds", personIds);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return requestJsonbody(mDns.getFacebaseUrl(), URL_PERSON_DEL,  commonParams.toString(), ComplexBaseResult.class, callback);
    }

    @Override
    public ComplexBaseResult delPersonPic(String picId, CLCallback<ComplexBaseResult> callback  ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("uid", String.valueOf(CloudManager.getInstance().getAccountInfo().getUid()));
            commonParams.put("picId", picId);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return    requestJsonbody(mDns.getFacebaseUrl(), URL_PIC_DEL,  commonParams.toString(), ComplexBaseResult.class, callback);
    }

    @Override
    public ComplexBaseResult delRelation(String relationIds, CLCallback<ComplexBaseResult> callback  ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("relationIds", relationIds);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return   requestJsonbody(mDns.getComplexUrl(), URL_RELATION_DEL,  commonParams.toString(), ComplexBaseResult.class, callback);
    }

    @Override
    public ComplexBaseResult delTimedTask(String deviceId, String taskIds, CLCallback<ComplexBaseResult> callback  ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("deviceId", deviceId);
            commonParams.put("taskIds", taskIds);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return  requestJsonbody(mDns.getComplexUrl(), URL_TIMEDTASK_DEL,  commonParams.toString(), ComplexBaseResult.class, callback);
    }

    @Override
    public ComplexBaseResult delWard(String wardIds, CLCallback<ComplexBaseResult> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("wardIds", wardIds);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return   requestJsonbody(mDns.getComplexUrl(), URL_WARD_DEL,  commonParams.toString(), ComplexBaseResult.class, callback);
    }

    @Override
    public ComplexAgoraKeyResult getAgoraKey(String deviceId, CLCallback<ComplexAgoraKeyResult> callback  ) {
        JSONObject commonParams = getCommonParams(mConfig);

        try {
            commonParams.put("deviceId", deviceId);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return requestJsonbody(mDns.getComplexUrl(), URL_AGORA_KEY, commonParams.toString(), ComplexAgoraKeyResult.class, callback);
    }

    @Override
    public ComplexAgoraTokenResult getAgoraToken(String uid, String deviceId, CLCallback<ComplexAgoraTokenResult> callback  ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("uid", uid);
            commonParams.put("deviceId", deviceId);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return   requestJsonbody(mDns.getComplexUrl(),URL_AGORA_TOKEN, commonParams.toString(), ComplexAgoraTokenResult.class, callback);
    }

    @Override
    public ComplexAreaListInfo getAreaList(String parentCode, String level, CLCallback<ComplexAreaListInfo> callback  ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("parentCode", parentCode);
            commonParams.put("level", level);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return    requestJsonbody(mDns.getComplexUrl(), URL_AREA_LIST,  commonParams.toString(), ComplexAreaListInfo.class, callback);
    }

    @Override
    public ComplexAreaNameInfo getAreaName(String areaCode, CLCallback<ComplexAreaNameInfo> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("areaCode", areaCode);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return requestJsonbody(mDns.getComplexUrl(), URL_AREA_NAME,  commonParams.toString(), ComplexAreaNameInfo.class, callback);
    }


    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        JSONObject jsonObject = new JSONObject();
        if (config != null) {
            try {
                // The account token from mConfig goes in first, so that a device token found below
                // can replace it. If getValue returns null, JSONObject.put leaves the key out.
                jsonObject.put("token", mConfig.getValue("token"));
                jsonObject.put("clientId", mConfig.getValue("product_key"));
                long tm = System.currentTimeMillis();
                // The timestamp is sent as decimal text of System.currentTimeMillis(), not as a
                // JSON number.
                jsonObject.put("timestamp", String.valueOf(tm));
                // DateFormat.format accepts the boxed long as epoch milliseconds and renders it in
                // the default time zone. Locale.US keeps the digits ASCII, giving an
                // eight-character string made of a four-digit year, a two-digit month and a
                // two-digit day.
                String nowDate =  new SimpleDateFormat("yyyyMMdd", Locale.US).format(tm);
                jsonObject.put("current_region_date", nowDate);
                // A non-empty device token overrides the account token. TextUtils.isEmpty treats
                // both null and "" as empty, so either one keeps the account token.
                if (mDeviceConfig != null) {
                    String token = (String) mDeviceConfig.getValue("token");
                    if (!TextUtils.isEmpty(token)) {
                        jsonObject.put("token", token);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.info2(TAG, "getCommonParams error");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }



    @Override
    public ComplexDeviceWardList getDeviceWardInfo(String deviceId, CLCallback<ComplexDeviceWardList> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("deviceId", deviceId);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return  requestJsonbody(mDns.getComplexUrl(), URL_DEVICE_WARDS,  commonParams.toString(), ComplexDeviceWardList.class, callback);
    }

    @Override
    public ComplexDeviceWeatherInfo getDeviceWeather(String deviceId, CLCallback<ComplexDeviceWeatherInfo> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("deviceId", deviceId);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return  requestJsonbody(mDns.getComplexUrl(), URL_DEVICE_WEATHER,  commonParams.toString(), ComplexDeviceWeatherInfo.class, callback);
    }

    @Override
    public ComplexFileInfo getFile(String fileId, CLCallback<ComplexFileInfo> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("fileId", fileId);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return   requestJsonbody(mDns.getComplexUrl(), URL_FILE_GET,  commonParams.toString(), ComplexFileInfo.class, callback);
    }

    @Override
    public ComplexFileList getFileList(String locale, String type,  CLCallback<ComplexFileList> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("locale", locale);
            commonParams.put("type", type);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return  requestJsonbody(mDns.getComplexUrl(), URL_FILE_LIST,  commonParams.toString(), ComplexFileList.class, callback);
    }

    @Override
    public ComplexGuardianInfo getGuardian(String guardianIds,  CLCallback<ComplexGuardianInfo> callback) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("guardianIds", guardianIds);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return requestJsonbody(mDns.getComplexUrl(), URL_GUARDIAN_GET,  commonParams.toString(), ComplexGuardianInfo.class, callback);
    }

    @Override
    public ComplexGuardianList getGuardianList( CLCallback<ComplexGuardianList> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        signParam(commonParams);
        return requestJsonbody(mDns.getComplexUrl(), URL_GUARDIAN_LIST,  commonParams.toString(), ComplexGuardianList.class, callback);
    }

    @Override
    public ComplexNextFestival getNextFestival(String deviceId, boolean includeToday, CLCallback<ComplexNextFestival> callback ) {

        JSONObject commonParams = getCommonParams(mConfig);

        try {
            commonParams.put("deviceId",  deviceId);
            // includeToday is put as a JSON boolean, not as the string "true" or "false".
            commonParams.put("includeToday", includeToday);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return   requestJsonbody(mDns.getComplexUrl(), URL_TIMEDTAS_NEXT_FESTIVAL,commonParams.toString(), ComplexNextFestival.class, callback);
    }

    @Override
    public ComplexPersonInfo getPersonInfo(String personId, CLCallback<ComplexPersonInfo> callback) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("uid", String.valueOf(CloudManager.getInstance().getAccountInfo().getUid()));
            commonParams.put("personId",  personId);

            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }

        return    requestJsonbody(mDns.getFacebaseUrl(), URL_PERSON_GET, commonParams.toString(), ComplexPersonInfo.class, callback);
    }

    @Override
    public ComplexPersonList getPersonList(int pageNum, int pageSize, CLCallback<ComplexPersonList> callback) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("uid", String.valueOf(CloudManager.getInstance().getAccountInfo().getUid()));
            // personType is the fixed string "1", the same literal that regPerson and
            // updatePersonInfo send; keep the three in step.
            commonParams.put("personType",  "1");
            commonParams.put("pageNum",  pageNum);
            commonParams.put("pageSize",  pageSize);

            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }

        return   requestJsonbody(mDns.getFacebaseUrl(), URL_PERSON_LIST,  commonParams.toString(), ComplexPersonList.class, callback);
    }

    @Override
    public ComplexPersonPicList getPersonPicList(String personId, CLCallback<ComplexPersonPicList> callback) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("uid", String.valueOf(CloudManager.getInstance().getAccountInfo().getUid()));
            commonParams.put("personId",  personId);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }

        return    requestJsonbody(mDns.getFacebaseUrl(), URL_PIC_LIST, commonParams.toString(), ComplexPersonPicList.class, callback);
    }

    @Override
    public ComplexRelationList getRelationList(String guardianId, String wardId, CLCallback<ComplexRelationList> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);

        try {
            commonParams.put("guardianId", guardianId);
            commonParams.put("wardId", wardId);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return    requestJsonbody(mDns.getComplexUrl(), URL_RELATION_LIST,  commonParams.toString(), ComplexRelationList.class, callback);
    }

    @Override
    public ComplexTimedTaskList getTimedTaskList(String deviceId, String types, CLCallback<ComplexTimedTaskList> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("deviceId", deviceId);
            commonParams.put("types", types);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return    requestJsonbody(mDns.getComplexUrl(), URL_TIMEDTASK_LIST,  commonParams.toString(), ComplexTimedTaskList.class, callback);
    }

    @Override
    public ComplexWardInfo getWard(String wardIds, CLCallback<ComplexWardInfo> callback) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("wardIds", wardIds);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return   requestJsonbody(mDns.getComplexUrl(), URL_WARD_GET,  commonParams.toString(), ComplexWardInfo.class, callback);
    }

    @Override
    public ComplexWardList getWardList(CLCallback<ComplexWardList> callback) {
        JSONObject commonParams = getCommonParams(mConfig);
        signParam(commonParams);
        return   requestJsonbody(mDns.getComplexUrl(), URL_WARD_LIST,  commonParams.toString(), ComplexWardList.class, callback);
    }

    @Override
    public <T extends ComplexleaveVoiceResult> void leaveVoiceMessage2Device(  String deviceId, File file, int duration, CLCallback<ComplexleaveVoiceResult> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("deviceId", deviceId);
            // duration is put as a JSON number next to the device id.
            commonParams.put("duration", duration);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }

        // With a file, the signed body goes along with a part named "file". Without one, the same
        // body is sent through the overload with no file part.
        if (file != null) {
            requestAsync(mDns.getLokiUrl(), URL_LEAVE_VOICE_MESSAGE_TO_DEVICE, "file", file, commonParams.toString(), callback);
        } else {
            requestAsync(mDns.getLokiUrl(), URL_LEAVE_VOICE_MESSAGE_TO_DEVICE, commonParams.toString(), callback);
        }
    }

    @Override
    public ComplexBaseResult persistTmpFile(String fileId, String name, String extra, CLCallback<ComplexBaseResult> callback) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("fileId", fileId);
            commonParams.put("name", name);
            commonParams.put("extra", extra);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return    requestJsonbody(mDns.getComplexUrl(), URL_AREA_TMP_PERSIST,  commonParams.toString(), ComplexBaseResult.class, callback);
    }

    @Override
    public ComplexPersonRegResult regPerson(String picIds, String personName,String personInfo, CLCallback<ComplexPersonRegResult> callback) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("uid", String.valueOf(CloudManager.getInstance().getAccountInfo().getUid()));
            commonParams.put("picIds", picIds);
            commonParams.put("personType",  "1");
            commonParams.put("personName",  personName);

            // personInfo is put only when non-empty, so both null and "" leave the key absent
            // instead of sending an empty value.
            if (!TextUtils.isEmpty(personInfo)){
                commonParams.put("personInfo",  personInfo);
            }

            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }

        return    requestJsonbody(mDns.getFacebaseUrl(), URL_PERSON_REG, commonParams.toString(), ComplexPersonRegResult.class, callback);
    }

    @Override
    public ComplexBaseResult renameFile(String fileId, String name, CLCallback<ComplexBaseResult> callback  ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("fileId", fileId);
            commonParams.put("name", name);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return   requestJsonbody(mDns.getComplexUrl(), URL_FILE_RENAME,  commonParams.toString(), ComplexBaseResult.class, callback);
    }

    @Override
    public boolean setConfig(String key, String value) {
        return setConfigParams(key, value);
    }

    @Override
    public ComplexBaseResult unbindWardFromDevice(String deviceId, String wardId, CLCallback<ComplexBaseResult> callback  ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("deviceId", deviceId);
            commonParams.put("wardId", wardId);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return    requestJsonbody(mDns.getComplexUrl(), URL_WARD_UNBIND_DEVICE,  commonParams.toString(), ComplexBaseResult.class, callback);
    }

    @Override
    public ComplexBaseResult updatePersonInfo(String personId, String personName,String personInfo, String addPicIds,String delPicIds,String defaultPicId, CLCallback<ComplexBaseResult> callback) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("uid", String.valueOf(CloudManager.getInstance().getAccountInfo().getUid()));
            commonParams.put("personId", personId);
            commonParams.put("personType",  "1");
            // Because empty values are skipped, this call cannot set a name or info to "" on the
            // server; passing "" or null leaves that field out of the body.
            if (!TextUtils.isEmpty(personName)) {
                commonParams.put("personName", personName);
            }
            if (!TextUtils.isEmpty(personInfo)) {
                commonParams.put("personInfo", personInfo);
            }

            // Pictures to add and to remove are separate strings, and both may be sent in one
            // request alongside a new default picture id.
            if (!TextUtils.isEmpty(addPicIds)) {
                commonParams.put("addPicIds", addPicIds);
            }

            if (!TextUtils.isEmpty(delPicIds)) {
                commonParams.put("delPicIds", delPicIds);
            }

            if (!TextUtils.isEmpty(defaultPicId)) {
                commonParams.put("defaultPicId", defaultPicId);
            }

            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return requestJsonbody(mDns.getFacebaseUrl(), URL_PERSON_UPDATE, commonParams.toString(), ComplexBaseResult.class, callback);
    }

    @Override
    public ComplexBaseResult updateRelation(String id, String relation, String call, CLCallback<ComplexBaseResult> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);

        try {
            commonParams.put("id", id);
            JSONObject relationJson = new JSONObject();

            // Only non-empty values go into the inner object, so passing neither relation nor call
            // sends the text "{}".
            if (!TextUtils.isEmpty(relation)) {
                relationJson.put("relation", relation);
            }

            if (!TextUtils.isEmpty(call)) {
                relationJson.put("call", call);
            }

            commonParams.put("relation", relationJson.toString());
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }

        return    requestJsonbody(mDns.getComplexUrl(), URL_RELATION_UPDATE,  commonParams.toString(), ComplexBaseResult.class, callback);
    }

    @Override
    public <T extends ComplexUploadFileResult> void uploadFile(String name, String type, String extra, File file, CLCallback<ComplexUploadFileResult> callback ) {
        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("name", name);
            commonParams.put("type", type);
            commonParams.put("extra", extra);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }

        // A null file sends the signed metadata without a file part, through the other
        // requestAsync overload.
        if(file != null) {
            requestAsync(mDns.getComplexUrl(), URL_FILE_UPLOAD, "file", file, commonParams.toString(), callback );
        } else {
            requestAsync(mDns.getComplexUrl(), URL_FILE_UPLOAD, commonParams.toString(), callback );
        }
    }

    @Override
    public <T extends ComplexUploadFileResult> void uploadTmpFile(String name, String type, String extra, File file, CLCallback<ComplexUploadFileResult> callback) {

        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("name", name);
            commonParams.put("type", type);
            commonParams.put("extra", extra);
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }

        if(file != null) {
            requestAsync(mDns.getComplexUrl(), URL_FILE_TMP_UPLOAD, "file", file, commonParams.toString(), callback);
        } else {
            requestAsync(mDns.getComplexUrl(), URL_FILE_TMP_UPLOAD, commonParams.toString(), callback);
        }
    }

    @Override
    public ComplexGuardianUpsertResult upsertGuardian(String guardianId, String fullname, String gender, String birthday,String isLunar, String remark, CLCallback<ComplexGuardianUpsertResult> callback) {

        JSONObject commonParams = getCommonParams(mConfig);

        try {
            commonParams.put("guardianId", guardianId );
            JSONObject dataJson = new JSONObject();

            // Each profile field is added only when non-empty, so an update that passes null or ""
            // leaves that field out of the data object.
            if (!TextUtils.isEmpty(fullname)) {
                dataJson.put("fullname", fullname);
            }

            if (!TextUtils.isEmpty(gender)) {
                dataJson.put("gender", gender);
            }

            if (!TextUtils.isEmpty(birthday)) {
                dataJson.put("birthday", birthday);
            }

            if (!TextUtils.isEmpty(isLunar)) {
                dataJson.put("isLunar", isLunar);
            }

            if (!TextUtils.isEmpty(remark)) {
                dataJson.put("remark", remark);
            }

            // With every field empty, "data" is the string "{}", and guardianId is the only other
            // request-specific field.
            commonParams.put("data", dataJson.toString());
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }

        return    requestJsonbody(mDns.getComplexUrl(),  URL_GUARDIAN_UPSERT, commonParams.toString(), ComplexGuardianUpsertResult.class, callback);
    }

    @Override
    public ComplexUpsertTimedTask upsertTimedTask(String deviceId, String taskId, String name,String type, String enabled, String triggerTime,String repeatDays , String associatedResource, String associatedWard,  Boolean onceOnly, CLCallback<ComplexUpsertTimedTask> callback ) {

        JSONObject commonParams = getCommonParams(mConfig);
        try {
            commonParams.put("deviceId", deviceId);
            // These puts drop any key whose value is null, but an empty string is kept and sent as
            // "". This differs from the TextUtils checks used elsewhere in the class.
            commonParams.put("taskId", taskId);
            commonParams.put("name", name);
            commonParams.put("type",type );
            commonParams.put("enabled",  enabled);
            commonParams.put("triggerTime",  triggerTime);
            commonParams.put("repeatDays", repeatDays);
            commonParams.put("associatedResource", associatedResource );
            commonParams.put("associatedWard", associatedWard );

            // onceOnly is put as a JSON boolean only when non-null, so null leaves the key absent
            // rather than sending false.
            if (onceOnly != null){
                commonParams.put("onceOnly", onceOnly );
            }

            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return   requestJsonbody(mDns.getComplexUrl(),URL_TIMEDTASK_UPSERT, commonParams.toString(), ComplexUpsertTimedTask.class, callback);
    }

    @Override
    public ComplexWardUpsertResult upsertWard(String wardId, String fullname, String gender, String birthday,String isLunar, String remark, CLCallback<ComplexWardUpsertResult> callback) {

        JSONObject commonParams = getCommonParams(mConfig);
        try {

            commonParams.put("wardId", wardId );
            JSONObject dataJson = new JSONObject();

            if (!TextUtils.isEmpty(fullname)) {
                dataJson.put("fullname", fullname);
            }

            if (!TextUtils.isEmpty(gender)) {
                dataJson.put("gender", gender);
            }

            if (!TextUtils.isEmpty(birthday)) {
                dataJson.put("birthday", birthday);
            }

            if (!TextUtils.isEmpty(isLunar)) {
                dataJson.put("isLunar", isLunar);
            }

            if (!TextUtils.isEmpty(remark)) {
                dataJson.put("remark", remark);
            }

            // The data object is sent as a string value, so for example fullname "Ann" alone gives
            // "data":"{\"fullname\":\"Ann\"}".
            commonParams.put("data", dataJson.toString());
            signParam(commonParams);
        } catch(JSONException e){
            e.printStackTrace();
        }

        return   requestJsonbody(mDns.getComplexUrl(), URL_WARD_UPSERT, commonParams.toString() , ComplexWardUpsertResult.class, callback);
    }
}
