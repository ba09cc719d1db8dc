/*
 * Shows a playback-speed control, configured from "playBackBottomActions" / "verticalVideoSpeed",
 * as a 32dp icon above a label. On attach, it binds the icon to the LivePlayViewModel through
 * SpeedControlBinder. The binder receives a formatter and a menu opener; the opener fills a popup
 * list with formatted speeds and marks the current one. A row tap dismisses the popup and reports
 * the speed at that index. The popup field is rebuilt per open and closed in onDetachedFromWindow.
 */
package com.vi.nhe.page.comp.speed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.player.speed.SpeedControlBinder
import app.theme.ThemeManager
import app.ui5.ViewModelKeyHolder

import com.priberio.common.util.TimelineUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutItemPopupWindowBinding
import com.vi.nhe.page.live.LivePlayViewModel
import com.vi.nhe.page.live.adapter.ItemPopupAdapter

/**
 * 回放页面 -- 底部动作面板 -- 播放速度菜单
 */
class CompVerticalVideoSpeedV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null before the first open, and otherwise the most recently built popup.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Also serves as the alignment reference when the popup is positioned.
     */
    private var speedIcon: TextView
    private val speedName: TextView

    /**
     * Both list labels and the current value go through this one format, for example 0.5f gives
     * "x0.5".
     */
    private fun formatSpeed(speed: Float): String {
        return "x$speed"
    }

    /**
     * Relies on labels and speeds sharing indexes, so position 2 maps to supportSpeedSet[2].
     * Dismissal happens before the new speed is reported.
     */
    private fun onSpeedItemClick(
        speedView: CompVerticalVideoSpeedV2,
        change: (Float) -> Unit,
        supportSpeedSet: List<Float>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) = speedView.run {
        popupWindow?.dismiss()
        change(supportSpeedSet[position])
    }

    /**
     * Clears the listener on the popup being dismissed; popupWindow must be non-null when
     * dismissal fires.
     */
    private fun onPopupDismiss(speedView: CompVerticalVideoSpeedV2) = speedView.run {
        popupWindow!!.setOnDismissListener(null)
    }

    /**
     * Replaces any existing popup, fills it with the list, and measures it without showing it.
     */
    private fun showPopup(
        currentValue: String,
        itemList: List<String>,
        onItemClick: OnItemClickListener
    ) {
        popupWindow?.let {
            it.dismiss()
            popupWindow = null
        }
        popupWindow =
            PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val layoutView = LayoutItemPopupWindowBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        popupWindow?.contentView = layoutView.root
        popupWindow?.isOutsideTouchable = true
        // An empty BitmapDrawable, so no background image is drawn.
        popupWindow?.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
        val list: MutableList<String> = ArrayList()
        list.addAll(itemList)

        val size = Size(32, 32)
        val adapter = ItemPopupAdapter(size, list, 10f)
        layoutView.popupWindowList.layoutManager = LinearLayoutManager(context)
        layoutView.popupWindowList.adapter = adapter
        adapter.setOnItemClickListener(onItemClick)
        popupWindow?.animationStyle = R.style.pop_animation
        adapter.setCurrentValue(currentValue)
        layoutView.popupWindowList.background =
            ThemeManager.getInstance().getThemeDrawable(R.drawable.speed_vertical_corner)
        layoutView.popupWindowList.setPadding(0, 0, 0, 0)
        // A spec of 0 means UNSPECIFIED, which gives the content's unconstrained size for
        // showSpeedMenu to read.
        popupWindow?.contentView?.measure(0, 0)
    }

    /**
     * For width 48 and a 64-wide popup, xoff = (48−64)/2 = −8. yoff moves the popup up by its own
     * height plus the gap below speedIcon, which puts the popup's bottom on the icon's bottom.
     */
    private fun showSpeedMenu(currentSpeed: Float, supportSpeedSet: List<Float>, change: (Float) -> Unit) {
        val itemList = ArrayList<String>(supportSpeedSet.size)
        for (speed in supportSpeedSet) {
            itemList.add(formatSpeed(speed))
        }
        showPopup(formatSpeed(currentSpeed), itemList, OnItemClickListener { baseadapter, view, position ->
            onSpeedItemClick(this, change, supportSpeedSet, baseadapter, view, position)
        })
        // Attached after showPopup, so it goes on the new popup and not on the one that was
        // replaced.
        popupWindow?.setOnDismissListener(PopupWindow.OnDismissListener { onPopupDismiss(this) })
        val contentViewWidth = popupWindow?.contentView?.measuredWidth ?: 0
        val contentViewHeight = popupWindow?.contentView?.measuredHeight ?: 0
        // 水平居中，弹窗底部与图标底部对齐
        popupWindow?.showAsDropDown(
            this,
            (this.width - contentViewWidth) / 2,
            -contentViewHeight - (this.height - speedIcon.bottom)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Needs a view-tree owner that also implements HasDefaultViewModelProviderFactory, or this
        // line or the cast below throws.
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        ).value

        val ownerLifecycle = ViewUtils.viewOfLifecycle(this)
        // The binder drives the icon text and the menu; it is created anew each time the view
        // attaches.
        SpeedControlBinder(viewModel, ownerLifecycle).bind(
            this,
            speedIcon,
            { speed -> formatSpeed(speed) },
            { curr, set, change -> showSpeedMenu(curr, set, change) }
        )
    }

    init {
        orientation = VERTICAL

        gravity = Gravity.CENTER

        // When the lookup returns null, the styling blocks below are skipped.
        val config = JsonConfig.getConfig(
            CameraSpeedModel::class.java,
            "playBackBottomActions",
            "verticalVideoSpeed",
        )

        speedIcon = TextView(context)
        speedIcon.setLayoutParams(
            LayoutParams(
                TimelineUtils.dp2px(32).toInt(),
                TimelineUtils.dp2px(32).toInt()
            )
        )

        speedIcon.setBackgroundResource(R.drawable.speed_enable)
        speedIcon.setGravity(Gravity.CENTER)
        speedIcon.setTextSize(10.0f)
        config?.also {
            speedIcon.setTextColor(
                ViewUtils.createStateListColor(
                    context,
                    it.imageNameColor,
                    it.imageDisableNameColor,
                    it.imageSelectNameColor
                )
            )
        }
        addView(speedIcon)


        speedName = TextView(context)
        val speedNameParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        speedNameParams.topMargin = TimelineUtils.dp2px(2).toInt()
        speedName.setLayoutParams(speedNameParams)
        speedName.setTextSize(12.0f)
        config?.also {
            speedName.setTextColor(
                ViewUtils.createStateListColor(
                    context, it.nameColor, it.disableNameColor, it.selectNameColor
                )
            )
            speedName.text = context.getString(
                ViewUtils.createStringResId(context, config.name)
            )
        }
        addView(speedName)
    }

    /**
     * Pushing the state down lets the children's color state lists show the disabled colors.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        speedIcon.isEnabled = enabled
        speedName.isEnabled = enabled
    }

    /**
     * Clicks are taken on the icon and label, not on the layout itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        speedIcon.setOnClickListener(l)
        speedName.setOnClickListener(l)
    }

    /**
     * Closes any open popup before the anchor detaches.
     */
    override fun onDetachedFromWindow() {
        popupWindow?.dismiss()
        super.onDetachedFromWindow()
    }
}
