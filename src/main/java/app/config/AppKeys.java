/*
 * Gathers the keys the app shares: int result and request codes, unprefixed preference and
 * notification names, and many string keys that start with AppInfo.Intent_Action_Prefix. The
 * prefixed values are not compile-time constants because the prefix is not one. They are therefore
 * evaluated when this class initializes, which first initializes AppInfo and copies its prefix at
 * that moment. Unprefixed String and int constants are compile-time constants that Java inlines
 * into callers, so changing one takes effect only after every user is recompiled.
 */
package app.config;

@SuppressWarnings("ALL")
public class AppKeys {
    /**
     * These codes must stay pairwise distinct because they are matched against each other. Being
     * compile-time int constants, they are copied into each caller at build time.
     */
    public static final int ADD_CAMERA_ERROR_BIND_BY_OTHER = 5019;
    public static final int ADD_CAMERA_ERROR_BIND_TOO_FREQUENT = 5018;
    public static final int ADD_CAMERA_ERROR_QR_ADDED_BY_SELF = 1112;
    public static final int ADD_CAMERA_ERROR_QR_SERIAL_NUMBER_USED = 1114;
    public static final int ADD_CAMERA_ERROR_SERIAL_NUMBER_USED = 5024;

    /**
     * These preference names use no prefix, so their values are the same whatever package name is
     * set. They also do not depend on when AppInfo initializes.
     */
    public static final String Preference_PTZUploadInfo = "PTZUploadInfo";
    public static final String Preference_AppConfigManager = "AppConfigManager";
    public static final String Preference_GETUI_PUSH = "GETUI_PUSH";
    public static final String Preference_GUIDE_LIVE_PTZ = "GUIDE_LIVE_PTZ";
    public static final String Preference_GUIDE_LIVE_FISH_EYE = "GUIDE_LIVE_FISH_EYE";
    public static final String Preference_GUIDE_LIVE_FISH_EYE_MODE = "GUIDE_LIVE_FISH_EYE_MODE";
    public static final String Preference_GUIDE_LIVE_NORMAL = "GUIDE_LIVE_NORMAL";
    public static final String Preference_RateTimestamp = "RateTimestamp";
    public static final String Preference_Environment = "Environment";
    public static final String Preference_AccountConfig = "AccountConfig";
    public static final String Preference_DisplayH5PageTips = "DisplayH5PageTips";
    public static final String Preference_LivePreviewMute = "LivePreviewMute";
    public static final String Preference_GeneralInfo = "GeneralInfo";
    public static final String Preference_COMMON_MSG_URL = "COMMON_MSG_URL";
    public static final String Preference_SHOW_PRIVACY_POLICY = "SHOW_PRIVACY_POLICY";

    /**
     * These two are plain literals like the preference names above, not prefixed keys.
     */
    public static final String BottomTabInfo = "BottomTabInfo";
    public static final String MinePageInfo = "MinePageInfo";

    //Media notification keys
    public static final String MEDIA_NOTIFICATION_CONTENT = "media_notification_content";
    /**
     * This value does not follow the media_notification_ pattern of its neighbours. Code matching
     * it must use this exact text.
     */
    public static final String TYPE_ONE_BUTTON_CALL = "cam_call";
    public static final String MEDIA_NOTIFICATION_SOUND_WARNING = "media_notification_sound_warning";
    public static final String MEDIA_NOTIFICATION_CALL = "media_notification_call";
    public static final String MEDIA_NOTIFICATION_ALARM = "media_notification_alarm";
    public static final String MEDIA_NOTIFICATION_ONE_TOUCH_CALL = "media_notification_one_touch_call";

    /**
     * The prefix is read once during AppKeys initialization. For example, with a prefix of "a.b."
     * this key becomes "a.b.region" and keeps that value for the rest of the process.
     */
    public static final String REGION = AppInfo.Intent_Action_Prefix + "region";

    //close app
    public static final String CLOSE_ALL_ACTIVITY = AppInfo.Intent_Action_Prefix + "close.activities";

