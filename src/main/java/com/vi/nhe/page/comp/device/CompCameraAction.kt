/*
 * Hosts the live page's device function menu. Construction inflates the data-binding layout into
 * this frame. initView then gives the layout a lifecycle owner and a LiveV2ViewModel, binds the AI
 * service section and fills the action area. The actions and their order come from JsonConfig's
 * "cameraActions" list, and each known key maps to its component view. initView has to run after
 * construction, and each call appends another set of action views.
 */
package com.vi.nhe.page.comp.device

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutLiveV2DeviceFunctionMenuBinding
import com.vi.nhe.page.comp.defensealarm.CompDefenseAlarmV2
import com.vi.nhe.page.comp.nightvision.CompNightVisionV2
import com.vi.nhe.page.comp.rotation.CompRotationV2
import com.vi.nhe.page.comp.smarttracking.CompSmartTrackingV2
import com.vi.nhe.page.comp.switch_.CompSwitchV2
import com.vi.nhe.page.comp.whitelight.CompWhiteLightV2
import com.vi.nhe.page.live.LiveV2ViewModel
import app.component.CompFeatureModel
import app.component.JsonConfig

class CompCameraAction @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutLiveV2DeviceFunctionMenuBinding

    /**
     * Returns the AI service view from the layout inflated in init.
     */
    fun getAIServiceLayout(): CompAIServiceLayout {
        return binding.deviceAiService
    }

    init {
        // With attachToParent set to true, the inflated root becomes this frame's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_v2_device_function_menu, this, true)
        // The listener makes the root clickable, so touches are consumed here.
        binding.root.setOnClickListener { _ ->
            onRootClick()
        }
    }

    fun initView(context: Context, lifecycleOwner: LifecycleOwner, liveV2ViewModel: LiveV2ViewModel) {
        // The lifecycle owner lets LiveData-backed expressions in the layout follow that owner's
        // lifecycle.
        binding.lifecycleOwner = lifecycleOwner
        binding.liveV2ViewModel = liveV2ViewModel
        // cameraInfo is nullable, so bindData may receive null.
        binding.deviceAiService.bindData(liveV2ViewModel.cameraInfo?.value)
        // The views are added in the configured order, and keys not listed below map to null and
        // are dropped by filterNotNull.
        JsonConfig.getOrder(CompFeatureModel::class.java, "cameraActions").map { model ->
            when (model.key) {
                "nightVision" -> CompNightVisionV2(context)
                "intelligentTracking" -> CompSmartTrackingV2(context)
                "cameraRotation" -> CompRotationV2(context)
                "cameraSwitch" -> CompSwitchV2(context)
                "whiteLight" -> CompWhiteLightV2(context)
                "cameraAlarm" -> CompDefenseAlarmV2(context)
                else -> null
            }
        }.filterNotNull().forEach {
            // Each action view fills the width and wraps its content height.
            val paramsLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.deviceActionLayout.addView(it, paramsLayoutParams)
        }
    }

    private fun onRootClick() {
    }

}
