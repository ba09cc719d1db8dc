/*
 * Exposes one shared callback that, when invoked with an option type, an AI status and an optional
 * camera, shows a bottom web dialog over the current activity. The dialog is chosen by whether
 * AiMealManager reports an unbound AI device: that picks order type "145" or "146" and logs the
 * matching count event. AdsManager then decides from that order type whether there is anything to
 * show. Only a non-null result yields a dialog, which loads its redirect URL with the camera's
 * identifiers as parameters.
 */
package com.vi.nhe.album

import app.router.RouterManager
import com.priberio.common.ads.AdsManager
import com.priberio.common.util.ActivityTracker
import com.priberio.common.util.AiMealManager
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.IWebService
import analytics4.StatisticsManager

object AiTargetActions {
    
    /**
     * AI meal get action
     */
    private fun createAiTargetAction(): (Int, AiMealManager.AiStatus, CameraDevice?) -> Unit = {
            aiTargetOptionType: Int,
            aiStatus: AiMealManager.AiStatus,
            deviceInfo: CameraDevice?,
        ->
        showBottomH5Dialog(
            aiTargetOptionType,
            aiStatus,
            deviceInfo
        )
    }

    /**
     * 按需初始化的 lambda
     */
    private val targetActionLazy: Lazy<(Int, AiMealManager.AiStatus, CameraDevice?) -> Unit> = lazy {
        // Built on the first read of value; Kotlin's default lazy is synchronized, so concurrent
        // callers of getAiTargetAction receive the same lambda instance.
        createAiTargetAction()
    }

    private val unpaidStatuses = setOf(AiMealManager.AiStatus.NotPurchase, AiMealManager.AiStatus.Expired)

    /**
     * 获取 targetAction（线程安全的懒加载）
     */
    fun getAiTargetAction(): (Int, AiMealManager.AiStatus, CameraDevice?) -> Unit {
        return targetActionLazy.value
    }
    
    /**
     * Show AI service bottom H5 dialog
     * @param aiTargetOptionType Target option type
     * @param aiStatus AI meal service status
     * @param deviceInfo Camera information
     */
    private fun showBottomH5Dialog(
        aiTargetOptionType: Int,
        aiStatus: AiMealManager.AiStatus,
        deviceInfo: CameraDevice?
    ) {
        val webOption = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
        // Without a current activity there is nothing to host the dialog, so the method returns
        // before any count event is logged.
        val activity = ActivityTracker.currentActivity ?: return
        val orderType: String
        if (AiMealManager.hasUnBindAIDevice()) {
            StatisticsManager.getInstance().onCountTimes("Library_UnboundPop_Show")
            orderType = "145"
        } else {
            StatisticsManager.getInstance().onCountTimes("Library_UnpaidPop_Show")
            orderType = "146"
        }
        // A null result means there is no ad data for this order type, so no dialog is shown; the
        // count event above has already been logged either way.
        val ads = AdsManager.getInstance().shouldShowAdsWithData(orderType)
        if (ads != null) {
            val params = mapOf(
                "deviceId" to deviceInfo?.srcId,
                "deviceName" to deviceInfo?.name,
                "webcamId" to deviceInfo?.did
            )

            val bottomH5Dialog = webOption.getBottomH5Dialog(activity, ads.redirectUrl, params, 0.7f)
            bottomH5Dialog?.show()
        }
    }
}
