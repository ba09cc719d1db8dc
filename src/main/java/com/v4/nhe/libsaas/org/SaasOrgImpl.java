/*
 * Builds JSON request bodies for an organisation service covering branches, users, roles,
 * privileges, groups and devices, and sends each one asynchronously to the soulServer address read
 * once at construction. Each public method puts its arguments into a nested "data" object,
 * serialises that envelope, and hands it with a path to the inherited requestAsync, so results
 * reach the caller only through the OnResultListener it passed in. Most methods pass that listener
 * straight through. The device-list methods instead wrap it: they turn incomplete responses into
 * errors, cache every returned device in SaasSessionStore, request a batch of device tokens
 * through SaasAuthApi and cache those, and only then deliver the original response. Methods ending
 * in Company send the same body as a sibling method to a different path.
 */
package com.v4.nhe.libsaas.org;

import android.text.TextUtils;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import org.jose4j.json.JsonUtil;
import com.v4.nhe.libsaas.SaasAuthApi;
import com.v4.nhe.libsaas.SaasSessionStore;
import com.v4.nhe.libsaas.http.SaasRequestWrapper;
import com.v4.nhe.libsaas.language.VIoTLanguageConfig;
import com.v4.nhe.libsaas.model.AccountBean;
import com.v4.nhe.libsaas.model.AttributeModel;
import com.v4.nhe.libsaas.model.CompanyInfoResult;
import com.v4.nhe.libsaas.model.DeviceBelongBranchResult;
import com.v4.nhe.libsaas.model.DeviceBelongGroupResult;
import com.v4.nhe.libsaas.model.DeviceTokenBatchResult;
import com.v4.nhe.libsaas.model.GroupDeviceBean;
import com.v4.nhe.libsaas.model.LogQueryResult;
import com.v4.nhe.libsaas.model.OrgBranchAddResult;
import com.v4.nhe.libsaas.model.OrgBranchNodeResult;
import com.v4.nhe.libsaas.model.OrgDeviceDetailResult;
import com.v4.nhe.libsaas.model.OrgDeviceListResult;
import com.v4.nhe.libsaas.model.OrgGroupDeviceListResult;
import com.v4.nhe.libsaas.model.OrgGroupListResult;
import com.v4.nhe.libsaas.model.OrgNodeDetailResult;
import com.v4.nhe.libsaas.model.OrgOwnDeviceResult;
import com.v4.nhe.libsaas.model.OrgPrivListResult;
import com.v4.nhe.libsaas.model.OrgRoleListResult;
import com.v4.nhe.libsaas.model.OrgUserDetailResult;
import com.v4.nhe.libsaas.model.OrgUserListResult;
import com.v4.nhe.libsaas.model.PageReqDTO;
import com.v4.nhe.libsaas.model.SearchOrgDeviceListResult;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-request state: every call builds its own JSON objects and gets its answer through
 * its own listener, so results are never stored on the instance and no call depends on an earlier
 * one.
 */
public class SaasOrgImpl extends SaasRequestWrapper {

    /**
     * Base address passed to every requestAsync call in this class; it is assigned only in the
     * constructor, so the String captured then is used for the life of the instance even if Dns
     * later reports a different server.
     */
    private String soulServer;

    /**
     * Reads the server from a new Dns.createInstance() result; since this is the only constructor,
     * soulServer is set before any request method can run.
     */
    public SaasOrgImpl() {
        Dns dns = Dns.createInstance();
        soulServer = dns.getSoulServer();
    }

