/*
 * Keeps live-stream preloads running for camera devices, one player controller per srcId, and
 * stops each one after an idle period. startPreload creates a CLXPlayerView for a new device,
 * starts its live preload and records a PreloadEntry. It then schedules a main-thread message that
 * stops that entry when the idle time runs out. The stop methods remove entries and cancel pending
 * messages, either for ids outside a keep list, for all entries, or for all but the playing one.
 * Access to the entry list goes through methods synchronized on the instance.
 */
package com.vi.nhe.newcameralist.devicelist;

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
import com.vi.nhe.newcameralist.R;

import app.preferences.EncryptedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PreloadTask {
    /**
     * Holds at most one entry per non-empty srcId, since startPreload only adds an entry when
     * findEntry finds none.
     */
    private final List<PreloadEntry> preloadEntries = new ArrayList<>();
    // stops a preload once its idle duration has passed
    private final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Message code 1000 tags idle-timeout messages whose obj is the srcId to stop.
            if (msg.what == 1000) {
                Object obj = msg.obj;
                if (obj instanceof String) {
                    String srcId = (String) obj;
                    PreloadEntry entry = findEntry(srcId);
                    if (entry != null) {
                        // Only ids still tracked are stopped, so a timeout for an entry already
                        // removed by a stop method does nothing.
                        entry.player.stopLivePreload();
                        removeEntry(srcId);
                        CLLog.d("PreloadTask","stop preload when finish, srcId = " + srcId);
                    }
                }
            }
        }
    };

    private Context context;
    private long idleDurationMs;
    private int streamCount;

    public PreloadTask(Context context) {
        this.context = context;
        EncryptedPreferences prefs = EncryptedPreferences.getInstance(context, "GeneralInfo");
        // Stored in seconds; the default of 30 gives 30000 ms of idle time per preload.
        idleDurationMs = prefs.getInt(".preload_idle_duration",30) * 1000L;
        streamCount = prefs.getInt(".preload_stream_count",1);
        // The player cache is sized to the stream count, which defaults to 1.
        CLXPlayerCache.getInstance().setMaxPlayerCacheSize(streamCount);
    }

    private synchronized PreloadEntry findEntry(String srcId) {
        for (PreloadEntry entry : preloadEntries) {
            // A null or empty srcId matches nothing. The first matching entry is returned.
            if (!TextUtils.isEmpty(srcId) && srcId.equals(entry.srcId)) {
                return entry;
            }
        }
        return null;
    }

    private synchronized void removeEntry(String srcId) {
        PreloadEntry target = null;
        for (PreloadEntry entry : preloadEntries) {
            if (!TextUtils.isEmpty(srcId) && srcId.equals(entry.srcId)) {
                target = entry;
            }
        }
        if (target != null) {
            preloadEntries.remove(target);
        }
    }

    public int getStreamCount() {
        return streamCount;
    }

    public synchronized void startPreload(CameraDevice device) {
        if (device == null) {
            return;
        }
        // Only a device with no entry yet gets a new player. A repeat call just restarts its idle
        // timer below.
        if (findEntry(device.getSrcId()) == null) {
            CLXPlayerView playerView = new CLXPlayerView(context);
            CLXPlayerInitParam initParam = new CLXPlayerInitParam(true,device);
            initParam.setIsOpenLivePreload(true);
            playerView.init(initParam);
            CLXPlayerParam clxPlayerParam = new CLXPlayerParam();
            clxPlayerParam.setVideoBgColor(ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg));
            clxPlayerParam.setDwLiveDynamic(AppConfig.INSTANCE.getDwLiveDynamic());
            clxPlayerParam.setPreciseRequest(false);
            clxPlayerParam.setVEntry(device.isVEntry());
            CLXPlayerController playerController = playerView.getPlayerController();
            playerController.startLivePreload(clxPlayerParam);
            preloadEntries.add(new PreloadEntry(device.getSrcId(), playerController));
            CLLog.d("PreloadTask","start preload, srcId = " + device.getSrcId());
        }
        // Drops a pending timeout queued with this srcId object before queuing a fresh one, so the
        // countdown starts over on each call.
        handler.removeMessages(1000, device.getSrcId());
        Message finishMsg = handler.obtainMessage();
        finishMsg.what = 1000;
        finishMsg.obj = device.getSrcId();
        handler.sendMessageDelayed(finishMsg, idleDurationMs);
    }

    public synchronized void stopOtherPreload(List<String> targetSrcIds) {
        if (targetSrcIds == null || targetSrcIds.isEmpty()) {
            stopPreloadAll();
            return;
        }
        List<String> allPreloadSrcIds = new ArrayList<>();
        for (PreloadEntry entry : preloadEntries) {
            allPreloadSrcIds.add(entry.srcId);
        }
        // What remains are tracked ids not in the keep list. For example, entries A, B and C with
        // targets [B] stop A and C.
        allPreloadSrcIds.removeAll(targetSrcIds);
        for (String srcId : allPreloadSrcIds) {
            PreloadEntry entry = findEntry(srcId);
            if (entry != null) {
                // Removal happens here rather than in the loop above because this loop iterates
                // the copied id list, not preloadEntries.
                preloadEntries.remove(entry);
                entry.player.stopLivePreload();
                handler.removeMessages(1000, srcId);
                CLLog.d("PreloadTask","stop preload, srcId = " + srcId);
            }
        }
    }

    public synchronized void stopPreloadAll() {
        if (!preloadEntries.isEmpty()) {
            for (PreloadEntry entry : preloadEntries) {
                entry.player.stopLivePreload();
            }
            preloadEntries.clear();
            CLLog.d("PreloadTask","stop preload all");
        }
        // Clears every pending message on this handler, even when no entry was tracked.
        handler.removeCallbacksAndMessages(null);
    }

    public synchronized void stopPreloadExceptPlaying(String playingSrcId) {
        PreloadEntry playingEntry = findEntry(playingSrcId);
        if (playingEntry != null) {
            // The playing entry leaves the list without being stopped. Its preload keeps running
            // but is no longer tracked or timed out.
            preloadEntries.remove(playingEntry);
        }
        if (!preloadEntries.isEmpty()) {
            for (PreloadEntry entry : preloadEntries) {
                entry.player.stopLivePreload();
            }
            preloadEntries.clear();
            CLLog.d("PreloadTask","stop preload except playing, srcId = " + playingSrcId);
        }
        handler.removeCallbacksAndMessages(null);
    }

    private static class PreloadEntry {
        String srcId;
        CLXPlayerController player;

        public PreloadEntry(String srcId, CLXPlayerController player) {
            this.srcId = srcId;
            this.player = player;
        }
    }
}
