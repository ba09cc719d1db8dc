/*
 * Defines the face-recognition operations the app can call: listing, querying, editing, merging,
 * marking and deleting portraits, registering face depots for a device or for an owner account,
 * relating depots to devices, managing tag labels, and switching a face algorithm on several
 * devices at once. Every method is void and delivers its outcome asynchronously through the
 * OnResultListener passed as its last argument, typed with the matching result model. Callers get
 * an implementation from FaceApiFactory.getInstance, which returns one shared instance built
 * through VIoTProxyFactory.
 */
package com.v4.nhe.face;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.model.DeleteFaceInfoResult;
import com.bradevio.clhttpclient.api.model.FacePicList;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.bradevio.clhttpclient.api.model.GetFacePicResult;
import com.bradevio.clhttpclient.api.model.GetFacePicResultV2;
import com.bradevio.clhttpclient.api.model.MakeStrangeResult;
import com.bradevio.clhttpclient.api.model.PersonFaceInfoResult;
import com.bradevio.clhttpclient.api.model.ReqBaseResult;
import com.bradevio.clhttpclient.api.model.SaveFaceInfoResult;
import com.bradevio.clhttpclient.api.model.VIoTFaceDepotListResult;
import com.bradevio.clhttpclient.api.model.VIoTFaceDepotPersonInfoResult;
import com.bradevio.clhttpclient.api.model.VIoTFaceDepotRegisterResult;
import com.bradevio.clhttpclient.api.model.VIoTFaceLabelListResult;
import com.bradevio.clhttpclient.api.model.VIoTFaceOccurTimesResult;
import com.bradevio.clhttpclient.api.model.VIoTFacePortraitAddResult;
import com.bradevio.clhttpclient.api.model.VIoTFacePortraitListResult;
import com.bradevio.clhttpclient.api.model.VIoTRelateDeviceResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;

public interface FaceApi {
    /**
     * 注册人脸信息
     *
     * @param picIds   图片ID
     * @param names    图片名称
     * @param faceIds  人脸ID
     * @param labelIds 标签ID
     */
    void facePortraitAdd(String deviceId, String picIds, List<String> names, List<String> faceIds, List<String> labelIds, OnResultListener<VIoTFacePortraitAddResult> listener);

    /**
     * 删除单个人像
     */
    void deleteFacePic(String faceDepotId, OnResultListener<ReqBaseResult> listener);

    /**
     * 获取人像列表
     */
    void queryPersonPicList(String deviceId, String page, int onceCount, OnResultListener<GetFacePicResult> listener);

    /**
     * 获取人像列表
     */
    void queryPersonPicListV2(String deviceId, String page, int onceCount, OnResultListener<GetFacePicResultV2> listener);

    /**
     * 查询人像详情
     */
    void queryFacePicList(String deviceId, String person, String createTime, OnResultListener<FacePicList> listener);

    /**
     * 删除人像
     */
    void deletePersonFaces(List<String> list, OnResultListener<DeleteFaceInfoResult> listener);

    /**
     * 标记为陌生人
     */
    void makePersonStranger(String faceDepotId, OnResultListener<MakeStrangeResult> listener);

    /**
     * 修改人像信息
     */
    void modifyFaceInfo(String id, String name, String sex, String description, String tags, OnResultListener<SaveFaceInfoResult> listener);

    /**
     * 获取人像信息
     */
    void getPersonFaceInfo(String faceDepotId, boolean flag, OnResultListener<PersonFaceInfoResult> listener);

    /**
     * 合并人像
     */
    void mergeFaces(String srcFaceId, String destFaceId, OnResultListener<ReqBaseResult> listener);

    /**
     * 标注人像
     */
    void faceTypeChange(String faceDepotId, int type, OnResultListener<ReqBaseResult> listener);

    /**
     * 获取设备人像库列表
     */
    void queryDeviceFaceList(String deviceId, String faceDepotId, int pageIndex, String name, @NonNull OnResultListener<GetDeviceFaceResult> listener);

    /**
     * 人像出现次数查询
     */
    void faveOccurTimes(List<String> faceDepotIds, OnResultListener<VIoTFaceOccurTimesResult> listener);

    /**
     * 图片注册人像库
     */
    void registerDeviceFaceDepot(String deviceId, String labels, List<String> names, List<String> depotNames, OnResultListener<VIoTFaceDepotRegisterResult> listener);

    /**
     * 查询摄像头人脸库
     */
    void queryDeviceFaceDepot(String deviceId, String page, OnResultListener<VIoTFaceDepotListResult> listener);

    /**
     * 添加标签
     */
    void addFaceLabel(List<String> names, OnResultListener<ReqBaseResult> listener);

    /**
     * 删除标签
     */
    void deleteFaceLabel(List<String> names, OnResultListener<ReqBaseResult> listener);

    /**
     * 查询标签列表
     */
    void queryFaceLabelList(OnResultListener<VIoTFaceLabelListResult> listener);

    /**
     * 查询申请的人脸库
     */
    void queryAccountFaceDepot(String ownerAccount, OnResultListener<VIoTFaceDepotListResult> listener);

    /**
     * 申请人脸库
     */
    void registerAccountFaceDepot(List<String> picIds, List<String> labels, String ownerAccount, OnResultListener<VIoTFaceDepotRegisterResult> listener);

    /**
     * 关联人脸库与设备
     */
    void relateFaceDepotWithDevice(String faceDepotId, List<String> deviceIds, String ownerAccount, OnResultListener<VIoTRelateDeviceResult> listener);

    /**
     * 取消关联人脸库与设备
     */
    void cancelFaceDepotRelateDevice(String faceDepotId, List<String> deviceIds, String ownerAccount, OnResultListener<ReqBaseResult> listener);

    /**
     * 删除人脸库
     */
    void deleteFaceDepot(List<String> faceDepotIds, String ownerAccount, OnResultListener<ReqBaseResult> listener);

    /**
     * 删除人脸库图片
     */
    void deleteRegisterFacePic(String faceDepotId, List<String> picIds, OnResultListener<ReqBaseResult> listener);

    /**
     * 人脸库人像信息
     */
    void queryFaceDepotPersonInfo(String faceDepotId, String personId, OnResultListener<VIoTFaceDepotPersonInfoResult> listener);

    /**
     * 修改人脸库人像信息
     */
    void updateFaceDepotPersonInfo(String faceDepotId, String personId, String name, String tags, OnResultListener<ReqBaseResult> listener);

    /**
     * 切换人脸算法
     */
    void switchFaceAlgorithm(List<String> deviceIds, int algorithmId, OnResultListener<NHEBaseModel> listener);

    /**
     * 获取人像列表
     */
    void facePortraitList(String deviceId, String faceId, OnResultListener<VIoTFacePortraitListResult> listener);

    /**
     * 删除人像
     */
    void facePortraitDelete(String deviceId, String faceId, List<String> list, OnResultListener<ReqBaseResult> listener);

}
