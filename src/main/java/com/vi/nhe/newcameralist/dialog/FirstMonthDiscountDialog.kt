/*
 * A first-month discount dialog built on the trial dialog base. updateView stores the source ids
 * and the prices as display strings. The base's onCreate then calls getContentView and
 * setTrailUseBtnContent, which turn them into styled price text and a purchase button. Each price
 * is prefixed with a currency icon looked up in a stored JSON map. Clicking the button logs an
 * event, opens a purchase page for one source or a chooser for several, dismisses the dialog and
 * uploads a behavior track.
 */
package com.vi.nhe.newcameralist.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import analytics.OstrichManager
import analytics4.StatisticsManager
import app.behavior.UserBehaviorDataModel
import app.router.RouterManager
import com.priberio.service.IWebService
import com.vi.nhe.newcameralist.R
import org.json.JSONObject
import app.preferences.EncryptedPreferences
import appcontext.AppContextHolder
import java.math.BigDecimal

/*
* 首月优惠弹窗，包含了服务开通、首月优惠两个流程，不带免费试用
* */
class FirstMonthDiscountDialog(context: Context) : AbstractTrailDialog(context) {
    /**
     * Source ids passed to the purchase flow; their count decides between the single-source page
     * and the chooser.
     */
    private var srcIds: List<String> = ArrayList()
    private val webService: IWebService =
        RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService

    /**
     * Prices stored as already formatted strings by updateView; each stays "0" until that method
     * is called.
     */
    private var firstPrice = "0"
    private var renewPrice = "0"
    private var currencyId = ""

    /**
     * Reads a JSON object that maps currency id to icon text from encrypted preferences and
     * returns the entry for this id. An empty stored map, an empty id, a missing key or
     * unparseable JSON all give an empty string, so the price is then shown without an icon.
     */
    private fun getCurrencyIcon(currencyId: String): String {
        val iconJson =
            EncryptedPreferences.getInstance(AppContextHolder.context, "GeneralInfo")
                .getString(".currencyIcon", "")
        if (!TextUtils.isEmpty(iconJson) && !TextUtils.isEmpty(currencyId)
        ) {
            try {
                val currencyIcon: String? = JSONObject(iconJson).optString(currencyId)
                return currencyIcon ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    override fun getContentView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.new_dialog_first_month_discount, parent, false)
        val firstMonthNewPrice = view.findViewById<TextView>(R.id.tv_first_month_discount_new_price)
        val firstMonthOldPrice = view.findViewById<TextView>(R.id.tv_first_month_discount_old_price)

        val currencyIcon = getCurrencyIcon(currencyId)
        val firstDiscountPrice = "$currencyIcon$firstPrice"
        val showFirstMonthNewPrice =
            context.getString(R.string.first_month_renewal_content_1, firstDiscountPrice) + " "
        // The span range comes from searching for the price inside the formatted text. For
        // example, icon "$" and price "1.99" give "$1.99", which spans five characters from its
        // first match.
        val firstPriceStartPosition = showFirstMonthNewPrice.indexOf(firstDiscountPrice)
        val firstPriceEndPosition = firstPriceStartPosition + firstDiscountPrice.length
        // The four characters of "logo" are a placeholder that the image span draws over, which is
        // why that span ends at length + 4.
        val spannableString = SpannableString("$showFirstMonthNewPrice" + "logo")
        // Alignment 1 is the baseline alignment constant of DynamicDrawableSpan.
        val logoSpan = ImageSpan(context, R.drawable.icon_first_month_trail_exclamatory_mark, 1)  // !图标
        val priceColorSpan = ForegroundColorSpan(Color.parseColor("#FFFF9B2E"))
        // Passing true makes 30 a dip size rather than pixels.
        val priceSizeSpan = AbsoluteSizeSpan(30, true)
        spannableString.setSpan(
            logoSpan,
            showFirstMonthNewPrice.length,
            showFirstMonthNewPrice.length + 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            priceColorSpan,
            firstPriceStartPosition,
            firstPriceEndPosition,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            priceSizeSpan,
            firstPriceStartPosition,
            firstPriceEndPosition,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        firstMonthNewPrice.text = spannableString

        val showFirstMonthOldPrice =
            context.getString(R.string.first_month_renewal_content_2, currencyIcon + renewPrice)
        firstMonthOldPrice.text = showFirstMonthOldPrice
        return view
    }

    override fun setTrailUseBtnContent(button: Button) {
        val currencyIcon = getCurrencyIcon(currencyId)
        val text = context.getString(R.string.first_month_renewal_grab, currencyIcon + firstPrice)

        button.text = text
        button.setBackgroundResource(R.drawable.bg_first_month_discount_grab)
        button.setTextColor(Color.WHITE)
        button.textSize = 20f
        button.setOnClickListener { view ->
            StatisticsManager.getInstance()
                .onCountTimes("1_DeviceList_$2.00FristMoPopup_ClickLockInThe $2.99Price")
            // 走开通付费服务的流程
            if (srcIds.size == 1) {
                //单个
                webService.openBuyCloudPage(srcIds[0], 0, 0, 23,4)
            } else {
                //多个
                webService.openCameraChoosePage(2, srcIds,24)
            }
            // The dialog closes after either page is opened, and the behavior track is uploaded
            // after that.
            dismiss()
            OstrichManager.uploadTrack(UserBehaviorDataModel(19))
        }
    }

    /**
     * Must be called before the dialog is first shown, because onCreate builds the text and the
     * button from these fields.
     */
    fun updateView(srcIds: List<String>, firstPrice: Double, renewPrice: Double, currency: Long) {
        this.srcIds = srcIds
        // Nonzero prices are truncated, not rounded, to two decimals: 2.999 becomes "2.99" and 1.5
        // becomes "1.50". Zero becomes "0" with no decimals.
        this.firstPrice = (if (firstPrice == 0.0) {
            BigDecimal(0)
        } else {
            BigDecimal.valueOf(firstPrice).setScale(2, BigDecimal.ROUND_DOWN)
        }).toString()
        this.renewPrice = (if (renewPrice == 0.0) {
            BigDecimal(0)
        } else {
            BigDecimal.valueOf(renewPrice).setScale(2, BigDecimal.ROUND_DOWN)
        }).toString()
        // The currency is kept as its decimal string, which is the key getCurrencyIcon looks up.
        this.currencyId = currency.toString()
    }
}
