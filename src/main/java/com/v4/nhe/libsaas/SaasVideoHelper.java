/*
 * Keeps a repeating live heartbeat on the main looper and offers static helpers for device tokens
 * and request models. startSendLiveHeart posts a HeartbeatTask that calls keepLiveHeart and
 * reposts itself every 10 seconds until stopSendLiveHeart removes it. The token helpers request a
 * device token through SaasAuthApi and store it in SaasSessionStore under the webcam id. The
 * generate methods fill VideoParamModel objects inside VideoRequestParamModel for play, SD
 * timeline and stop requests.
 */
package com.v4.nhe.libsaas;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.GsonUtils;
import org.jose4j.json.JsonUtil;
import org.jose4j.lang.JoseException;
import com.v4.nhe.libsaas.model.DeviceTokenRsp;
import com.v4.nhe.libsaas.model.VideoDetailModel;
import com.v4.nhe.libsaas.model.VideoModel;
import com.v4.nhe.libsaas.model.VideoParamModel;
import com.v4.nhe.libsaas.model.VideoRequestParamModel;

public class SaasVideoHelper {
    /**
     * At most one task per helper; it lives from the first start until stop.
     */
    private HeartbeatTask heartbeatTask = null;

    /**
     * Heartbeats run on the main thread, so keepLiveHeart is always called there.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public void startSendLiveHeart(long webcamId, String subscribeId) {
        // An existing task is reused, so a second start with another webcamId or subscribeId keeps
        // beating with the first values until stop is called.
        if (heartbeatTask == null) {
            heartbeatTask = new HeartbeatTask(mainHandler, webcamId, subscribeId);
        }
        // Removing first keeps a repeated start from queueing a second copy; the first beat comes
        // 10 s after the call, then every 10 s.
        mainHandler.removeCallbacks(heartbeatTask);
        mainHandler.postDelayed(heartbeatTask, 10 * 1000);
    }

    public void stopSendLiveHeart() {
        CLLog.d("SaasVideoHelper", "stopSendLiveHeart");
        if (heartbeatTask != null) {
            mainHandler.removeCallbacks(heartbeatTask);
            // Clearing the task makes the next start build a new one with fresh ids.
            heartbeatTask = null;
        }
    }

    public static void requestDeviceToken(final long webCamId, String userId, String token) {
        SaasAuthApi saasAuthApi = new SaasAuthApi();
        // Runs in the background: a response with data stores its token; an error or an empty
        // response stores nothing.
        saasAuthApi.requestDeviceToken(1, userId, token, webCamId, new OnResultListener<DeviceTokenRsp>() {
            @Override
            public void onResult(DeviceTokenRsp res) {
                if (res != null && res.data != null) {
                    SaasSessionStore.getInstance().putDeviceToken(webCamId, res.data.token);
                }
            }

            @Override
            public void onError(NHEError NHEError) {

            }
        });
    }

    public static void checkDeviceToken(final long webCamId, String userId, String token, final ResultCallback listener) {
        // 设备token获取
        String deviceToken = SaasSessionStore.getInstance().getDeviceToken(webCamId);
        // With a cached token the listener gets 1 at once; otherwise a token is requested and
        // stored, and the listener is called only on the cached path.
        if (!TextUtils.isEmpty(deviceToken)) {
            if (listener != null) {
                listener.onResult(1);
            }
            return;
        }
        SaasAuthApi saasAuthApi = new SaasAuthApi();
        saasAuthApi.requestDeviceToken(1, userId, token, webCamId, new OnResultListener<DeviceTokenRsp>() {
            @Override
            public void onResult(DeviceTokenRsp deviceTokenRsp) {
                if (deviceTokenRsp != null && deviceTokenRsp.data != null) {
                    SaasSessionStore.getInstance().putDeviceToken(webCamId, deviceTokenRsp.data.token);
                }
            }

            @Override
            public void onError(NHEError NHEError) {

            }
        });
    }

    public static void handleResultError(final String userId, final String token, final long webCamId, final int errorCode, final com.v4.nhe.libsaas.ResultCallback listener) {
        // Only this error code starts a token refresh; any other code returns without calling the
        // listener.
        if (errorCode == 58351) {
            SaasAuthApi saasAuthApi = new SaasAuthApi();
            saasAuthApi.requestDeviceToken(1, userId, token, webCamId, new OnResultListener<DeviceTokenRsp>() {
                @Override
                public void onResult(DeviceTokenRsp deviceTokenRsp) {
                    // Counts as refreshed only when the response carries a non-null token, and
                    // only then is it stored.
                    boolean refreshed = deviceTokenRsp != null && deviceTokenRsp.data != null && deviceTokenRsp.data.token != null;
                    if (refreshed) {
                        SaasSessionStore.getInstance().putDeviceToken(webCamId, deviceTokenRsp.data.token);
                    }
                    try {
                        // ResultCallback.onResult declares JoseException, hence the try.
                        listener.onResult(refreshed);
                    } catch (JoseException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(NHEError NHEError) {
                    try {
                        // A failed request reports false to the listener and leaves any stored
                        // token as it was.
                        listener.onResult(false);
                    } catch (JoseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public static VideoRequestParamModel generateParam(int startType, long[] timestamp, String s, String subscribeId, String outDomainId,
                                                       long webCamId, int deviceType, String tenantId, String desc) {
        VideoRequestParamModel videoRequestParam = new VideoRequestParamModel();
        VideoParamModel videoParam = new VideoParamModel();
        // Index 1 is the start and index 2 the end; index 0 is not read. A null array or a zero
        // start leaves both times unset. Equal values get a fixed span: [0, 1000, 1000] gives
        // start 1000 and end 1000 + 18,000,000 = 18,001,000.
        if (timestamp == null || timestamp[1] == 0) {
        } else if (timestamp[1] == timestamp[2]) {
            videoParam.startTime = timestamp[1];
            videoParam.endTime = timestamp[1] + 5 * 60 * 60 * 1000;
        } else {
            videoParam.startTime = timestamp[1];
            videoParam.endTime = timestamp[2];
        }
        // Set on every request, whatever the branch above.
        videoParam.expireTime = 3600;
        videoParam.webcamId = webCamId;
        videoParam.subscribeId = subscribeId;
        videoParam.deviceType = deviceType;
        videoParam.outTenantId = tenantId;

        // The same desc text fills both fields of DescModel, and the model is sent as a JSON
        // string.
        videoParam.desc = GsonUtils.toJson(new VideoParamModel.DescModel(desc, desc));

        VideoModel videoModel = new VideoModel();
        videoModel.schema = startType;
        VideoDetailModel videoDetailModel = new VideoDetailModel();
        // s must be JSON with an sdp member; a parse failure is printed and leaves sdp unset, and
        // the request is still built.
        if (!TextUtils.isEmpty(s)) {
            try {
                String sdp = JsonUtil.parseJson(s).get("sdp").toString();
                videoDetailModel.sdp = sdp;
            } catch (JoseException e) {
                e.printStackTrace();
            }
        }
        videoModel.detail = videoDetailModel;
        videoParam.video = videoModel;
        videoRequestParam.data = videoParam;
        return videoRequestParam;
    }

    /**
     * Fixed type 2 and recordType "all" for timeline queries; outDomainId fills outTenantId here.
     */
    public static VideoRequestParamModel generateSdTimeLineParam(long startTimestamp, long endTimestamp, int deviceType, long webCamId, String desc, String outDomainId) {
        VideoRequestParamModel videoRequestParam = new VideoRequestParamModel();
        VideoParamModel videoParam = new VideoParamModel();

        videoParam.startTime = startTimestamp;
        videoParam.endTime = endTimestamp;
        videoParam.deviceType = deviceType;
        videoParam.webcamId = webCamId;
        videoParam.type = 2;
        videoParam.recordType = "all";
        videoParam.desc = GsonUtils.toJson(new VideoParamModel.DescModel(desc, desc));
        videoParam.outTenantId = outDomainId;

        videoRequestParam.data = videoParam;
        return videoRequestParam;
    }

