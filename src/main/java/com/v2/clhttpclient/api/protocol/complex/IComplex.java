/*
 * Declares the complex-service contract over areas, wards, persons and their pictures, guardians,
 * ward-guardian relations, festivals, weather, Agora keys and tokens, files, voice messages,
 * device-ward binding and timed tasks. The three generic void methods, uploadFile, uploadTmpFile
 * and leaveVoiceMessage2Device, type their callback with the concrete result class rather than
 * with T. Many id parameters with plural names, such as wardIds, personIds, relationIds,
 * guardianIds and fileIds, are a single String and not a list. Every delete and update call here
 * returns the shared ComplexBaseResult.
 */
package com.v2.clhttpclient.api.protocol.complex;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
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

import java.io.File;

/**
 * Calls on the complex service. Methods that return a result also take a callback of that same
 * type; the void generic ones report only through callback.
 */
public interface IComplex extends IBaseConfig
{
    //<editor-fold desc="区域接口">
    ComplexAreaListInfo getAreaList(String parentCode, String level, CLCallback<ComplexAreaListInfo> callback);

    /**
     * Looked up by areaCode alone, while getAreaList takes parentCode and level.
     */
    ComplexAreaNameInfo getAreaName(String areaCode, CLCallback<ComplexAreaNameInfo> callback);
    //</editor-fold>

    ComplexWardInfo getWard(String wardIds, CLCallback<ComplexWardInfo> callback);

    /**
     * Takes only the callback, like getGuardianList.
     */
    ComplexWardList getWardList(CLCallback<ComplexWardList> callback);

    /**
     * Every field, including isLunar, is passed as a String.
     */
    ComplexWardUpsertResult upsertWard(String wardId, String fullname, String gender, String birthday, String isLunar, String remark, CLCallback<ComplexWardUpsertResult> callback);

    /**
     * wardIds is one String, matching the parameter getWard takes.
     */
    ComplexBaseResult delWard(String wardIds, CLCallback<ComplexBaseResult> callback);

    /**
     * Takes picture ids as one String, while addPersonPic takes the picture itself as base64 with
     * picExt.
     */
    ComplexPersonRegResult regPerson(String picIds, String personName, String personInfo, CLCallback<ComplexPersonRegResult> callback);

    /**
     * Keyed by a single personId; getPersonPicList takes the same key.
     */
    ComplexPersonInfo getPersonInfo(String personId, CLCallback<ComplexPersonInfo> callback);

    /**
     * The only call in this interface that takes pageNum and pageSize; the other list calls take
     * filters or nothing but the callback.
     */
    ComplexPersonList getPersonList(int pageNum, int pageSize, CLCallback<ComplexPersonList> callback);

    ComplexPersonPicList getPersonPicList(String personId, CLCallback<ComplexPersonPicList> callback);

    /**
     * Pictures change as id lists, addPicIds and delPicIds, with defaultPicId beside them;
     * personName and personInfo are the same fields regPerson takes.
     */
    ComplexBaseResult updatePersonInfo(String personId, String personName, String personInfo, String addPicIds, String delPicIds, String defaultPicId, CLCallback<ComplexBaseResult> callback);

    ComplexBaseResult delPerson(String personIds, CLCallback<ComplexBaseResult> callback);

    /**
     * The picture is passed as a base64 String with its extension in picExt, while uploadFile
     * takes a File.
     */
    ComplexAddPersonPicResult addPersonPic(String picBase64, String picExt, CLCallback<ComplexAddPersonPicResult> callback);

    /**
     * Takes one picId, where delPerson takes personIds.
     */
    ComplexBaseResult delPersonPic(String picId, CLCallback<ComplexBaseResult> callback);

    /**
     * includeToday is a primitive boolean, so a caller must always pass true or false.
     */
    ComplexNextFestival getNextFestival(String deviceId, boolean includeToday, CLCallback<ComplexNextFestival> callback);

    /**
     * Filtered by both guardianId and wardId, the same pair createRelation links.
     */
    ComplexRelationList getRelationList(String guardianId, String wardId, CLCallback<ComplexRelationList> callback);

    /**
     * relation and call are both Strings; updateRelation takes them again with the relation's own
     * id instead of the guardian and ward pair.
     */
    ComplexRelationCreateResult createRelation(String guardianId, String wardId, String relation, String call, CLCallback<ComplexRelationCreateResult> callback);

