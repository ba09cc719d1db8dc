/*
 * Holds shared string keys and integer codes that other classes read by name. The class has no
 * methods and no instance state, so it only supplies values. Every field except
 * Save_Record_File_Key is a static final String or int built from literals, which makes it a
 * compile-time constant that javac copies into each class using it. Changing such a value
 * therefore takes effect only where the using classes are recompiled.
 */
package com.priberio.common.util;

public class AppConstants {

    /**
     * The leading dot is part of the value, so a key typed by hand without it would not equal this
     * one; refer to the field instead of retyping the text.
     */
    public final static String ALIPAY_SUCCESS = ".AlipaySuccess";

    public static final String ALI_PAY_AUTO = ".AliPayAuto";

    /**
     * This key carries a leading dot, while ALWAYS_NOT_REQUEST_PERMISSION below has none, so the
     * two share no common prefix.
     */
    public static final String SHOULD_SHOW_REQUESTPERMISSION = ".ShouldShowRequestPermission";

    public static final String ALWAYS_NOT_REQUEST_PERMISSION = "alwaysNotRequestPermission";

    public static final String LOGIN_UID = ".loginUid";

    /**
     * These two values are bare snake_case words with no dot prefix, unlike most keys in this
     * class.
     */
    public static final String INTENT_PERSON_ID = "person_id";
    public static final String INTENT_QUERY_PERSON_INFO = "query_person_info";

    /**
     * The WebView keys begin with two dots, so ..url and .url are different strings; WebViewSource
     * further down is the plain word source and does not follow this pattern.
     */
    public static final String WebViewUrl = "..url";
    public static final String WebViewTitle = "..title";
    public static final String WebViewThemeData = "..WebViewThemeData";
    public static final String WebViewTopBarPadding = "..TopBarPadding";

    public static final String WebViewNeedPurchase = "..WebViewNeedPurchase";
    public static final String WebViewGlobalClose = "..WebViewGlobalClose";

    public static final String WebViewLoadType = "..WebViewLoadType";
    public static final String WebViewSource = "source";

    public static final String WebViewOffLineCache = "..WebViewOffLineCache";
    public static final String WebViewPostData = "..WebViewPostData";

    public static final String IS_SAVE_ACCOUNT = ".isSaveAccountToGoogle";

    /**
     * The value is not the field name in another case, so any lookup by literal must copy the
     * value, not the name.
     */
    public static final String BLURAMSCLOUD = "PriberioCloud";

    public static final String Preference_Aiassistpage_Rec_Quest = ".aiassistpage_rec_quest";
    public static final String Preference_Aiassistpage_shortcuts = ".aiassistpage_shortcuts";
    public static final String Preference_AI_RECOMMEND_EVENT = ".ai_recommend_event";

    public static final String Preference_AI_LABEL_MAX_COUNT = ".ai_label_max_count";
    public static final String Preference_Engagel_Message_Default = ".engagel_message_default";
    public static final String Preference_Preload_IdleDuration = ".preload_idle_duration";
    public static final String Preference_Preload_StreamCount = ".preload_stream_count";

    /**
     * Only the first of these three is dot-prefixed; appwidgetClick and eventId are bare camelCase
     * strings.
     */
    public static final String Preference_TIMELINE_MODE = ".TIMELINE_MODE";
    public static final String Preference_APPWIDGET_CLICK = "appwidgetClick";
    public static final String Preference_EVENTID = "eventId";

    /**
     * These keys have no leading dot, except Preference_SO_PAGESIZE at the end of the run, whose
     * value starts with one.
     */
    public static final String Preference_DebugConfig = "DebugConfig";
    public static final String Preference_RateTimestamp = "RateTimestamp";
    public static final String Preference_SystemVersion = "SystemVersion";
    public static final String Preference_Environment = "Environment";
    public static final String Preference_SHOW_PRIVACY_POLICY = "SHOW_PRIVACY_POLICY";
    public static final String Preference_SO_PAGESIZE = ".SO_PAGESIZE";

    public static final String Preference_IS_SHOW_SPLASH_GUIDE = ".IS_SHOW_SPLASH_GUIDE";