    //play_beep
    public static final String KEY_PLAY_BEEP = "preferences_play_beep";
    //vibrate
    public static final String KEY_VIBRATE = "preferences_vibrate";
    //auto_focus
    public static final String KEY_AUTO_FOCUS = "preferences_auto_focus";
    // disable continuous-video focus modes
    public static final String KEY_DISABLE_CONTINUOUS_FOCUS = "preferences_disable_continuous_focus";
    // QR Code
    public static final String KEY_DECODE_QR = "preferences_decode_QR";
    // Data Matrix
    public static final String KEY_DECODE_DATA_MATRIX = "preferences_decode_Data_Matrix";
    // Aztec
    public static final String KEY_DECODE_AZTEC = "preferences_decode_Aztec";
    // PDF417
    public static final String KEY_DECODE_PDF417 = "preferences_decode_PDF417";
    // 1D Product
    public static final String KEY_DECODE_1D_PRODUCT = "preferences_decode_1D_product";
    // 1D Industrial
    public static final String KEY_DECODE_1D_INDUSTRIAL = "preferences_decode_1D_industrial";
    // USE THIRD ADS
    public static final String USE_THIRD_ADS = AppInfo.Intent_Action_Prefix + "USE_THIRD_ADS";
    /**
     * The same prefixing applies here. With prefix "a.b." the value is "a.b.ADS_SHOW_SUCCESS", and
     * the suffix keeps the case written in the literal.
     */
    public static final String ADS_SHOW_SUCCESS = AppInfo.Intent_Action_Prefix + "ADS_SHOW_SUCCESS";
    /**
     * The suffix is concatenated without adding a separator, because the prefix already ends in a
     * dot.
     */
    public static final String HOME_FROM_LIVE = AppInfo.Intent_Action_Prefix + "HOME_FROM_LIVE";
    //default use third ads
    public static final String USE_THIRD_ADS_DEFAULT = AppInfo.Intent_Action_Prefix + "USE_THIRD_ADS_DEFAULT";
    //re login
    public static final String RELOGIN = AppInfo.Intent_Action_Prefix + "RELOGIN";
    //source id
    public static final String SRCID = AppInfo.Intent_Action_Prefix + "src";
    //is Cloud free
    public static final String IS_CLOUD_FREE = AppInfo.Intent_Action_Prefix + "IS_CLOUD_FREE";
    /**
     * Keys that differ only in their suffix must keep distinct suffixes, since the shared prefix
     * cannot tell them apart.
     */
    public static final String IS_FROM_SPLASH = AppInfo.Intent_Action_Prefix + "IS_FROM_SPLASH";
    /**
     * Prefixed like the keys around it, so its final text exists only at runtime and cannot be
     * used in a switch on String constants.
     */
    public static final String BASE_STATION_MAC = AppInfo.Intent_Action_Prefix + "BASE_STATION_MAC";
    public static final String CHANNEL_ID = AppInfo.Intent_Action_Prefix + "CHANNEL_ID";
    public static final String TO_NOTIFY = AppInfo.Intent_Action_Prefix + "TO_NOTIFY";

    //channel no
    public static final String CHANNEL_NO = AppInfo.Intent_Action_Prefix + "CHANNEL_NO";
    //parent mac
    public static final String PARENT_MAC = AppInfo.Intent_Action_Prefix + "PARENT_MAC";
    /**
     * Prefixed key; its value becomes known only once AppKeys has been initialized.
     */
    public static final String IS_FROM_SHARE = AppInfo.Intent_Action_Prefix + "IS_FROM_SHARE";
    /**
     * The name is only a key; the number it carries is supplied by whoever puts it.
     */
    public static final String MAX_SUB_NO = AppInfo.Intent_Action_Prefix + "MAX_SUB_NO";
    /**
     * Unlike the prefixed keys on either side, this is a plain literal and a compile-time
     * constant.
     */
    public static final String AP_CONNECTED = "ap_connected";
    /**
     * Prefixed again, so writer and reader must both refer to this field to get the same text.
     */
    public static final String AP_KEY3 = AppInfo.Intent_Action_Prefix + "AP_KEY3";

    /**
     * These int codes live in the same class but are separate numbers. Each needs a value distinct
     * from any code compared against it in the same place.
     */
    public static final int SHOW_AP_CONNECTED = 10017;