    ComplexBaseResult updateRelation(String id, String relation, String call, CLCallback<ComplexBaseResult> callback);

    /**
     * relationIds is one String, like the other plural id parameters here.
     */
    ComplexBaseResult delRelation(String relationIds, CLCallback<ComplexBaseResult> callback);

    /**
     * Keyed by deviceId alone, as are getAgoraKey and getDeviceWardInfo.
     */
    ComplexDeviceWeatherInfo getDeviceWeather(String deviceId, CLCallback<ComplexDeviceWeatherInfo> callback);

    /**
     * Mirrors getWard with a plural-named id String; getGuardianList, like getWardList, takes only
     * the callback.
     */
    ComplexGuardianInfo getGuardian(String guardianIds, CLCallback<ComplexGuardianInfo> callback);

    ComplexGuardianList getGuardianList(CLCallback<ComplexGuardianList> callback);

    ComplexBaseResult delGuardian(String guardianIds, CLCallback<ComplexBaseResult> callback);

    /**
     * Same seven parameters as upsertWard, with a guardian id and the guardian result type in
     * place of the ward ones.
     */
    ComplexGuardianUpsertResult upsertGuardian(String guardianId, String fullname, String gender, String birthday, String isLunar, String remark, CLCallback<ComplexGuardianUpsertResult> callback);

    <T extends ComplexUploadFileResult> void uploadFile(String name, String type, String extra, File file, CLCallback<ComplexUploadFileResult> callback);

    <T extends ComplexUploadFileResult> void uploadTmpFile(String name, String type, String extra, File file, CLCallback<ComplexUploadFileResult> callback);

    /**
     * Takes deviceId alone; getAgoraToken takes the same deviceId plus a uid.
     */
    ComplexAgoraKeyResult getAgoraKey(String deviceId, CLCallback<ComplexAgoraKeyResult> callback);

    ComplexAgoraTokenResult getAgoraToken(String uid, String deviceId, CLCallback<ComplexAgoraTokenResult> callback);

    /**
     * Filtered by locale and type, both Strings, with no paging.
     */
    ComplexFileList getFileList(String locale, String type, CLCallback<ComplexFileList> callback);

    ComplexFileInfo getFile(String fileId, CLCallback<ComplexFileInfo> callback);

    /**
     * fileIds is one String, while getFile and renameFile take a single fileId.
     */
    ComplexBaseResult delFile(String fileIds, CLCallback<ComplexBaseResult> callback);

    /**
     * Keyed by fileId, like getFile.
     */
    ComplexBaseResult renameFile(String fileId, String name, CLCallback<ComplexBaseResult> callback);

    /**
     * Takes a fileId with name and extra, the same name and extra that uploadTmpFile accepts along
     * with its File.
     */
    ComplexBaseResult persistTmpFile(String fileId, String name, String extra, CLCallback<ComplexBaseResult> callback);

    <T extends ComplexleaveVoiceResult> void leaveVoiceMessage2Device(String deviceId, File file, int duration, CLCallback<ComplexleaveVoiceResult> callback);

    //<editor-fold desc="定时任务">
    ComplexDeviceWardList getDeviceWardInfo(String deviceId, CLCallback<ComplexDeviceWardList> callback);

    /**
     * Binding and unbinding below both take deviceId and wardId.
     */
    ComplexBaseResult bindWardToDevice(String deviceId, String wardId, CLCallback<ComplexBaseResult> callback);

    ComplexBaseResult unbindWardFromDevice(String deviceId, String wardId, CLCallback<ComplexBaseResult> callback);

    /**
     * types is one String with a plural name, while upsertTimedTask takes a single type.
     */
    ComplexTimedTaskList getTimedTaskList(String deviceId, String types, CLCallback<ComplexTimedTaskList> callback);

    /**
     * onceOnly is a boxed Boolean and so may be null, unlike the other flags here.
     */
    ComplexUpsertTimedTask upsertTimedTask(String deviceId, String taskId, String name, String type, String enabled, String triggerTime, String repeatDays, String associatedResource, String associatedWard, Boolean onceOnly, CLCallback<ComplexUpsertTimedTask> callback);

    /**
     * Takes deviceId and taskIds, not the taskId that upsertTimedTask uses.
     */
    ComplexBaseResult delTimedTask(String deviceId, String taskIds, CLCallback<ComplexBaseResult> callback);
    //</editor-fold>
}
