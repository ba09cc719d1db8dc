/*
 * Receives camera update callbacks and applies their results to the owning CameraListFragment on
 * its UI handler. onCompleted, onFailed and onDownloadingTimeout post a task only while the
 * fragment's activity exists and is not finishing. Each task calls back through a static bridge
 * into handleUpdateCompleted or handleBellWakeUp, and a download timeout arrives there as code -1.
 * Both handlers drop the srcId from the fragment's bell wake-up set, then look the camera up in
 * DeviceComponents.
 */
package com.vi.nhe.cameralist.fragment;

import android.util.Log;

import com.priberio.common.update.UpdateManager;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.devicecomponents.UpdateProgress;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.model.ICameraInfo;

class CameraUpdateListener implements UpdateProgress.UpdateCallback {

    final CameraListFragment owner;

    CameraUpdateListener(CameraListFragment fobj) {
        owner = fobj;
    }

    /**
     * Static bridges that let the task Runnables reach the private handlers.
     */
    static void handleCompletedFromTask(CameraUpdateListener listener, String srcId) {
        listener.handleUpdateCompleted(srcId);
    }

    static void handleFailedFromTask(CameraUpdateListener listener, String srcId, int code) {
        listener.handleBellWakeUp(srcId, code);
    }

    /**
     * When the camera is still known, asks UpdateManager to check it again with the fragment's
     * update-check callback, then reports success and refreshes the list. An unknown srcId is only
     * logged.
     */
    private void handleUpdateCompleted(String srcId) {
        if (CameraListFragment.getBellWakeupIds(owner).contains(srcId)) {
            CameraListFragment.getBellWakeupIds(owner).remove(srcId);
        }

        ICameraInfo cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        if (cameraInfo != null) {
            UpdateManager.checkCameraUpdate(cameraInfo.getSrcId(), CameraListFragment.getUpdateCheckCallback(owner));
        } else {
            CLLog.i("TestUpdate", "setUpdateCompleted but can not find camera in main");
        }

        if (cameraInfo != null) {
            CameraListFragment.onUpdateSuccess(owner);
            CameraListFragment.refreshCameraList(owner);
        }
    }

    /**
     * Handles failures and download timeouts (code -1) for a known device: resets its update
     * status and schedules a refresh. Three specific codes show UpdateManager's result dialog. Any
     * other code, -1 included, reports a failure only while the player is closed, checking force
     * update before a normal update.
     */
    private void handleBellWakeUp(String srcId, int code) {
        Log.i("CameraListFragment", "bellWakeUp mCameraInfo srcId = " + srcId);
        CameraDevice device = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        if (CameraListFragment.getBellWakeupIds(owner).contains(srcId)) {
            CameraListFragment.getBellWakeupIds(owner).remove(srcId);
        }

        if (device != null) {
            Log.i("CameraListFragment", "bellWakeUp mCameraInfo name = " + device.getName() + " code = " + code);
            device.resetUpdateStatus();
            CameraListFragment.scheduleRefresh(owner);
            if (code != -1073741566 && code != -1073741564 && code != -100) {
                if (!CameraListFragment.isPlayerOpened(owner) && device.isForceUpdate()) {
                    CameraListFragment.onForceUpdateFailed(owner, device);
                } else if (!CameraListFragment.isPlayerOpened(owner) && device.isHaveUpdate()) {
                    CameraListFragment.onNormalUpdateFailed(owner, device);
                }
            } else {
                UpdateManager.showCameraUpdateResultDialog(owner.getActivity(), device.getName(), code);
            }
        }

    }

    @Override
    public void onCompleted(String srcId) {
        CLLog.i("TestUpdate", "onCompleted");
        if (owner.getActivity() != null && !owner.getActivity().isFinishing()) {
            // postAtFrontOfQueue makes this result run before messages already waiting on the
            // handler.
            CameraListFragment.getUiHandler(owner).postAtFrontOfQueue(new CompletedUpdateTask(this, srcId));
        }

    }

    @Override
    public void onDownloadingTimeout(String srcId) {
        CLLog.i("TestUpdate", "downloading timeout");
        if (owner.getActivity() != null && !owner.getActivity().isFinishing()) {
            CameraListFragment.getUiHandler(owner).postAtFrontOfQueue(new DownloadTimeoutTask(this, srcId));
        }

    }

    @Override
    public void onFailed(String srcId, int code) {
        CLLog.i("TestUpdate", "onFailed");
        if (owner.getActivity() != null && !owner.getActivity().isFinishing()) {
            CameraListFragment.getUiHandler(owner).postAtFrontOfQueue(new FailedUpdateTask(this, srcId, code));
        }

    }

    /**
     * Installing timeouts are only logged; no task is posted.
     */
    @Override
    public void onInstallingTimeout(String srcId) {
        CLLog.i("TestUpdate", "installing timeout");
    }

    /**
     * Progress changes only schedule a list refresh; the code is ignored.
     */
    @Override
    public void onProgressChanged(String srcId, int code) {
        CameraListFragment.scheduleRefresh(owner);
    }

    @Override
    public void onStart(String srcId) {
        CameraListFragment.scheduleRefresh(owner);
    }

    @Override
    public void onStartUpdate(String srcId, int code, String info, String extra) {
    }

}
