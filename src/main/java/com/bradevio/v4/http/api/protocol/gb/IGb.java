package com.bradevio.v4.http.api.protocol.gb;

import com.bradevio.clhttpclient.api.model.gb.BeanBaseGb;
import com.bradevio.clhttpclient.api.model.gb.BeanDeviceStatusResult;
import com.bradevio.clhttpclient.api.model.gb.BeanRecorderResult;
import com.bradevio.clhttpclient.api.model.gb.BeanStreamInfoResult;
import com.bradevio.v4.httpclient.OnResultListener;

/**
 * 国标相关http接口
 */
public interface IGb {
    /**
     * 获取国标设备状态
     *
     * @param gbId              国标ID
     * @param callback          国标设备状态 {@link BeanDeviceStatusResult}
     */
    void gbDeviceStatusQuery(String gbId, OnResultListener<BeanDeviceStatusResult> callback);

    /**
     * 请求国标设备回放
     *
     * @param gbId          国标id
     * @param channelId     国标通道id
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param callback      请求监听 {@link BeanStreamInfoResult}
     */
    void gbDevicePlayStart(String gbId, int channelId, long startTime, long endTime, OnResultListener<BeanStreamInfoResult> callback);

    /**
     * This is the blocking counterpart of gbDevicePlayStart: it takes the same id, int channel and
     * time range in the same order and returns the stream info directly instead of through a
     * callback. The PTZ and record query calls take the channel as a String instead.
     */
    BeanStreamInfoResult gbDevicePlayStartSync(String gbId, int channelId, long beginTimsStamp, long endTimsStamp);
    /**
     * 通知国标设备关闭推流
     *
     * @param gbId          国标id
     * @param streamId      国标通道id
     * @param callback      请求监听 {@link BeanBaseGb}
     */
    void gbDevicePlayStop(String gbId, String streamId, OnResultListener<BeanBaseGb> callback);

    /**
     * 国标设备回放控制
     *
     * @param gbId          国标id
     * @param streamId      国标通道id
     * @param command       控制命令 PLAY 播放 PAUSE 暂停 TEARDOWN 停止
     * @param playScale     比例播放
     * @param operator      用户id
     * @param callback      请求监听 {@link BeanBaseGb}
     */
    void gbDevicePlaybackControl(String gbId, String streamId, String command, String playScale, String operator, OnResultListener<BeanBaseGb> callback);

    /**
     * 摄像机PTZ控制
     *
     * @param gbId          国标id
     * @param channel       通道
     * @param command       PTZ控制指令
     * @param speed         速度
     * @param presetIndex   预置位
     * @param callback  请求监听 {@link BeanBaseGb}
     */
    void gbDevicePtzControl(String gbId, String channel,String command, int speed, int presetIndex, OnResultListener<BeanBaseGb> callback);

    /**
     * 请求国标设备段视频下载文件
     *
     * @param gbId          国标id
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param channel       通道
     * @param callback  回调 {@link BeanRecorderResult}
     */
    void gbDeviceMediaRecordQuery(String gbId, long startTime, long endTime, String channel, OnResultListener<BeanRecorderResult> callback);
}
