/*
 * Keeps one proxy per device, plus a separate one per device for downloads, around a native
 * NKRMultiStreamSource so that several callers, told apart by stream IDs, share one underlying
 * stream. getMultiStreamSource looks up or creates the proxy. The proxy builds the native source
 * lazily on the first successful startStream and hands it the device's region list. It forwards
 * native raw-data and status events to every registered listener. Per-stream flags kept in
 * mRecordMethodUseCount under two keys decide whether a start, stop, pause or resume call reaches
 * the native source, and each call updates the caller's flags even when it is skipped.
 */
package com.v2.nhe.player.util;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.bradevio.clhttpclient.api.model.ValidRegionInfo;
import com.renvovex.MultiStreamSource.NKRMultiStreamSource;
import com.renvovex.MultiStreamSource.NKRRegionInfo;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.utils.StreamRecordCount;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :多复用工具类单例类
 */
public class MultiStreamSourceManager {

    /**
     * Keyed by the device id for playback, or the device id plus "_download" for downloads, so the
     * two modes never share a native source.
     */
    private Map<String, MultiStreamSourceProxy> mSourceMap = new ConcurrentHashMap<>();

    private MultiStreamSourceManager() {

    }

    /**
     * Double-checked locking works here only because mInstance is volatile, so a half-built
     * instance is never seen by another thread.
     */
    public static MultiStreamSourceManager getInstance() {
        if (mInstance == null) {
            synchronized (MultiStreamSourceManager.class) {
                if (mInstance == null) {
                    mInstance = new MultiStreamSourceManager();
                }
            }
        }
        return mInstance;
    }

    private static volatile MultiStreamSourceManager mInstance;

    /**
     * Example: deviceId "cam1" with isDownload true maps to key "cam1_download". The cloudDid from
     * the call that created the proxy is kept, so later calls with a different cloudDid get the
     * existing proxy unchanged.
     */
    public MultiStreamSourceProxy getMultiStreamSource(String deviceId, int cloudDid, boolean isDownload) {
        String key = "";
        if (isDownload) {
            key = deviceId + "_download";
        } else {
            key = deviceId;
        }
        // The lock makes the get-then-put pair atomic. ConcurrentHashMap alone would let two
        // threads each create and store a proxy for the same key.
        synchronized (mSourceMap) {
            MultiStreamSourceProxy temp = mSourceMap.get(key);
            if (temp == null) {
                temp = new MultiStreamSourceProxy(deviceId, cloudDid);
                mSourceMap.put(key, temp);
            }
            return temp;
        }
    }


    /**
     * The native handle and the flag store are touched only inside synchronized methods, so start,
     * stop, pause, resume, seek and speed calls on one proxy run one at a time.
     */
    public static class MultiStreamSourceProxy {

        private static final String TAG = "MultiStreamSourceProxy";

        private static final String KEY_START_AND_STOP = "start_and_stop";
        private static final String KEY_RESUME_AND_PAUSE = "resume_and_pause";

        private String deviceId;
        private int cloudDid;
        private NKRMultiStreamSource nkrMultiStreamSource;
        /**
         * A copy-on-write list lets the native callbacks iterate while addCallback or
         * removeCallback run on other threads without a ConcurrentModificationException.
         */
        private List<IRawDataCallback> rawDataCallbacks = new CopyOnWriteArrayList<>();
        private StreamRecordCount mRecordMethodUseCount = new StreamRecordCount();

        public MultiStreamSourceProxy(String deviceId, int cloudDid) {
            this.deviceId = deviceId;
            this.cloudDid = cloudDid;
        }

