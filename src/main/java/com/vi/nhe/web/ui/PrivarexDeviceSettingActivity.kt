/*
 * Hosts a web settings page for one camera device inside a bridge WebView and relays messages
 * between that page and the device layer. onCreate reads the device id from the intent, configures
 * the WebView, loads the page by POST with a device-id body and an offline cache, and registers a
 * camera message listener. Device events become bridge calls into the page, and the page's
 * protocol requests arrive through the four protocol interfaces, most of them forwarded to the
 * view model. Some voice and recording calls are queued while the device sleeps and are replayed
 * when it comes online. The page can also theme the title bar and decide what a back press does.
 */
package com.vi.nhe.web.ui

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.base.BaseActivity
import com.priberio.common.ext.DataBindingLazy
import com.priberio.common.util.ChoosePictureUtil
import com.priberio.common.util.NetworkManager2
import com.priberio.common.util.PermissionUtils
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.service.IWebService
import com.priberio.jsbridge.BridgeWebView
import com.priberio.jsbridge.JsBridgeWebViewClient
import com.privarex.devicecomponents.model.CameraInfo2
import com.privarex.devicemanager.PrivarexSDK
import com.v2.allarex.player.CLXAudioFactory
import com.v2.nhe.common.CLLog
import com.bradevio.allarex.model.MessageDoorbellActive
import com.v3.allarex.model.XmppSettingsRequest
import com.v3.allarex.model.XmppSettingsResponse
import com.vi.nhe.web.JsonMessage
import com.vi.nhe.web.R
import com.vi.nhe.web.databinding.ActivityPrivarexDeviceSettingBinding
import com.vi.nhe.web.model.PrivarexThemeBean
import com.vi.nhe.web.util.CloudPageHelper
import com.vi.nhe.web.webview.privarex.PrivarexJSCLBridgeWebView
import com.vi.nhe.web.webview.protocol.IPrivarexAlarmVoiceProtocol
import com.vi.nhe.web.webview.protocol.IPrivarexDeviceProtocol
import com.vi.nhe.web.webview.protocol.IPrivarexSDCardProtocol
import com.vi.nhe.web.webview.protocol.IPrivarexUserProtocol
import app.camera.events.CameraEventListener.CameraMessageType
import app.camera.events.CameraMessageListener
import app.camera2.CameraMessageManager
import app.permission.PermissionGroup
import app.permission.PermissionManager
import app.permission.PermissionResultListener
import app.router.RouterManager
import app.task.UrlCache
import app.web2.BridgeMessageHandler
import app.web2.CameraWebBridge
import app.web2.ChromeClient
import app.web2.MessageContext
import config.AppConfig
import config.DoorBellConfig
import file.media.FileManager
import org.json.JSONException
import org.json.JSONObject
import messaging.ResponseCallback
import config.KeyValueUpdater
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * 智能门铃设置界面
 *
 */
