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
    public <T extends ComplexAddPersonPicResult> T addPersonPic(String s, String s1, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexBaseResult> T bindWardToDevice(String s, String s1, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexRelationCreateResult> T createRelation(String s, String s1, String s2, String s3, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexBaseResult> T delFile(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexBaseResult> T delGuardian(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexBaseResult> T delPerson(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexBaseResult> T delPersonPic(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexBaseResult> T delRelation(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexBaseResult> T delTimedTask(String s, String s1, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexBaseResult> T delWard(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexAgoraKeyResult> T getAgoraKey(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexAgoraTokenResult> T getAgoraToken(String s, String s1, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexAreaListInfo> T getAreaList(String s, String s1, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexAreaNameInfo> T getAreaName(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        return null;
    }

    @Override
    public <T extends ComplexDeviceWardList> T getDeviceWardInfo(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexDeviceWeatherInfo> T getDeviceWeather(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexFileInfo> T getFile(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexFileList> T getFileList(String s, String s1, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexGuardianInfo> T getGuardian(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexGuardianList> T getGuardianList(CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexNextFestival> T getNextFestival(String s, boolean b, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexPersonInfo> T getPersonInfo(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexPersonList> T getPersonList(int i, int i1, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexPersonPicList> T getPersonPicList(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexRelationList> T getRelationList(String s, String s1, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexTimedTaskList> T getTimedTaskList(String s, String s1, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexWardInfo> T getWard(String s, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexWardList> T getWardList(CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexleaveVoiceResult> void leaveVoiceMessage2Device(String s, File file, int i, CLCallback<T> clCallback) {

    }

    @Override
    public <T extends ComplexBaseResult> T persistTmpFile(String s, String s1, String s2, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexPersonRegResult> T regPerson(String s, String s1, String s2, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexBaseResult> T renameFile(String s, String s1, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexBaseResult> T unbindWardFromDevice(String s, String s1, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexBaseResult> T updatePersonInfo(String s, String s1, String s2, String s3, String s4, String s5, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexBaseResult> T updateRelation(String s, String s1, String s2, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexUploadFileResult> void uploadFile(String s, String s1, String s2, File file, CLCallback<T> clCallback) {

    }

    @Override
    public <T extends ComplexUploadFileResult> void uploadTmpFile(String s, String s1, String s2, File file, CLCallback<T> clCallback) {

    }

    @Override
    public <T extends ComplexGuardianUpsertResult> T upsertGuardian(String s, String s1, String s2, String s3, String s4, String s5, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexUpsertTimedTask> T upsertTimedTask(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, Boolean aBoolean, CLCallback<T> clCallback) {
        return null;
    }

    @Override
    public <T extends ComplexWardUpsertResult> T upsertWard(String s, String s1, String s2, String s3, String s4, String s5, CLCallback<T> clCallback) {
        return null;
    }
}
