/*
 * Callback contract that passes a chosen CameraListItem together with a view, item and string
 * callback.
 */
package app.cameralist2026;

import android.view.View;

import app.device.CameraListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface DeviceSelectCallback {
    void setDevice(CameraListItem item, Function3<? super View, ? super CameraListItem, ? super String, Unit> callback);
}
