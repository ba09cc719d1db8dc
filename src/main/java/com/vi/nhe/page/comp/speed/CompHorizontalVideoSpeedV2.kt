/*
 * Implements the landscape player's playback-speed label, which opens a list of speeds above
 * itself when tapped. On attach it gets the live player view model and hands the label and popup
 * requests to SpeedControlBinder, which formats the label as "x<speed>". Each popup request's
 * speed, list and callback are cached so the popup can be rebuilt later. Observers on orientation
 * and on landscape-control visibility close the popup or bring it back. The parent view stays
 * invisible while the popup shows, and its visibility is set again when the popup is dismissed.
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
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.player.speed.SpeedControlBinder
import app.theme.ThemeManager
import app.ui5.ViewModelKeyHolder
import com.priberio.common.util.TimelineUtils.dp2px
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutItemPopupWindowBinding
import com.vi.nhe.page.live.LivePlayViewModel
import com.vi.nhe.page.live.adapter.ItemPopupAdapter

class CompHorizontalVideoSpeedV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Holds at most one popup, because showPopup dismisses and replaces any previous instance
     * before creating a new one.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * 横竖屏切换时恢复弹窗标志
     */
    private var restoreOnLandscape = false
    /**
     * currentSpeed, speedList and onSpeedChanged keep the last arguments from the binder, so the
     * popup can be rebuilt with the same content when the landscape controls reappear.
     */
    private var currentSpeed = 0f
    private var speedList: List<Float> = emptyList()
    private var onSpeedChanged: (Float) -> Unit = {}

    init {
        gravity = Gravity.CENTER
        setTextSize(15f)

        // When no config is found, the text keeps its default colors.
        val compHorizontalVideoSpeed = JsonConfig.getConfig(
            CompFeatureModel::class.java,
            "horizontalControlLayout", "horizontalVideoSpeed"
        )

        compHorizontalVideoSpeed?.let {
            setTextColor(
                ViewUtils.createStateListColor(
                    context,
                    it.nameColor,
                    it.disableNameColor,
                    it.selectNameColor
                )
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Throws if the view is attached outside a ViewModelStoreOwner; the owner must also
        // implement HasDefaultViewModelProviderFactory, or the cast below fails.
        val owner: ViewModelStoreOwner = findViewTreeViewModelStoreOwner()!!
        val playerViewModel = LazyViewModel(
            LivePlayViewModel::class,
            storeProducer = { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            viewModelKey = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        ).value
        val lifecycleOwner = ViewUtils.viewOfLifecycle(this)

        playerViewModel.isLandscape.observe(lifecycleOwner){
            //横竖屏切换时 关闭弹窗
            if (!it) restoreOnLandscape = false
            // A false value means portrait, so a pending restore is dropped and an open popup is
            // closed.
            if (!it && popupWindow !== null && popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }
        }

        playerViewModel.landscapeViewDisplayStatus.observe(lifecycleOwner){
            // Visibility changes arriving in portrait are ignored.
            if (playerViewModel.isLandscape.value == true){
                if (it == true){
                    if (restoreOnLandscape) {
                        //横屏后重新展示弹窗
                        showSpeedPopup(
                            speed = currentSpeed,
                            supportSpeedSet = speedList,
                            change = onSpeedChanged
                        )
                    } else {
                        (parent as ViewGroup?)?.visibility = View.VISIBLE
                    }
                } else {
                    if (popupWindow !== null && popupWindow?.isShowing == true) {
                        //隐藏横屏控制界面时，若弹窗打开，则关闭弹窗
                        restoreOnLandscape = true
                        popupWindow?.dismiss() //onDismiss的回调解决前置父布局隐藏的问题
                    } else {
                        (parent as ViewGroup?)?.visibility = View.INVISIBLE
                    }
                }

            }
        }

        // This view serves as both the container and the label, so the binder's text and clicks
        // apply here.
        SpeedControlBinder(playerViewModel, lifecycleOwner).bind(
            container = this,
            speedTextView = this,
            formatSpeedLabel = { speed -> "x$speed" },
            showSpeedPopup = { speed, supportSpeedSet, change ->
                currentSpeed = speed
                speedList = supportSpeedSet
                onSpeedChanged = change
                showSpeedPopup(speed, supportSpeedSet, change)
            }
        )
    }

    /**
     * For example, speed 1.5 with list [1.0, 1.5, 2.0] gives title "x1.5" and items "x1.0",
     * "x1.5", "x2.0"; tapping position 2 dismisses the popup, then calls change(2.0).
     */
    private fun showSpeedPopup(speed: Float, supportSpeedSet: List<Float>, change: (Float) -> Unit) {
        showPopup(
            title = "x$speed",
            list = supportSpeedSet.map { "x${it.toFloat()}" },
        ) { _, _, position ->
            popupWindow?.dismiss()
            change(supportSpeedSet[position])
        }
        // This listener is attached after showPopup because showPopup creates a new window. If
        // controls were hidden with a restore pending, the parent stays INVISIBLE; otherwise it is
        // shown again. The listener then removes itself.
        popupWindow?.setOnDismissListener {
            (parent as ViewGroup?)?.visibility =
                if (restoreOnLandscape) View.INVISIBLE else View.VISIBLE
            popupWindow!!.setOnDismissListener(null)
        }
        // These sizes come from the UNSPECIFIED measure at the end of showPopup; they fall back to
        // 0 if no content exists.
        val popupWidth = popupWindow?.contentView?.measuredWidth ?: 0
        val popupHeight = popupWindow?.contentView?.measuredHeight ?: 0
        // Cleared before showing, so an ordinary later dismiss makes the parent visible again.
        restoreOnLandscape = false
        // With width 100 and popupWidth 60, the x offset is 20, which centres the popup. The y
        // offset lifts it by its own height, then lowers it by 12dp.
        popupWindow?.showAsDropDown(this,
            (width - popupWidth) / 2, -popupHeight + dp2px(12).toInt())
        (parent as ViewGroup?)?.visibility = View.INVISIBLE
    }

    private fun showPopup(
        title: String?,
        list: List<String>,
        listener: OnItemClickListener
    ) {
        if (popupWindow != null) {
            popupWindow!!.dismiss()
            popupWindow = null
        }
        // The popup is created with WRAP_CONTENT, so its size follows the measured list.
        popupWindow = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val inflate = LayoutItemPopupWindowBinding.inflate(LayoutInflater.from(context), null, false)
        popupWindow?.contentView = inflate.root
        popupWindow?.isOutsideTouchable = true
        // An empty bitmap drawable gives the window a non-null background, together with
        // outside-touchable mode.
        popupWindow?.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
        // The adapter receives its own copy of the labels rather than the caller's list.
        val newArrayList = ArrayList<String>()
        newArrayList.addAll(list)
        val itemPopupAdapter =
            ItemPopupAdapter(Size(44, 44), newArrayList)
        inflate.popupWindowList.layoutManager = LinearLayoutManager(context)
        inflate.popupWindowList.adapter = itemPopupAdapter
        itemPopupAdapter.setOnItemClickListener(listener)
        popupWindow?.animationStyle = R.style.pop_animation
        // The title has the same "x<speed>" form as the items, so it can be matched against them.
        itemPopupAdapter.setCurrentValue(title)
        inflate.popupWindowList.setBackground(
            ThemeManager.getInstance().getThemeDrawable(R.drawable.speed_vertical_corner_transparent)
        )
        inflate.popupWindowList.setPadding(0, dp2px(12).toInt(), 0, dp2px(12).toInt())
        // Measured here so showSpeedPopup can compute its offsets before the window is shown.
        popupWindow?.contentView?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    override fun onDetachedFromWindow() {
        // Dismissing on detach also runs any dismiss listener, which sets the parent's visibility.
        popupWindow?.dismiss()
        super.onDetachedFromWindow()
    }
}
