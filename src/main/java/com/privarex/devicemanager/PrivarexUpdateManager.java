/*
 * Tracks camera firmware updates per source id and reports progress, success, failure and timeout
 * to one registered listener. startCameraUpdate launches the update task; once the command is
 * sent, a zero progress and the timeout are recorded for that id. Camera messages reach
 * onCameraMessage only after registerIVIoTDeviceOTADelegate subscribes this object, and they are
 * dropped while no listener is set. Each changed download size restarts a per-id countdown, and a
 * full download stops it. The countdown's end reports a timeout, and the camera coming back online
 * while its id is tracked reports success. Three concurrent maps keyed by id hold this state.
 */
package com.privarex.devicemanager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.camera.events.CameraEventListener;

import com.privarex.devicecomponents.model.CameraInfo2;
import com.bradevio.v4.httpclient.NHEError;
import com.v2.clhttpclient.api.model.DeviceUpdateInfoV2;
import com.v2.nhe.common.CLLog;
import com.bradevio.allarex.model.DownloadProgressInfo;
import com.v3.allarex.model.XmppUpdateResponse;
import com.v4.nhe.ota.VIoTOtaListener;
import com.vi.nhe.privarex.task.CameraUpdateTask;
import com.vi.nhe.privarex.util.TaskLauncher;

import kotlinx.coroutines.Job;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

public class PrivarexUpdateManager implements CameraEventListener {
    private final static String TAG = "PrivarexUpdateManager";

    /**
     * Receiver of all update callbacks; while null, camera messages are ignored.
     */
    private VIoTOtaListener otaDelegate;

    /**
     * One countdown job per id; startTimer replaces any earlier job, so at most one runs for an
     * id.
     */
    private final Map<String, Job> timers = new ConcurrentHashMap<>(); // srcId to Timer mapping

    /**
     * Timeout in ms per id, set when the command is sent; startTimer needs a positive entry here
     * to run.
     */
    private final Map<String, Integer> timeouts = new ConcurrentHashMap<>(); // srcId to timeout mapping

    /**
     * Last downloaded size per id; an entry also marks an update as in flight, which
     * onCameraOnline treats as success.
     */
    private final Map<String, Long> lastProgress = new ConcurrentHashMap<>(); // srcId to last download progress mapping

    private PrivarexUpdateManager() {}

    public static PrivarexUpdateManager getInstance() {
        return UpdateManagerHolder.getInstance();
    }

    /**
     * Cancels and drops the id's job if one exists; the log line is written either way.
     */
    private void cancelTimer(String srcId) {
        Job timer = timers.get(srcId);
        if (timer != null) {
            timer.cancel(null);
            timers.remove(srcId);
        }
        CLLog.d(TAG, "Cleared timer for srcId: " + srcId);
    }

    /**
     * Seeds progress with 0, so the first report with a non-zero size differs and starts the
     * countdown; a first report of 0 bytes matches and starts nothing. The request id is not used.
     */
    private Unit onUpdateCommandSent(String srcId, CameraInfo2 cameraInfo, int timeoutMs, Integer requestId) {
        CLLog.d(TAG, "Camera update command sent successfully for srcId: " + srcId);
        lastProgress.put(cameraInfo.getSrcId(), 0L);
        timeouts.put(cameraInfo.getSrcId(), timeoutMs);
        return Unit.INSTANCE;
    }

    /**
     * Uses -1 and a generic message unless the error is an NHEError, whose code and message are
     * passed on.
     */
    private Unit onUpdateCommandFailed(String srcId, CameraInfo2 cameraInfo, Throwable throwable) {
        int errorCode = -1;
        String errorMsg = "Send update command failed";
        if (throwable instanceof NHEError) {
            NHEError nheError = (NHEError) throwable;
            errorCode = nheError.getErrorCode();
            errorMsg = throwable.getMessage();
        }

        CLLog.e(TAG, String.format("Failed to send update command for srcId: %s, errorCode: %s, message: %s",
                srcId, errorCode, errorMsg));
        notifyOtaFailed(cameraInfo.getSrcId(), errorCode, errorMsg);
        return Unit.INSTANCE;
    }

