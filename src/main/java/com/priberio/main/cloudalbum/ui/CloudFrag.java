/*
 * Shows one camera's cloud clips as an album, with a bar for the camera's cloud storage use above
 * the list. selectDevice picks the camera, either from the ".macid" intent extra or, when
 * ".CLOUD_CHANGE" is set, from a sorted device picker. getData then starts two requests at once:
 * GetTimelineClipStorageTask for the storage summary and CloudFileListTask for the clip list.
 * Delete and rename go through deviceData callbacks, and downloads are queued with DownloadService
 * and tracked by a DownInfoHelper listener. The first selectDevice(0) runs once, guarded by
 * firstLoad, from onCreateView or setUserVisibleHint, whichever first finds the fragment both
 * added and visible.
 */
package com.priberio.main.cloudalbum.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.router.RouterManager;

import media.cloud.CloudClipItem;
import media.cloud.MediaItem;

import com.priberio.common.util.GuideMaskConfigHelper;
import com.priberio.common.util.CameraListOrderManager;
import com.priberio.common.util.SystemUtils;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceDataHolder;
import com.priberio.ipc.R;
import com.priberio.main.cloud.GetTimelineClipStorageTask;
import com.priberio.main.cloudalbum.AlbumGroupCache;
import com.priberio.main.cloudalbum.CloudFileListTask;
import com.priberio.main.download.DownInfoHelper;
import com.priberio.main.download.DownloadRequest;
import com.priberio.main.download.DownloadService;
import com.priberio.service.IWebService;
import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.ClipStorageResult;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.v2.nhe.common.CLLog;

import app.common.AppBuildConfig;
import app.events.DialogStatusUtil;
import app.events.DialogUtils;
import app.login.ErrorCodes2;
import app.model.UiEvent;

import ui.popup.OnItemClickListener2;
import ui.popup.StringListPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import platform.PlatformUtils;

/**
 * Builds on AlbumFrag, which supplies dataList, adapter, layoutManager, editing and the edit,
 * delete, rename, share and download hooks that this class overrides.
 */
public class CloudFrag extends AlbumFrag {

    private RecyclerView recyclerView;
    private TextView deviceNameView;
    private TextView storagePercentView;
    private ProgressBar storageProgress;
    private View emptyDataView;
    private View emptyToBuyView;
    private View emptyDeviceView;
    private View storageLayout;
    private SwipeRefreshLayout swipeRefreshLayout;

    private StringListPopupWindow deviceAdapter;
    /**
     * True when the selected camera's DVR status is 0. For an empty list, it decides whether the
     * buy prompt or the plain empty view shows.
     */
    private boolean dvrReady;
    private DownInfoHelper downInfoHelper;
    /**
     * The camera whose clips are shown. It stays null until selectDevice resolves one, and most
     * actions return early while it is null.
     */
    private CameraDevice selectedCamera;
    /**
     * Cleared by whichever of onCreateView or setUserVisibleHint first runs selectDevice(0), so
     * the initial load happens once.
     */
    private boolean firstLoad = true;

    /**
     * Taken once in the constructor. It serves the list, delete and rename requests.
     */
    private IDeviceData deviceData;
    /**
     * Set by onResume and cleared by onPause.
     */
    private boolean isResumedState = true;

    public CloudFrag() {
        deviceData = DeviceDataHolder.Companion.getInstance().getMainDeviceData();
    }

    /**
     * Shows the expiry dialog only when a camera is selected and reports itself expired.
     */
    private void checkServiceExpired() {
        if (selectedCamera != null)
            if (selectedCamera.isExpired()) {
                showExpiredAlertDlg();
            }
    }

