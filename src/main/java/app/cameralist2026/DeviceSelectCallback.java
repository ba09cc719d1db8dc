package app.cameralist2026;

import android.view.View;

import app.newdevice.DeviceItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface DeviceSelectCallback {
    void setDevice(DeviceItem item, Function3<? super View, ? super DeviceItem, ? super String, Unit> callback);
}
