/*
 * Builds a promotional dialog on the shared trail-dialog base that offers a first-month price and
 * then a renewal price. updateView stores device ids and prices as formatted strings.
 * getContentView and setTrailUseBtnContent read those fields, so updateView must run before them,
 * or the text shows the default "0" with no currency icon. Both text builders put an icon in front
 * of each price, looked up by currency code in stored settings. The action button opens either a
 * buy page for one device or a device chooser for several, then closes the dialog.
 */
package com.vi.nhe.cameralist.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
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
import com.priberio.main.dialog.AbstractTrailDialog
import com.priberio.service.IWebService
import com.vi.nhe.cameralist.R
import java.math.BigDecimal
import org.json.JSONObject
import app.preferences.EncryptedPreferences
import appcontext.AppContextHolder

class FirstMonthDiscountDialog(context: Context) : AbstractTrailDialog(context) {

    /**
     * These are the device ids passed to updateView; the button's action depends on how many there
     * are.
     */
    private var srcIds: MutableList<String> = mutableListOf()
    /**
     * Prices are kept as already-formatted text, not as numbers.
     */
    private var firstPrice = "0"
    private var renewPrice = "0"
    private var currency = ""
    private val webService: IWebService =
        RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService


    /**
     * Reads a JSON object from the encrypted "GeneralInfo" preferences under ".currencyIcon" and
     * returns the entry keyed by the currency code. A missing key gives optString's empty string,
     * and an empty code, an empty setting or unparsable JSON also yield "", so the price then
     * shows with no prefix.
     */
    private fun getCurrencyIcon(currencyType: String): String {
        val currencyIconInfoStr = EncryptedPreferences.getInstance(AppContextHolder.context, "GeneralInfo").getString(".currencyIcon", "")
        if (!TextUtils.isEmpty(currencyIconInfoStr) && !TextUtils.isEmpty(currencyType)) {
            try {
                val currencyIconInfo = JSONObject(currencyIconInfoStr)
                return currencyIconInfo.optString(currencyType)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    override fun getContentView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_first_month_discount,
            parent,
            false
        )
        val priceNew = view.findViewById<TextView>(R.id.tv_first_month_discount_new_price)
        val priceOld = view.findViewById<TextView>(R.id.tv_first_month_discount_old_price)
        val currencyIcon = getCurrencyIcon(currency)
        val priceContent = "${currencyIcon}$firstPrice"
        val oldText = context.getString(R.string.first_month_renewal_content_1, priceContent) + " "

        // The price is located inside the formatted sentence by search, so the color and size
        // spans cover only the price, whatever localized wording surrounds it.
        val priceStart = oldText.indexOf(priceContent)
        val priceEnd = priceStart + priceContent.length

        // Four placeholder characters are appended, and the ImageSpan below covers exactly those
        // four, so the drawable is drawn in their place after the sentence and its trailing space.
        val spannableString = SpannableString(oldText + "logo")

        val imageSpan = ImageSpan(
            context, R.drawable.icon_first_month_trail_exclamatory_mark,
            DynamicDrawableSpan.ALIGN_BASELINE
        )
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FFFF9B2E"))
        // The size 30 is in dip because the second argument is true.
        val sizeSpan = AbsoluteSizeSpan(30, true)
        spannableString.setSpan(
            imageSpan,
            oldText.length,
            oldText.length + 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            colorSpan,
            priceStart,
            priceEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            sizeSpan,
            priceStart,
            priceEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        priceNew.text = spannableString
        priceOld.text =
            context.getString(R.string.first_month_renewal_content_2, "${currencyIcon}$renewPrice")
        return view
    }

    override fun setTrailUseBtnContent(button: Button) {
        val currencyIcon = getCurrencyIcon(currency)
        button.text = context.getString(R.string.first_month_renewal_grab, "${currencyIcon}$firstPrice")
        button.setBackgroundResource(R.drawable.bg_first_month_discount_grab)
        button.setTextColor(Color.WHITE)
        button.textSize = 20f
        // A click records a count event, routes by the number of devices, dismisses the dialog and
        // then uploads a behavior track.
        button.setOnClickListener {
            StatisticsManager.getInstance().onCountTimes(
                "1_DeviceList_$2.00FristMoPopup_ClickLockInThe $2.99Price"
            )
            // Exactly one id goes straight to the buy page for that device; zero or several ids
            // open the chooser with the whole list.
            if (srcIds.size == 1) {
                webService.openBuyCloudPage(srcIds[0], 0, 0, 23, 4)
            } else {
                webService.openCameraChoosePage(
                    2, srcIds, 24
                )
            }
            dismiss()
            OstrichManager.uploadTrack(UserBehaviorDataModel(19))
        }
    }


    /**
     * @param srcIds     设备id集合
     * @param firstPrice 首月价格
     * @param renewPrice 续费价格
     * @param currency   货币类型
     */
    fun updateView(
        srcIds: MutableList<String>,
        firstPrice: Double,
        renewPrice: Double,
        currency: Long,
    ) {
        this.srcIds = srcIds
        // A zero price becomes "0"; any other value is cut, not rounded, to two decimals, so 4.5
        // becomes "4.50".
        this.firstPrice = if (firstPrice == 0.0) "0" else BigDecimal(firstPrice).setScale(
            2,
            BigDecimal.ROUND_DOWN
        ).toString()
        this.renewPrice = if (renewPrice == 0.0) "0" else BigDecimal(
            renewPrice
        ).setScale(
            2,
            BigDecimal.ROUND_DOWN
        ).toString()
        // The numeric currency code is kept as its decimal text, which is the key getCurrencyIcon
        // looks up.
        this.currency = currency.toString()
    }

}