    /**
     * Another request or result code kept apart from SHOW_AP_CONNECTED by its value.
     */
    public static final int STARTFLOWSAVER = 10013;

    /**
     * 0 is also Java's default int value, so a start-type field or variable that is never set
     * reads as this value.
     */
    public static final int STARTBYNORMAL = 0;

    /**
     * Paired with STARTBYNORMAL. The two values must differ so the start cases stay
     * distinguishable.
     */
    public static final int STARTBYNOTIFICATION = 1;

    /**
     * These two are unprefixed literals, so their values do not depend on the package name.
     */
    public static final String GATEWAY = "Gateway";
    public static final String ARCSOFTCLOUD = "ArcSoftCloud";

    //开始时间
    public static final String STARTTIME = AppInfo.Intent_Action_Prefix + "starttime";
    //结束时间
    public static final String ENDTIME = AppInfo.Intent_Action_Prefix + "endtime";
    /**
     * The suffix is lower case here, while many neighbouring keys use upper-case suffixes. Both
     * the text and the case are part of the key.
     */
    public static final String PATH = AppInfo.Intent_Action_Prefix + "path";

    /**
     * Only the key name lives here; the data stored under it is supplied elsewhere.
     */
    public static final String ACCOUNT_BEAN = AppInfo.Intent_Action_Prefix + "account_bean";

    /**
     * Like CLOUDTOKEN below, this holds only the name of a key, built from the prefix, not any
     * credential value.
     */
    public static final String PASSWORD = AppInfo.Intent_Action_Prefix + "password";

    /**
     * Same shape: prefix plus a lower-case suffix.
     */
    public static final String CLOUDTOKEN = AppInfo.Intent_Action_Prefix + "cloudtoken";

    /**
     * Prefixed key for passing a name between screens or components.
     */
    public static final String DEVICENAME = AppInfo.Intent_Action_Prefix + "devicename";

