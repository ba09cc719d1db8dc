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

/**
 * Supplies the interface list for the proxy built in createRequest. Calls on that proxy go to
 * ComplexRequest by signature, so these method bodies are not reached through it.
 */
public class Complex extends BaseRequestWrapper implements IComplex {

    /**
     * Private, and createRequest does not call it; only Complex.class is used, to pick the proxy's
     * interfaces.
     */
    private Complex(final IDns dns, final BaseConfiguration config) {
        this.mDns = dns;
        this.mConfig = config;
    }

    /**
     * Returns a proxy that implements IComplex, not a Complex instance. Each call builds a new
     * ComplexRequest from service and config. Because the dispatch map is static, proxies returned
     * by earlier calls are rerouted to the new request too.
     */
    public static IComplex createRequest(@NonNull final IDns service, final BaseConfiguration config)
    {
        return (IComplex)CLInvocationHandler.createInstance(Complex.class, service, config);
    }

    /**
     * Forwards to the static ComplexRequest held by CLInvocationHandler, so createRequest must
     * have run before this is called.
     */
    @Override
    public boolean setConfig(String key, String value) {
        return (CLInvocationHandler.setConfig(key, value));
    }

    @Override
    public ComplexAddPersonPicResult addPersonPic(String s, String s1, CLCallback<ComplexAddPersonPicResult> clCallback) {
        return null;
    }

    @Override
    public ComplexBaseResult bindWardToDevice(String s, String s1, CLCallback<ComplexBaseResult> clCallback) {
        return null;
    }

    @Override
    public ComplexRelationCreateResult createRelation(String s, String s1, String s2, String s3, CLCallback<ComplexRelationCreateResult> clCallback) {
        return null;
    }

    @Override
    public ComplexBaseResult delFile(String s, CLCallback<ComplexBaseResult> clCallback) {
        return null;
    }

    @Override
    public ComplexBaseResult delGuardian(String s, CLCallback<ComplexBaseResult> clCallback) {
        return null;
    }

    @Override
    public ComplexBaseResult delPerson(String s, CLCallback<ComplexBaseResult> clCallback) {
        return null;
    }

    @Override
    public ComplexBaseResult delPersonPic(String s, CLCallback<ComplexBaseResult> clCallback) {
        return null;
    }

    @Override
    public ComplexBaseResult delRelation(String s, CLCallback<ComplexBaseResult> clCallback) {
        return null;
    }

    @Override
    public ComplexBaseResult delTimedTask(String s, String s1, CLCallback<ComplexBaseResult> clCallback) {
        return null;
    }

    @Override
    public ComplexBaseResult delWard(String s, CLCallback<ComplexBaseResult> clCallback) {
        return null;
    }

    @Override
    public ComplexAgoraKeyResult getAgoraKey(String s, CLCallback<ComplexAgoraKeyResult> clCallback) {
        return null;
    }

    @Override
    public ComplexAgoraTokenResult getAgoraToken(String s, String s1, CLCallback<ComplexAgoraTokenResult> clCallback) {
        return null;
    }

    @Override
    public ComplexAreaListInfo getAreaList(String s, String s1, CLCallback<ComplexAreaListInfo> clCallback) {
        return null;
    }

    @Override
    public ComplexAreaNameInfo getAreaName(String s, CLCallback<ComplexAreaNameInfo> clCallback) {
        return null;
    }

    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        return null;
    }

    @Override
    public ComplexDeviceWardList getDeviceWardInfo(String s, CLCallback<ComplexDeviceWardList> clCallback) {
        return null;
    }

    @Override
    public ComplexDeviceWeatherInfo getDeviceWeather(String s, CLCallback<ComplexDeviceWeatherInfo> clCallback) {
        return null;
    }

    @Override
    public ComplexFileInfo getFile(String s, CLCallback<ComplexFileInfo> clCallback) {
        return null;
    }

    @Override
    public ComplexFileList getFileList(String s, String s1, CLCallback<ComplexFileList> clCallback) {
        return null;
    }

    @Override
    public ComplexGuardianInfo getGuardian(String s, CLCallback<ComplexGuardianInfo> clCallback) {
        return null;
    }

    @Override
    public ComplexGuardianList getGuardianList(CLCallback<ComplexGuardianList> clCallback) {
        return null;
    }

    @Override
    public ComplexNextFestival getNextFestival(String s, boolean b, CLCallback<ComplexNextFestival> clCallback) {
        return null;
    }

    @Override
    public ComplexPersonInfo getPersonInfo(String s, CLCallback<ComplexPersonInfo> clCallback) {
        return null;
    }

    @Override
    public ComplexPersonList getPersonList(int i, int i1, CLCallback<ComplexPersonList> clCallback) {
        return null;
    }

    @Override
    public ComplexPersonPicList getPersonPicList(String s, CLCallback<ComplexPersonPicList> clCallback) {
        return null;
    }

    @Override
    public ComplexRelationList getRelationList(String s, String s1, CLCallback<ComplexRelationList> clCallback) {
        return null;
    }

    @Override
    public ComplexTimedTaskList getTimedTaskList(String s, String s1, CLCallback<ComplexTimedTaskList> clCallback) {
        return null;
    }

    @Override
    public ComplexWardInfo getWard(String s, CLCallback<ComplexWardInfo> clCallback) {
        return null;
    }

    @Override
    public ComplexWardList getWardList(CLCallback<ComplexWardList> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexleaveVoiceResult> void leaveVoiceMessage2Device(String s, File file, int i, CLCallback<ComplexleaveVoiceResult> clCallback) {

    }

    @Override
    public ComplexBaseResult persistTmpFile(String s, String s1, String s2, CLCallback<ComplexBaseResult> clCallback) {
        return null;
    }

    @Override
    public ComplexPersonRegResult regPerson(String s, String s1, String s2, CLCallback<ComplexPersonRegResult> clCallback) {
        return null;
    }

    @Override
    public ComplexBaseResult renameFile(String s, String s1, CLCallback<ComplexBaseResult> clCallback) {
        return null;
    }

    @Override
    public ComplexBaseResult unbindWardFromDevice(String s, String s1, CLCallback<ComplexBaseResult> clCallback) {
        return null;
    }

    @Override
    public ComplexBaseResult updatePersonInfo(String s, String s1, String s2, String s3, String s4, String s5, CLCallback<ComplexBaseResult> clCallback) {
        return null;
    }

    @Override
    public ComplexBaseResult updateRelation(String s, String s1, String s2, CLCallback<ComplexBaseResult> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexUploadFileResult> void uploadFile(String s, String s1, String s2, File file, CLCallback<ComplexUploadFileResult> clCallback) {

    }

    @Override
    public <T extends ComplexUploadFileResult> void uploadTmpFile(String s, String s1, String s2, File file, CLCallback<ComplexUploadFileResult> clCallback) {

    }

    @Override
    public ComplexGuardianUpsertResult upsertGuardian(String s, String s1, String s2, String s3, String s4, String s5, CLCallback<ComplexGuardianUpsertResult> clCallback) {
        return null;
    }

    @Override
    public ComplexUpsertTimedTask upsertTimedTask(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, Boolean aBoolean, CLCallback<ComplexUpsertTimedTask> clCallback) {
        return null;
    }

    @Override
    public ComplexWardUpsertResult upsertWard(String s, String s1, String s2, String s3, String s4, String s5, CLCallback<ComplexWardUpsertResult> clCallback) {
        return null;
    }
}
