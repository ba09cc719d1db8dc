/*
 * Drives a single RTC push session. startPush builds the engine from the data source on demand,
 * binds the local preview and starts it, while stopPush hands teardown to a thread pool. A
 * ReentrantLock guards the engine field across the calling thread, pool tasks and main-thread
 * callbacks. Engine state callbacks are reposted to the main looper and translated into push
 * statuses for the registered callback. A volume broadcast receiver tracks the music stream so the
 * speaker switch can restore the last non-minimum level. setPushDataSource must come before
 * startPush, and after release the pool is shut down and stop requests are ignored.
 */
package com.bradevio.rtc.push;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.v2.nhe.common.CLLog;
import com.v4.nhe.rtc.AppConfig;
import com.v4.nhe.rtc.PlayStateListener;
import com.v4.nhe.rtc.RtcChannelConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import pushapi.PushController;
import pushapi.PushDataSource;
import pushapi.PushStatusCallback;

import org.webrtc.SurfaceViewRenderer;

/**
 * 推流控制器
 */
class PushControllerImpl implements PushController {

    private final Context context;
    private PushDataSource pushDataSource;
    private PushStatusCallback statusCallback;
    private final SurfaceViewRenderer renderer;
    private final AudioManager audioManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BroadcastReceiver volumeReceiver;
    /**
     * Filled in the constructor from the music stream. minVolume stays 0 below API 28, where
     * getStreamMinVolume is not available.
     */
    private int maxVolume = 0;
    private int minVolume = 0;
    /**
     * Last music volume above the minimum, which the speaker switch restores.
     */
    private int currentVolume = 0;
    private volatile AppConfig rtcEngine;
    /**
     * Last status passed to notifyPushStatus. 0 is the idle value set at construction and after a
     * reported stop, and release checks it to decide whether to stop first.
     */
    private volatile int pushStatus = 0;
    /**
     * Runs stopEngine tasks so engine teardown happens off the caller's thread. The pool is sized
     * to the processor count plus one.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);
    private final ReentrantLock lock = new ReentrantLock();

    public PushControllerImpl(Context context, SurfaceViewRenderer renderer) {
        // 上下文
        this.context = context;
        // 渲染器
        this.renderer = renderer;
        // 音频管理器
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // 最大音量
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (Build.VERSION.SDK_INT >= 28) {
            // 最小音量
            minVolume = audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
        }
        // 音频管理器当前音量
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        registerVolumeReceiver();
        // No callback is set yet, so this only logs and sets pushStatus to 0.
        notifyPushStatus(0, -1);
    }

    private void startEngine(int width, int height, int fps, int videoMaxBitrate) {
        // Re-entered from startPush, which already holds the lock. ReentrantLock allows the same
        // thread to take it again.
        lock.lock();
        // An existing engine is reused as is, so new width, height, fps or bitrate values only
        // take effect after a stop has cleared it.
        if (rtcEngine == null) {
            RtcChannelConfig rtcChannelConfig = new RtcChannelConfig();
            rtcChannelConfig.streamType = 3;
            // Requires a data source set through setPushDataSource. The device, webcam and channel
            // ids and the token are read only once, here.
            rtcChannelConfig.setDeviceId(pushDataSource.getDeviceId());
            rtcChannelConfig.setWebcamId(pushDataSource.getWebCamId());
            rtcChannelConfig.setChannelId(pushDataSource.getChannelId());
            rtcChannelConfig.token = pushDataSource.getToken();
            rtcChannelConfig.setPush(true);
            // 有相机权限时为 1, 否则为 0
            int cameraFront = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ? 0 : 1;
            rtcEngine = new AppConfig(
                    context,
                    0,
                    0,
                    cameraFront,
                    1,
                    "",
                    width,
                    height,
                    fps,
                    videoMaxBitrate,
                    rtcChannelConfig
            );
            rtcEngine.preparedPlayer(new PlayStateListener() {
                @Override
                public void onRtcPlayStateChanged(int state, int errorCode) {
                    // Hops to the main looper, so status notices and the stop in case 7 are issued
                    // from the main thread.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // States not listed below produce no notice.
                            switch (state) {
                                case 1:
                                    notifyPushStatus(1, errorCode);
                                    break;
                                case 2:
                                    notifyPushStatus(2, errorCode);
                                    break;
                                case 3:
                                    // Failures in state 3 are mapped to status 4. Error 100005
                                    // becomes code 1002, 12897 becomes 1001, and any other error
                                    // code is passed through unchanged.
                                    if (errorCode == 100005) {
                                        notifyPushStatus(4, 1002);
                                    } else if (errorCode == 12897) {
                                        notifyPushStatus(4, 1001);
                                    } else {
                                        notifyPushStatus(4, errorCode);
                                    }
                                    break;
                                case 7:
                                    // Passes true so teardown sends no status 0 after the status 4
                                    // with code 1003 that follows.
                                    stopEngine(true);
                                    notifyPushStatus(4, 1003);
                                    break;
                                case 8:
                                    notifyPushStatus(3, errorCode);
                                    break;
                            }
                        }
                    });
                }
            });
        }
        lock.unlock();
    }

    private void notifyPushStatus(int status, int code) {
        CLLog.d("CLXPushControllerImpl", String.format("onPushStatusChanged status = %s, code = %s", status, code));
        pushStatus = status;
        // Reads the field once, so a concurrent setPushStatusCallback(null) between the check and
        // the call cannot cause a null dereference.
        PushStatusCallback callback = statusCallback;
        if (callback != null) {
            callback.onPushStatus(status, code);
        }
    }

    private void registerVolumeReceiver() {
        if (volumeReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            volumeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (audioManager != null) {
                        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        // Volumes at the minimum are not stored, so muting keeps the earlier
                        // level. For example, with 7 recorded and the stream then dropped to a
                        // minimum of 0, currentVolume stays 7.
                        if (volume != minVolume) {
                            currentVolume = volume;
                        }
                    }
                }
            };
            // Registered on the constructor's context, which unregisterVolumeReceiver also uses to
            // remove it.
            context.registerReceiver(volumeReceiver, intentFilter);
        }
    }

    private void stopEngine(boolean ignoreStatus) {
        // Runs on the executor under the lock, so the caller returns before the engine is freed.
        // ignoreStatus true suppresses the status 0 notice. After release() the executor is shut
        // down and a late engine callback has nothing left to stop.
        if (executor.isShutdown()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                lock.lock();
                CLLog.d("CLXPushControllerImpl", "stop push, pushChannel = " + rtcEngine + ", ignoreStatus = " + ignoreStatus);
                if (rtcEngine != null) {
                    rtcEngine.setupLocalVideo(null);
                    rtcEngine.releaseRtc();
                    rtcEngine = null;
                }
                if (!ignoreStatus) {
                    notifyPushStatus(0, -1);
                }
                lock.unlock();
            }
        });
    }

    private void unregisterVolumeReceiver() {
        if (volumeReceiver != null) {
            context.unregisterReceiver(volumeReceiver);
            volumeReceiver = null;
        }
    }

    @Override
    public void release() {
        // Only a non-idle status triggers a stop. Its task is queued before shutdown, and shutdown
        // still lets queued tasks run.
        if (pushStatus != 0) {
            stopPush();
        }
        CLLog.d("CLXPushControllerImpl", "release push");
        unregisterVolumeReceiver();
        statusCallback = null;
        // From here on stopEngine returns early, so a state 7 callback cannot submit work to the
        // closed pool.
        executor.shutdown();
    }

    @Override
    public void setPushDataSource(PushDataSource pushDataSource) {
        // A null data source is ignored and the previous one is kept.
        if (pushDataSource != null) {
            this.pushDataSource = pushDataSource;
        }
    }

    @Override
    public void setPushStatusCallback(PushStatusCallback pushStatusCallback) {
        statusCallback = pushStatusCallback;
    }

    @Override
    public void setSystemCameraSwitch(boolean on) {
        lock.lock();
        if (rtcEngine != null) {
            // On maps to mute flag 0 and off maps to 1, the inverse of the switch value.
            rtcEngine.muteLocalVideo(on ? 0 : 1);
        }
        lock.unlock();
    }

    @Override
    public void setSystemMicSwitch(boolean on) {
        lock.lock();
        if (rtcEngine != null) {
            rtcEngine.muteLocalAudio(on ? 0 : 1);
        }
        lock.unlock();
    }

    @Override
    public void setSystemSpeakerSwitch(boolean on) {
        if (audioManager != null) {
            // Off sets the music stream to its minimum, and on restores currentVolume. Flags are
            // 0, so no volume UI is shown.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, on ? currentVolume : minVolume, 0);
        }
    }

    @Override
    public void startPush(int width, int height, int fps, int videoMaxBitrate) {
        lock.lock();
        // Once this returns, rtcEngine is non-null and the lock is still held, so the lines below
        // use it without a null check.
        startEngine(width, height, fps, videoMaxBitrate);
        if (renderer != null) {
            rtcEngine.setupLocalVideo(renderer);
        }
        CLLog.d("CLXPushControllerImpl", String.format("start push width = %s, height = %s, fps = %s, videoMaxBitrate = %s, pushChannel = %s", width, height, fps, videoMaxBitrate, rtcEngine));
        // When the engine was reused, startRtc is called again on the existing instance.
        rtcEngine.startRtc();
        lock.unlock();
    }

    @Override
    public void stopPush() {
        // Passes false so the idle status 0 with code -1 is reported once teardown finishes on the
        // pool.
        stopEngine(false);
    }

    @Override
    public void switchSystemLensFacing() {
        // Does nothing before startPush has created the engine or after a stop has cleared it.
        lock.lock();
        if (rtcEngine != null) {
            rtcEngine.switchCamera();
        }
        lock.unlock();
    }
}
