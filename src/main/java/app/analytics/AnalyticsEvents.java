/*
 * Holds string constants used as identifiers for usage statistics. Because this is an interface
 * with only fields, each one is implicitly public, static and final, and can be read as
 * AnalyticsEvents.X or unqualified from any implementing class. Most values are event ids built
 * from a numeric prefix, an underscore and a readable name. The purchase-source, fetch-result,
 * timeline-error and ad-state groups hold short numeric strings instead, and three constants hold
 * plain key names. Nothing in this document reads these values, and StatsTracker.init accepts an
 * AnalyticsEvents but does nothing with it.
 */
package app.analytics;

/**
 * 统计事件参数
 */
public interface AnalyticsEvents {

    /**
     * Fields are referenced by name, so a field can be renamed freely; the string is the id
     * itself, so editing it produces a different event rather than the same one under a new name.
     */
    String Push_Receive = "0_PUSH_RECEIVE_COUNT";

    /**
     * Every id in this block starts with 1_Main_List_, the same prefix as the ids under the
     * home-page marker below, so all of them form one group despite the marker's position.
     */
    String Main_List_ChangeOrder = "1_Main_List_ChangeOrder";
    String Main_List_RemoveExperienceVideo = "1_Main_List_RemoveExperienceVideo";
    String Main_List_Group = "1_Main_List_Group";
    String Main_List_AddCamera = "1_Main_List_AddCamera";
    //===============主页=====================
    String Main_List_SmallMode = "1_Main_List_SmallMode";
    String Main_List_LargeMode = "1_Main_List_LargeMode";
    String Main_List_MultiScreen = "1_Main_List_MultiScreen";
    String Main_List_LiveVideo = "1_Main_List_LiveVideo";
    String Main_List_ExperienceVideo = "1_Main_List_ExperienceVideo";
    String Main_List_TroubleShoot = "1_Main_List_TroubleShoot";
    /**
     * These menu ids share the 1_Main_Menu_ prefix with those under the menu marker further down,
     * so that group is split across two places in this interface.
     */
    String Main_Menu_Logout = "1_Main_Menu_Logout";
    String Main_Menu_CHPWD = "1_Main_Menu_CHPWD";
    String Main_Menu_Feedback = "1_Main_Menu_Feedback";


    //===============视频=====================
    String Video_DragTimeline = "1_Video_DragTimeline";
    /**
     * Video ids follow the same layout as the main-list ids: 1_, then the screen name, an
     * underscore and the action, for example 1_Video_GoLive.
     */
    String Video_GoLive = "1_Video_GoLive";
    String Video_Events = "1_Video_Events";
    String Video_SelectDate = "1_Video_SelectDate";
    String Video_PlayTimeline = "1_Video_PlayTimeline";
    String Video_GoBack = "1_Video_GoBack";
    String Video_Snapshot = "1_Video_Snapshot";
    String Video_MakeClip = "1_Video_MakeClip";
    String Video_FullScreen = "1_Video_FullScreen";
    String Video_Favorite = "1_Video_Favorite";
    String Video_PTZ = "1_Video_PTZ";
    String Video_AudioTalk = "1_Video_AudioTalk";
    String Video_CameraSettings = "1_Video_CameraSettings";
    String Video_HDVideo = "1_Video_HDVideo";
    String Video_MuteTimeline = "1_Video_MuteTimeline";
    String Video_MuteLive = "1_Video_MuteLive";
    /**
     * 从进入播放页面到收到第一包直播数据的时间
     */
    String Video_PlayLiveDuration = "1_Video_PlayLiveDuration";
    /**
     * 从进入播放页面到屏幕显示第一帧直播画面的时间
     */
    String Video_PlayLiveRenderDuration = "1_Video_PlayLiveRenderDuration";
    /**
     * 从点击进入播放页面到收到第一包回看数据的时间
     */
    String Video_PlayTimelineDuration = "1_Video_PlayTimelineDuration";

    /**
     * 从进入播放页面到屏幕显示第一帧回看画面的时间
     */
    String Video_PlayTimelineRenderDuration = "1_Video_PlayTimelineRenderDuration";

    //===============事件界面=====================
    String Events_ClickEventItem = "1_Events_ClickEventItem";
    String Events_SwipeToRight = "1_Events_SwipeToRight";
    /**
     * Each id here repeats its field name exactly after the 1_ prefix, so a field name and its
     * string can be matched by eye when searching recorded data.
     */
    String Events_SwipeToDowd = "1_Events_SwipeToDowd";
    String Events_SwitchMotion = "1_Events_SwitchMotion";
    String Events_SwitchSound = "1_Events_SwitchSound";
    String Events_BackFromVideo = "1_Events_BackFromVideo";

