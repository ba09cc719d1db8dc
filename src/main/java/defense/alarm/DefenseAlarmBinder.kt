/*
 * Connects a view and a callback to the view model's defense alarm switch and flash LiveData. bind
 * reports the current pair at once and shows the view only when the alarm is supported and the
 * camera is not a private share. It then observes both values, so each change reports the pair
 * again.
 */
package defense.alarm

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.page.live.LivePlayViewModel

class DefenseAlarmBinder(
    private val viewModel: LivePlayViewModel,
    private val lifecycleOwner: LifecycleOwner
) {
    val curDefenseAlarmFlash
        get() = viewModel.alarmFlash.value ?: false

    val curDefenseAlarmSwitch
        get() = viewModel.alarmSwitch.value ?: false

    fun bind(
        view: View,
        onChange: (isOn: Boolean, supportFlash: Boolean) -> Unit ) {
        onChange(curDefenseAlarmSwitch, curDefenseAlarmFlash)
        // Visibility is set only here, so later changes to camera info do not update it.
        view.visibility = if (viewModel.isSupportAlarm() == true && (viewModel.cameraInfo.value as CameraDevice?)?.isPrivateShare() == false) View.VISIBLE else View.GONE

        // Each observer reads the other value fresh, so the callback always receives both flags; a
        // null switch becomes false.
        viewModel.alarmSwitch.observe(lifecycleOwner, AlarmObserver { onChange(it == true, curDefenseAlarmFlash) })
        viewModel.alarmFlash.observe(lifecycleOwner, AlarmObserver { onChange(curDefenseAlarmSwitch, it) })
    }

    fun changeDefenseAlarmSwitch() {
        viewModel.switchAlarm()
    }

    private class AlarmObserver<T>(val function: (T) -> Unit):Observer<T>{
        override fun onChanged(value: T) {
            function(value)
        }
    }
}
