/*
 * Builds and sends the store, group, device, login and password requests of the SMB server.
 * clientParams starts each body with the product key and device UUID, and the method adds its own
 * fields. signed then appends sig over that text, and post sends the result to domain() with a
 * result class read from the callback's class. HySmb overrides only domain(), so the same bodies
 * go to another server. smbGetSharedDeviceListGbSync instead passes its class and a null callback,
 * and returns request's value.
 */
package com.bradevio.clhttpclient.api.impl.smb;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.ChangePasswordResult;
import com.bradevio.clhttpclient.api.model.ForgetPasswordResult;
import com.bradevio.clhttpclient.api.model.GBGetDeviceListResult;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.clhttpclient.api.model.SMBCheckVerifyCodeResult;
import com.bradevio.clhttpclient.api.model.SMBGetDeviceListResult;
import com.bradevio.clhttpclient.api.model.SMBGetStoreAllCountResult;
import com.bradevio.clhttpclient.api.model.SMBGetStoreListResult;
import com.bradevio.clhttpclient.api.model.SMBGetStoreResult;
import com.bradevio.clhttpclient.api.model.SMBLoginResult;
import com.bradevio.clhttpclient.api.model.SMBRequestResult;
import com.bradevio.clhttpclient.api.model.SMBSearchStoreListResult;
import com.bradevio.clhttpclient.api.model.ShareOrgBranch;
import com.bradevio.clhttpclient.api.model.SmbDeleteGroupDeviceResult;
import com.bradevio.clhttpclient.api.model.SmbDeviceAddGroupResult;
import com.bradevio.clhttpclient.api.model.SmbGetShareDeviceInfo;
import com.bradevio.clhttpclient.api.model.SmbGroupDeviceListResult;
import com.bradevio.clhttpclient.api.model.SmbStoreRoot;
import com.bradevio.clhttpclient.api.protocol.smb.ISmb;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * Store, group and account requests of the enterprise (SMB) server. Each request posts a signed JSON
 * body to the SMB domain and reads the answer as the type argument of the caller's callback.
 */
public class Smb extends BaseRequestWrapper implements ISmb {
    /**
     * Log tag for parameter and signing errors.
     */
    private static final String TAG = "Smb";

    /**
     * Each path is passed to request together with domain(), so HySmb reuses them unchanged.
     */
    private static final String URL_QUERY_STORE_BY_NAME = "/smb/v1/query_store_by_name";
    private static final String URL_QUERY_SHARE_STORE_BY_DEVICE_IDS = "/smb/v1/query_share_store_by_device_ids";
    private static final String URL_QUERY_STORE = "/smb/v1/query_store";
    private static final String URL_SMB_GET_QUERY_STORE = "/smb/v1/smb_get_query_store";
    private static final String URL_GET_STORE_ROOT = "/smb/v1/get_store_root";
    private static final String URL_SMB_GET_DEVICE_LIST = "/smb/v1/smb_get_device_list";
    private static final String URL_SMB_GET_DEVICE_SECOND_LIST = "/smb/v1/smb_get_device_second_list";
    private static final String URL_GB_SMB_DEVICE_INFO_G_B = "/smb/v1/gb_smb_device_info_g_b";
    private static final String URL_GB_GET_DEVICE_LIST = "/smb/v1/gb_get_device_list";
    private static final String URL_GET_STORE_ALL_DEVICE_COUNT = "/smb/v1/get_store_all_device_count";
    private static final String URL_SMB_DEVICE_ADD_GROUP = "/smb/v1/smb_device_add_group";
    private static final String URL_SMB_DELETE_GROUP_DEVICE = "/smb/v1/smb_delete_group_device";
    private static final String URL_SMB_GET_GROUP_DEVICE_LIST = "/smb/v1/smb_get_group_device_list";
    private static final String URL_SMB_GET_STORE_LIST = "/smb/v1/smb_get_store_list";
    private static final String URL_SMB_LOGOUT = "/smb/v1/smb_logout";
    private static final String URL_GB_LOGIN = "/smb/v1/gb_login";
    private static final String URL_SMB_RESET_PASSWORD = "/smb/v1/smb_reset_password";
    private static final String URL_SMB_GB_CHANGE_PASSWORD = "/smb/v1/smb_gb_change_password";
    private static final String URL_SMB_UPDATE_DEVICE_NAME = "/smb/v1/smb_update_device_name";
    private static final String URL_SMB_FORGET_PASSWORD = "/smb/v1/smb_forget_password";
    private static final String URL_CHECK_VERIFY_CODE = "/smb/v1/check_verify_code";
    private static final String URL_GB_GET_STORE_LIST = "/smb/v1/gb_get_store_list";
    private static final String URL_SMB_GET_SHARED_DEVICE_LIST_GB = "/smb/v1/smb_get_shared_device_list_gb";
    /**
     * The sync path differs from the async one only by its _sync suffix, and
     * smbGetSharedDeviceListGbSync is the only method using it.
     */
    private static final String URL_SMB_GET_SHARED_DEVICE_LIST_GB_SYNC = "/smb/v1/smb_get_shared_device_list_gb_sync";
    private static final String URL_QUERY_BRANCH_LIST_BY_NAME = "/smb/v1/query_branch_list_by_name";
    private static final String URL_SMB_CANCEL_SHARE = "/smb/v1/smb_cancel_share";