    //===============add camera============
    String AddCamera_QrcodeSuccess = "1_AddCamera_QrcodeSuccess";
    /**
     * Add-camera results come in Success and Fail pairs for each of three methods (Qrcode, Wired,
     * SmartLink), so a new method needs both ids added together.
     */
    String AddCamera_QrcodeFail = "1_AddCamera_QrcodeFail";
    String AddCamera_WiredSuccess = "1_AddCamera_WiredSuccess";
    String AddCamera_WiredFail = "1_AddCamera_WiredFail";
    String AddCamera_SmartLinkSuccess = "1_AddCamera_SmartLinkSuccess";
    String AddCamera_SmartLinkFail = "1_AddCamera_SmartLinkFail";
    /**
     * 时长
     */
    String AddCamera_WiredSuccessDuration = "1_AddCamera_WiredSuccessDuration";
    /**
     * There is one duration id per add method and only for success; no duration id exists for a
     * failed add.
     */
    String AddCamera_QrcodeSuccessDuration = "1_AddCamera_QrcodeSuccessDuration";
    String AddCamera_SmartLinkSuccessDuration = "1_AddCamera_SmartLinkSuccessDuration";

    //==============fav===================
    String Favorite_PlayVideo = "1_Favorite_PlayVideo";
    /**
     * Favorite ids cover the actions on a saved video plus editing the list, all with the
     * 1_Favorite_ prefix.
     */
    String Favorite_ShareVideo = "1_Favorite_ShareVideo";
    String Favorite_DownloadVideo = "1_Favorite_DownloadVideo";
    String Favorite_DeleteVideo = "1_Favorite_DeleteVideo";
    String Favorite_RenameVideo = "1_Favorite_RenameVideo";
    String Favorite_EditList = "1_Favorite_EditList";

    //==========register login setloginpwd===========
    String Login_EnterExperienceVideo = "1_Login_EnterExperienceVideo";
    /**
     * Login ids use the 1_Login_ prefix, including the register-success event that sits beside the
     * screen-entry events.
     */
    String Login_EnterForgetPwd = "1_Login_EnterForgetPwd";
    String Login_EnterRegister = "1_Login_EnterRegister";
    String Login_RegisterSuccess = "1_Login_RegisterSuccess";
    String Login_ShowPwd = "1_Login_ShowPwd";

    //=============菜单====================
    String Main_Menu_AppUpdate = "1_Main_Menu_AppUpdate";
    /**
     * This continues the 1_Main_Menu_ group begun near the top; ending in Duration marks a timing
     * id rather than a click.
     */
    String Main_Menu_SystemMessage = "1_Main_Menu_SystemMessage";
    String Main_Menu_HotActivities = "1_Main_Menu_HotActivities";
    String Main_Menu_ZhiPinMall = "1_Main_Menu_ZhiPinMall";
    String Main_Menu_ZhiPinMallDuration = "1_Main_Menu_ZhiPinMallDuration";
    String Main_Menu_License = "1_Main_Menu_License";
    String Main_Menu_EULA = "1_Main_Menu_EULA";
    /**
     * 小蜜米
     */
    String Main_Menu_XiaoMiMi = "1_1_Main_Menu_XiaoMiMi";
    /**
     * The XiaoMiMi string starts with 1_1_, while this Duration id starts with 1_, so the two do
     * not share an exact prefix.
     */
    String Main_Menu_XiaoMiMiDuration = "1_Main_Menu_XiaoMiMiDuration";

    /**
     * This is the only 1_Click_ id here; it carries no screen name after the prefix as the other
     * groups do.
     */
    String Click_Timeline_Ads = "1_Click_Timeline_Ads";