        /**
         * Builds a JSON config from the product credentials, deviceId, cloudDid and the caller's
         * token, then registers a callback that fans each native event out to rawDataCallbacks.
         */
        private NKRMultiStreamSource createRealMultiStreamSource(String token) {
            NKRMultiStreamSource ret = new NKRMultiStreamSource(1, "");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("secretKey", VIoTConfigCenter.getInstance().getProductSecret());
                jsonObject.put("clientId", VIoTConfigCenter.getInstance().getProductKey());
                jsonObject.put("deviceId", deviceId);
                jsonObject.put("cloudDid", cloudDid);
                jsonObject.put("token", token);
                //             初始化
                ret.createMultiStream(jsonObject.toString(), new NKRMultiStreamSource.IMultiStreamSourceCallback() {
                    @Override
                    public void OnRawData(long videoStamp, int width, int height) {
                        for (IRawDataCallback callback : rawDataCallbacks) {
                            callback.onRawData(videoStamp, width, height);
                        }
                    }

                    @Override
                    public void OnStatus(int i) {
                        for (IRawDataCallback callback : rawDataCallbacks) {
                            callback.onStatus(i);
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return ret;
        }

        /**
         * Returns null when the cloud region map is missing or has no usable entry for this
         * device. Callers replace null with an empty array.
         */
        private NKRRegionInfo[] getRegionList() {
            Map<String, ValidRegionInfo> clValidRegionInfoMap = CloudManager.getInstance().getVrsRegionMap();
            if (clValidRegionInfoMap == null) {
                return null;
            }
            ValidRegionInfo regionInfo = clValidRegionInfoMap.get(deviceId);
            if (regionInfo != null && regionInfo.getRegionInfos() != null) {
                int size = regionInfo.getRegionInfos().size();
                NKRRegionInfo[] list = new NKRRegionInfo[size];
                for (int i = 0; i < size; i++) {
                    RegionInfo info = regionInfo.getRegionInfos().get(i);
                    // 支持边缘的区域使用vrm服务器,否则使用vrs服务器
                    list[i] = new NKRRegionInfo(info.getStart_time(), info.getEnd_time(),
                            info.isSupportEdge() ? info.getVrmServer() : info.getVrs_server());
                }
                return list;
            } else {
                return null;
            }
        }

        public void addCallback(IRawDataCallback rawDataCallback) {
            if (rawDataCallback != null) {
                rawDataCallbacks.add(rawDataCallback);
            }
        }

        /**
         * The native pause runs only when four things hold: the start_and_stop count is above
         * zero, the resume_and_pause count is exactly 1, this stream's resume flag is set, and a
         * native source exists. The return value is always 0.
         */
        public synchronized int pauseStream(int streamID) {
            int resumeAndPauseCount = mRecordMethodUseCount.getContainKeyCount(KEY_RESUME_AND_PAUSE);
            boolean resumeAndPauseValue = mRecordMethodUseCount.getValueWithStreamId(streamID, KEY_RESUME_AND_PAUSE);
            int startAndStopCount = mRecordMethodUseCount.getContainKeyCount(KEY_START_AND_STOP);
            if (startAndStopCount > 0 && resumeAndPauseCount == 1 && resumeAndPauseValue && nkrMultiStreamSource != null) {
                CLLog.d(TAG, (String.format("pauseStream, streamId = %s", streamID))
                );
                nkrMultiStreamSource.pauseStream();
            } else {
                CLLog.w(TAG, String.format("pauseStream skip, because of live startAndStopCount[%s] <= 0 or resumeAndPauseCount[%s] != 1 or resumeAndPauseValue is false, streamId = %s", startAndStopCount, resumeAndPauseCount, streamID));
            }
            // This stream's resume flag is cleared whether or not the native pause ran.
            mRecordMethodUseCount.setValueWithStreamId(streamID, KEY_RESUME_AND_PAUSE, false);
            return 0;
        }

        public void removeCallback(IRawDataCallback rawDataCallback) {
            if (rawDataCallback != null) {
                rawDataCallbacks.remove(rawDataCallback);
            }
        }

        /**
         * The native resume runs only when the start_and_stop count is above zero, the
         * resume_and_pause count is 0 and a native source exists. This check happens before this
         * stream's flag is set below.
         */
        public synchronized int resumeStream(int streamID) {
            int resumeAndPauseCount = mRecordMethodUseCount.getContainKeyCount(KEY_RESUME_AND_PAUSE);
            int startAndStopCount = mRecordMethodUseCount.getContainKeyCount(KEY_START_AND_STOP);
            if (startAndStopCount > 0 && resumeAndPauseCount == 0 && nkrMultiStreamSource != null) {
                CLLog.d(TAG, (String.format("resumeStream, streamId = %s", streamID))
                );
                nkrMultiStreamSource.resumeStream();
            } else {
                CLLog.w(TAG, String.format("resumeStream skip, because of live startAndStopCount[%s] <= 0 or resumeAndPauseCount[%s] != 0, streamId = %s", startAndStopCount, resumeAndPauseCount, streamID));
            }
            mRecordMethodUseCount.setValueWithStreamId(streamID, KEY_RESUME_AND_PAUSE, true);
            return 0;
        }

        /**
         * Skips when the start_and_stop count is 2 or more and the caller is stream 1. Otherwise
         * it calls startStream on the existing native source with the new time range. Nothing
         * happens if no source has been created.
         */
        public synchronized int seekToStream(long startTime, long endTime, String token, int streamID) {
            if (mRecordMethodUseCount.getContainKeyCount(KEY_START_AND_STOP) >= 2 && streamID == 1) {
                CLLog.w(TAG, String.format("seekToStream skip, startTime = %s, endTime = %s, streamId = %s", startTime, endTime, streamID)
                );
                return 0;
            }
            if (nkrMultiStreamSource != null) {
                try {
                    NKRRegionInfo[] regionInfos = getRegionList();
                    //如果区域列表为空,给一个默认值
                    if (null == regionInfos) {
                        regionInfos = new NKRRegionInfo[0];
                    }
                    CLLog.d(TAG, (String.format("seekToStream, startTime = %s, endTime = %s, regionListSize = %s, streamId = %s", startTime, endTime, regionInfos.length, streamID))
                    );
                    nkrMultiStreamSource.startStream(startTime, endTime, regionInfos, new int[]{0, 1});
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return 0;
        }

        /**
         * Has no effect until startStream has created the native source.
         */
        public synchronized void setSpeed(double speed) {
            if (null != nkrMultiStreamSource) {
                CLLog.d(TAG, "setSpeed : " + speed);
                nkrMultiStreamSource.setSpeed(speed);
            }
        }

        /**
         * Creates and starts the native source only when no start flag is counted and no source
         * exists. Any other start just records this stream's flags and shares the running source.
         */
        public synchronized int startStream(long startTime, long endTime, String token, int streamID) {
            int startAndStopCount = mRecordMethodUseCount.getContainKeyCount(KEY_START_AND_STOP);
            if (startAndStopCount == 0 && nkrMultiStreamSource == null) {
                //             初始化
                nkrMultiStreamSource = createRealMultiStreamSource(token);
                try {
                    NKRRegionInfo[] regionInfos = getRegionList();
                    //如果区域列表为空,给一个默认值
                    if (null == regionInfos) {
                        regionInfos = new NKRRegionInfo[0];
                    }
                    CLLog.d(TAG, (String.format("startStream, startTime = %s, endTime = %s, regionListSize = %s, streamId = %s", startTime, endTime, regionInfos.length, streamID))
                    );
                    nkrMultiStreamSource.startStream(startTime, endTime, regionInfos, new int[]{0, 1});
                } catch (IOException e) {
                    e.printStackTrace();
                    nkrMultiStreamSource.destroy();
                    nkrMultiStreamSource = null;
                    return -1;
                }
            } else {
                CLLog.w(TAG, String.format("startStream skip, because of live startAndStopCount[%s] != 0 or nkrMultiStreamSource[%s] != null, streamId = %s", startAndStopCount, nkrMultiStreamSource, streamID)
                );
            }

            // Marks this stream as started and not resumed, so a pause from it is skipped until it
            // calls resumeStream.
            mRecordMethodUseCount.setValueWithStreamId(streamID, KEY_START_AND_STOP, true);
            mRecordMethodUseCount.setValueWithStreamId(streamID, KEY_RESUME_AND_PAUSE, false);
            return 0;
        }

        /**
         * Stops and destroys the native source only when the start_and_stop count is exactly 1 and
         * this stream's start flag is set. Otherwise the source keeps running for the other
         * streams.
         */
        public synchronized int stopStream(int streamID) {
            int startAndStopCount = mRecordMethodUseCount.getContainKeyCount(KEY_START_AND_STOP);
            boolean startAndStopValue = mRecordMethodUseCount.getValueWithStreamId(streamID, KEY_START_AND_STOP);
            if (startAndStopCount == 1 && startAndStopValue && nkrMultiStreamSource != null) {
                CLLog.d(TAG, (String.format("stopStream, streamId = %s", streamID))
                );
                nkrMultiStreamSource.stopStream();
                nkrMultiStreamSource.destroy();
                // Clearing the handle lets the next startStream pass its null check and build a
                // fresh native source.
                nkrMultiStreamSource = null;
            } else {
                CLLog.w(TAG, String.format("stopStream skip, because of live startAndStopCount[%s] != 1 or startAndStopValue is false or nkrMultiStreamSource[%s] is null, streamId = %s", startAndStopCount, nkrMultiStreamSource, streamID)
                );
            }
            // Both flags for this stream are cleared even when the stop was skipped, so its later
            // pause or stop calls will not act on the native source.
            mRecordMethodUseCount.setValueWithStreamId(streamID, KEY_START_AND_STOP, false);
            mRecordMethodUseCount.setValueWithStreamId(streamID, KEY_RESUME_AND_PAUSE, false);
            return 0;
        }

        /**
         * Each listener added through addCallback receives every OnRawData and OnStatus event from
         * the native source, in list order.
         */
        public interface IRawDataCallback {
            void onRawData(long videoStamp, int width, int height);

            void onStatus(int status);
        }

    }


}
