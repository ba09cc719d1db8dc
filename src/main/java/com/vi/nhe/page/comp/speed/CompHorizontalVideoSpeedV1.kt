/*
 * Shows a landscape playback-speed button that opens a popup list of speeds over itself. On attach
 * it gets LivePlayViewModel from the view tree and hands itself to SpeedControlBinder. That
 * binder's callback caches the speeds and listener, then calls showPopup, which builds the popup
 * through showSpeedPopup and hides the button while it is open. pendingRestore links the
 * display-status observer and the dismiss listener, so a popup hidden by the controls is reopened
 * when they return.
 */
package com.vi.nhe.page.comp.speed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.TimelineUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutItemPopupWindowBinding
import com.vi.nhe.page.live.LivePlayViewModel
import com.vi.nhe.page.live.adapter.ItemPopupAdapter
import com.priberio.common.ext.ActivityUtil
import app.theme.ThemeManager
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.player.speed.SpeedControlBinder
import app.ui5.ViewModelKeyHolder

class CompHorizontalVideoSpeedV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var popupWindow: PopupWindow? = null
    /**
     * Set when the landscape controls hide an open popup; it keeps the button invisible after that
     * dismissal and makes the popup reopen when the controls return.
     */
    private var pendingRestore = false
    /**
     * Last values from SpeedControlBinder, kept so the popup can be rebuilt while pendingRestore
     * is set.
     */
    private var currentSpeed: Float = 0f
    private var speedList: List<Float> = emptyList()
    private var speedChangeListener: (Float) -> Unit = {}

    init {
        gravity = Gravity.CENTER
        textSize = 15f
        // Colours come from JSON config; when the lookup returns null, the text keeps its default
        // colours.
        val compFeatureModel = JsonConfig.getConfig(CompFeatureModel::class.java,"horizontalControlLayoutV2","horizontalVideoSpeed")
        if (compFeatureModel != null) {
            setTextColor(
                ViewUtils.createStateListColor(
                    context,
                    compFeatureModel.nameColor,
                    compFeatureModel.disableNameColor,
                    compFeatureModel.selectNameColor
                )
            )
        }
        setBackgroundResource(R.drawable.nl_speed_bg)
    }

    private fun showSpeedPopup(
        current: String,
        values: List<String>,
        onItemClick: OnItemClickListener
    ) {
        // Only one popup exists at a time, so any previous one is dismissed before it is replaced.
        if(popupWindow != null){
            popupWindow?.dismiss()
            popupWindow = null
        }
        popupWindow = PopupWindow(this, WRAP_CONTENT, WRAP_CONTENT)

        val binding = LayoutItemPopupWindowBinding.inflate(LayoutInflater.from(context), null, false)
        popupWindow?.contentView = binding.root
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
        val list: ArrayList<String> = ArrayList()
        list.addAll(values)
        val itemPopupAdapter = ItemPopupAdapter(Size(44, 44), list)
        binding.popupWindowList.layoutManager = LinearLayoutManager(context)
        binding.popupWindowList.adapter = itemPopupAdapter

        itemPopupAdapter.setOnItemClickListener(onItemClick)
        popupWindow?.setAnimationStyle(R.style.pop_animation)
        itemPopupAdapter.setCurrentValue(current)
        binding.popupWindowList.background =
            ThemeManager.getInstance().getThemeDrawable(R.drawable.speed_vertical_corner_transparent)
        binding.popupWindowList.setPadding(
            0,
            TimelineUtils.dp2px(12).toInt(),
            0,
            TimelineUtils.dp2px(12).toInt()
        )

        // A MeasureSpec value of 0 is UNSPECIFIED, so the content takes its natural size;
        // showPopup reads that size to place the popup.
        popupWindow?.contentView?.measure(0, 0)
    }

    private fun showPopup(
        currentSpeed: Float,
        speedList: List<Float>,
        speedChangeListener: (Float) -> Unit
    ) {
        // No popup is shown unless ActivityUtil reports the hosting activity as running.
        if (ActivityUtil.isActivityRunning(this).not()){
            return
        }
        showSpeedPopup("x$currentSpeed", speedList.map {
            "x$it"
        }, OnItemClickListener { _, _, position ->
            popupWindow?.dismiss()
            // Labels are built from speedList in the same order, so the clicked position maps
            // straight back to its speed.
            speedChangeListener.invoke(speedList[position])
        })

        popupWindow?.setOnDismissListener {
            // The button stays invisible while a restore is pending and is shown again otherwise;
            // the listener then removes itself.
            this.visibility = if (pendingRestore) INVISIBLE else VISIBLE
            this.popupWindow!!.setOnDismissListener(null)
        }

        val contentWidth = popupWindow?.contentView?.measuredWidth ?: 0
        val contentHeight = popupWindow?.contentView?.measuredHeight ?: 0
        // Cleared before showing, so a later ordinary dismissal makes the button visible again.
        pendingRestore = false
        // Centres the popup and lifts it by its own height; for example, a width of 120 and
        // content of 80 give an x offset of 20.
        popupWindow?.showAsDropDown(this, (width - contentWidth) / 2, -contentHeight)
        this.visibility = INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Requires a ViewModelStoreOwner in the view tree that also provides a default factory;
        // otherwise the !! or the cast throws.
        val owner = findViewTreeViewModelStoreOwner()!!
        val liveVM = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        ).value

        val lifecycleOwner = ViewUtils.viewOfLifecycle(this)
        liveVM.isLandscape.observe(lifecycleOwner) {
            // Leaving landscape clears the restore flag and closes any open popup.
            if (!it) pendingRestore = false
            if (!it && popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }
        }
        liveVM.landscapeViewDisplayStatus.observe(lifecycleOwner) {
            if (liveVM.isLandscape.value == true) {
                if (it == true){
                    // A popup hidden by the controls is reopened with the cached values.
                    if (pendingRestore){
                        showPopup(currentSpeed, speedList, speedChangeListener)
                    } else {
                        // Without a pending popup, the button shows only for non-live cloud
                        // playback.
                        this.visibility = if (liveVM.isLive.value == false && liveVM.videoMode.value == VideoStorage.CLOUD) VISIBLE else GONE
                    }
                } else {
                    if (popupWindow?.isShowing == true) {
                        // Set before dismiss so the dismiss listener leaves the button invisible.
                        pendingRestore = true
                        popupWindow?.dismiss()
                    } else {
                        this.visibility = GONE
                    }
                }
            }
        }
        // Speeds are labelled as x plus the value, so 1.5 becomes x1.5, and the callback caches
        // what it receives before opening the popup.
        SpeedControlBinder(liveVM, lifecycleOwner).bind(
            this,
            this,
            { "x$it" },
            { currentSpeed, speedList, speedChangeListener ->
                this.currentSpeed = currentSpeed
                this.speedList = speedList
                this.speedChangeListener = speedChangeListener
                showPopup(currentSpeed, speedList, speedChangeListener)
            }
        )
    }

    override fun onDetachedFromWindow() {
        // Closes the popup so it does not stay open after the view leaves the window.
        popupWindow?.dismiss()
        super.onDetachedFromWindow()
    }
}
