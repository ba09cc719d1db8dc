/*
 * Binds a speed-control view to LivePlayViewModel. The label follows the current speed, the
 * enabled state follows speedEnable, and the view is shown only during non-live playback in CLOUD
 * video mode. A click opens a picker whose choice goes to changeSpeed. Current values are applied
 * directly before the observers, all tied to the given lifecycle owner, take over.
 */
package app.player.speed

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.priberio.common.setting.VideoStorage
import com.vi.nhe.page.live.LivePlayViewModel

class SpeedControlBinder(
    private val viewModel: LivePlayViewModel,
    private val lifecycleOwner: LifecycleOwner,
) {
    /**
     * 绑定播放速度控制控件到跟随 ViewModel 的 UI 状态。
     */
    fun bind(
        container: View,
        speedTextView: TextView,
        formatSpeedLabel: (Float) -> String,
        showSpeedPopup: (Float, List<Float>, (Float) -> Unit) -> Unit,
    ) {
        fun updateSpeedText(value: Float) {
            speedTextView.text = formatSpeedLabel(value)
        }

        fun setViewEnabled(enabled: Boolean) {
            container.isEnabled = enabled
        }

        updateSpeedText(viewModel.curSpeedValue.value ?: 1.0f)
        setViewEnabled(viewModel.speedEnable.value ?: false)
        // Set once up front so the view is correct before the MediatorLiveData below delivers its
        // first value.
        container.visibility =
            if (viewModel.isLive().value == false && viewModel.videoMode.value == VideoStorage.CLOUD) View.VISIBLE else View.GONE
        /**
         * 仅在点播且云空间模式下显示倍速控制。
         */
        fun updateVisibility(value: Boolean) {
            container.visibility = if(value) View.VISIBLE else View.GONE
        }

        viewModel.curSpeedValue.observe(lifecycleOwner) { speed ->
            updateSpeedText(speed ?: 1f)
        }
        viewModel.speedEnable.observe(lifecycleOwner) { enable ->
            setViewEnabled(enable == true)
        }
        val speedVisible = MediatorLiveData<Boolean>().apply {
            // Each source callback combines the value it receives with the other LiveData's
            // current value, so a change on either side applies the same rule. For example, isLive
            // false with CLOUD gives true, and any other combination, including a null isLive,
            // gives false.
            fun updateVisibility1(isLive: Boolean) {
                this.value = !isLive && viewModel.videoMode.value == VideoStorage.CLOUD
            }

            fun updateVisibility2(videoMode: VideoStorage?) {
                this.value = viewModel.isLive().value == false && videoMode == VideoStorage.CLOUD
            }

            addSource(viewModel.isLive(),::updateVisibility1)
            addSource(viewModel.videoMode, ::updateVisibility2)
        }
        speedVisible.observe(lifecycleOwner) { show ->
            updateVisibility(show)
        }

        container.setOnClickListener {
            // The picker starts from the current speed, using 1.0 when unset, and offers
            // viewModel.mSpeedList.
            showSpeedPopup(viewModel.curSpeedValue.value ?: 1.0f, viewModel.mSpeedList) { selectedSpeed ->
                viewModel.changeSpeed(selectedSpeed)
            }
        }
    }
}
