/*
 * Keeps one UpdateProgress per device source id, plus the last download progress stored for each
 * id, as a process-wide singleton. Its constructor subscribes it to two OTA delegates. Each OTA
 * callback looks up the CameraDevice through DeviceComponents, adjusts that camera's update and
 * device status, and then forwards the event to the device's UpdateProgress, which tells its
 * callbacks. getUpdateProgressInfo creates entries on demand, so the query methods always work on
 * a non-null progress object. clear() empties both maps and drops both subscriptions, but the
 * singleton itself stays alive.
 */
package com.priberio.devicecomponents;

import com.bradevio.allarex.model.DownloadProgressInfo;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;
import com.v4.nhe.ota.VIoTOtaListener;
import com.privarex.devicemanager.PrivarexUpdateManager;

import java.util.concurrent.ConcurrentHashMap;

public class UpdateInfoManager implements VIoTOtaListener {
    /**
     * Maps srcId to UpdateProgress. The map is declared raw, so every reader casts the value it
     * gets.
     */
    private final ConcurrentHashMap updateInfoMap = new ConcurrentHashMap<>();
    /**
     * Maps srcId to DownloadProgressInfo. UpdateProgress resets entries here to 0 of 100 whenever
     * it resets its download info.
     */
    private final ConcurrentHashMap downloadInfoMap = new ConcurrentHashMap<>();

    /**
     * Returns null when nothing has been stored for srcId.
     */
    private DownloadProgressInfo getDownloadProgressInfo(String srcId) {
        return (DownloadProgressInfo) this.downloadInfoMap.get(srcId);
    }

    public static UpdateInfoManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Creates a progress entry first if none exists, so cancelling an unknown device just records
     * a cancel on a new object.
     */
    void cancelUpdate(String srcId) {
        getUpdateProgressInfo(srcId).cancelUpdateProgress();
    }

    boolean isWaitingUpdate(String srcId) {
        return getUpdateProgressInfo(srcId).getUpdateStatus() == UpdateProgress.UpdateStatus.WaitingUpdate;
    }

    /**
     * Also unregisters from both delegates, until DeviceComponents.registerListener registers it
     * again.
     */
    public void clear() {
        this.updateInfoMap.clear();
        this.downloadInfoMap.clear();
        ComponentProvider.getOtaInstance().removeDelegate(this);
        PrivarexUpdateManager.getInstance().unregisterIVIoTDeviceOTADelegate();
    }

    void putDownloadProgressInfo(String srcId, DownloadProgressInfo downloadProgressInfo) {
        this.downloadInfoMap.put(srcId, downloadProgressInfo);
    }

    /**
     * When two threads miss at once, putIfAbsent keeps only the first instance and both callers
     * get that stored one. The log line reads the map separately, so it can disagree with the
     * result.
     */
    public UpdateProgress getUpdateProgressInfo(String srcId) {
        CLLog.i("UpdateInfoManager", String.format("UPDATE_TEST：getUpdateProgressInfo is null %s", this.updateInfoMap.get(srcId) == null));
        UpdateProgress updateProgress = (UpdateProgress) this.updateInfoMap.get(srcId);
        if (updateProgress != null) {
            return updateProgress;
        }
        UpdateProgress created = new UpdateProgress(srcId);
        UpdateProgress existing = (UpdateProgress) this.updateInfoMap.putIfAbsent(srcId, created);
        return existing != null ? existing : created;
    }

    /**
     * Yields a percentage only while Downloading, with stored info and a positive total, or while
     * Installing, where it reports the simulated thread progress. Every other case gives 0.
     * Example: total 2,048,000 and downloaded 1,024,000 takes the first branch, 1,024,000 / 20,480
     * = 50. Total 500,000 and downloaded 250,000 gives 25,000,000 / 500,000 = 50.
     */
    public int getUpdatingProgress(String srcId) {
        if (getUpdateProgressInfo(srcId).getUpdateStatus() == UpdateProgress.UpdateStatus.Downloading) {
            if (getDownloadProgressInfo(srcId) != null) {
                long downloadedSize = getDownloadProgressInfo(srcId).getDownloadedSize();
                long totalSize = getDownloadProgressInfo(srcId).getTotalSize();
                if (totalSize > 0) {
                    if (totalSize > 1024000) {
                        return (int) (downloadedSize / (totalSize / 100));
                    }
                    return (int) ((downloadedSize * 100) / totalSize);
                }
            } else {
                CLLog.i("TestUpdate", "get downloading progress failed, downloadProgressInfo=null");
            }
        } else if (getUpdateProgressInfo(srcId).getUpdateStatus() == UpdateProgress.UpdateStatus.Installing) {
            return getUpdateProgressInfo(srcId).getProgress();
        }
        return 0;
    }

    /** An update can start only while the device waits for one (not downloading or installing). */
    public boolean canStartUpdate(String srcId) {
        return getUpdateProgressInfo(srcId).getUpdateStatus() == UpdateProgress.UpdateStatus.WaitingUpdate;
    }

    public boolean isDownloading(String srcId) {
        CLLog.i("UpdateInfoManager", String.format("UPDATE_TEST：isDownloading = %s", getUpdateProgressInfo(srcId).getUpdateStatus() == UpdateProgress.UpdateStatus.Downloading));
        return getUpdateProgressInfo(srcId).getUpdateStatus() == UpdateProgress.UpdateStatus.Downloading;
    }

    public boolean isInstalling(String srcId) {
        CLLog.i("UpdateInfoManager", String.format("UPDATE_TEST：isInstalling = %s", getUpdateProgressInfo(srcId).getUpdateStatus() == UpdateProgress.UpdateStatus.Installing));
        return getUpdateProgressInfo(srcId).getUpdateStatus() == UpdateProgress.UpdateStatus.Installing;
    }

