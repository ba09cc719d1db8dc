/*
 * Listener contract for the camera list that adds a status-update hook, taking a function
 * returning Boolean, to DeviceSelectCallback and redeclares setDevice with a three-argument
 * callback.
 */
package app.cameralist2;

import app.cameralist.DeviceSelectCallback;
import android.view.View;

import app.device.CameraListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * 相机列表处理监听器
 **/
public interface CameraListListener extends DeviceSelectCallback {

    void onCameraStatusUpdate(Function0<Boolean> argvCall0);


    /**
     * Redeclares the inherited setDevice.
     */
    @Override
    void setDevice(CameraListItem item, Function3<? super View, ? super CameraListItem, ? super String, Unit> argsCall3);
}
