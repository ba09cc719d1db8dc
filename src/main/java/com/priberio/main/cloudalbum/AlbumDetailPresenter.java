/*
 * Drives the album detail screen from the shared AlbumGroupCache. start fills the view with the
 * cached items of one source. Deletes and renames go to the device data service before the cache
 * and view change. A server reply counts as success only with code 0; a null reply is reported to
 * the view as -1. The same object also listens to the player and maps its state numbers onto
 * loading, pause, icon and completion calls on the view.
 */
package com.priberio.main.cloudalbum;

import android.app.Activity;
import android.content.res.Configuration;

import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.priberio.devicecomponents.DeviceDataHolder;
import com.priberio.main.download.DownInfoHelper;
import com.v2.nhe.common.CLLog;
import com.vi.nhe.player.base.PlayerStateDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import media.cloud.CloudClipItem;
import media.cloud.MediaItem;

/**
 * Presenter of the album detail screen: shows the items of the album (cloud or local, as cached by
 * AlbumGroupCache), deletes and renames them, and turns the player's states into view changes.
 */
public class AlbumDetailPresenter implements AlbumDetailActions, PlayerStateDelegate {
    private static final String TAG = "AlbumDetailPresenter";

    private final AlbumDetailView mView;
    private final boolean fromCloud;
    private final IDeviceData deviceData;

    /**
     * Registers itself with the view right away, so the view holds its presenter as soon as this
     * is constructed. fromCloud picks which of the two caches every read and delete uses.
     */
    public AlbumDetailPresenter(AlbumDetailView view, String eventDate, boolean fromCloud) {
        this.mView = view;
        this.fromCloud = fromCloud;
        this.deviceData = DeviceDataHolder.Companion.getInstance().getMainDeviceData();
        view.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initCommonView();
        // Items come without group heads, in the cache's day order.
        mView.initPlayAreaView(AlbumGroupCache.getInstance().getGroupList(fromCloud, false));
        // Lays the screen out for the orientation it starts in.
        ((Activity) mView).onConfigurationChanged(((Activity) mView).getResources().getConfiguration());
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mView.showLandCommonUI();
        } else {
            mView.showPortraitCommonUI();
        }
    }

    /**
     * A cloud item is deleted on the server first; a local file has already been removed by the
     * screen. The item then leaves the cache and the view gets the items left.
     */
    @Override
    public void deleteData(int index, final MediaItem item) {
        // Local items skip the server and are removed from the cache with result 0.
        if (!item.isCloud()) {
            removeFromCache(item, 0);
            return;
        }
        deviceData.deleteFile(item.getCameraSrcId(), item.getFileId(), item.getVersion(), item.getFullRegion(), new CLCallback<CloudRequestResult>() {
            @Override
            public void onResponse(CloudRequestResult response) {
                CLLog.i(TAG, "deleteFile: " + response);
                if (response != null && response.getCode() == 0) {
                    // Clears what DownInfoHelper holds under the item's server URL before the
                    // cache entry goes.
                    DownInfoHelper.delete(item.getServerUrl());
                    removeFromCache(item, 0);
                } else {
                    // On failure the cache is untouched, so the count reported is the unchanged
                    // number of items.
                    mView.showDeleteResult(response != null ? response.getCode() : -1,
                            AlbumGroupCache.getInstance().getGroupList(fromCloud, false).size());
                }
            }
        });
    }

    /**
     * The item is wrapped in a list because the cache's delete takes many items and matches them
     * by file id. With nothing left, the play area is not rebuilt and the view only sees a count
     * of 0.
     */
    private void removeFromCache(MediaItem item, int result) {
        List<MediaItem> deleted = new ArrayList<>(Collections.singletonList(item));
        AlbumGroupCache.getInstance().delete(fromCloud, deleted);
        List<MediaItem> left = AlbumGroupCache.getInstance().getGroupList(fromCloud, false);
        mView.showDeleteResult(result, left.size());
        if (!left.isEmpty()) {
            mView.initPlayAreaView(left);
        }
    }

    @Override
    public void renameData(final MediaItem item, final String newName) {
        deviceData.renameFile(item.getCameraSrcId(), item.getFileId(), newName, item.getFullRegion(), new CLCallback<CloudRequestResult>() {
            @Override
            public void onResponse(CloudRequestResult response) {
                if (response != null && response.getCode() == 0) {
                    // Only cloud clips get the new name stored locally; other item kinds are left
                    // as they are.
                    if (item instanceof CloudClipItem) {
                        ((CloudClipItem) item).setFile_name(newName);
                    }
                    mView.showRenameResult(0, newName);
                } else {
                    mView.showRenameResult(response != null ? response.getCode() : -1, newName);
                }
            }
        });
    }

    @Override
    public void onPlayMessage(int what, int extra) {
        // Message 14 asks for the other video decoder.
        if (what == 14) {
            mView.switchVCodec();
        }
    }

    @Override
    public void onPlayStateChanged(int state, int extra) {
        // The view always gets the raw state first. The switch then adds the matching UI change,
        // and states without a case are only forwarded.
        mView.onPlayStateChanged(state, extra);
        switch (state) {
            case 7:
                mView.showPlayerLoading();
                break;
            // States 2, 5 and 8 all just hide the loading indicator.
            case 2:
            case 5:
            case 8:
                mView.hidePlayerLoading();
                break;
            case 10:
                mView.showPausedView();
                break;
            // State 9 hides both the loader and the play icon.
            case 9:
                mView.hidePlayerLoading();
                mView.hidePlayIconView();
                break;
            case 11:
                mView.playCompleted();
                break;
        }
    }

    /**
     * Collected player data is ignored here.
     */
    @Override
    public void onPlayerDataCollection(String key, String value) {
    }

    @Override
    public void onPlayerVideoSize(int width, int height) {
        mView.updatePlayAreaSize(width, height);
    }
}