    //==================设置=============
    String Settings_Rename = "1_Settings_Rename";//修改camera名字
    /**
     * Settings ids all start with 1_Settings_; the inline notes on some of them give the screen or
     * switch each one records.
     */
    String Settings_RotateImage = "1_Settings_RotateImage";//旋转镜像
    String Settings_TurnOn = "1_Settings_TurnOn";//侦测开关
    /**
     * TurnOn and TurnOff here name the detection switch; the later TurnOff and TurnOn ids each
     * name one feature such as HD or night mode.
     */
    String Settings_TurnOff = "1_Settings_TurnOff";
    String Settings_AlertSchedule = "1_Settings_AlertSchedule";
    String Settings_EnterSensitivity = "1_Settings_EnterSensitivity";//灵敏度设置
    String Settings_TurnOffSchedule = "1_Settings_TurnOffSchedule";
    String Settings_AutoNightMode = "1_Settings_AutoNightMode";
    String Settings_Details = "1_Settings_Details";//详情
    String Settings_UpdateCamera = "1_Settings_UpdateCamera";//详情——>更新
    String Settings_DeleteCamera = "1_Settings_DeleteCamera";//详情——>删除
    String Settings_EnterChangeWiFi = "1_Settings_EnterChangeWiFi";//切换wifi
    String Settings_TurnOffMotionDetection = "1_Settings_TurnOffMotionDetection";
    String Settings_TurnOffNightMode = "1_Settings_TurnOffNightMode";
    String Settings_TurnOffSoundDetection = "1_Settings_TurnOffSoundDetection";
    String Settings_TurnOffMicphone = "1_Settings_TurnOffMicphone";
    String Settings_TurnOnNightMode = "1_Settings_TurnOnNightMode";
    String Settings_TurnOffHD = "1_Settings_TurnOffHD";
    String Settings_TurnOffBuzzer = "1_Settings_TurnOffBuzzer";
    String Settings_TurnOffLedIndicator = "1_Settings_TurnOffLedIndicator";
    String Settings_SelectWallMount = "1_Settings_SelectWallMount";//墙装模式
    String Settings_EnterPrivateShare = "1_Settings_EnterPrivateShare";//私人分享
    String Settings_AddPrivateShare = "1_Settings_AddPrivateShare";
    String Settings_DeletePrivateShare = "1_Settings_DeletePrivateShare";
    String Settings_EnterDVR = "1_Settings_EnterDVR";//录像设置
    String Settings_DeleteRecordVideo = "1_Settings_DeleteRecordVideo";
    String Settings_ClickDeleteRecordVideo = "1_Settings_ClickDeleteRecordVideo";
    String Settings_EnterTimingSnapshot = "1_Settings_EnterTimingSnapshot";//定时抓图
    String Settings_ViewTimingSnapshot = "1_Settings_ViewTimingSnapshot";//查看定时抓图

    //======================购买时的动作================
    String FirstPage_CameraCloudPurchase = "3_FirstPage_CameraCloudPurchase";

    //======================云套餐买时的动作================
    String CloudPackagesPurchaseSuccess_HomePage = "0";//母页面（主页，或更多）剩2天按钮
    /**
     * These are codes, not event ids: the strings "0" to "10", one per place a cloud purchase can
     * start. The same strings, such as "1", recur in later groups, so a value alone does not show
     * which group it came from.
     */
    String CloudPackagesPurchaseSuccess_LiveExpiring = "1";//摄像机弹出的即将到期
    String CloudPackagesPurchaseSuccess_LiveWithCloudStorage = "2";//摄像机弹出的有存储剩过期
    String CloudPackagesPurchaseSuccess_LiveWithoutCloudStorage = "3";//摄像机弹出的无存储剩过期
    String CloudPackagesPurchaseSuccess_10sRecord = "4";//购买时的动作 摄像机弹出的10s视频页面
    String CloudPackagesPurchaseSuccess_ExperiencePage = "5";//购买时的动作 体验界面 剩2天
    String CloudPackagesPurchaseSuccess_EventPage = "6";//购买时的动作 摄像机弹出的时间剩2天过期
    String CloudPackagesPurchaseSuccess_RecordPage = "7";//购买时的动作 摄像机弹出的录像剩2天过期
    String CloudPackagesPurchaseSuccess_SettingPage = "8";//购买时的动作 摄像机弹出的设置剩2天过期
    String CloudPackagesPurchaseSuccess_AddCameraSuccessPage = "9";//购买时的动作 摄像机添加完成后弹出
    String CloudPackagesPurchaseSuccess_ClipImagePage = "10";//购买时的动作 图片弹出的过期


