/*
 * A text button that shows the current video definition and opens a popup list of supported
 * definitions above itself, reporting the picked one through a callback. When attached, it gets
 * the shared LivePlayViewModel and lets a DefinitionBinder supply the current value, the options
 * and the change callback, which the view caches. While the popup is open the button is hidden,
 * and the dismiss listener decides whether it comes back VISIBLE or INVISIBLE. In landscape,
 * hiding the landscape controls closes an open popup and marks it so the next show rebuilds it
 * from the cached values.
 */
package com.vi.nhe.page.comp.definition

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.priberio.common.util.TimelineUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutItemPopupWindowBinding
import com.vi.nhe.page.live.LivePlayViewModel
import com.vi.nhe.page.live.adapter.ItemPopupAdapter

import app.theme.ThemeManager
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils.createStateListColor
import app.component.viewOfLifecycle
import app.ui5.ViewModelKeyHolder
import controls.definition.DefinitionBinder

class CompHorizontalVideoDefinitionV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    private var popupWindow: PopupWindow? = null
    /**
     * Set only when hiding the landscape controls closes the popup; it makes the dismiss listener
     * leave this view INVISIBLE and the next controls-shown event reopen the popup.
     */
    private var wasDismissedByLandscape = false
    /**
     * Last values from the binder, kept so the popup can be rebuilt with no new binder call.
     */
    private var showDefinition = ""
    private var supportDefinitionSet: List<String> = emptyList()

    private fun createPopup(
        currentDefinition: String,
        supportDefinitionSet: List<String>,
        defaultChange: OnItemClickListener
    ) {
        // Any earlier popup is closed and dropped, so at most one popup from this view is open.
        popupWindow?.apply {
            dismiss()
            popupWindow = null
        }
        popupWindow = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val binding = LayoutItemPopupWindowBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        popupWindow?.contentView = binding.root
        popupWindow?.isOutsideTouchable = true
        // A background drawable that draws nothing, which keeps the window see-through around the
        // list.
        popupWindow?.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))

        val dataList: MutableList<String> = ArrayList()
        dataList.addAll(supportDefinitionSet)
        // The same fixed size goes to the adapter on every popup.
        val size = Size(44, 44)
        val adapter = ItemPopupAdapter(size, dataList)
        binding.popupWindowList.layoutManager = LinearLayoutManager(context)
        binding.popupWindowList.adapter = adapter
        adapter.setOnItemClickListener(defaultChange)
        popupWindow?.animationStyle = R.style.pop_animation
        adapter.setCurrentValue(currentDefinition)
        binding.popupWindowList.background = ThemeManager.getInstance()
            .getThemeDrawable(R.drawable.speed_vertical_corner_transparent)
        binding.popupWindowList.setPadding(0, TimelineUtils.dp2px(12).toInt(), 0, TimelineUtils.dp2px(12).toInt())
        // Spec 0 is UNSPECIFIED, so the content gets its natural size, which showDefinitionPopup
        // reads to place the popup.
        popupWindow?.contentView?.measure(0, 0)
    }

    private fun showDefinitionPopup(
        currentDefinition: String,
        supportDefinitionSet: List<String>,
        defaultChange: (String) -> Unit
    ) {
        createPopup(currentDefinition, supportDefinitionSet, OnItemClickListener { _, _, position ->
            popupWindow?.dismiss()
            // Dismissing first runs the dismiss listener with the flag false, so the button is
            // VISIBLE again before the choice is reported.
            defaultChange(supportDefinitionSet[position])
        })
        popupWindow?.setOnDismissListener {
            setVisibility(if (wasDismissedByLandscape) INVISIBLE else VISIBLE)
            // The listener removes itself, so it acts once for this popup.
            popupWindow!!.setOnDismissListener(null)
        }
        val popWidth = popupWindow?.contentView?.measuredWidth?:0
        val popHeight = popupWindow?.contentView?.measuredHeight?:0

        // Cleared before showing, so a user dismissal brings the button back VISIBLE.
        wasDismissedByLandscape = false
        // Centred and lifted by its own height, so its bottom lines up with the button's bottom;
        // for a width of 100 and popWidth of 60 the x offset is 20.
        popupWindow?.showAsDropDown(this,
            (width - popWidth) / 2,
            -popHeight)
        // The button stays hidden while its popup is showing.
        setVisibility(INVISIBLE)
    }
    init {
        setGravity(Gravity.CENTER)
        setTextSize(15f)
        val cfg = JsonConfig.getConfig(CompFeatureModel::class.java,"horizontalControlLayoutV2","horizontalVideoDefinition")
        // Text colours change only when the config entry exists; otherwise the default colour
        // stays.
        cfg?.let {
            setTextColor(createStateListColor(context,it.nameColor,it.disableNameColor,it.selectNameColor))
        }
        setBackgroundResource(R.drawable.nl_speed_bg)
    }
    /**
     * Does nothing until the binder gives a callback.
     */
    private var changeListener: (String) -> Unit = { }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val vmTag = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // The view must be attached under a ViewModelStoreOwner, or this throws; views using the
        // same owner and key share one view model.
        val navBackStackEntry = findViewTreeViewModelStoreOwner()!!
        val livePlayViewModel = LazyViewModel(
            LivePlayViewModel::class,
            { navBackStackEntry.viewModelStore },
            { (navBackStackEntry as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            vmTag
        ).value
        val owner = this.viewOfLifecycle()
        livePlayViewModel.isLandscape.observe(owner) {
            // Leaving landscape clears the flag and closes the popup, so this view becomes VISIBLE.
            if (!it) {
                wasDismissedByLandscape = false
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
            }
        }
        livePlayViewModel.landscapeViewDisplayStatus.observe(owner) {
            // Display status changes are ignored outside landscape.
            if (livePlayViewModel.isLandscape.value == true) {
                if (it == true) {
                    if (wasDismissedByLandscape) {
                        showDefinitionPopup(showDefinition,supportDefinitionSet,changeListener)
                    } else {
                        // The button shows only for live play when cameraInfo is present and
                        // isPrivateShare is false; a null cameraInfo hides it.
                        setVisibility(
                            if (livePlayViewModel.isLive.value == true
                                && livePlayViewModel.cameraInfo.value?.isPrivateShare == false) VISIBLE else GONE)
                    }
                } else {
                    // an open popup is remembered so it reopens when the landscape controls show again
                    if (popupWindow != null && popupWindow!!.isShowing) {
                        wasDismissedByLandscape = true
                        popupWindow?.dismiss()
                    } else {
                        setVisibility(GONE)
                    }
                }
            }
        }
        DefinitionBinder(
            true,
            livePlayViewModel,
            owner
        )
            .bind(this) { curDefinition, supportDefinitionSet, defaultChange ->
                this.showDefinition = curDefinition
                // Cached so that the landscape reopen path uses the newest options and callback.
                this.supportDefinitionSet = supportDefinitionSet
                this.changeListener = defaultChange
                showDefinitionPopup(curDefinition, supportDefinitionSet, defaultChange)
            }
    }

    override fun onDetachedFromWindow() {
        // Closed before super so the popup does not outlive its anchor view.
        popupWindow?.dismiss()
        super.onDetachedFromWindow()
    }
}
