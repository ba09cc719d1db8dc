/*
 * Converts camera recordings or playback into MP4 files using one NKRRaw2Mp4 converter, or two
 * converters when Param is in multi mode. The caller first passes a Param, built with Builder, to
 * setBaseParam and then calls start. In single mode one converter reads from a formatted URL. In
 * multi mode two converters share one multi-stream source through IExternalStreamBufferIo, one on
 * channel 0 and one on channel 1, and the final callback fires only once both file paths are
 * known. Cancel counts the live converters and stops them on a worker thread; the file-path
 * listeners then delete each file delivered while that count is positive.
 */
package com.v2.nhe.fullrelay;

import android.content.Context;
import android.text.TextUtils;

import com.bradevio.allarex.constants.SessionDef;
import com.renvovex.MediaPlayer.IExternalStreamBufferIo;
import com.renvovex.MediaPlayer.LogoWatermarkParam;
import com.renvovex.Raw2Mp4.NKRRaw2Mp4;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.FlowUtils;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.model.CameraInfo;
import com.v2.nhe.player.PLAYBACK_TYPE;
import com.v2.nhe.player.PlayerUtils;
import com.v2.nhe.player.util.MultiStreamSourceManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将原始数据转化为 mp4 的代理类
 */
public class MatRaw2Mp4Proxy {
    public static final int MP4_MUX_PROGRESS = 1;
    public static final int MP4_MUX_FILEPATH = 2;
    private static final String TAG = "MatRaw2Mp4Proxy";
    /**
     * Main converter, and the only one in single mode; it receives channel 0 in multi mode.
     * realStop sets it back to null after stop and destroy.
     */
    private NKRRaw2Mp4 mMainMatRaw2Mp4;
    /**
     * Second converter, created only in multi mode and fed with channel 1 data.
     */
    private NKRRaw2Mp4 mSecondMatRaw2Mp4;
    /**
     * Held weakly; start reads it through get() to build the flow-info request headers.
     */
    private WeakReference<Context> context;
    private Param mParam;
    // 保证两路下载中错误只回调一次
    private boolean mCaseErrorOnce = true;
    /**
     * Number of converter outputs still to be discarded after a cancel. Each onFilePath seen while
     * it is positive deletes the file and decrements it. For example, cancelling a multi download
     * with both converters alive sets it to 2; the first discarded file leaves 1 and the second
     * leaves 0.
     */
    private int mIsCanceled = 0;