    /**
     * Protected so HySmb can extend it; outside callers use createRequest.
     */
    protected Smb(@NonNull IDns dns) {
        mDns = dns;
    }

    /**
     * Always builds the plain Smb; HySmb has its own createRequest.
     */
    public static ISmb createRequest(@NonNull IDns dns) {
        return new Smb(dns);
    }

    /**
     * The server the requests go to.
     */
    protected String domain() {
        // Every request, sync or not, reads its server through this method, so an override such as
        // HySmb's changes them all.
        return mDns.getSMBDomain();
    }

    private JSONObject clientParams() throws JSONException {
        JSONObject params = new JSONObject();
        // client_id is the product key and device_id is the device UUID. Methods that later put
        // their own device_id replace this value, since a JSONObject key holds one value.
        params.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
        params.put("device_id", VIoTConfigCenter.getInstance().getDeviceUUID());
        return params;
    }

    /**
     * The body with its signature put last, since it covers every field put before it.
     */
    private String signed(JSONObject params) {
        try {
            // If this throws a JSONException, the error is logged and the body goes out without
            // sig.
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            CLLog.e(TAG, "sign error: " + e.getMessage());
        }
        // toString runs again after sig is added, so the returned text includes it; params itself
        // is changed in place.
        return params.toString();
    }

    /**
     * The callback must directly implement CLCallback with a concrete type argument (an anonymous
     * class); the answer is read as that type.
     */
    @SuppressWarnings("unchecked")
    private static <T> Class<T> typeArgument(CLCallback<T> callback) {
        // Reads the first interface of the callback's class, so new CLCallback<SMBLoginResult>()
        // {…} yields SMBLoginResult.class. A null callback throws NullPointerException, and a
        // class implementing no interface directly throws ArrayIndexOutOfBoundsException. A
        // lambda, whose interface has no type argument, throws ClassCastException, as does a type
        // variable or generic type in place of a class.
        return (Class<T>) ((ParameterizedType) callback.getClass().getGenericInterfaces()[0])
                .getActualTypeArguments()[0];
    }

    private <T> void post(String path, JSONObject params, CLCallback<T> callback) {
        // Arguments are evaluated left to right, so the body is signed before the type argument is
        // read; if typeArgument throws, nothing is sent.
        request(domain(), path, signed(params), typeArgument(callback), callback);
    }

