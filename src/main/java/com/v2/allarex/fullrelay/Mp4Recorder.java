/*
 * Wraps a native MP4 mux library so a caller can record a stream to a file and get progress in
 * whole seconds. A static block loads the native libraries when the class is first used. init
 * creates the proxy and a native handle that every later call passes back. prepareForRecord sets
 * the output path and audio and video types, and startRecord checks the folder and free space and
 * starts native recording. A native buffer callback reports elapsed seconds, and stopRecord ends
 * the recording and reports the file path through RecordCallback.onRecordStop.
 */
package com.v2.allarex.fullrelay;

import android.text.TextUtils;

import com.onenet.fullrelayjni.Mp4MuxProxy;
import com.onenet.fullrelayjni.TCPBufferCallback;
import com.v2.allarex.model.HardwareSolutionEnum;
import allarex.core.AllaRexLog;
import app.util.SoLoaderUtils;

import java.io.File;

/**
 * Demo
 * <pre class="prettyprint">
 * mMp4Recorder = new Mp4Recorder();
 * mMp4Recorder.init();
 * mMp4Recorder.prepareForRecord(audiotype, path);
 *
 * mMp4Recorder.startRecord(mRecordCallback);
 * ...
 * mMp4Recorder.stopRecord();
 * ...
 * mMp4Recorder.uninit();
 * </pre>
 */
public class Mp4Recorder {
    public static final int VIDEO_TYPE_H264 = 1;
    public static final int VIDEO_TYPE_MJPEG = 4;

    /**
     * Keeps startRecord from starting twice and stopRecordInternal from stopping twice.
     */
    private boolean recording = false;
    private String recordPath;
    /**
     * Native handle from init; every native call passes it, so init must run before any other
     * instance method.
     */
    private long handle;
    private Mp4MuxProxy muxProxy;
    private RecordCallback callback;
    /**
     * Kept per instance. Holds the millisecond value of the last reported second
     * and is reset by each startRecord.
     */
    private long lastRecordTime = 0; // ms

    static {
        // An Exception thrown while loading is logged rather than rethrown, so class
        // initialization still completes.
        try {
            AllaRexLog.d("Mp4MuxProxy", "Load libraries start");
            SoLoaderUtils.loadLibrary("mv3_platform");
            SoLoaderUtils.loadLibrary("mv3_common");
            SoLoaderUtils.loadLibrary("crypto.so");
            SoLoaderUtils.loadLibrary("c++_shared");
            SoLoaderUtils.loadLibrary("protobuf");
            SoLoaderUtils.loadLibrary("ssl.so");
            SoLoaderUtils.loadLibrary("audiobuffer");
            SoLoaderUtils.loadLibrary("tcpbuffer");
            AllaRexLog.d("Mp4MuxProxy", "Load libraries end");
        } catch (Exception e) {
            AllaRexLog.info("Mp4MuxProxy", e, "Load library exception");
        }
    }

    public static String getVersion() {
        return Mp4MuxProxy.AM_mp4mux_proxy_Get_Version();
    }

    public void init() {
        muxProxy = new Mp4MuxProxy();
        handle = muxProxy.AM_Mp4mux_Proxy_Init(0);
        recordPath = "";
        AllaRexLog.d("Mp4MuxProxy", "mp4mux version:" + getVersion());
    }

    /**
     * 开始录制前的准备（必调）
     *
     * @param audiotype 音频格式
     * @param path      录制路径
     * @return value of AM_mp4mux_proxy_getcb
     */
    public long prepareForRecord(int audiotype, String path) {
        recordPath = path;
        muxProxy.AM_mp4mux_proxy_setlibrary(handle, path);
        muxProxy.AM_mp4mux_proxy_setavtype(handle, mapAudioType(audiotype), VIDEO_TYPE_H264);
        // Returns the native callback value after the path and types are set; this overload always
        // uses H264 as the video type.
        return muxProxy.AM_mp4mux_proxy_getcb(handle);
    }

    public long prepareForRecord(int audiotype, String videoType, String path) {
        recordPath = path;
        muxProxy.AM_mp4mux_proxy_setlibrary(handle, path);
        // The video type is looked up from the string through the hardware solution enum instead
        // of being fixed to H264.
        HardwareSolutionEnum solutionEnum = HardwareSolutionEnum.getHardwareSolutionEnum(videoType);
        muxProxy.AM_mp4mux_proxy_setavtype(handle, mapAudioType(audiotype), solutionEnum.getRecordVideoType());
        return muxProxy.AM_mp4mux_proxy_getcb(handle);
    }

