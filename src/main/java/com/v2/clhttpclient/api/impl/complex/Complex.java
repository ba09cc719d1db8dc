/*
 * Defines the IComplex type that the complex CLInvocationHandler proxies, along with the factory
 * that builds the proxy. createRequest passes Complex.class only for its class loader and its
 * directly declared interfaces. Every call on the returned proxy is then dispatched by method
 * signature to the handler's current ComplexRequest, not to the bodies in this class. The bodies
 * below return null or do nothing, so a caller's results come from ComplexRequest, or from the
 * handler's defaults when dispatch fails.
 */
package com.v2.clhttpclient.api.impl.complex;

import androidx.annotation.NonNull;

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

import java.io.File;

import org.json.JSONObject;

public class Complex extends BaseRequestWrapper implements IComplex {

    /**
     * Stores the DNS and configuration in fields inherited from BaseRequestWrapper. createRequest
     * does not go through this constructor, since building the proxy needs only the class.
     */
    private Complex(final IDns dns, final BaseConfiguration config) {
        this.mDns = dns;
        this.mConfig = config;
    }

    /**
     * Each call makes a fresh ComplexRequest from service and config and repoints the shared table
     * to it, so a proxy obtained earlier also moves to the newer config. Example:
     * createRequest(dns, a) followed by createRequest(dns, b) leaves both proxies sending through
     * the ComplexRequest built with b.
     */
    public static IComplex createRequest(@NonNull final IDns service, final BaseConfiguration config)
    {
        return (IComplex)CLInvocationHandler.createInstance(Complex.class, service, config);
    }

    /**
     * This body runs only when setConfig is called on a Complex object itself. On the proxy,
     * setConfig goes to the ComplexRequest method with the same signature, if it has one. This
     * path also ends in the current ComplexRequest, and it throws NullPointerException if
     * createRequest has never run.
     */
    @Override
    public boolean setConfig(String key, String value) {
        return (CLInvocationHandler.setConfig(key, value));
    }

