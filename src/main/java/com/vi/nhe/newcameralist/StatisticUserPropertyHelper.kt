/*
 * Derives analytics user properties from purchase data and the camera list, and sends them to
 * StatisticsManager as string values. Subscription state comes from an asynchronous purchase-list
 * request, while purchase, device-count and share-type properties are computed synchronously from
 * the devices passed in. checkDeviceMealAbility asynchronously loads AI search meal ability for
 * owned devices, writes the result onto the devices held by DeviceComponents and posts a refresh
 * event. A process-wide flag controls whether later calls requery devices that already have a
 * value, until reset clears it.
 */
package com.vi.nhe.newcameralist

import analytics4.StatisticsManager
import app.model.UiEvent
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.v4.nhe.ads.cas.model.MealAbility
import com.bradevio.clhttpclient.api.model.PurchaseMealResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.utils.NHEBaseResponse
import com.v4.nhe.component.ComponentProvider
import org.greenrobot.eventbus.EventBus

object StatisticUserPropertyHelper {

    const val STATISTIC_CUSTOM_SHARE_TYPE = "Custom.ShareType"
    const val STATISTIC_CUSTOM_DEVICE_NUM = "Custom.DeviceNum"
    const val STATISTIC_CUSTOM_REAL_PURCHASE = "Custom.RealPurchase"
    const val STATISTIC_SUBSCRIBER = "Flurry.Subscriber"

    /**
     * Set when the first ability response arrives, even a null one, and cleared only by reset;
     * while it is false, every owned device is requeried whatever its cached value.
     */
    private var mealAbilityLoaded = false

    /**
     * 上送是否已订阅
     */
    fun setIsCloudServiceSubscribeUser() {
        val ads = ComponentProvider.getAdsInstance()
        ads.getPurchaseMealList(object : OnResultListener<PurchaseMealResult> {
            override fun onError(nheError: NHEError) {
            }

            override fun onResult(value: PurchaseMealResult?) {
                // With no data, or on error, the property is left unchanged; "True" is sent as
                // soon as any goods entry has isAutorenew 1, otherwise "False".
                if (value?.data != null) {
                    var isAutoRenew = "False"
                    for (item in value.data.goodsDetailList) {
                        if (item.isAutorenew == 1) {
                            isAutoRenew = "True"
                            break
                        }
                    }
                    StatisticsManager.getInstance().setUserProperty(STATISTIC_SUBSCRIBER, isAutoRenew)
                }
            }
        }, 1, 2, 4)
    }

    /**
     * 上送是否已购买（任一非分享设备云服务可用且 dvrStatus 为 2 即算已购买）
     */
    fun setIsCloudServicePayUser(cameraInfos: List<CameraDevice>) {
        var isReal = "False"
        for (device in cameraInfos) {
            if (!device.isPrivateShare) {
                if (device.isServiceEnable && device.dvrStatus == 2) {
                    isReal = "True"
                    break
                }
            }
        }
        StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_REAL_PURCHASE, isReal)
    }

    /**
     * 设置设备数量
     */
    fun setUserDeviceNum(deviceNum: Int) {
        // Buckets the count: 0 gives "1", 1 gives "2", 2–4 give "3", 5–8 give "4", and anything
        // else, including 9+ and negatives, gives "5"; e.g. 6 devices send "4".
        if (deviceNum == 0) {
            StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_DEVICE_NUM, "1")
        } else if (deviceNum == 1) {
            StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_DEVICE_NUM, "2")
        } else if (deviceNum in 2..4) {
            StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_DEVICE_NUM, "3")
        } else if (deviceNum in 5..8) {
            StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_DEVICE_NUM, "4")
        } else {
            StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_DEVICE_NUM, "5")
        }
    }

    /**
     * 设备分享类型
     */
    fun setShareType(cameraInfos: List<CameraDevice>) {
        var sharedCount = 0
        var unSharedCount = 0
        for (device in cameraInfos) {
            if (device.isPrivateShare) {
                sharedCount++
            } else {
                unSharedCount++
            }
        }
        // Exactly one branch matches for any pair of counts, so an empty list always sends "1".
        if (sharedCount == 0 && unSharedCount == 0) {
            // 无设备
            StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_SHARE_TYPE, "1")
        } else if (sharedCount != 0 && unSharedCount == 0) {
            // 无购买设备、有分享设备
            StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_SHARE_TYPE, "2")
        } else if (sharedCount != 0 && unSharedCount != 0) {
            // 有购买设备、有分享设备
            StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_SHARE_TYPE, "3")
        } else if (sharedCount == 0 && unSharedCount != 0) {
            //有购买设备、无分享设备
            StatisticsManager.getInstance().setUserProperty(STATISTIC_CUSTOM_SHARE_TYPE, "4")
        }
    }

    fun checkDeviceMealAbility(cameraInfos: List<CameraDevice>) {
        var needLoadList = mutableListOf<CameraDevice>()
        for (cameraDevice in cameraInfos) {
            // A device is queued when it is owned and either its ability is still null or no
            // response has arrived since start or reset; before the first response, every owned
            // device is queued.
            if (!cameraDevice.isPrivateShare && (cameraDevice.isSupportAISearchMeal == null || !mealAbilityLoaded)) {
                needLoadList.add(cameraDevice)
            }
        }
        val dids = needLoadList.map {
            it.did
        }
        // Returns without any request when nothing needs loading, leaving mealAbilityLoaded
        // unchanged.
        if (dids.isEmpty()) {
            return
        }
        val ads = ComponentProvider.getAdsInstance()
        // The callback may run after the input list has changed, so it works only from the
        // captured dids.
        ads.getMealAbility(mutableListOf("20"), dids, object : OnResultListener<NHEBaseResponse<List<MealAbility>>> {
            override fun onError(nheError: NHEError?) {
                CLLog.i("VIoTSdk", "getMealAbility error:$nheError")
            }

            override fun onResult(result: NHEBaseResponse<List<MealAbility>>?) {
                // Set before the null check, so a null response also stops later full reloads; an
                // error response does not.
                mealAbilityLoaded = true
                if (result == null) {
                    return
                }
                val abilityList = result.data
                if (abilityList != null) {
                    for (did in dids) {
                        // An id absent from the returned list is set to false rather than left
                        // null, so it is no longer queued while mealAbilityLoaded stays true.
                        var hasAiMealAbility = abilityList.find { did == it.webcamId } != null
                        // Writes to the device instance held by DeviceComponents, not the one
                        // passed in; ids it no longer knows are skipped.
                        val device = DeviceComponents.getInstance().getCameraInfoByWebCamId(did)
                        if (device != null) {
                            device.isSupportAISearchMeal = hasAiMealAbility

                        }
                    }
                    // Posted once for each response with non-null data, even if no device was
                    // found.
                    EventBus.getDefault().post(UiEvent.REFRESH_CAMERA_INFO)
                }

            }
        })
    }

    /**
     * After this, the next checkDeviceMealAbility call requeries every owned device.
     */
    fun reset() {
        mealAbilityLoaded = false
    }


}