    /**
     * Only the subscribe id and webcam id are filled; every other field keeps its default.
     */
    public static VideoRequestParamModel generateStopPlayParam(String subscribeId, long webCamId) {
        VideoRequestParamModel videoRequestParam = new VideoRequestParamModel();
        VideoParamModel videoParam = new VideoParamModel();
        videoParam.subscribeId = subscribeId;
        videoParam.webcamId = webCamId;
        videoRequestParam.data = videoParam;
        return videoRequestParam;
    }

    public interface ResultCallback {
        void onResult(int result);
    }

    /**
     * Repeats until its Handler callbacks are removed, because each run posts itself again.
     */
    private static class HeartbeatTask implements Runnable {
        private long webCamId;
        private String subscribeId;
        /**
         * Each task creates its own SaasVideoImpl and uses it for every beat.
         */
        private SaasVideoImpl api = new SaasVideoImpl();
        private Handler handler;

        public HeartbeatTask(Handler handler, long webCamId, String subscribeId) {
            this.webCamId = webCamId;
            this.subscribeId = subscribeId;
            this.handler = handler;
        }

        @Override
        public void run() {
            // The heartbeat is sent before the next run is posted, so the 10 s wait starts after
            // keepLiveHeart returns.
            api.keepLiveHeart(webCamId, subscribeId);
            handler.postDelayed(this, 10 * 1000);
        }
    }
}