    /**
     * 创建并配置一个 NKRRaw2Mp4 实例
     */
    private NKRRaw2Mp4 createBaseMatRaw2Map4Proxy(String baseFileName, Param param, NKRRaw2Mp4.OnProgressListener l) {
        // The log level follows the CLLog player setting; the second constructor argument is an
        // empty string.
        NKRRaw2Mp4 mp4 = new NKRRaw2Mp4(CLLog.getPlayerLogLevel(), "");
        try {
            // If create throws IOException, null is returned and the caller must not use it.
            mp4.create(l);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The output directory always comes from the param. Font, base file name and logo are
        // applied only when present, so an empty base name leaves the converter's own naming in
        // place.
        mp4.setMp4Path(param.getDownloadPath());
        if (!TextUtils.isEmpty(param.timeFontPath)) {
            mp4.setFontPath(param.timeFontPath);
        }
        if (!TextUtils.isEmpty(baseFileName)) {
            mp4.setMp4BaseFileName(baseFileName);
        }
        if (param.logoWatermarkParam != null) {
            mp4.setLogoWatermarkParam(param.logoWatermarkParam);
        }

        // NKR_OPT_BINOCULAR_CAMERA
        if (!VIoTUserInfoCenter.getInstance().isClosePlayerCompatibility() || param.isMulti) {
            mp4.setOption(83886344, 1L);
            CLLog.d(TAG, "createBaseMatRaw2Map4Proxy setOption NKROption.NKR_OPT_BINOCULAR_CAMERA, value = 1");
        }

        return mp4;
    }

    /**
     * 取消完成时调用
     */
    private synchronized int decreaseCanceled() {
        return --mIsCanceled;
    }

    /**
     * Builds a JSON string with a fixed hd_sd of 1 and the given range, e.g. (100, 200) gives
     * {"hd_sd":1,"start_time":100,"end_time":200}; if a put throws, the empty string is returned.
     */
    private String getGBPBParam(long startTime, long endTime) {
        JSONObject jsonObject = new JSONObject();
        String param = "";
        try {
            jsonObject.put("hd_sd", 1);
            jsonObject.put("start_time", startTime);
            jsonObject.put("end_time", endTime);
            param = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * 取消时调用
     */
    private synchronized int increaseCanceled() {
        return ++mIsCanceled;
    }

    /**
     * 是否取消中
     */
    private synchronized boolean isCanceled() {
        return mIsCanceled > 0;
    }

    /**
     * 真正的停止下载转换操作
     */
    private void realStop() {
        // Each converter is stopped before it is destroyed and then nulled, so a later stop or
        // cancel finds nothing to tear down, and cancel counts only converters that still exist.
        if (mMainMatRaw2Mp4 != null) {
            mMainMatRaw2Mp4.stop();
            mMainMatRaw2Mp4.destroy();
            mMainMatRaw2Mp4 = null;
        }

        if (mSecondMatRaw2Mp4 != null) {
            mSecondMatRaw2Mp4.stop();
            mSecondMatRaw2Mp4.destroy();
            mSecondMatRaw2Mp4 = null;
        }
    }

    /**
     * 取消
     */
    public void cancel() {
        // The work runs on a ThreadManager thread, so cancel returns before the converters stop.
        // The counter is raised once per non-null converter before realStop nulls them, giving one
        // pending discard for each converter that existed.
        CLLog.d(TAG, "cancel");
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (mMainMatRaw2Mp4 != null) {
                    increaseCanceled();
                }

                if (mSecondMatRaw2Mp4 != null) {
                    increaseCanceled();
                }
                realStop();
            }
        });
    }

    /**
     * Must be called before start, which returns false when the param is null or fails isInValid.
     */
    public void setBaseParam(Context context, Param param) {
        this.context = new WeakReference<>(context);
        this.mParam = param;
    }