    private int mapAudioType(int audiotype) {
        // any other value falls back to 1
        int result = 1;
        // -2, 0, 1 and 2 pass through unchanged; for example 5 becomes 1.
        switch (audiotype) {
            case -2:
                result = -2;
                break;
            case 0:
                result = 0;
                break;
            case 2:
                result = 2;
                break;
            case 1:
                result = 1;
                break;
            default:
                break;
        }
        AllaRexLog.d("Mp4MuxProxy", String.format("set audio type=[%s]",result));
        return result;
    }

    /**
     * @param callback recording call back
     */
    public void startRecord(RecordCallback callback) {
        lastRecordTime = 0;
        // A call while already recording returns here without replacing the callback.
        if (this.recording) {
            return;
        }
        this.callback = callback;
        boolean canRecord = true;
        File folder = new File(this.recordPath);
        if (!folder.exists()) {
            canRecord = folder.mkdirs();
        }
        // freeSpace is in bytes. Recording needs the folder to exist or be created and at least 1
        // MB (1024 * 1024 bytes) free; for example 512 KB free calls onRecordStop(false,
        // recordPath, false) and recording stays false.
        long freeSpace = folder.getFreeSpace();
        AllaRexLog.d("Mp4MuxProxy", String.format("path:%s, mkdir:%s, freeSpace:%s MB", folder, canRecord, freeSpace/(1024*1024)));
        final long SURPLUS_SIZE = 1024 * 1024;
        if (!canRecord || freeSpace < SURPLUS_SIZE) {
            if (this.callback != null) {
                this.callback.onRecordStop(false, recordPath,false);
            }
            return;
        }
        // The buffer callback is registered only when there is a callback, so with null no time
        // updates are wired up.
        if (this.callback != null) {
            muxProxy.SetTCPBufferCB(bufferCallback);
        }

        recording = true;
        muxProxy.AM_mp4mux_proxy_startrecord(handle);
    }

    public String stopRecord() {
        return stopRecordInternal(true);
    }

    private String stopRecordInternal(boolean isUserStop) {
        if (!recording) {
            return "";
        }
        // Cleared before the native stop, so a second stop returns "" at once.
        recording = false;
        String recFPath = muxProxy.AM_mp4mux_proxy_stoprecord(handle);
        AllaRexLog.d("Mp4MuxProxy", String.format("recFPath=[%s]", recFPath));
        if (callback != null) {
            // An empty path counts as failure. The callback is then dropped, so onRecordStop fires
            // once per recording.
            callback.onRecordStop(!TextUtils.isEmpty(recFPath), recFPath, isUserStop);
            callback = null;
        }
        return recFPath;
    }

    public void uninit() {
        // An active recording is stopped first, which reports onRecordStop with isUserStop true
        // before the native handle is released.
        if (recording) {
            stopRecord();
        }
        recordPath = "";
        muxProxy.AM_mp4mux_proxy_uninit(handle);
        callback = null;
    }

    private TCPBufferCallback bufferCallback = new TCPBufferCallback() {
        @Override
        public void HandleTCPBufferCB(int timestampsine, String msg) {

        }

        @Override
        public void HandleTCPBufferCBType(int timestampsine, int audio, String msg) {

        }

        @Override
        public void HandleTCPBufferCBUserData(int recordingtime, long mp4handle) {
            // Reports each new whole second once: with lastRecordTime 0, 999 ms gives second 0 and
            // is skipped, 1000 ms reports 1 and stores 1000, 1500 ms is skipped, and 2003 ms
            // reports 2.
            long second = recordingtime / 1000;

            if (second > (lastRecordTime / 1000)) {
                lastRecordTime = recordingtime;
                AllaRexLog.d("Mp4MuxProxy", "mp4 record time = " + recordingtime);

                if (callback != null) {
                    callback.onRecordTime(second);
                }
            }
        }

        @Override
        public void HandleTCPBufferCBCommon(String msg) {

        }
    };

    /**
     * onRecordStop arrives with isUserStop false only from a failed folder or space check in
     * startRecord, and with true from stopRecord or uninit.
     */
    public interface RecordCallback {
        /**
         * @param second 录制时长
         */
        void onRecordTime(long second);

        /**
         * 只在startRecord()之后回调
         *
         * @param success true录制成功 false录制失败
         * @param path    录制视频文件路径
         * @param isUserStop    是否是主动停止
         */
        void onRecordStop(boolean success, String path, boolean isUserStop);
    }
}
