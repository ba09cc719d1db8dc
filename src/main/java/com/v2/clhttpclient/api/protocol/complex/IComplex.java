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
 * type; the void generic ones report only through cb.
 */
public interface IComplex extends IBaseConfig
{
    //<editor-fold desc="区域接口">
    ComplexAreaListInfo getAreaList(String key, String regionId, CLCallback<ComplexAreaListInfo> cb);

    /**
     * Looked up by areaId alone, while getAreaList also needs key and regionId.
     */
    ComplexAreaNameInfo getAreaName(String areaId, CLCallback<ComplexAreaNameInfo> cb);
    //</editor-fold>

    ComplexWardInfo getWard(String key, CLCallback<ComplexWardInfo> cb);

    /**
     * Takes no key, like getGuardianList.
     */
    ComplexWardList getWardList(CLCallback<ComplexWardList> cb);

    /**
     * Every field, including weight, is passed as a String.
     */
    ComplexWardUpsertResult upsertWard(String key, String name, String region, String image, String pettrue, String weight, CLCallback<ComplexWardUpsertResult> cb);

    ComplexBaseResult delWard(String key, CLCallback<ComplexBaseResult> cb);

    ComplexPersonRegResult regPerson(String openId, String name, String tappId, CLCallback<ComplexPersonRegResult> cb);

    ComplexPersonInfo getPersonInfo(String key, CLCallback<ComplexPersonInfo> cb);

    ComplexPersonList getPersonList(int page, int reqCnt, CLCallback<ComplexPersonList> cb);

    ComplexPersonPicList getPersonPicList(String openId, CLCallback<ComplexPersonPicList> cb);

    ComplexBaseResult updatePersonInfo(String openId, String name, String deviceSN, String remark, String company, String image, CLCallback<ComplexBaseResult> cb);

    ComplexBaseResult delPerson(String openId, CLCallback<ComplexBaseResult> cb);

    ComplexAddPersonPicResult addPersonPic(String openId, String picData, CLCallback<ComplexAddPersonPicResult> cb);

    ComplexBaseResult delPersonPic(String openId, CLCallback<ComplexBaseResult> cb);

    /**
     * refreshCache is the only cache switch in this interface.
     */
    ComplexNextFestival getNextFestival(String openId, boolean refreshCache, CLCallback<ComplexNextFestival> cb);

    ComplexRelationList getRelationList(String key, String value, CLCallback<ComplexRelationList> cb);

    ComplexRelationCreateResult createRelation(String key, String value, String relation, String image, CLCallback<ComplexRelationCreateResult> cb);

    ComplexBaseResult updateRelation(String key, String address, String success, CLCallback<ComplexBaseResult> cb);

    ComplexBaseResult delRelation(String key, CLCallback<ComplexBaseResult> cb);

    ComplexDeviceWeatherInfo getDeviceWeather(String key, CLCallback<ComplexDeviceWeatherInfo> cb);

    ComplexGuardianInfo getGuardian(String key, CLCallback<ComplexGuardianInfo> cb);

    ComplexGuardianList getGuardianList(CLCallback<ComplexGuardianList> cb);

    /**
     * The only argument is named success, the same name updateRelation uses for its third field.
     */
    ComplexBaseResult delGuardian(String success, CLCallback<ComplexBaseResult> cb);

    ComplexGuardianUpsertResult upsertGuardian(String key, String name, String phone, String relation, String interval, String grid, CLCallback<ComplexGuardianUpsertResult> cb);

    <T extends ComplexUploadFileResult> void uploadFile(String key, String value, String fileID, File file, CLCallback<ComplexUploadFileResult> cb);

    <T extends ComplexUploadFileResult> void uploadTmpFile(String key, String value, String tappID, File file, CLCallback<ComplexUploadFileResult> cb);

    ComplexAgoraKeyResult getAgoraKey(String key, CLCallback<ComplexAgoraKeyResult> cb);

    ComplexAgoraTokenResult getAgoraToken(String key, String channel, CLCallback<ComplexAgoraTokenResult> cb);

    ComplexFileList getFileList(String key, String value, CLCallback<ComplexFileList> cb);

    ComplexFileInfo getFile(String key, CLCallback<ComplexFileInfo> cb);

    ComplexBaseResult delFile(String key, CLCallback<ComplexBaseResult> cb);

    /**
     * Keyed by fileId, while getFile and delFile below take key.
     */
    ComplexBaseResult renameFile(String fileId, String name, CLCallback<ComplexBaseResult> cb);

    ComplexBaseResult persistTmpFile(String fileType, String fileID, String persist, CLCallback<ComplexBaseResult> cb);

    <T extends ComplexleaveVoiceResult> void leaveVoiceMessage2Device(String deviceId, File voiceFile, int size, CLCallback<ComplexleaveVoiceResult> cb);

    //<editor-fold desc="定时任务">
    ComplexDeviceWardList getDeviceWardInfo(String openId, CLCallback<ComplexDeviceWardList> cb);

    /**
     * Binding takes openId and deviceSN; unbinding below takes deviceSN and os, with no openId.
     */
    ComplexBaseResult bindWardToDevice(String openId, String deviceSN, CLCallback<ComplexBaseResult> cb);

    ComplexBaseResult unbindWardFromDevice(String deviceSN, String os, CLCallback<ComplexBaseResult> cb);

    ComplexTimedTaskList getTimedTaskList(String openId, String deviceSN, CLCallback<ComplexTimedTaskList> cb);

    /**
     * bid is a boxed Boolean and so may be null, unlike the other flags here. KeepStatus keeps its
     * capital as it stands.
     */
    ComplexUpsertTimedTask upsertTimedTask(String taskId, String openId, String deviceSN, String wardId, String cycle, String content, String KeepStatus, String keepTimeEnd, String uid, Boolean bid, CLCallback<ComplexUpsertTimedTask> cb);

    /**
     * Takes pk and key, not the taskId that upsertTimedTask uses.
     */
    ComplexBaseResult delTimedTask(String pk, String key, CLCallback<ComplexBaseResult> cb);
    //</editor-fold>
}
