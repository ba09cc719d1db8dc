/*
 * Holds the table name, column names and content URIs for the camera table, shared by the
 * provider, the open helper and the helper class. The authority and both URIs stay null until
 * initAuthority is called with the app package. It must therefore run before any resolver call
 * that uses CONTENT_URI, CONTENT_ID_URI_BASE or AUTHORITY.
 */
package com.priberio.devicecomponents.database;

import android.net.Uri;

public abstract class CameraContract {
    public static String packageName = "";
    //authority
    public static String AUTHORITY;
    public static final String SCHEME = "content://";
    public static final String PATH_CAMERA = "camera";
    public static final String PATH_CAMERA_ID = "camera/id/";
    /**
     * Both URIs are set by initAuthority. CONTENT_ID_URI_BASE ends with a slash so the provider
     * can append a new row id to it.
     */
    public static Uri CONTENT_URI;
    public static Uri CONTENT_ID_URI_BASE;
    //表名
    public static final String TABLE_NAME = "camera";
    //字段
    public static final String Email = "email";
    public static final String Name = "name";
    public static final String ResourceId = "resourceid";
    public static final String Online = "online";
    public static final String ThumbnailUrl = "thumbnailurl";
    public static final String Feature = "feature";
    public static final String TimeZone = "timezone";
    public static final String DVRDays = "dvrdays";
    public static final String DVRStatus = "dvrstatus";
    public static final String TimeStamp = "timestamp";
    public static final String HDVideo = "hdvideo";
    public static final String ShareStatus = "sharestatus";
    public static final String ShareId = "shareid";
    public static final String SupportLiveCtrl = "supportLiveCtrl";
    public static final String SupportViewTimeline = "supportViewTimeline";
    public static final String Model = "model";
    public static final String CameraModelId = "cameraModelId";
    public static final String DeviceAbilities = "deviceAbilities";
    public static final String WebCamDid = "webCamDId";
    public static final String DeviceAddSource = "deviceAddSource";

    public static final String AbilityAI= "abilityAI";


    public static final String SettingExtends = "settingExtends";

    /**
     * Default projection the provider uses when a query passes null. The reader looks every column
     * up by name, so the order here does not have to match the table's column order.
     */
    public static final String[] Columns = new String[]{"_id",Email,Name,
            ResourceId,Online, ThumbnailUrl, Feature, TimeZone,
            DVRDays,DVRStatus,TimeStamp,HDVideo,ShareStatus, ShareId,SupportLiveCtrl,
            SupportViewTimeline, Model, CameraModelId, DeviceAbilities ,WebCamDid,
            DeviceAddSource,
            AbilityAI,

            SettingExtends
    };

    public static void initAuthority(String pkg) {
        packageName = pkg;
        //authority
        AUTHORITY = packageName + ".com.priberio.provider";
        CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + "/" + PATH_CAMERA);
        CONTENT_ID_URI_BASE = Uri.parse(SCHEME + AUTHORITY + "/" + PATH_CAMERA_ID);
    }
}