    @Override
    public void onCameraMessage(CameraEventListener.CameraMessageType messageType, Object data, Map<String, String> otherData) {
        CLLog.d(TAG, String.format("onCameraMessage, msg type = %s, data = %s", messageType, data));
        if (otaDelegate == null) {
            return;
        }

        switch (messageType) {
            case DownloadProgress:
                handleDownloadProgress(data);
                break;
            case UpdatingCamera:
                handleUpdateResponse(data);
                break;
            default:
                break;
        }
    }

    private void handleDownloadProgress(Object data) {
        if (data instanceof DownloadProgressInfo) {
            DownloadProgressInfo progressInfo = (DownloadProgressInfo) data;
            CLLog.d(TAG, String.format("Update Download progress for srcId = %s  downloadedSize = %s, totalSize = %s",
                    progressInfo.getSrcId(), progressInfo.getDownloadedSize(), progressInfo.getTotalSize()));
            updateDownloadProgress(progressInfo.getSrcId(), progressInfo.getDownloadedSize(), progressInfo.getTotalSize());
        }
    }

    /**
     * Three response codes are reported as failures with fixed messages; any other code is only
     * logged, and no success is reported from here.
     */
    private void handleUpdateResponse(Object data) {
        if (data instanceof XmppUpdateResponse) {
            XmppUpdateResponse xmppUpdateResponse = (XmppUpdateResponse) data;
            String srcId = xmppUpdateResponse.getSrcId();
            CLLog.d(TAG, "Handling camera update response for srcId: " + srcId);
            switch (xmppUpdateResponse.getResponse()) {
                case -1073741566:
                    CLLog.w(TAG, String.format("Device %s is already upgrading.", srcId));
                    notifyOtaFailed(srcId, -1073741566, "Already Upgrading");
                    break;
                case -1073741564:
                    CLLog.w(TAG, String.format("Device %s is already up to date.", srcId));
                    notifyOtaFailed(srcId, -1073741564, "Already Up To Date");
                    break;
                case -1:
                    CLLog.e(TAG, String.format("Device %s update failed.", srcId));
                    notifyOtaFailed(srcId, -1, "Failed");
                    break;
                default:
                    CLLog.w(TAG, "Unknown update response: " + xmppUpdateResponse.getResponse());
                    break;
            }
            // Runs for every response, including unknown ones. Reported failures drop the
            // lastProgress and timeouts entries.
            cancelTimer(srcId);
        } else {
            CLLog.w(TAG, "Received invalid data for updating camera.");
        }
    }

    /**
     * Clears the id's progress and timeout before notifying, so a later online event is not taken
     * as success; timers are left to the caller.
     */
    private void notifyOtaFailed(String srcId, int errorCode, String errorMsg) {
        lastProgress.remove(srcId);
        timeouts.remove(srcId);
        if (otaDelegate != null) {
            otaDelegate.onOtaFailed(srcId, errorCode, errorMsg);
        }
    }

    /**
     * Success is inferred from the camera coming back while a progress entry exists, whether or
     * not any download was reported; with no entry the event is only logged.
     */
    @Override
    public void onCameraOnline(String srcId, String varId, Object data) {
        CLLog.d(TAG, "Camera came online with srcId: " + srcId);
        if (lastProgress.containsKey(srcId)) {
            cancelTimer(srcId);
            lastProgress.remove(srcId);
            timeouts.remove(srcId);

            if (otaDelegate != null) {
                otaDelegate.onOtaSuccess(srcId);
            }
        }
    }

    @Override
    public void onCameraOffline(String srcId, String varId, Object data) {
        CLLog.d(TAG, "Camera went offline with srcId: " + srcId);
    }

    /**
     * Runs when the countdown ends: notifies first, then drops the progress and timeout entries,
     * so a later online event reports nothing. The finished job stays in timers until the next
     * cancelTimer for the id.
     */
    private Unit onUpdateTimeout(String srcId) {
        CLLog.d(TAG, "srcId: " + srcId + ", update timeout");
        if (otaDelegate != null) {
            otaDelegate.onOtaTimeout(srcId);
        }
        lastProgress.remove(srcId);
        timeouts.remove(srcId);
        return Unit.INSTANCE;
    }

