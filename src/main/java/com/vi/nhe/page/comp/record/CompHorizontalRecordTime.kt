/*
 * Shows a recording-time chip: a text view with a record background, a leading drawable and 5 dp
 * spacing, whose text is not set here. On attach it looks up the shared LivePlayViewModel and
 * passes it, with a view lifecycle owner, to RecordTimeBinder, which is bound to this view.
 */
package com.vi.nhe.page.comp.record

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import tl.RecordTimeBinder
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.page.live.LivePlayViewModel
import app.component.LazyViewModel
import app.component.ViewUtils.viewOfLifecycle
import app.ui5.ViewModelKeyHolder

class CompHorizontalRecordTime @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {

        setBackgroundResource(com.vi.nhe.mediaplay.R.drawable.nl_record_bg)
        // The drawable goes in the left slot only; the top, right and bottom slots stay empty.
        setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                resources,
                com.vi.nhe.mediaplay.R.drawable.red_hot,
                null
            ), null, null, null
        )
        // 5 dp is used both between the drawable and the text and as padding on every side.
        compoundDrawablePadding = TimelineUtils.dp2px(5).toInt()
        val pd = TimelineUtils.dp2px(5).toInt()
        setPadding(pd, pd, pd, pd)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Shared view model from the nearest ViewModelStoreOwner in the view tree
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws if no ViewModelStoreOwner is found or if it does not implement
        // HasDefaultViewModelProviderFactory.
        val storeOwner = findViewTreeViewModelStoreOwner()!!
        val viewModel: LivePlayViewModel = LazyViewModel(
            LivePlayViewModel::class,
            { storeOwner.viewModelStore },
            { (storeOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        ).value
        val owner = viewOfLifecycle(this)

        // A new binder is built and bound on every attach; its first argument is passed as true.
        RecordTimeBinder(true, viewModel, owner)
            .bind(
                this
            )
    }
}