    /**
     * This and STARTRESULT share the prefix and differ only in their suffix.
     */
    public static final String FROMPLAYER = AppInfo.Intent_Action_Prefix + "fromplayer";
    /**
     * Prefixed key; evaluated during AppKeys initialization like the rest.
     */
    public static final String STARTRESULT = AppInfo.Intent_Action_Prefix + "startresult";
    //是否改过密码
    public static final String PASSWORDCHANGED = AppInfo.Intent_Action_Prefix + "passwordchanged";
    //缩略图是否读过缓存
    public static final String THUMBNAILCACHE = AppInfo.Intent_Action_Prefix + "thumbnailcache";
    //相册类型
    public static final String ALBUM_TYPE = AppInfo.Intent_Action_Prefix + "ALBUM_TYPE";
    /**
     * The suffixes differ, so this and CLOUD_DOWNLOAD_PATH give two separate keys even though one
     * name extends the other.
     */
    public static final String CLOUD_DOWNLOAD = AppInfo.Intent_Action_Prefix + "CLOUD_DOWNLOAD";
    /**
     * Reaches the same "_PATH" suffix pattern as its neighbour while staying a separate key.
     */
    public static final String CLOUD_DOWNLOAD_PATH = AppInfo.Intent_Action_Prefix + "CLOUD_DOWNLOAD_PATH";
    /**
     * Mixed-case suffix, kept exactly as written.
     */
    public static final String WifiNetworkName = AppInfo.Intent_Action_Prefix + "WifiNetworkName";
    //添加设备完毕
    public static final String ADD_DEVICE_FINISH = AppInfo.Intent_Action_Prefix + "AddDeviceFinish";
    /**
     * Many keys in this run use mixed-case suffixes taken literally, for example "a.b.LoginWith"
     * with prefix "a.b.".
     */
    public static final String LOGINWITH = AppInfo.Intent_Action_Prefix + "LoginWith";
    /**
     * The field name and its suffix have the same text here, unlike most neighbours whose names
     * are upper case.
     */
    public static final String InvalidToken = AppInfo.Intent_Action_Prefix + "InvalidToken";
    /**
     * The suffix text differs from the upper-case field name, so matching must go through this
     * field rather than its name.
     */
    public static final String DELETEACCOUNTSUCCESS = AppInfo.Intent_Action_Prefix + "DeleteAccountSuccess";
    /**
     * Prefixed key for the completion of a setting save.
     */
    public static final String SAVESETTINGCOMPLETED = AppInfo.Intent_Action_Prefix + "SaveSettingCompleted";
    /**
     * Goes with FAMILY_PERSON_NAME below; both are prefixed.
     */
    public static final String FAMILY_PERSON_ID = AppInfo.Intent_Action_Prefix + "FAMILY_PERSON_ID";
    /**
     * Distinct from FAMILY_PERSON_ID only by its suffix.
     */
    public static final String FAMILY_PERSON_NAME = AppInfo.Intent_Action_Prefix + "FAMILY_PERSON_NAME";
    /**
     * The suffix is not capitalised the way the field name is.
     */
    public static final String TITLE = AppInfo.Intent_Action_Prefix + "Title";
    /**
     * The suffix text is written as "ContentType" and must be used as is.
     */
    public static final String CONTENT_TYPE = AppInfo.Intent_Action_Prefix + "ContentType";
    /**
     * Prefixed key; the field name is in capitals but the suffix is mixed case.
     */
    public static final String CONFIGRESULT = AppInfo.Intent_Action_Prefix + "ConfigResult";
    /**
     * Prefixed key for a list of Wi-Fi entries.
     */
    public static final String WIFIINFOLIST = AppInfo.Intent_Action_Prefix + "WifiInfoList";
    /**
     * Prefixed key marking that fetching Wi-Fi info has finished.
     */
    public static final String GETWIFIINFOCOMPLETED = AppInfo.Intent_Action_Prefix + "GetWifiInfoCompleted";
    /**
     * Prefixed key marking that setting the Wi-Fi account has finished.
     */
    public static final String SETWIFIACCOUNTCOMPLETED = AppInfo.Intent_Action_Prefix + "SetWifiAccountCompleted";
    /**
     * Prefixed key for deleting a camera.
     */
    public static final String DELETECAMERA = AppInfo.Intent_Action_Prefix + "DeleteCamera";
    //ShowTutorial
    public static final String SHOWTUTORIALAUTO = AppInfo.Intent_Action_Prefix + "ShowTutorialAuto";
    /**
     * These three keys share a "Device" suffix stem and differ only after it.
     */
    public static final String DEVICE_DENSITY = AppInfo.Intent_Action_Prefix + "DeviceDensity";
    /**
     * Height and width have separate keys so each value can be stored on its own.
     */
    public static final String DEVICE_HEIGHT_PIXEL = AppInfo.Intent_Action_Prefix + "DeviceHeightPixel";
    /**
     * Width counterpart of DEVICE_HEIGHT_PIXEL.
     */
    public static final String DEVICE_WIDTH_PIXEL = AppInfo.Intent_Action_Prefix + "DeviceWidthPixel";
    /**
     * Prefixed key; its suffix is lower case.
     */
    public static final String WARNNINGUSE3GNETWORK = AppInfo.Intent_Action_Prefix + "warnninguse3gnetwork";
    /**
     * Logout key whose suffix is in lower case.
     */
    public static final String Link_LOGOUT_COMPLETED = AppInfo.Intent_Action_Prefix + "logoutcompleted";
    /**
     * Prefixed key for an operation result.
     */
    public static final String OPERATIONRESULT = AppInfo.Intent_Action_Prefix + "OperationResult";
    /**
     * This and GETDEVICEPREVIEWTYPE differ only by the trailing "Type" in the suffix.
     */
    public static final String GETDEVICEPREVIEW = AppInfo.Intent_Action_Prefix + "GetDevicePreview";
    /**
     * Prefixed key; the suffix keeps the capitals written in the literal.
     */
    public static final String GETDELAYSRCID = AppInfo.Intent_Action_Prefix + "GetDelaySRCID";
    /**
     * Keys differ by full string value, so the extra suffix is enough to keep this separate from
     * GETDEVICEPREVIEW.
     */
    public static final String GETDEVICEPREVIEWTYPE = AppInfo.Intent_Action_Prefix + "GetDevicePreviewType";
    /**
     * A separate logout key from Link_LOGOUT_COMPLETED, with its own suffix.
     */
    public static final String UPNS_LOGOUT_COMPLETED = AppInfo.Intent_Action_Prefix + "UpnsLogoutCompleted";
    //update faceimprove
    public static final String UPDATEFACEIMPROVE = AppInfo.Intent_Action_Prefix + "updatefaceimprove";