@Route(path = "/web/PrivarexDeviceSettingActivity")
class PrivarexDeviceSettingActivity : BaseActivity(), IPrivarexSDCardProtocol, IPrivarexDeviceProtocol,
            IPrivarexUserProtocol, IPrivarexAlarmVoiceProtocol {

    /**
     * Last back-button type the page asked for; 0 until a theme sets it. A theme with type -1
     * keeps this value, and buildBackButtonMessage reports it to the page.
     */
    private var backButtonType = 0
    private val binding: ActivityPrivarexDeviceSettingBinding by DataBindingLazy(ActivityPrivarexDeviceSettingBinding::class) { layoutInflater }

    private var fileChooser: ChoosePictureUtil? = null
    private var currentDevice: CameraInfo2?=null
    private val viewModel:PrivarexDeviceSettingViewModel by viewModels()

    /**
     * Page address that reloadWebPage loads again after the URL cache has been deleted. It is set
     * once in setupWebView.
     */
    private var currentUrl: String = ""
    /**
     * Local asset page that low-power devices show on a load error. isOnErrorPage and
     * goBackOrFinish compare the current URL against it.
     */
    private var errorPageUrl = "file:///android_asset/network_error.html"
    /**
     * Maps a URL without its '#' fragment to the POST body it was loaded with, or to null for a
     * plain GET load. The refresh button uses this to repeat a load the same way.
     */
    private val urlParamMap = HashMap<String?, String?>()

    //设备休眠时暂存的协议调用，设备上线后再执行
    private val pendingProtocolCalls = ArrayList<Pair<String, MessageContext>>()

    companion object{
        /** 关闭（叉号）按钮  */
        private const val BACK_BUTTON_TYPE_CANCEL = 1
    }

    /**
     * Builds the POST body and cache key from a JSON object holding only "deviceId". When there is
     * no device, putOpt skips the null value and the object stays empty. Returns null if JSON
     * building throws, and callers then send an empty body.
     */
    private fun buildDevicePostData(): String? {
        val jsonObject = JSONObject()
        try {
            jsonObject.putOpt("deviceId", currentDevice?.srcId)
            return KeyValueUpdater.generatePostDataDefault(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Builds the titleBarBackButtonClick message for the page, carrying the current backButtonType
     * so the page can tell a back arrow from a close button.
     */
    private fun buildBackButtonMessage(): String {
        val create = JsonMessage.create("titleBarBackButtonClick")
        create.addSubJson("backButtonType", backButtonType)
        return create.sendData
    }

    /**
     * Must run before setupWebView, because the POST body and all device event filtering read
     * currentDevice. A missing or empty ".src" extra leaves the device null and finishes the
     * activity.
     */
    private fun initData() {
        val srcId = intent.getStringExtra(".src")
        if (srcId?.isNotEmpty()==true ){
            currentDevice = PrivarexSDK.getPrivarexCameraInfo(srcId)
        }
        if (currentDevice == null) {
            finish()
        }
        // The receiver is registered on the local broadcast manager and is unregistered in
        // onDestroy. ".closeAllWeb" closes this screen, and the cache-deleted action reloads the
        // page.
        val intentFilter = IntentFilter()
        intentFilter.addAction(".closeAllWeb")
        intentFilter.addAction(".DELETE_URL_CACHE_SUCCESS")
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, intentFilter)
    }

    private fun setupWebView() {
        val bridgeWebView: PrivarexJSCLBridgeWebView = binding.webView
        // Bridge handler for page messages. Overrides here claim the "getPower" request, apply
        // themes and set the native title. Other messages go to the base handler and to the
        // protocol methods registered below.
        val handler = object : BridgeMessageHandler(bridgeWebView) {
            override fun closeAllPages() {
                super.closeAllPages()
                val currentDevice = currentDevice
                if (currentDevice != null && currentDevice.isLowPower) {
                    throw NotImplementedError("An operation is not implemented: " + "关闭播放页")
                }
            }

            // Returning true claims the message and false leaves it to the default handling. For
            // "getPower" the device info is fetched again from the SDK so the battery values are
            // current. When the lookup finds nothing, no reply is sent.
            override fun handlerSub(jsonObject: JSONObject?, callback: ResponseCallback?): Boolean {
                if (jsonObject?.optString("activity") == "getPower") {
                    CameraWebBridge(binding.webView, callback).let {
                        kotlin.runCatching {
                            PrivarexSDK.getPrivarexCameraInfo(currentDevice?.srcId?:"")?.let { it1 ->
                                it.getPower(it1.batteryStatus,it1.batteryPercent)
                            }
                        }
                    }
                    return true
                }
                return false
            }

            // isCancel is false here, so every theme from the page also rebinds the back and
            // cancel buttons to handleBackPress.
            override fun updateTheme(paramJSONObject: JSONObject?) {
                super.updateTheme(paramJSONObject)
                applyTheme(paramJSONObject, false)
            }

            override fun updateTitle(title: String?): Boolean {
                this@PrivarexDeviceSettingActivity.updateTitle(title)
                return true
            }
        }
        // Registers this activity as the implementation of the protocol interfaces, so page
        // requests reach the override methods near the end of this class.
        handler.registerProtocolIml(this)
        val client = WebViewClientImpl(binding.webView)
        // POST 方法需要构建的参数
        val postData = buildDevicePostData()
        // Cached pages expire after 86400000 ms, which is 24 hours. This call must come before
        // loading, because both the intercept and onReceivedError read the cache it creates.
        client.setOffLineEnable(true, FileManager.getInstance(this).h5CacheDir, 86400000L, postData)
        binding.webView.webViewClient = client
        binding.webView.setDefaultHandler(handler)
        binding.webView.webChromeClient = SettingChromeClient()
        // An empty or missing "..url" extra falls back to the default doorbell settings URL.
        val url = intent.getStringExtra("..url")?.takeIf { it.isNotEmpty() } ?: DoorBellConfig.URL_DOOR_BELL_SETTING
        currentUrl = url
        loadUrlWithData(url, postData ?: "")

        // Registered only after the page load starts. onDestroy removes it, which stops later
        // callbacks from touching the destroyed WebView.
        CameraMessageManager.getInstance().addMessageListener(cameraMessageListener)
    }

    /**
     * Receives device events and forwards the ones for the current device to the page through
     * short-lived CameraWebBridge objects. Each bridge call is wrapped in runCatching, so a
     * failure in one call is dropped and the event stops there.
     */
    private val cameraMessageListener:CameraMessageListener = object : CameraMessageListener{
        override fun onCameraMessage(
            messageType: CameraMessageType?,
            data: Any?,
            msg: MutableMap<Any?, Any?>?
        ) {
             CLLog.d("PrivarexDeviceSetting", "onCameraMessage, msg type = $messageType, data = $data")
             when(messageType){
                 // data is compared as a string with the device id, ignoring case. On a match,
                 // ".closeAllWeb" is broadcast; closeReceiver then finishes this activity, and any
                 // other receiver of that action also gets it.
                 CameraMessageType.DeleteCamera->{
                     CLLog.i("PrivarexDeviceSetting", "process delete message sent by xmpp")
                     val deviceId = data.toString()
                     CLLog.i("PrivarexDeviceSetting", "process delete message sent by xmpp deviceId = $deviceId")
                     if (currentDevice?.srcId.equals(deviceId,true)){
                         CLLog.i("PrivarexDeviceSetting", "mCurrentProcessDeviceId equalsIgnoreCase")
                         LocalBroadcastManager.getInstance(this@PrivarexDeviceSettingActivity).sendBroadcast(Intent(".closeAllWeb"))
                         return
                     }
                 }
                 // Only XmppSettingsResponse payloads are handled. The subrequest number picks
                 // which page callback gets the result, and other subrequests are ignored.
                 CameraMessageType.Setting->{
                     if (data !is XmppSettingsResponse){
                         return
                     }
                     CLLog.i("PrivarexDeviceSetting", "setting >> message=[" + data.message + "], ResponseRequest=[" + data.responseRequest + "], ResponseSubrequest=[" + data.responseSubrequest + "]")
                     if (87 == data.responseSubrequest) { //格式化sd卡
                         CLLog.i("PrivarexDeviceSetting", "格式化sd卡，result=[" + data.response + "]")
                         val cameraWebBridge = CameraWebBridge(binding.webView, null as ResponseCallback?)
                         kotlin.runCatching {
                             cameraWebBridge.sdCardFormat(data.response.toString())
                         }
                     } else if (16 == data.responseSubrequest) {
                         // Each network becomes a map of string fields. SSIDs containing an
                         // apostrophe are skipped. Example: a null wifiList sends an empty list
                         // with result "-1"; two networks, one named "Bob's", send one map with
                         // result "0".
                         val wifiList = ArrayList<Map<String, String>>()
                         var result = -1
                         if (data.wifiList != null) {
                             CLLog.i("PrivarexDeviceSetting", "wifi列表，result=[" + data.response + "]")
                             for (wifiInfo in data.wifiList) {
                                 val ssid = wifiInfo.ssid
                                 if (ssid.contains("'")) {
                                     continue
                                 }
                                 val wifiMap = HashMap<String, String>()
                                 wifiMap["bssid"] = wifiInfo.bssid
                                 wifiMap["encryption"] = wifiInfo.encryption
                                 wifiMap["signal"] = wifiInfo.signal.toString()
                                 wifiMap["ssid"] = wifiInfo.ssid
                                 wifiMap["bConnected"] = wifiInfo.connected.toString()
                                 wifiList.add(wifiMap)
                             }
                             result = 0
                         }

                         val cameraWebBridge = CameraWebBridge(binding.webView, null as ResponseCallback?)
                         kotlin.runCatching {
                             cameraWebBridge.cameraScanWifiList(wifiList, result.toString())
                         }
                     }
                 }
                 // Both sleep events update the cached device fields and then push the online and
                 // sleep states to the page. Events with no device id, or with another device's
                 // id, are dropped.
                 CameraMessageType.DoorbellSleepOn,CameraMessageType.DoorbellSleepOff->{
                     if (data !is MessageDoorbellActive){
                         return
                     }
                     val sleepOn = (messageType==CameraMessageType.DoorbellSleepOn)
                     if (data.deviceId.isNullOrEmpty()){
                         return
                     }
                     if (data.deviceId.equals(currentDevice?.srcId,true)){
                         CLLog.d("PrivarexDeviceSetting", "DoorbellSleep: " + data.deviceId + ", action: " + messageType)
                         //更新设备信息
                         currentDevice?.isOnline = !sleepOn
                         currentDevice?.isSleepOn = sleepOn
                         currentDevice?.onlineStatus = if(sleepOn) "unavailable" else "available"
                         currentDevice?.aliveStatus = if(!sleepOn) "unavailable" else "available"
                         val cameraWebBridge = CameraWebBridge(binding.webView, null as ResponseCallback?)
                         kotlin.runCatching {
                             // When the device goes to sleep, the online value sent is whatever
                             // viewModel.getSleepOn returns for the updated device. When it wakes,
                             // true is sent.
                             cameraWebBridge.getOnLine(if(sleepOn){currentDevice?.let { viewModel.getSleepOn(it) } == true}else{true}, "0")
                             cameraWebBridge.getSleepOn(sleepOn, "0")
                         }
                     }
                 }
                 CameraMessageType.CameraMessage->{
                     if (data !is XmppSettingsRequest){
                         return
                     }
                     // For this request and subrequest pair, the "value" integer is read from
                     // paramValue as JSON. If parsing fails, -1 is sent to lensCalibration as a
                     // string.
                     if (data.request ==4099 && data.subrequest==455){
                         val index = runCatching {
                             JSONObject(data.paramValue.toString()).getInt("value")
                         }.getOrElse {
                             -1
                         }
                         val cameraWebBridge = CameraWebBridge(binding.webView, null as ResponseCallback?)
                         kotlin.runCatching {
                             cameraWebBridge.lensCalibration(index.toString())
                         }
                     }
                 }else->{

                }
            }
        }

        // Matches by substring: any raw message whose text contains the device id, ignoring case,
        // triggers passThrough with code "0" and the sender's client id.
        override fun onCameraMessageOriginString(
            data: String?,
            originClientId: String?
        ) {
            if(currentDevice!=null && data?.contains(currentDevice!!.srcId,true)==true){
                val cameraWebBridge = CameraWebBridge(binding.webView, null as ResponseCallback?)
                kotlin.runCatching {
                    cameraWebBridge.passThrough("0",originClientId)
                }
            }
        }

        override fun onCameraOnline(
            sourceId: String?,
            deviceJson: String?,
            tag: Any?
        ) {
            CLLog.d("PrivarexDeviceSetting", "onCameraOnline: ${sourceId} ${deviceJson}")
            // Online events of other cameras are ignored, so these fields and the queued calls
            // follow the current device only.
            if (sourceId.isNullOrEmpty() || !sourceId.equals(currentDevice?.srcId, true)) return
            currentDevice?.isOnline = true
            currentDevice?.isSleepOn = false
            currentDevice?.onlineStatus = "available"
            currentDevice?.aliveStatus = "unavailable"
            if (!sourceId.isNullOrEmpty()){
                if (sourceId.equals(currentDevice?.srcId,true)){
                    val cameraWebBridge = CameraWebBridge(binding.webView, null as ResponseCallback?)
                    kotlin.runCatching {
                        cameraWebBridge.getOnLine(true, "0")
                        cameraWebBridge.getSleepOn(false, "0")
                    }
                }
            }

            //执行未执行的操作
            if (pendingProtocolCalls.isNotEmpty()){
                // Each queued call is replayed with the MessageContext it was stored with, so the
                // reply reaches the original page callback. The names must match the strings used
                // when queuing; an unknown name would be dropped silently.
                pendingProtocolCalls.forEach {
                    val method = it.first
                    val context = it.second
                    when(method){
                        "GetOSVoiceList"->{
                            currentDevice?.let {
                                viewModel.getOSVoiceList(it, context.protocolMethods)
                            }
                        }
                        "RenameRecording"->{
                            currentDevice?.let {
                                viewModel.renameRecording(it, context.protocolMethods, context.jsonObject)
                            }
                        }
                        "SaveRecording"->{
                            currentDevice?.let {
                                viewModel.saveRecording(it, context.protocolMethods, context.jsonObject)
                            }
                        }
                        "ChangeVoice"->{
                            currentDevice?.let {
                                viewModel.changeVoice(it, context.protocolMethods, context.jsonObject)
                            }
                        }
                        "DeleteRecording"->{
                            currentDevice?.let {
                                viewModel.deleteRecording(it, context.protocolMethods, context.jsonObject)
                            }
                        }
                    }
                }
                // Cleared after the loop, so every queued call runs once per online event and none
                // carries over.
                pendingProtocolCalls.clear() 
            }
        }

        // Marks the device offline and not sleeping, then tells the page. Unlike onCameraOnline,
        // the queued calls are kept, so they wait for the next online event.
        override fun onCameraOffline(
            sourceId: String?,
            deviceJson: String?,
            tag: Any?
        ) {
            CLLog.d("PrivarexDeviceSetting", "onCameraOffline: ${sourceId} ${deviceJson}")
            if (sourceId.isNullOrEmpty() || !sourceId.equals(currentDevice?.srcId, true)) return
            currentDevice?.isOnline = false
            currentDevice?.isSleepOn = false
            currentDevice?.onlineStatus = "unavailable"
            currentDevice?.aliveStatus = "unavailable"
            if (!sourceId.isNullOrEmpty()){
                if (sourceId.equals(currentDevice?.srcId,true)){
                    val cameraWebBridge = CameraWebBridge(binding.webView, null as ResponseCallback?)
                    kotlin.runCatching {
                        cameraWebBridge.getOnLine(false, "0")
                        cameraWebBridge.getSleepOn(false, "0")
                    }
                }
            }
        }
    }


    /** 判断当前页面是否是错误页  */
    private fun isOnErrorPage(): Boolean {
        // Compares against the WebView's current URL, ignoring case. A null URL never matches.
        return errorPageUrl.equals(binding.webView.url, ignoreCase = true)
    }

    /**
     * 将服务器返回的主题色值转换为 Int 类型，标题和背景色的格式为 r,g,b 透明度为0-1之间的float值
     * 解析失败时返回 1
     */
    private fun parseColor(color: String?): Int {
        // 1 is the failure sentinel that every caller checks. Example: "255,0,0,0.5" gives R "ff",
        // G "00", B "00" and alpha 0.5*255=127 → "7f", so the result is "#7fff0000". Fewer than
        // four parts, or a non-number, throws and returns 1.
        var colorInt = 1
        if (!color.isNullOrEmpty()) {
            try {
                val rgb = color.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // "%2s" left-pads a single hex digit with a space, which replace turns into "0".
                // For example, 10 becomes "a", then " a", then "0a".
                var strR = String.format("%2s", Integer.toHexString(Integer.parseInt(rgb[0]))).replace(" ", "0")
                var strG = String.format("%2s", Integer.toHexString(Integer.parseInt(rgb[1]))).replace(" ", "0")
                var strB = String.format("%2s", Integer.toHexString(Integer.parseInt(rgb[2]))).replace(" ", "0")
                val strA = String.format("%2s",
                   Integer.toHexString((rgb[3].toFloat() * 255).toInt())).replace(" ", "0")
                val strColor = String.format("#%s%s%s%s", strA, strR, strG, strB)
                colorInt = Color.parseColor(strColor)
            } catch (e: Exception) {
                CLLog.e("title", e.message)
            }

        }
        return colorInt
    }

    /**
     * Copies the page's theme JSON into a bean and applies it to the title, back button and right
     * button. Missing numeric keys default to -1 (0 for rightButtonType), and those defaults mean
     * "keep" or "visible" in the apply methods. A null object does nothing.
     */
    private fun applyTheme(paramJSONObject: JSONObject?, isCancel: Boolean) {
        paramJSONObject?.let {
            val theme = PrivarexThemeBean()
            theme.theme = paramJSONObject.optInt("theme", -1)
            theme.titleColor = paramJSONObject.optString("titleColor")
            theme.backgroundColor = paramJSONObject.optString("backgroundColor")
            theme.backButtonType = paramJSONObject.optInt("backButtonType",-1)
            theme.backButtonColor = paramJSONObject.optString("backButtonColor")
            theme.backButtonText = paramJSONObject.optString("backButtonText")
            theme.backButtonVisible = paramJSONObject.optInt("backButtonVisible",-1)
            theme.rightButtonText = paramJSONObject.optString("rightButtonText")
            theme.rightButtonColor = paramJSONObject.optString("rightButtonColor")
            theme.rightButtonVisible = paramJSONObject.optInt("rightButtonVisible",-1)
            theme.rightButtonType = paramJSONObject.optInt("rightButtonType", 0)

            applyTitleTheme(theme)
            applyBackButtonTheme(theme)
            applyRightButtonTheme(theme)

            // Replaces the goBackOrFinish listeners set in initView. Once a theme arrives, back
            // and cancel taps go to the page through handleBackPress instead of navigating
            // directly.
            if (!isCancel) {
                binding.ivJsbridgeActivityBack.setOnClickListener(View.OnClickListener {
                    handleBackPress()
                })
                binding.ivJsbridgeActivityCancel.setOnClickListener(View.OnClickListener {
                    handleBackPress()
                })
            }
        }

    }

    private fun loadUrlWithData(url: String, postParam: String) {
        val data = if (postParam.isNotEmpty()) {
            postParam
        } else {
            buildDevicePostData()
        }
        // postUrl needs bytes, so a null body becomes an empty array and the POST is still sent.
        val postBytes = data?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
        binding.webView.postUrl(url, postBytes)
        urlParamMap[url.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]] = postParam
    }

    /**
     * Blanks the view first, then loads currentUrl: file URLs with GET, everything else by POST
     * with a fresh device body.
     */
    private fun reloadWebPage() {
        binding.webView.loadUrl("about:blank")
        if (currentUrl.isNotEmpty() && currentUrl.startsWith("file://")) {
            loadUrl(currentUrl)
        } else {
            loadUrlWithData(currentUrl, "")
        }
        // History is cleared 300 ms later so that the blank page and earlier entries are gone
        // after the new load starts. Back then closes the screen instead of returning to stale
        // pages.
        binding.webView.postDelayed({ binding.webView.clearHistory() }, 300)
    }

    /**
     * On the asset error page, back closes the screen instead of going back through history into
     * the failed page.
     */
    private fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            if (isOnErrorPage()) {
                finish()
            } else {
                binding.webView.goBack()
            }
        } else {
            finish()
        }
    }

    /**
     * Uses the WebView's own error flag, not isOnErrorPage. On normal pages the page decides what
     * back does, based on the backButtonType in the message.
     */
    private fun handleBackPress() {
        //错误页面直接返回或关闭，其他的页面发送消息给h5去判断
        if (binding.webView.isErrorPage) {
            goBackOrFinish()
        } else {
            send2H5(buildBackButtonMessage())
        }
    }
    /**
     * Listens on the local broadcast manager for the two actions registered in initData. Action
     * names are matched ignoring case.
     */
    private val closeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (!action.isNullOrEmpty()) {
                if (action.equals(".closeAllWeb", true)) {
                    finish()
                } else if (action.equals(".DELETE_URL_CACHE_SUCCESS", true)) {
                    reloadWebPage()
                }
            }
        }
    }

    /**
     * backButtonVisible 0 hides both buttons and skips all further changes, including type and
     * colour. Any other value shows the arrow, or the close text when the kept type is 1.
     */
    private fun applyBackButtonTheme(theme: PrivarexThemeBean) {
        if (0 == theme.backButtonVisible) {
            binding.ivJsbridgeActivityBack.visibility = View.GONE
            binding.ivJsbridgeActivityCancel.visibility = View.GONE
            return
        }

        if (-1 != theme.backButtonType) {
            backButtonType = theme.backButtonType
        }
        binding.ivJsbridgeActivityBack.visibility = View.VISIBLE
        binding.ivJsbridgeActivityCancel.visibility = View.GONE

        // Visibility follows the kept type, so a theme without a type keeps the cancel button and
        // its text.
        if (backButtonType == BACK_BUTTON_TYPE_CANCEL) {
            binding.ivJsbridgeActivityBack.visibility = View.GONE
            binding.ivJsbridgeActivityCancel.visibility = View.VISIBLE
            if (-1 != theme.backButtonType) {
                binding.ivJsbridgeActivityCancel.text = theme.backButtonText
            }
        }
        // A colour that fails to parse clears the arrow's tint. The close button's text colour is
        // left as it was.
        val colorInt = parseColor(theme.backButtonColor)
        if (1 != colorInt) {
            if (BACK_BUTTON_TYPE_CANCEL == backButtonType) {
                binding.ivJsbridgeActivityCancel.setTextColor(colorInt)
            } else {
                binding.ivJsbridgeActivityBack.setColorFilter(colorInt)
            }
        } else {
            binding.ivJsbridgeActivityBack.clearColorFilter()
        }
    }

    /**
     * rightButtonVisible 0 hides the button. rightButtonType 1 leaves it as it currently is. Any
     * other type shows it with the given text and, when the colour parses, that text colour.
     */
    private fun applyRightButtonTheme(theme: PrivarexThemeBean) {
        if (0 == theme.rightButtonVisible) {
            binding.tvTitleRight.visibility = View.GONE
            return
        }

        if (1 != theme.rightButtonType) {
            binding.tvTitleRight.visibility = View.VISIBLE

            // This key value clears the text instead of being shown as a literal string.
            if ("AddDeviceCustomerServiceImageKey" == theme.rightButtonText) {
                binding.tvTitleRight.text =  null
            } else {
                binding.tvTitleRight.text = theme.rightButtonText
            }
            val colorInt = parseColor(theme.rightButtonColor)
            if (1 != colorInt) {
                binding.tvTitleRight.setTextColor(colorInt)
            }
        }
    }

    /**
     * theme 1 hides the title bar and skips the colours. theme 0, the missing-key -1, and any
     * other value show it. Title and background colours apply only when they parse, and the
     * background also sets the status bar appearance.
     */
    private fun applyTitleTheme(theme: PrivarexThemeBean) {
        binding.rlTitle.visibility = View.VISIBLE
        if (0 == theme.theme) {
            binding.rlTitle.visibility = View.VISIBLE
        } else if (1 == theme.theme) {
            binding.rlTitle.visibility = View.GONE
            return
        }

        var colorInt = parseColor(theme.titleColor)
        if (1 != colorInt) {
            binding.tvTitle.setTextColor(colorInt)
        }

        colorInt = parseColor(theme.backgroundColor)
        if (1 != colorInt) {
            binding.rlTitle.setBackgroundColor(colorInt)
            StatusBarUtil.setLightStatusBar(this, colorInt)
        }
    }

    /**
     * Low-power devices get the asset error page inside the WebView. Other devices get the native
     * error view, which onPageStarted hides again on the next load.
     */
    private fun showNetworkErrorOrLoad() {
        val camera = currentDevice
        if (camera != null && camera.isLowPower) {
            binding.webView.loadUrl(errorPageUrl)
        } else {
            showNetworkError(true)
        }
    }

    private fun showNetworkError(isShow: Boolean) {
        binding.networkError.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * JavaScript and storage are enabled here, which is before setupWebView loads the page,
     * because onCreate calls initView first.
     */
    private fun initView() {

        window.setFormat(PixelFormat.TRANSLUCENT)
        // The refresh button steps back out of the failed entry, or asks the view to clear its
        // history when it cannot go back. It then reloads the current URL by POST if the map has a
        // body for it, or by GET otherwise.
        binding.btRefreshPage.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                binding.webView.setNeedClearHistory(true)
            }
            val key = binding.webView.url?.split("#")?.get(0)
            // An empty stored body still counts as present and is sent through loadUrlWithData,
            // which rebuilds the device body. Only a null entry, written by loadUrl, falls back to
            // GET.
            if (urlParamMap[key] != null) {
                loadUrlWithData(binding.webView.url ?: "", urlParamMap[key] ?: "")
            } else {
                loadUrl(binding.webView.url?:"")
            }
        }
        val webSettings = binding.webView.settings
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.javaScriptEnabled = true

        val clickListener = View.OnClickListener {
            send2H5(JsonMessage.create("titleBarRightButtonClick").sendData)
        }
        binding.tvTitleRight.setOnClickListener(clickListener)
        // These listeners hold only until the first theme from the page replaces them in
        // applyTheme.
        binding.ivJsbridgeActivityBack.setOnClickListener { goBackOrFinish() }
        binding.ivJsbridgeActivityCancel.setOnClickListener { goBackOrFinish() }
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
        // A null entry marks this URL as a GET load for the refresh button.
        urlParamMap[url] = null
    }

    private fun send2H5(param: String) {
        binding.webView.send(param)
    }

    /**
     * 更新Title内容
     */
    private fun updateTitle(title: String?) {
        binding.tvTitle.text = title
    }
    /**
     * Each time the screen returns to the foreground, the page receives three messages, "reload",
     * "needUpdateService" and "viewAppear", each with code "0", sent in that order.
     */
    override fun onResume() {
        super.onResume()
        val jsonObject4Reload = JsonMessage.create("reload")
        jsonObject4Reload.addSubJson("code", "0")
        binding.webView.send(jsonObject4Reload.sendData)
        val jsonObject4UpdateService = JsonMessage.create("needUpdateService")
        jsonObject4UpdateService.addSubJson("code", "0")
        binding.webView.send(jsonObject4UpdateService.sendData)
        val jsonObject4ViewAppear = JsonMessage.create("viewAppear")
        jsonObject4ViewAppear.addSubJson("code", "0")
        binding.webView.send(jsonObject4ViewAppear.sendData)
    }


    /**
     * Handles page progress, title and file choosing. The progress bar is shown again in
     * onPageStarted.
     */
    private inner class SettingChromeClient: ChromeClient(){
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress >= 100) {
                binding.pbLoading.visibility = View.GONE
            } else {
                binding.pbLoading.progress = newProgress
            }
        }

        override fun onJsAlert(
            view: WebView,
            url: String?,
            message: String,
            result: JsResult
        ): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        /**
         * The picture chooser is created on first use and reused for later requests.
         */
        override fun openFileChooser() {
            super.openFileChooser()
            if (fileChooser == null) {
                fileChooser = ChoosePictureUtil(this@PrivarexDeviceSettingActivity)
            }
            fileChooser?.choose()
        }

        /**
         * Without a network connection the title is left unchanged. A title that is blank, or that
         * appears inside the page URL, shows as empty text. Example: the URL
         * ".../network_error.html" with the title "network_error.html" gives "".
         */
        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            CLLog.d("PrivarexDeviceSetting", String.format("onReceivedTitle title = [%s]", title))
            if (!NetworkManager2.isNetworkConnected(this@PrivarexDeviceSettingActivity)) {
                return
            }
            var newTitle = ""
            if (!title.isNullOrEmpty()) {
                val trimmedTitle = title.trim { it <= ' ' }
                if (trimmedTitle.isNotEmpty()) {
                    val url = view.url
                    // 标题是网址的一部分时不显示
                    if (url.isNullOrEmpty() || !url.contains(title)) {
                        newTitle = trimmedTitle
                    }
                }
            }
            updateTitle(newTitle)
        }
    }
    /**
     * WebView client that serves pages from the URL cache when offline mode is on, and switches
     * between the progress bar and error views as pages load.
     */
    private inner class WebViewClientImpl(view: BridgeWebView?) : JsBridgeWebViewClient(view) {
        private var cache: UrlCache? = null
        private var isOffLineEnable = false


        /**
         * 离线页面打开的时候正确显示
         */
        private fun loadOfflineResponse(url: String): WebResourceResponse? {
            if (url.isEmpty() || cache == null) {
                return null
            }
            return try {
                cache!!.load(url)
            } catch (e: Exception) {
                null
            }
        }
        /**
         * Both overloads route through the same cache lookup, covering old and new WebView
         * callback versions.
         */
        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            return if (isOffLineEnable) loadOfflineResponse(url) else super.shouldInterceptRequest(view, url)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            return if (isOffLineEnable) loadOfflineResponse(request.url.toString()) else super.shouldInterceptRequest(view, request)
        }

        /**
         * Resends POST form data without asking the user, so back navigation to the POSTed page
         * reloads it.
         */
        override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
            resend?.sendToTarget()
        }

        override fun shouldOverrideUrlLoading(webView: WebView, s: String): Boolean {
            return super.shouldOverrideUrlLoading(webView, s)
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        fun setOffLineEnable(
            offLineEnable: Boolean,
            cacheDir: String?,
            maxAge: Long,
            cacheKeyPost: String?
        ) {
            // The cache is created even when offLineEnable is false, so later cache!! reads in
            // this class stay valid.
            isOffLineEnable = offLineEnable
            cache = UrlCache(cacheDir, maxAge)
            cache!!.setPostData(cacheKeyPost)
        }

        override fun onPageStarted(webView: WebView, s: String?, bitmap: Bitmap?) {
            CLLog.d("PrivarexDeviceSetting", String.format("onPageStarted url = [%s]", s))
            super.onPageStarted(webView, s, bitmap)
            binding.pbLoading.visibility = View.VISIBLE
            showNetworkError(false)
        }

        override fun onPageFinished(webView: WebView, s: String?) {
            super.onPageFinished(webView, s)
            CLLog.d("PrivarexDeviceSetting", String.format("onPageFinished url = [%s]", s))
            binding.pbLoading.visibility = View.GONE
        }

        /**
         * On a load error, the blank page is loaded first so the browser's own error text is not
         * shown, and then the error view is chosen.
         */
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            CLLog.d("PrivarexDeviceSetting", String.format("onReceivedError failingUrl = [%s], errorCode = [%s]", failingUrl, errorCode))
            // Checks failingUrl, not the page the view shows. A cached page keeps its content
            // instead of switching to the error view.
            if (isOffLineEnable && cache!!.hasCache(failingUrl)) {
                return
            }
            view.loadUrl("about:blank")
            showNetworkErrorOrLoad()
        }
    }
    /**
     * Unregisters the listener and receiver before the WebView is torn down. Detaching the view
     * from its parent must come before destroy. The call at the end asks the device list to
     * refresh from the server after settings may have changed.
     */
    override fun onDestroy() {
        super.onDestroy()

        CameraMessageManager.getInstance().removeMessageListener(cameraMessageListener)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver)
        binding.webView.run {
            (parent as ViewGroup).removeView(this)
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }
        urlParamMap.clear()
        CLXAudioFactory.getInstance().onDestory()
        DeviceComponents.getInstance().requestUpdatedDevices(
            DeviceComponents.UpdateType.TYPE_SERVER, "", 0
        )
    }

