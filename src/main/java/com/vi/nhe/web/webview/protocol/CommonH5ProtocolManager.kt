/*
 * Dispatches messages that an embedded H5 page sends, answering through a caller-supplied
 * MessageSender. handleH5Message only acts on the "message" action and picks a branch by its
 * "activity" field; any unmatched activity is passed on to ApLinkProtocol. The branches cover
 * camera Wi-Fi queries and updates run on worker threads, the Google Pay, PayPal and Antom
 * purchase flows, ad and notification status queries, flags kept in the "GeneralInfo"
 * EncryptedPreferences, and navigation to other screens. Most replies are JsonMessage payloads
 * posted to the main-thread handler. Google Pay orders are kept as a JSON list under
 * ".googlepayInfoList", which the save, find and remove helpers read and rewrite in full. The host
 * should call destroy to stop any low-power wake-up still running.
 */
package com.vi.nhe.web.webview.protocol

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.api2.ApiResult
import app.common.AppBuildConfig
import app.entry.H5Protocol
import app.entry.H5Request
import app.events.DialogUtils
import app.log2.AppConfig
import app.pay.antom.AntomPayHelper
import app.pay2.GooglePayManager
import app.pay2.PurchaseOrder
import app.router.RouterManager
import app.url.UrlConfig
import analytics4.StatisticsManager
import analytics4.TrackingFacade
import com.alibaba.android.arouter.facade.template.IProvider
import com.priberio.common.ads.AdsManager
import com.priberio.common.util.ActivityTracker
import com.priberio.common.util.LowPowerWakeUpHelper
import com.priberio.common.util.toLongArray
import com.priberio.commonbase.util.ToastUtil
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.pay.paypal.PaypalNativeViewModel
import com.priberio.service.IUpnsService
import com.priberio.service.IWebService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel
import com.bradevio.landalix.LandaLixEventTracker
import com.bradevio.landalix.DollApiManager
import com.bradevio.landalix.model.LandaLixDeviceListResult
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.BaseParamsKt.uidBaseMap
import com.bradevio.clhttpclient.api.model.GooglepayCheckResult
import com.bradevio.allarex.model.CLXDeviceWifiInfo
import com.bradevio.v4.httpclient.NHEError as HttpError
import com.bradevio.v4.httpclient.OnResultListener as HttpResultListener
import com.v2.nhe.CLXDeviceSession
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.v2.nhe.common.utils.GsonUtils
import com.v2.nhe.common.utils.ThreadManager
import com.v4.nhe.component.ComponentProvider
import com.vi.nhe.web.JsonMessage
import com.vi.nhe.web.R
import org.json.JSONArray
import org.json.JSONObject
import app.preferences.EncryptedPreferences

/**
 * context is used for preferences, dialogs and ApLinkProtocol, and also decides whether PayPal is
 * available. operate lets branches make the host load or post URLs.
 */
class CommonH5ProtocolManager(val context: Context, val operate: OperateCallback) {

    /**
     * Active messages are always posted through handler by sendActiveMessage. The passive channel
     * is used only for the system notification status reply.
     */
    interface MessageSender {
        fun sendActiveMsgToH5(jsonMsg: String)
        fun sendPassiveMsgToH5(jsonMsg: String)
    }

    /**
     * In this class only postUrl is called, from the alarm-upgrade dialog. The callback is also
     * handed to ApLinkProtocol for the activities it handles.
     */
    interface OperateCallback {
        fun loadUrl(url: String)
        fun postUrl(url: String, paramsMap: Map<String, String>)
    }

    /**
     * Bound to the main looper, so replies built on ThreadManager workers or in network callbacks
     * reach the sender on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val apLinkProtocol: ApLinkProtocol = ApLinkProtocol(context)

    /**
     * Resolved through the router on first use. It stays null if no provider is registered or the
     * provider is not an IUpnsService; in that case notification status reads as disabled and the
     * settings request does nothing.
     */
    private val upnsService by lazy {
        createUpnsService()
    }

    /**
     * Non-null only when the context is a FragmentActivity. Any other context leaves the PayPal
     * view model null.
     */
    private val activity: FragmentActivity? = when (context) {
        is AppCompatActivity -> context
        is FragmentActivity -> context
        else -> null
    }
    /**
     * Scoped to the host activity's ViewModelStore. When it is null, the paypalPayStart branch
     * does nothing and sends no reply.
     */
    private val paypalViewModel = activity?.let { ViewModelProvider(it).get(PaypalNativeViewModel::class.java) }
    private val payHelper = AntomPayHelper()
    /**
     * A single helper is reused. wakeUpLowPowerDevice destroys it before every init, so at most
     * one device is kept awake through it at a time.
     */
    private var lowPowerWakeUpHelper = LowPowerWakeUpHelper()

