/*
 * Shows the current video definition as text and, on click, may open a dropdown list of the
 * supported definitions. When the view is attached, it looks up the LivePlayViewModel from the
 * view tree and lets DefinitionBinder drive its text, enabled state and clicks. The binder's block
 * opens the popup defined here. One field holds the popup: each new popup replaces the previous
 * one, and detaching dismisses it. While the list is open, the view hides itself and comes back
 * when the popup closes.
 */
package controls.definition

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
import servicedialog.ServiceDialogSupport
import app.theme.ThemeManager
import app.ui5.ViewModelKeyHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutItemPopupWindowBinding
import com.vi.nhe.page.live.LivePlayViewModel
import com.vi.nhe.page.live.adapter.ItemPopupAdapter

class DefinitionTextView : AppCompatTextView {

    /**
     * The open dropdown, or null; showPopup and onDetachedFromWindow dismiss it and clear it.
     */
    private var popupWindow : PopupWindow? = null

    /**
     * Every constructor needs parentKey, which selects the feature config that supplies the text
     * colours.
     */
    constructor(context : Context,parentKey : String) : this(context,null,parentKey)
    constructor(context : Context, attributes : AttributeSet?,parentKey : String) : this(context,attributes,0,parentKey) {

    }

    constructor(context : Context, attributes : AttributeSet?, defStyleAttribute : Int,parentKey : String) :
            super(context, attributes, defStyleAttribute) {
        gravity = Gravity.CENTER
        textSize = 17f
        // If this config is missing, the text keeps its default colours; otherwise the normal,
        // disabled and selected colours form a state list.
        val verticalVideoDefinitionConfig = JsonConfig.getConfig(CompFeatureModel::class.java, parentKey,"verticalVideoDefinition")
        verticalVideoDefinitionConfig?.apply {
            setTextColor(ViewUtils.createStateListColor(
                context,
                this.nameColor,
                this.disableNameColor,
                this.selectNameColor
            ))
        }

    }


    private fun showPopup(
        currentValue: String?,
        itemList: List<String>,
        listener: OnItemClickListener
    ) {
        // Any earlier popup is closed before a new one is made, so at most one window is tracked.
        popupWindow?.let {
            it.dismiss()
            popupWindow = null
        }
        popupWindow = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val popupViewBinding = LayoutItemPopupWindowBinding.inflate(LayoutInflater.from(context), null, false)
        popupWindow?.contentView = popupViewBinding.root
        popupWindow?.isOutsideTouchable = true
        // An empty bitmap drawable gives the window a background, so the outside-touch setting can
        // dismiss it.
        popupWindow?.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
        // The adapter gets its own new list with the same labels in the same order, so a clicked
        // position still indexes supportDefinitionSet.
        val definitionList = ArrayList<String>().also { it.addAll(itemList) }
        val size = Size(55, 50)
        val verticalAdapter = ItemPopupAdapter(size, definitionList)
        popupViewBinding.popupWindowList.layoutManager = LinearLayoutManager(context)
        popupViewBinding.popupWindowList.adapter = verticalAdapter
        verticalAdapter.setOnItemClickListener(listener)
        popupWindow?.setAnimationStyle(R.style.pop_animation)
        verticalAdapter.setCurrentValue(currentValue)
        popupViewBinding.popupWindowList.background = ThemeManager.getInstance()
            .getThemeDrawable(R.drawable.bitrate_vertical_corner_ac)
        popupViewBinding.popupWindowList.setPadding(0, 0,  0, 0)
        // Measuring with zero specs (unspecified) gives the content its natural size, which
        // showDefinitionPopup reads to place the window before showing it.
        popupWindow?.contentView?.measure(0, 0)

    }


    private fun showDefinitionPopup(
        showDefinition: String,
        supportDefinitionSet: List<String>,
        change: (qualityStr : String) -> Unit
    ) {
        showPopup(showDefinition, supportDefinitionSet, OnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            this.popupWindow?.dismiss()
            // The popup is dismissed first, then the label at the clicked position of the list
            // passed in is reported.
            change(supportDefinitionSet[position])
        })
        popupWindow?.setOnDismissListener {
            visibility = VISIBLE
            // The listener removes itself after restoring visibility, so it runs once for each
            // popup shown.
            popupWindow!!.setOnDismissListener(null)
        }
        val width = popupWindow?.contentView?.measuredWidth?:0
        val height = popupWindow?.contentView?.measuredHeight?:0
        // x centres the popup over the view, and y lifts it so the last row sits over the view.
        // Example: popup height 150 with 3 items (rows of 50) and view height 40 gives y = (50 −
        // 40) / 2 − 150 = −145. The last row then spans from 5 above to 45 below the view's top,
        // centred on the view's middle at 20.
        popupWindow?.showAsDropDown(this, (this.width - width) / 2, (height / supportDefinitionSet.size - this.height) / 2 - height)
        // INVISIBLE rather than GONE, so the layout keeps its space while the list covers it.
        visibility = INVISIBLE
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //检查是否默认弹窗显示清晰度
        val showDefinitionWindow = ServiceDialogSupport.isShowVideoDefinitionWindow()
        val viewModelKey = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // This needs a ViewModelStoreOwner in the view tree that also implements
        // HasDefaultViewModelProviderFactory; otherwise the !! or the cast below throws.
        val storeOwner: ViewModelStoreOwner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { storeOwner.viewModelStore },
            { (storeOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            viewModelKey
        ).value
        // The observers the binder registers are tied to the lifecycle owner returned here.
        val viewLifecycleOwner = ViewUtils.viewOfLifecycle(this)
        DefinitionBinder(showDefinitionWindow, viewModel, viewLifecycleOwner).bind(this) { showDefinition, supportDefinitionSet, change ->
            showDefinitionPopup(showDefinition, supportDefinitionSet, change)
        }

    }

    override fun onDetachedFromWindow() {
        // Closing the popup here means none stays showing for a view that has left its window.
        popupWindow?.let {
            it.dismiss()
            popupWindow = null
        }
        super.onDetachedFromWindow()
    }
}
