/*
 * Declares the store requests for shops, devices, live rooms, scenes, effects, materials, packages
 * and announcements, each taking a CLCallback. IDs are mixed: stores, devices and effects use
 * String, rooms and scenes use Long, so values from LiveEffectInfo need converting before the room
 * and scene calls. getAnnounceList and getEnterStoreList page with int currentPage and pageSize.
 * addOrUpdateLiveEffect takes a whole LiveEffectInfo, while the room and scene variants take their
 * fields separately, the scene one with a List of LiveSource. getLiveFileUploadInfo has the same
 * shape as the file upload info call in ICommon and IGateWay.
 */
package com.v2.clhttpclient.api.protocol.store;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.store.AddOrUpdateEffectResult;
import com.v2.clhttpclient.api.model.store.AddOrUpdateRoomResult;
import com.v2.clhttpclient.api.model.store.AddOrUpdateSceneResult;
import com.v2.clhttpclient.api.model.store.AnnounceListResult;
import com.v2.clhttpclient.api.model.store.BaseResult;
import com.v2.clhttpclient.api.model.store.CommonStringDataResult;
import com.v2.clhttpclient.api.model.store.DeleteDeviceResult;
import com.v2.clhttpclient.api.model.store.DevicePlayLimitResult;
import com.v2.clhttpclient.api.model.store.EnterStoreListResult;
import com.v2.clhttpclient.api.model.store.GetEffectListResult;
import com.v2.clhttpclient.api.model.store.GetLiveFileUploadUrl;
import com.v2.clhttpclient.api.model.store.GetLiveSceneInRoomResult;
import com.v2.clhttpclient.api.model.store.GetMaterialListResult;
import com.v2.clhttpclient.api.model.store.LiveEffectInfo;
import com.v2.clhttpclient.api.model.store.LiveSource;
import com.v2.clhttpclient.api.model.store.PackageInfoResult;
import com.v2.clhttpclient.api.model.store.PackageUsedInfoResult;
import com.v2.clhttpclient.api.model.store.StoreRootListResult;
import com.v2.clhttpclient.api.model.store.TodoListResult;
import java.util.List;

/**
 * Store (shop) requests: stores, rooms, scenes, effects and materials.
 */
public interface IStore extends IBaseConfig {
    <T extends BaseResult> void abolishShop(String storeId, CLCallback<T> callback);
    <T extends CommonStringDataResult> void addFile2MaterialLibrary(String name, String type, String suffix, String path, String length, String quality, String duration, CLCallback<T> callback);
    <T extends AddOrUpdateEffectResult> void addOrUpdateLiveEffect(LiveEffectInfo liveEffectInfo, CLCallback<T> callback);
    <T extends AddOrUpdateRoomResult> void addOrUpdateLiveRoom(Long id, String name, Integer scene, Long startTime, Long endTime, CLCallback<T> callback);
    <T extends AddOrUpdateSceneResult> void addOrUpdateLiveScene(Long id, String name, Long roomId, Integer type, Float volume, Long carouselInterval, Integer frameHeight, Integer frameWidth, Integer frameRate, Integer videoBps, Integer audioBps, List<LiveSource> sourceList, CLCallback<T> callback);
    <T extends BaseResult> void closeLivePreviewStream(Long roomId, Long sceneId, CLCallback<T> callback);
    <T extends DeleteDeviceResult> void deleteDevice(String storeId, String deviceId, CLCallback<T> callback);
    <T extends BaseResult> void deleteLiveEffect(String id, CLCallback<T> callback);
    <T extends AnnounceListResult> void getAnnounceList(int currentPage, int pageSize, CLCallback<T> callback);
    <T extends DevicePlayLimitResult> void getDevicePlayLimit(String deviceId, CLCallback<T> callback);
    <T extends EnterStoreListResult> void getEnterStoreList(String storeId, String libraryId, String startTime, String endTime, String personName, int currentPage, int pageSize, CLCallback<T> callback);
    <T extends GetEffectListResult> void getLiveEffectList(Long roomId, Long sceneId, CLCallback<T> callback);
    <T extends GetLiveFileUploadUrl> void getLiveFileUploadInfo(String type, String suffix, Long expiration, CLCallback<T> callback);
    /**
     * Returns a GetMaterialListResult and also takes a callback of that exact type, unlike the
     * generic bound used by most methods here.
     */
    GetMaterialListResult getLiveMaterialList(String fileId, CLCallback<GetMaterialListResult> callback);
    <T extends CommonStringDataResult> void getLivePreviewUrl(Long roomId, Long sceneId, CLCallback<T> callback);
    <T extends GetLiveSceneInRoomResult> void getLiveSceneInRoom(Long roomId, CLCallback<T> callback);
    <T extends PackageInfoResult> void getPackageInfo(String productKey, CLCallback<T> callback);
    <T extends PackageUsedInfoResult> void getPackageUsedInfo(String productKey, CLCallback<T> callback);
    <T extends StoreRootListResult> void getStoreVirtualList(String storeId, String storeName, CLCallback<T> callback);
    <T extends TodoListResult> void getSummaryTodoList(CLCallback<T> callback);
    <T extends BaseResult> void storeToShop(String storeId, CLCallback<T> callback);
    /**
     * Same signature shape as getLiveMaterialList: one String fileId, a direct
     * GetMaterialListResult return and a callback of that concrete type.
     */
    GetMaterialListResult getOrderedMaterialList(String fileId, CLCallback<GetMaterialListResult> callback);
}