    /**
     * 开始下载
     * @param baseName 下载完成后的文件名
     * @param byVentry 是否使用下载地址
     * @param region 区域
     * @param timeline 时间节点
     * @param withDate 下载时是否需要设置显示时间
     * @param withLogo 是否需要显示水印
     * @param width 宽
     * @param height 高
     * @param callback 回调
     */
    public boolean start(String baseName,
                         boolean byVentry,
                         String region,
                         long[] timeline,
                         boolean withDate,
                         boolean withLogo,
                         int width,
                         int height,
                         final OnDownloadCallback callback) {

        // Clearing both temp paths and re-arming the error flag before any validation means even a
        // rejected start drops the state of the previous run.
        mTmpMainDownloadPath = "";
        mTmpSecondDownloadPath = "";
        // 重置为 true
        mCaseErrorOnce = true;
        // Checks run in order: param, region and timeline, the date font, then the logo param.
        // Each failure returns false before any converter is created.
        if (mParam == null || mParam.isInValid()) {
            CLLog.e(TAG, "download failed, param is null or invalid");
            return false;
        }

        if (TextUtils.isEmpty(region) || timeline == null) {
            CLLog.e(TAG, "download failed, region is null or timelineArr is null");
            return false;
        }

        if (withDate && TextUtils.isEmpty(mParam.getTimeFontPath())) {
            CLLog.e(TAG, "download failed, time watermark font path is null");
            return false;
        }

        if (withLogo && mParam.logoWatermarkParam == null) {
            CLLog.e(TAG, "download failed, logo watermark param is null");
            return false;
        }

        // 需要下载两路视频的情况
        if (mParam.isMulti) {
            // Both converters are started with this same live URL; the split into two streams
            // happens in the stream IO and raw-data callbacks below.
            String playLiveUrl = SessionDef.formatPlayLiveUrl(mParam.getDeviceId());
            try {
                // One shared source serves both converters, keyed by device id and cloud did;
                // every call on it below passes channel 0 or 1 to pick the stream.
                final MultiStreamSourceManager.MultiStreamSourceProxy multiStreamSource =
                        MultiStreamSourceManager.getInstance().getMultiStreamSource(mParam.getDeviceId(), mParam.getCloudDid(), true);
                // With no base name the current time in milliseconds is used; the second file adds
                // "_2", so a base of "clip" yields "clip" and "clip_2".
                String tmpName = TextUtils.isEmpty(baseName) ?
                        String.valueOf(System.currentTimeMillis())
                        : baseName;
                // 第一路视频回调
                mMainMatRaw2Mp4 = createBaseMatRaw2Map4Proxy(tmpName, mParam, new NKRRaw2Mp4.OnProgressListener() {
                    @Override
                    public void onError(int errorcode) {
                        CLLog.d(TAG, String.format("download main error : [%s]", errorcode));
                        // The flag is shared with the second listener, so whichever converter
                        // errors first is reported and every later error from either one is only
                        // logged until the next start.
                        if (callback != null && mCaseErrorOnce) {
                            callback.onError(errorcode);
                            // 防止多次回调
                            mCaseErrorOnce = false;
                        }
                    }

                    @Override
                    public void onFilePath(String filePath) {
                        // A file produced after a cancel is deleted and consumes one pending
                        // discard instead of being reported.
                        if (isCanceled()) {
                            File file = new File(filePath);
                            if (file.exists()) {
                                file.delete();
                            }
                            decreaseCanceled();
                            CLLog.d(TAG, String.format("download main cancel : [%s]", filePath));
                        } else {
                            CLLog.d(TAG, String.format("download main success : [%s]", filePath));
                            // The pair is reported by whichever converter finishes second, always
                            // with the main path first and the second path next.
                            mTmpMainDownloadPath = filePath;
                            if (callback != null && !TextUtils.isEmpty(mTmpMainDownloadPath)
                                    && !TextUtils.isEmpty(mTmpSecondDownloadPath)) {
                                callback.onFilePath(mTmpMainDownloadPath, mTmpSecondDownloadPath);
                            }
                        }
                    }

                    @Override
                    public void onProgressChange(long percentage, boolean isAbort) {
                        CLLog.d(TAG, String.format("download main raw data progress : [%s]", percentage));

                        // Only the main converter forwards progress to the caller; the second
                        // converter's progress is only logged.
                        if (callback != null) {
                            callback.onProgressChange(percentage, isAbort);
                        }
                    }

                    @Override
                    public void onInfo(int signal, String msg) {

                    }
                });
                // 第二路视频回调
                mSecondMatRaw2Mp4 = createBaseMatRaw2Map4Proxy(String.format("%s_2", tmpName), mParam, new NKRRaw2Mp4.OnProgressListener() {
                    @Override
                    public void onError(int errorcode) {
                        CLLog.d(TAG, String.format("download second error : [%s]", errorcode));
                        if (callback != null && mCaseErrorOnce) {
                            callback.onError(errorcode);
                            // 防止多次回调
                            mCaseErrorOnce = false;
                        }
                    }

                    @Override
                    public void onFilePath(String filePath) {
                        if (isCanceled()) {
                            File file = new File(filePath);
                            if (file.exists()) {
                                file.delete();
                            }
                            decreaseCanceled();
                            CLLog.d(TAG, String.format("download second cancel : [%s]", filePath));
                        } else {
                            CLLog.d(TAG, String.format("download second success : [%s]", filePath));
                            mTmpSecondDownloadPath = filePath;
                            if (callback != null && !TextUtils.isEmpty(mTmpMainDownloadPath)
                                    && !TextUtils.isEmpty(mTmpSecondDownloadPath)) {
                                callback.onFilePath(mTmpMainDownloadPath, mTmpSecondDownloadPath);
                            }
                        }
                    }

                    @Override
                    public void onProgressChange(long percentage, boolean isAbort) {
                        // Logged with the main label, but the value comes from the second
                        // converter and is not forwarded.
                        CLLog.d(TAG, String.format("download main raw data progress : [%s]", percentage));
                    }

                    @Override
                    public void onInfo(int signal, String msg) {

                    }
                });

                // If either creation failed, stop tears down the other converter on a worker
                // thread and start returns false.
                if (mMainMatRaw2Mp4 == null || mSecondMatRaw2Mp4 == null) {
                    CLLog.e(TAG, "download failed, converter create failed");
                    stop();
                    return false;
                }

                // The callback ignores data for any channel other than 0, so only main-channel
                // buffers reach the main converter even though it is registered on a shared
                // source.
                MultiStreamSourceManager.MultiStreamSourceProxy.IRawDataCallback mainDownloadRawDataCallback = new MultiStreamSourceManager.MultiStreamSourceProxy.IRawDataCallback() {
                    @Override
                    public void onRawData(long bufAddr, int len, int channelIndex) {
                        if (channelIndex == 0) {
                            CLLog.d(TAG, String.format("download raw data bufAddr : [%s], bufLen : [%s], id : [%s]", bufAddr, len, channelIndex));
                            // Hands the native buffer address and length straight to the
                            // converter; this push is how data reaches it, since IoRead below
                            // returns 0.
                            mMainMatRaw2Mp4.pushMediaData(bufAddr, len);
                        }
                    }

                    @Override
                    public void onStatus(int status) {

                    }
                };

                MultiStreamSourceManager.MultiStreamSourceProxy.IRawDataCallback secondDownloadRawDataCallback = new MultiStreamSourceManager.MultiStreamSourceProxy.IRawDataCallback() {
                    @Override
                    public void onRawData(long bufAddr, int len, int channelIndex) {
                        // Mirrors the main callback and accepts only channel 1 for the second
                        // converter.
                        if (channelIndex == 1) {
                            CLLog.d(TAG, String.format("download raw data bufAddr : [%s], bufLen : [%s], id : [%s]", bufAddr, len, channelIndex));
                            mSecondMatRaw2Mp4.pushMediaData(bufAddr, len);
                        }
                    }

                    @Override
                    public void onStatus(int status) {

                    }
                };

                // Uses the account token when there is no share id, otherwise the share token;
                // isInValid already rejects a share id that has no share token.
                String token = TextUtils.isEmpty(mParam.shareId) ?
                        VIoTUserInfoCenter.getInstance().getToken() :
                        mParam.shareToken;

                // When the converter opens its input, the raw-data callback is registered before
                // channel 0 starts for the requested range. The speed is then set to 4.0, and the
                // start error code is returned to the converter.
                mMainMatRaw2Mp4.setStreamBufferIo(new IExternalStreamBufferIo() {
                    @Override
                    public int IoOpen(ExIoParam param) {
                        multiStreamSource.addCallback(mainDownloadRawDataCallback);
                        int errorCode = multiStreamSource.startStream(
                                param.startTime,
                                param.endTime,
                                token,
                                0);
                        // setSpeed takes no channel, and both IoOpen methods call it with the same
                        // value.
                        multiStreamSource.setSpeed(4.0);
                        return errorCode;
                    }

                    @Override
                    public int IoSeek(ExIoParam param) {
                        // A seek restarts channel 0 over the new range with the same token and
                        // returns the source's result.
                        return multiStreamSource.seekToStream(
                                param.startTime,
                                param.endTime,
                                token,
                                0);
                    }

                    @Override
                    public int IoSetOption(int id, Object value) {
                        // 2: 暂停/恢复, 1: 播放速度
                        if (id == 2) {
                            // An Integer 0 resumes and any other Integer pauses. Values of other
                            // types and other ids are ignored, and 0 is returned in every case.
                            if (value instanceof Integer) {
                                if ((int) value == 0) {
                                    multiStreamSource.resumeStream(0);
                                } else {
                                    multiStreamSource.pauseStream(0);
                                }
                            }
                        } else if (id == 1) {
                            if (value instanceof Float) {
                                multiStreamSource.setSpeed((Float) value);
                            }
                        }
                        return 0;
                    }

                    @Override
                    public int IoGetOption(int id, Object value) {
                        // value is left untouched, so nothing is reported back to the converter.
                        return 0;
                    }

                    @Override
                    public int IoClose() {
                        // Undoes IoOpen for channel 0: the stream stops and the callback is
                        // unregistered, so no more buffers are pushed into this converter.
                        multiStreamSource.stopStream(0);
                        multiStreamSource.removeCallback(mainDownloadRawDataCallback);
                        return 0;
                    }

                    @Override
                    public int IoInterrupt() {
                        // Both interrupt and read are no-ops returning 0, because data arrives
                        // through the pushed callback rather than through reads.
                        return 0;
                    }

                    @Override
                    public int IoRead(ByteBuffer byteBuffer) {
                        return 0;
                    }
                });

                // Same IO wiring as the main converter but on channel 1 with the second raw-data
                // callback; its speed change also goes to the shared source.
                mSecondMatRaw2Mp4.setStreamBufferIo(new IExternalStreamBufferIo() {
                    @Override
                    public int IoOpen(ExIoParam param) {
                        multiStreamSource.addCallback(secondDownloadRawDataCallback);
                        int errorCode = multiStreamSource.startStream(
                                param.startTime,
                                param.endTime,
                                token,
                                1);
                        multiStreamSource.setSpeed(4.0);
                        return errorCode;
                    }

                    @Override
                    public int IoSeek(ExIoParam param) {
                        return multiStreamSource.seekToStream(
                                param.startTime,
                                param.endTime,
                                token,
                                1);
                    }

                    @Override
                    public int IoSetOption(int id, Object value) {
                        // 2: 暂停/恢复, 1: 播放速度
                        if (id == 2) {
                            if (value instanceof Integer) {
                                if ((int) value == 0) {
                                    multiStreamSource.resumeStream(1);
                                } else {
                                    multiStreamSource.pauseStream(1);
                                }
                            }
                        } else if (id == 1) {
                            if (value instanceof Float) {
                                multiStreamSource.setSpeed((Float) value);
                            }
                        }
                        return 0;
                    }

                    @Override
                    public int IoGetOption(int id, Object value) {
                        return 0;
                    }

                    @Override
                    public int IoClose() {
                        multiStreamSource.stopStream(1);
                        multiStreamSource.removeCallback(secondDownloadRawDataCallback);
                        return 0;
                    }

                    @Override
                    public int IoInterrupt() {
                        return 0;
                    }

                    @Override
                    public int IoRead(ByteBuffer byteBuffer) {
                        return 0;
                    }
                });

                // Both converters get the same URL, timeline, overlay flags and size; the main one
                // is started first.
                mMainMatRaw2Mp4.start(playLiveUrl, FlowUtils.getFlowInfoHeaders(context.get()), timeline, withDate, withLogo, width, height);
                mSecondMatRaw2Mp4.start(playLiveUrl, FlowUtils.getFlowInfoHeaders(context.get()), timeline, withDate, withLogo, width, height);
            } catch (IOException e) {
                CLLog.e(TAG, String.format("Exception : %s", e.toString()));
                e.printStackTrace();
                stop();
            }
        } else {
            // 普通只需要下载一路视频或者录像
            String playUrl = "";
            // 下载录像
            if (byVentry) {
                // A download URL is built from the webcam id, device id, timeline[1] and
                // timeline[2], region and share id, so timeline must hold at least three entries
                // here.
                playUrl = SessionDef.formatDownloadUrl(mParam.webcamId, false, mParam.deviceId, timeline[1], timeline[2], region, mParam.getShareId());
            } else {
                // 下载回看
                playUrl = PlayerUtils.formatPlaybackUrlV4(mParam.deviceId, mParam.shareToken, mParam.cloudDid, null, region, "", null);
            }
            try {
                // The single-mode listener forwards every error, with no once flag, and reports
                // the one file path directly.
                mMainMatRaw2Mp4 = createBaseMatRaw2Map4Proxy(baseName, mParam, new NKRRaw2Mp4.OnProgressListener() {
                    @Override
                    public void onError(int errorcode) {
                        CLLog.d(TAG, String.format("download error : [%s]", errorcode));
                        if (callback != null) {
                            callback.onError(errorcode);
                        }
                    }

                    @Override
                    public void onFilePath(String filePath) {
                        // Same cancel discard as in multi mode: delete the file and consume one
                        // pending discard.
                        if (isCanceled()) {
                            File file = new File(filePath);
                            if (file.exists()) {
                                file.delete();
                            }
                            decreaseCanceled();
                            CLLog.d(TAG, String.format("download cancel"));
                        } else {
                            if (callback != null) {
                                CLLog.d(TAG, String.format("download success : [%s]", filePath));
                                callback.onFilePath(filePath);
                            }
                        }
                    }

                    @Override
                    public void onProgressChange(long percentage, boolean isAbort) {
                        CLLog.d(TAG, String.format("download raw data progress : [%s]", percentage));
                        if (callback != null) {
                            callback.onProgressChange(percentage, isAbort);
                        }
                    }

                    @Override
                    public void onInfo(int signal, String msg) {

                    }
                });
                // Nothing else has been created yet, so it returns without calling stop.
                if (mMainMatRaw2Mp4 == null) {
                    CLLog.e(TAG, "download failed, converter create failed");
                    return false;
                }
                mMainMatRaw2Mp4.start(playUrl, FlowUtils.getFlowInfoHeaders(context.get()), timeline, withDate, withLogo, width, height);
            } catch (IOException e) {
                CLLog.e(TAG, String.format("Exception : %s", e.toString()));
                e.printStackTrace();
                stop();
            }
        }
        return true;
    }