    /**
     * Posts even when already on the main thread, so delivery always happens after the current
     * message finishes and the method can be called from any worker thread.
     */
    private fun sendActiveMessage(sender: MessageSender, jsonMsg: String) {

        handler.post {
            sender.sendActiveMsgToH5(jsonMsg)
        }
    }

    /**
     * Calls the sender on the current thread, so a caller off the main thread must post this
     * itself, as sendSystemNotificationStatus does.
     */
    private fun sendPassiveMessage(sender: MessageSender, jsonMsg: JsonMessage) {
        sender.sendPassiveMsgToH5(jsonMsg.sendData)
    }

    /**
     * Replies with code "-1" at once when no camera matches sn or wifiInfo is null, for example
     * when requestParams was missing. Otherwise the blocking device command runs on a
     * ThreadManager worker, and its return value becomes the reply code.
     */
    private fun updateCameraWifi(h5Action: String, sn: String, wifiInfo: CLXDeviceWifiInfo?,sender: MessageSender) {
        val cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(sn)
        val jsonMsg = JsonMessage.create(h5Action)
        if ((cameraInfo == null) || (wifiInfo == null)) {
            jsonMsg.addSubJson("code", "-1")
            sendActiveMessage(sender, jsonMsg.sendData)
        } else {
            val session = CLXDeviceSession(cameraInfo)
            ThreadManager.getInstance().execute {
                jsonMsg.addSubJson("code", session.cmdSession.setCameraWiFiInfo(sn, wifiInfo))
                sendActiveMessage(sender, jsonMsg.sendData)
            }
        }
    }

    /**
     * The reply action is always "cameraScanWifiList", whatever h5Action holds. The camera query
     * blocks, so it runs on a worker thread. A null result gives code "-1"; otherwise the device's
     * own code and the list are returned.
     */
    private fun queryCameraWifiList(h5Action: String, sn: String,sender: MessageSender) {
        val cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(sn)
        val jsonMsg = JsonMessage.create("cameraScanWifiList")
        if (cameraInfo == null) {
            jsonMsg.addSubJson("code", "-1")
            sendActiveMessage(sender, jsonMsg.sendData)
        } else {
            val session = CLXDeviceSession(cameraInfo)
            ThreadManager.getInstance().execute {
                val data = session.cmdSession.getCameraWiFiList(sn)
                val returnData = JSONObject()
                if (data != null) {
                    // The list is serialized with GsonUtils and parsed back into a JSONArray, so
                    // the page receives a nested array rather than a quoted string. A null list
                    // becomes an empty array.
                    returnData.put("wifiList", if (data.wifiList != null) JSONArray(GsonUtils.toJson(data.wifiList)) else JSONArray())
                    jsonMsg.addSubJson("data", returnData)
                    jsonMsg.addSubJson("code", data.code)
                } else {
                    jsonMsg.addSubJson("code", "-1") // 统一处理 null 情况
                }

                sendActiveMessage(sender, jsonMsg.sendData)
            }
        }
    }

    /**
     * 通知H5显示(1)或隐藏加载状态
     */
    private fun sendLoadingState(flag: Int,sender: MessageSender) {
        // Only 1 shows the loading state; any other value hides it. The Google Pay flow passes 1
        // on Success and 0 everywhere else.
        val jsonMessage =
            if (flag == 1) JsonMessage.create("showLoading") else JsonMessage.create("hideLoading")
        sendActiveMessage(sender, jsonMessage.sendData)
    }

    /**
     * 发送Antom支付结果给H5
     */
    private fun sendAntomPayResult(flag: Int, sender: MessageSender) {
        // The code is forwarded unchanged from the AntomPayHelper callback.
        val jsonMessage = JsonMessage.create("antomPayResult")
        jsonMessage.addSubJson("code", flag)
        sendActiveMessage(sender, jsonMessage.sendData)
    }

    /**
     * The code is the value given to PaypalResultListener.onPaypalResult, forwarded unchanged.
     */
    private fun sendPaypalPayResult(flag: Int, sender: MessageSender) {
        val jsonMessage = JsonMessage.create("paypalPayResult")
        jsonMessage.addSubJson("code", flag)
        sendActiveMessage(sender, jsonMessage.sendData)
    }

