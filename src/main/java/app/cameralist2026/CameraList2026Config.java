/*
 * Serves the "cameraList2026" section of the shared JSON configuration as newcameralist
 * CameraListCompModel entries, read through JsonConfig.getOrder the first time it is requested.
 */
package app.cameralist2026;

import com.vi.nhe.newcameralist.config.CameraListCompModel;

import java.util.List;

import app.component.JsonConfig;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CameraList2026Config {
    public static final CameraList2026Config INSTANCE = new CameraList2026Config();
    /**
     * Kotlin lazy runs fetchCameraList2026 once, on the first getValue call, and then keeps
     * returning that list.
     */
    private static final Lazy deviceMenu = LazyKt.lazy(CameraList2026Config::fetchCameraList2026);

    private CameraList2026Config() {}

    private final List getDeviceMenu() {
        return (List) deviceMenu.getValue();
    }

    private static final List fetchCameraList2026() {
        JsonConfig jsonConfig = JsonConfig.INSTANCE;
        String[] keys = { "cameraList2026" };
        return jsonConfig.getOrder(CameraListCompModel.class, keys);
    }

    public final List<CameraListCompModel> getDeviceMenuConfig() {
        return getDeviceMenu();
    }
}