    public static final String Preference_Audio_Recorder = "AudioRecorder";
    public static final String Preference_Web_Local_Cache = "WebLocalCache";
    public static final String Preference_PtzPanoramaSize = "PtzPanoramaSize";
    public static final String Preference_GeneralInfo = "GeneralInfo";
    public static final String Preference_GeneralInfo_Without_USER = "GeneralInfoWithoutUser";
    public static final String Preference_Target_Alias = "Target_Alias";
    public static final String Preference_AutoLogin = "AutoLogin";
    public static final String Preference_AdvertCache = "AdvertCache";
    public static final String Preference_CameraListOrder = ".CameraListOrder";

    /**
     * The Preference_ prefix lives only in field names; no value in this class contains it, for
     * example Preference_OPER is just oper.
     */
    public static final String Preference_OPER = "oper";
    public static final String Preference_LINK_URL = "linkUrl";
    public static final String Preference_TPLKEY = "tplKey";
    public static final String Preference_Search_History = "Search_History";
    public static final String Preference_COMMON_PANORAMIC_CURRENT_ORIENTATION = "COMMON_panoramic_Current_Orientation";
    public static final String Preference_COMMON_MSG_URL = "COMMON_MSG_URL";
    /**
     * A sum of literals such as "." + "passwordchanged" is a constant expression: javac folds it
     * to .passwordchanged, the result is interned, and it can serve as a case label in a switch on
     * strings just as a single literal could.
     */
    public static final String PASSWORDCHANGED = "." + "passwordchanged";
    public static final String USERNAME = "." + "username";
    public static final String PASSWORD = "." + "password";
    public static final String MACID = "." + "macid";
    /**
     * SRCID holds .src while PLAYER_SRCID further down holds .SrcId; equals() is case-sensitive
     * and the text differs, so the two never match.
     */
    public static final String SRCID = "." + "src";
    public static final String REGION = ".region";
    public static final String CLOUDTOKEN = ".cloudtoken";
    public static final String EVENT_SOURCE = ".eventSource";
    public static final String LOGINWITH = ".LoginWith";
    public static final String OPERATIONRESULT = ".OperationResult";
    public static final String STARTRESULT = ".startresult";
    public static final String PRIVAREX_TOKEN = ".privarexToken";
    public static final String InvalidToken = ".InvalidToken";

    /**
     * The field name has three Cs but the value is .account, and only the value takes part in
     * string comparisons.
     */
    public static final String ACCCOUNT = ".account";
    public static final String DEVICENAME = ".devicename";
    public final static String PLAYER_SRCID = ".SrcId";

    public final static String UNIFIED_ID = ".unifiedID";

    public static final String CALL_IMAGE = ".call_image";
    public static final String IS_CAMERA_CHANGE_WIFI = ".IS_CAMERA_CHANGE_WIFI";
    public static final String INPUT_VERIFICATION_TYPE = "." + "inputVerificationType";
    /**
     * The value is the bare word flag, with no prefix to set it apart from any other key of the
     * same text.
     */
    public static final String VERIFY_FLAG = "flag";

    public static final String START_INIT = ".start_init";
    /**
     * After the dot the value reads NetworkCurrentState, which is spelled differently from the
     * field name; compare against the value.
     */
    public static final String Netwodk_Current_State = "." + "NetworkCurrentState";
    public static final String Network_Connected_Changed = "." + "NetworkConnectedChanged";
    public static final String Network_State_Changed = "." + "NetworkStateChanged";

    public static final String UPDATE_CLIENT_AVAILABLE = "." + "ClientAvailable";

    public static final String UPDATE_CAMERA_FIRMWARE = "." + "UpdateCameraFirmware";

    public static final String IS_LOGIN_WITH_PASSWORD = "." + "isLoginWithPassword";

    public static final String UPDATE_CAMERA_STUB_STATUS = "." + "UpdateCameraStubStatus";

    public static final String SAVESETTINGCOMPLETED = "." + "SaveSettingCompleted";

    /**
     * Link_LOGOUT_COMPLETED yields lowercase .logoutcompleted and UPNS_LOGOUT_COMPLETED yields
     * .UpnsLogoutCompleted, so the two stay distinct.
     */
    public static final String Link_LOGOUT_COMPLETED = "." + "logoutcompleted";
    public static final String UPNS_LOGOUT_COMPLETED = "." + "UpnsLogoutCompleted";

