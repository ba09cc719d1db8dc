/*
 * Keeps live-stream preloads running for cameras, with one player controller per srcId, and stops
 * each one after an idle timeout. startPreload creates a preload the first time it sees a srcId
 * and on every call re-arms a delayed main-looper message with what 1000 and the srcId as obj;
 * when that message fires, handleMessage stops and drops the entry. The stop methods end preloads
 * in bulk and cancel their timeouts, and every access to preloadList happens in a synchronized
 * method of this object. The idle time and stream count come from the GeneralInfo encrypted
 * preferences, and the stream count also sets the CLXPlayerCache size.
 */
package com.vi.nhe.cameralist.devicelist;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.config2.AppConfig;
import app.theme.ThemeManager;
import com.priberio.devicecomponents.CameraDevice;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.player.CLXPlayerCache;
import com.v2.nhe.player.CLXPlayerController;
import com.v2.nhe.player.CLXPlayerParam;
import com.v2.nhe.player.CLXPlayerView;
import com.v2.nhe.player.model.CLXPlayerInitParam;
import com.vi.nhe.cameralist.R;
import app.preferences.EncryptedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PreloadTask {
    private Context context;
    //预加载列表
    private final List<PreloadEntry> preloadList = new ArrayList<>();
    //预加载空闲时长，超过后停止该预加载，默认30s
    private long idleDuration;
    //预加载最大并发数量，默认1
    private int streamCount;

    /**
     * Runs on the main thread, and a missing entry means the preload was already stopped, so the
     * message is ignored.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1000) {
                Object obj = msg.obj;
                if (obj instanceof String) {
                    String srcId = (String) obj;
                    PreloadEntry entry = findPreload(srcId);
                    if (entry != null) {
                        entry.controller.stopLivePreload();
                        removePreload(srcId);
                        CLLog.d("PreloadTask", "stop preload when finish, srcId = " + srcId);
                    }
                }
            }
        }
    };

    /**
     * Returns the first match, and a null or empty srcId never matches.
     */
    private synchronized PreloadEntry findPreload(String srcId) {
        for (PreloadEntry e : preloadList) {
            if (!TextUtils.isEmpty(srcId) && srcId.equals(e.srcId)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Only removes the entry from the list, so callers stop its controller themselves. With
     * duplicates the last match goes, though startPreload adds a srcId only when none exists.
     */
    private synchronized void removePreload(String srcId) {
        PreloadEntry preloadEntry = null;
        for (PreloadEntry e : preloadList) {
            if (!TextUtils.isEmpty(srcId) && srcId.equals(e.srcId)) {
                preloadEntry = e;
            }
        }
        if (preloadEntry != null) {
            preloadList.remove(preloadEntry);
        }
    }

    public PreloadTask(Context context) {
        this.context = context;
        EncryptedPreferences preferenceStore = EncryptedPreferences.getInstance(context, "GeneralInfo");
        // Stored in seconds, and the long multiply turns the default 30 into 30000 ms.
        idleDuration = preferenceStore.getInt(".preload_idle_duration", 30) * 1000L;
        streamCount = preferenceStore.getInt(".preload_stream_count", 1);
        CLXPlayerCache.getInstance().setMaxPlayerCacheSize(streamCount);
    }

    public int getStreamCount() {
        return streamCount;
    }

    //start preloading stream
    public synchronized void startPreload(CameraDevice cameraDevice) {
        if (cameraDevice == null) {
            return;
        }
        // A srcId that is already preloading is not restarted; only its idle timer is renewed
        // below.
        PreloadEntry preloadEntry = findPreload(cameraDevice.getSrcId());
        if (preloadEntry == null) {
            CLXPlayerView tempPlayerView = new CLXPlayerView(context);
            CLXPlayerInitParam xParams = new CLXPlayerInitParam(true, cameraDevice);
            xParams.setIsOpenLivePreload(true);
            tempPlayerView.init(xParams);
            CLXPlayerParam params = new CLXPlayerParam();
            params.setVideoBgColor(ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg));
            params.setDwLiveDynamic(AppConfig.INSTANCE.getDwLiveDynamic());
            params.setPreciseRequest(false);
            params.setVEntry(cameraDevice.isVEntry());

            CLXPlayerController playerController = tempPlayerView.getPlayerController();
            // Only the controller is kept in the list, and every later stop goes through it.
            playerController.startLivePreload(params);
            preloadList.add(new PreloadEntry(cameraDevice.getSrcId(), playerController));
            CLLog.d("PreloadTask", "start preload, srcId = " + cameraDevice.getSrcId());
        }

        // Cancels this camera's pending timeout so each call restarts the idle window: with a 30 s
        // idle time, calls at 0 s and 20 s stop the preload at 50 s.
        handler.removeMessages(1000, cameraDevice.getSrcId());
        Message msg = handler.obtainMessage();
        msg.what = 1000;
        msg.obj = cameraDevice.getSrcId();
        handler.sendMessageDelayed(msg, idleDuration);
    }

    //stop the preloads whose srcId is not in the list
    public synchronized void stopOtherPreload(List<String> srcList) {
        if (srcList == null || srcList.isEmpty()) {
            stopPreloadAll();
            return;
        }
        // The ids are copied first so that entries can be removed from preloadList while looping
        // over the copy. For example, preloads A, B and C with srcList [B] stop A and C.
        List<String> temp = new ArrayList<>();
        for (PreloadEntry entry : preloadList) {
            temp.add(entry.srcId);
        }
        temp.removeAll(srcList);
        for (String srcId : temp) {
            PreloadEntry entry = findPreload(srcId);
            if (entry != null) {
                preloadList.remove(entry);
                entry.controller.stopLivePreload();
                handler.removeMessages(1000, srcId);
                CLLog.d("PreloadTask", "stop preload, srcId = " + srcId);
            }
        }
    }

    //stop all preloads
    public synchronized void stopPreloadAll() {
        if (!preloadList.isEmpty()) {
            for (PreloadEntry preloadEntry : preloadList) {
                preloadEntry.controller.stopLivePreload();
            }
            preloadList.clear();
            CLLog.d("PreloadTask", "stop preload all");
        }
        // Runs even when nothing is preloading and clears every pending timeout.
        handler.removeCallbacksAndMessages(null);
    }

    //stop other preload except the camera that is playing
    public synchronized void stopPreloadExceptPlaying(String srcId) {
        // The playing entry leaves the list without its controller being stopped, so its stream
        // keeps going but later stop calls no longer reach it.
        PreloadEntry preloadEntry = findPreload(srcId);
        if (preloadEntry != null) {
            preloadList.remove(preloadEntry);
        }

        if (!preloadList.isEmpty()) {
            for (PreloadEntry entry : preloadList) {
                entry.controller.stopLivePreload();
            }
            preloadList.clear();
            CLLog.d("PreloadTask", "stop preload except playing, srcId = " + srcId);
        }

        // This also cancels the playing camera's timeout, so it is not stopped for being idle.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Pairs a srcId with the controller that was started for it.
     */
    private static class PreloadEntry {

        String srcId;
        CLXPlayerController controller;

        public PreloadEntry(String srcId, CLXPlayerController controller) {
            this.srcId = srcId;
            this.controller = controller;
        }
    }
}