    @Deprecated
    @Override
    public <T extends SMBGetStoreResult> void queryStoreByName(final String account, final String accountId, final String storeId, final String storeType, final CLCallback<T> callback) {
        // params starts as an empty object, so if clientParams throws, post still signs and sends
        // a body holding only sig. A put that fails later sends the fields put so far; every
        // method below follows this pattern.
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("account", account);
            params.put("account_id", accountId);
            params.put("store_id", storeId);
            params.put("store_type", storeType);
        } catch (JSONException e) {
            CLLog.e(TAG, "queryStoreByName param error: " + e.getMessage());
        }
        post(URL_QUERY_STORE_BY_NAME, params, callback);
    }

    /**
     * devIds is one string under dev_ids, not an array like device_ids in gbSmbDeviceInfoGB.
     */
    @Override
    public <T extends ShareOrgBranch> void queryShareStoreByDeviceIds(final String devIds, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("dev_ids", devIds);
        } catch (JSONException e) {
            CLLog.e(TAG, "queryShareStoreByDeviceIds param error: " + e.getMessage());
        }
        post(URL_QUERY_SHARE_STORE_BY_DEVICE_IDS, params, callback);
    }

    /**
     * Only account is added to the client fields; the answer is read as the callback's own type, a
     * subtype of SMBGetStoreResult.
     */
    @Override
    public <T extends SMBGetStoreResult> void queryStore(final String account, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("account", account);
        } catch (JSONException e) {
            CLLog.e(TAG, "queryStore param error: " + e.getMessage());
        }
        post(URL_QUERY_STORE, params, callback);
    }

    /**
     * store_name is sent as given, with no trimming or empty check here.
     */
    @Override
    public <T extends SMBSearchStoreListResult> void smbGetQueryStore(final String storeName, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("store_name", storeName);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbGetQueryStore param error: " + e.getMessage());
        }
        post(URL_SMB_GET_QUERY_STORE, params, callback);
    }

    /**
     * Sends only the client fields and sig.
     */
    @Override
    public <T extends SmbStoreRoot> void getStoreRoot(final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
        } catch (JSONException e) {
            CLLog.e(TAG, "getStoreRoot param error: " + e.getMessage());
        }
        post(URL_GET_STORE_ROOT, params, callback);
    }

    /**
     * operation_type is the only field added to the client fields.
     */
    @Override
    public <T extends SMBGetDeviceListResult> void smbGetDeviceList(final Context context, final String operationType, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("operation_type", operationType);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbGetDeviceList param error: " + e.getMessage());
        }
        post(URL_SMB_GET_DEVICE_LIST, params, callback);
    }

    /**
     * Selects by store and group id; a null one drops its key from the signed body.
     */
    @Override
    public <T extends GetDeviceListResult> void smbGetDeviceSecondList(final String storeId, final String groupId, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("store_id", storeId);
            params.put("group_id", groupId);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbGetDeviceSecondList param error: " + e.getMessage());
        }
        post(URL_SMB_GET_DEVICE_SECOND_LIST, params, callback);
    }

    /**
     * device_ids is a JSON array of the list in order, and it sits beside the client's device_id
     * key without replacing it.
     */
    @Override
    public <T extends SMBGetDeviceListResult> void gbSmbDeviceInfoGB(final String tenantId, final String tenantToken, final List<String> deviceIds, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("tenant_id", tenantId);
            params.put("tenant_token", tenantToken);
            params.put("device_ids", new JSONArray(deviceIds));
        } catch (JSONException e) {
            CLLog.e(TAG, "gbSmbDeviceInfoGB param error: " + e.getMessage());
        }
        post(URL_GB_SMB_DEVICE_INFO_G_B, params, callback);
    }

    /**
     * tenant_token goes in the body, so sig covers it along with branch_id and group_id.
     */
    @Override
    public <T extends GBGetDeviceListResult> void gbGetDeviceList(final String tenantId, final String tenantToken, final String branchId, final String groupId, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("tenant_id", tenantId);
            params.put("tenant_token", tenantToken);
            params.put("branch_id", branchId);
            params.put("group_id", groupId);
        } catch (JSONException e) {
            CLLog.e(TAG, "gbGetDeviceList param error: " + e.getMessage());
        }
        post(URL_GB_GET_DEVICE_LIST, params, callback);
    }

    /**
     * group_ids becomes a JSON array, so [g1, g2] is sent as ["g1","g2"].
     */
    @Override
    public <T extends SMBGetStoreAllCountResult> void getStoreAllDeviceCount(final String operationType, final List<String> groupIds, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("operation_type", operationType);
            params.put("group_ids", new JSONArray(groupIds));
        } catch (JSONException e) {
            CLLog.e(TAG, "getStoreAllDeviceCount param error: " + e.getMessage());
        }
        post(URL_GET_STORE_ALL_DEVICE_COUNT, params, callback);
    }

    /**
     * The put of device_id replaces the device UUID from clientParams with deviceId, so the body
     * holds one device_id, the target device, and sig covers that value.
     */
    @Override
    public <T extends SmbDeviceAddGroupResult> void smbDeviceAddGroup(final String deviceId, final String tenantId, final String tenantToken, final String branchId, final String groupId, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("device_id", deviceId);
            params.put("tenant_id", tenantId);
            params.put("tenant_token", tenantToken);
            params.put("branch_id", branchId);
            params.put("group_id", groupId);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbDeviceAddGroup param error: " + e.getMessage());
        }
        post(URL_SMB_DEVICE_ADD_GROUP, params, callback);
    }

    /**
     * As in smbDeviceAddGroup, deviceId overwrites the client device_id; no tenant_token is sent
     * here.
     */
    @Override
    public <T extends SmbDeleteGroupDeviceResult> void smbDeleteGroupDevice(final String deviceId, final String tenantId, final String branchId, final String groupId, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("device_id", deviceId);
            params.put("tenant_id", tenantId);
            params.put("branch_id", branchId);
            params.put("group_id", groupId);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbDeleteGroupDevice param error: " + e.getMessage());
        }
        post(URL_SMB_DELETE_GROUP_DEVICE, params, callback);
    }

    /**
     * Lists by tenant and branch with the tenant token; there is no group_id field.
     */
    @Override
    public <T extends SmbGroupDeviceListResult> void smbGetGroupDeviceList(final String tenantId, final String tenantToken, final String branchId, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("tenant_id", tenantId);
            params.put("tenant_token", tenantToken);
            params.put("branch_id", branchId);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbGetGroupDeviceList param error: " + e.getMessage());
        }
        post(URL_SMB_GET_GROUP_DEVICE_LIST, params, callback);
    }

    /**
     * Builds the same body as smbGetDeviceList, with the answer read as a subtype of
     * SMBGetStoreListResult.
     */
    @Override
    public <T extends SMBGetStoreListResult> void smbGetStoreList(final String operationType, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("operation_type", operationType);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbGetStoreList param error: " + e.getMessage());
        }
        post(URL_SMB_GET_STORE_LIST, params, callback);
    }

    /**
     * Sends only tenant_id beyond the client fields, and nothing is changed locally here.
     */
    @Override
    public <T extends SMBRequestResult> void smbLogout(final String tenantId, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("tenant_id", tenantId);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbLogout param error: " + e.getMessage());
        }
        post(URL_SMB_LOGOUT, params, callback);
    }

    /**
     * password, code and region_code are placed as given, and sig is computed over the text that
     * contains them.
     */
    @Override
    public <T extends SMBLoginResult> void gbLogin(final String storeId, final String password, final String inType, final String code, final String regionCode, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("store_id", storeId);
            params.put("password", password);
            params.put("in_type", inType);
            params.put("code", code);
            params.put("region_code", regionCode);
        } catch (JSONException e) {
            CLLog.e(TAG, "gbLogin param error: " + e.getMessage());
        }
        post(URL_GB_LOGIN, params, callback);
    }

    /**
     * Unlike smbGbChangePassword, no old password is sent, only store id, tenant id and the new
     * password.
     */
    @Override
    public <T extends SMBRequestResult> void smbResetPassword(final String storeId, final String tenantId, final String password, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("store_id", storeId);
            params.put("tenant_id", tenantId);
            params.put("password", password);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbResetPassword param error: " + e.getMessage());
        }
        post(URL_SMB_RESET_PASSWORD, params, callback);
    }

    /**
     * Both passwords go in the same body, old_password before new_password, then tenant_id.
     */
    @Override
    public <T extends ChangePasswordResult> void smbGbChangePassword(final String oldPassword, final String newPassword, final String tenantId, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("old_password", oldPassword);
            params.put("new_password", newPassword);
            params.put("tenant_id", tenantId);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbGbChangePassword param error: " + e.getMessage());
        }
        post(URL_SMB_GB_CHANGE_PASSWORD, params, callback);
    }

    /**
     * deviceId replaces the client device_id, as in smbDeviceAddGroup, so the target device is
     * what goes under that key.
     */
    @Override
    public <T extends SMBRequestResult> void smbUpdateDeviceName(final String tenantId, final String deviceId, final String deviceName, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("tenant_id", tenantId);
            params.put("device_id", deviceId);
            params.put("device_name", deviceName);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbUpdateDeviceName param error: " + e.getMessage());
        }
        post(URL_SMB_UPDATE_DEVICE_NAME, params, callback);
    }

    /**
     * Only name is added; the result type is a ForgetPasswordResult subtype.
     */
    @Override
    public <T extends ForgetPasswordResult> void smbForgetPassword(final String name, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("name", name);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbForgetPassword param error: " + e.getMessage());
        }
        post(URL_SMB_FORGET_PASSWORD, params, callback);
    }

    /**
     * verify_code and vc are separate keys holding the two string arguments as given.
     */
    @Override
    public <T extends SMBCheckVerifyCodeResult> void checkVerifyCode(final String accountName, final String verifyCode, final String vc, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("account_name", accountName);
            params.put("verify_code", verifyCode);
            params.put("vc", vc);
        } catch (JSONException e) {
            CLLog.e(TAG, "checkVerifyCode param error: " + e.getMessage());
        }
        post(URL_CHECK_VERIFY_CODE, params, callback);
    }

    /**
     * Builds the same body as smbLogout, tenant_id only, but sends it to the store list path.
     */
    @Override
    public <T extends SMBGetStoreListResult> void gbGetStoreList(final String tenantId, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("tenant_id", tenantId);
        } catch (JSONException e) {
            CLLog.e(TAG, "gbGetStoreList param error: " + e.getMessage());
        }
        post(URL_GB_GET_STORE_LIST, params, callback);
    }

    /**
     * Async form of smbGetSharedDeviceListGbSync, with the same fields on the path without the
     * _sync suffix.
     */
    @Override
    public <T extends SmbGetShareDeviceInfo> void smbGetSharedDeviceListGb(final String tenantId, final String account, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("tenant_id", tenantId);
            params.put("account", account);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbGetSharedDeviceListGb param error: " + e.getMessage());
        }
        post(URL_SMB_GET_SHARED_DEVICE_LIST_GB, params, callback);
    }

    /**
     * With no callback to read a type from, the class is passed directly with a null callback, and
     * the result is whatever request returns for it.
     */
    @Override
    public SmbGetShareDeviceInfo smbGetSharedDeviceListGbSync(final String tenantId, final String account) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("tenant_id", tenantId);
            params.put("account", account);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbGetSharedDeviceListGbSync param error: " + e.getMessage());
        }
        return request(domain(), URL_SMB_GET_SHARED_DEVICE_LIST_GB_SYNC, signed(params), SmbGetShareDeviceInfo.class, null);
    }

    /**
     * app_scope is sent as given beside tenant, account and store name.
     */
    @Override
    public <T extends SMBGetStoreListResult> void queryBranchListByName(final String tenantId, final String account, final String storeName, final String appScope, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("tenant_id", tenantId);
            params.put("account", account);
            params.put("store_name", storeName);
            params.put("app_scope", appScope);
        } catch (JSONException e) {
            CLLog.e(TAG, "queryBranchListByName param error: " + e.getMessage());
        }
        post(URL_QUERY_BRANCH_LIST_BY_NAME, params, callback);
    }

    /**
     * dev_id is a separate key from the client's device_id, so both reach the server here.
     */
    @Override
    public <T extends SMBRequestResult> void smbCancelShare(final String devId, final String tenantId, final String account, final String appScope, final CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params = clientParams();
            params.put("dev_id", devId);
            params.put("tenant_id", tenantId);
            params.put("account", account);
            params.put("app_scope", appScope);
        } catch (JSONException e) {
            CLLog.e(TAG, "smbCancelShare param error: " + e.getMessage());
        }
        post(URL_SMB_CANCEL_SHARE, params, callback);
    }
}
