/*
 * Serves the "cameraList" section of the shared JSON configuration as a list of
 * CameraListCompModel entries, read through JsonConfig.getOrder the first time it is requested.
 */
package app.cameralist;

import com.vi.nhe.cameralist.config.CameraListCompModel;

import java.util.List;

import app.component.JsonConfig;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CameraListConfig {
    public static final CameraListConfig INSTANCE = new CameraListConfig();
    /**
     * Kotlin lazy runs fetchCameraList once, on the first getValue call, and returns that same
     * list afterwards.
     */
    private static final Lazy deviceMenu = LazyKt.lazy(CameraListConfig::fetchCameraList);

    private CameraListConfig() {}

    private final List getDeviceMenu() {
        return (List) deviceMenu.getValue();
    }

    private static final List fetchCameraList() {
        JsonConfig jsonConfig = JsonConfig.INSTANCE;
        String[] keys = { "cameraList" };
        return jsonConfig.getOrder(CameraListCompModel.class, keys);
    }

    public final List<CameraListCompModel> getDeviceMenuConfig() {
        return getDeviceMenu();
    }
}
