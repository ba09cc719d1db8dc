/*
 * Process-wide registry of firmware update state keyed by device id: one map holds a
 * FirmwareUpdateTracker per device and the other the latest DownloadProgressInfo. The status
 * checks and getUpdatingProgress read the tracker through getUpdateProgressInfo, which returns a
 * fresh, unstored tracker when none was put, so callers never get null from it. Progress comes
 * from the download sizes while downloading and from the tracker while installing.
 */
package com.privarex.devicecomponents;

import com.bradevio.allarex.model.DownloadProgressInfo;

import com.v2.nhe.common.CLLog;

import java.util.concurrent.ConcurrentHashMap;

public class UpdateInfoManager {
    private static final UpdateInfoManager INSTANCE = new UpdateInfoManager();

    public static UpdateInfoManager getInstance() {
        return INSTANCE;
    }

    private ConcurrentHashMap updateProgressMap;//key->device id value->FirmwareUpdateTracker
    private ConcurrentHashMap downloadProgressMap;//key->device id value->DownloadProgressInfo

    private UpdateInfoManager() {
        updateProgressMap = new ConcurrentHashMap();
        downloadProgressMap = new ConcurrentHashMap();
    }

    //return null maybe
    private DownloadProgressInfo getDownloadProgressInfo(String deviceid) {
        return (DownloadProgressInfo) downloadProgressMap.get(deviceid);
    }

    void cancelUpdateProgress2(String deviceid) {
        getUpdateProgressInfo(deviceid).cancelUpdateProgress();
    }

    boolean isDownloading(String deviceid) {
        CLLog.i("UpdateInfoManager", String.format("UPDATE_TEST：isDownloading = %s", getUpdateProgressInfo(deviceid).getUpdateStatus() == FirmwareUpdateTracker.UpdateStatus.Downloading));
        return getUpdateProgressInfo(deviceid).getUpdateStatus() == FirmwareUpdateTracker.UpdateStatus.Downloading;
    }

    public void clear() {
        updateProgressMap.clear();
        downloadProgressMap.clear();
    }

    boolean isInstalling(String deviceid) {


        CLLog.i("UpdateInfoManager", String.format("UPDATE_TEST：isInstalling = %s", getUpdateProgressInfo(deviceid).getUpdateStatus() == FirmwareUpdateTracker.UpdateStatus.Installing));
        return getUpdateProgressInfo(deviceid).getUpdateStatus() == FirmwareUpdateTracker.UpdateStatus.Installing;
    }

    boolean isWaitingUpdate(String deviceid) {
        return getUpdateProgressInfo(deviceid).getUpdateStatus() == FirmwareUpdateTracker.UpdateStatus.WaitingUpdate;
    }

    void putDownloadProgressInfo(String deviceid, DownloadProgressInfo info) {
        downloadProgressMap.put(deviceid, info);
    }

    void setWaitingUpdate(String deviceid) {
        // If putUpdateInfo was never called for this id, the status is set on a new tracker that
        // is not stored, so later reads do not see it.
        getUpdateProgressInfo(deviceid).setUpdateStatus(FirmwareUpdateTracker.UpdateStatus.WaitingUpdate);
    }

    public FirmwareUpdateTracker getUpdateProgressInfo(String deviceid) {
        CLLog.i("UpdateInfoManager", String.format("UPDATE_TEST：getUpdateProgressInfo is null %s", updateProgressMap.get(deviceid) == null));
        Object tracker = updateProgressMap.get(deviceid);
        return tracker == null ? new FirmwareUpdateTracker(deviceid) : (FirmwareUpdateTracker) tracker;
    }

    public int getUpdatingProgress(String deviceid) {

        if (getUpdateProgressInfo(deviceid).getUpdateStatus() == FirmwareUpdateTracker.UpdateStatus.Downloading) {
            // downloading
            DownloadProgressInfo downloadInfo = getDownloadProgressInfo(deviceid);
            if (downloadInfo != null) {
                long downloadedSize = downloadInfo.getDownloadedSize();
                long totalSize = downloadInfo.getTotalSize();
                // Returns 0 when totalSize is 0 or negative, which rules out a division by zero.
                if (totalSize > 0) {
                    // Example: a total of 2,048,000 with 1,024,000 downloaded gives 2,048,000/100
                    // = 20,480 and 1,024,000/20,480 = 50. Below the cutoff, a total of 500,000
                    // with 250,000 downloaded gives 25,000,000/500,000 = 50.
                    if (totalSize > 1024 * 1000) {
                        return (int) (downloadedSize / (totalSize / 100));
                    } else {
                        return (int) ((downloadedSize * 100) / totalSize);
                    }
                }
            } else {// downloadProgressInfo maybe null
                CLLog.i("TestUpdate", "get downloading progress failed, downloadProgressInfo=null");
            }
        } else if (getUpdateProgressInfo(deviceid).getUpdateStatus() == FirmwareUpdateTracker.UpdateStatus.Installing) {
            return getUpdateProgressInfo(deviceid).getProgress();
        }
        // Also 0 for any status other than Downloading or Installing.
        return 0;
    }

    public void putUpdateInfo(String deviceid, FirmwareUpdateTracker info) {
        CLLog.i("UpdateInfoManager", String.format("UPDATE_TEST：info is null %s", info == null));
        // ConcurrentHashMap rejects null keys and values, so a null info or device id throws
        // NullPointerException here.
        updateProgressMap.put(deviceid, info);
    }

}
