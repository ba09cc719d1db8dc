package com.v4.nhe.storage;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.storage.model.VIoTSdCardInfoModel;
import com.v4.nhe.storage.model.VIoTSdEventInfoModel;
import com.v4.nhe.storage.model.VIoTSdSectionInfoModel;
import com.v4.nhe.storage.model.VIoTSdStorageRecordMode;

/**
 * SD存储接口
 */
public interface IVIoTSdStorage {

    /**
     * 查询sd卡信息
     *
     * @param callback 查询sd卡信息的回调
     */
    void getSdCardInfo(OnResultListener<VIoTSdCardInfoModel> callback);

    /**
     * 查询sd录像信息
     *
     * @param start    startTime
     * @param end      endTime
     * @param callback 查询sd录像的回调
     */
    void executeQuerySDStorage(long start, long end, final OnResultListener<VIoTSdSectionInfoModel> callback);

    /**
     * 取消查询sd卡录像信息
     */
    void cancelQuerySDStorage();

    /**
     * 查询sd事件信息
     *
     * @param start     startTime
     * @param end       endTime
     * @param eventType eventType
     * @param callback  查询sd事件的回调
     */
    void executeQuerySDEventStorage(long start, long end, int eventType, OnResultListener<VIoTSdEventInfoModel> callback);

    /**
     * 格式化sd卡
     *
     * @param callback 格式化sd卡回调
     */
    void formatSDStorage(OnResultListener<NHEBaseModel> callback);

    /**
     * 设置sd卡录制模式
     *
     * @param mode     sd卡录制模式
     * @param callback sd卡录制回调
     */
    void setSDStorageRecordMode(VIoTSdStorageRecordMode mode, OnResultListener<NHEBaseModel> callback);

    /**
     * 设置sd卡录制时长
     *
     * @param duration 录制时长
     * @param callback setSDStorageRecordDuration
     */
    void setSDStorageRecordDuration(int duration, OnResultListener<NHEBaseModel> callback);
}
