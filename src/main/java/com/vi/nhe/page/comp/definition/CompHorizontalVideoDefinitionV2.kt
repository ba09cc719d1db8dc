/*
 * A text view that lets the user pick a video definition from a popup list in landscape playback.
 * On attach it gets LivePlayViewModel from the view-tree store owner and observes landscape mode
 * and control visibility. Each callback from DefinitionBinder stores the current value, the
 * supported values and the change callback, then opens the menu. While the popup shows, the parent
 * view group is made INVISIBLE, and the popup's dismiss listener restores it. restoreOnShow marks
 * a popup that was closed because the controls were hidden, so that it reopens when they show
 * again.
 */
package com.vi.nhe.page.comp.definition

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
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberio.common.ext.ActivityUtil
import com.priberio.common.util.TimelineUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutItemPopupWindowBinding
import com.vi.nhe.page.live.LivePlayViewModel
import com.vi.nhe.page.live.adapter.ItemPopupAdapter
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.theme.ThemeManager
import app.ui5.ViewModelKeyHolder
import controls.definition.DefinitionBinder

class CompHorizontalVideoDefinitionV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var popupWindow: PopupWindow? = null

    /**
     * Set to true only when the controls hide while the popup is showing. The dismiss listener
     * then leaves the parent INVISIBLE, and the next show event reopens the menu.
     */
    private var restoreOnShow = false

    /**
     * These hold the last values from the binder, so the menu can be reopened without a new binder
     * callback.
     */
    private var currentDefinition = ""
    private var supportDefinitions = listOf<String>()
    private var onDefinitionChange: (String) -> Unit = {}

    init {
        gravity = Gravity.CENTER
        textSize = 15F
        // If this returns null, the text keeps its default colors.
        JsonConfig.getConfig(
            CompFeatureModel::class.java,
            "horizontalControlLayout",
            "horizontalVideoDefinition"
        )?.let {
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

    private fun showPopup(
        currentValue: String,
        listValue: List<String>,
        clickListener: OnItemClickListener
    ) {
        // Any earlier popup is closed first, so at most one popup is held at a time.
        popupWindow?.let {
            it.dismiss()
            popupWindow = null
        }
        popupWindow = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val popupBinding = LayoutItemPopupWindowBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        popupWindow?.contentView = (popupBinding.root)
        popupWindow?.isOutsideTouchable = true
        // Gives the window a background drawable, which PopupWindow uses for outside-touch
        // dismissal.
        popupWindow?.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
        // The adapter gets its own copy of the list.
        val list = ArrayList<String>()
        list.addAll(listValue)
        val size = Size(44, 44)
        val adapter = ItemPopupAdapter(size, list)
        popupBinding.popupWindowList.layoutManager = LinearLayoutManager(context)
        popupBinding.popupWindowList.adapter = adapter
        adapter.setOnItemClickListener(clickListener)
        popupWindow?.animationStyle = R.style.pop_animation
        adapter.setCurrentValue(currentValue)
        popupBinding.popupWindowList.background =
            ThemeManager.getInstance()
                .getThemeDrawable(R.drawable.speed_vertical_corner_transparent)
        popupBinding.popupWindowList.setPadding(
            0,
            TimelineUtils.dp2px(12).toInt(),
            0,
            TimelineUtils.dp2px(12).toInt()
        )
        // Measuring with 0,0 (unspecified) sets measuredWidth and measuredHeight before the popup
        // is shown. showDefinitionMenu uses these sizes for its offsets.
        popupWindow?.contentView?.measure(0, 0)
    }

    private fun showDefinitionMenu(
        currentValue: String,
        supportValue: List<String>,
        onChange: (String) -> Unit
    ) {
        // The menu is not shown if the hosting activity is not running.
        if (!ActivityUtil.isActivityRunning(this)) {
            return
        }
        showPopup(
            currentValue,
            supportValue,
            object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    popupWindow?.dismiss()
                    // position indexes the same list that was given to the adapter.
                    onChange(supportValue[position])
                }
            })
        // On dismiss, the parent becomes VISIBLE unless restoreOnShow is set. The listener then
        // clears itself so it runs only once.
        popupWindow?.setOnDismissListener {
            parent?.let {
                (it as ViewGroup).visibility = if (restoreOnShow) INVISIBLE else VISIBLE
            }
            popupWindow!!.setOnDismissListener(null)
        }
        val popWidth = popupWindow?.contentView?.measuredWidth ?: 0
        val popHeight = popupWindow?.contentView?.measuredHeight ?: 0
        // An explicit open always starts with no pending restore.
        restoreOnShow = false
        // The x offset centers the popup on this view. For example, width 100 and popWidth 60 give
        // 20. The y offset of -popHeight plus 12dp moves the popup up by its own height, so its
        // bottom ends 12dp below this view's bottom.
        popupWindow?.showAsDropDown(
            this,
            (width - popWidth) / 2,
            -popHeight + TimelineUtils.dp2px(12).toInt()
        )
        parent?.let {
            (it as ViewGroup).visibility = INVISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A ViewModelStoreOwner must be present in the view tree, or the !! throws.
        val storeOwner = findViewTreeViewModelStoreOwner()!!
        val liveVM: LivePlayViewModel = LazyViewModel(
            LivePlayViewModel::class,
            { storeOwner.viewModelStore },
            { (storeOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        ).value
        val owner = ViewUtils.viewOfLifecycle(this)
        //退出横屏时关闭弹框
        liveVM.isLandscape.observe(owner) {
            if (!it) {
                // Clearing this before the dismiss makes the dismiss listener show the parent
                // again.
                restoreOnShow = false
                if (popupWindow?.isShowing == true) {
                    popupWindow?.dismiss()
                }
            }
        }
        liveVM.landscapeViewDisplayStatus.observe(owner) {
            // Display status changes are ignored outside landscape.
            if (liveVM.isLandscape.value == true) {
                if (it == true) {
                    //显示
                    if (restoreOnShow) {
                        // Reopens the popup with the cached values after the controls hid it.
                        showDefinitionMenu(
                            currentDefinition,
                            supportDefinitions,
                            onDefinitionChange
                        )
                    } else {
                        parent?.let { parent ->
                            (parent as ViewGroup).visibility = VISIBLE
                        }
                    }
                } else {
                    //隐藏
                    if (popupWindow?.isShowing == true) {
                        // Set before the dismiss so the dismiss listener keeps the parent
                        // INVISIBLE.
                        restoreOnShow = true
                        popupWindow?.dismiss()
                    } else {
                        parent?.let { parent ->
                            (parent as ViewGroup).visibility = INVISIBLE
                        }
                    }
                }
            }
        }

        DefinitionBinder(true, liveVM, owner).bind(this) { currentValue, supportValue, onChange ->
            currentDefinition = currentValue
            supportDefinitions = supportValue
            onDefinitionChange = onChange
            showDefinitionMenu(currentValue, supportValue, onChange)
        }
    }

    override fun onDetachedFromWindow() {
        // Closes the popup so it does not stay on screen after this view leaves its window.
        popupWindow?.dismiss()
        super.onDetachedFromWindow()
    }
}
