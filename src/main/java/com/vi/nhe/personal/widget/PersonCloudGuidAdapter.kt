/*
 * Lists cloud subscription plans as cards and highlights one card at a time. setItems replaces the
 * plans and resets the highlight to the first card; tapping a card moves the highlight by
 * rebinding the old and new positions. Each bind fills the title, day icon, period and price from
 * a CloudPlan, and the subscribe button opens a payment web page by POST with parameters taken
 * from that plan. Card width is fixed when each holder is created, from the device width and the
 * number of plans.
 */
package com.vi.nhe.personal.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.url.UrlConfig
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.personal.R
import com.vi.nhe.web.util.WebPageHelper

class PersonCloudGuidAdapter (private val context: Context): RecyclerView.Adapter<PersonCloudGuidAdapter.CardViewHolder>() {

    /**
     * Assigned by reference in setItems, not copied.
     */
    private var items: List<CloudPlan> = emptyList()
    /**
     * Index into items of the highlighted card. Starts at 0 and returns to 0 on every setItems;
     * with no items it points at nothing.
     */
    private var selectedPosition: Int = 0

    override fun getItemCount(): Int {

        return items.size
    }

    inner class CardViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {

        val card: FrameLayout = itemView.findViewById(R.id.cardView)
        val ivPopular: ImageView = itemView.findViewById(R.id.iv_popular)
        val tvSubscribe: TextView = itemView.findViewById(R.id.tv_subscribe)
        val tvDay: TextView = itemView.findViewById(R.id.tv_day)
        val tvMonth: TextView = itemView.findViewById(R.id.tv_month)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvFee: TextView = itemView.findViewById(R.id.tv_fee)

        init {

            // A tap anywhere on the card selects it.
            itemView.setOnClickListener { selectCard(this@PersonCloudGuidAdapter, this,it) }

        }

        /**
         * Rebinds only the previously and newly selected positions. Tapping the card that is
         * already selected notifies the same position twice.
         */
        private fun selectCard(adapter: PersonCloudGuidAdapter, holder: CardViewHolder, view: View) {

            val tempPos = adapter.selectedPosition
            adapter.selectedPosition = holder.adapterPosition
            adapter.notifyItemChanged(tempPos)
            adapter.notifyItemChanged(adapter.selectedPosition)

        }

    }

    fun setItems(newItems: List<CloudPlan>) {

        this.items = newItems
        selectedPosition = 0
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(helper: CardViewHolder, position: Int) {

        val data = items[position]
        val isSelected = position == selectedPosition
        helper.card.background = if(isSelected)context.getDrawable(R.drawable.bg_card_color_select) else context.getDrawable(R.drawable.bg_card_color)
        // The popular badge depends only on being first, not on selection.
        helper.ivPopular.visibility = if(position==0) View.VISIBLE else View.GONE

        // Only "3", "7", "15" and "30" get an icon. Any other value clears the drawable, so a
        // recycled view does not keep a stale icon.
        when(data.mealDays){
            "3"->{

                helper.tvDay.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_day_3_recording),null,null,null)

            }
            "7"->{

                helper.tvDay.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_day_7_recording),null,null,null)

            }
            "15"->{

                helper.tvDay.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_day_15_recording),null,null,null)

            }
            "30"->{

                helper.tvDay.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_day_30_recording),null,null,null)

            }
            else->{

                helper.tvDay.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)

            }
        }

        val day = context.getString(R.string.mine_cloud_day_loop)
        helper.tvDay.text = String.format(day,data.mealDays)

        // Exactly "MONTH" gives the month label; every other value, including null, gives the year
        // label.
        val month = when(data.mealType){

            "MONTH"->context.getString(R.string.mine_cloud_month)
            else->context.getString(R.string.mine_cloud_year)

        }

        // Multi-camera plans are always titled pro. Otherwise, 15 days or more gives plus for
        // MONTH and pro for other types. Fewer days gives basic for MONTH and plus for other
        // types. An empty or non-numeric mealDays counts as under 15.
        if (data.supportBindCameraCount > 1) {

            helper.tvTitle.text = context.getString(R.string.mine_cloud_pro)

        } else {

            if (data.mealType == "MONTH") {

                if (data.mealDays != "" && (data.mealDays.toDoubleOrNull() ?: 0.0) >= 15) {

                    helper.tvTitle.text = context.getString(R.string.mine_cloud_plus)

                } else {

                    helper.tvTitle.text = context.getString(R.string.mine_cloud_basic)

                }
            } else {

                if (data.mealDays != "" && (data.mealDays.toDoubleOrNull() ?: 0.0) >= 15) {

                    helper.tvTitle.text = context.getString(R.string.mine_cloud_pro)

                } else {

                    helper.tvTitle.text = context.getString(R.string.mine_cloud_plus)

                }
            }
        }

        // With 3 cameras the text is "/" + month + "/3-" + cam label. A single-camera plan omits
        // the count.
        if (data.supportBindCameraCount > 1) {
            helper.tvMonth.text = String.format("/%s/%s-%s", month,data.supportBindCameraCount,context.getString(R.string.mine_cloud_cam))

        } else {
            helper.tvMonth.text = String.format("/%s/%s",month,context.getString(R.string.mine_cloud_cam))

        }
        // Plain concatenation with no separator, e.g. "$" + "4.99" gives "$4.99".
        helper.tvFee.text = data.mealCurrency + data.mealFee

        // Set on every bind so the listener captures this position's plan and replaces the one a
        // recycled holder had before.
        helper.tvSubscribe.setOnClickListener {

            openPayDialog(data,it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_person_cloud_guid_card, parent, false)

        val layoutParams = view.layoutParams

        // Half the device width minus 25dp for two or fewer plans, otherwise minus 32dp.
        // items.size is read when the holder is created, so existing holders keep their width
        // after setItems.
        layoutParams.width = when{
            items.size <= 2 -> SystemUtils.getDeviceWidth(context)/2-TimelineUtils.dp2px(25).toInt()
            else -> SystemUtils.getDeviceWidth(context)/2-TimelineUtils.dp2px(32).toInt()
        }

        return CardViewHolder(view)
    }

    /**
     * serviceId and actId are sent only when non-zero. Any non-zero billingMode sets
     * notNeedChooseAutoRenew to 1, and payMode is 0 only for billingMode 2. For example,
     * billingMode 2 gives 1 and 0, while billingMode 0 gives 0 and 1.
     */
    private fun openPayDialog(well: CloudPlan, view: View) {

        val mapParam = mutableMapOf<String, Any>()
        mapParam["appEntryId"] = "3-112"
        if (well.serviceId != 0)
            mapParam["serviceId"] = well.serviceId
        if (well.actId != 0)
            mapParam["actId"] = well.actId
        mapParam["notNeedChooseAutoRenew"] = 0
        if (well.billingMode != 0)
            mapParam["notNeedChooseAutoRenew"] = 1
        if (well.billingMode == 2)
            mapParam["payMode"] = 0
        else
            mapParam["payMode"] = 1

        WebPageHelper.openWebPage(UrlConfig.getIns().URL_PAY_DIALOG, "post", mapParam)

    }

    /**
     * Mutable plan record with defaults. mealType alone may be null, and mealCurrency defaults to
     * "$".
     */
    class CloudPlan {
        var supportBindCameraCount: Int=0
        var serviceId: Int=0
        var actId: Int=0
        var billingMode: Int=0
        var mealDays: String=""
        var mealType: String?=""
        var mealFee: String=""
        var mealCurrency: String="$"
    }

}
