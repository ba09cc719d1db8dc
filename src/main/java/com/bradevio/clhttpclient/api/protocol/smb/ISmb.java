/*
 * Declares store, group, device and account requests. Every method except
 * smbGetSharedDeviceListGbSync returns nothing and delivers a result model through a CLCallback,
 * with a type parameter bounded by that model so the caller can receive a subclass. Tenant-scoped
 * calls take tenantId. Some, such as gbGetDeviceList, smbDeviceAddGroup and smbGetGroupDeviceList,
 * also require tenantToken, while smbDeleteGroupDevice takes tenantId alone. Device and group sets
 * are passed as List<String> to gbSmbDeviceInfoGB and getStoreAllDeviceCount, but
 * queryShareStoreByDeviceIds takes its ids as a single String.
 */
package com.bradevio.clhttpclient.api.protocol.smb;

import android.content.Context;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IBaseConfig;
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

import java.util.List;

/**
 * smbGetDeviceList is the only method that takes an Android Context, and queryBranchListByName and
 * smbCancelShare are the only ones with an appScope argument. smbGetStoreList, gbGetStoreList and
 * queryBranchListByName all deliver SMBGetStoreListResult. The first is keyed by operationType,
 * the second by tenantId, and the third by tenantId, account, storeName and appScope.
 */
public interface ISmb extends IBaseConfig {
    /**
     * Marked deprecated. queryStore delivers the same SMBGetStoreResult but takes only the
     * account, without accountId, storeId or storeType.
     */
    @Deprecated
    <T extends SMBGetStoreResult> void queryStoreByName(final String account, final String accountId, final String storeId, final String storeType, final CLCallback<T> callback);

    <T extends ShareOrgBranch> void queryShareStoreByDeviceIds(final String devIds, final CLCallback<T> callback);

    <T extends SMBGetStoreResult> void queryStore(final String account, final CLCallback<T> callback);

    <T extends SMBSearchStoreListResult> void smbGetQueryStore(final String storeName, final CLCallback<T> callback);

    <T extends SmbStoreRoot> void getStoreRoot(final CLCallback<T> callback);

    <T extends SMBGetDeviceListResult> void smbGetDeviceList(final Context context, final String operationType, final CLCallback<T> callback);

    <T extends GetDeviceListResult> void smbGetDeviceSecondList(final String storeId, final String groupId, final CLCallback<T> callback);

    <T extends SMBGetDeviceListResult> void gbSmbDeviceInfoGB(final String tenantId, final String tenantToken, final List<String> deviceIds, final CLCallback<T> callback);

    <T extends GBGetDeviceListResult> void gbGetDeviceList(final String tenantId, final String tenantToken, final String branchId, final String groupId, final CLCallback<T> callback);

    <T extends SMBGetStoreAllCountResult> void getStoreAllDeviceCount(final String operationType, final List<String> groupIds, final CLCallback<T> callback);

    <T extends SmbDeviceAddGroupResult> void smbDeviceAddGroup(final String deviceId, final String tenantId, final String tenantToken, final String branchId, final String groupId, final CLCallback<T> callback);

    <T extends SmbDeleteGroupDeviceResult> void smbDeleteGroupDevice(final String deviceId, final String tenantId, final String branchId, final String groupId, final CLCallback<T> callback);

    <T extends SmbGroupDeviceListResult> void smbGetGroupDeviceList(final String tenantId, final String tenantToken, final String branchId, final CLCallback<T> callback);

    <T extends SMBGetStoreListResult> void smbGetStoreList(final String operationType, final CLCallback<T> callback);

    <T extends SMBRequestResult> void smbLogout(final String tenantId, final CLCallback<T> callback);

    <T extends SMBLoginResult> void gbLogin(final String storeId, final String password, final String inType, final String code, final String regionCode, final CLCallback<T> callback);

    <T extends SMBRequestResult> void smbResetPassword(final String storeId, final String tenantId, final String password, final CLCallback<T> callback);

    <T extends ChangePasswordResult> void smbGbChangePassword(final String oldPassword, final String newPassword, final String tenantId, final CLCallback<T> callback);

    <T extends SMBRequestResult> void smbUpdateDeviceName(final String tenantId, final String deviceId, final String deviceName, final CLCallback<T> callback);

    <T extends ForgetPasswordResult> void smbForgetPassword(final String name, final CLCallback<T> callback);

    <T extends SMBCheckVerifyCodeResult> void checkVerifyCode(final String accountName, final String verifyCode, final String vc, final CLCallback<T> callback);

    <T extends SMBGetStoreListResult> void gbGetStoreList(final String tenantId, final CLCallback<T> callback);

    <T extends SmbGetShareDeviceInfo> void smbGetSharedDeviceListGb(final String tenantId, final String account, final CLCallback<T> callback);

    /**
     * The one synchronous method: it takes the same tenantId and account as
     * smbGetSharedDeviceListGb but returns the shared device info itself instead of taking a
     * callback. It therefore has no type parameter, and the caller's thread receives the value
     * directly.
     */
    SmbGetShareDeviceInfo smbGetSharedDeviceListGbSync(final String tenantId, final String account);

    <T extends SMBGetStoreListResult> void queryBranchListByName(final String tenantId, final String account, final String storeName, final String appScope, final CLCallback<T> callback);

    <T extends SMBRequestResult> void smbCancelShare(final String devId, final String tenantId, final String account, final String appScope, final CLCallback<T> callback);
}