    /**
     * Reads the stored JSON list, drops every entry whose token equals purchaseToken, then
     * rewrites and commits the list. Duplicates are all removed: for a stored list [A, B, A] and
     * token A, the result is [B]. A null token matches only entries whose token is null.
     */
    private fun removeGooglePayInfo(
        preferenceStore: EncryptedPreferences,
        purchaseToken: String?
    ) {
        val infoList = preferenceStore.getString(".googlepayInfoList", "[]")
        val type = object : TypeToken<List<PurchaseOrder>>() {}.type
        val orderInfo: MutableList<PurchaseOrder> = Gson().fromJson(infoList, type)
        // 倒序遍历，删除元素后不影响后续下标
        for (i in orderInfo.size - 1 downTo 0) {
            val info = orderInfo[i]
            if (info.purchaseToken == purchaseToken) {
                orderInfo.removeAt(i)
            }
        }
        preferenceStore.putString(".googlepayInfoList", GsonUtils.toJson(orderInfo))
        preferenceStore.commit()
    }

    /**
     * Codes seen in this class are 1 (server verified a payType 1 purchase), 7 (payType 2 success
     * with no stored order), 10 (verification request failed), and whatever code GooglePayManager
     * passes to Fail.
     */
    private fun sendGooglePayResult(flag: Int,sender: MessageSender) {
        val jsonMessage = JsonMessage.create("googlePayResult")
        jsonMessage.addSubJson("code", flag)
        sendActiveMessage(sender, jsonMessage.sendData)
    }

    /**
     * 转发Antom支付结果
     */
    private fun sendAntomPayCallback(manager: CommonH5ProtocolManager, sender: MessageSender, code: Int) {
        manager.sendAntomPayResult(code, sender)
    }

    /**
     * 通过路由获取UpnsService
     */
    private fun createUpnsService(): IUpnsService? {
        // The safe cast returns null instead of throwing when the provider is missing or of
        // another type.
        val provider: IProvider? = RouterManager.getInstance().getProvider("/upns/UpnsServiceImpl")
        return provider as? IUpnsService
    }

    /**
     * 检查通知权限并跳转到系统通知设置页面
     */
    private fun openSystemNotificationSettings() {
        // Opens system settings only while notifications are off. No reply goes back to the page
        // in either case.
        upnsService?.let {
            if (!it.isNotificationEnabled) {
                it.toSystemSet()
            }
        }
    }

    /**
     * 发送系统通知状态给H5
     */
    private fun sendSystemNotificationStatus(sender: MessageSender) {
        // Reports status "1" or "0", and "0" when the service is unavailable. Success uses code
        // "0" here, while most other branches use "1". The message is built on the calling thread
        // and sent on the main thread.
        val jsonMessage = JsonMessage.create("getSystemNotificationStatus")
        try {
            val data = JSONObject()
            (upnsService?.isNotificationEnabled ?: false).let {
                data.put("status", if (it) "1" else "0")
            }

            jsonMessage.addSubJson("data", data)
            jsonMessage.addSubJson("code", "0") // 0表示成功
        } catch (e: Exception) {
            jsonMessage.addSubJson("code", "-1") // -1表示失败
        }
        // 在主线程发送
        handler.post { sendPassiveMessage(sender, jsonMessage) }
    }

