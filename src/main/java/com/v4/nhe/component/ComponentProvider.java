/*
 * Static entry point that hands out the SDK's feature components. Each method delegates straight
 * to one factory or provider in another package, so callers never touch those classes.
 * getSdStorage and newCloudStorageInstance build an object from their arguments. The others take
 * no arguments and return whatever the matching getInstance call yields. Nothing is cached here,
 * so every call goes back to the delegate.
 */
package com.v4.nhe.component;

import miniature.MiniatureOverloads;
import miniature.MiniatureServiceProvider;

import com.bradevio.cbc.BroadcastApiProvider;
import com.v2.nhe.model.CameraInfo;
import com.v4.nhe.storage.IVIoTSdStorage;

public class ComponentProvider {
    public static IVIoTSdStorage getSdStorage(CameraInfo info) {
        return com.v4.nhe.storage.VIoTSdStorageFactory.newInstance(info);
    }

    public static com.v4.nhe.iscene.SceneApi getISceneInstance() {
        return com.v4.nhe.iscene.SceneApiFactory.getInstance();
    }

    public static com.v4.nhe.face.FaceApi getFaceInstance() {
        return com.v4.nhe.face.FaceApiFactory.getInstance();
    }

    public static com.v4.nhe.user.UserCloudApi getUserInstance() {
        return com.v4.nhe.user.UserApiFactory.getInstance();
    }

    /**
     * Each call yields a new proxy-backed storage: isEdge true selects the EDGE backend and false
     * the VRS one, and the tag is handed to that backend's constructor.
     */
    public static com.v4.nhe.component.storage.CloudStorage newCloudStorageInstance(boolean isEdge, String tag) {
        return com.v4.nhe.component.storage.CloudStorageFactory.newInstance(isEdge, tag);
    }

    public static com.v4.nhe.ota.VIoTDeviceOta getOtaInstance() {
        return com.v4.nhe.ota.VIoTDeviceOtaProvider.getInstance();
    }

    public static com.bradevio.ads.VIoTAdsApi getAdsInstance() {
        return com.bradevio.ads.VIoTAdsProvider.getInstance();
    }

    public static com.v4.nhe.libdevicemanager.VIoTDeviceManager getDeviceManager() {
        return com.v4.nhe.libdevicemanager.DeviceManagerFactory.getInstance();
    }

    public static MiniatureOverloads getAiInstance() {
        return MiniatureServiceProvider.getInstance();
    }

    public static com.v4.nhe.notify.VIoTNotify getNotifyInstance() {
        return com.v4.nhe.notify.VIoTNotifyProvider.getInstance();
    }

    public static com.v4.nhe.setting.VIoTSetting getSettingInstance() {
        return com.v4.nhe.setting.SettingCommandRegistry.getInstance();
    }

    public static com.bradevio.v4.http.api.protocol.device.IIot getDoorLockInstance() {
        return doorlock.DoorLockProvider.getInstance();
    }

    public static com.bradevio.cbc.BroadcastUploadApi getCloudRadioInstance() {
        return BroadcastApiProvider.getInstance();
    }

    public static app.file.PtzFileApi getEgretInstance() {
        return app.file.FileApiProvider.getInstance();
    }

    public static audio2.AudioService getSmartAudioInstance() {
        return audio2.AudioServiceFactory.getInstance();
    }
}