    /**
     * This is the only non-final field. It is not a constant expression, so it cannot be a switch
     * case label and is not inlined into other classes. Every read sees whatever value was last
     * assigned to it.
     */
    public static String Save_Record_File_Key = "";
    public static final String FROM_BIND_ACCOUNT = "." + "fromBindAccount";

    public static final String SHOW_AUTH_ERROR_PAGE = "." + "showAuthErrorPage";

    public static final String CLOUD_CHANGE = "." + "CLOUD_CHANGE";
    public final static String UPNSRINGCALLTYPE = ".UpnsRingCallType";
    public final static String RESET_PWD = ".resetPwd";
    public final static String DVR_SERVICE_DAYS = ".DvrServiceDays";
    public final static String CAMERA_STUB_STATUS = ".CameraStubStatus";
    /**
     * Bare snake_case, the same form as the MEDIA_NOTIFICATION_ keys further down.
     */
    public final static String COMMON_NOTIFICATION_REPLY_TYPE = "common_notification_reply_type";

    public static final String IS_ANOTHER_LOGIN_ERROR = ".isAnotherLoginError";

    public static final String HAS_MORE = ".HasMore";

    public final static String ResultAction_PriberioService = ".ResultActionPriberioService";
    public final static String WENXIN_PAY_RESULT_CODE = ".WENXIN_PAY_RESULT_CODE";
    public final static String WEIXIN_PAY_ACTION = ".WEIXIN_PAY_ACTION";
    public final static String THIRD_LOGIN_PLATFORM = ".platform";
    public final static String DELETE_URL_CACHE_SUCCESS = "." + "DELETE_URL_CACHE_SUCCESS";

    public static final String GETDEVICEPREVIEW = ".GetDevicePreview";
    /**
     * The value .close.activities has a second dot in the middle, unlike the camelCase form used
     * by its neighbours.
     */
    public static final String CLOSE_ALL_ACTIVITY = ".close.activities";
    public static final String CLOSE_ALL_WEB = ".closeAllWeb";
    public static final String FROM_LOGIN = ".fromLogin";
    public static final String FROM_ACCOUNT = ".fromAccount";
    public static final String FROM_DISCOVER = ".FromDiscover";
    public static final String FROM_LIST = ".FromList";
    public static final String FROM_FINGERPRINT = ".fromFingerprint";
    public static final String FROM_SPLASH = ".fromSplash";
    public static final String PURCHASE_SUCCESS = ".PurchaseSuccess";
    public static final String SHOULD_ALWAYS_DONT_ASK_RECORD_DIALOG = ".alwaysDontAskRecordDialog";
    public static final String SHOULD_SHOW_DONT_ASK_RECORD_DIALOG = ".showDontAskRecordDialog";
    public static final String SHOULD_SHOW_DONT_ASK_STORAGE_DIALOG = ".showDontAskStorageDialog";
    /**
     * These six SCORE_ keys are separate dot-prefixed names; number-like words in them, such as 60
     * in SCORE_CONTINUE_TO_LIVE_60_NUM, are only text inside the key.
     */
    public static final String SCORE_CLICK_CANCEL_NUM = ".scoreClickCancelNum";
    public static final String SCORE_EVENT_PLAY_COMPLETE_NUM = ".scoreEventPlayCompleteNum";
    public static final String SCORE_LOGIN_SUCCESS_NUM = ".scoreLoginSuccessNum";
    public static final String SCORE_CONTINUE_TO_LIVE_60_NUM = ".scoreContinueToLive60Num";
    public static final String SCORE_NEXT_POPUP_TIMESTAMP = ".scoreNextPopupTimestamp";
    public static final String SCORE_POPUP_SHOW_ENABLE_GLOBAL = ".scorePopupShowEnableGlobal";
    public static final String CANCEL_RELATION_PACKAGE = ".CancelRelationPackage";
    public static final String PAY_SUCCESS = ".PaySuccess";
    public static final String CLOSE_AP_PAGE = ".closeApPage";
    public static final String SELECT_COUNTRY = ".selectCountry";
    public static final String START_BY_LANGUAGE = ".startByLanguage";
    public static final String DELETECAMERA = ".DeleteCamera";
    public static final String DELETEACCOUNTSUCCESS = ".DeleteAccountSuccess";
    public static final String ADD_DEVICE_FINISH = ".AddDeviceFinish";
    public static final String FIRST_INTO_MEDIA = ".firstIntoMedia";
    public static final String FIRST_INTO_ME = ".firstIntoMe";
    public static final String FIRST_INTO_LIVE = ".firstIntoLive";
    /**
     * The value is .cancallaccount, which differs from the field name; only the value counts in
     * comparisons.
     */
    public static final String CANCELACCOUNT = ".cancallaccount";
    public static final String ADS_INFO = ".ADS_INFO";
    public static final String TIMELINE_SHOW_STYLE = ".ShowStyle";
    /**
     * TIMELINE_EVENT_ID holds .EVENTID while Preference_EVENTID holds eventId; they differ in case
     * and in the dot, so they are separate keys.
     */
    public static final String TIMELINE_EVENT_ID = ".EVENTID";
    public static final String TIMELINE_EVENT_STARTTIME = ".EventStartTime";
    public static final String SWITCH_ALGORITHM = ".switchAlgorithm";
    public static final String FORCE_TITLE = ".ForceTitle";

