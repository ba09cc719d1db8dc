/*
 * Declares the widget data contract for the camera, night-vision, device-switch, tap-run device
 * and scene lists. For these it declares getters, bulk updaters, clear methods that return an int,
 * and lookups by srcId or sceneId, plus camera-order and token reads.
 */
package app.widget2;

import com.priberio.appwidget.model.AppWidgetModel;
import com.priberio.appwidget.model.CameraOrderModel;
import com.priberio.appwidget.model.TapRunDevice;
import com.priberio.devicecomponents.CameraDevice;
import com.bradevio.v4.http.api.model.NHESceneList;

import java.util.List;

public interface AppWidgetRepository {
    //相機列表
    List<AppWidgetModel<CameraDevice>> getCameraList();

    void updateCameraList(List<CameraDevice> cameraInfoData);

    int clearCameraList();

    //夜視開關
    AppWidgetModel<CameraDevice> getNightVisionInfo(String srcId);

    void updateNightVision(CameraDevice cameraInfo);

    List<AppWidgetModel<CameraDevice>> getNightVisionList();

    void updateNightVisionList(List<CameraDevice> cameraInfoData);

    int clearNightVisionList();

    //設備開關
    AppWidgetModel<CameraDevice> getDeviceSwitchInfo(String srcId);

    void updateDeviceSwitch(CameraDevice cameraInfo);

    List<AppWidgetModel<CameraDevice>> getDeviceSwitchList();

    void updateDeviceSwitchList(List<CameraDevice> cameraInfoData);

    int clearDeviceSwitchList();

    /**
     * Single-camera update and lookup for the camera list, both keyed by srcId.
     */
    void updateSameCameraInfo(CameraDevice cameraInfo);

    AppWidgetModel<CameraDevice> getSameCameraInfo(String srcId);

    List<TapRunDevice> getTapRunDevice();

    void updateTapRunDeviceList(List<CameraDevice> cameraInfoData);

    int clearTapRunDeviceList();

    TapRunDevice getTapRunDeviceInfo(String srcId);

    List<AppWidgetModel<NHESceneList.Scene>> getTapRunList();

    AppWidgetModel<NHESceneList.Scene> getTapRunInfo(int sceneId);

    void updateTapRunList(List<NHESceneList.Scene> tapRunInfoData);

    int clearTapRunList();

    List<CameraOrderModel> getOrderCamera();

    /**
     * AppWidgetDataStore returns an empty string when no token is stored, and its list getters
     * treat that as the cue to clear.
     */
    String getToken();


}