//// region IPrivarexSDCard,IPrivarexUser,IPrivarexAlarmVoice
    /**
     * 检测是否可以设置
     */
    override fun canSetting(protocolData: MessageContext) {
        // currentDevice is passed even when null, unlike the other forwards, which do nothing
        // without a device.
        this.viewModel.canSetting(currentDevice, protocolData.protocolMethods)
    }

    /**
     * 切换声音，设备休眠时延后执行
     */
    override fun changeVoice(protocolData: MessageContext) {
        // When getSleepOn reports true for the device, the request is queued by name and replayed
        // by onCameraOnline; otherwise it runs at once. With no device, nothing happens and the
        // page gets no reply.
        currentDevice?.let {
            if (viewModel.getSleepOn(it)) {
                pendingProtocolCalls.add(Pair("ChangeVoice", protocolData))
            } else {
                this.viewModel.changeVoice(it, protocolData.protocolMethods, protocolData.jsonObject);
            }
        }
    }

    /**
     * 删除设备
     */
    override fun deleteDevice(protocolData: MessageContext) {
        this.viewModel.deleteDevice()
    }

    /**
     * 删除录音，设备休眠时延后执行
     */
    override fun deleteRecording(protocolData: MessageContext) {
        currentDevice?.let {
            if (viewModel.getSleepOn(it)) {
                pendingProtocolCalls.add(Pair("DeleteRecording", protocolData))
            } else {
                this.viewModel.deleteRecording(it, protocolData.protocolMethods, protocolData.jsonObject);
            }
        }
    }

    /**
     * 获取唤醒状态
     */
    override fun dvWeakUpStatus(protocolData: MessageContext) {
        // Forwarded only when a device is loaded; otherwise the request is dropped without a
        // reply.
        currentDevice?.let {
            this.viewModel.dvWeakUpStatus(it, protocolData.protocolMethods)
        }
    }

    /**
     * 结束录音
     */
    override fun endRecording(protocolData: MessageContext) {
        this.viewModel.endRecording(protocolData.protocolMethods);
    }

    /**
     * 结束测试录音
     */
    override fun endTryRecording(protocolData: MessageContext) {
        this.viewModel.endTryRecording()
    }

    /**
     * 获取摄像机的IP
     */
    override fun getCameraIP(protocolData: MessageContext) {
        currentDevice?.let{
            this.viewModel.getCameraIP(it, protocolData.protocolMethods)
        }
    }

    /**
     * 获取原声列表
     */
    override fun getOSVoiceList(protocolData: MessageContext) {
        // Queued under "GetOSVoiceList" while the device sleeps, the same as the other deferred
        // calls.
        currentDevice?.let{
            if (viewModel.getSleepOn(it)) {
                pendingProtocolCalls.add(Pair("GetOSVoiceList", protocolData))
            } else {
                this.viewModel.getOSVoiceList(it, protocolData.protocolMethods)
            }
        }
    }

    /**
     * 检测是否上线
     */
    override fun getOnLine(protocolData: MessageContext) {
        currentDevice?.let {
            this.viewModel.getOnLine(it, protocolData.protocolMethods)
        }
    }

    /**
     * 检测设备是否处于低功耗
     */
    override fun getSleepOn(protocolData: MessageContext) {
        // Calls the view-model overload that takes the protocol methods, so the answer goes back
        // to the page. This is separate from the boolean getSleepOn used for queuing.
        currentDevice?.let {
            this.viewModel.getSleepOn(it, protocolData.protocolMethods)
        }

    }

    /**
     * 获取第三方状态
     */
    @Throws(JSONException::class)
    override fun getThirdPartyStatus(protocolData: MessageContext) {
        this.viewModel.getThirdPartyStatus(protocolData.protocolMethods)
    }

    /**
     * 去购买
     */
    override fun go2pruchase(protocolData: MessageContext) {
        // Returns silently when the request has no JSON object or no device is found for the id.
        // The device id comes from the request, not from currentDevice.
        val deviceId = protocolData.jsonObject?.optString("deviceid")?:return
        val displayCamera  = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId)?:return
        CloudPageHelper.openBuyCloudPage(displayCamera, true)
    }

    /**
     * 重命名录音，设备休眠时延后执行
     */
    override fun renameRecording(protocolData: MessageContext) {
        currentDevice?.let{
            // Queued under "RenameRecording" while the device sleeps and replayed with the same
            // JSON payload once the device is online.
            if (viewModel.getSleepOn(it)) {
                pendingProtocolCalls.add(Pair("RenameRecording", protocolData))
            } else {
                this.viewModel.renameRecording(it, protocolData.protocolMethods, protocolData.jsonObject);
            }
        }
    }

    /**
     * 保存录音，设备休眠时延后执行
     */
    override fun saveRecording(protocolData: MessageContext) {
        currentDevice?.let{
            // Queued under "SaveRecording" while the device sleeps and replayed with the same JSON
            // payload once the device is online.
            if (viewModel.getSleepOn(it)) {
                pendingProtocolCalls.add(Pair("SaveRecording", protocolData))
            } else {
                this.viewModel.saveRecording(it, protocolData.protocolMethods, protocolData.jsonObject);
            }
        }
    }

    /**
     * 保存设置
     */
    override fun saveSetting(protocolData: MessageContext) {
        currentDevice?.let {
            // Passes the whole MessageContext, not only its protocol methods, so the view model
            // reads the request body and replies itself.
            this.viewModel.saveSetting(it, protocolData)
        }
    }

    /**
     * 获取SDcard的信息
     */
    override fun sdCardInfo(protocolData: MessageContext) {
        currentDevice?.let{
            this.viewModel.sdCardInfo(it, protocolData.protocolMethods)
        }
    }

    /**
     * 检查SDcard的状态
     */
    override fun sdCardStatus(protocolData: MessageContext) {
        currentDevice?.let{
            this.viewModel.sdCardStatus(it, protocolData.protocolMethods)
        }
    }

    /**
     * 格式化SDcard
     */
    override fun sdCard_Format(protocolData: MessageContext) {
        currentDevice?.let{
            this.viewModel.sdCardFormat(it, protocolData.protocolMethods)
        }
    }

    /**
     * 开始录音
     */
    override fun startRecording(protocolData: MessageContext) {
        val protocolMethods = protocolData.protocolMethods
        val jsonObject = protocolData.jsonObject
        // Works as a toggle: if audio is already recording, or the request has no JSON, this ends
        // recording instead of starting it.
        if (!CLXAudioFactory.getInstance().isRecording && jsonObject != null) {
            PermissionManager.getInstance().request(this,
                resources.getString(R.string.persmission_micro_title),
                resources.getString(R.string.persmission_micro_desc),
                object :PermissionResultListener{
                    override fun onPermissionResult(result: PermissionGroup.PermissionResult?) {
                        // A null result leaves isGranted false but is then skipped by the check
                        // below, so no reply is sent. A denial shows a toast and replies "0"
                        // through startRecording.
                        val isGranted = result?.isGranted(result.status)?:false
                        if (result != null) {
                            if (isGranted) {
                                viewModel.startRecording(protocolMethods, jsonObject);
                            }else{
                                PermissionUtils.showDenyToast(this@PrivarexDeviceSettingActivity, 3)
                                try {
                                    protocolData.protocolMethods.startRecording("0");
                                } catch (e: JSONException) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                },
                Manifest.permission.RECORD_AUDIO)
        } else {
            this.viewModel.endRecording(protocolMethods);
        }
    }

    /**
     * 去分享页面
     */
    override fun toThirdShare(protocolData: MessageContext) {
        currentDevice?.let {
            // Looks up the web service provider by route path and casts it; the share page opens
            // for the current device's id.
            val webServiceImpl = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
            webServiceImpl.openSharePage(it.srcId)
        }
    }

    /**
     * 开始测试录音
     */
    override fun tryRecording(protocolData: MessageContext) {
        currentDevice?.let{
            this.viewModel.tryRecording(it, protocolData.protocolMethods, protocolData.jsonObject)
        }
    }

    /**
     * 升级固件
     */
    override fun updateFirmware(protocolData: MessageContext) {
        // The firmware update request is broadcast before ".closeAllWeb". closeReceiver then
        // finishes this screen along with the other web pages.
        val update = Intent(".UpdateCameraFirmware")
        update.putExtra(".src", currentDevice?.srcId)
        LocalBroadcastManager.getInstance(this).sendBroadcast(update)
        val close = Intent(".closeAllWeb")
        LocalBroadcastManager.getInstance(this).sendBroadcast(close)
    }

    /**
     * 唤醒摄像机
     */
    override fun wakeUp(protocolData: MessageContext) {
        currentDevice?.let {
            this.viewModel.wakeUp(it, protocolData)
        }
    }
// endregion
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // System back navigates directly without asking the page, unlike the themed title-bar
        // buttons.
        goBackOrFinish()
    }
    override fun isSystemPaddingTop(): Boolean {
        return false
    }

    /**
     * The order matters: the layout is bound first, initData sets the device that later steps
     * read, and initView enables JavaScript before setupWebView starts loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        setupWebView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Pushes the app's current web theme to the page, for example after a switch between light
        // and dark mode, and ignores bridge failures.
        CameraWebBridge(binding.webView, null as ResponseCallback?).let {
            runCatching { it.webTheme(AppConfig.getWebTheme()) }
        }
    }
}