    public final static String WARNNINGUSE3GNETWORK = ".warnninguse3gnetwork";

    public static final String SHOW_ADS = ".ShowAds";
    /**
     * STARTBYNORMAL is 0 and STARTBYNOTIFICATION is 1, while STARTFLOWSAVER (10013) and
     * SHOW_AP_CONNECTED (10017) sit in another range. Being int compile-time constants, they are
     * inlined like the strings.
     */
    public final static int STARTFLOWSAVER = 10013;
    public final static int STARTBYNORMAL = 0;
    public final static int STARTBYNOTIFICATION = 1;
    public final static int SHOW_AP_CONNECTED = 10017;
    /**
     * This value is bare ap_connected, while the next line holds dot-prefixed .apPtzPoints.
     */
    public final static String AP_CONNECTED = "ap_connected";
    public final static String AP_PTZ_POINTS = ".apPtzPoints";
    public static final String PREFERENCE_GOOGLE_PAY_STYLE = ".googlepay";
    public static final String PREFERENCE_GOOGLE_PAY_INFO_LIST = ".googlepayInfoList";

    public final static String FROMPLAYER = ".fromplayer";
    public final static String MESSAGE_TYPE = "messageType";
    public static final String SHOW_PERMISSION_DIALOG = ".ShowPermissionDialog";

    public final static String REFRESH_BACK_ALI = ".refreshBackAli";

    //杀掉app重新启动代表一些动作的action
    public final static String PLAYER_RESTART_ACTICITY = ".RestartActicity";

    public static final String SHOW_MESSAGE_DETAIL_GUIDE = ".showMessageDetailGuide";

    public static final String EXTRA_SUMMARY_ID = ".extra_summary_id";
    public static final String EXTRA_TEMPLATE_KEY = ".extra_template_key";

    public static final String FAMILY_LABEL = ".family_label";

    /**
     * The ints 3 and 4 on the next lines are the only FRAGMENT_TYPE_ values this class defines.
     */
    public static final String FRAGMENT_TYPE = ".fragmentType";
    public static final int FRAGMENT_TYPE_ABOUT = 3;
    public static final int FRAGMENT_TYPE_ACCOUNT = 4;

    public static final String CURRENT_TYPE = ".currentType";
    public static final String GROUP_INDEX = ".GROUP_INDEX";
    /**
     * The value is .MEDIA_URI, without the GROUP_ part of the field name.
     */
    public static final String GROUP_MEDIA_URI = ".MEDIA_URI";
    public static final String GROUP_FROM_CLOUD = ".GROUP_FROM_CLOUD";
    public static final String REFRESH_EVENT_LIST = ".REFRESH_EVENT_LIST";
    public static final String PATH = ".path";
    public static final String THEME_TYPE = ".themeType";

    public static final String GROUP_DATE = ".GROUP_DATE";

    public static final String IS_INCREMENT = ".Increment";
    public static final String IS_EDGE = ".isEdge";

