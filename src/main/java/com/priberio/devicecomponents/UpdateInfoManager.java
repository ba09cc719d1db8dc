package com.priberio.devicecomponents;

import com.bradevio.allarex.model.DownloadProgressInfo;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;
import com.v4.nhe.ota.VIoTOtaListener;
import com.privarex.devicemanager.PrivarexUpdateManager;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide singleton that receives OTA callbacks from both delegates. It keeps one
 * UpdateProgress and one DownloadProgressInfo per source id.
 */
public class UpdateInfoManager implements VIoTOtaListener {
    private final ConcurrentHashMap updateInfoMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap downloadInfoMap = new ConcurrentHashMap<>();

    private DownloadProgressInfo getDownloadProgressInfo(String str) {
        return (DownloadProgressInfo) this.downloadInfoMap.get(str);
    }

    public static UpdateInfoManager getInstance() {
        return InstanceHolder.getInstance();
    }

    void cancelUpdate(String str) {
        getUpdateProgressInfo(str).cancelUpdateProgress();
    }

    boolean isWaitingUpdate(String str) {
        return getUpdateProgressInfo(str).getUpdateStatus() == UpdateProgress.UpdateStatus.WaitingUpdate;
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

    void putDownloadProgressInfo(String str, DownloadProgressInfo downloadProgressInfo) {
        this.downloadInfoMap.put(str, downloadProgressInfo);
    }

    /**
     * Never returns null. An unknown id gets a new entry that is stored in the map, so even a
     * plain status query adds an entry.
     */
    public UpdateProgress getUpdateProgressInfo(String str) {
        CLLog.i("UpdateInfoManager", String.format("UPDATE_TEST：getUpdateProgressInfo is null %s", Boolean.valueOf(this.updateInfoMap.get(str) == null)));
        UpdateProgress updateProgress = (UpdateProgress) this.updateInfoMap.get(str);
        if (updateProgress != null) {
            return updateProgress;
        }
        UpdateProgress updateProgress2 = new UpdateProgress(str);
        UpdateProgress existing = (UpdateProgress) this.updateInfoMap.putIfAbsent(str, updateProgress2);
        return existing != null ? existing : updateProgress2;
    }

    /**
     * Returns the download percentage while Downloading and the simulated install progress while
     * Installing. Any other status, missing download info, or a total of zero gives 0.
     */
    public int getUpdatingProgress(String str) {
        if (getUpdateProgressInfo(str).getUpdateStatus() == UpdateProgress.UpdateStatus.Downloading) {
            if (getDownloadProgressInfo(str) != null) {
                long downloadedSize = getDownloadProgressInfo(str).getDownloadedSize();
                long totalSize = getDownloadProgressInfo(str).getTotalSize();
                if (totalSize > 0) {
                    // Large totals are divided first, which truncates the step. For example, a
                    // total of 2,048,000 gives a step of 20,480, and 1,024,000 downloaded gives
                    // 50. A total of 500 with 250 downloaded goes through the lower branch: 25,000
                    // / 500 = 50.
                    if (totalSize > 1024000) {
                        return (int) (downloadedSize / (totalSize / 100));
                    }
                    return (int) ((downloadedSize * 100) / totalSize);
                }
            } else {
                CLLog.i("TestUpdate", "get downloading progress failed, downloadProgressInfo=null");
            }
        } else if (getUpdateProgressInfo(str).getUpdateStatus() == UpdateProgress.UpdateStatus.Installing) {
            return getUpdateProgressInfo(str).getProgress();
        }
        return 0;
    }

    /** An update can start only while the device waits for one (not downloading or installing). */
    public boolean canStartUpdate(String str) {
        return getUpdateProgressInfo(str).getUpdateStatus() == UpdateProgress.UpdateStatus.WaitingUpdate;
    }

    public boolean isDownloading(String str) {
        UpdateProgress.UpdateStatus updateStatus = getUpdateProgressInfo(str).getUpdateStatus();
        UpdateProgress.UpdateStatus updateStatus2 = UpdateProgress.UpdateStatus.Downloading;
        CLLog.i("UpdateInfoManager", String.format("UPDATE_TEST：isDownloading = %s", Boolean.valueOf(updateStatus == updateStatus2)));
        return getUpdateProgressInfo(str).getUpdateStatus() == updateStatus2;
    }

    public boolean isInstalling(String str) {
        UpdateProgress.UpdateStatus updateStatus = getUpdateProgressInfo(str).getUpdateStatus();
        UpdateProgress.UpdateStatus updateStatus2 = UpdateProgress.UpdateStatus.Installing;
        CLLog.i("UpdateInfoManager", String.format("UPDATE_TEST：isInstalling = %s", Boolean.valueOf(updateStatus == updateStatus2)));
        return getUpdateProgressInfo(str).getUpdateStatus() == updateStatus2;
    }

    @Override
    public void onOtaFailed(String str, int i, String str2) {
        // For an id with no camera, nothing but the log line runs.
        CameraDevice cameraInfoBySrcId = DeviceComponents.getInstance().getCameraInfoBySrcId(str);
        if (cameraInfoBySrcId != null) {
            // Only Privarex devices treat -1879048194 as a download timeout. Any code not listed in
            // either branch is only logged.
            if (cameraInfoBySrcId.isPrivarexDevice()) {
                if (i == -1073741566) {
                    cameraInfoBySrcId.resetUpdateStatus();
                    cameraInfoBySrcId.setDeviceStatus(5);
                } else if (i == -1073741564) {
                    cameraInfoBySrcId.setUpdateCompleted();
                } else if (i == -1) {
                    // The camera's own status is reset only when it is not downloading, but the
                    // UpdateProgress is failed in either case.
                    if (!cameraInfoBySrcId.isDownloading()) {
                        cameraInfoBySrcId.resetUpdateStatus();
                    }
                    getUpdateProgressInfo(str).onUpdateFailed(i);
                } else if (i == -1879048194) {
                    if (!cameraInfoBySrcId.isDownloading()) {
                        cameraInfoBySrcId.resetUpdateStatus();
                    }
                    getUpdateProgressInfo(str).onDownloadTimeout(str);
                }
            } else if (i == -1073741566) {
                cameraInfoBySrcId.resetUpdateStatus();
                cameraInfoBySrcId.setDeviceStatus(5);
            } else if (i == -1073741564) {
                cameraInfoBySrcId.setUpdateCompleted();
            } else if (i == -1) {
                if (!cameraInfoBySrcId.isDownloading()) {
                    cameraInfoBySrcId.resetUpdateStatus();
                }
                getUpdateProgressInfo(str).onUpdateFailed(i);
            }
        }
        CLLog.d("UpdateInfoManager", String.format("ota update fail,deviceId:%s,errorCode:%s,msg:%s", str, Integer.valueOf(i), str2));
    }

    @Override
    public void onOtaProgress(String str, long j, long j2) {
        CameraDevice cameraInfoBySrcId = DeviceComponents.getInstance().getCameraInfoBySrcId(str);
        if (cameraInfoBySrcId != null) {
            cameraInfoBySrcId.setDownloadProgressInfo(DownloadProgressInfo.parse(str, (int) j, (int) j2, -1));
        }
        // The percentage passed on is always 0. The real sizes go only to the camera's download
        // info.
        getUpdateProgressInfo(str).onProgressChange(str, 0);
        CLLog.d("UpdateInfoManager", String.format("ota update progress,deviceId:%s,downloadSize:%s,totalSize:%s", str, Long.valueOf(j), Long.valueOf(j2)));
    }

    @Override
    public void onOtaSuccess(String str) {
        CameraDevice cameraInfoBySrcId = DeviceComponents.getInstance().getCameraInfoBySrcId(str);
        if (cameraInfoBySrcId != null) {
            // Device status becomes 1 only when the camera was installing and marked off by the
            // update.
            if (cameraInfoBySrcId.isInstalling() && cameraInfoBySrcId.isOffByUpdate()) {
                cameraInfoBySrcId.setDeviceStatus(1);
            }
            cameraInfoBySrcId.setUpdateCompleted();
        }
        // This clears the callbacks and resets the download info, so listeners have to add
        // themselves again for a later update.
        getUpdateProgressInfo(str).onUpdateComplete();
        CLLog.d("UpdateInfoManager", String.format("ota update success,deviceId:%s", str));
    }

    @Override
    public void onOtaTimeout(String str) {
        // Only notifies the last added callback. Status and progress thread are left unchanged.
        getUpdateProgressInfo(str).onDownloadTimeout(str);
        CLLog.d("UpdateInfoManager", String.format("ota update timeout,deviceId:%s", str));
    }

    public void putUpdateInfo(String str, UpdateProgress updateProgress) {
        CLLog.i("UpdateInfoManager", String.format("UPDATE_TEST：info is null %s", Boolean.valueOf(updateProgress == null)));
        this.updateInfoMap.put(str, updateProgress);
    }

    public void resetUpdateStatus(String str) {
        getUpdateProgressInfo(str).setUpdateStatus(UpdateProgress.UpdateStatus.WaitingUpdate);
    }

    /**
     * The instance is created the first time getInstance is called, and JVM class initialisation
     * makes that creation run once.
     */
    private abstract static class InstanceHolder {
        private static final UpdateInfoManager instance = new UpdateInfoManager();

        static UpdateInfoManager getInstance() {
            return instance;
        }
    }

    private UpdateInfoManager() {
        ComponentProvider.getOtaInstance().addDelegate(this);
        PrivarexUpdateManager.getInstance().registerIVIoTDeviceOTADelegate(this);
    }
}
