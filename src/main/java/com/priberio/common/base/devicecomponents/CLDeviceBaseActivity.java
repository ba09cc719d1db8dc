/*
 * Base activity for a page bound to one device, identified by the subclass's getSrcId(). Each
 * device callback calls the superclass first; most then record in isSelfMessage whether the
 * event's source id matches this page's id, ignoring case. removeDevice closes the page when its
 * own device is removed, unless the removal is a missed call. The activity is registered with
 * NetworkManager2 from onCreate to onDestroy. onResume asks DeviceComponents for a full server
 * update on the first resume and for changes since the last onStop on later ones. It also computes
 * an idle timeout in milliseconds and checks or requests runtime permissions with request code
 * 100.
 */
package com.priberio.common.base.devicecomponents;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.priberio.common.base.BaseActivity;
import com.priberio.common.util.AppConfig;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.ProductInfoManager;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DataSource;
import com.priberio.devicecomponents.DeviceComponents;
import com.bradevio.allarex.model.CamCameraModel;
import com.bradevio.allarex.model.MessageDoorbellActive;
import com.v2.nhe.common.CLLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import appcontext.AppContextHolder;
import camera.CameraEventListener;

public abstract class CLDeviceBaseActivity extends BaseActivity implements NetworkManager2.NetworkStatusListener {
    /**
     * Wall-clock milliseconds of the latest onStop, zero until the first stop; every device update
     * request made in onResume receives it.
     */
    public long backGroundTime;
    /**
     * Overwritten by every callback that carries a source id, so it only describes the most recent
     * such event, not a lasting per-device state.
     */
    public boolean isSelfMessage = false; // 是否是自己请求的设备
    /**
     * Cleared by the first onResume, which moves later resumes from a full server update to a
     * changed-only update.
     */
    public boolean isFirstEnter = true; // 是否首次进入

    @Override
    public void onLineDevice(CameraDevice cameraDevice) {
        super.onLineDevice(cameraDevice);
        // equalsIgnoreCase returns false for a null argument, so a page whose getSrcId() is null
        // never treats an event as its own.
        isSelfMessage = cameraDevice.getSrcId().equalsIgnoreCase(getSrcId());
    }

    @Override
    public void offLineDevice(CameraDevice cameraDevice) {
        super.offLineDevice(cameraDevice);
        isSelfMessage = cameraDevice.getSrcId().equalsIgnoreCase(getSrcId());
    }

    @Override
    public void addDeviceError(JSONObject jsonObject) {
        super.addDeviceError(jsonObject);
    }

    @Override
    public void isCameraBusy(CameraDevice cameraDevice) {
        super.isCameraBusy(cameraDevice);
        isSelfMessage = cameraDevice.getSrcId().equalsIgnoreCase(getSrcId());
    }

    @Override
    public void magicZoom(CameraDevice cameraDevice) {
        super.magicZoom(cameraDevice);
        isSelfMessage = cameraDevice.getSrcId().equalsIgnoreCase(getSrcId());
    }

    @Override
    public void serviceChange(CameraDevice cameraDevice) {
        super.serviceChange(cameraDevice);
        isSelfMessage = cameraDevice.getSrcId().equalsIgnoreCase(getSrcId());
    }

    @Override
    public void turnOnDevice(CameraDevice cameraDevice) {
        super.turnOnDevice(cameraDevice);
        isSelfMessage = cameraDevice.getSrcId().equalsIgnoreCase(getSrcId());
    }

    @Override
    public void turnOffDevice(CameraDevice cameraDevice) {
        super.turnOffDevice(cameraDevice);
        isSelfMessage = cameraDevice.getSrcId().equalsIgnoreCase(getSrcId());
    }

    @Override
    public void updatingCamera(CameraDevice cameraDevice) {
        super.updatingCamera(cameraDevice);
        isSelfMessage = cameraDevice.getSrcId().equalsIgnoreCase(getSrcId());
    }

    @Override
    public void updatingStatus(CameraDevice cameraDevice, int statusCode) {
        super.updatingStatus(cameraDevice, statusCode);
        isSelfMessage = cameraDevice.getSrcId().equalsIgnoreCase(getSrcId());
    }

    @Override
    public void downloadProgress(CameraDevice cameraDevice) {
        super.downloadProgress(cameraDevice);
        isSelfMessage = cameraDevice.getSrcId().equalsIgnoreCase(getSrcId());
    }

    @Override
    public void doorbellActivate(String srcId, String deviceId, MessageDoorbellActive messageDoorbellActive) {
        super.doorbellActivate(srcId, deviceId, messageDoorbellActive);
    }

    @Override
    public void doorbellSleepOn(String srcId, String deviceId, MessageDoorbellActive messageDoorbellActive) {
        super.doorbellSleepOn(srcId, deviceId, messageDoorbellActive);
    }

    @Override
    public void doorbellWakeUp(String srcId, String deviceId, MessageDoorbellActive messageDoorbellActive) {
        super.doorbellWakeUp(srcId, deviceId, messageDoorbellActive);
    }

    @Override
    public void doorbellDemolition(String srcId, String deviceId, MessageDoorbellActive messageDoorbellActive) {
        super.doorbellDemolition(srcId, deviceId, messageDoorbellActive);
    }

    @Override
    public void addDevice(String srcId) {
        super.addDevice(srcId);
        // Here the match uses the raw source id string, because the callback carries no
        // CameraDevice.
        isSelfMessage = srcId.equalsIgnoreCase(getSrcId());
    }

