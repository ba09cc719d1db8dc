/*
 * Builds the bodies for the face server's label, picture, person and depot requests.
 * getCommonParams makes a fresh JSON object holding the current user's token, and each method adds
 * its own fields to it. The method then turns the object to text and passes request the face
 * server address from mDns, a path, the expected result class and the callback. The depot
 * register, delete, relate and status calls pass a null callback and return whatever request
 * returns; the other methods return nothing. Only mDns is kept between calls, and instances come
 * only from createRequest.
 */
package com.bradevio.clhttpclient.api.impl.fd;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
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
import com.bradevio.clhttpclient.api.protocol.fd.IFd;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Face depot client: each request carries the user's token and its own fields and goes to the face
 * server from mDns. A call with a callback is sent asynchronously; one without blocks and returns
 * the parsed answer.
 */
public class Fd extends BaseRequestWrapper implements IFd {
    /**
     * Log tag used when the token cannot be put into the common parameters.
     */
    private static final String TAG = "Fd";

    // 添加人脸标签
    private static final String URL_ADD_FACE_LABEL = "/face/label/add";
    // 删除人脸标签
    private static final String URL_DELETE_FACE_LABEL = "/face/label/delete";
    // 人脸标签列表
    private static final String URL_QUERY_FACE_LABEL_LIST = "/face/label/list";
    // 删除人脸图片
    private static final String URL_DELETE_FACE_PIC = "/face/pic/delete";
    // 删除人脸信息
    private static final String URL_DELETE_FACE_INFO = "/face/info/delete";
    // 删除注册人脸图片
    private static final String URL_DELETE_REGISTER_FACE_PIC = "/face/depot/pic/delete";
    // 添加人像
    private static final String URL_FACE_PORTRAIT_ADD = "/face/portrait/add";
    // 删除人像
    private static final String URL_FACE_PORTRAIT_DELETE = "/face/portrait/delete";
    // 人像列表
    private static final String URL_FACE_PORTRAIT_LIST = "/face/portrait/list";
    // 修改人脸类型
    private static final String URL_FACE_TYPE_CHANGE = "/face/pic/type/change";
    // 人脸出现次数
    private static final String URL_FACE_OCCUR_TIMES = "/face/occur/times";
    // 人员人脸信息
    private static final String URL_GET_PERSON_FACE_INFO = "/face/person/info";
    // 设为陌生人
    private static final String URL_MAKE_PERSON_STRANGER = "/face/person/stranger";
    // 合并人员
    private static final String URL_MERGE_PERSON_FACE = "/face/person/merge";
    // 保存人员信息
    private static final String URL_SAVE_FACE_INFO = "/face/person/save";
    // 人脸库列表
    private static final String URL_QUERY_FACE_DEPOT_LIST = "/face/depot/list";
    // 人脸库人员信息
    private static final String URL_QUERY_FACE_DEPOT_PERSON_INFO = "/face/depot/person/info";
    // 修改人脸库人员
    private static final String URL_MODIFY_FACE_DEPOT = "/face/depot/modify";
    // 设备人脸列表
    private static final String URL_GET_DEVICE_FACE_LIST = "/face/device/list";
    // 人脸图片分页列表
    private static final String URL_GET_FACE_PIC_LIST_PAGE = "/face/pic/page";
    // 人员图片列表
    private static final String URL_GET_FACE_PIC_LIST = "/face/pic/list";
    // 人员图片列表V2
    private static final String URL_GET_FACE_PIC_LIST_V2 = "/face/pic/list/v2";
    // 注册人脸库
    private static final String URL_REGISTER_FACE_DEPOT = "/face/depot/register";
    // 删除人脸库人员
    private static final String URL_DELETE_FACE_DEPOT = "/face/depot/delete";
    // 人脸库与设备关联（1关联，0取消）
    private static final String URL_RELATE_FACE_DEPOT_WITH_DEVICE = "/face/depot/device/relate";
    // 关联状态查询
    private static final String URL_CHECK_RELATE_STATUS = "/face/depot/device/relate/status";

    /**
     * Private so that createRequest is the only way to build one; the face server address is read
     * from mDns in each method rather than stored here.
     */
    private Fd(IDns dns) {
        mDns = dns;
    }

    /**
     * Returns the interface type, so callers see only the IFd methods.
     */
    public static IFd createRequest(@NonNull IDns dns) {
        return new Fd(dns);
    }