    /**
     * A null or empty list shows the empty view and turns editing off; any item turns editing back
     * on.
     */
    private void updateEmptyView(List dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            setEmptyViewVisible(false);
            setEditEnabled(true);
        } else {
            setEmptyViewVisible(true);
            setEditEnabled(false);
        }
    }

    /**
     * Joins the file ids with commas, so ids "a" and "b" become "a,b". The version and region of
     * the first item are sent for the whole batch, so the list must be non-empty and
     * selectedCamera must be set.
     */
    private void deleteFiles(final List<MediaItem> deleteList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (MediaItem data : deleteList) {
            if (stringBuilder.length() != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(data.getFileId());
        }
        showLoadingDialog(null, getString(R.string.common_connecting_msg), false);
        String mac = selectedCamera.getSrcId();
        deviceData.deleteFile(mac, stringBuilder.toString(), deleteList.get(0).getVersion(), deleteList.get(0).getFullRegion(), new CLCallback<CloudRequestResult>() {
            @Override
            public void onResponse(CloudRequestResult response) {
                CLLog.i("test", "" + response);
                dismissLoadingDialog();
                if (response != null && response.getCode() == 0) {
                    for (MediaItem data : deleteList) {
                        // Removes each deleted item's local download record by server URL. The
                        // outcome is only logged.
                        boolean result = DownInfoHelper.delete(data.getServerUrl()) > 0;
                        CLLog.i("test", "delete result:" + result);
                    }

                    // The cache returns the dates whose groups lost their last item. A header item
                    // for each date is appended to deleteList, so removeData also drops the
                    // now-empty group headers. This adds to the caller's list.
                    List<String> lastItemList = AlbumGroupCache.getInstance().delete(isCloud(), deleteList);
                    for (String date : lastItemList) {
                        CloudClipItem data = new CloudClipItem();
                        data.isGroupHead = true;
                        data.groupDate = date;
                        data.setFile_id("");
                        deleteList.add(data);
                    }


                    removeData(deleteList);
                    if (dataList.isEmpty()) {
                        setEmptyViewVisible(true);
                    }
                    // Reloads the storage summary, since the deletion changed the used space.
                    getClipStorage();
                } else
                    ToastUtil.showShortToast(getActivity(), getString(R.string.schedule_clip_images_delete_failed_et));
            }
        });
    }

    /**
     * Rebuilds the picker popup from the sorted, filtered camera names and highlights the row
     * whose srcId matches the selected camera, ignoring case. With no cameras it shows the
     * no-device view and turns editing off.
     */
    private void updateDeviceList(boolean changeTitle) {
        List<String> deviceNameList = getOwnSortName();
        if (deviceNameList.size() > 0) {
            emptyDeviceView.setVisibility(View.GONE);
            if (changeTitle)
                deviceNameView.setText(deviceNameList.get(0));
            deviceAdapter = new StringListPopupWindow(getActivity(), deviceNameList);
            if (selectedCamera != null) {
                List<CameraDevice> dataList = getOwnDeviceListBySort();
                for (int i = 0, count = dataList.size(); i < count; i++) {
                    if (dataList.get(i).getSrcId().equalsIgnoreCase(selectedCamera.getSrcId())) {
                        deviceAdapter.setSelect(i);
                        break;
                    }
                }
            }
            deviceAdapter.setOnItemClickListener(new OnItemClickListener2() {
                @Override
                public void onItemClick(Object item, int position) {
                    // The tapped position is checked against the size of DeviceComponents'
                    // own-device list before it switches camera.
                    if (position < DeviceComponents.getInstance().getOwnDeviceList().size()) {
                        selectDevice(position);
                    }
                    deviceAdapter.dismiss();
                }
            });
            deviceAdapter.setOnDismissListener(dismissListener);
        } else {
            setEditEnabled(false);
            emptyDeviceView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the down arrow however the popup closes, whether by a row tap, an outside touch or
     * a second tap on the title.
     */
    PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            deviceNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.news_down_arrow),
                    null);
        }
    };

    /**
     * Index last passed to selectDevice. It only indexes the sorted list when ".CLOUD_CHANGE" is
     * set.
     */
    private int selectedIndex = 0;

    /**
     * Drops the result when it is null or the fragment is detached or its activity is finishing,
     * because the code below needs getActivity() for strings.
     */
    private void onClipStorageResult(GetTimelineClipStorageTask task, ClipStorageResult clipStorageResult) {
        if (clipStorageResult == null || getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        CLLog.i("", "onGetClipStorageCompleted: Max=" + clipStorageResult.getMaxStorageTime() + ", userd=" + clipStorageResult.getUsedStorageTime() + ", deviceId=" + clipStorageResult.getDeviceId());
        // A max of zero or less means no storage plan, so the bar is hidden.
        if (clipStorageResult.getMaxStorageTime() > 0) {
            // When max exceeds an hour and used has both minutes and seconds, used is rounded up
            // to the next whole minute. For example, 3725 s becomes 1 h 2 min 5 s, then 1 h 3 min
            // 0 s, so usedTime is 3780. The minute is not carried into the hour, so 59 min 30 s
            // becomes 60 min.
            boolean showHour = clipStorageResult.getMaxStorageTime() > 3600;
            long usedHour = clipStorageResult.getUsedStorageTime() / 3600;
            long usedMinute = (clipStorageResult.getUsedStorageTime() - usedHour * 3600) / 60;
            long usedSecond = clipStorageResult.getUsedStorageTime() - usedHour * 3600 - usedMinute * 60;
            if (showHour && usedMinute > 0 && usedSecond > 0) {
                usedMinute += 1;
                usedSecond = 0;
            }

            long usedTime = usedHour * 3600 + usedMinute * 60 + usedSecond;

            // Remaining time comes from the rounded used time. With max 7200 and used 3780, left
            // is 3420, which is 0 h 57 min 0 s.
            long left = (clipStorageResult.getMaxStorageTime() - usedTime);
            long leftHour = left / 3600;
            long leftMinute = ((clipStorageResult.getMaxStorageTime() - usedTime) - leftHour * 3600) / 60;
            long leftSecond = (clipStorageResult.getMaxStorageTime() - usedTime) - leftHour * 3600 - leftMinute * 60;

            // When used exceeds max, the negative parts are clamped to 0, so the remaining text
            // reads zero seconds.
            leftHour = leftHour > 0 ? leftHour : 0;
            leftMinute = leftMinute > 0 ? leftMinute : 0;
            leftSecond = leftSecond > 0 ? leftSecond : 0;

            String localStorageUsedTime;
            String localStorageAvailableTime;

            // Used time shows at most two units. With hours present, seconds are dropped; with
            // minutes, seconds show only when non-zero.
            if (usedHour > 0) {
                if (usedMinute > 0) {
                    localStorageUsedTime = getActivity().getString(R.string.record_page_storage_hour_min,
                            usedHour,
                            usedMinute);
                } else {
                    localStorageUsedTime = getActivity().getString(R.string.record_page_storage_hour,
                            usedHour);
                }
            } else if (usedMinute > 0) {
                if (usedSecond > 0) {
                    localStorageUsedTime = getActivity().getString(R.string.record_page_storage_min_sec,
                            usedMinute,
                            usedSecond);
                } else {
                    localStorageUsedTime = getActivity().getString(R.string.record_page_storage_min,
                            usedMinute);
                }
            } else {
                localStorageUsedTime = getActivity().getString(R.string.record_page_storage_second,
                        usedSecond);
            }
            // Remaining time can show all three units, and each zero unit is omitted.
            if (leftHour > 0) {
                if (leftMinute > 0) {
                    if (leftSecond > 0) {
                        localStorageAvailableTime = getActivity().getString(R.string.record_page_storage_hour_min_sec,
                                leftHour,
                                leftMinute,
                                leftSecond);
                    } else {
                        localStorageAvailableTime = getActivity().getString(R.string.record_page_storage_hour_min,
                                leftHour,
                                leftMinute);
                    }
                } else {
                    localStorageAvailableTime = getActivity().getString(R.string.record_page_storage_hour,
                            leftHour);
                }
            } else if (leftMinute > 0) {
                if (leftSecond > 0) {
                    localStorageAvailableTime = getActivity().getString(R.string.record_page_storage_min_sec,
                            leftMinute,
                            leftSecond);
                } else {
                    localStorageAvailableTime = getActivity().getString(R.string.record_page_storage_min,
                            leftMinute);
                }
            } else {
                localStorageAvailableTime = getActivity().getString(R.string.record_page_storage_second,
                        leftSecond);
            }

            // The percentage uses the raw, unrounded used time and is rounded to two decimals. For
            // example, 1800 of 7200 gives round(2500)/100 = 25.0. The display casts it to int and
            // caps it at 100.
            double percent = clipStorageResult.getUsedStorageTime() == 0 ? 0 :
                    Math.round((100.0 * clipStorageResult.getUsedStorageTime()) / clipStorageResult.getMaxStorageTime() * 100) / 100d;

            String localStorageInfo = getActivity().getString(R.string.record_page_storage_space_summary2,
                    localStorageUsedTime,
                    localStorageAvailableTime,
                    (int) Math.min(percent, 100));
            storagePercentView.setText(localStorageInfo + "%");
            storageProgress.setProgress((int) Math.min(percent, 100));
            // This tag marks the summary as loaded. The scroll listener will not reveal the bar
            // until it is set.
            storageLayout.setTag("hasData");
            // When the service is not open, the bar keeps its content but stays hidden.
            if (!serviceNotOpen())
                storageLayout.setVisibility(View.VISIBLE);
        } else {
            storageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both empty views are hidden first, so at most one is ever visible. dvrReady picks the buy
     * prompt over the plain empty view.
     */
    private void setEmptyViewVisible(boolean visible) {
        emptyDataView.setVisibility(View.GONE);
        emptyToBuyView.setVisibility(View.GONE);
        if (visible) {
            emptyDataView.setVisibility(dvrReady ? View.GONE : View.VISIBLE);
            emptyToBuyView.setVisibility(dvrReady ? View.VISIBLE : View.GONE);
        }
    }

    private void showRenameDialog(final MediaItem data) {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.rename_dialog, null);
        final EditText input = (EditText) dialogView
                .findViewById(R.id.rename_dlg_input_new_name);
        input.setTypeface(Typeface.DEFAULT);
        input.setText(data.getName());

        // Below Honeycomb, the dialog view gets an explicit white background.
        if (PlatformUtils.getVersionNO() < Build.VERSION_CODES.HONEYCOMB) {
            dialogView.setBackgroundColor(getActivity().getResources().getColor(R.color.clr_white));
        }
        DialogInterface.OnClickListener renameListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int which) {
                DialogStatusUtil.ShowDialogStaus(dlg, false);
                // trim() is applied again in the check below, although newName is already trimmed.
                String newName = input.getText().toString().trim();

                // Empty input shows a toast and returns without dismissing the dialog, so the user
                // can correct it.
                if (newName == null || newName.trim().equals("")) {
                    ToastUtil.showShortToast(getActivity(),
                            getResources().getString(R.string.dl_invalid_empty));
                    return;
                } // ignore invalid format

                DialogStatusUtil.ShowDialogStaus(dlg, true);
                // An unchanged name skips the server call and edit-mode exit, but the dialog still
                // closes.
                if (!newName.equals(data.getName())) {
                    renameAlbumFile(data, newName);
                    quitEditMode();
                }
                SystemUtils.hideSoftKeyboard(getActivity(), dialogView);
                dlg.dismiss();
            }
        };
        DialogInterface.OnClickListener cancleListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dlg, int which) {
                DialogStatusUtil.ShowDialogStaus(dlg, true);
                SystemUtils.hideSoftKeyboard(getActivity(), dialogView);
                dlg.dismiss();
            }
        };

        Dialog dialog = DialogUtils.createAlertBuilder(getActivity())
                .setTitle(getResources().getString(R.string.common_rename)).setView(dialogView)
                .setNeedSoftInput(true)
                .setPositiveButton(getResources().getString(R.string.common_rename),
                        renameListener)
                .setNegativeButton(getResources().getString(R.string.common_btn_cancel),
                        cancleListener).create();
        // When shown, the dialog feeds a synthetic down and up touch 5 px inside the input, as a
        // tap would, then moves the cursor after the existing name.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            public void onShow(DialogInterface dialog) {
                MotionEvent downEvent = MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, input.getLeft() + 5,
                        input.getTop() + 5, 0);
                input.onTouchEvent(downEvent);
                MotionEvent upEvent = MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, input.getLeft() + 5,
                        input.getTop() + 5, 0);
                input.onTouchEvent(upEvent);
                input.setSelection(input.getText().toString().length());
            }
        });
        // The dialog can only be closed by its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Resolves the web service through the router path and hands it the camera and two codes.
     * Callers pass (4, 12) from the buy image and (9, 11) from the expiry dialog.
     */
    private void openBuyPage(int jumpCode, int status) {
        if (selectedCamera == null)
            return;
        IWebService service = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");
        service.openBuyCloudPage(selectedCamera, jumpCode, status, true);
    }

    /**
     * With ".CLOUD_CHANGE" set, index picks from the sorted, filtered list and must be below its
     * size, and the picker stays enabled. Otherwise the camera comes from ".macid", the index is
     * ignored, and the picker is disabled.
     */
    private void selectDevice(int index) {
        this.selectedIndex = index;
        boolean isCloudFromTFCard = getActivity().getIntent().getBooleanExtra(".CLOUD_CHANGE", false);
        deviceNameView.setEnabled(isCloudFromTFCard);
        if (isCloudFromTFCard) {
            List<CameraDevice> dataList = getOwnDeviceListBySort();
            if (dataList.isEmpty()) {
                deviceNameView.setEnabled(false);
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            selectedCamera = dataList.get(index);
        } else {
            String camera_id = getActivity().getIntent().getStringExtra(".macid");
            selectedCamera = DeviceComponents.getInstance().getCameraInfoBySrcId(camera_id);
        }
        if (selectedCamera != null) {
            // dvrReady is set before getData, so the empty-view choice made when the list arrives
            // uses this camera's status.
            dvrReady = selectedCamera.getDvrStatus() == 0;

            deviceNameView.setText(selectedCamera.getName());
            getData(selectedCamera, true, true);
        }
    }

    /**
     * On success, only a CloudClipItem gets its new name locally. On failure, a null response is
     * treated as code -1 before ErrorCodes2 maps it to a message.
     */
    protected void renameAlbumFile(final MediaItem albumInfo, final String newName) {
        if (selectedCamera == null) {
            return;
        }

        deviceData.renameFile(albumInfo.getCameraSrcId(), albumInfo.getFileId(), newName, albumInfo.getFullRegion(), new CLCallback<CloudRequestResult>() {
            @Override
            public void onResponse(CloudRequestResult response) {

                if (response != null && response.getCode() == 0) {
                    if (albumInfo instanceof CloudClipItem) {
                        ((CloudClipItem) albumInfo).setFile_name(newName);
                    }
                } else {
                    int code = response != null ? response.getCode() : -1;
                    String msg = ErrorCodes2.obtainErrorMessage(getActivity(), code, getString(R.string.record_page_rename_failed_et), false);
                    ToastUtil.showShortToast(getActivity(), msg);
                }
            }
        });
    }

    /**
     * Nothing is deleted until the user confirms. The dialog shows the item count, and the confirm
     * button starts the async deleteFiles and leaves edit mode at once.
     */
    @Override
    @SuppressLint("StringFormatMatches")
    public void delete(final List<MediaItem> dataList) {
        super.delete(dataList);
        DialogUtils.showNoTitleMsgDialog(getActivity(), String.format(
                        getActivity().getResources().getString(R.string.message_delete_dialog_message), dataList.size()),
                getString(R.string.common_btn_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteFiles(dataList);
                        quitEditMode();
                    }
                }, getString(R.string.common_btn_cancel), null);
    }

    /**
     * The bar is hidden and its tag cleared first, so old numbers never show and scrolling cannot
     * reveal it before the new result arrives. selectedCamera must be non-null.
     */
    public void getClipStorage() {
        storageLayout.setVisibility(View.GONE);
        storageLayout.setTag(null);

        // get clip storage info
        GetTimelineClipStorageTask clipStorageTask = new GetTimelineClipStorageTask(selectedCamera.getSrcId(), this::onClipStorageResult);
        clipStorageTask.start();
    }

    /**
     * A null device only stops the refresh spinner. selectDevice passes loading and expiry checks;
     * pull-to-refresh passes neither, so it shows no loading dialog and no expiry prompt.
     */
    public void getData(final CameraDevice device, boolean loadingDlgEnable, boolean checkExpired) {
        CLLog.i("DownloadService2", "getData:");
        if (device == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        getClipStorage();

        if (checkExpired)
            checkServiceExpired();

        // The loading dialog appears only when the fragment is visible to the user as well as
        // allowed by the caller.
        boolean showLoading = getUserVisibleHint() && loadingDlgEnable;
        if (showLoading) {
            showLoadingDialog(null, getString(R.string.common_connecting_msg), false);
        }

        CloudFileListTask task = new CloudFileListTask(deviceData);
        // When the list arrives, the callback stops the spinner, closes the dialog, hands the list
        // to setupData with the doorbell flag, and then picks the empty view.
        task.start(downInfoHelper, device, new CloudFileListTask.ListCallback() {
            @Override
            public void onComplete(List<MediaItem> list) {
                swipeRefreshLayout.setRefreshing(false);
                dismissLoadingDialog();
                setupData(list, true, device.isDoorbell());
                updateEmptyView(list);
            }
        });
    }

    /**
     * Uses the same filter and sort as getOwnSortName, so a position in the picker popup is the
     * same position in this list.
     */
    public List<CameraDevice> getOwnDeviceListBySort() {
        List<CameraDevice> sortList = CameraListOrderManager.getInstance().sortCameraList(DeviceComponents.getInstance().getCameraInfos());
        List<CameraDevice> dataList = new ArrayList<>();
        for (CameraDevice info : sortList) {
            if (!info.isPrivateShare() && !info.isMultiStreamDevice())
                dataList.add(info);
        }
        return dataList;
    }

    /**
     * Names in picker order, excluding private-share and multi-stream cameras, exactly as
     * getOwnDeviceListBySort does.
     */
    public List<String> getOwnSortName() {
        List<CameraDevice> sortList = CameraListOrderManager.getInstance().sortCameraList(DeviceComponents.getInstance().getCameraInfos());
        List<String> dataList = new ArrayList<>();
        for (CameraDevice info : sortList) {
            if (!info.isPrivateShare() && !info.isMultiStreamDevice())
                dataList.add(info.getName());
        }
        return dataList;
    }

    @Override
    public String getSrcId() {
        if (selectedCamera == null)
            return null;
        return selectedCamera.getSrcId();
    }

    /**
     * Only CloudClipItem entries are queued. Items whose play URL is already downloaded, or whose
     * server URL already has an active request, are skipped.
     */
    @Override
    protected void download(List<MediaItem> selectItemList) {
        super.download(selectItemList);
        for (MediaItem item : selectItemList) {
            if (item instanceof CloudClipItem) {
                CloudClipItem data = (CloudClipItem) item;
                if (downInfoHelper.isDownloaded(data.fileToPlayDownUrl)) {
                } else {
                    DownloadRequest request = getDownloadTask(item);
                    if (request != null) {
                        CLLog.i("DownloadService2", "in download queue already:" + data.fileToPlayDownUrl);
                        continue;
                    }
                    // 1 for videos, 0 for images
                    int videoType = data.getFile_type() == 100 ? 1 : 0;
                    DownloadService.downItem(getActivity(), videoType, data.getPureNameNoExt(), data.fileToPlayDownUrl, data.thumbnailUrl, data.srcId, data.macName);
                }
            }
        }
    }

    @Override
    protected DownloadRequest getDownloadTask(MediaItem item) {
        // Returns null while the helper does not yet exist, which is until onCreateView creates
        // it.
        if (downInfoHelper == null) {
            return null;
        }
        return downInfoHelper.isDownloading(item.getServerUrl());
    }

    @Override
    protected boolean isOsd() {
        return selectedCamera != null && selectedCamera.isTimeWaterMaskEnable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration is checked first, so recreating the view never registers twice.
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        View v = inflater.inflate(R.layout.frag_album_cloud, container, false);
        recyclerView = v.findViewById(R.id.recyclerView);
        View layBottom = v.findViewById(R.id.layBottom);
        initView(recyclerView, layBottom);

        deviceNameView = v.findViewById(R.id.tv_device_list);
        emptyDataView = v.findViewById(R.id.layoutEmptyData);
        emptyToBuyView = v.findViewById(R.id.layoutEmptyToBuy);
        emptyDeviceView = v.findViewById(R.id.layEmptyDevice);
        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_common_base_custom);

        storagePercentView = v
                .findViewById(R.id.ll_cloud_storage_tv_percent);
        storageProgress = v.findViewById(R.id.ll_cloud_storage_progress);
        storageLayout = v.findViewById(R.id.layStorage);

        TextView textToBuy = v.findViewById(R.id.textToBuy);
        // For the Priberio and BoyKeep builds, a different expiry text is used and the buy image
        // stays hidden.
        textToBuy.setText((AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) ? R.string.message_service_expired_priberio : R.string.message_service_expired);
        if (!(AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep())) {
            v.findViewById(R.id.imgToBuy).setVisibility(View.VISIBLE);
            v.findViewById(R.id.imgToBuy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBuyPage(4, 12);
                }
            });
        }

        // Outside edit mode, and only after storage data has loaded, a scroll past the touch slop
        // toggles the bar: scrolling toward the top shows it (if the service is open), scrolling
        // down hides it.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!editing) {
                    if (storageLayout.getTag() == null) {
                        return;
                    }
                    if (Math.abs(dy) > ViewConfiguration.get(getActivity()).getScaledTouchSlop()) {
                        if (dy < 0) {
                            if (!serviceNotOpen())
                                storageLayout.setVisibility(View.VISIBLE);
                        } else if (dy > 0) {
                            storageLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                getData(selectedCamera, false, false);
            }
        });

        updateDeviceList(true);
        // The device picker works only when ".CLOUD_CHANGE" is set; otherwise its arrow icon is
        // removed.
        boolean isCloudFromTFCard = getActivity().getIntent().getBooleanExtra(".CLOUD_CHANGE", false);
        deviceNameView.setEnabled(isCloudFromTFCard);
        if (!isCloudFromTFCard) {
            deviceNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Each tap toggles the popup and swaps the arrow icon. Nothing happens when
        // updateDeviceList found no cameras.
        deviceNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceAdapter == null) {
                    return;
                }
                if (deviceAdapter.isShowing()) {
                    deviceAdapter.dismiss();
                    deviceNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.news_down_arrow),
                            null);
                } else {
                    deviceAdapter.showAsDropDown(v);
                    deviceNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.news_down_p),
                            null);
                }
            }
        });
        // onCreateView can run again on the same instance, so the previous helper is closed before
        // it is replaced. onDestroy closes the last one.
        if (downInfoHelper != null) {
            downInfoHelper.close();
        }
        downInfoHelper = new DownInfoHelper(getActivity());
        downInfoHelper.addListener(new DownInfoHelper.DownInfoListener() {
            @Override
            public void onDownHelperInfoChanged(String camId) {
                CLLog.i("DownloadService2", "onDownHelperInfoChanged:" + camId);
                CLLog.i("CloudFrag", "onDownHelperInfoChanged = " + camId);
                notifyDataChanged();
            }

            @Override
            public void onDownLoadStatusChange(DownloadRequest downloadRequest) {
                if (downloadRequest.statusCode == 0) {
                    if (isResumedState) {
                    } else {
                    }
                }
            }

            // At 100 percent, the first item whose play URL matches is marked downloaded and the
            // adapter is refreshed. An empty URL is ignored.
            @Override
            public void onDownLoading(String url, int progress) {
                if (TextUtils.isEmpty(url)) return;
                if (100 == progress) {
                    for (MediaItem mediaItem : (List<MediaItem>) dataList) {
                        if (!(mediaItem instanceof CloudClipItem))
                            continue;
                        CloudClipItem data = (CloudClipItem) mediaItem;
                        if (url.equals(data.fileToPlayDownUrl)) {
                            data.hasDowned = true;
                            adapter.notifyDataSetChanged();
                            CLLog.i("CloudFrag", "onDownLoading = " + url);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onDownLoadError() {
                ToastUtil.showShortToast(getActivity(), getString(R.string.download_failed));
            }
        });
        downInfoHelper.open();
        // This is the last step, so every view and the helper exist before selectDevice uses them.
        // If the fragment is not visible yet, setUserVisibleHint does the first load instead.
        if (firstLoad && getUserVisibleHint()) {
            firstLoad = false;
            selectDevice(0);
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downInfoHelper != null) {
            downInfoHelper.close();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Remembers whether the bar was visible when edit mode began, so leaving edit mode restores it
     * only in that case.
     */
    private boolean storageWasShown;

    @Override
    public void onEditClick() {
        super.onEditClick();
        // editing is read after super.onEditClick, so it reflects the state after the toggle.
        if (editing) {
            storageWasShown = storageLayout.getVisibility() == View.VISIBLE;
            storageLayout.setVisibility(View.GONE);
        } else {
            if (!editing && storageWasShown) {
                if (!serviceNotOpen())
                    storageLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumedState = false;
        Log.d("CloudFrag", "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumedState = true;
        Log.d("CloudFrag", "onResume: ");
    }

    /**
     * Blocks album actions while a pull-to-refresh is in progress.
     */
    @Override
    protected boolean isActionBlocked() {
        return swipeRefreshLayout.isRefreshing();
    }

    @Override
    protected void refreshData(List list) {
        super.refreshData(list);
        // Re-picks the empty view each time the parent refreshes the list.
        updateEmptyView(list);
    }

    /**
     * Answers guide-mask steps by anchoring each one to a view. Step 5 anchors to the first data
     * row's thumbnail, starting from the first fully visible position, and falls back to step 6
     * when the list or that view is missing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveHighAreaLocation(UiEvent event) {
        if (!isAdded()) return;
        if (event == UiEvent.ME_FAVORITE_3_EVENT) {
            GuideMaskConfigHelper.postEvent(getActivity(), UiEvent.ME_FAVORITE_3_EVENT, deviceNameView, false);
        } else if (event == UiEvent.ME_FAVORITE_4_EVENT) {
            // The final argument is true when the storage bar is hidden.
            GuideMaskConfigHelper.postEvent(getActivity(), UiEvent.ME_FAVORITE_4_EVENT, storageLayout, storageLayout.getVisibility() == View.GONE);
        } else if (event == UiEvent.ME_FAVORITE_5_EVENT) {
            if (adapter != null && adapter.getItemCount() > 0) {
                int position = layoutManager == null ? 0
                        : layoutManager.findFirstCompletelyVisibleItemPosition();
                View view = null;
                // skip group header rows (view type 1)
                for (int i = position; i < adapter.getItemCount() && layoutManager != null; i++) {
                    if (adapter.getItemViewType(i) != 1) {
                        view = layoutManager.findViewByPosition(i);
                        break;
                    }
                }

                if (view != null
                        && view.findViewById(R.id.siv_thumbnail) != null) {
                    GuideMaskConfigHelper.postEvent(getActivity(),
                            UiEvent.ME_FAVORITE_5_EVENT,
                            view.findViewById(R.id.siv_thumbnail), false);
                } else {
                    GuideMaskConfigHelper.postEvent(getActivity(),
                            UiEvent.ME_FAVORITE_6_EVENT, false);
                }
            } else {
                GuideMaskConfigHelper.postEvent(getActivity(),
                        UiEvent.ME_FAVORITE_6_EVENT, false);
            }
        }
    }

    /**
     * Without ".CLOUD_CHANGE", removing the shown camera finishes the activity and other removals
     * are ignored. With it, removing the shown camera shows a notice, then finishes if no cameras
     * remain or switches to the first one. Any other removal only rebuilds the list, keeping the
     * title.
     */
    @Override
    public void removeDevice(String mac, String name) {
        super.removeDevice(mac, name);
        if (selectedCamera == null)
            return;
        boolean isCloudFromTFCard = getActivity().getIntent().getBooleanExtra(".CLOUD_CHANGE", false);
        if (!isCloudFromTFCard) {
            if (mac.equals(selectedCamera.getSrcId())) {
                getActivity().finish();
            }
            return;
        }
        if (mac.equals(selectedCamera.getSrcId())) {
            DialogUtils.showNoTitleTipDialog(getActivity(),
                    String.format(Locale.getDefault(), getString(R.string.message_device_deleted), name),
                    getString(R.string.common_btn_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (getOwnDeviceListBySort().size() == 0) {
                                getActivity().finish();
                            } else {
                                selectDevice(0);
                                updateDeviceList(true);
                            }
                            dialog.dismiss();
                        }
                    });
        } else {
            updateDeviceList(false);
        }
    }

    @Override
    public void rename(MediaItem data) {
        super.rename(data);
        showRenameDialog(data);
    }

    /**
     * True with no camera selected, or when the service status is 3 or 0. It keeps the storage bar
     * hidden in those cases.
     */
    public boolean serviceNotOpen() {
        if (selectedCamera == null)
            return true;
        return (selectedCamera.getServiceStatus() == 3) || (selectedCamera.getServiceStatus() == 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded guards against this hint arriving before the views exist, when selectDevice
        // would touch null fields.
        if (isAdded() && firstLoad && isVisibleToUser) {
            firstLoad = false;
            selectDevice(0);
        }
    }

    @Override
    public void share(MediaItem data) {
        super.share(data);
        // Only CloudClipItem entries are shared, using the clip's source id, name, thumbnail, file
        // id and download URL.
        if (!(data instanceof CloudClipItem))
            return;
        CloudClipItem item = (CloudClipItem) data;
        downInfoHelper.getDownloadSavePath(item.getServerUrl());
        SystemUtils.shareCloudAlbum(getActivity(), item.srcId, item.getPureNameNoExt(), item.getThumbnailUrl(),
                item.getFileId(), item.getDownUrl());
    }

    /**
     * The dialog is skipped when the activity is gone or finishing, when the fragment is not
     * visible, or while CloudAlbumActivity shows its guide mask. The subscribe button opens the
     * buy page with codes (9, 11).
     */
    public void showExpiredAlertDlg() {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (!getUserVisibleHint()) {
            return;

        }
        if (getActivity() instanceof CloudAlbumActivity && ((CloudAlbumActivity) getActivity()).isGuideMaskShow())
            return;
        DialogInterface.OnClickListener buyListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openBuyPage(9, 11);
            }
        };

        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        String msg = (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) ? getString(R.string.record_page_new_dvr_ed_priberio) :
                getString(R.string.record_page_new_dvr_ed, SystemUtils.getAppName(getActivity()));
        DialogUtils.showNoTitleMsgDialog(getActivity(), msg,
                getString(R.string.record_page_dvr_subscribe_ed),
                buyListener, getString(R.string.common_btn_cancel),
                cancelListener);
    }
}