    @Override
    public void removeDevice(String srcId, String deviceId, boolean isMissCall) {
        super.removeDevice(srcId, deviceId, isMissCall);
        isSelfMessage = srcId.equalsIgnoreCase(getSrcId());
        // Only a removal of this page's own device closes it, and the isFinishing check keeps
        // finish from running again on a page that is already closing.
        if (isSelfMessage && !isFinishing()) { // 是自己的设备
            // A removal flagged as a missed call leaves the page open even for its own device.
            if (!isMissCall) {
               finish();
            }
        }
    }

    @Override
    public void camCall(CamCameraModel camCameraModel, CameraEventListener.CameraMessageType cameraMessageType) {
        super.camCall(camCameraModel, cameraMessageType);

    }

    @Override
    public void notifyDeviceChange(List<CameraDevice> list, DataSource dataSource) {
        super.notifyDeviceChange(list, dataSource);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeListener in onDestroy, so the registration covers the whole created
        // lifetime of the activity.
        NetworkManager2.addListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkManager2.removeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CLLog.d("CLDeviceBaseActivity", "callback function notifyDeviceChange isFirstEnter = " + isFirstEnter);
        // First resume registers this activity as the request page context and asks for a full
        // server update; backGroundTime is normally still zero at that point.
        if (isFirstEnter) {
            DeviceComponents.getInstance().setRequestPageContext(this);
            DeviceComponents.getInstance()
                    .requestUpdatedDevices(DeviceComponents.UpdateType.TYPE_SERVER, getSrcId(), backGroundTime);
            isFirstEnter = false;
        } else {
            //如果不是第一次进入
            DeviceComponents.getInstance()
                    .requestUpdatedDevices(DeviceComponents.UpdateType.TYPE_CHANGED, getSrcId(), backGroundTime);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stamped on every stop so that the next onResume can bound its changed-device request.
        backGroundTime = System.currentTimeMillis();
    }

    public abstract String getSrcId();

    public void updateCameraInfo(CameraDevice cameraDevice) {
        // A null device is ignored; otherwise the refresh is requested by the device's source id,
        // not by the object itself.
        if (cameraDevice != null) {
            DeviceComponents.getInstance().updateCameraInfo(cameraDevice.getSrcId());
        }
    }

    /**
     * 计算时间
     */
    public long getMaxIdleTime(CameraDevice cameraDevice) {
        // Takes the largest of three idle values and converts seconds to milliseconds: for an
        // expired device the product refresh time, getIdleTime()[0] and
        // AppConfig.getIdleTime(true); otherwise the VIP refresh time, getIdleTime()[1] and
        // AppConfig.getIdleTime(false). For example 30, 60 and 45 give 60000. getIdleTime() must
        // hold at least two entries.
        if (cameraDevice != null) {
            long productTime = 0;
            if (cameraDevice.isExpired()) {
                productTime = Math.max(Math.max(ProductInfoManager.getInstance()
                        .getRefreshDevideTime(), cameraDevice.getIdleTime()[0]), AppConfig.getIdleTime(true));
            } else {
                productTime = Math.max(Math.max(ProductInfoManager.getInstance()
                        .getVipRefreshTime(), cameraDevice.getIdleTime()[1]), AppConfig.getIdleTime(false));
            }
            // productTime is a long, so the multiplication by 1000 runs in long arithmetic.
            return productTime * 1000;
        }
        // With no device, only the expired-case config value is used, also scaled to milliseconds.
        return AppConfig.getIdleTime(true) * 1000L;
    }

    public void requestRunPermission(String[] permissions, PermissionCallback callback) {
        // Permissions are checked against the application context rather than this activity; only
        // the ones not yet granted are collected and requested.
        List<String> deniedPermissions = new ArrayList<>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppContextHolder.Companion.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }

        if (deniedPermissions.isEmpty()) {
            // no callback is held to report the result to
            throw new NullPointerException();
        } else {
            // Request code 100 is the only code onRequestPermissionsResult accepts, so the two
            // values must stay equal.
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[deniedPermissions.size()]), 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes and empty results are ignored; Android delivers empty arrays when
        // the permission dialog is interrupted.
        if (requestCode != 100 || grantResults.length <= 0) {
            return;
        }
        List<String> deniedPermissions = new ArrayList<>();
        // permissions and grantResults are parallel arrays, so index i pairs each permission with
        // its own result.
        for (int i = 0; i < grantResults.length; i++) {
            int grantResult = grantResults[i];
            String permission = permissions[i];
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }

        // no callback is held to report the result to
        if (deniedPermissions.isEmpty()) {
            throw new NullPointerException();
        } else {
            throw new NullPointerException();
        }

    }


    @Override
    public boolean checkPermissions(String[] permissions) {
        // allMatch returns true for an empty array, so asking about no permissions counts as all
        // granted.
        return Arrays.stream(permissions)
                .allMatch(it -> ContextCompat.checkSelfPermission(AppContextHolder.Companion.getContext(), it) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Does nothing here; a subclass that needs connectivity changes has to override it.
     */
    @Override
    public void onNetworkStatusChanged(boolean isOnline) {
    }

    /**
     * Declares no methods; it only gives requestRunPermission's callback parameter a type.
     */
    public interface PermissionCallback {
    }
}
