/*
 * Drives the event detail screen for a DetailView that must also be an Activity, because several
 * methods cast it. It shares a clip or offers to download it, saves a time range as a cloud clip
 * through the main device data, turns person ids into face avatars, and relays player states to
 * the view. startDownloadMP4 waits for a storage permission and hands every argument to
 * DownloadPermissionListener. That listener and the two download callbacks in this package then
 * drive the single proxy held here, through the static accessors and the proxyActive flag.
 */
package com.vi.nhe.page.event.detail;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import app.permission.PermissionManager;
import app.ui5.DateUtils;

import com.priberio.common.R;
import com.priberio.common.model.FaceAvatarModel;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceDataHolder;
import com.bradevio.cldevicedata.CLRegionCallback;
import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.v2.clhttpclient.api.model.TimelineClipResult;
import com.renvovex.MediaPlayer.NKRMediaPlayer;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.fullrelay.MatRaw2Mp4Proxy;
import com.v2.nhe.player.CLXPlayer;
import com.v2.nhe.player.CLXPlayerDelegate;
import com.v2.nhe.player.CLXPlayerInterface;
import com.v4.nhe.component.ComponentProvider;
import com.v4.nhe.component.storage.CloudStorage;

import face.FaceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public abstract class BaseDetailPresenter implements DetailPresenter, CLXPlayerDelegate {

    /**
     * Read from the shared holder when the presenter is constructed, so this presenter uses that
     * one instance afterwards.
     */
    IDeviceData deviceData = DeviceDataHolder.Companion.getInstance().getMainDeviceData();
    public DetailView mView;
    CloudStorage cloudStorage;
    /**
     * One proxy per presenter, reused by each non-Privarex download started from this screen.
     */
    private MatRaw2Mp4Proxy proxy;
    /**
     * Set again before each proxy start and cleared when a completed download stops the proxy.
     * The flag keeps that stop to once per started download.
     */
    private boolean proxyActive = true;

    /**
     * The presenter registers itself with the view first, so the view can call back into it. The
     * cloud storage instance depends on the device's VEntry flag and its share id.
     */
    BaseDetailPresenter(DetailView detailView, CameraDevice device, String clipId) {
        mView = detailView;
        mView.setPresenter(this);
        proxy = new MatRaw2Mp4Proxy();
        cloudStorage = ComponentProvider.newCloudStorageInstance(device.isVEntry(), device.getShareId());
    }

    // Accessors used by the download listeners of this package
    static boolean isProxyActive(BaseDetailPresenter presenter) {
        return presenter.proxyActive;
    }

    static MatRaw2Mp4Proxy getProxy(BaseDetailPresenter presenter) {
        return presenter.proxy;
    }

    static void setProxyActive(BaseDetailPresenter presenter, boolean active) {
        presenter.proxyActive = active;
    }

    @Override
    public void start() {
        mView.initCommonView();
        mView.initCommonPortraitUI();
    }

    @Override
    public void shareVideo(CameraDevice device, String videoPath) {
        // An expired device shows the purchase dialog with true and returns here, even when the
        // file already exists.
        if (device.isExpired()) {
            mView.showPurchaseDialogWithContent1(true);
            return;
        }
        File file = new File(videoPath);
        // When the file is missing, the view is asked to offer a download instead of sharing.
        if (file.exists()) {
            mView.shareVideo(videoPath);
        }else{
            mView.showDownloadDialog();
        }
    }

    @Override
    public void startDownloadMP4(Context context, CameraDevice device, String filePath, String fileName,
                                 String fileFirstName, String subName, long[] timeRange, long duration,
                                 boolean shareAfterDownload, int quality, int speedIndex) {
        // timeRange needs at least three entries, because indices 1 and 2 are read for the log.
        CLLog.i("BaseDetailPresenter",
                String.format(Locale.getDefault(), "filePath = %s, fileName = %s, fileFirstName = %s, duration = %s" +
                                ", startTime = %s, endTime = %s",
                        filePath, fileName, fileFirstName, duration, timeRange[1], timeRange[2]));
        // Arguments reach the listener by position. subName becomes fileSecondName, quality
        // becomes the start offset and speedIndex the end offset. The download begins only after
        // the permission result arrives.
        PermissionManager.getInstance().request((Activity) mView,
                ((Activity)mView).getBaseContext().getResources().getString(R.string.persmission_storage_title),
                ((Activity)mView).getBaseContext().getResources().getString(R.string.persmission_storage_desc),
                new DownloadPermissionListener(this, device, filePath, context, fileName, subName,
                        timeRange, duration, shareAfterDownload, fileFirstName, quality, speedIndex), PermissionManager
                        .getSingleMediaPermission());
    }

    @Override
    public void collectEvent(CameraDevice device, long startTime, long endTime) {
        // Expired devices get the purchase dialog with false, unlike shareVideo, and no clip
        // request is sent.
        if (device.isExpired()) {
            mView.showPurchaseDialogWithContent1(false);
            return;
        }
        mView.showLoadingView();
        // The clip title is the formatted start time plus .mp4. The result view receives the same
        // formatted time without the suffix.
        String title = DateUtils.formatClipTitle((Activity) mView, startTime) + ".mp4";
        deviceData.makeClip(2, device.getSrcId(), startTime, endTime, true, title, false, "",
                new CLRegionCallback<TimelineClipResult>() {

                    @Override
                    public void onDataChanged(TimelineClipResult o) {
                        mView.hideLoadingView();
                        // A null result is reported as code -1, the same code onDataError uses, so
                        // the view sees one failure value for both cases.
                        if (o != null) {
                            mView.showCollectResult(o.getCode(), DateUtils.formatClipTitle((Activity) mView, startTime));
                        } else {
                            mView.showCollectResult(-1, DateUtils.formatClipTitle((Activity) mView, startTime));
                        }
                    }

                    @Override
                    public void onDataError(int i) {
                        mView.hideLoadingView();
                        mView.showCollectResult(-1, DateUtils.formatClipTitle((Activity) mView, startTime));
                    }

                    @Override
                    public void onDataComplete(long l, long l1) {

                    }

                    @Override
                    public boolean isContinue() {
                        return false;
                    }
                });
    }

    @Override
    public void processPersonIds(String srcId, ArrayList<String> personIds) {
        // Builds one avatar per id, in the given order, with duplicates kept. An empty list still
        // calls showFaceList, with an empty list.
        ArrayList<FaceAvatarModel> list = new ArrayList<>();
        for (String personId : personIds) {
            String url = FaceManager.getInstance().getUrlByPersonId(srcId, personId);
            FaceAvatarModel model = new FaceAvatarModel(personId, url);
            list.add(model);
        }
        mView.showFaceList(list);
    }

    @Override
    public void onPlayStateChanged(int playerState, int reason) {
        CLLog.i("BaseDetailPresenter",
                String.format(Locale.getDefault(), "receive onPlayStateChanged, playState = %d, error code = %d", playerState,
                        reason));
        // The raw state is always forwarded first. The switch then updates the loading, pause and
        // error views, and any state not listed is only forwarded.
        mView.onPlayStateChanged(playerState, reason);
        switch (playerState) {
            case CLXPlayer.STATE_BUFFERING_START:
                mView.showPlayerLoading();
                break;
            case CLXPlayer.STATE_PREPARED:
            // PREPARED and BUFFERING_END both only hide the loading indicator.
            case CLXPlayer.STATE_BUFFERING_END:
                mView.hidePlayerLoading();
                break;
            case CLXPlayer.STATE_PAUSED:
                mView.showPausedView();
                break;
            case CLXPlayer.STATE_PLAYING:
                // Playing also hides the loading indicator, so the indicator clears even without a
                // BUFFERING_END.
                mView.hidePlayerLoading();
                mView.hidePlayIconView();
                mView.startUpdatingTime();
                break;
            case CLXPlayer.STATE_ERROR:
                // An error hides the loading indicator before showing the error view, so the two
                // are never shown together.
                mView.hidePlayerLoading();
                mView.showPlayErrorView();
                break;
            case CLXPlayer.STATE_COMPLETED:
                mView.playCompleted();
                break;
        }
    }

    @Override
    public void onPlayMessage(int msg, int arg) {
        // Only MESSAGE_VCODEC_UNSUPPORTED is handled here. All others are ignored.
        if (msg == CLXPlayer.MESSAGE_VCODEC_UNSUPPORTED) {
            mView.switchVCodec();
        }
    }

    /**
     * Player data, video size and configuration callbacks are accepted and do nothing.
     */
    @Override
    public void onPlayerDataCollection(NKRMediaPlayer player, String reqId, String data) {

    }

    @Override
    public void onPlayerVideoSize(CLXPlayerInterface player, int width, int height) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }
}
