/*
 * Shows a dropdown popup whose rows can hold plain strings, camera devices, integer event types or
 * EventTypeItem entries. Each row is filled by checking the runtime type of its data. The base
 * adapter owns the data list and row holders. This subclass picks the card layout, caps the list
 * height for long lists, and places or hides the arrow under the anchor. An optional callback
 * marks rows as selected before they are filled, so icon choices can depend on selection.
 */
package com.vi.nhe.album.ai

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priberio.common.util.AiMealManager
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.model.ICameraInfo
import com.vi.nhe.album.R
import com.example.widget.R as WidgetR
import app.events.DisplayUtils
import app.ui5.EventTypeMapper
import ui.popup.DropDownListAdapter
import model.EventTypeItem

class AiPopupListWindow(
    activity: Activity,
    list: List<Any>,
    layoutId: Int = R.layout.item_popwindow_list_ai,
    private val hideArrow: Boolean = false,
    itemBind: ((Int, Nothing) -> Boolean)? = null
) : DropDownListAdapter<Any>(activity, list, layoutId) {

    /** Tells whether a row shows as chosen; its view is marked selected before the row is filled. */
    @Suppress("UNCHECKED_CAST")
    private val itemBind = itemBind as ((Int, Any?) -> Boolean)?

    var showTopBg = false

    init {
        setElevation(20f)
    }

    protected override fun adjustArrow(anchorRect: Rect) {
        super.adjustArrow(anchorRect)
        // The top background reads showTopBg each time the arrow is adjusted, so a change to the
        // flag only shows on the next adjustment.
        getLayoutView().findViewById<View>(R.id.bgTop).setVisibility(if (showTopBg) View.VISIBLE else View.GONE)
        val arrow = getLayoutView().findViewById<View>(WidgetR.id.arrow)
        if (hideArrow) {
            arrow!!.setVisibility(View.GONE)
        } else {
            val arrowLp = arrow.getLayoutParams() as ConstraintLayout.LayoutParams
            // The start margin is the anchor's horizontal centre minus half of 10dp. For example,
            // left 100, width 80 and 10dp = 30px gives 100 + 40 − 15 = 125.
            arrowLp.marginStart =
                (anchorRect.left + anchorRect.width() / 2 - DisplayUtils.dp2px(10) / 2).toInt()
            arrow.setLayoutParams(arrowLp)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.popwindow_list_card
    }

    override fun getListHeight(): Int {
        // A list of more than six rows is fixed at 275dp. Six rows or fewer keep the base
        // adapter's height.
        if (dataList.size > 6) return DisplayUtils.dp2px(275).toInt()
        return super.getListHeight()
    }

    override fun setData(holder: DropDownListAdapter.ListAdapter.Holder, position: Int) {
        val line = holder.getView(R.id.line)
        // Only the last row hides its divider line.
        line.setVisibility(if (position == dataList.size - 1) View.GONE else View.VISIBLE)
        val data = dataList.get(position)
        // Selection is set before the row is filled because the Int branch reads isSelected to
        // pick its icon.
        itemBind?.let { holder.itemView.isSelected = it(position, data) }

        if (data is String) {
            val tvItem = holder.getView(R.id.tv_item) as TextView
            tvItem.setText(data)
        } else if (data is CameraDevice) {
            val tvItem = holder.getView(R.id.tv_item) as TextView
           // The device is read as ICameraInfo for its name and source id.
           val cameraInfo = data as ICameraInfo
            tvItem.setText(cameraInfo.getName())
            // The AI icon is the active one only when the status is Using. The icon turns
            // invisible, keeping its space, when the source id is "-1".
            val iconId = if (AiMealManager.getAIStatus(data) ==
                AiMealManager.AiStatus.Using) R.drawable.event_icon_ai else R.drawable.event_icon_ai_dis

            (holder.getView(R.id.iv_type_icon) as ImageView).setImageResource(iconId)
            (holder.getView(R.id.iv_type_icon) as ImageView).visibility =
                if (cameraInfo.getSrcId() == "-1") View.INVISIBLE else View.VISIBLE
        } else if (data is Int) {
            val tvItem = holder.getView(R.id.tv_item) as TextView
            val ivTypeIcon = holder.getView(R.id.iv_type_icon) as ImageView
            tvItem.setText(EventTypeMapper.getEventTypeDes(data))
            ivTypeIcon.setImageResource(EventTypeMapper.getEventTypeIconAIPopup(data, holder.itemView.isSelected))
        } else if (data is EventTypeItem) {
            val tvItem = holder.getView(R.id.tv_item) as TextView
            val ivTypeIcon = holder.getView(R.id.iv_type_icon) as ImageView
            // The row arrow shows only for the local tag and local search keys.
            val ivArrow = holder.getView(R.id.ivArrow)
            ivArrow.visibility =
                if (EventTypeItem.Companion.KEY_LOCAL_TAG == data.key || EventTypeItem.Companion.KEY_LOCAL_SEARCH == data.key) View.VISIBLE else View.GONE
            tvItem.setText(data.text)
            ivTypeIcon.setImageResource(data.iconRes)
        }
    }
}
