package app.devicelist.action;

import app.cameralist2026.DeviceSelectCallback;
import app.device.CameraListItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public interface NewCameraListListener extends DeviceSelectCallback {

    void onCameraStatusUpdate(Function0<Boolean> argvCall0);


    /**
     * Redeclares the inherited setDevice with a CameraListItem and a raw Function3.
     */
    @Override
    void setDevice(CameraListItem item,  Function3 argsCall3);
}