    /**
     * 处理 H5 发来的通用消息
     * @param receiveData H5 发来的消息对象
     */
    fun handleH5Message(receiveData: H5Request, sender: MessageSender) {
        // Any other action is ignored without a reply. Most activities are matched ignoring case.
        // getReportGuideStatus, updateReportGuideStatus, webOstrich, webQOS, alarmUpgradeResult
        // and wakeUpLowPowerDevice need an exact match, so other casings of those names reach
        // ApLinkProtocol.
        val actionName = receiveData.action
        if ("message".equals(actionName, true)) {
            val jsonInfoObj = receiveData.detailInfo

            // optString yields "" when "activity" is absent, which matches no branch and so ends
            // in ApLinkProtocol.
            val h5Action = jsonInfoObj.optString("activity")
            if ("deviceScanWiFiList".equals(h5Action, true)) {
                val sn = jsonInfoObj.optString("deviceId")
                queryCameraWifiList(h5Action, sn,sender)
            } else if ("updateDeviceWiFi".equals(h5Action, true)) {
                val sn = jsonInfoObj.optString("deviceId")
                val wiFiParams = jsonInfoObj.optJSONObject("requestParams")
                // The constructor arguments are positional: bssid, ssid, encryption, key. Missing
                // fields become "". Without a requestParams object wiFiInfo is null, and
                // updateCameraWifi answers "-1".
                val wiFiInfo =if (wiFiParams!=null) CLXDeviceWifiInfo (
                    wiFiParams.optString("bssid", ""),
                    wiFiParams.optString("ssid", ""),
                    wiFiParams.optString("encryption", ""),
                    wiFiParams.optString("key", "")
                ) else null
                updateCameraWifi(h5Action, sn, wiFiInfo,sender)
            } else if ("setAdvertShowTime".equals(h5Action, true)) {
                // endTime defaults to 0. It is stored under a key made of the saved ".LoginWith"
                // value followed by "ADVERT_VALID_START_TIME", so each login method keeps its own
                // value. No reply is sent.
                val validITime = jsonInfoObj.optLong("endTime", 0)
                EncryptedPreferences.getInstance(context, "GeneralInfo").apply {
                    putLong(getString(".LoginWith", "") + "ADVERT_VALID_START_TIME", validITime).commit()
                }
            } else if ("gotoAIToyVC".equals(h5Action, true)) {
                gotoLandaLix()
            } else if ("googlePayStart".equals(h5Action, true)) {        //in购买统计
                // Counted once per start request, before the purchase begins and whatever its
                // outcome.
                StatisticsManager.getInstance().onCountTimes("1_Google_InterPay")
                val preferenceStore = EncryptedPreferences.getInstance(context, "GeneralInfo")
                val orderId = jsonInfoObj.optString("orderId")
                val productId = jsonInfoObj.optString("productId")
                // productType 1 is treated as a subscription throughout: NeedConsume queries
                // "SUBS", and a verified purchase is removed from storage instead of being
                // consumed.
                val productType = jsonInfoObj.optInt("productType")
                // pk is PRODUCT_PK, a colon and the current uid, and is passed to recharge with
                // the order.
                val pk = AppBuildConfig.PRODUCT_PK + ":" + VIoTUserInfoCenter.getInstance().uid
                // Loading is hidden on StartToPay and shown again on Success until
                // checkGooglePayOrder finishes. ConsumeSuccess removes the stored order for the
                // consumed token.
                GooglePayManager.getInstance().recharge(context, productId, orderId, productType, pk, object : GooglePayManager.PayCallback {
                    override fun Fail(code: Int, msg: String) {
                        CLLog.d("GooglePay", msg)
                        sendGooglePayResult(code,sender)
                    }

                    override fun NeedConsume() {
                        GooglePayManager.getInstance().queryPurchases(if (productType == 1) "SUBS" else "INAPP")
                    }

                    override fun ConsumeSuccess(purchaseToken: String?) {
                        removeGooglePayInfo(preferenceStore, purchaseToken)
                        sendLoadingState(0, sender)
                    }

                    override fun StartToPay() {
                        sendLoadingState(0, sender)
                    }

                    override fun Success(purchaseToken: String, payType: Int) {
                        CLLog.d("GooglePay", "Success")
                        sendLoadingState(1, sender)
                        // When payType is 2 the callback has no current order, so the order saved
                        // earlier is looked up by token. Its stored payType field holds the
                        // product type, because saveGooglePayInfo stores productType there.
                        if (payType == 2) {
                            val purchaseOrder: PurchaseOrder? = findGooglePayInfo(preferenceStore, purchaseToken)
                            if (purchaseOrder == null) {
                                sendGooglePayResult(7,sender)
                            } else {
                                checkGooglePayOrder(
                                    preferenceStore, purchaseOrder.orderId,
                                    purchaseOrder.productId, purchaseOrder.purchaseToken, purchaseOrder.payType, payType, sender
                                )
                            }
                        } else {
                            // The order is saved before verification so that a later payType 2
                            // Success for the same token can find it through findGooglePayInfo.
                            saveGooglePayInfo(preferenceStore, orderId, productId, productType, purchaseToken)
                            checkGooglePayOrder(preferenceStore, orderId, productId, purchaseToken, productType, payType, sender)
                        }
                    }
                })
            } else if ("paypalPayStart".equals(h5Action, true)) {
                // 处理 PayPal 支付启动的逻辑
                paypalViewModel?.let { viewModel ->
                    val orderID =  jsonInfoObj.optString("orderId")
                    val payOderID = jsonInfoObj.optString("payOrderId")
                    sendLoadingState(1,sender)
                    // "Environment" selects the sandbox and defaults to false, which means
                    // production.
                    val isSandboxEnv = EncryptedPreferences.getInstance(context, "GeneralInfo")
                            .getBoolean("Environment", false)
                    viewModel.startNativeCheckoutWithOrderId(
                        orderID,
                        payOderID,
                        AppBuildConfig.APPLICATION_ID,
                        isSandboxEnv,
                        object : PaypalNativeViewModel.PaypalResultListener {
                            override fun onPaypalResult(result: Int) {
                                // 回调方法，用于接收 PayPal 支付结果
                                sendPaypalPayResult(result,sender)
                            }
                            override fun onPaypalStart() {
                                // 回调方法，用于处理 PayPal 开始状态
                                sendLoadingState(0,sender)
                            }
                        })
                }
            } else if ("CloudServiceStatus".equals(h5Action, true)) {
                // Replies with code "1" and result 1 plus advertInfo when shouldShowAdsWithData
                // returns ads for the type. An empty type skips the lookup and gives result 0.
                // advertInfo is a JSON string, not a nested object.
                val jsonBack = JsonMessage.create("CloudServiceStatus")
                try {
                    val type = jsonInfoObj.optString("type")
                    var adverts: VIoTServiceAdvertModel.Adverts? = null
                    if (!TextUtils.isEmpty(type)) {
                        adverts = AdsManager.getInstance().shouldShowAdsWithData(type)
                    }

                    jsonBack.addSubJson("code", "1")
                    val data = JSONObject()
                    data.put("result", if (adverts != null) 1 else 0)
                    data.put("type", type)
                    if (adverts != null) {
                        data.put("advertInfo", GsonUtils.toJson(adverts))
                    }
                    jsonBack.addSubJson("data", data)
                } catch (e: Exception) {
                    jsonBack.addSubJson("code", "-1")
                }

                sendActiveMessage(sender, jsonBack.sendData)
            } else if ("getAdvertInfo".equals(h5Action, true)) {
                // When getAdsByWeb returns null, "result" and "advertInfo" are left out entirely.
                // An empty list gives result 0 with advertInfo "[]".
                val jsonBack = JsonMessage.create("getAdvertInfo")
                try {
                    val type = jsonInfoObj.optString("type")
                    val deviceId = jsonInfoObj.optString("deviceId")

                    jsonBack.addSubJson("code", "1")
                    val data = JSONObject()
                    data.put("type", type)
                    val adverts: List<VIoTServiceAdvertModel.Adverts>? =
                        AdsManager.getInstance().getAdsByWeb(type, deviceId)
                    if (adverts != null) {
                        data.put("result", if (adverts.isNotEmpty()) 1 else 0)
                        data.put("advertInfo", GsonUtils.toJson(adverts))
                    }
                    jsonBack.addSubJson("data", data)
                } catch (e: Exception) {
                    jsonBack.addSubJson("code", "-1")
                }

                sendActiveMessage(sender, jsonBack.sendData)
            } else if ("getCommonParams".equals(h5Action, true)) {
                val jsonBack = JsonMessage.create("getCommonParams")
                try {
                    jsonBack.addSubJson("code", "1")
                    val data = JSONObject()
                    // The params are built by H5Protocol.generatePostDataDefault with an empty
                    // string and null, so the page receives the default post data.
                    data.put("params", H5Protocol.generatePostDataDefault("", null))
                    jsonBack.addSubJson("data", data)
                } catch (e: Exception) {
                    jsonBack.addSubJson("code", "-1")
                }

                sendActiveMessage(sender, jsonBack.sendData)
            } else if ("antomPayStart".equals(h5Action, true)) {
                // result is passed to AntomPayHelper as it stands, and payMode defaults to 0.
                val result = jsonInfoObj.optString("result")
                val payMode = jsonInfoObj.optInt("payMode", 0)
                val isSandboxEnv = EncryptedPreferences.getInstance(context, "GeneralInfo").getBoolean("Environment", false)
                val country = VIoTUserInfoCenter.getInstance().getCountryLocal()
                // Keeps the part of the locale before the first underscore, so "en_US" gives "en".
                // It is null when getLocal returns null.
                val currentLanguage = H5Protocol.getLocal()?.split("_")?.get(0)
                // Uses the tracked current activity rather than context. The result code returns
                // through sendAntomPayCallback.
                payHelper.requestPay(
                    ActivityTracker.getCurrentActivity(),
                    result,
                    isSandboxEnv,
                    currentLanguage,
                    country,
                    payMode
                ) { code: Int ->
                    sendAntomPayCallback(
                        this,
                        sender,
                        code
                    )
                }
            } else if ("handleAdverting".equals(h5Action, true)) {
                // A missing or zero type is ignored. The ads page opens only when
                // shouldShowAdsWithData returns an advert for the type.
                val type = jsonInfoObj.optInt("type", 0)
                if (type != 0) {
                    AdsManager.getInstance().shouldShowAdsWithData(type.toString())?.let {
                        (RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService)
                            .openAdsPage(it,false, null)
                    }
                }
            } else if ("getReportGuideStatus" == h5Action) {
                // The key ends with the current uid, so each account has its own flag. It defaults
                // to true until updateReportGuideStatus writes it.
                val sp = EncryptedPreferences.getInstance(context, "GeneralInfo")
                val showGuide = sp.getBoolean(".WEB_REPORT_GUARD_STATUS" + VIoTUserInfoCenter.getInstance().uid, true)
                val jsonBack = JsonMessage.create("getReportGuideStatus")
                try {
                    jsonBack.addSubJson("code", "1")
                    val data = JSONObject()
                    data.put("showGuide", showGuide)
                    jsonBack.addSubJson("data", data)
                } catch (e: Exception) {
                    jsonBack.addSubJson("code", "-1")
                }

                sendActiveMessage(sender, jsonBack.sendData)
            } else if ("updateReportGuideStatus" == h5Action) {
                // optBoolean gives false when "showGuide" is absent, which turns the guide off for
                // this uid.
                val showGuide = jsonInfoObj.optBoolean("showGuide")
                EncryptedPreferences.getInstance(context, "GeneralInfo")
                    .putBoolean(".WEB_REPORT_GUARD_STATUS" + VIoTUserInfoCenter.getInstance().uid, showGuide)
                    .commit()
            } else if ("webOstrich" == h5Action) {
                // Only a non-empty string is uploaded. A missing field defaults to "" and is
                // dropped.
                val otherMsg: String = jsonInfoObj.optString("jsonObject", "")
                if (otherMsg.isNotEmpty()) {
                    TrackingFacade.uploadTrack(otherMsg)
                }
            } else if ("webQOS" == h5Action) {
                val functionId: String = jsonInfoObj.optString("key", "")
                // value is null when missing or not an object, and is passed on as null.
                val jsonObject: JSONObject? = jsonInfoObj.optJSONObject("value")
                TrackingFacade.traceWebView(functionId, jsonObject)
            } else if("alarmUpgradeResult" == h5Action){
                // Only status 0 (the default) shows the dialog; other statuses do nothing.
                // "Already paid" just closes the dialog.
                val status = jsonInfoObj.optInt("status",0)
                val srcId =jsonInfoObj.optString("deviceId")
                if(status == 0){
                    DialogUtils.showNoTitleMsgDialog(
                        context,"The order information is being confirmed, please confirm whether the payment has been completed",
                        "Already paid",
                        { dialog, _ ->
                            dialog?.dismiss()
                        },
                        "Pay again",
                        { dialog, _ ->
                            dialog?.dismiss()
                            // An unknown srcId still posts the upgrade URL, with an empty map.
                            // Null camera fields become "".
                            val paramsMap: MutableMap<String, String> = LinkedHashMap()
                            val cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId)
                            if (cameraInfo != null) {
                                paramsMap["deviceId"] = cameraInfo.srcId ?: ""
                                paramsMap["webCamId"] = cameraInfo.did ?: ""
                                paramsMap["modelId"] = cameraInfo.cameraModelId ?: ""
                                paramsMap["serviceId"] = cameraInfo.serviceId.toString()
                                paramsMap["serviceFrequency"] = cameraInfo.pkgExtraMsg?.serviceFrequency ?: ""
                            }
                            val webUrl: String = UrlConfig.getIns().URL_TRIPARTITE_ALARM_UPGRADE
                            operate.postUrl(webUrl, paramsMap)
                        })
                }
            } else if("wakeUpLowPowerDevice" == h5Action) {
                // keepWakeUpTime defaults to 0. The old helper is destroyed first, so a previous
                // wake-up stops even when the new srcId matches no camera.
                val srcId = jsonInfoObj.optString("srcId")
                val durationTime=  jsonInfoObj.optLong("keepWakeUpTime")
                lowPowerWakeUpHelper.destroy()
                val cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId)
                cameraInfo?.let {
                    lowPowerWakeUpHelper.init(it)
                    lowPowerWakeUpHelper.wakeUpPeriod(durationTime)
                }

            } else if ("getSystemNotificationStatus".equals(h5Action, true)) {
                sendSystemNotificationStatus(sender)
            } else if ("gotoSystemNotification".equals(h5Action, true)) {
                openSystemNotificationSettings()
            } else {
                this.apLinkProtocol.handlerMessage(jsonInfoObj, sender, operate)
            }
        }
    }

    /**
     * 查询 Google Pay 订单状态
     */
    private fun checkGooglePayOrder(
        preferenceStore: EncryptedPreferences,
        orderId: String,
        productId: String,
        purchaseToken: String,
        productType: Int,
        payType: Int,
        sender: MessageSender
    ) {
        // On code 200, a subscription (productType 1) is removed from storage here, and other
        // types are consumed. For payType 1 the page gets result 1; otherwise loading is simply
        // hidden. A null result or any other code only hides loading, and a failed request reports
        // 10.
        ComponentProvider.getAdsInstance().getOrderStatus(
            orderId, productId, purchaseToken, object : HttpResultListener<GooglepayCheckResult> {
                override fun onResult(result: GooglepayCheckResult?) {
                    if (result != null) {
                        if (result.code == 200) {
                            if (productType == 1) {
                                removeGooglePayInfo(preferenceStore, purchaseToken)
                            } else {
                                // The stored entry for a consumed product is not removed here but
                                // in the ConsumeSuccess callback of the recharge flow.
                                GooglePayManager.getInstance().consumePurchase(purchaseToken, null)
                            }

                            if (payType == 1) {
                                sendGooglePayResult(1,sender)
                            } else {
                                sendLoadingState(0, sender)
                            }
                        }
                    }
                    // Runs for a null result as well as for any non-200 code.
                    if (result?.code != 200) {
                        sendLoadingState(0, sender)
                    }
                }

                override fun onError(error: HttpError?) {
                    CLLog.d("GooglePay", "确认失败")
                    sendGooglePayResult(10,sender)
                }
            })
    }

    /**
     * 根据purchaseToken 查找保存的PurchaseOrder
     * @param preferenceStore 存储管理器
     * @param purchaseToken purchaseToken
     * @return 返回得到的PurchaseOrder
     */
    private fun findGooglePayInfo(
        preferenceStore: EncryptedPreferences,
        purchaseToken: String
    ): PurchaseOrder? {
        // 获取保存的GooglePayInfo列表
        val infoList = preferenceStore.getString(".googlepayInfoList", "[]")
        val type = object : TypeToken<List<PurchaseOrder>>() {}.type
        // A missing key parses from "[]" to an empty list, so null is returned.
        val orderInfo: List<PurchaseOrder> = Gson().fromJson(infoList, type)

        // 遍历查找purchaseToken对应的PurchaseOrder
        for (i in orderInfo.indices) {
            val info = orderInfo[i]
            if (info.purchaseToken == purchaseToken) {
                // 返回找到的PurchaseOrder
                return info
            }
        }
        return null
    }

    /**
     * 保存购买信息
     * @param preferenceStore 存储管理器
     * @param orderId 订单ID
     * @param productId 产品ID
     * @param payType 支付类型
     * @param purchaseToken purchaseToken
     */
    private fun saveGooglePayInfo(
        preferenceStore: EncryptedPreferences,
        orderId: String,
        productId: String,
        payType: Int,
        purchaseToken: String
    ) {
        // 获取保存的GooglePayInfo列表
        val infoList = preferenceStore.getString(".googlepayInfoList", "[]")
        val type = object : TypeToken<List<PurchaseOrder>>() {}.type
        val orderInfo: MutableList<PurchaseOrder> = Gson().fromJson(infoList, type)

        // 创建要保存的 PurchaseOrder 对象并保存
        val item = PurchaseOrder()
        item.orderId = (orderId)
        item.productId = (productId)
        item.purchaseToken = (purchaseToken)
        item.payType = (payType)
        orderInfo.add(item)

        // 将更新后的列表保存到sp
        preferenceStore.putString(".googlepayInfoList", GsonUtils.toJson(orderInfo))
        preferenceStore.commit()
    }

    private fun gotoLandaLix() {
        // Returns without any feedback when there is no current activity.
        val currentActivity = ActivityTracker.getCurrentActivity() ?: return
        // 读取保存的aidoll domain
        val preferenceStore = EncryptedPreferences.getInstance(context, "GeneralInfo")
        val landaLixJson = preferenceStore.getString("domain_landalix", "")

        // Domain overrides apply only when the stored "uid" list is empty or contains the current
        // uid. Malformed or empty JSON throws inside runCatching and leaves the domains unchanged.
        runCatching {
            val landalixJsonObject = JSONObject(landaLixJson)
            val uid = landalixJsonObject.optString("uid", "")
            val array = uid.toLongArray()
            if (array.isEmpty() || array.contains(VIoTUserInfoCenter.getInstance().uid)) {
                AppConfig.INSTANCE.setDomainApi(landalixJsonObject.optString("api"))
                AppConfig.INSTANCE.setDomainWeb(landalixJsonObject.optString("web"))
            }
        }
        // The progress circle is hidden on every later path: login failure, login error, and both
        // deviceList outcomes.
        DialogUtils.showProgressCircle(currentActivity)
        // 有相同账号登录且登录成功无需重复登录
        if (DollApiManager.mAccount == VIoTUserInfoCenter.getInstance().getAccount()
            && DollApiManager.mToken.isNotEmpty()
        ) {
            // Login is skipped when the cached account matches the current one and a token is
            // held.
            getLandaLixDeviceList(VIoTUserInfoCenter.getInstance().getAccount(), VIoTUserInfoCenter.getInstance().getToken())
        } else {
            // Cleared before logging in, so a failed login leaves no credentials from a previous
            // account that would pass the reuse check.
            DollApiManager.mAccount = ""
            DollApiManager.mToken = ""
            //登录
            DollApiManager.login(VIoTUserInfoCenter.getInstance().getAccount(), VIoTUserInfoCenter.getInstance().getToken(),
                object : OnResultListener<ApiResult> {
                    override fun onResult(result: ApiResult?) {
                        if (result != null && result.code == 0) {
                            getLandaLixDeviceList(VIoTUserInfoCenter.getInstance().getAccount(), VIoTUserInfoCenter.getInstance().getToken())
                        } else {
                            ToastUtil.showShortToast(currentActivity, currentActivity.resources.getString(R.string.common_fail_et))
                            DialogUtils.hideProgressCircle()
                        }
                    }

                    override fun onError(error: NHEError?) {
                        DialogUtils.hideProgressCircle()
                        ToastUtil.showShortToast(currentActivity, currentActivity.resources.getString(R.string.common_fail_et))
                    }
                })
        }
    }

    /**
     * The device list is cached only when the result carries one. Navigation happens on success
     * and on error alike, so a failed list fetch still opens LandaLix with the previous cache.
     */
    fun getLandaLixDeviceList(account: String, token: String) {
        DollApiManager.deviceList(account, token, null, object : OnResultListener<LandaLixDeviceListResult> {
            override fun onResult(result: LandaLixDeviceListResult?) {
                DialogUtils.hideProgressCircle()
                if (result?.data?.list != null) {
                    DollApiManager.mDeviceList = result.data.list
                }
                jumpLandaLix()
            }

            override fun onError(error: NHEError?) {
                DialogUtils.hideProgressCircle()
                jumpLandaLix()
            }
        })
    }

    fun jumpLandaLix() {
        // isNewUser reads "firstEnter", which defaults to true. When no preferences instance is
        // returned, the user counts as not new.
        val tempSp = EncryptedPreferences.getInstance(ActivityTracker.getCurrentActivity(), "GeneralInfo")
        val isNewUser = tempSp?.getBoolean("firstEnter", true) ?: false
        //AiDoll首页
        if (isNewUser && DollApiManager.mDeviceList.isEmpty()) {
            RouterManager.getInstance().navigation("/landaLixHome/launcher")
        } else {
            RouterManager.getInstance().navigation("/landaLixHome/home")
        }
        // The flag is cleared after the first entry, so later visits are not treated as new.
        if (isNewUser && tempSp != null) {
            tempSp.putBoolean("firstEnter", false)?.commit()
        }
        // Each entry logs "AiToy_Enter" with source "PageDeviceAdd", added to the uid base map.
        val map = uidBaseMap("")
        map["source"] = "PageDeviceAdd"
        LandaLixEventTracker.onEvent("AiToy_Enter", map)
    }

    /**
     * Stops any device wake-up started by wakeUpLowPowerDevice. It should be called when the
     * hosting page is torn down.
     */
    fun destroy(){
        lowPowerWakeUpHelper.destroy()
    }
}