    @Override
    public void onOtaFailed(String deviceId, int errorCode, String errorMsg) {
        // The deviceId from the OTA layer doubles as the srcId for both the camera lookup and the
        // progress map. An unknown camera only gets the log line.
        CameraDevice cameraInfoBySrcId = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId);
        if (cameraInfoBySrcId != null) {
            // Only Privarex devices treat -1879048194 as a download timeout. Any code not listed in
            // either branch is only logged.
            if (cameraInfoBySrcId.isPrivarexDevice()) {
                // This code resets the camera's update status and sets device status 5. The next
                // code marks the camera's update as completed. Neither one notifies the
                // UpdateProgress callbacks.
                if (errorCode == -1073741566) {
                    cameraInfoBySrcId.resetUpdateStatus();
                    cameraInfoBySrcId.setDeviceStatus(5);
                } else if (errorCode == -1073741564) {
                    cameraInfoBySrcId.setUpdateCompleted();
                } else if (errorCode == -1) {
                    // The camera's status is kept while it reports downloading. Either way, the
                    // progress object is failed, which cancels its thread and moves it to
                    // WaitingUpdate.
                    if (!cameraInfoBySrcId.isDownloading()) {
                        cameraInfoBySrcId.resetUpdateStatus();
                    }
                    getUpdateProgressInfo(deviceId).onUpdateFailed(errorCode);
                } else if (errorCode == -1879048194) {
                    if (!cameraInfoBySrcId.isDownloading()) {
                        cameraInfoBySrcId.resetUpdateStatus();
                    }
                    getUpdateProgressInfo(deviceId).onDownloadTimeout(deviceId);
                }
            } else if (errorCode == -1073741566) {
                cameraInfoBySrcId.resetUpdateStatus();
                cameraInfoBySrcId.setDeviceStatus(5);
            } else if (errorCode == -1073741564) {
                cameraInfoBySrcId.setUpdateCompleted();
            } else if (errorCode == -1) {
                if (!cameraInfoBySrcId.isDownloading()) {
                    cameraInfoBySrcId.resetUpdateStatus();
                }
                getUpdateProgressInfo(deviceId).onUpdateFailed(errorCode);
            }
        }
        CLLog.d("UpdateInfoManager", String.format("ota update fail,deviceId:%s,errorCode:%s,msg:%s", deviceId, errorCode, errorMsg));
    }

    @Override
    public void onOtaProgress(String deviceId, long downloadedSize, long totalSize) {
        CameraDevice cameraInfoBySrcId = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId);
        if (cameraInfoBySrcId != null) {
            // The sizes are stored on the camera rather than in downloadInfoMap. The callbacks
            // then get a fixed progress of 0, not a computed percentage.
            cameraInfoBySrcId.setDownloadProgressInfo(DownloadProgressInfo.parse(deviceId, (int) downloadedSize, (int) totalSize, -1));
        }
        // Runs even when the camera is unknown.
        getUpdateProgressInfo(deviceId).onProgressChange(deviceId, 0);
        CLLog.d("UpdateInfoManager", String.format("ota update progress,deviceId:%s,downloadSize:%s,totalSize:%s", deviceId, downloadedSize, totalSize));
    }

    @Override
    public void onOtaSuccess(String deviceId) {
        CameraDevice cameraInfoBySrcId = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId);
        if (cameraInfoBySrcId != null) {
            // Device status 1 is restored only when the camera was installing and had gone offline
            // because of the update.
            if (cameraInfoBySrcId.isInstalling() && cameraInfoBySrcId.isOffByUpdate()) {
                cameraInfoBySrcId.setDeviceStatus(1);
            }
            cameraInfoBySrcId.setUpdateCompleted();
        }
        // Notifies and clears the callbacks, stops the thread and returns the progress to
        // NoUpdate, even when no camera was found.
        getUpdateProgressInfo(deviceId).onUpdateComplete();
        CLLog.d("UpdateInfoManager", String.format("ota update success,deviceId:%s", deviceId));
    }

    @Override
    public void onOtaTimeout(String deviceId) {
        // Leaves the camera status untouched and notifies only the last registered callback.
        getUpdateProgressInfo(deviceId).onDownloadTimeout(deviceId);
        CLLog.d("UpdateInfoManager", String.format("ota update timeout,deviceId:%s", deviceId));
    }

    public void putUpdateInfo(String srcId, UpdateProgress updateProgress) {
        CLLog.i("UpdateInfoManager", String.format("UPDATE_TEST：info is null %s", updateProgress == null));
        // ConcurrentHashMap rejects null values, so a null updateProgress throws
        // NullPointerException after the log line.
        this.updateInfoMap.put(srcId, updateProgress);
    }

    public void resetUpdateStatus(String srcId) {
        // Moving to WaitingUpdate also resets the stored download info, but only if the status
        // actually changes.
        getUpdateProgressInfo(srcId).setUpdateStatus(UpdateProgress.UpdateStatus.WaitingUpdate);
    }

    /**
     * The holder creates the instance on the first getInstance call, and the JVM's class
     * initialization lets only one thread build it.
     */
    private abstract static class InstanceHolder {
        private static final UpdateInfoManager instance = new UpdateInfoManager();

        static UpdateInfoManager getInstance() {
            return instance;
        }
    }

    private UpdateInfoManager() {
        // Both registrations happen once per instance. After clear() they stay removed until
        // something registers again.
        ComponentProvider.getOtaInstance().addDelegate(this);
        PrivarexUpdateManager.getInstance().registerIVIoTDeviceOTADelegate(this);
    }
}
