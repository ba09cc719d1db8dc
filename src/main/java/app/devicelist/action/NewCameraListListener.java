package app.devicelist.action;

import app.cameralist2026.DeviceSelectCallback;
import app.newdevice.DeviceItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public interface NewCameraListListener extends DeviceSelectCallback {

    void onCameraStatusUpdate(Function0<Boolean> argvCall0);


    /**
     * Redeclares the inherited setDevice with a DeviceItem and a raw Function3.
     */
    @Override
    void setDevice(DeviceItem item,  Function3 argsCall3);
}
