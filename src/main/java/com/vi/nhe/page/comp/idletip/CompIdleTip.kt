/*
 * Shows an idle tip as a horizontal row with a prompt icon followed by white 13sp centred text.
 * When attached, it gets the LivePlayViewModel from the view tree's ViewModelStoreOwner under the
 * default key. It then fills the text from that model and passes itself to IdleTipBinder along
 * with this view's lifecycle.
 */
package com.vi.nhe.page.comp.idletip

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import binder.IdleTipBinder
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.live.LivePlayViewModel
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder

class CompIdleTip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val icon: ImageView
    private val tipText: TextView


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws if neither this view nor any ancestor has a ViewModelStoreOwner, so the view must
        // be attached under one.
        val owner = findViewTreeViewModelStoreOwner()!!
        // The owner must also implement HasDefaultViewModelProviderFactory, or the cast in the
        // factory lambda fails.
        val playViewModel: LivePlayViewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        ).value
        tipText.text = playViewModel.getLiveIdleGuideTip()
        // This runs on every attach, so a view that is detached and attached again is bound again.
        IdleTipBinder(playViewModel, ViewUtils.viewOfLifecycle(this)).bind(this)
    }

    init {
        orientation = LinearLayout.HORIZONTAL
        icon = ImageView(context)
        icon.setImageResource(R.drawable.play_page_prompt)
        val iconLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The 3dp top margin and 6dp right margin set the icon apart from the text.
        iconLayoutParams.topMargin = TimelineUtils.dp2px(3.0f).toInt()
        iconLayoutParams.rightMargin = TimelineUtils.dp2px(6.0f).toInt()
        addView(icon, iconLayoutParams)
        tipText = TextView(context)
        tipText.gravity = Gravity.CENTER
        tipText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        tipText.textSize = 13.0F
        val tipLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(tipText, tipLayoutParams)
    }
}
