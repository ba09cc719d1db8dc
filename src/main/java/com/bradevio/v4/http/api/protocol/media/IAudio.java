package com.bradevio.v4.http.api.protocol.media;

import com.bradevio.v4.http.api.model.NHEAudioCustomDefaultListResult;
import com.bradevio.v4.http.api.model.NHEAudioCustomDefineListResult;
import com.bradevio.v4.http.api.model.NHEAudioListResult;
import com.bradevio.v4.http.api.model.NHEAudioUploadResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEConstantsAudioList;
import com.bradevio.v4.httpclient.OnResultListener;

import java.io.File;

/**
 * Audio ids are typed differently per call. updateAudioFileName takes a long, deleteAudioFile
 * takes an int, and the custom variants take a String. An id such as 3,000,000,000 fits the long
 * rename but exceeds the int maximum of 2,147,483,647, so it cannot be passed to delete. For
 * getAudioList, type 0 means uploaded audio and 1 means default audio.
 */
public interface IAudio {

    /**
     * 获取音频信息表
     *
     * @param type 音频类型 0 上传音频列表 1 默认音频列表
     */
    void getAudioList(int type, OnResultListener<NHEAudioListResult> callback);

    /**
     * 获取常量音频列表
     *
     */
    void getConstantsAudioList(int type, OnResultListener<NHEConstantsAudioList> callback);

    /**
     * 查询自定义默认音频列表
     */
    void queryCustomDefaultAudioList(int type, OnResultListener<NHEAudioCustomDefaultListResult> callback);

    /**
     * 查询自定义音频列表
     */
    void queryCustomDefineAudioList(int type, OnResultListener<NHEAudioCustomDefineListResult> callback);

    /**
     * 上传音频文件
     *
     * @param audioPath {@link String} 音频文件本地路径
     */
    void uploadAudioFile(String md5, String fileName, String audioPath,String userId,int audioType, OnResultListener<NHEAudioUploadResult> callback);

    /**
     * 下载音频文件
     *
     * @param audioPath {@link File} 音频文件本地路径
     */
    void downloadAudioFile(String fileName, File audioPath,String url, OnResultListener<NHEBaseModel> callback);

    /**
     * 更新音频文件名称
     *
     * @param audioId 音频ID
     * @param audioName {@link String} 音频名称
     */
    void updateAudioFileName(long audioId, String audioName, OnResultListener<NHEBaseModel> callback);

    /**
     * 更新自定义音频文件名称
     *
     * @param audioId {@link String} 音频ID
     * @param audioName {@link String} 音频名称
     */
    void updateCustomAudioName(String audioId, String audioName, OnResultListener<NHEBaseModel> callback);

    /**
     * 删除音频文件
     *
     * @param audioId 音频ID
     */
    void deleteAudioFile(int audioId, OnResultListener<NHEBaseModel> callback);

    /**
     * 删除自定义音频文件
     *
     * @param audioId {@link String} 音频ID
     */
    void deleteCustomAudio(String audioId, OnResultListener<NHEBaseModel> callback);
}