    /**
     * This and CAMERA_STUB_STATUS share a stem but are separate keys.
     */
    public static final String UPDATE_CAMERA_STUB_STATUS = AppInfo.Intent_Action_Prefix + "UpdateCameraStubStatus";
    /**
     * Prefixed key paired by name with UPDATE_CAMERA_STUB_STATUS.
     */
    public static final String CAMERA_STUB_STATUS = AppInfo.Intent_Action_Prefix + "CameraStubStatus";
    /**
     * Prefixed key for a firmware update.
     */
    public static final String UPDATE_CAMERA_FIRMWARE = AppInfo.Intent_Action_Prefix + "UpdateCameraFirmware";
    /**
     * The suffix drops the word UPDATE that appears in the field name.
     */
    public static final String UPDATE_CLIENT_AVAILABLE = AppInfo.Intent_Action_Prefix + "ClientAvailable";

    /**
     * These three network keys use the field names as they are written, and their suffixes decide
     * the values.
     */
    public static final String Network_State_Changed = AppInfo.Intent_Action_Prefix + "NetworkStateChanged";
    /**
     * Prefixed key whose suffix differs from Network_State_Changed.
     */
    public static final String Network_Connected_Changed = AppInfo.Intent_Action_Prefix + "NetworkConnectedChanged";
    /**
     * The suffix is spelled "NetworkCurrentState", whatever the field name says.
     */
    public static final String Netwodk_Current_State = AppInfo.Intent_Action_Prefix + "NetworkCurrentState";
    //eventStartTime
    public static final String TIMELINE_EVENT_STARTTIME = AppInfo.Intent_Action_Prefix + "EventStartTime";
    //eventid
    public static final String TIMELINE_EVENT_ID = AppInfo.Intent_Action_Prefix + "EVENTID";
    //ReStartActicity
    public static final String PLAYER_RESTART_ACTICITY = AppInfo.Intent_Action_Prefix + "RestartActicity";
    //doorbell to openwake
    public static final String PLAYER_OPEN_DOOR_BELL_WAKEUP = AppInfo.Intent_Action_Prefix + "OpenDoorbellWakeup";

    /**
     * The suffix starts with a dot while the prefix already ends with one. With prefix "a.b." the
     * value is "a.b..title", two dots in a row, and the same holds for the other keys whose suffix
     * begins with a dot. Any code matching these must use the constant, not retyped text.
     */
    public static final String WebViewTitle = AppInfo.Intent_Action_Prefix + ".title";
    public static final String WebViewUrl = AppInfo.Intent_Action_Prefix + ".url";
    public static final String WebViewActivityFinishStyle = AppInfo.Intent_Action_Prefix + ".WebViewActivityFinishStyle";

