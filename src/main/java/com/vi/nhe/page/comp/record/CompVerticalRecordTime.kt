/*
 * Shows a record-time readout as a text view with a background, a leading icon and 5 dp padding on
 * every side. Its text is driven by a RecordTimeBinder. The constructor sets only the look. Each
 * attach finds a LivePlayViewModel through the nearest view-tree ViewModelStoreOwner under the
 * default key, then creates and binds a new binder with that model and the view's lifecycle owner.
 */
package com.vi.nhe.page.comp.record

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.live.LivePlayViewModel
import tl.RecordTimeBinder

class CompVerticalRecordTime : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * All constructors chain here, so the styling runs once per instance whichever constructor
     * inflation uses.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundResource(R.drawable.nl_record_bg)
        setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(resources, R.drawable.red_hot, null),
            null,
            null,
            null
        )
        // The dp value is converted with toInt, which drops any fractional pixel; the same 5 dp is
        // reused for all four paddings below.
        compoundDrawablePadding = TimelineUtils.dp2px(5).toInt()
        TimelineUtils.dp2px(5).toInt().let {
            setPadding(it, it, it, it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        let {
            val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
            // The !! makes attach throw when no ancestor has set a ViewModelStoreOwner on the view
            // tree, and the cast below throws unless that owner also provides a default factory.
            val owner = findViewTreeViewModelStoreOwner()!!
            val viewModel = LazyViewModel(
                LivePlayViewModel::class,
                { owner.viewModelStore },
                { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
                key
            )
            val lifecycleOwner = ViewUtils.viewOfLifecycle(this)
            RecordTimeBinder(false, viewModel.value, lifecycleOwner).bind(this)
        }
    }
}
