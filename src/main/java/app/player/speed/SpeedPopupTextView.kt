/*
 * A text view that serves as a playback speed control. On attach it looks up LivePlayViewModel
 * through the view tree's ViewModelStoreOwner and passes itself to SpeedControlBinder as both
 * container and label. A click shows a PopupWindow of "x"-prefixed speed labels. While the popup
 * is open the view hides itself, and it reappears when the popup is dismissed. The popupWindow
 * field holds at most one popup: a new one replaces the old, and detaching dismisses and clears
 * it.
 */
package app.player.speed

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
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.createStateListColor
import app.component.viewOfLifecycle
import app.theme.ThemeManager
import app.ui5.ViewModelKeyHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutItemPopupWindowBinding
import com.vi.nhe.page.live.LivePlayViewModel
import com.vi.nhe.page.live.adapter.ItemPopupAdapter

class SpeedPopupTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    parentKey: String,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var popupWindow: PopupWindow? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws when no ViewModelStoreOwner is found in the view tree. The cast below also
        // requires that owner to implement HasDefaultViewModelProviderFactory.
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel: LivePlayViewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY,
        ).value
        val lifecycleOwner = viewOfLifecycle()
        /**
         * 将视频/播放器状态绑定到倍速控制 UI。
         */
        SpeedControlBinder(viewModel, lifecycleOwner).bind(
            container = this,
            speedTextView = this,
            formatSpeedLabel = { speed -> formatSpeedLabel(speed) },
            showSpeedPopup = { currentSpeed, supportSpeedSet, onSelected ->
                showSpeedPopup(currentSpeed, supportSpeedSet, onSelected)
            },
        )
    }

    override fun onDetachedFromWindow() {
        // Dismissed before detaching so that no popup stays open once its anchor has left the
        // window.
        popupWindow?.run {
            dismiss()
            popupWindow = null
        }
        super.onDetachedFromWindow()
    }

    init {
        gravity = Gravity.CENTER
        textSize = 17f
        // Text colors come from the "playBottomAction"/"verticalVideoSpeed" config entry. When
        // that entry is absent, the default text color stays.
        val config: CompFeatureModel? = JsonConfig.getConfig(
            CompFeatureModel::class.java, "playBottomAction", "verticalVideoSpeed"
        )
        config?.let {
            setTextColor(context.createStateListColor(it.nameColor, it.disableNameColor, it.selectNameColor))
        }
    }

    /**
     * 格式化倍速显示文本。
     */
    private fun formatSpeedLabel(speed: Float): String {
        // Uses Kotlin's Float string form, so 1.5f gives "x1.5" and 2f gives "x2.0".
        return "x$speed"
    }

    /**
     * 展示倍速选择弹窗并回调用户选中的值。
     */
    private fun showSpeedPopup(currentSpeed: Float, supportSpeedSet: List<Float>, onSelected: (Float) -> Unit) {
        val popupItemList = supportSpeedSet.map { formatSpeedLabel(it) }
        // position indexes supportSpeedSet directly, which works because popupItemList was mapped
        // from it in the same order.
        showItemPopup(formatSpeedLabel(currentSpeed), popupItemList) { _, _, position ->
            popupWindow?.dismiss()
            onSelected.invoke(supportSpeedSet[position])
        }
        popupWindow?.setOnDismissListener {
            visibility = VISIBLE
            popupWindow!!.setOnDismissListener(null)
       }

        popupWindow?.let {
            // These sizes are non-zero only because showItemPopup ends by measuring the content
            // view.
            val menuWidth: Int = it.contentView?.measuredWidth ?: 0
            val menuHeight: Int = it.contentView?.measuredHeight ?: 0
            val offsetX = (width - menuWidth) / 2
            // Integer math. Take a view 100 wide and 40 high, and a 120×250 menu with 5 items.
            // offsetX = (100-120)/2 = -10 and offsetY = 250/5-40 = 10, giving a y offset of
            // 10/2-250 = -245. The menu is centered over the view and placed above it.
            val offsetY = menuHeight / popupItemList.size - height
            it.showAsDropDown(this, offsetX, (offsetY / 2 - menuHeight))
        }
        visibility = INVISIBLE
    }

    private fun showItemPopup(
        currentItemMessage: String,
        popupItemList: List<String>,
        onPopupItemClickListener: OnItemClickListener,
    ) {
        popupWindow?.run {
            dismiss()
            popupWindow = null
        }
        popupWindow = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val popupView: LayoutItemPopupWindowBinding =
            LayoutItemPopupWindowBinding.inflate(LayoutInflater.from(context), null, false)
        popupWindow?.contentView = popupView.root
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
        val itemList = ArrayList<String>()
        itemList.addAll(popupItemList)
        val size = Size(55,50)
        val adapter = ItemPopupAdapter(size,itemList)
        popupView.popupWindowList.layoutManager = LinearLayoutManager(context)
        popupView.popupWindowList.adapter = adapter
        adapter.setOnItemClickListener(onPopupItemClickListener)
        popupWindow?.animationStyle = R.style.pop_animation
        // The current value is passed in the same formatted form as the list entries, so the
        // adapter receives directly comparable strings.
        adapter.setCurrentValue(currentItemMessage)
        popupView.popupWindowList.background =
            ThemeManager.getInstance().getThemeDrawable(R.drawable.bitrate_vertical_corner_ac)
        popupView.popupWindowList.setPadding(0, 0, 0, 0)
        // Measured with unspecified specs, which fills in the measuredWidth and measuredHeight
        // that showSpeedPopup reads before showing the popup.
        popupWindow?.contentView?.measure(0, 0)
    }
}