    //toolbar padding
    public static final String WebViewTopBarPadding = AppInfo.Intent_Action_Prefix + ".TopBarPadding";
    /**
     * Same leading-dot pattern as above.
     */
    public static final String WebViewPostData = AppInfo.Intent_Action_Prefix + ".WebViewPostData";
    /**
     * This key also has a leading-dot suffix.
     */
    public static final String OnResumeNeedUpdate = AppInfo.Intent_Action_Prefix + ".OnResumeNeedUpdate";
    public static final String WebViewNeedPurchase = AppInfo.Intent_Action_Prefix + ".WebViewNeedPurchase";
    public static final String WebViewThemeData = AppInfo.Intent_Action_Prefix + ".WebViewThemeData";
    public static final String WebViewOffLineCache = AppInfo.Intent_Action_Prefix + ".WebViewOffLineCache";
    public static final String WebViewClearCacheReload = AppInfo.Intent_Action_Prefix + ".WebViewClearCacheReload";
    //LoadType
    public static final String WebViewLoadType = AppInfo.Intent_Action_Prefix + ".WebViewLoadType";
    /**
     * The leading-dot form continues up to this key.
     */
    public static final String WebViewNeedCheckNetWork = AppInfo.Intent_Action_Prefix + ".WebViewNeedCheckNetWork";
    /**
     * No leading dot from here on, so with prefix "a.b." the value is "a.b.WEIXIN_PAY_ACTION".
     */
    public static final String WEIXIN_PAY_ACTION = AppInfo.Intent_Action_Prefix + "WEIXIN_PAY_ACTION";
    /**
     * The suffix text is taken literally.
     */
    public static final String WENXIN_PAY_RESULT_CODE = AppInfo.Intent_Action_Prefix + "WENXIN_PAY_RESULT_CODE";
    /**
     * Lower camel case suffix.
     */
    public static final String REGISTER_VERIFICATION_CODE = AppInfo.Intent_Action_Prefix + "registerVerificationCode";
    public static final String CURRENT_TYPE = AppInfo.Intent_Action_Prefix + "currentType";
    public static final String INPUT_VERIFICATION_TYPE = AppInfo.Intent_Action_Prefix + "inputVerificationType";
    public static final String SELECT_COUNTRY = AppInfo.Intent_Action_Prefix + "selectCountry";
    /**
     * The field name and its suffix differ in spelling and case. The value comes only from the
     * suffix.
     */
    public static final String ACCCOUNT = AppInfo.Intent_Action_Prefix + "account";
    /**
     * The suffix spelling is used exactly as written.
     */
    public static final String LAST_LOGIN_ACCOUT = AppInfo.Intent_Action_Prefix + "lastLoginAccount";
    public static final String FRAGMENT_TYPE = AppInfo.Intent_Action_Prefix + "fragmentType";
    /**
     * Prefixed key; the suffix is in camel case.
     */
    public static final String SHOW_LOGIN_FRAGMENT_AFTER_ADS = AppInfo.Intent_Action_Prefix + "showLoginFragmentAfterAds";

    /**
     * Prefixed key for showing the live event list.
     */
    public static final String SHOW_LIVE_EVET_LIST = AppInfo.Intent_Action_Prefix + "SHOW_LIVE_EVET_LIST";
    /**
     * The suffix text is not the same as the field name, so only this field reproduces the key.
     */
    public static final String NEED_DELETE_HW_TOKEN = AppInfo.Intent_Action_Prefix + "NEED_DELTE_HW_TOKEN";
    /**
     * Prefixed key for the app's first start.
     */
    public static final String APP_FIRST_START = AppInfo.Intent_Action_Prefix + "APP_FIRST_START";
    public static final String GROUP_DATE = AppInfo.Intent_Action_Prefix + "GROUP_DATE";
    public static final String GROUP_FROM_CLOUD = AppInfo.Intent_Action_Prefix + "GROUP_FROM_CLOUD";
    public static final String GROUP_INDEX = AppInfo.Intent_Action_Prefix + "GROUP_INDEX";
    public static final String ALBUM_IS_OSD = AppInfo.Intent_Action_Prefix + "ALBUM_IS_OSD";
    /**
     * The suffix is "ResultActionWifiNetwork", without the underscore in the field name.
     */
    public static final String ResultAction_WifiNetwork = AppInfo.Intent_Action_Prefix + "ResultActionWifiNetwork";
    //EyeplusUpnsRingCallType
    public static final String EYEPLUSUPNSRINGCALLTYPE = AppInfo.Intent_Action_Prefix + "EyeplusUpnsRingCallType";
    //REFRESH_ALBUM
    public static final String REFRESH_ALBUM = AppInfo.Intent_Action_Prefix + "REFRESH_ALBUM";

    /**
     * Prefixed key with a camel case suffix.
     */
    public static final String IMG_BLUR = AppInfo.Intent_Action_Prefix + "imgBlur";

    /**
     * These four FILE_ keys share a stem and differ only in what follows it.
     */
    public static final String FILE_ID = AppInfo.Intent_Action_Prefix + "FILE_ID";
    public static final String FILE_REGION = AppInfo.Intent_Action_Prefix + "FILE_REGION";
    public static final String FILE_NAME = AppInfo.Intent_Action_Prefix + "FILE_NAME";
    public static final String FILE_THUMBNAIL = AppInfo.Intent_Action_Prefix + "FILE_THUMBNAIL";