    /**
     * Filled by the multi-mode listeners as each converter finishes; both must be non-empty before
     * the pair is reported.
     */
    private String mTmpMainDownloadPath;
    private String mTmpSecondDownloadPath;

    /**
     * Teardown runs on a worker thread and the method always returns true. Unlike cancel it does
     * not raise the discard counter, so a file path still delivered afterwards goes through the
     * normal success branch.
     */
    public boolean stop() {
        CLLog.d(TAG, "Stop");
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                realStop();
            }
        });
        return true;
    }

    /**
     * 兼容早期使用的
     * 开始下载
     */
    @Deprecated
    public boolean start(Context context, int webcamId, boolean byVentry, String deviceId, String downloadPath, String baseName, String region, long[] timeline, int cloudDid, String shareId, String shareToken, final NKRRaw2Mp4.OnProgressListener l, PLAYBACK_TYPE type, boolean withDate, String timeFontPath, boolean withLogo, LogoWatermarkParam logoWatermarkParam, int width, int height) {
        // Builds a single-mode Param from the loose arguments and adapts the new callback to the
        // old listener. The type argument is not passed on.
        setBaseParam(context, new Builder()
                .setIsMulti(false)
                .setWebcamId(webcamId)
                .setCloudDid(cloudDid)
                .setDeviceId(deviceId)
                .setDownloadPath(downloadPath)
                .setShareId(shareId)
                .setShareToken(shareToken)
                .setTimeFontPath(timeFontPath)
                .setLogoWatermarkParam(logoWatermarkParam)
                .build());
        return start(baseName, byVentry, region, timeline, withDate, withLogo, width, height, new OnDownloadCallback() {
            @Override
            public void onError(int errorcode) {
                if (l != null) {
                    l.onError(errorcode);
                }
            }

            @Override
            public void onFilePath(String... filePath) {
                if (l != null) {
                    // In single mode one path arrives and is passed through; an empty varargs
                    // array becomes "".
                    l.onFilePath(filePath.length > 0 ? filePath[0] : "");
                }
            }

            @Override
            public void onProgressChange(long percentage, boolean isAbort) {
                if (l != null) {
                    l.onProgressChange(percentage, isAbort);
                }
            }
        });
    }

    /**
     * 根据 CameraInfo 开始下载
     */
    @Deprecated
    public boolean start(Context context, CameraInfo cameraInfo, String downloadPath, String baseName, String region, long[] timeline, String shareToken, final NKRRaw2Mp4.OnProgressListener l, PLAYBACK_TYPE type, boolean withDate, String timeFontPath, boolean withLogo, LogoWatermarkParam logoWatermarkParam, int width, int height) {
        if (cameraInfo != null) {
            // The camera's did is parsed with Integer.parseInt, which throws NumberFormatException
            // if it is not numeric. True is returned whenever cameraInfo is non-null, whatever the
            // inner start returns.
            start(context, Integer.parseInt(cameraInfo.getDid()), cameraInfo.isVEntry(), cameraInfo.getSrcId(), downloadPath, baseName, region, timeline, cameraInfo.getCloudDid(), cameraInfo.getShareId(), shareToken, l, type, withDate, timeFontPath, withLogo, logoWatermarkParam, width, height);
            return true;
        }
        return false;
    }

    /**
     * onFilePath receives one path in single mode, and the main path followed by the second in
     * multi mode.
     */
    public interface OnDownloadCallback {
        void onError(int errorcode);

        void onFilePath(String... filePath);

        void onProgressChange(long percentage, boolean isAbort);
    }

    /**
     * Only Builder can create one because the constructor is private, but the public setters let a
     * built Param still be changed.
     */
    public static class Param {
        private int webcamId;
        private int cloudDid;
        private String deviceId;
        private String downloadPath;
        private String shareId;
        private String shareToken;
        private String timeFontPath;
        private boolean isMulti;
        private LogoWatermarkParam logoWatermarkParam;

        private Param() {
        }

        public int getCloudDid() {
            return cloudDid;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDownloadPath() {
            return downloadPath;
        }

        public LogoWatermarkParam getLogoWatermarkParam() {
            return logoWatermarkParam;
        }

        public String getShareId() {
            return shareId;
        }

        public String getShareToken() {
            return shareToken;
        }

        public String getTimeFontPath() {
            return timeFontPath;
        }

        public int getWebcamId() {
            return webcamId;
        }

        /**
         * Invalid when webcamId or cloudDid is 0, deviceId or downloadPath is empty, or a share id
         * lacks its token; e.g. shareId "s" with an empty shareToken is invalid even if all else
         * is set.
         */
        public boolean isInValid() {
            return webcamId == 0 ||
                    TextUtils.isEmpty(deviceId) ||
                    cloudDid == 0 ||
                    (!TextUtils.isEmpty(shareId) && TextUtils.isEmpty(shareToken)) ||
                    TextUtils.isEmpty(downloadPath);
        }

        public boolean isMulti() {
            return isMulti;
        }

        public void setCloudDid(int cloudDid) {
            this.cloudDid = cloudDid;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
        }

        public void setLogoWatermarkParam(LogoWatermarkParam logoWatermarkParam) {
            this.logoWatermarkParam = logoWatermarkParam;
        }

        public void setMulti(boolean multi) {
            isMulti = multi;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public void setShareToken(String shareToken) {
            this.shareToken = shareToken;
        }

        public void setTimeFontPath(String timeFontPath) {
            this.timeFontPath = timeFontPath;
        }

        public void setWebcamId(int webcamId) {
            this.webcamId = webcamId;
        }
    }

    public static class Builder {
        /**
         * build returns this same instance each time rather than a copy, so setter calls on the
         * builder after build change the Param already handed out.
         */
        private Param param = new Param();

        public Param build() {
            return param;
        }

        public Builder setCloudDid(int cloudDid) {
            param.setCloudDid(cloudDid);
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            param.setDeviceId(deviceId);
            return this;
        }

        public Builder setDownloadPath(String downloadPath) {
            param.setDownloadPath(downloadPath);
            return this;
        }

        public Builder setIsMulti(boolean isMulti) {
            param.setMulti(isMulti);
            return this;
        }

        public Builder setLogoWatermarkParam(LogoWatermarkParam logoWatermarkParam) {
            param.setLogoWatermarkParam(logoWatermarkParam);
            return this;
        }

        public Builder setShareId(String shareId) {
            this.param.setShareId(shareId);
            return this;
        }

        public Builder setShareToken(String shareToken) {
            this.param.setShareToken(shareToken);
            return this;
        }

        public Builder setTimeFontPath(String timeFontPath) {
            this.param.setTimeFontPath(timeFontPath);
            return this;
        }

        public Builder setWebcamId(int webcamId) {
            this.param.setWebcamId(webcamId);
            return this;
        }
    }
}