    // 设备列表设置2.99限制
    public static final int lessThan_2_99 = 365;// 天数
    /**
     * These are day counts, and turning them into milliseconds needs long arithmetic: 90 ×
     * 86,400,000 = 7,776,000,000, which exceeds Integer.MAX_VALUE (2,147,483,647), while 90L ×
     * 86,400,000 does not.
     */
    public static final int moreThan_2_99 = 90;// 天数

    /**
     * These trial and discount keys are all dot-prefixed camelCase; the last two embed 2_99, the
     * same text used in the day-count field names above.
     */
    public static final String Preference_First_Month_Discount_Close = ".firstMonthDiscountClose";
    public static final String Preference_First_Month_Discount_Close_Global_Enable = ".firstMonthDiscountCloseGlobalEnable";
    public static final String Preference_First_Month_Zero_Trail_Close_Global_Enable = ".firstMonthZeroTrailCloseGlobalEnable";
    public static final String Preference_First_Month_Zero_Trail_Add_Device = ".firstMonthZeroTrailAddDevice";
    public static final String Preference_Single_Device_Trail_Close = ".singleDeviceTrailClose";
    public static final String Preference_Single_Device_Trail_Close_Global_Enable = ".singleDeviceTrailCloseGlobalEnable";
    public static final String Preference_2_99_moreThan = ".2_99_moreThan";
    public static final String Preference_2_99_lessThan = ".2_99_lessThan";

    public static final String Preference_third_warning = ".thirdWarning";

    public static final String SHOW_CLOUD_ALBUM_GUIDE = ".showCloudAlbumGuide";

    public static final String Preference_THIRD_ADVERT_DISPOSITION = ".third_advert_disposition";
    /**
     * Unlike its neighbours, this value has no leading dot and no THIRD_ part: it is just
     * ADVERT_VALID_START_TIME.
     */
    public static final String Preference_THIRD_ADVERT_VALID_START_TIME = "ADVERT_VALID_START_TIME";
    public static final String Preference_Third_Advert_Personal_Setting = ".personalSetting";
    public static final String REGISTER_VERIFICATION_CODE = ".registerVerificationCode";
    public static final String CACHE_ADVERTS = ".cache_adverts";
    public static final String CACHE_JIGUANG_ADVERTS = ".cache_jiguang_adverts";
    public static final String CACHE_JIGUANG_PUSH_TEXT = ".cache_jiguang_push_text";
    public static final String OPEN_ABTEST = ".open_abtest";

    public static final String REFRESH_ALBUM = ".REFRESH_ALBUM";
    public static final String ALBUM_IS_OSD = ".ALBUM_IS_OSD";
    /**
     * The value is .ALBUM_SPNAPSHOT, spelled differently from the field name, so any literal must
     * copy the value exactly.
     */
    public static final String ALBUM_SNAPSHOT = ".ALBUM_SPNAPSHOT";

    //相册文本编辑截图相关
    public static final String FILE_NAME = ".FILE_NAME";
    /**
     * FILE_NAME above, FILE_ID, FILE_REGION and FILE_THUMBNAIL all use uppercase text after the
     * dot.
     */
    public static final String FILE_ID = ".FILE_ID";
    public static final String FILE_REGION = ".FILE_REGION";
    public static final String FILE_THUMBNAIL = ".FILE_THUMBNAIL";

    //Cloud album to download files in advance
    public static final String CLOUD_DOWNLOAD = ".CLOUD_DOWNLOAD";
    public static final String CLOUD_DOWNLOAD_PATH = ".CLOUD_DOWNLOAD_PATH";

    public static final String FIRST_INTO_DEVICE_LIST = ".firstIntoDeviceList";

    public static final String PERSONID_LIST = ".personid_list";

    public static final String REPORT_GUARD = ".REPORT_GUARD";
    public static final String REPORT_GUARD_RED = ".REPORT_GUARD_RED";
    public static final String WEB_REPORT_GUARD_STATUS = ".WEB_REPORT_GUARD_STATUS";

    /**
     * Lowercase .endtime and .starttime are separate from .EventStartTime above, which differs in
     * case and wording.
     */
    public static final String ENDTIME = ".endtime";
    public static final String STARTTIME = ".starttime";

    public static final String USER_MEAL_LIST = ".userMealList";

