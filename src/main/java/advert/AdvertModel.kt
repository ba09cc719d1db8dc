package advert

import com.google.gson.Gson
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel

/**
 * One advert as the ad services take it: the server advert plus what its adExtInfo JSON names
 * (placement id, ad type, size). An adExtInfo that is missing or not JSON leaves those empty.
 */
class AdvertModel(val adverts: VIoTServiceAdvertModel.Adverts?) {

    private val extInfo: VIoTServiceAdvertModel.AdExtInfo? = try {
        Gson().fromJson(adverts?.adExtInfo, VIoTServiceAdvertModel.AdExtInfo::class.java)
    } catch (e: Exception) {
        null
    }

    val placementId: String
        get() = extInfo?.adId ?: ""

    val advertType: Int
        get() = extInfo?.adType ?: 0

    /** Width in pixels the caller gives the view; 0 lets the service pick the device width. */
    var width: Int = 0

    /** "width" and "height" of the ad size, or null when the advert names no size. */
    val size: Map<String, Float>?
        get() {
            val adSize = extInfo?.adSize ?: return null
            return mapOf(
                "width" to (adSize.width?.toFloatOrNull() ?: 0f),
                "height" to (adSize.height?.toFloatOrNull() ?: 0f)
            )
        }
}