    /**
     * Requests detail for one branch. A non-null attrNameList is copied through the JSONArray
     * collection constructor; a null list gives null, and org.json's put with a null value removes
     * the key, so branchId 7 with a null list sends just {"data":{"branchId":7}}.
     */
    public void branchIdDetail(long branchId, List<Integer> attrNameList, OnResultListener<OrgNodeDetailResult> listener) {
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("branchId", branchId);
            dataJsonObject.put("attrNameList", attrNameList == null ? null : new JSONArray(attrNameList));
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            // A JSONException is only printed here, and the request below is still sent with
            // whatever fields were added before the failure; every body-building method in this
            // class follows this same catch-and-continue pattern.
            e.printStackTrace();
        }
        // The listener receives the OrgNodeDetailResult or error exactly as requestAsync produces
        // it; nothing is checked or cached for this call.
        requestAsync(soulServer, "/sclient/org/branch/detail", jsonObject.toString(), 1, listener);
    }

    /**
     * 查询设备加入和未加入的分组
     * @param tid  租户id
     * @param webcamId 设备id
     * @param groupType 分组类型，2：收藏分组
     * @param listener  监听
     */
    public void eqGroupList(Integer tid, long webcamId, Integer groupType, OnResultListener<DeviceBelongGroupResult> listener) {
        // tid and groupType are Integers, so they go through put(String, Object) and a null value
        // removes the key instead of sending JSON null; webcamId is a primitive long and is
        // therefore always present.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("outTenantId", tid);
            dataJsonObject.put("webcamId", webcamId);
            dataJsonObject.put("groupType", groupType);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // User-scoped path; eqGroupListCompany sends an identical body to the org-scoped device
        // group path.
        requestAsync(soulServer, "/sclient/device/user/group/list", jsonObject.toString(), 1, listener);
    }
    public void eqGroupListCompany(Integer appId, long webcamId, Integer groupType, OnResultListener<DeviceBelongGroupResult> listener) {
        // Differs from eqGroupList only in its path; the appId argument is written under the same
        // outTenantId key that eqGroupList fills from tid, so the two bodies use identical field
        // names.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
        	dataJsonObject.put("outTenantId", appId);
            dataJsonObject.put("webcamId", webcamId);
            dataJsonObject.put("groupType", groupType);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/device/org/group/list", jsonObject.toString(), 1, listener);
    }

    /**
     * Takes no inputs, so the body is always {"data":{}}, which still uses the same envelope as
     * every other call.
     */
    public void getCompanyInfo(OnResultListener<CompanyInfoResult> listener) {
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/info", jsonObject.toString(), 1, listener);
    }

    public void getDeviceBelongBranch(Integer oTid, Long dId, OnResultListener<DeviceBelongBranchResult> listener) {
        // Both arguments are boxed, so either one being null just drops its key; for example oTid
        // 5 with a null dId sends {"data":{"oTid":5}}.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("oTid", oTid);
            dataJsonObject.put("dId", dId);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/device/belong/branch", jsonObject.toString(), 1, listener);
    }

    /**
     * 查询部门设备详情
     * @param outTenantId  租户id
     * @param webcamId 设备id
     * @param listener  监听
     */
    public void getDeviceDetail(Integer outTenantId, Long webcamId, OnResultListener<OrgDeviceDetailResult> listener) {
        // A null outTenantId or webcamId drops that key. The response goes to the listener
        // unchanged: unlike the device list calls, this single lookup does not cache device info
        // or request a token.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("outTenantId", outTenantId);
            dataJsonObject.put("webcamId", webcamId);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/device/detail", jsonObject.toString(), 1, listener);
    }

    /**
     * 设备分组修改
     * @param oTid  租户id
     * @param dId 设备id
     * @param addGroupIds  添加到的分组
     * @param removeGroupIds  移除的分组
     * @param listener  监听
     */
    public void getDeviceMultiGroupAdd(Integer oTid, Long dId, List<Integer> addGroupIds, List<Integer> removeGroupIds, OnResultListener<NHEBaseModel> listener) {
        // Sends additions and removals together in one request. The device is described by a
        // nested uDeviceDescTO object, and each group id is wrapped in its own {"groupId":n}
        // object rather than sent as a bare number as the role calls do with privilege ids.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        JSONObject jsonDeviceTo = new JSONObject();
        JSONArray addGroupList = new JSONArray();
        JSONArray removeGroupList = new JSONArray();
        try {
            jsonDeviceTo.put("oTid", oTid);
            jsonDeviceTo.put("dId", dId);
            dataJsonObject.put("uDeviceDescTO", jsonDeviceTo);
            // A null list omits its key entirely, while an empty non-null list still sends an
            // empty array; addGroupIds [3,4] with removeGroupIds null gives uDeviceDescTO plus
            // addGroupList [{"groupId":3},{"groupId":4}] and no removeGroupList key.
            if (addGroupIds != null) {
                for (int i = 0; i < addGroupIds.size(); i++) {
                    JSONObject addGroupIdJson = new JSONObject();
                    addGroupIdJson.put("groupId", addGroupIds.get(i));
                    addGroupList.put(addGroupIdJson);
                }
                dataJsonObject.put("addGroupList", addGroupList);
            }
            if (removeGroupIds != null) {
                for (int i = 0; i < removeGroupIds.size(); i++) {
                    JSONObject removeGroupIdJson = new JSONObject();
                    removeGroupIdJson.put("groupId", removeGroupIds.get(i));
                    removeGroupList.put(removeGroupIdJson);
                }
                dataJsonObject.put("removeGroupList", removeGroupList);
            }
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // User-scoped path; getDeviceMultiGroupAddCompany posts an identical body to the
        // org-scoped path.
        requestAsync(soulServer, "/sclient/device/user/multigroup/update", jsonObject.toString(), 1, listener);
    }
    public void getDeviceMultiGroupAddCompany(Integer oTid, Long dId, List<Integer> addGroupIds, List<Integer> removeGroupIds, OnResultListener<NHEBaseModel> listener) {
        // Builds exactly the same body as getDeviceMultiGroupAdd, with the same per-id wrapping
        // and the same null and empty rules, and differs only in the org-scoped path; a change to
        // the body format of one needs the same change in the other.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        JSONObject jsonDeviceTo = new JSONObject();
        JSONArray addGroupList = new JSONArray();
        JSONArray removeGroupList = new JSONArray();
        try {
            jsonDeviceTo.put("oTid", oTid);
            jsonDeviceTo.put("dId", dId);
            dataJsonObject.put("uDeviceDescTO", jsonDeviceTo);
            if (addGroupIds != null) {
                for (int i = 0; i < addGroupIds.size(); i++) {
                    JSONObject addGroupIdJson = new JSONObject();
                    addGroupIdJson.put("groupId", addGroupIds.get(i));
                    addGroupList.put(addGroupIdJson);
                }
                dataJsonObject.put("addGroupList", addGroupList);
            }
            if (removeGroupIds != null) {
                for (int i = 0; i < removeGroupIds.size(); i++) {
                    JSONObject removeGroupIdJson = new JSONObject();
                    removeGroupIdJson.put("groupId", removeGroupIds.get(i));
                    removeGroupList.put(removeGroupIdJson);
                }
                dataJsonObject.put("removeGroupList", removeGroupList);
            }
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/device/org/multigroup/update", jsonObject.toString(), 1, listener);
    }

    /**
     * 查询日志
     * @param uids 用户ID集合
     * @param type 日志类型
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param pageNum 分页的页码
     * @param pageSize 分页的大小
     * @param startPage 是否分页查询
     * @param listener 结果监听
     */
    public void logQuery(List<Long> uids, String type, long startTime, long endTime, Integer pageNum, Integer pageSize, boolean startPage,
                         OnResultListener<LogQueryResult> listener){
        // startTime, endTime and startPage are primitives and always sent as given with no
        // conversion; pageNum and pageSize are Integers, so a null value drops that key from the
        // body.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            // The id list is sent under the singular key uid, as an array; a null list leaves the
            // key out rather than sending an empty array.
            if(uids != null){
                dataJsonObject.put("uid", JsonUtil.listToJsonArray(uids));
            }
            // TextUtils.isEmpty is true for both null and "", so either one sends no type field at
            // all.
            if(!TextUtils.isEmpty(type)){
                dataJsonObject.put("type", type);
            }
            dataJsonObject.put("startTime", startTime);
            dataJsonObject.put("endTime", endTime);
            dataJsonObject.put("pageNum", pageNum);
            dataJsonObject.put("pageSize", pageSize);
            dataJsonObject.put("startPage", startPage);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/log/query", jsonObject.toString(), 1, listener);
    }

    public void orgBranchAdd(int parentId, String name, Integer order, int type, List<AttributeModel> attributes,
                             OnResultListener<OrgBranchAddResult> listener) {
        // parentId and type are primitives and always sent; a null name is dropped by put, and
        // attributes are sent through the same data object.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("parentId", parentId);
            dataJsonObject.put("name", name);
            // A null order is replaced by 0, so the order key is always present: order 5 sends 5
            // and order null sends 0.
            if (order != null) {
                dataJsonObject.put("order", order);
            } else {
                dataJsonObject.put("order", 0);
            }
            dataJsonObject.put("type", type);
            // The attribute list is converted by JsonUtil.listToJsonArray; this method does no
            // null check of its own before the call.
            dataJsonObject.put("attributes", JsonUtil.listToJsonArray(attributes));
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/add", jsonObject.toString(), 1, listener);
    }

    public void orgBranchChildren(int parentId, List<Integer> attrIds, OnResultListener<OrgBranchNodeResult> listener) {
        // Posts parentId and the attrIds array to the children path; orgBranchRoot sends the same
        // attrIds field with no parentId, so the two can be used as the first and following levels
        // of a tree walk with the same attribute selection.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("parentId", parentId);
            dataJsonObject.put("attrIds", JsonUtil.listToJsonArray(attrIds));
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/children", jsonObject.toString(), 1, listener);
    }

    public void orgBranchDelete(int id, OnResultListener<NHEBaseModel> listener) {
        // The branch is identified under the key id here, not branchId as in branchIdDetail and
        // orgBranchUpdate; keep each endpoint's key when sharing code between them.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("id", id);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/delete", jsonObject.toString(), 1, listener);
    }

    public void orgBranchRoot(List<Integer> attrIds, OnResultListener<OrgBranchNodeResult> listener) {
        // Only attrIds is sent; the root path needs no parent, and the result type is the same
        // OrgBranchNodeResult that orgBranchChildren and orgBranchSearch return.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("attrIds", JsonUtil.listToJsonArray(attrIds));
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/root", jsonObject.toString(), 1, listener);
    }

    public void orgBranchSearch(String name, List<Integer> parentBranchIds, int pageNum, int pageSize, List<Integer> attrNameList,
                                OnResultListener<OrgBranchNodeResult> listener) {
        // name is sent without an emptiness check, so null drops the key but "" is sent as is.
        // Paging values are top-level data fields here, not inside a pageReq object as in
        // orgBranchUserList and orgDeviceList.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();

        try {
            dataJsonObject.put("name", name);
            dataJsonObject.put("parentBranchIds", JsonUtil.listToJsonArray(parentBranchIds));
            dataJsonObject.put("pageNum", pageNum);
            dataJsonObject.put("pageSize", pageSize);
            dataJsonObject.put("attrNameList", JsonUtil.listToJsonArray(attrNameList));
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/searchByName", jsonObject.toString(), 1, listener);
    }

    public void orgBranchUpdate(int branchId, int parentId, String name, int order, int type, OnResultListener<NHEBaseModel> listener) {
        // Every argument except name is primitive, so branchId, parentId, order and type are
        // always sent; unlike orgBranchAdd there is no defaulting of order because an int cannot
        // be null.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("branchId", branchId);
            dataJsonObject.put("parentId", parentId);
            dataJsonObject.put("name", name);
            dataJsonObject.put("order", order);
            dataJsonObject.put("type", type);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/update", jsonObject.toString(), 1, listener);
    }

    public void orgBranchUserAdd(List<Integer> reqBranchIds, List<Integer> reqRoleIds, List<AccountBean> reqAccountBeans, String accountExtra, String password,
                                 String clientShowName, OnResultListener<NHEBaseModel> onResultListener) {
        // Adds accounts to branches with roles in a single request; branch and role id lists are
        // converted by JsonUtil.listToJsonArray and the remaining fields are added conditionally
        // below.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        JSONArray accountJsonArray = new JSONArray();

        try {
            dataJsonObject.put("branchIds", JsonUtil.listToJsonArray(reqBranchIds));
            dataJsonObject.put("roleIds", JsonUtil.listToJsonArray(reqRoleIds));
            // Only the account and accountType fields of each AccountBean are copied; a null list
            // leaves out the accounts key, while an empty list sends an empty accounts array.
            if (reqAccountBeans != null) {
                for (int i = 0; i < reqAccountBeans.size(); i++) {
                    JSONObject accountBeanJson = new JSONObject();
                    accountBeanJson.put("account", reqAccountBeans.get(i).account);
                    accountBeanJson.put("accountType", reqAccountBeans.get(i).accountType);
                    accountJsonArray.put(accountBeanJson);
                }
                dataJsonObject.put("accounts", accountJsonArray);
            }
            // The password key is sent only when non-empty, so a null or "" password produces a
            // body with no password field.
            if (!TextUtils.isEmpty(password)) {
                dataJsonObject.put("password", password);
            }
            // loc is read from the language config singleton each time the body is built, so it
            // follows whatever language is current at the moment of the call.
            dataJsonObject.put("loc", VIoTLanguageConfig.getInstance().getCurLanguage());
            // accountExtra follows the same rule as password: null or "" leaves it out.
            if (!TextUtils.isEmpty(accountExtra)) {
                dataJsonObject.put("accountExtra", accountExtra);
            }
            // clientShowName has no emptiness check: null drops the key, but "" is sent.
            dataJsonObject.put("clientShowName", clientShowName);

            // Both flags are fixed to true on every call; callers of this method have no way to
            // send false for either.
            dataJsonObject.put("userExistCreate", true);
            dataJsonObject.put("userExistChangePwd", true);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/user/add", jsonObject.toString(), 1, onResultListener);
    }

    public void orgBranchUserBaseInfoUpdate(String userId, String clientShowName, OnResultListener<NHEBaseModel> listener) {
        // userId is a String but is sent under the key uid, the same key the Long-based delete,
        // disable, enable and password reset calls use.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("uid", userId);
            dataJsonObject.put("clientShowName", clientShowName);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/user/baseinfo/update", jsonObject.toString(), 1, listener);
    }

    public void orgBranchUserDelete(Long uid, OnResultListener<NHEBaseModel> listener) {
        // uid is boxed, so a null uid drops the key and the request goes out with an empty data
        // object.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("uid", uid);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/user/delete", jsonObject.toString(), 1, listener);
    }

    public void orgBranchUserDetail(Long uid, OnResultListener<OrgUserDetailResult> listener) {
        // This call puts the id under userId, whereas delete, disable, enable and password reset
        // use uid; the keys differ per endpoint and must not be unified blindly.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("userId", uid);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/user/detail", jsonObject.toString(), 1, listener);
    }

    public void orgBranchUserDisable(Long uid, OnResultListener<NHEBaseModel> listener) {
        // Same body as orgBranchUserDelete and orgBranchUserEnable; only the path decides which
        // action the request asks for.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("uid", uid);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/user/disable", jsonObject.toString(), 1, listener);
    }

    public void orgBranchUserEnable(Long uid, OnResultListener<NHEBaseModel> listener) {
        // Same body as orgBranchUserDisable; only the path differs.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("uid", uid);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/user/enable", jsonObject.toString(), 1, listener);
    }

    public void orgBranchUserList(Integer branchId, int pageNum, int pageSize, Integer contextId, OnResultListener<OrgUserListResult> listener) {
        // Paging goes inside a nested pageReq object with onlyCount always false and totalSize
        // always true; contextId and branchId are boxed, so either being null drops its key.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        JSONObject pageReqJsonObject = new JSONObject();
        try {
            pageReqJsonObject.put("pageNum", pageNum);
            pageReqJsonObject.put("pageSize", pageSize);
            pageReqJsonObject.put("contextId", contextId);
            pageReqJsonObject.put("onlyCount", false);
            pageReqJsonObject.put("totalSize", true);

            dataJsonObject.put("branchId", branchId);
            dataJsonObject.put("pageReq", pageReqJsonObject);

            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/user/list", jsonObject.toString(), 1, listener);
    }

    public void orgBranchUserOrgModify(String uid, List<String> addBranchIds, List<String> removeBranchIds,
                                       OnResultListener<NHEBaseModel> orgModifyListener) {
        // The user id and both branch id lists are Strings here, unlike the Long uid of the other
        // user calls; one request can add and remove branches together, and both lists pass
        // through JsonUtil.listToJsonArray.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("uid", uid);
            dataJsonObject.put("addBranchIds", JsonUtil.listToJsonArray(addBranchIds));
            dataJsonObject.put("removeBranchIds", JsonUtil.listToJsonArray(removeBranchIds));
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/user/branch/modify", jsonObject.toString(), 1, orgModifyListener);
    }

    public void orgBranchUserPwdReset(Long uid, String password, OnResultListener<NHEBaseModel> listener) {
        // With a null or "" password the body holds only uid, and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("uid", uid);
            if (!TextUtils.isEmpty(password)) {
                dataJsonObject.put("password", password);
            }
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/user/pwd/reset", jsonObject.toString(), 1, listener);
    }

    public void orgBranchUserRoleUpdate(String uid, String reqRemoveRoleIds, String reqAddRoleIds, OnResultListener<NHEBaseModel> listener) {
        // The parameters arrive remove-first then add, while the body is built add-first; values
        // are matched by key, so swapping arguments at a call site swaps which roles are added and
        // removed. Both are single Strings converted by JsonUtil.toJsonArray.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("uid", uid);
            dataJsonObject.put("addRoleIds", JsonUtil.toJsonArray(reqAddRoleIds));
            dataJsonObject.put("removeRoleIds",JsonUtil.toJsonArray(reqRemoveRoleIds));
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/user/role/update", jsonObject.toString(), 1, listener);
    }

    public void orgDeviceList(int branchId, boolean needFavorite, int pageNum, int pageSize, Integer contextId, List<Integer> attrIdList,
                              OnResultListener<OrgDeviceListResult> listener) {
        // Lists devices of one branch using the same pageReq layout as orgBranchUserList, then
        // post-processes the response in the wrapped listener below before the caller sees it.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        JSONObject pageReqJsonObject = new JSONObject();
        try {
            new PageReqDTO(pageNum, pageSize, contextId);
            pageReqJsonObject.put("pageNum", pageNum);
            pageReqJsonObject.put("pageSize", pageSize);
            pageReqJsonObject.put("contextId", contextId);
            pageReqJsonObject.put("onlyCount", false);
            pageReqJsonObject.put("totalSize", true);
            // The single branch id goes under branchId; the List overload at the end of the class
            // sends branchIds to a different path.
            dataJsonObject.put("branchId", branchId);
            dataJsonObject.put("needFavorite", needFavorite);
            dataJsonObject.put("pageReq", pageReqJsonObject);
            dataJsonObject.put("attrIdList",JsonUtil.listToJsonArray(attrIdList));
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The caller's listener is wrapped so the response can be checked and its devices cached
        // before delivery; transport errors from requestAsync pass straight through to the caller.
        requestAsync(soulServer, "/sclient/org/branch/device/list", jsonObject.toString(), 1, new OnResultListener<OrgDeviceListResult>() {
            @Override
            public void onError(NHEError error) {
                listener.onError(error);
            }

            @Override
            public void onResult(OrgDeviceListResult responce) {
                // Any missing link in the response chain becomes an error: a null response gives
                // code -1 with "empty response", a 404 response gives 404 with its message, and a
                // 200 response whose resultList is null gives an NHEError carrying 200 and the
                // server's message.
                if (responce == null || responce.getCode() != 200 || responce.data == null || responce.data.result == null || responce.data.result.resultList == null) {
                    listener.onError(new NHEError(responce == null ? -1 : responce.getCode(), responce == null ? "empty response" : responce.getMsg()));
                } else {
                    // Each device is cached in SaasSessionStore keyed by its webcamId before
                    // tokens are requested, so the store already holds the device info when the
                    // caller is notified.
                    for (int i = 0; i < responce.data.result.resultList.size(); i++) {
                        SaasSessionStore.getInstance().putDeviceInfo(responce.data.result.resultList.get(i).webcamId, responce.data.result.resultList.get(i));
                    }
                    // Tokens are requested for exactly the devices just cached, with 1 and a null
                    // third argument; orgGroupDeviceList passes 0 and its groupId instead.
                    new SaasAuthApi().requestDeviceTokenBatch( 1, responce.data.result.resultList, null, new OnResultListener<DeviceTokenBatchResult>() {
                        @Override
                        public void onError(NHEError error) {
                            // A failed token request still delivers the device list as a normal
                            // result, so the caller cannot tell from this listener that tokens
                            // were not fetched.
                            if (listener != null) {
                                listener.onResult(responce);
                            }
                        }

                        @Override
                        public void onResult(DeviceTokenBatchResult result) {
                            // Tokens are stored only when the batch response has code 200 and
                            // non-null data; in every branch the caller receives the original
                            // device-list response, never the token result.
                            if (result != null && result.getCode() == 200 && result.data != null) {
                                if (result.data.deviceAuthTokenList != null) {
                                    for (int i = 0; i < result.data.deviceAuthTokenList.size(); i++) {
                                        SaasSessionStore.getInstance().putDeviceToken(result.data.deviceAuthTokenList.get(i).webcamId, result.data.deviceAuthTokenList.get(i).token);
                                    }
                                }
                                if (listener != null) {
                                    listener.onResult(responce);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onResult(responce);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 搜索一堆分支 的全部设备
     */
    public void orgDeviceSearchByNameList(String name, List<Integer> parentBranchIds, boolean needFavorite,
            int pageNum, int pageSize, Integer contextId, OnResultListener<SearchOrgDeviceListResult> responce) {
        // Searches devices by name under the given parent branches, with a pageReq object like
        // orgDeviceList but no attrIdList; here the caller's listener is the parameter named
        // responce, and the search response is the inner variable result.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        JSONObject pageReqJsonObject = new JSONObject();
        try {
            new PageReqDTO(pageNum, pageSize, contextId);
            pageReqJsonObject.put("pageNum", pageNum);
            pageReqJsonObject.put("pageSize", pageSize);
            pageReqJsonObject.put("contextId", contextId);
            pageReqJsonObject.put("onlyCount", false);
            pageReqJsonObject.put("totalSize", true);
            dataJsonObject.put("name", name);
            dataJsonObject.put("needFavorite", needFavorite);
            dataJsonObject.put("parentBranchIds", JsonUtil.listToJsonArray(parentBranchIds));
            dataJsonObject.put("pageReq", pageReqJsonObject);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Wraps the caller's listener in the same validate, cache, fetch tokens, then deliver
        // sequence as orgDeviceList.
        requestAsync(soulServer, "/sclient/org/branch/device/searchByName", jsonObject.toString(), 1, new OnResultListener<SearchOrgDeviceListResult>() {
            @Override
            public void onError(NHEError error) {
               responce.onError(error);
            }

            @Override
            public void onResult(SearchOrgDeviceListResult result) {
                // The device list sits one level deeper here, at data.resultList.resultList; a
                // null at any step, or a non-200 code, is reported through onError with -1 and
                // "empty response" for a null response, otherwise the server's code and message.
                if (result == null || result.getCode() != 200 || result.data == null || result.data.resultList ==null || result.data.resultList.resultList == null) {
                    responce.onError(new NHEError(result == null ? -1 : result.getCode(), result == null ? "empty response" : result.getMsg()));
                } else {
                    // Caches each found device by webcamId before the token batch so the session
                    // store is filled even if the token request fails.
                    for (int i = 0; i < result.data.resultList.resultList.size(); i++) {
                        SaasSessionStore.getInstance().putDeviceInfo(result.data.resultList.resultList.get(i).webcamId, result.data.resultList.resultList.get(i));
                    }
                    // The token callback names its argument result1 so that result still refers to
                    // the search response, which is what both token outcomes deliver.
                    new SaasAuthApi().requestDeviceTokenBatch( 1,result.data.resultList.resultList, null, new OnResultListener<DeviceTokenBatchResult>() {
                        @Override
                        public void onError(NHEError error) {
                            // Token failure is swallowed and the search result is delivered as a
                            // success.
                            if (responce != null) {
                                responce.onResult(result);
                            }
                        }

                        @Override
                        public void onResult(DeviceTokenBatchResult result1) {
                            // Tokens are cached only for a 200 response with data; both branches
                            // then hand the caller the original search result.
                            if (result1 != null && result1.getCode() == 200 && result1.data != null) {
                                if (result1.data.deviceAuthTokenList != null) {
                                    for (int i = 0; i < result1.data.deviceAuthTokenList.size(); i++) {
                                        SaasSessionStore.getInstance().putDeviceToken(result1.data.deviceAuthTokenList.get(i).webcamId, result1.data.deviceAuthTokenList.get(i).token);
                                    }
                                }
                                if (responce != null) {
                                    responce.onResult(result);
                                }
                            } else {
                                if (responce != null) {
                                    responce.onResult(result);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the caller's type 2 groups, creating one when none exist: orgGroupGet(2) runs first;
     * a 200 with a non-empty groupInfoList is delivered directly; an empty list triggers
     * orgGroupCreate("Collection_Group", 2) and, on success, this method calls itself so the
     * caller receives the freshly listed group. The recursion ends once the get returns at least
     * one group or any step reports an error. Only the user-scoped endpoints are used, not the
     * Company ones.
     */
    public void orgGroupCollectionDeviceList(OnResultListener<OrgGroupListResult> listener) {
        orgGroupGet(2, new OnResultListener<OrgGroupListResult>() {
            @Override
            public void onError(NHEError error) {
                listener.onError(error);
            }

            @Override
            public void onResult(OrgGroupListResult responce) {
                // A non-200 get is reported as an error carrying the server's code and message
                // rather than being passed on as a result.
                if (responce.getCode() == 200) {
                    if (responce.data.groupInfoList.size() > 0) {
                        listener.onResult(responce);
                    } else {
                        // The created group has a fixed name and type 2, matching the type the get
                        // above asked for, so the repeated get can find it.
                        orgGroupCreate("Collection_Group", 2, new OnResultListener<NHEBaseModel>() {
                            @Override
                            public void onError(NHEError error) {
                                listener.onError(error);
                            }

                            @Override
                            public void onResult(NHEBaseModel responce) {
                                if (responce.getCode() == 200) {
                                    // Re-running the whole method after creation, instead of
                                    // delivering the create response, gives the caller an
                                    // OrgGroupListResult in both the existing and the new-group
                                    // case.
                                    orgGroupCollectionDeviceList(listener);
                                } else {
                                    // A failed create ends the chain with an error built from the
                                    // create response's code and message.
                                    listener.onError(new NHEError(responce.getCode(), responce.getMsg()));
                                }
                            }
                        });
                    }
                } else {
                    listener.onError(new NHEError(responce.getCode(), responce.getMsg()));
                }
            }
        });
    }

    /**
     * 添加分组
     * @param groupName  组名
     * @param type 分组类型，2:收藏分组
     * @param listener 监听
     */
    public void orgGroupCreate(String groupName, int type, OnResultListener<NHEBaseModel> listener) {
        // Shares its body with orgGroupCreateCompany and differs only in the user-scoped path;
        // orgGroupCollectionDeviceList relies on this method to create its type 2 group when none
        // is found.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("name", groupName);
            dataJsonObject.put("type", type);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/user/group/create", jsonObject.toString(), 1, listener);
    }
    public void orgGroupCreateCompany(String groupName, int type, OnResultListener<NHEBaseModel> listener) {
        // Same name and type body as orgGroupCreate, sent to the org-scoped group create path.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("name", groupName);
            dataJsonObject.put("type", type);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/group/create", jsonObject.toString(), 1, listener);
    }

    public void orgGroupDelete(int groupId, OnResultListener<NHEBaseModel> listener) {
        // User-scoped delete; the body carries only groupId.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("groupId", groupId);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/user/group/delete", jsonObject.toString(), 1, listener);
    }
    public void orgGroupDeleteCompany(int groupId, OnResultListener<NHEBaseModel> listener) {
        // Same groupId body as orgGroupDelete, sent to the org-scoped path.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("groupId", groupId);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/group/delete", jsonObject.toString(), 1, listener);
    }

    /**
     * 添加设备或移除分组
     * @param groupId 分组id
     * @param addWebCams  添加到分组的设备
     * @param removeWebCams 移除分组的设备
     * @param listener 监听
     */
    public void orgGroupDeviceCollectChange(int groupId, List<GroupDeviceBean> addWebCams, List<GroupDeviceBean> removeWebCams,OnResultListener<NHEBaseModel> listener) {
        // Each GroupDeviceBean is flattened into an object holding its tid, webcamId and remark
        // fields, one object per device.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        JSONArray webCamsJsonArray = new JSONArray();
        JSONArray removeWebCamsJsonArray = new JSONArray();

        try {
            dataJsonObject.put("groupId", groupId);
            // A null list omits its key, while an empty non-null list sends an empty array, so
            // passing only additions leaves out removeWebCams entirely.
            if (addWebCams != null) {
                for (int i = 0; i < addWebCams.size(); i++) {
                    JSONObject addWebCamJsonObject = new JSONObject();
                    addWebCamJsonObject.put("tid", addWebCams.get(i).tid);
                    addWebCamJsonObject.put("webcamId", addWebCams.get(i).webcamId);
                    addWebCamJsonObject.put("remark", addWebCams.get(i).remark);
                    webCamsJsonArray.put(addWebCamJsonObject);
                }
                dataJsonObject.put("addWebCams", webCamsJsonArray);
            }
            if (removeWebCams != null) {
                for (int i = 0; i < removeWebCams.size(); i++) {
                    JSONObject removeWebCamJsonObject = new JSONObject();
                    removeWebCamJsonObject.put("tid", removeWebCams.get(i).tid);
                    removeWebCamJsonObject.put("webcamId", removeWebCams.get(i).webcamId);
                    removeWebCamJsonObject.put("remark", removeWebCams.get(i).remark);
                    removeWebCamsJsonArray.put(removeWebCamJsonObject);
                }
                dataJsonObject.put("removeWebCams", removeWebCamsJsonArray);
            }
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/user/group/device/modify", jsonObject.toString(), 1, listener);
    }

    public void orgGroupDeviceCollectChangeCompany(int groupId, List<GroupDeviceBean> addWebCams, List<GroupDeviceBean> removeWebCams, OnResultListener<NHEBaseModel> listener) {
        // Builds the same body as orgGroupDeviceCollectChange, with the same null and empty rules,
        // and differs only in the org-scoped path.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        JSONArray webCamsJsonArray = new JSONArray();
        JSONArray removeWebCamsJsonArray = new JSONArray();

        try {
            dataJsonObject.put("groupId", groupId);
            if (addWebCams != null) {
                for (int i = 0; i < addWebCams.size(); i++) {
                    JSONObject addWebCamJsonObject = new JSONObject();
                    addWebCamJsonObject.put("tid", addWebCams.get(i).tid);
                    addWebCamJsonObject.put("webcamId", addWebCams.get(i).webcamId);
                    addWebCamJsonObject.put("remark", addWebCams.get(i).remark);
                    webCamsJsonArray.put(addWebCamJsonObject);
                }
                dataJsonObject.put("addWebCams", webCamsJsonArray);
            }
            if (removeWebCams != null) {
                for (int i = 0; i < removeWebCams.size(); i++) {
                    JSONObject removeWebCamJsonObject = new JSONObject();
                    removeWebCamJsonObject.put("tid", removeWebCams.get(i).tid);
                    removeWebCamJsonObject.put("webcamId", removeWebCams.get(i).webcamId);
                    removeWebCamJsonObject.put("remark", removeWebCams.get(i).remark);
                    removeWebCamsJsonArray.put(removeWebCamJsonObject);
                }
                dataJsonObject.put("removeWebCams", removeWebCamsJsonArray);
            }
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/group/device/modify", jsonObject.toString(), 1, listener);
    }

    /**
     * 根据分组id查询设备列表
     * @param groupId  分组id
     * @param pageSize  页容量
     * @param maxId   最后获取的设备id
     * @param orgGroupDeviceListResultOnResultListener  监听
     */
    public void orgGroupDeviceList(int groupId, int pageSize, Integer maxId, OnResultListener<OrgGroupDeviceListResult> orgGroupDeviceListResultOnResultListener) {
        // maxId is boxed, so passing null leaves it out of the body; groupId and pageSize are
        // always sent.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("groupId", groupId);
            dataJsonObject.put("pageSize", pageSize);
            dataJsonObject.put("maxId", maxId);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike orgGroupDeviceListCompany, this call wraps the listener to validate the response
        // and cache devices and tokens before delivery.
        requestAsync(soulServer, "/sclient/org/user/group/device/list", jsonObject.toString(), 1, new OnResultListener<OrgGroupDeviceListResult>() {
            @Override
            public void onResult(OrgGroupDeviceListResult responce) {
                // Here data.result is the device list itself, not an object with a resultList; a
                // null at any step or a non-200 code becomes an onError call.
                if (responce == null || responce.getCode() != 200 || responce.data == null || responce.data.result == null) {
                    orgGroupDeviceListResultOnResultListener.onError(new NHEError(responce == null ? -1 : responce.getCode(), responce == null ? "empty response" : responce.getMsg()));
                } else {
                    // Each device is cached by webcamId before the token batch starts.
                    for (int i = 0; i < responce.data.result.size(); i++) {
                        SaasSessionStore.getInstance().putDeviceInfo(responce.data.result.get(i).webcamId, responce.data.result.get(i));
                    }
                    // Passes 0 and this groupId to the token batch request, where the branch
                    // device lists pass 1 and null.
                    new SaasAuthApi().requestDeviceTokenBatch( 0,responce.data.result, groupId, new OnResultListener<DeviceTokenBatchResult>() {
                        @Override
                        public void onError(NHEError error) {
                            // As in the other device lists, a token failure still delivers the
                            // device list as a normal result.
                            if (orgGroupDeviceListResultOnResultListener != null) {
                                orgGroupDeviceListResultOnResultListener.onResult(responce);
                            }
                        }

                        @Override
                        public void onResult(DeviceTokenBatchResult result) {
                            // Tokens are cached only for a 200 response with data; the caller
                            // always receives the group device list response afterwards.
                            if (result != null && result.getCode() == 200 && result.data != null) {
                                if (result.data.deviceAuthTokenList != null) {
                                    for (int i = 0; i < result.data.deviceAuthTokenList.size(); i++) {
                                        SaasSessionStore.getInstance().putDeviceToken(result.data.deviceAuthTokenList.get(i).webcamId, result.data.deviceAuthTokenList.get(i).token);
                                    }
                                }
                                if (orgGroupDeviceListResultOnResultListener != null) {
                                    orgGroupDeviceListResultOnResultListener.onResult(responce);
                                }
                            } else {
                                if (orgGroupDeviceListResultOnResultListener != null) {
                                    orgGroupDeviceListResultOnResultListener.onResult(responce);
                                }
                            }
                        }
                    });

                }
            }

            @Override
            public void onError(NHEError error) {
                // Transport errors go straight to the caller; the order of onResult and onError in
                // this anonymous class has no effect.
                orgGroupDeviceListResultOnResultListener.onError(error);
            }
        });
    }
    public void orgGroupDeviceListCompany(int groupId, int pageSize, Integer maxId, OnResultListener<OrgGroupDeviceListResult> orgGroupDeviceListResultOnResultListener) {
        // Sends the same body as orgGroupDeviceList to the org-scoped path but hands the caller's
        // listener straight to requestAsync, so devices from this path are not checked, cached in
        // SaasSessionStore or given tokens here.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("groupId", groupId);
            dataJsonObject.put("pageSize", pageSize);
            dataJsonObject.put("maxId", maxId);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/group/device/list", jsonObject.toString(), 1, orgGroupDeviceListResultOnResultListener);
    }

    /**
     * 根据组类型获取分组
     * @param type   分组类型，2收藏分组
     * @param listener  监听
     */
    public void orgGroupGet(int type, OnResultListener<OrgGroupListResult> listener) {
        // User-scoped group lookup by type; orgGroupCollectionDeviceList calls it with type 2.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("type", type);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/user/group/get", jsonObject.toString(), 1, listener);
    }
    public void orgGroupGetCompany(int type, OnResultListener<OrgGroupListResult> listener) {
        // Same type-only body as orgGroupGet, sent to the org-scoped path.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("type", type);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/group/get", jsonObject.toString(), 1, listener);
    }

    public void orgGroupInfoModify(int groupId, String name, int type, OnResultListener<NHEBaseModel> listener) {
        // groupId, name and type are all sent; a null name drops only that key.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("groupId", groupId);
            dataJsonObject.put("name", name);
            dataJsonObject.put("type", type);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/user/group/info/modify", jsonObject.toString(), 1, listener);
    }

    public void orgGroupInfoModifyCompany(int groupId, String name, int type, OnResultListener<NHEBaseModel> listener) {
        // Same body as orgGroupInfoModify, sent to the org-scoped path.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("groupId", groupId);
            dataJsonObject.put("name", name);
            dataJsonObject.put("type", type);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/group/info/modify", jsonObject.toString(), 1, listener);
    }

    public void orgOwnDeviceList(List<Integer> parentBranchIds, int pageNum, int pageSize, List<Integer> attrNameList, OnResultListener<OrgOwnDeviceResult> listener) {
        // Paging values are top-level fields like orgBranchSearch, not a pageReq object; the
        // response is delivered without caching devices or requesting tokens.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("parentBranchIds", JsonUtil.listToJsonArray(parentBranchIds));
            dataJsonObject.put("pageNum", pageNum);
            dataJsonObject.put("pageSize", pageSize);
            dataJsonObject.put("attrNameList", JsonUtil.listToJsonArray(attrNameList));
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/owns/device", jsonObject.toString(), 1, listener);
    }

    public void orgPrivilegeList(int parentId, OnResultListener<OrgPrivListResult> listener) {
        // Only parentId is sent; rolePrivList returns the same result type keyed by a role
        // instead.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("parentId", parentId);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/priv/list", jsonObject.toString(), 1, listener);
    }

    public void orgRoleAdd(String name, String nickName, int level, List<Integer> privIds, OnResultListener<NHEBaseModel> listener) {
        // privIds is added only when it holds at least one id, so null and an empty list both
        // leave it out; [4,9] sends privIds [4,9] as bare numbers, unlike the group ids in
        // getDeviceMultiGroupAdd, which are wrapped in objects.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        JSONArray privIdsJsonArray = new JSONArray();
        try {
            dataJsonObject.put("name", name);
            dataJsonObject.put("nickName", nickName);
            dataJsonObject.put("level", level);
            if (privIds != null) {
                for (int i = 0; i < privIds.size(); i++) {
                    privIdsJsonArray.put(privIds.get(i));
                }
                if (privIdsJsonArray.length() > 0) {
                    dataJsonObject.put("privIds", privIdsJsonArray);
                }
            }
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/role/add", jsonObject.toString(), 1, listener);
    }

    public void orgRoleDelete(int id, OnResultListener<NHEBaseModel> listener) {
        // The role is identified under the key id, as in orgRoleInfoModify and orgRolePrivModify.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("id", id);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/role/delete", jsonObject.toString(), 1, listener);
    }

    public void orgRoleInfoModify(int id, String name, int level, OnResultListener<NHEBaseModel> listener) {
        // id and level are primitives and always sent; a null name drops its key.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("id", id);
            dataJsonObject.put("name", name);
            dataJsonObject.put("level", level);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/role/info/modify", jsonObject.toString(), 1, listener);
    }

    public void orgRoleList(int level, OnResultListener<OrgRoleListResult> listener) {
        // Filters roles by level only; the level value is passed through unchecked.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("level", level);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/role/list", jsonObject.toString(), 1, listener);
    }

    public void orgRolePrivModify(int id, List<Integer> addPrivIds, List<Integer> removePrivIds, OnResultListener<NHEBaseModel> listener) {
        // Both arrays are filled first and attached only if non-empty: add [1] with remove []
        // sends id and addPrivIds [1] only, and with both lists null or empty the body carries
        // only id.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("id", id);
            JSONArray addPrivIdsJsonArray = new JSONArray();
            JSONArray removePrivIdsJsonArray = new JSONArray();
            if (addPrivIds != null) {
                for (int i = 0; i < addPrivIds.size(); i++) {
                    addPrivIdsJsonArray.put(addPrivIds.get(i));
                }
            }
            if (removePrivIds != null) {
                for (int i = 0; i < removePrivIds.size(); i++) {
                    removePrivIdsJsonArray.put(removePrivIds.get(i));
                }
            }
            if (addPrivIdsJsonArray.length() > 0) {
                dataJsonObject.put("addPrivIds", addPrivIdsJsonArray);
            }
            if (removePrivIdsJsonArray.length() > 0) {
                dataJsonObject.put("removePrivIds", removePrivIdsJsonArray);
            }
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/role/priv/modify", jsonObject.toString(), 1, listener);
    }

    public void rolePrivList(int roleId, OnResultListener<OrgPrivListResult> listener) {
        // Returns the same OrgPrivListResult type as orgPrivilegeList, but the body is keyed by
        // roleId instead of parentId.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("roleId", roleId);
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/role/priv/list", jsonObject.toString(), 1, listener);
    }


    public void orgDeviceList(List<Integer> branchIds, boolean needFavorite, int pageNum, int pageSize, Integer contextId, List<Integer> attrIdList,
                              OnResultListener<OrgDeviceListResult> listener) {
        // Overload for several branches: it matches the single-branch orgDeviceList except that
        // the ids go under branchIds and the request uses the plural branches path.
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        JSONObject pageReqJsonObject = new JSONObject();
        try {
            new PageReqDTO(pageNum, pageSize, contextId);
            pageReqJsonObject.put("pageNum", pageNum);
            pageReqJsonObject.put("pageSize", pageSize);
            pageReqJsonObject.put("contextId", contextId);
            pageReqJsonObject.put("onlyCount", false);
            pageReqJsonObject.put("totalSize", true);
            // The branch id list is converted by JsonUtil.listToJsonArray, the same helper used
            // for attrIdList just below.
            dataJsonObject.put("branchIds", JsonUtil.listToJsonArray(branchIds));
            dataJsonObject.put("needFavorite", needFavorite);
            dataJsonObject.put("pageReq", pageReqJsonObject);
            dataJsonObject.put("attrIdList", JsonUtil.listToJsonArray(attrIdList));
            jsonObject.put("data", dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The wrapped listener repeats the single-branch flow: validate the response, cache each
        // device, fetch and cache tokens, then deliver the original response.
        requestAsync(soulServer, "/sclient/org/branches/device/list", jsonObject.toString(), 1, new OnResultListener<OrgDeviceListResult>() {
            @Override
            public void onError(NHEError error) {
                listener.onError(error);
            }

            @Override
            public void onResult(OrgDeviceListResult responce) {
                // A null response gives code -1 with "empty response"; a non-200 code or a null
                // data, result or resultList gives an error carrying the server's code and
                // message.
                if (responce == null || responce.getCode() != 200 || responce.data == null || responce.data.result == null || responce.data.result.resultList == null) {
                    listener.onError(new NHEError(responce == null ? -1 : responce.getCode(), responce == null ? "empty response" : responce.getMsg()));
                } else {
                    // Every listed device is cached by webcamId before the token batch is
                    // requested.
                    for (int i = 0; i < responce.data.result.resultList.size(); i++) {
                        SaasSessionStore.getInstance().putDeviceInfo(responce.data.result.resultList.get(i).webcamId, responce.data.result.resultList.get(i));
                    }
                    new SaasAuthApi().requestDeviceTokenBatch( 1,responce.data.result.resultList, null, new OnResultListener<DeviceTokenBatchResult>() {
                        @Override
                        public void onError(NHEError error) {
                            // A token failure still delivers the device list as a normal result.
                            if (listener != null) {
                                listener.onResult(responce);
                            }
                        }

                        @Override
                        public void onResult(DeviceTokenBatchResult result) {
                            // Tokens are cached only for a 200 token response with data; the
                            // caller receives the original device-list response in both branches.
                            if (result != null && result.getCode() == 200 && result.data != null) {
                                if (result.data.deviceAuthTokenList != null) {
                                    for (int i = 0; i < result.data.deviceAuthTokenList.size(); i++) {
                                        SaasSessionStore.getInstance().putDeviceToken(result.data.deviceAuthTokenList.get(i).webcamId, result.data.deviceAuthTokenList.get(i).token);
                                    }
                                }
                                if (listener != null) {
                                    listener.onResult(responce);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onResult(responce);
                                }
                            }
                        }
                    });
                }
            }
        });
    }
}