    /**
     * The LIVE_AI_ values use an aiService stem rather than the field prefix. The two LIVE_AI_
     * _10_CLOCK variants append 10Clock to the matching value, so .aiServiceDailyRed is a prefix
     * of .aiServiceDailyRed10Clock.
     */
    public static final String LIVE_AI_PET_RED = ".aiServicePetRed";
    public static final String LIVE_AI_REMIND_RED = ".aiServiceRemindRed";
    public static final String LIVE_AI_DAILY_RED = ".aiServiceDailyRed";
    public static final String LIVE_AI_RECORD_RED = ".aiServiceRecordRed";
    public static final String LIVE_AI_DAILY_RED_10_CLOCK = ".aiServiceDailyRed10Clock";
    public static final String LIVE_AI_RECORD_RED_10_CLOCK = ".aiServiceRecordRed10Clock";
    public static final String LIVE_TAB_INTELLIGENT_RED_10_CLOCK = ".tabIntelligentRed10Clock";
    public static final String LIVE_TAB_SELECT = ".LiveTabSelect";
    /**
     * LIVE_TAB_PTZ is the only LIVE_ key whose value lacks a dot and equals the field name.
     */
    public static final String LIVE_TAB_PTZ = "LIVE_TAB_PTZ";
    public static final String LIVE_GUIDE_GESTURE = ".liveGuideGesture";
    public static final String CAMERA_ZOOM_MULTIPLE = ".zoomMultiple";

    public static final String AUDIOLIST_KEY = ".audioList";
    /**
     * If this separator is passed to String.split it is read as a regular expression, but hyphens
     * outside brackets are literal, so "a---b".split("---") gives a and b. An item that itself
     * contains --- would be cut in two.
     */
    public static final String AUDIO_RECORD_SPLIT = "---";

    public static final String Preference_currency_icon = ".currencyIcon";

    public final static String Notification_AlarmId = "alarmId";

    public final static String Preference_Cloudicon_Special = ".specialiconforMissingUsersDays";

    public static final String Preference_LivePreviewMute = "LivePreviewMute";
    /**
     * Each MEDIA_NOTIFICATION_ value is its field name in lowercase. The first is a prefix of the
     * second, media_notification_third_alarm_notify_time, so a startsWith test would match both.
     */
    public final static String MEDIA_NOTIFICATION_THIRD_ALARM = "media_notification_third_alarm";
    public final static String MEDIA_NOTIFICATION_THIRD_ALARM_NOTIFY_TIME = "media_notification_third_alarm_notify_time";
    public final static String MEDIA_NOTIFICATION_ONE_TOUCH_CALL = "media_notification_one_touch_call";
    public final static String MEDIA_NOTIFICATION_SOUND_WARNING = "media_notification_sound_warning";
    public final static String MEDIA_NOTIFICATION_CONTENT = "media_notification_content";

    public final static String AppEntryId = "appEntryId";
    public static final String OPER_JIGUANG_NOTIFY = "jiguangNotify";

    public final static String CAMPAIGN_SELECTION_NEW_ID = ".campaignSelectionNewId";
    public final static String CAMPAIGN_SELECTION_NEW_HAS_CLICK = ".campaignSelectionNewHasClick";
    public final static String TYPE_ONE_BUTTON_CALL = "cam_call";

    /**
     * The add-camera codes fall into runs: 1112, 1113 and 1114, then 5018, 5019 and 5024, and
     * 59210 alone. Being ints, they compare with ==, and any other value matches none of them.
     */
    public final static int ADD_CAMERA_ERROR_QR_ADDED_BY_SELF = 1112;
    public final static int ADD_CAMERA_ERROR_QR_ADDED_BY_OTHER = 1113;
    public final static int ADD_CAMERA_ERROR_BIND_TOO_FREQUENT = 5018; //bind_too_frequent
    public final static int ADD_CAMERA_ERROR_BIND_BY_OTHER = 5019;//Camera bind failed.
    public final static int ADD_CAMERA_ERROR_SERIAL_NUMBER_USED = 5024; // serial number has been used
    public final static int ADD_CAMERA_ERROR_QR_SERIAL_NUMBER_USED = 1114; // serial number has been used
    public final static int ADD_CAMERA_ERROR_4G_ICCIC = 59210; // For iccic cards, please return the card and apply for a new one before use

    public static final String Preference_720p_ModelIds = ".resolution_720P_modelIds";
}
