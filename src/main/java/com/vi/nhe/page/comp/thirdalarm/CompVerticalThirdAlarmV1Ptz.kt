/*
 * An image-only variant of the third alarm button. On attach it gets LivePlayViewModel from the
 * view tree, binds a CompThirdAlarmControl to itself and observes isLive. It is shown only when
 * isLive, the control's support check and isPtzSupported all hold.
 */
package com.vi.nhe.page.comp.thirdalarm

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.vi.nhe.page.live.LivePlayViewModel
import app.common.AppBuildConfig
import app.component.LazyViewModel
import app.component.ViewUtils.viewOfLifecycle
import app.ui5.ViewModelKeyHolder

class CompVerticalThirdAlarmV1Ptz @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // The same rule applies here: the view-tree owner must exist and must implement
        // HasDefaultViewModelProviderFactory, or attaching throws.
        val storeOwner = findViewTreeViewModelStoreOwner()!!
        val model =
            LazyViewModel(
                LivePlayViewModel::class,
                { storeOwner.viewModelStore },
                { (storeOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
                key
            ).value
        val owner = viewOfLifecycle(this)
        val control = CompThirdAlarmControl(model, owner)
        control.bind(this)
        model.isLive.observe(owner) {
            updateVisibility(this, control, model, it)
        }
    }

    /**
     * True only when isBluebirdEn() is true and cameraInfo is known and not multi-frame; if
     * cameraInfo is null the comparison null == false gives false.
     */
    private fun isPtzSupported(
        model: LivePlayViewModel
    ): Boolean {
        return if (AppBuildConfig.isBluebirdEn()) {
            return model.cameraInfo.value?.isMultiFrameDevice == false
        } else {
            false
        }
    }

    companion object {
        private fun updateVisibility(
            self: CompVerticalThirdAlarmV1Ptz,
            control: CompThirdAlarmControl,
            model:LivePlayViewModel,
            isLive: Boolean
        ) {
            // The checks short-circuit from left to right, so isPtzSupported runs only when the
            // stream is live and the alarm is supported. Example: live and supported, but
            // cameraInfo still null, gives GONE.
            self.visibility = if (isLive && control.isSupportThirdAlarm() && self.isPtzSupported(model)) View.VISIBLE else View.GONE
        }
    }
}
