/*
 * Binds an AI search entry view and its status badge to a LivePlayViewModel. The entry is shown
 * only for non-live cloud playback with AI search supported. That check runs once right away, and
 * a MediatorLiveData runs it again whenever any of its three inputs changes. Each visibility
 * change, each serviceChange emission and bind itself refresh the badge from the camera's AI
 * status. A click either shows a guard dialog or routes to the search screen.
 */
package ui.aisearch

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.router.RouterManager
import app.ui5.AiTargetActions
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.AiGuardDialogHelper
import com.priberio.common.util.AiMealManager
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.live.LivePlayViewModel

class AiSearchBinder(
    private val viewModel: LivePlayViewModel,
    private val lifecycleOwner: LifecycleOwner
) {

  fun bind(parent: View, imgFlag: ImageView, isShow: Boolean) {
    // Set right away because the mediator only emits after a source delivers a value; a null input
    // counts as not visible.
    parent.visibility = if (viewModel.isLive.value == false
            && (viewModel.videoMode.value == VideoStorage.CLOUD)
            && viewModel.isSupportAISearchMeal().value == true
        ) {
      View.VISIBLE
    } else {
      View.GONE
    }
    // Visible only for cloud playback (not live) when AI search is supported.
    val mediatorLiveData: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
      // Each source recomputes the full condition from the current values of the other two inputs,
      // so the order in which updates arrive does not change the result.
      addSource(viewModel.isLive, Observer { isLive: Boolean ->
        value = !isLive && viewModel.videoMode.value === VideoStorage.CLOUD && viewModel.isSupportAISearchMeal().value == true
      })
      addSource(viewModel.videoMode, Observer { mode: VideoStorage? ->
        value = viewModel.isLive.value == false && mode === VideoStorage.CLOUD && viewModel.isSupportAISearchMeal().value == true
      })
      addSource(viewModel.isSupportAISearchMeal(), Observer { support: Boolean? ->
        value = viewModel.isLive.value == false && viewModel.videoMode.value === VideoStorage.CLOUD && support == true
      })
    }
    mediatorLiveData.observe(lifecycleOwner, Observer { value: Boolean ->
      parent.visibility = if (value) {
        View.VISIBLE
      } else {
        View.GONE
      }
      updateAiStatusIcon(imgFlag)
    })

    viewModel.serviceChange.observe(lifecycleOwner, Observer { s: Boolean? ->
      updateAiStatusIcon(imgFlag)
    })
    updateAiStatusIcon(imgFlag)
    parent.setOnClickListener {
      // With no camera info, the click does nothing.
      val device = viewModel.cameraInfo.value as CameraDevice?
      if (device != null) {
        // Routing happens only when showAIGuardDialog returns false; a context that is not an
        // Activity is passed as null.
        if (!AiGuardDialogHelper.showAIGuardDialog(
                parent.context as? Activity,
                device,
                true,
                null,
                71,
                AiTargetActions.aiTargetAction
            )
        ) {
          RouterManager.getInstance().navigation(
              "/Library/AIActivitySearch", mutableMapOf<String?, Any?>(
              ".src" to device.srcId
          )
          )
        }
      }
    }
  }

  private fun updateAiStatusIcon(imgStatus: ImageView) {
    // Without camera info, the badge keeps whatever state it already had.
    val device = viewModel.cameraInfo.value as CameraDevice?
    if (device != null) {
      when (AiMealManager.getAIStatus(device)) {
        // Not purchased and expired share the lock icon; any status other than these three hides
        // the badge.
        AiMealManager.AiStatus.NotPurchase, AiMealManager.AiStatus.Expired -> {
          imgStatus.visibility = View.VISIBLE
          imgStatus.setImageResource(R.drawable.icon_lock)
        }
        AiMealManager.AiStatus.NotBind -> {
          imgStatus.visibility = View.VISIBLE
          imgStatus.setImageResource(R.drawable.icon_ai_unbind)
        }
        else -> {
          imgStatus.visibility = View.GONE
        }
      }
    }
  }
}