    /**
     * Through the proxy, this returns whatever ComplexRequest returns. If that call fails, the
     * handler gives null because the return type is an object type, and the same holds for every
     * method below that returns a result class.
     */
    @Override
    public ComplexAddPersonPicResult addPersonPic(String picBase64, String picExt, CLCallback<ComplexAddPersonPicResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult bindWardToDevice(String deviceId, String wardId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexRelationCreateResult createRelation(String guardianId, String wardId, String relation, String call, CLCallback<ComplexRelationCreateResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delFile(String fileIds, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delGuardian(String guardianIds, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delPerson(String personIds, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delPersonPic(String picId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delRelation(String relationIds, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delTimedTask(String deviceId, String taskIds, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delWard(String wardIds, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexAgoraKeyResult getAgoraKey(String deviceId, CLCallback<ComplexAgoraKeyResult> callback) {
        return null;
    }

    @Override
    public ComplexAgoraTokenResult getAgoraToken(String uid, String deviceId, CLCallback<ComplexAgoraTokenResult> callback) {
        return null;
    }

    @Override
    public ComplexAreaListInfo getAreaList(String parentCode, String level, CLCallback<ComplexAreaListInfo> callback) {
        return null;
    }

    @Override
    public ComplexAreaNameInfo getAreaName(String areaCode, CLCallback<ComplexAreaNameInfo> callback) {
        return null;
    }

    /**
     * Through the proxy this yields ComplexRequest's common parameters for config; the null here
     * is what a direct call on a Complex object gets.
     */
    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        return null;
    }

    @Override
    public ComplexDeviceWardList getDeviceWardInfo(String deviceId, CLCallback<ComplexDeviceWardList> callback) {
        return null;
    }

    @Override
    public ComplexDeviceWeatherInfo getDeviceWeather(String deviceId, CLCallback<ComplexDeviceWeatherInfo> callback) {
        return null;
    }

    @Override
    public ComplexFileInfo getFile(String fileId, CLCallback<ComplexFileInfo> callback) {
        return null;
    }

    @Override
    public ComplexFileList getFileList(String locale, String type, CLCallback<ComplexFileList> callback) {
        return null;
    }

    @Override
    public ComplexGuardianInfo getGuardian(String guardianIds, CLCallback<ComplexGuardianInfo> callback) {
        return null;
    }

    @Override
    public ComplexGuardianList getGuardianList(CLCallback<ComplexGuardianList> callback) {
        return null;
    }

    @Override
    public ComplexNextFestival getNextFestival(String deviceId, boolean includeToday, CLCallback<ComplexNextFestival> callback) {
        return null;
    }

    @Override
    public ComplexPersonInfo getPersonInfo(String personId, CLCallback<ComplexPersonInfo> callback) {
        return null;
    }

    @Override
    public ComplexPersonList getPersonList(int pageNum, int pageSize, CLCallback<ComplexPersonList> callback) {
        return null;
    }

    @Override
    public ComplexPersonPicList getPersonPicList(String personId, CLCallback<ComplexPersonPicList> callback) {
        return null;
    }

    @Override
    public ComplexRelationList getRelationList(String guardianId, String wardId, CLCallback<ComplexRelationList> callback) {
        return null;
    }

    @Override
    public ComplexTimedTaskList getTimedTaskList(String deviceId, String types, CLCallback<ComplexTimedTaskList> callback) {
        return null;
    }

    @Override
    public ComplexWardInfo getWard(String wardIds, CLCallback<ComplexWardInfo> callback) {
        return null;
    }

    @Override
    public ComplexWardList getWardList(CLCallback<ComplexWardList> callback) {
        return null;
    }

    /**
     * T appears in no parameter or return type, so the callback must be typed exactly as
     * CLCallback<ComplexleaveVoiceResult>. Because the method is void, the outcome can come back
     * only through callback. If dispatch fails, the handler's null is discarded and the handler
     * itself never calls callback.
     */
    @Override
    public <T extends ComplexleaveVoiceResult> void leaveVoiceMessage2Device(String deviceId, File file, int duration, CLCallback<ComplexleaveVoiceResult> callback) {

    }

    @Override
    public ComplexBaseResult persistTmpFile(String fileId, String name, String extra, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexPersonRegResult regPerson(String picIds, String personName, String personInfo, CLCallback<ComplexPersonRegResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult renameFile(String fileId, String name, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult unbindWardFromDevice(String deviceId, String wardId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult updatePersonInfo(String personId, String personName, String personInfo, String addPicIds, String delPicIds, String defaultPicId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult updateRelation(String id, String relation, String call, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    /**
     * Same shape as leaveVoiceMessage2Device: the method is void, so results come back only
     * through callback, and T constrains nothing because the callback type is fixed to
     * ComplexUploadFileResult.
     */
    @Override
    public <T extends ComplexUploadFileResult> void uploadFile(String name, String type, String extra, File file, CLCallback<ComplexUploadFileResult> callback) {

    }

    @Override
    public <T extends ComplexUploadFileResult> void uploadTmpFile(String name, String type, String extra, File file, CLCallback<ComplexUploadFileResult> callback) {

    }

    /**
     * Takes the same parameters as upsertWard, with isLunar passed as a String rather than a
     * boolean.
     */
    @Override
    public ComplexGuardianUpsertResult upsertGuardian(String guardianId, String fullname, String gender, String birthday, String isLunar, String remark, CLCallback<ComplexGuardianUpsertResult> callback) {
        return null;
    }

    /**
     * onceOnly is a boxed Boolean and so may be null, while enabled travels as a String; the
     * handler forwards all arguments to ComplexRequest in the argument array as given.
     */
    @Override
    public ComplexUpsertTimedTask upsertTimedTask(String deviceId, String taskId, String name, String type, String enabled, String triggerTime, String repeatDays, String associatedResource, String associatedWard, Boolean onceOnly, CLCallback<ComplexUpsertTimedTask> callback) {
        return null;
    }

    @Override
    public ComplexWardUpsertResult upsertWard(String wardId, String fullname, String gender, String birthday, String isLunar, String remark, CLCallback<ComplexWardUpsertResult> callback) {
        return null;
    }
}