    /**
     * The suffix is "isGateway", shorter than the field name suggests.
     */
    public static final String IS_GATEWAY_CAMERA = AppInfo.Intent_Action_Prefix + "isGateway";
    /*
     * 关闭所有已打开的web界面
     */
    public static final String CLOSE_ALL_WEB = AppInfo.Intent_Action_Prefix + "closeAllWeb";
    /**
     * Prefixed key with an upper-case suffix.
     */
    public static final String FRESH_ADS = AppInfo.Intent_Action_Prefix + "FRESH_ADS";
    /**
     * Prefixed key with an upper-case suffix.
     */
    public static final String UPDATE_MY_PERSON = AppInfo.Intent_Action_Prefix + "UPDATE_MY_PERSON";
    //底部tab切换语言
    public static final String UPDATE_BOTTOM_TAB_LOCALE = AppInfo.Intent_Action_Prefix + "UPDATE_BOTTOM_TAB_LOCALE";
    //apk更换版本
    public static final String UPDATE_BOTTOM_TAB_BY_VERSION = AppInfo.Intent_Action_Prefix + "UPDATE_BOTTOM_TAB_BY_VERSION";
    /**
     * Same prefixing, with an upper-case suffix.
     */
    public static final String UPDATE_MINE_TOP_BANNER = AppInfo.Intent_Action_Prefix + "UPDATE_MINE_TOP_BANNER";

    /**
     * The keys from here to LOOK_UP_SERVER all use upper-case suffixes equal to their field names.
     */
    public static final String DELETE_URL_CACHE_SUCCESS = AppInfo.Intent_Action_Prefix + "DELETE_URL_CACHE_SUCCESS";
    public static final String KILL_APP_TIME = AppInfo.Intent_Action_Prefix + "KILL_APP_TIME";
    public static final String CLOSE_CLOUD_BANNER_DATE = AppInfo.Intent_Action_Prefix + "CLOSE_CLOUD_BANNER_DATE";
    public static final String SHOW_NEW_VERSION_GUIDE = AppInfo.Intent_Action_Prefix + "SHOW_NEW_VERSION_GUIDE";
    public static final String USE_BETA_DOMAIN = AppInfo.Intent_Action_Prefix + "USE_BETA_DOMAIN";
    public static final String IGNORE_ADS = AppInfo.Intent_Action_Prefix + "IGNORE_ADS";
    public static final String MEMBER_TYPE = AppInfo.Intent_Action_Prefix + "MEMBER_TYPE";
    //是否是自己人
    public static final String FROM_SELF = AppInfo.Intent_Action_Prefix + "FROM_SELF";
    /**
     * This and the four TASK keys after it share the "_TASK" ending and differ only in the word
     * before it.
     */
    public static final String WATCH_VIDEO_TASK = AppInfo.Intent_Action_Prefix + "WATCH_VIDEO_TASK";
    public static final String VIEW_ALERT_TASK = AppInfo.Intent_Action_Prefix + "VIEW_ALERT_TASK";
    public static final String CLIP_VIDEO_TASK = AppInfo.Intent_Action_Prefix + "CLIP_VIDEO_TASK";
    public static final String VIEW_LIVE_TASK = AppInfo.Intent_Action_Prefix + "VIEW_LIVE_TASK";
    public static final String VIEW_MONEY_TASK = AppInfo.Intent_Action_Prefix + "VIEW_MONEY_TASK";
    /**
     * Prefixed key; the suffix is the same as the field name.
     */
    public static final String SPLASH_ADS_SHOW_RULE = AppInfo.Intent_Action_Prefix + "SPLASH_ADS_SHOW_RULE";
    /**
     * Prefixed key, last in the run of prefixed keys.
     */
    public static final String LOOK_UP_SERVER = AppInfo.Intent_Action_Prefix + "LOOK_UP_SERVER";

    /**
     * Unprefixed literal, a compile-time constant. Its text differs from its field name.
     */
    public static final String DECODED_CONTENT_KEY = "codedContent";

    /**
     * Unprefixed literal like DECODED_CONTENT_KEY, so it is inlined into callers and does not
     * depend on AppInfo.
     */
    public static final String COMMON_NOTIFICATION_REPLY_TYPE = "common_notification_reply_type";

}