    /**
     * A new object per call keeps one request's fields out of the next. Reading the token here
     * picks up a token that changed since the last call. A null token leaves the key out, since
     * org.json drops a key put with a null value.
     */
    private JSONObject getCommonParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", VIoTUserInfoCenter.getInstance().getToken());
        } catch (JSONException e) {
            // A failed put is printed and logged, and the object still comes back, only without a
            // token.
            e.printStackTrace();
            CLLog.i(TAG, "getCommonParams error", e);
        }
        return jsonObject;
    }

    /**
     * Labels go as a JSON array in list order; a null list leaves the key out, so
     * addFaceLabel(null, cb) sends only the token.
     */
    @Override
    public void addFaceLabel(List<String> labels, CLCallback<ReqBaseResult> callback) {
        JSONObject params = getCommonParams();
        try {
            if (labels != null) {
                params.put("labels", new JSONArray(labels));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result class given here must match the callback's type argument, since request
        // receives both.
        request(mDns.getFaceServer(), URL_ADD_FACE_LABEL, params.toString(), ReqBaseResult.class, callback);
    }

    /**
     * The body is built exactly as in addFaceLabel; only the path differs.
     */
    @Override
    public void deleteFaceLabel(List<String> labels, CLCallback<ReqBaseResult> callback) {
        JSONObject params = getCommonParams();
        try {
            if (labels != null) {
                params.put("labels", new JSONArray(labels));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_DELETE_FACE_LABEL, params.toString(), ReqBaseResult.class, callback);
    }

    /**
     * No fields beyond the token; the callback is typed to VIoTFaceLabelListResult, the same class
     * passed to request.
     */
    @Override
    public void queryFaceLabelList(CLCallback<VIoTFaceLabelListResult> callback) {
        JSONObject params = getCommonParams();
        request(mDns.getFaceServer(), URL_QUERY_FACE_LABEL_LIST, params.toString(), VIoTFaceLabelListResult.class, callback);
    }

    /**
     * Worked example: deleteFacePic("p1", "f9", cb) sends {"token":…, "personId":"p1",
     * "facePicId":"f9"}; a null id drops its key instead of sending a JSON null.
     */
    @Override
    public void deleteFacePic(String personId, String facePicId, CLCallback<ReqBaseResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("personId", personId);
            params.put("facePicId", facePicId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_DELETE_FACE_PIC, params.toString(), ReqBaseResult.class, callback);
    }

    /**
     * Only faceIds is checked for null; a null list omits faceIds, and a null deviceId likewise
     * just omits its own key through org.json.
     */
    @Override
    public void deleteFaceInfo(List<String> faceIds, String deviceId, CLCallback<DeleteFaceInfoResult> callback) {
        JSONObject params = getCommonParams();
        try {
            if (faceIds != null) {
                params.put("faceIds", new JSONArray(faceIds));
            }
            params.put("deviceId", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_DELETE_FACE_INFO, params.toString(), DeleteFaceInfoResult.class, callback);
    }

    /**
     * picIds is a single string passed through unchanged, unlike the list-typed id arguments
     * elsewhere in this class, so any joining of several ids is left to the caller.
     */
    @Override
    public void deleteRegisterFacePic(String personId, String picIds, CLCallback<ReqBaseResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("personId", personId);
            params.put("picIds", picIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_DELETE_REGISTER_FACE_PIC, params.toString(), ReqBaseResult.class, callback);
    }

    /**
     * channels, labels and facePicIds are plain strings here, not arrays, and go into the body
     * exactly as given.
     */
    @Override
    public void facePortraitAdd(String deviceId, String personId, String channels, String labels, String facePicIds, CLCallback<VIoTFacePortraitAddResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("deviceId", deviceId);
            params.put("personId", personId);
            params.put("channels", channels);
            params.put("labels", labels);
            params.put("facePicIds", facePicIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_FACE_PORTRAIT_ADD, params.toString(), VIoTFacePortraitAddResult.class, callback);
    }

    /**
     * Sends the same device, person and channels fields as facePortraitAdd, without labels or
     * pictures, and is answered as a plain ReqBaseResult.
     */
    @Override
    public void facePortraitDelete(String deviceId, String personId, String channels, CLCallback<ReqBaseResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("deviceId", deviceId);
            params.put("personId", personId);
            params.put("channels", channels);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_FACE_PORTRAIT_DELETE, params.toString(), ReqBaseResult.class, callback);
    }

    /**
     * channel is singular here, a key distinct from the channels field that the add and delete
     * calls send.
     */
    @Override
    public void facePortraitList(String deviceId, String channel, CLCallback<VIoTFacePortraitListResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("deviceId", deviceId);
            params.put("channel", channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_FACE_PORTRAIT_LIST, params.toString(), VIoTFacePortraitListResult.class, callback);
    }

    /**
     * type goes as a JSON number, so 1 becomes "type":1; no range is checked here.
     */
    @Override
    public void faceTypeChange(String facePicId, int type, CLCallback<ReqBaseResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("facePicId", facePicId);
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_FACE_TYPE_CHANGE, params.toString(), ReqBaseResult.class, callback);
    }

    /**
     * picIds travels as one string under the same key that deleteRegisterFacePic uses.
     */
    @Override
    public void faceOccurTimes(String picIds, CLCallback<VIoTFaceOccurTimesResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("picIds", picIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_FACE_OCCUR_TIMES, params.toString(), VIoTFaceOccurTimesResult.class, callback);
    }

    /**
     * detail is written as a JSON boolean, true or false, not as a string.
     */
    @Override
    public void getPersonFaceInfo(String personId, boolean detail, CLCallback<PersonFaceInfoResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("personId", personId);
            params.put("detail", detail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_GET_PERSON_FACE_INFO, params.toString(), PersonFaceInfoResult.class, callback);
    }

    /**
     * Sends the person and one picture id; the key here is picId, not facePicId as in
     * deleteFacePic.
     */
    @Override
    public void makePersonStranger(String personId, String picId, CLCallback<MakeStrangeResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("personId", personId);
            params.put("picId", picId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_MAKE_PERSON_STRANGER, params.toString(), MakeStrangeResult.class, callback);
    }

    /**
     * The two ids go under distinct keys, so swapping the arguments swaps which person is sent as
     * kept and which as deleted.
     */
    @Override
    public void mergePersonFace(String savePersonId, String deletePersonId, CLCallback<ReqBaseResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("savePersonId", savePersonId);
            params.put("deletePersonId", deletePersonId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_MERGE_PERSON_FACE, params.toString(), ReqBaseResult.class, callback);
    }

    /**
     * sex and age are strings and go through untouched; a null field is left out of the body
     * rather than sent as JSON null.
     */
    @Override
    public void saveFaceInfo(String personId, String name, String sex, String age, String remark, CLCallback<SaveFaceInfoResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("personId", personId);
            params.put("name", name);
            params.put("sex", sex);
            params.put("age", age);
            params.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_SAVE_FACE_INFO, params.toString(), SaveFaceInfoResult.class, callback);
    }

    /**
     * Depot calls send accountId alongside the token; a null accountId leaves that key out.
     */
    @Override
    public void queryFaceDepotList(String deviceId, String accountId, CLCallback<VIoTFaceDepotListResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("deviceId", deviceId);
            params.put("accountId", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_QUERY_FACE_DEPOT_LIST, params.toString(), VIoTFaceDepotListResult.class, callback);
    }

    /**
     * Pairs personId with accountId on the depot path; unlike getPersonFaceInfo it sends no detail
     * flag.
     */
    @Override
    public void queryFaceDepotPersonInfo(String personId, String accountId, CLCallback<VIoTFaceDepotPersonInfoResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("personId", personId);
            params.put("accountId", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_QUERY_FACE_DEPOT_PERSON_INFO, params.toString(), VIoTFaceDepotPersonInfoResult.class, callback);
    }

    /**
     * Only name and remark are sent as new values; a null one is left out of the body rather than
     * sent as JSON null.
     */
    @Override
    public void modifyFaceDepot(String personId, String name, String remark, String accountId, CLCallback<ReqBaseResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("personId", personId);
            params.put("name", name);
            params.put("remark", remark);
            params.put("accountId", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_MODIFY_FACE_DEPOT, params.toString(), ReqBaseResult.class, callback);
    }

    /**
     * startPersonId and personCount go as a string and a JSON number. The class keeps no paging
     * state, so the caller supplies the start id on each call.
     */
    @Override
    public void getDeviceFaceList(String deviceId, String startPersonId, int personCount, String scene, CLCallback<GetDeviceFaceResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("deviceId", deviceId);
            params.put("startPersonId", startPersonId);
            params.put("personCount", personCount);
            params.put("scene", scene);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_GET_DEVICE_FACE_LIST, params.toString(), GetDeviceFaceResult.class, callback);
    }

    /**
     * Overload on the page path: uid is written as a JSON number from the long, and cursor as a
     * string that the caller carries between calls.
     */
    @Override
    public void getFacePicList(String applicationId, long uid, String personId, String cursor, CLCallback<FacePicList> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("applicationId", applicationId);
            params.put("uid", uid);
            params.put("personId", personId);
            params.put("cursor", cursor);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_GET_FACE_PIC_LIST_PAGE, params.toString(), FacePicList.class, callback);
    }

    /**
     * Overload on the list path, told apart from the cursor form by its argument types; picCount
     * goes as a JSON number.
     */
    @Override
    public void getFacePicList(String personId, String appId, int picCount, CLCallback<GetFacePicResult> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("personId", personId);
            params.put("appId", appId);
            params.put("picCount", picCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_GET_FACE_PIC_LIST, params.toString(), GetFacePicResult.class, callback);
    }

    /**
     * Builds the same body as the picCount overload of getFacePicList; only the path and the
     * result class GetFacePicResultV2 differ.
     */
    @Override
    public void getFacePicListV2(String personId, String appId, int picCount, CLCallback<GetFacePicResultV2> callback) {
        JSONObject params = getCommonParams();
        try {
            params.put("personId", personId);
            params.put("appId", appId);
            params.put("picCount", picCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(mDns.getFaceServer(), URL_GET_FACE_PIC_LIST_V2, params.toString(), GetFacePicResultV2.class, callback);
    }

    /**
     * No callback is passed, so the answer is whatever request returns for
     * VIoTFaceDepotRegisterResult. pics and mergeIds are each omitted when null, so pics [x, y]
     * with mergeIds null sends only pics.
     */
    @Override
    public VIoTFaceDepotRegisterResult registerFaceDepot(String accountId, List<String> pics, List<String> mergeIds, String deviceId) {
        JSONObject params = getCommonParams();
        try {
            params.put("accountId", accountId);
            if (pics != null) {
                params.put("pics", new JSONArray(pics));
            }
            if (mergeIds != null) {
                params.put("mergeIds", new JSONArray(mergeIds));
            }
            params.put("deviceId", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(mDns.getFaceServer(), URL_REGISTER_FACE_DEPOT, params.toString(), VIoTFaceDepotRegisterResult.class, null);
    }

    /**
     * Returns request's value for a null callback; a null personIds sends only the token and
     * accountId.
     */
    @Override
    public ReqBaseResult deleteFaceDepot(List<String> personIds, String accountId) {
        JSONObject params = getCommonParams();
        try {
            if (personIds != null) {
                params.put("personIds", new JSONArray(personIds));
            }
            params.put("accountId", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(mDns.getFaceServer(), URL_DELETE_FACE_DEPOT, params.toString(), ReqBaseResult.class, null);
    }

    /**
     * relate is sent as a JSON number exactly as given; nothing here limits it to particular
     * values.
     */
    @Override
    public ReqBaseResult relateFaceDepotWithDevice(int relate, String deviceId, List<String> personIds, String accountId) {
        JSONObject params = getCommonParams();
        try {
            params.put("relate", relate);
            params.put("deviceId", deviceId);
            if (personIds != null) {
                params.put("personIds", new JSONArray(personIds));
            }
            params.put("accountId", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(mDns.getFaceServer(), URL_RELATE_FACE_DEPOT_WITH_DEVICE, params.toString(), ReqBaseResult.class, null);
    }

    /**
     * Sends the same fields as relateFaceDepotWithDevice without relate, and returns request's
     * value as VIoTRelateStatusResult.
     */
    @Override
    public VIoTRelateStatusResult checkRelateStatus(String deviceId, List<String> personIds, String accountId) {
        JSONObject params = getCommonParams();
        try {
            params.put("deviceId", deviceId);
            // personIds is optional here too; a null list leaves the key out.
            if (personIds != null) {
                params.put("personIds", new JSONArray(personIds));
            }
            params.put("accountId", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(mDns.getFaceServer(), URL_CHECK_RELATE_STATUS, params.toString(), VIoTRelateStatusResult.class, null);
    }
}
