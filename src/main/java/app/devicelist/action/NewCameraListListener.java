/*
 * Listener contract for the device list that joins DeviceSelectCallback with a status-update hook,
 * taking a Boolean-returning function, and redeclares setDevice with a three-argument callback.
 */
package app.devicelist.action;

import app.cameralist2026.DeviceSelectCallback;
import android.view.View;

import app.device.CameraListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public interface NewCameraListListener extends DeviceSelectCallback {

    void onCameraStatusUpdate(Function0<Boolean> argvCall0);


    /**
     * Redeclares the inherited setDevice.
     */
    @Override
    void setDevice(CameraListItem item, Function3<? super View, ? super CameraListItem, ? super String, Unit> argsCall3);
}