    /**
     * Example: with a 60000 ms timeout, each changed progress report cancels the running job and
     * starts a fresh 60 s countdown. Without a timeouts entry, as after a failure or timeout,
     * nothing starts.
     */
    private void startTimer(String srcId) {
        if (TextUtils.isEmpty(srcId)) {
            CLLog.w(TAG, "Invalid srcId, ignoring.");
            return;
        }

        Integer timeout = timeouts.get(srcId);
        if (timeout == null || timeout <= 0) {
            CLLog.w(TAG, "Invalid timeout for startTiming, ignoring. srcId: " + srcId);
            return;
        }

        CLLog.d(TAG, String.format("Starting timer for srcId: %s with timeout: %s ms", srcId, timeout));
        cancelTimer(srcId);
        Job timer = TaskLauncher.INSTANCE.startCountdownJob(timeout, () -> {
            return onUpdateTimeout(srcId);
        });
        timers.put(srcId, timer);
    }

    /**
     * Example with a 2048-byte download and lastProgress 0: a report of 512 starts the countdown
     * and stores 512; a repeat of 512 changes nothing and the countdown keeps running; 2048
     * cancels it and stores 2048.
     */
    private void updateDownloadProgress(String srcId, long downloadedSize, long totalSize) {
        if (TextUtils.isEmpty(srcId)) {
            CLLog.w(TAG, "Empty srcId in download progress update, ignoring.");
            return;
        }

        Long lastDownloadedSize = lastProgress.get(srcId);
        // Only update when downloadedSize is different
        if (lastDownloadedSize == null || lastDownloadedSize != downloadedSize) {
            // Resetting timeout if download in progress
            if (downloadedSize != totalSize) {
                CLLog.d(TAG, String.format("Download in progress for srcId: %s, restarting timer.", srcId));
                startTimer(srcId);
            } else {
                CLLog.d(TAG, String.format("Download complete for srcId: %s, clearing timer.", srcId));
                cancelTimer(srcId);
            }
            lastProgress.put(srcId, downloadedSize);
        }

        // Forwarded on every report, changed or not; onCameraMessage returns before reaching this
        // path when the delegate is null.
        otaDelegate.onOtaProgress(srcId, downloadedSize, totalSize);
    }

    /**
     * Call before startCameraUpdate: until then no camera message reaches this manager, so
     * progress, responses and success go unseen.
     */
    public void registerIVIoTDeviceOTADelegate(VIoTOtaListener delegate) {
        CLLog.d(TAG, "Registering IVIoTDeviceOTADelegate.");
        otaDelegate = delegate;
        PrivarexSDK.INSTANCE.registerCameraMessageListener(this);
    }

    /**
     * Stops all countdowns and unsubscribes but keeps progress and timeout entries, so a camera
     * that comes online after re-registering can still be reported as a success.
     */
    public void unregisterIVIoTDeviceOTADelegate() {
        CLLog.d(TAG, "Unregistering IVIoTDeviceOTADelegate.");
        otaDelegate = null;
        for (Job timer : timers.values()) {
            timer.cancel(null);
        }
        timers.clear();
        PrivarexSDK.INSTANCE.unregisterCameraMessageListener(this);
    }

    /**
     * Launches the task that sends the update command; results come back through
     * onUpdateCommandSent or onUpdateCommandFailed. No countdown starts here; the first changed
     * progress report starts it.
     */
    public void startCameraUpdate(@NonNull CameraInfo2 cameraItem, @NonNull DeviceUpdateInfoV2 deviceUpdateInfo, int timeoutMs) {
        String srcId = cameraItem.getSrcId();
        CLLog.d(TAG, String.format("Starting camera update for srcId: %s with timeout: %s ms", srcId, timeoutMs));

        TaskLauncher.INSTANCE.launch(
                new CameraUpdateTask(cameraItem, deviceUpdateInfo, timeoutMs),
                integer -> {
                    return onUpdateCommandSent(srcId, cameraItem, timeoutMs, integer);
                },
                throwable -> {
                    return onUpdateCommandFailed(srcId, cameraItem, throwable);
                }
        );
    }

    /**
     * Holder class that creates the single instance when getInstance first loads it.
     */
    private static abstract class UpdateManagerHolder {
        private static final PrivarexUpdateManager instance = new PrivarexUpdateManager();

        static PrivarexUpdateManager getInstance() {
            return instance;
        }
    }
}
