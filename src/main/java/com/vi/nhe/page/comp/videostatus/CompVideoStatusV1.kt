/*
 * A FrameLayout that inflates the live-play status layout and, once attached to a window, gets
 * LivePlayViewModel from the nearest ViewModelStoreOwner in the view tree and subscribes to status
 * events through VideoStatusBinder. Each event resets the shared widgets to a baseline and then
 * uses the event number to set the tip text, its colour and the icon. It then passes one of the
 * views to the event's action. The offline-time TextView is written from two places: the event 3
 * branch, using cameraInfo, and updateOfflineTime, which outside code calls.
 */
package com.vi.nhe.page.comp.videostatus

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.priberio.devicecomponents.DeviceComponents
import com.v2.nhe.CLXCameraCapability
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutLivePlayStatusV1Binding
import com.vi.nhe.page.live.LivePlayViewModel
import app.common.AppBuildConfig
import app.component.LazyViewModel
import app.component.viewOfLifecycle
import app.ui5.ViewModelKeyHolder
import kotlin.jvm.JvmOverloads

/**
 *  V1 viewModel: [com.vi.nhe.page.live.LivePlayViewModel]
 */
class CompVideoStatusV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this
     * FrameLayout. It is set at construction, so the binding exists before onAttachedToWindow or
     * updateOfflineTime can run.
     */
    private val binding: LayoutLivePlayStatusV1Binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_live_play_status_v1,
            this,
            true
        )

    /**
     * All setup runs again on every attach: the click listener is replaced, and a new
     * VideoStatusBinder is created and bound each time the view is re-attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val viewModelKey = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // The !! throws NullPointerException when neither this view nor any ancestor has a
        // ViewModelStoreOwner. The factory lambda's cast throws ClassCastException when it runs
        // against an owner that is not a HasDefaultViewModelProviderFactory.
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            viewModelKey
        ).value
        // Tapping the back-to-live icon asks the shared ViewModel to start live playback, passing
        // false.
        binding.ivBackLive.setOnClickListener {
            viewModel.startPlayLive(false)
        }
        // Each actionState carries an event number and an action that takes a View. The branch
        // below decides which view the action receives, or whether it gets called at all.
        VideoStatusBinder(
            viewModel,
            lifecycleOwner = this.viewOfLifecycle()
        ).let { binder ->
            binder.bind(this) { actionState ->
                // Reset the status widgets before applying the event-specific state
                binding.ivWidgetStatus.visibility =
                    VISIBLE

                binding.tvWidgetStatusTip.visibility =
                    VISIBLE
                // Because the baseline is applied first, the offline time, sub-tip and right
                // container shown by an earlier event do not carry over into the next one.
                binding.tvOfflineTime.visibility =
                    GONE
                binding.tvWidgetStatusSubTip.visibility =
                    GONE

                binding.llRightContainer.visibility =
                    GONE

                // An event number outside 1 to 7 leaves only the baseline, so the tip text and
                // icon from the previous event stay on screen.
                when (actionState.event) {
                    1 -> {
                        binding.tvWidgetStatusTip.text =
                            resources.getString(R.string.try_retry_play)
                        binding.tvWidgetStatusTip.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.theme_txt_white,
                                null
                            )
                        )
                        binding.ivWidgetStatus.setImageResource(R.drawable.image_retry_to_play)
                        binding.ivWidgetStatus.visibility = VISIBLE
                        // The right container shows only when isLive is exactly false; a null
                        // value leaves it hidden.
                        if (viewModel.isLive.value == false) {
                            binding.llRightContainer.visibility = VISIBLE
                        }
                        (actionState.action).invoke(binding.ivWidgetStatus)
                    }

                    // The icon stays visible from the baseline, and the action gets the icon.
                    2 -> {
                        binding.tvWidgetStatusTip.text =
                            resources.getString(R.string.live_freeze_tip)
                        binding.tvWidgetStatusTip.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.theme_txt_white,
                                null
                            )
                        )
                        binding.ivWidgetStatus.setImageResource(R.drawable.nl_equipment_refresh)
                        actionState.action.invoke(binding.ivWidgetStatus)
                    }

                    3 -> {
                        binding.tvWidgetStatusTip.text =
                            resources.getString(R.string.homepage_camera_list_disconnect)
                        binding.tvWidgetStatusTip.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.theme_txt_white,
                                null
                            )
                        )

                        // cameraInfo is read again on each event, so the text reflects the camera
                        // state at the moment the event arrives.
                        val device = viewModel.cameraInfo.value
                        val lastStatusUpdateTime = device?.lastStatusUpdateTime ?: ""
                        // When the camera or its time is null or empty, a query is issued and the
                        // offline line stays hidden here; updateOfflineTime is the method that can
                        // show it afterwards.
                        if (TextUtils.isEmpty(lastStatusUpdateTime)) {
                            DeviceComponents.getInstance()
                                .queryCameraLastStatusUpdateTime(viewModel.cameraInfo.value)
                        } else {
                            // The label and the time are joined with nothing between them; for
                            // example, a label "Offline: " and a time "12:30" give "Offline:
                            // 12:30".
                            binding.tvOfflineTime.text =
                                java.lang.String.format(
                                    "%s%s",
                                    resources.getString(R.string.device_offline_time),
                                    viewModel.cameraInfo.value?.lastStatusUpdateTime
                                )
                            binding.tvOfflineTime.visibility = VISIBLE
                        }
                        binding.tvWidgetStatusSubTip.text =
                            resources.getString(R.string.traffic_used_up_expired)
                        // The sub-tip is hidden for a private share or when isSimIpc is false. If
                        // cameraInfo is null, both comparisons are false, so the sub-tip shows.
                        binding.tvWidgetStatusSubTip.visibility =
                            if (viewModel.cameraInfo.value?.isPrivateShare == true ||
                                viewModel.cameraInfo.value?.isSimIpc == false
                            ) {
                                GONE
                            } else {
                                VISIBLE
                            }

                        binding.ivWidgetStatus.setImageResource(R.drawable.nl_equipment_offline)
                        // Unlike events 1, 2 and 4, the action here gets the sub-tip view, not the
                        // icon.
                        actionState.action.invoke(binding.tvWidgetStatusSubTip)
                    }

                    4 -> {
                        // The capability is built from cameraInfo even when cameraInfo is null.
                        val capability = CLXCameraCapability(viewModel.cameraInfo.value)
                        binding.tvWidgetStatusTip.setText(
                            if (capability.isSupportPtz) {
                                // A PTZ camera gets the plain close text unless one of the listed
                                // build checks is true; in that case it gets the without-shelter
                                // variant.
                                if (!AppBuildConfig.isBluebird() &&
                                    !AppBuildConfig.isBluebirdJsgd() &&
                                    !AppBuildConfig.isBluebirdEn() &&
                                    !AppBuildConfig.isBluebirdCamgo() &&
                                    !AppBuildConfig.isHisense()
                                ) {
                                    R.string.homepage_ptz_device_close
                                } else {
                                    R.string.homepage_ptz_device_close_without_shelter
                                }
                            } else {
                                R.string.homepage_device_close
                            }
                        )
                        binding.tvWidgetStatusTip.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.theme_txt_white,
                                null
                            )
                        )
                        binding.ivWidgetStatus.setImageResource(R.drawable.nl_equipment_off)
                        actionState.action.invoke(binding.ivWidgetStatus)
                    }

                    5 -> {
                        // If cameraInfo is null, the whole block is skipped, so the tip text and
                        // icon from the previous event remain visible after the reset.
                        viewModel.cameraInfo.value?.apply {
                            binding.tvWidgetStatusTip.text =
                                if (isLiveViewEnable) {
                                    // A batteryPercent of -1 never counts as low. For example,
                                    // with 15 and a lowBatteryPercent of 20 the low-battery text
                                    // is chosen, and with 25 it shows the tap-to-activate text.
                                    if (batteryPercent != -1 &&
                                        batteryPercent <= lowBatteryPercent
                                    ) {
                                        // Battery status 2: charging
                                        if (batteryStatus == 2) {
                                            resources.getString(R.string.low_battery_and_charging)
                                        } else {
                                            resources.getString(R.string.doorbell_live_low_battery)
                                        }
                                    } else {
                                        resources.getString(R.string.door_bell_tap_to_activate)
                                    }
                                } else {
                                    if (isPrivateShare) {
                                        resources.getString(R.string.doorbell_live_share_no_live_view)
                                    } else {
                                        resources.getString(R.string.doorbell_live_no_live_view)
                                    }
                                }

                            // The colour uses the same test as the low-battery text, so the
                            // low-battery colour appears only together with one of the two
                            // low-battery strings.
                            binding.tvWidgetStatusTip.setTextColor(
                                if (isLiveViewEnable && batteryPercent != -1 &&
                                    batteryPercent <= lowBatteryPercent
                                ) {
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.door_bell_battery_low,
                                        null
                                    )
                                } else {
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.theme_txt_white,
                                        null
                                    )
                                }
                            )

                            // The action runs while the argument is being computed, before
                            // setImageResource is called. For a private share without live view,
                            // resource 0 is passed and the action is not invoked.
                            binding.ivWidgetStatus.setImageResource(
                                if (isLiveViewEnable) {
                                    actionState.action.invoke(binding.ivWidgetStatus)
                                    R.drawable.nl_activate
                                } else {
                                    if (isPrivateShare) {
                                        0
                                    } else {
                                        actionState.action.invoke(binding.ivWidgetStatus)
                                        R.drawable.nl_ring_setting
                                    }
                                }
                            )
                        }
                    }

                    6 -> {
                        binding.tvWidgetStatusTip.text =
                            resources.getString(R.string.live_camera_lost_connection)
                        binding.tvWidgetStatusTip.setTextColor(resources.getColor(R.color.theme_txt_white))
                        // Event 6 hides the icon and never calls the action.
                        binding.ivWidgetStatus.visibility = GONE
                    }

                    7 -> {
                        binding.tvWidgetStatusTip.text =
                            resources.getString(R.string.live_no_video_available)
                        binding.tvWidgetStatusTip.setTextColor(resources.getColor(R.color.theme_txt_white))

                        binding.ivWidgetStatus.setImageResource(R.drawable.nl_equipment_no_video)
                        // The same sub-tip text and visibility rule as event 3 applies here: a
                        // private share or an isSimIpc of false hides it.
                        binding.tvWidgetStatusSubTip.text =
                            resources.getString(R.string.traffic_used_up_expired)
                        binding.tvWidgetStatusSubTip.visibility =
                            if (viewModel.cameraInfo.value?.isPrivateShare == true ||
                                viewModel.cameraInfo.value?.isSimIpc == false
                            ) {
                                GONE
                            } else {
                                VISIBLE
                            }
                        // The action gets the sub-tip view, as in event 3.
                        actionState.action.invoke(binding.tvWidgetStatusSubTip)
                    }
                }
            }
        }
    }

    /**
     * A null, empty or whitespace-only time hides the line. Any other value is shown with the same
     * label concatenation as event 3. The next status event's baseline hides the line again.
     */
    fun updateOfflineTime(offlineTime: String?) {
        if (offlineTime.isNullOrBlank()) {
            binding.tvOfflineTime.visibility = GONE
        } else {
            binding.tvOfflineTime.text = String.format(
                "%s%s",
                resources.getString(R.string.device_offline_time), offlineTime
            )
            binding.tvOfflineTime.visibility = VISIBLE
        }
    }


}
