/*
 * Turns camera update callbacks into camera-list UI actions on a NewCameraListFragment.
 * Completion, failure and download timeout are wrapped in CompletedTask, FailedTask or
 * DownloadTimeoutTask and posted to the fragment's main handler. Those tasks call back through the
 * static helpers into onUpdateCompleted or onBellWakeUp. Both handlers first drop the source ID
 * from the fragment's bell wake-up ID set, then act on the camera found in DeviceComponents. Start
 * and progress events only request a list refresh.
 */
package com.vi.nhe.newcameralist.fragment;

import android.util.Log;

import com.priberio.common.update.UpdateManager;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.devicecomponents.UpdateProgress;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.model.ICameraInfo;

class UpdateListener implements UpdateProgress.UpdateCallback {
    final NewCameraListFragment fragment;

    UpdateListener(NewCameraListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Package-level entry points that let the posted Runnable tasks reach the private handlers.
     */
    static void callOnUpdateCompleted(UpdateListener listener, String srcId) {
        listener.onUpdateCompleted(srcId);
    }

    static void callBellWakeUp(UpdateListener listener, String srcId, int code) {
        listener.onBellWakeUp(srcId, code);
    }

    /**
     * Runs on the main thread via CompletedTask: rechecks the camera for updates, shows the
     * success prompt and refreshes the list.
     */
    private void onUpdateCompleted(String srcId) {
        if (NewCameraListFragment.getBellWakeupIds(this.fragment).contains(srcId)) {
            NewCameraListFragment.getBellWakeupIds(this.fragment).remove(srcId);
        }

        // Null when the camera is no longer known to DeviceComponents; the event is then only
        // logged.
        ICameraInfo cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        if (cameraInfo != null) {
            UpdateManager.checkCameraUpdate(cameraInfo.getSrcId(), NewCameraListFragment.getUpdateCheckCallback(this.fragment));
            NewCameraListFragment.proxyShowUpdateSuccess(this.fragment);
            NewCameraListFragment.refreshListState(this.fragment);
        } else {
            CLLog.i("TestUpdate", "setUpdateCompleted but can not find camera in main");
        }

    }

    /**
     * Runs on the main thread via FailedTask or DownloadTimeoutTask; code is the failure code, or
     * -1 for a download timeout.
     */
    private void onBellWakeUp(String srcId, int code) {
        Log.i("NewCameraListFragment", "bellWakeUp mCameraInfo srcId = " + srcId);
        CameraDevice cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        if (NewCameraListFragment.getBellWakeupIds(this.fragment).contains(srcId)) {
            NewCameraListFragment.getBellWakeupIds(this.fragment).remove(srcId);
        }

        // An unknown source ID skips all UI work, after the ID has already been removed from the
        // wake-up set.
        if (cameraInfo != null) {
            Log.i("NewCameraListFragment", "bellWakeUp mCameraInfo name = " + cameraInfo.getName() + " code = " + code);
            // The update status is reset before the refresh is requested, so the refreshed list
            // does not show the camera as still updating.
            cameraInfo.resetUpdateStatus();
            NewCameraListFragment.proxyRequestListRefresh(this.fragment);
            // Codes -1073741566, -1073741564 and -100 get UpdateManager's result dialog. Any other
            // code, including the timeout's -1, shows a failed prompt only while the player is not
            // open. A forced update takes precedence over a normal one.
            if (code != -1073741566 && code != -1073741564 && code != -100) {
                if (!NewCameraListFragment.isPlayerOpened(this.fragment) && cameraInfo.isForceUpdate()) {
                    NewCameraListFragment.showForceUpdateFailedFor(this.fragment, cameraInfo);
                } else if (!NewCameraListFragment.isPlayerOpened(this.fragment) && cameraInfo.isHaveUpdate()) {
                    NewCameraListFragment.showNormalUpdateFailedFor(this.fragment, cameraInfo);
                }
            } else {
                UpdateManager.showCameraUpdateResultDialog(this.fragment.getActivity(), cameraInfo.getName(), code);
            }
        }

    }

    @Override
    public void onCompleted(String srcId) {
        CLLog.i("TestUpdate", "onCompleted");
        // Events arriving after the activity is gone or finishing are dropped. postAtFrontOfQueue
        // makes the handling run on the main thread ahead of messages already queued.
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            NewCameraListFragment.getMainHandler(this.fragment).postAtFrontOfQueue(new CompletedTask(this, srcId));
        }

    }

    @Override
    public void onDownloadingTimeout(String srcId) {
        CLLog.i("TestUpdate", "downloading timeout");
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            NewCameraListFragment.getMainHandler(this.fragment).postAtFrontOfQueue(new DownloadTimeoutTask(this, srcId));
        }

    }

    @Override
    public void onFailed(String srcId, int code) {
        CLLog.i("TestUpdate", "onFailed");
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            NewCameraListFragment.getMainHandler(this.fragment).postAtFrontOfQueue(new FailedTask(this, srcId, code));
        }

    }

    /**
     * Installing timeouts are only logged; no UI state changes.
     */
    @Override
    public void onInstallingTimeout(String srcId) {
        CLLog.i("TestUpdate", "installing timeout");
    }

    @Override
    public void onProgressChanged(String srcId, int progress) {
        NewCameraListFragment.proxyRequestListRefresh(this.fragment);
    }

    @Override
    public void onStart(String srcId) {
        NewCameraListFragment.proxyRequestListRefresh(this.fragment);
    }

    @Override
    public void onStartUpdate(String srcId, int type, String version, String description) {
    }
}
