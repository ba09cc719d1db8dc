/*
 * Writes analytics user properties through the StatisticsManager singleton: a device-count bucket,
 * whether any owned camera has a paid service running, whether any purchased plan auto-renews, and
 * the mix of owned and shared cameras. It also asks which owned cameras support the AI search
 * plan. It writes each answer into the camera held by DeviceComponents and then posts a refresh
 * event. The mealAbilityLoaded flag links calls: after any ability reply, later checks only fetch
 * cameras whose flag is still null, until reset clears it.
 */
package com.vi.nhe.cameralist

import analytics4.StatisticsManager
import app.model.UiEvent
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.bradevio.clhttpclient.api.model.PurchaseMealResult
import com.v4.nhe.ads.cas.model.MealAbility
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.utils.NHEBaseResponse
import com.v4.nhe.component.ComponentProvider
import org.greenrobot.eventbus.EventBus

/**
 * @Desc 自定义用户属性打点
 */
object StatisticUserPropertyHelper {

    /**
     * 摄像机个数
     * 0：1；1：2；2—4：3；5—8：4；其他：5
     **/
    const val STATISTIC_CUSTOM_DEVICE_NUM = "Custom.DeviceNum"

    /**
     * 是否真实购买
     * 有非共享、已开通服务且 dvrStatus 为 2 的摄像机时为 True，否则为 False
     **/
    const val STATISTIC_CUSTOM_REAL_PURCHASE = "Custom.RealPurchase"

    /**
     * 是订阅用户吗
     * 有自动续费的套餐即为 True
     **/
    const val STATISTIC_SUBSCRIBER = "Flurry.Subscriber"

    /**
     * 分享类型
     * 1.用户没有摄像机
     * 2.用户全是私有摄像机
     * 3.用户私有和共享摄像机都有
     * 4.用户全是共享摄像机
     **/
    const val STATISTIC_CUSTOM_SHARE_TYPE = "Custom.ShareType"

    /**
     * Set true by any ability reply, even one without data, and cleared only by reset. While
     * false, every owned camera is fetched again.
     */
    private var mealAbilityLoaded = false

