/*
 * Presenter for an event detail screen that drives a DetailView cast to an Activity. It saves a
 * time span as a named clip, turns player state codes into loading, error, pause and completion
 * views, builds face avatar lists, and starts MP4 downloads once storage permission is granted.
 * Clip saving goes to one of two device data sources, chosen by device.isPrivarexDevice().
 * Downloading is handed to DetailPermissionCallback, which with its two listener classes reads and
 * changes this presenter's matProxy and downloading flag through the static accessors. Subclasses
 * add orientation layouts and play tracing.
 */
package com.vi.nhe.page.event.detail;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.Nullable;

import com.priberio.common.R;
import com.priberio.common.model.FaceAvatarModel;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceDataHolder;
import com.bradevio.cldevicedata.CLRegionCallback;
import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.v2.clhttpclient.api.model.TimelineClipResult;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.fullrelay.MatRaw2Mp4Proxy;
import com.v4.nhe.component.ComponentProvider;
import com.v4.nhe.component.storage.CloudStorage;
import com.privarex.devicemanager.PrivarexSDK;
import com.vi.nhe.player.base.PlayerStateDelegate;
import app.permission.PermissionManager;
import app.ui5.DateUtils;
import face.FaceManager;
import timeline.DataCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public abstract class BaseDetailPresenter2 implements DetailPresenter, PlayerStateDelegate {

    /**
     * Many paths cast this view to Activity, so it must be an Activity or those calls throw
     * ClassCastException.
     */
    public DetailView mView;

    /**
     * Converter used for non-Privarex downloads. DetailPermissionCallback sets its parameters for
     * each download, and the download listeners stop it.
     */
    private MatRaw2Mp4Proxy matProxy;

    CloudStorage cloudStorage;

    /**
     * Starts true. The listeners' stopProxy clears it before calling matProxy.stop(), so the stop
     * runs only while the flag is still true. The calls here only ever set it to false.
     */
    private boolean downloading = true;
    /**
     * Clip sources: mainDeviceData serves ordinary devices and privarexDeviceData serves devices
     * where isPrivarexDevice() is true.
     */
    IDeviceData mainDeviceData;
    com.v2.cldevicedata.protocol.IDeviceData privarexDeviceData;

    /**
     * eventId is accepted but not stored here; subclasses keep it. The presenter registers itself
     * with the view, and the device's V-entry flag and share id choose the cloud storage instance.
     */
    BaseDetailPresenter2(DetailView view, CameraDevice device, String eventId) {
        mainDeviceData = DeviceDataHolder.Companion.getInstance().getMainDeviceData();
        privarexDeviceData = PrivarexSDK.INSTANCE.createDeviceData();
        mView = view;
        view.setPresenter(this);
        matProxy = new MatRaw2Mp4Proxy();
        cloudStorage = ComponentProvider.newCloudStorageInstance(device.isVEntry(), device.getShareId());
    }

    /**
     * These static accessors let the download callback classes in this package read and change the
     * presenter's private flag and proxy.
     */
    static boolean isDownloading(BaseDetailPresenter2 presenter) {
        return presenter.downloading;
    }

    static MatRaw2Mp4Proxy getMatProxy(BaseDetailPresenter2 presenter) {
        return presenter.matProxy;
    }

    static void setDownloading(BaseDetailPresenter2 presenter, boolean downloading) {
        presenter.downloading = downloading;
    }

    /**
     * Saves the span from zeroTime to endTime as a clip. An expired device gets the purchase
     * dialog with false and no request is made. Otherwise the loading view stays until a callback
     * hides it: a non-null result shows its code, and a null result or an error shows -1, each
     * with the same title.
     */
    @Override
    public void collectEvent(CameraDevice device, long zeroTime, long endTime) {
        if (device.isExpired()) {
            mView.showPurchaseDialogWithContent1(false);
            return;
        }
        mView.showLoadingView();

        // Example: if formatClipTitle gives T, the clip is saved as "T.mp4", while the result
        // dialog shows T without the extension.
        final String clipName = DateUtils.formatClipTitle((Activity) mView, zeroTime) + ".mp4";
        if (device.isPrivarexDevice()) {
            // These callbacks report only through onDataChanged and onDataError; onDataComplete
            // does nothing.
            privarexDeviceData.makeClip("2", device.getSrcId(), zeroTime, endTime, true, clipName, false, 0, new DataCallback<TimelineClipResult>() {
                @Override
                public void onDataChanged(TimelineClipResult result) {
                    mView.hideLoadingView();
                    if (result != null) {
                        mView.showCollectResult(result.getCode(), DateUtils.formatClipTitle((Activity) mView, zeroTime));
                    } else {
                        mView.showCollectResult(-1, DateUtils.formatClipTitle((Activity) mView, zeroTime));
                    }
                }

                @Override
                public boolean isContinue() {
                    return false;
                }

                @Override
                public int getPageSize() {
                    return 0;
                }

                @Override
                public void onDataError(int i) {
                    mView.hideLoadingView();
                    mView.showCollectResult(-1, DateUtils.formatClipTitle((Activity) mView, zeroTime));
                }

                @Override
                public void onDataComplete(long l, long l1) {
                }
            });
        } else {
            // Same flow through the main device data, whose makeClip takes the type as an int and
            // an empty string where the Privarex call passes a trailing 0.
            mainDeviceData.makeClip(2, device.getSrcId(), zeroTime, endTime, true, clipName, false, "", new CLRegionCallback<com.v2.clhttpclient.api.model.TimelineClipResult>() {
                @Override
                public void onDataChanged(com.v2.clhttpclient.api.model.TimelineClipResult result) {
                    mView.hideLoadingView();
                    if (result != null) {
                        mView.showCollectResult(result.getCode(), DateUtils.formatClipTitle((Activity) mView, zeroTime));
                    } else {
                        mView.showCollectResult(-1, DateUtils.formatClipTitle((Activity) mView, zeroTime));
                    }
                }

                @Override
                public boolean isContinue() {
                    return false;
                }

                @Override
                public void onDataError(int i) {
                    mView.hideLoadingView();
                    mView.showCollectResult(-1, DateUtils.formatClipTitle((Activity) mView, zeroTime));
                }

                @Override
                public void onDataComplete(long l, long l1) {
                }
            });
        }
    }

    @Override
    public void onPlayerDataCollection(@Nullable String key, @Nullable String value) {

    }

    @Override
    public void onPlayerVideoSize(int width, int height) {

    }

    @Override
    public void onPlayMessage(int msgId, int data) {
        // 14: the player asks for a video codec switch
        if (msgId == 14) {
            mView.switchVCodec();
        }
    }

    /**
     * Every state is first logged and forwarded to the view. Only the listed codes also change the
     * spinner, error, pause, play icon or timer views; any other code leaves them as they are.
     * Example: state 9 hides the spinner and the play icon and starts the time updates.
     */
    @Override
    public void onPlayStateChanged(int state, int code) {
        CLLog.i("BaseDetailPresenter", String.format(Locale.getDefault(), "receive onPlayStateChanged, playState = %d, error code = %d", state, code));
        mView.onPlayStateChanged(state, code);
        switch (state) {
            case 7: {
                mView.showPlayerLoading();
                break;
            }
            case 2: {
                mView.hidePlayerLoading();
                mView.showPlayErrorView();
                break;
            }
            case 11: {
                mView.playCompleted();
                break;
            }
            case 10: {
                mView.showPausedView();
                break;
            }
            case 9: {
                mView.hidePlayerLoading();
                mView.hidePlayIconView();
                mView.startUpdatingTime();
                break;
            }
            case 5:
            case 8: {
                mView.hidePlayerLoading();
                break;
            }
        }
    }

    /**
     * Builds one avatar per person id, in list order, using the URL FaceManager returns for that
     * source. An empty list shows an empty face list, and a null list throws NullPointerException.
     */
    @Override
    public void processPersonIds(String srcId, ArrayList<String> personList) {
        ArrayList<FaceAvatarModel> faceAvatarModelList = new ArrayList<>();
        for (String personId : personList) {
            String faceAvatarUrl = FaceManager.getInstance().getUrlByPersonId(srcId, personId);
            FaceAvatarModel faceAvatarModel = new FaceAvatarModel(personId, faceAvatarUrl);
            faceAvatarModelList.add(faceAvatarModel);
        }
        mView.showFaceList(faceAvatarModelList);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {

    }

    /**
     * An expired device shows the purchase dialog with true. Otherwise an existing file is shared
     * at once, and a missing one opens the download dialog so the file can be fetched first.
     */
    @Override
    public void shareVideo(CameraDevice device, String filePath) {
        if (device.isExpired()) {
            mView.showPurchaseDialogWithContent1(true);
            return;
        }
        if (new File(filePath).exists()) {
            mView.shareVideo(filePath);
        } else {
            mView.showDownloadDialog();
        }
    }

    /**
     * Sets up the common view and then the common portrait layout; subclasses add the normal
     * portrait layout after this.
     */
    @Override
    public void start() {
        mView.initCommonView();
        mView.initCommonPortraitUI();
    }

    /**
     * Asks for storage permission; the download itself starts in DetailPermissionCallback, which
     * keeps every argument. timeRange must hold at least three entries, because the log reads
     * indexes 1 and 2 and would throw before the request is made.
     */
    @Override
    public void startDownloadMP4(final Context context, final CameraDevice device, final String filePath, String fileName,
                                 final String fileFirstName, final String subName, final long[] timeRange, final long duration,
                                 final boolean shareAfterDownload, final int quality, final int speedIndex) {
        CLLog.i("BaseDetailPresenter", String.format(Locale.getDefault(), "filePath = %s, fileName = %s, fileFirstName = %s, duration = %s, startTime = %s, endTime = %s", filePath, fileName, fileFirstName, duration, timeRange[1], timeRange[2]));
        PermissionManager.getInstance().request((Activity) mView, ((Activity) mView).getBaseContext().getResources().getString(R.string.persmission_storage_title), ((Activity) mView).getBaseContext().getResources().getString(R.string.persmission_storage_desc), new DetailPermissionCallback(this, device, filePath, context, fileName, subName, timeRange, duration, shareAfterDownload, fileFirstName, quality, speedIndex), PermissionManager.getSingleMediaPermission());
    }

}
