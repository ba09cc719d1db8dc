package com.priberio.common.util

import android.text.TextUtils
import app.preferences.EncryptedPreferences
import appcontext.AppContextHolder
import com.bradevio.clhttpclient.api.model.PurchaseMealResult
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.common.info.VIoTUserInfoCenter

/**
 * The user's AI meals: the goods of type 10 in the purchase meal list. parseMealResult keeps the
 * whole list per account under "<account>.userMealList" (the guide masks read it from there) and
 * the AI goods in memory; the status calls answer from them.
 */
object AiMealManager {

    enum class AiStatus {
        NotPurchase, Expired, NotBind, Using
    }

    private const val AI_GOODS_TYPE = 10

    private var account: String? = null

    private var aiMeals: List<PurchaseMealResult.BeanGoodDetail> = emptyList()

    private fun getPrefs(): EncryptedPreferences =
        EncryptedPreferences.getInstance(AppContextHolder.context, "GeneralInfo")

    /**
     * Stores the meal list of the logged-in account. Returns false when the result has no data,
     * and the stored list is then left as it was.
     */
    @Synchronized
    fun parseMealResult(result: PurchaseMealResult?): Boolean {
        val list = result?.data?.goodsDetailList ?: return false
        val current = VIoTUserInfoCenter.getInstance().account
        getPrefs().putString(current + AppConstants.USER_MEAL_LIST, GsonUtils2.toJsonString(list)).commit()
        account = current
        aiMeals = list.filter { it.goodsType == AI_GOODS_TYPE }
        return true
    }

    /** The AI goods of the logged-in account, read again from the store when the account changed. */
    @Synchronized
    private fun meals(): List<PurchaseMealResult.BeanGoodDetail> {
        val current = VIoTUserInfoCenter.getInstance().account
        if (current != account) {
            val stored = getPrefs().getString(current + AppConstants.USER_MEAL_LIST, "[]")
            val list = GsonUtils2.gsonToList(stored, PurchaseMealResult.BeanGoodDetail::class.java)
            account = current
            aiMeals = list?.filter { it.goodsType == AI_GOODS_TYPE } ?: emptyList()
        }
        return aiMeals
    }

    // The same rule the guide masks use for an active meal.
    private fun isUsable(meal: PurchaseMealResult.BeanGoodDetail): Boolean =
        meal.isActivate == 1 && (meal.status == 1 || meal.status == 2) && meal.endTime > System.currentTimeMillis()

    // A valid meal that no device holds yet.
    private fun isUnbound(meal: PurchaseMealResult.BeanGoodDetail): Boolean =
        TextUtils.isEmpty(meal.deviceId) && (meal.status == 1 || meal.status == 2)

    /**
     * Status of AI on one device: Using when a usable meal is bound to it, NotBind when a meal is
     * waiting for a device, Expired when only past meals of this device remain. A null device
     * gives the account's status.
     */
    fun getAIStatus(device: CameraDevice?): AiStatus {
        if (device == null) return getAIStatus()
        val meals = meals()
        return when {
            meals.any { it.deviceId == device.srcId && isUsable(it) } -> AiStatus.Using
            meals.any { isUnbound(it) } -> AiStatus.NotBind
            meals.any { it.deviceId == device.srcId } -> AiStatus.Expired
            else -> AiStatus.NotPurchase
        }
    }

    /** Status of AI on the account: any device using it, a meal waiting for a device, or only past meals. */
    fun getAIStatus(): AiStatus {
        val meals = meals()
        return when {
            meals.any { !TextUtils.isEmpty(it.deviceId) && isUsable(it) } -> AiStatus.Using
            meals.any { isUnbound(it) } -> AiStatus.NotBind
            meals.isNotEmpty() -> AiStatus.Expired
            else -> AiStatus.NotPurchase
        }
    }

    fun hasAvailableAIMeal(): Boolean = meals().any { isUsable(it) }

    fun hasAIMealEver(): Boolean = meals().isNotEmpty()

    fun hasUnBindAIDevice(): Boolean = meals().any { isUnbound(it) }

    /** userGoodsId of the first meal waiting for a device, or "" when there is none. */
    fun getUnbindAIGoodsId(): String = meals().firstOrNull { isUnbound(it) }?.userGoodsId?.toString() ?: ""
}
