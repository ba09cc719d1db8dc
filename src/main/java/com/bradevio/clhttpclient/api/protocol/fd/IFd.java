package com.bradevio.clhttpclient.api.protocol.fd;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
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
import com.bradevio.clhttpclient.api.model.VIoTRelateStatusResult;

import java.util.List;

/**
 * Face depot (fd) requests of the face server: labels, pictures, persons, portraits and the face
 * depot of an account or a device. The calls that return their result take no callback and block.
 */
public interface IFd {

    /**
     * 添加人脸标签
     */
    void addFaceLabel(List<String> labels, CLCallback<ReqBaseResult> callback);

    /**
     * 删除人脸标签
     */
    void deleteFaceLabel(List<String> labels, CLCallback<ReqBaseResult> callback);

    /**
     * 人脸标签列表
     */
    void queryFaceLabelList(CLCallback<VIoTFaceLabelListResult> callback);

    /**
     * 删除人脸图片
     */
    void deleteFacePic(String personId, String facePicId, CLCallback<ReqBaseResult> callback);

    /**
     * 删除人脸信息
     */
    void deleteFaceInfo(List<String> faceIds, String deviceId, CLCallback<DeleteFaceInfoResult> callback);

    /**
     * 删除注册人脸图片
     */
    void deleteRegisterFacePic(String personId, String picIds, CLCallback<ReqBaseResult> callback);

    /**
     * 添加人像
     */
    void facePortraitAdd(String deviceId, String personId, String channels, String labels, String facePicIds, CLCallback<VIoTFacePortraitAddResult> callback);

    /**
     * 删除人像
     */
    void facePortraitDelete(String deviceId, String personId, String channels, CLCallback<ReqBaseResult> callback);

    /**
     * 人像列表
     */
    void facePortraitList(String deviceId, String channel, CLCallback<VIoTFacePortraitListResult> callback);

    /**
     * 修改人脸类型
     */
    void faceTypeChange(String facePicId, int type, CLCallback<ReqBaseResult> callback);

    /**
     * 人脸出现次数
     */
    void faceOccurTimes(String picIds, CLCallback<VIoTFaceOccurTimesResult> callback);

    /**
     * 人员人脸信息
     */
    void getPersonFaceInfo(String personId, boolean detail, CLCallback<PersonFaceInfoResult> callback);

    /**
     * 设为陌生人
     */
    void makePersonStranger(String personId, String picId, CLCallback<MakeStrangeResult> callback);

    /**
     * 合并人员
     */
    void mergePersonFace(String savePersonId, String deletePersonId, CLCallback<ReqBaseResult> callback);

    /**
     * 保存人员信息
     */
    void saveFaceInfo(String personId, String name, String sex, String age, String remark, CLCallback<SaveFaceInfoResult> callback);

    /**
     * 人脸库列表
     */
    void queryFaceDepotList(String deviceId, String accountId, CLCallback<VIoTFaceDepotListResult> callback);

    /**
     * 人脸库人员信息
     */
    void queryFaceDepotPersonInfo(String personId, String accountId, CLCallback<VIoTFaceDepotPersonInfoResult> callback);

    /**
     * 修改人脸库人员
     */
    void modifyFaceDepot(String personId, String name, String remark, String accountId, CLCallback<ReqBaseResult> callback);

    /**
     * 设备人脸列表
     */
    void getDeviceFaceList(String deviceId, String startPersonId, int personCount, String scene, CLCallback<GetDeviceFaceResult> callback);

    /**
     * 人脸图片分页列表
     */
    void getFacePicList(String applicationId, long uid, String personId, String cursor, CLCallback<FacePicList> callback);

    /**
     * 人员图片列表
     */
    void getFacePicList(String personId, String appId, int picCount, CLCallback<GetFacePicResult> callback);

    /**
     * 人员图片列表V2
     */
    void getFacePicListV2(String personId, String appId, int picCount, CLCallback<GetFacePicResultV2> callback);

    /**
     * 注册人脸库
     */
    VIoTFaceDepotRegisterResult registerFaceDepot(String accountId, List<String> pics, List<String> mergeIds, String deviceId);

    /**
     * 删除人脸库人员
     */
    ReqBaseResult deleteFaceDepot(List<String> personIds, String accountId);

    /**
     * 人脸库与设备关联（1关联，0取消）
     */
    ReqBaseResult relateFaceDepotWithDevice(int relate, String deviceId, List<String> personIds, String accountId);

    /**
     * 关联状态查询
     */
    VIoTRelateStatusResult checkRelateStatus(String deviceId, List<String> personIds, String accountId);
}
