/*
 * Defines the names shared by DeviceDBOpenHelper and DeviceDBProvider: the camera table, its
 * column list and the content URIs. The authority and both URIs are built at run time from the
 * app's package name. They stay null until initAuthority is called, so it must run before either
 * URI is used.
 */
package com.privarex.devicecomponents.database;

import android.net.Uri;

public abstract class CameraContract {
    public static final String SCHEME = "content://";
    public static final String PATH_CAMERA = "camera";
    public static final String PATH_CAMERA_ID = PATH_CAMERA + "/id/";
    /**
     * Empty until initAuthority stores the app's package name here.
     */
    public static String packageName = "";
    public static String AUTHORITY;
    /**
     * The content:// style URL for this table
     */

    public static Uri CONTENT_URI;

    /**
     * Prefix ending in "camera/id/"; DeviceDBProvider.insert appends each new row id to it with
     * ContentUris.withAppendedId.
     */
    public static Uri CONTENT_ID_URI_BASE;

    public static final String TABLE_NAME = "camera";

    /**
     * DeviceDBProvider.query uses this array as the projection when none is given. Every name must
     * exist as a column created in onCreate or added in onUpgrade of DeviceDBOpenHelper, or such a
     * query fails. The order here does not have to match the table's column order.
     */
    public static final String[] Columns = {
            "_id",
            "email",
            "name",
            "resourceid",
            "channelno",
            "deviceid",
            "online",
            "livepreviewurl",
            "thumbnailurl",
            "latestdvrcheckedtime",
            "feature",
            "serviceid",
            "timezone",
            "dvrdays",
            "dvrstatus",
            "dvrservicename",
            "sortindex",
            "timestamp",
            "hdvideo",
            "storeId",
            "storeName",
            "cityName",
            "provinceName",
            "followType",
            "friendlyId",

            "provinceId",
            "cityId",
            "countryId",
            "companyId",
            "sharestatus",
            "shareid",
            "hemu_smb_store_token",
            "supportLiveCtrl",
            "supportViewTimeline",
            "parent_mac",

            "model",
            "device_tag",
            "sort_id",
            "g4_support",
            "device_model_type",
            "device_model",
            "is_dirmant",
            "device_type",
            "support_pre_point",
            "pre_point_count",

            "privPTZ",
            "privView",
            "serviceStatusNew",
            "sharePrivileges",

            "dvcSdevent",
            "directional_domain",
            "supportFullDuplexTalk",

            "dvcInterAccord",
            "dvcAutoCruise",
            "dvbSdCardSupportRelay",
            "dvbHWSP",
            "dvcSds",
            "ntf_wx_4",
            "ntf_wx_88",
            "ntf_wx_87",
            "key_issupportdvccolor",
            "key_dvccolor",
            "key_issupportdvcfwdtc",
            "key_dvcfwdtc",
            "key_issupportdvctempdtc",
            "key_dvctempdtc",
            "key_issupportdvcflatfcrec",
            "key_dvcflatfcrec",
            "key_issupportdvcremotectl",
            "key_dvcremotectl",
            "key_issupportdvcsiren",
            "key_dvcsiren",
            "key_dvcSim1",
            "key_dvcSim2",
            "sdCardStatus",
            "supportNewP2P",
            "settingProfile",
            "key_isSupportDvcCgsound",
            "key_isSupportDvcDbvr"
    };

    public static void initAuthority(String packageName){
        CameraContract.packageName = packageName;
        AUTHORITY = CameraContract.packageName + ".com.privarex.provider";
        CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + "/" + PATH_CAMERA);
        CONTENT_ID_URI_BASE = Uri.parse(SCHEME + AUTHORITY + "/" + PATH_CAMERA_ID);
    }
}
