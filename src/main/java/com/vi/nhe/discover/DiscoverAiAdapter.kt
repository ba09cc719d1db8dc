/*
 * Adapter for a list of AI feature entries, each keyed by an aiType string. setItems replaces the
 * list and redraws it. onBindViewHolder maps the type to a local drawable and a string title, then
 * loads imgUrl if present, using the drawable as placeholder and error image. A tap records a
 * named counter through StatisticsManager and opens the matching page through an IWebService from
 * the router. An aiType that matches no constant gets an empty title and a listener that does
 * nothing, and the image view is left untouched.
 */
package com.vi.nhe.discover

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader3
import app.router.RouterManager
import analytics4.StatisticsManager
import com.priberio.service.IWebService

class DiscoverAiAdapter : RecyclerView.Adapter<DiscoverAiAdapter.AiViewHolder> {
    private val context: Context
    private var items: List<AiItem> = listOf()
    /**
     * Lazy, so the router lookup happens on the first tap and the result is then reused for the
     * adapter's lifetime.
     */
    private val webService: IWebService by lazy {
        RouterManager.getInstance()
            .getProvider("/web/WebServiceImpl") as IWebService
    }

    /**
     * The aiType is fixed at construction and picks both the look and the click action. url is
     * read only for AI_EVENT clicks, and imgUrl only as an optional remote icon.
     */
    class AiItem(val aiType: String) {
        var url: String? = null
        var imgUrl: String? = null

        companion object {
            const val AI_EVENT = "aiEvent"
            const val AI_RECORD = "record"
            const val AI_REMIND = "remind"
            const val AI_PET = "pet"
            const val AI_THIRD_ALARM = "alarm"
            const val AI_DAILY = "daily"
        }
    }

    constructor(context: Context) {
        this.context = context
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AiViewHolder, position: Int) {
        val item = items[position]
        // Stays null for an unknown type, and then the image view is not touched at all.
        var resId: Int? = null
        var title = ""
        when (item.aiType) {
            AiItem.AI_EVENT -> {
                resId = R.drawable.ic_discover_ai_event
                title = context.getString(R.string.mine_ai_check)
            }

            AiItem.AI_RECORD -> {
                resId = R.drawable.ic_discover_record
                title = context.getString(R.string.mine_abnormal_picture)
            }

            AiItem.AI_REMIND -> {
                resId = R.drawable.ic_discover_remind
                title = context.getString(R.string.mine_smart_reminder)
            }

            AiItem.AI_PET -> {
                resId = R.drawable.ic_discover_pet
                title = context.getString(R.string.mine_pet_detection)
            }

            AiItem.AI_THIRD_ALARM -> {
                resId = R.drawable.ic_discover_alarm
                title = context.getString(R.string.mine_server_assistances)
            }

            AiItem.AI_DAILY -> {
                resId = R.drawable.ic_discover_daily
                title = context.getString(R.string.mine_daily_memories)
            }
        }
        var url: String? = item.imgUrl
        // An empty string counts as no URL, so it falls back to the local drawable instead of
        // trying to load "".
        if (url.isNullOrEmpty()) url =null
        // For example, with AI_PET and imgUrl "", url becomes null and ic_discover_pet is set
        // directly. With a non-empty imgUrl, the remote image loads and ic_discover_pet shows
        // while it loads and if the load fails.
        resId?.also {
            if (url != null){
                ImageLoader3.with(holder.itemView.context)
                    .load(url)
                    .placeholder(it)
                    .error(it)
                    .into(holder.ivAi)
            }else{
                holder.ivAi.setImageResource(it)
            }

        }
        holder.tvAi.text = title
        // Replaced on every bind and captures the current item, so a recycled holder never runs a
        // previous row's action.
        holder.view.setOnClickListener {
            // Each branch records its counter name first and then opens its page; the integer
            // arguments are passed exactly as written here.
            when (item.aiType) {
                AiItem.AI_EVENT -> {
                    StatisticsManager.getInstance().onCountTimes("Dis_AIdetection_Click")
                    // Only this type passes item.url, which may be null.
                    webService.openWebPage(item.url)
                }

                AiItem.AI_RECORD -> {
                    StatisticsManager.getInstance().onCountTimes("Dis_Imageanomalypatrol_Click")
                    webService.openAbnormalDetectionAiServicePage(0, 4)
                }

                AiItem.AI_REMIND -> {
                    StatisticsManager.getInstance().onCountTimes("Dis_Smartvoice_Click")
                    webService.openSmartReminderAiServicePage(0, 4)
                }

                AiItem.AI_PET -> {
                    StatisticsManager.getInstance().onCountTimes("Dis_Petdetection_Click")
                    webService.openPetDetectionAiServicePage(0, 4)
                }

                AiItem.AI_THIRD_ALARM -> {
                    StatisticsManager.getInstance().onCountTimes("Dis_Emergencyassistances_Click")
                    webService.openEmergencyAssistancePublicizepage(0, 1)
                }

                AiItem.AI_DAILY -> {
                    StatisticsManager.getInstance().onCountTimes("Dis_Dailymemories_click")
                    webService.openMiniatureAiServicePage(0, 1)
                }
            }
        }
    }

    /**
     * Inflates with the parent so the layout's own layout params apply, without attaching the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_discovery_ai, parent, false)
        val vl = itemView.layoutParams
        return AiViewHolder(itemView)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<AiItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Finds the icon and label once per holder; view is the row root and takes the click listener.
     */
    inner class AiViewHolder : RecyclerView.ViewHolder {
        val view: View
        val ivAi: ImageView
        val tvAi: TextView

        constructor(itemView: View) : super(itemView) {
            view = itemView
            ivAi = itemView.findViewById(R.id.iv_ai)
            tvAi = itemView.findViewById(R.id.tv_ai)
        }
    }
}