    /**
     * 摄像机个数
     */
    fun setUserDeviceNum(num: Int) {
        // For example, 7 matches 5 <= num < 9 and gives "4". Negative counts match no earlier
        // branch and also give "5".
        when {
            num == 0 -> StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_DEVICE_NUM, "1")
            num == 1 -> StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_DEVICE_NUM, "2")
            2 <= num && num < 5 -> StatisticsManager.getInstance()
                .setUserProperty(STATISTIC_CUSTOM_DEVICE_NUM, "3")
            5 <= num && num < 9 -> StatisticsManager.getInstance()
                .setUserProperty(STATISTIC_CUSTOM_DEVICE_NUM, "4")
            else -> StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_DEVICE_NUM, "5")
        }
    }

    /**
     * 有非共享、已开通服务且 dvrStatus 为 2 的摄像机时 label 值为 True。
     */
    fun setIsCloudServicePayUser(cameraInfos: List<CameraDevice>) {
        // Stops at the first match and writes "True". An empty list, or one with only shared
        // cameras, falls through to "False".
        for (cameraInfo in cameraInfos) {
            if (!cameraInfo.isPrivateShare) {
                if (cameraInfo.isServiceEnable && cameraInfo.dvrStatus == 2) {
                    StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_REAL_PURCHASE, "True")
                    return
                }
            }
        }
        StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_REAL_PURCHASE, "False")
    }

    /**
     * @Desc 有自动续费的套餐即为订阅用户
     */
    fun setIsCloudServiceSubscribeUser() {
        // The reply is asynchronous. The property is written only when the reply has data, and
        // onError leaves the last value in place.
        ComponentProvider.getAdsInstance().getPurchaseMealList(object : OnResultListener<PurchaseMealResult> {
            override fun onResult(result: PurchaseMealResult?) {
                result?.data?.let {
                    var isSubscriber = "False"
                    // One plan with isAutorenew equal to 1 is enough for "True". An empty
                    // goodsDetailList keeps "False".
                    for (goodsDetail in it.goodsDetailList) {
                        if (goodsDetail.isAutorenew == 1) {
                            isSubscriber = "True"
                            break
                        }
                    }
                    StatisticsManager.getInstance().setUserProperty(STATISTIC_SUBSCRIBER, isSubscriber)
                }
            }

            override fun onError(nheError: NHEError) {
            }

        }, 1, 2, 4)
    }

    /**
     * @Desc 分享类型统计
     */
    fun setShareType(cameraInfos: List<CameraDevice>) {
        // Cameras without isPrivateShare set are counted as private, and all others as shared.
        var privateShareCount = 0
        var shareCount = 0
        for (camera in cameraInfos) {
            if (!camera.isPrivateShare) {
                privateShareCount++
            } else {
                shareCount++
            }
        }
        when {
            // The four branches cover each mix of zero and non-zero counts, so exactly one fires.
            // For example, two owned and one shared camera give "3".
            privateShareCount == 0 && shareCount == 0 -> StatisticsManager.getInstance()
                .setUserProperty(STATISTIC_CUSTOM_SHARE_TYPE, "1")
            privateShareCount != 0 && shareCount == 0 -> StatisticsManager.getInstance()
                .setUserProperty(STATISTIC_CUSTOM_SHARE_TYPE, "2")
            privateShareCount != 0 && shareCount != 0 -> StatisticsManager.getInstance()
                .setUserProperty(STATISTIC_CUSTOM_SHARE_TYPE, "3")
            privateShareCount == 0 && shareCount != 0 -> StatisticsManager.getInstance()
                .setUserProperty(STATISTIC_CUSTOM_SHARE_TYPE, "4")
        }
    }

    /**
     * Makes the next checkDeviceMealAbility call fetch all owned cameras again, whatever their
     * stored flag.
     */
    fun reset() {
        mealAbilityLoaded = false
    }

    /**
     * 查询非共享摄像机是否支持 AI 搜索套餐，结果写回摄像机信息并通知刷新
     */
    fun checkDeviceMealAbility(cameraInfos: List<CameraDevice>) {
        val fetchCameras: MutableList<CameraDevice> = ArrayList()
        // Shared cameras are never queried. An owned camera is queried if its flag is unknown, or
        // if no ability reply has arrived since start or reset.
        cameraInfos.forEach { camera ->
            if (!camera.isPrivateShare && (camera.isSupportAISearchMeal == null || !mealAbilityLoaded)) {
                fetchCameras.add(camera)
            }
        }
        val ids = fetchCameras.map { it.did }
        // Skips the request when nothing needs fetching, for example when every camera is shared.
        if (ids.isEmpty()) {
            return
        }

        ComponentProvider.getAdsInstance().getMealAbility(
            mutableListOf("20"),
            ids,
            object : OnResultListener<NHEBaseResponse<List<MealAbility>>> {
                override fun onResult(result: NHEBaseResponse<List<MealAbility>>?) {
                    mealAbilityLoaded = true
                    result?.data?.let {
                        // Only the requested ids are updated. An id is supported only if the reply
                        // lists an entry with the same webcamId, so ids missing from the reply
                        // become false. Ids no longer found in DeviceComponents are skipped.
                        ids.forEach { id->
                            val support = it.firstOrNull { ability ->
                                id == ability.webcamId
                            } != null
                            DeviceComponents.getInstance().getCameraInfoByWebCamId(id)?.isSupportAISearchMeal = support
                        }
                        // Posted once, after all flags are written, and only when the reply has
                        // data.
                        EventBus.getDefault().post(UiEvent.REFRESH_CAMERA_INFO)
                    }
                }
                // Errors are only logged. mealAbilityLoaded stays as it was, so the next call asks
                // again for the same cameras.
                override fun onError(nheError: NHEError?) {
                    CLLog.i("VIoTSdk", "getMealAbility error:$nheError")
                }
            }
        )
    }

}