    //===================获取摄像机列表数据=======================
    String ESD_GetCameraListData = "6_ESD_GET_CAMERA_LIST_DATA";
    /**
     * Each fetch or login block pairs one event id with Success "1" and Failed "2"; the same two
     * strings repeat in every such block below.
     */
    String ESD_GetCameraListData_Success = "1";
    String ESD_GetCameraListData_Failed = "2";
    //===================登录到云服务器==========================
    String Cloud_LoginWithToken = "6_CLOUD_LOGIN_WITH_TOKEN";
    String Cloud_LoginWithToken_Success = "1";
    String Cloud_LoginWithToken_Failed = "2";
    //===================获取timeline sd卡录像数据==============
    String Live_GetTimelineSectionSDCardData = "5_GET_TIMELINE_SECTION_SDCARD_DATA";
    String Live_GetTimelineSectionSDCardData_Success = "1";
    String Live_GetTimelineSectionSDCardData_Failed = "2";
    //===================获取timeline 事件数据=================
    String Live_GetTimelineEventData = "5_GET_TIMELINE_EVENT_DATA";
    String Live_GetTimelineEventData_Success = "1";
    String Live_GetTimelineEventData_Failed = "2";
    //===================获取timeline 云录像数据================
    String Live_GetTimelineSectionData = "5_GET_TIMELINE_SECTION_DATA";
    String Live_GetTimelineSectionData_Success = "1";
    String Live_GetTimelineSectionData_Failed = "2";
    //===================获取timeline 数据错误统计================
    String Live_GetTimelineDataError = "5_GET_TIMELINE_DATA_ERROR";
    /**
     * Codes 1, 2 and 3 name the failing fetch (event, section, or both), 5 and 6 name a cause, and
     * 7 to 9 mirror 1 to 3 for success; no constant in this group uses "4".
     */
    String Live_GetTimelineDataError_Event = "1";
    String Live_GetTimelineDataError_Section = "2";
    String Live_GetTimelineDataError_Both = "3";

    String Live_GetTimelineDataError_JsonError = "5";
    String Live_GetTimelineDataError_ResultEmpty = "6";
    String Live_GetTimelineDataError_Event_Success = "7";
    String Live_GetTimelineDataError_Section_Success = "8";
    String Live_GetTimelineDataError_Both_Success = "9";

    //==============套餐界面广告点击统计===========================
    String Live_AdClickDay = "4_LIVE_AD_CLICK_DAY";
    /**
     * These three ad ids share the 4_ prefix; the codes just below list the values defined for the
     * expiry-state id.
     */
    String Live_PackagesAdClickEnter = "4_PACKAGES_AD_CLICK_ENTER";
    String Live_AdExpClickState = "4_LIVE_AD_EXP_CLICK_STATE";

    //判断入口
    String Live_AdExpClickState_WithCloudStorage = "1";//有存储内容过期
    /**
     * Ad-state codes run from "1" to "4"; the same strings also appear as codes in the purchase
     * and fetch groups.
     */
    String Live_AdExpClickState_WithOutCloudStorage = "2";//无存储内容过期

    String Live_AdExpClickState_InWhiteList = "3";//过期、没过期内容 白名单
    String Live_AdExpClickState_FromShare = "4";//延续过期的入口

    //=====================播放模式变化统计============================
    String PlayingType = "37_PLAY_TYPE";

    //==================attribute key===============================
    String Attributes_LeftDay = "leftDay";
    /**
     * These three are lower-case key names with no numeric prefix, unlike every event id in this
     * interface.
     */
    String Attributes_State = "state";
    String Attributes_Type = "type";


    /**
     * 第三方广告统计
     */
    String Third_Ads_Load = "37_ADS_LOAD";
    /**
     * Third-party ad ids share the 37_ prefix with PlayingType and cover loading, the load result,
     * showing, clicking and dismissal.
     */
    String Third_Ads_Success = "37_ADS_SUCCESS";
    String Third_Ads_Failed = "37_ADS_FAILED";
    String Third_Ads_Dismiss = "37_ADS_DISMISS";
    String Third_Ads_Click = "37_ADS_CLICK";
    String Third_Ads_Present = "37_ADS_PRESENT";

    /**
     * 多屏操作
     */
    String MultiScreen_SwipeRight = "1_MultiScreen_SwipeRight";
    /**
     * Multi-screen ids record swipes and clicks in each direction, a play duration, and switching
     * between full and normal screen.
     */
    String MultiScreen_SwipeLeft = "1_MultiScreen_SwipeLeft";
    String MultiScreen_ClickLeft = "1_MultiScreen_ClickLeft";
    String MultiScreen_ClickRight = "1_MultiScreen_ClickRight";
    String MultiScreen_PlayDuration = "1_MultiScreen_PlayDuration";
    String MultiScreen_FullScreen = "1_MultiScreen_FullScreen";
    String MultiScreen_NormalScreen = "1_MultiScreen_NormalScreen";
}
