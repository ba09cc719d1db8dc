/*
 * Renders a live-play status overlay: the layout is inflated into this FrameLayout once at
 * construction, and each attach to a window wires it to the LivePlayViewModel held by the view
 * tree's owner. On attach the back-to-live button gets its click handler and a VideoStatusBinder
 * is created with the view model and viewOfLifecycle(); every event its callback receives goes to
 * applyStatus. applyStatus resets the widgets to a common baseline, fills text, color and image
 * for the event code, and passes one widget to the event's action. The view model lookup needs the
 * view to be attached inside a tree that has a ViewModelStoreOwner.
 */
package com.vi.nhe.page.comp.videostatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutLivePlayStatusV2Binding
import com.vi.nhe.page.live.LivePlayViewModel

import app.component.LazyViewModel
import app.component.viewOfLifecycle
import app.ui5.ViewModelKeyHolder

class CompVideoStatusV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, so it is set before onAttachedToWindow or applyStatus can read it.
     */
    private lateinit var binding: LayoutLivePlayStatusV2Binding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and the
        // binding's views live inside it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_play_status_v2, this, true)
    }

    /**
     * Switches playback back to live by calling startPlayLive(false) on the shared view model; the
     * clicked view is not read.
     */
    private fun onBackLiveClick(liveVM: LivePlayViewModel, view: View) {
        liveVM.startPlayLive(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // The non-null assertion throws if no ViewModelStoreOwner is set on this view tree; the
        // factory lambda's cast also throws if that owner lacks a default factory.
        val fvc = findViewTreeViewModelStoreOwner()!!
        // Shares the live view model held by the owner of this view tree
        val liveVM = LazyViewModel(
            LivePlayViewModel::class,
            { fvc.viewModelStore },
            { (fvc as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        ).value

        // Runs on every attach; setOnClickListener replaces the previous listener, so a re-attach
        // rebinds the button to the freshly looked-up view model.
        binding.ivBackLive.setOnClickListener { view ->
            onBackLiveClick(liveVM, view)
        }

        VideoStatusBinder(liveVM, viewOfLifecycle()).bind(this) { event ->
            applyStatus(this, liveVM, event)
        }
    }

    /**
     * v is always this and c the attached view model when called from the binder callback.
     */
    private fun applyStatus(v: CompVideoStatusV2, c: LivePlayViewModel, event: VideoStatusBinder.EventAction) {
        v.binding.ivWidgetStatus.setVisibility(View.VISIBLE)
        v.binding.tvWidgetStatusTip.setVisibility(View.VISIBLE)
        v.binding.tvWidgetStatusSubTip.setVisibility(View.GONE)
        v.binding.llRightContainer.setVisibility(View.GONE)

        // Codes other than 1 to 7 leave only the reset baseline, so the tip keeps the text of the
        // previous event.
        when(event.event) {
            // retry playback
            1 -> {
                v.binding.tvWidgetStatusTip.setText(v.resources.getString(R.string.try_retry_play))
                v.binding.tvWidgetStatusTip.setTextColor(ResourcesCompat.getColor(v.resources, R.color.theme_txt_white, null))
                v.binding.ivWidgetStatus.setImageResource(R.drawable.image_retry_to_play)
                v.binding.ivWidgetStatus.setVisibility(View.VISIBLE)
                // Null counts as not false, so the right container stays hidden until isLive
                // explicitly holds false.
                if (c.isLive.value == false) {
                    v.binding.llRightContainer.setVisibility(View.VISIBLE)
                }

                event.action(v.binding.ivWidgetStatus)
            }
            // video frozen
            2 -> {
                v.binding.tvWidgetStatusTip.setText(v.resources.getString(R.string.live_freeze_tip))
                v.binding.tvWidgetStatusTip.setTextColor(ResourcesCompat.getColor(v.resources, R.color.theme_txt_white, null))
                v.binding.ivWidgetStatus.setImageResource(R.drawable.nl_equipment_refresh)

                event.action(v.binding.ivWidgetStatus)
            }
            // device disconnected
            3 -> {
                v.binding.tvWidgetStatusTip.setText(v.resources.getString(R.string.homepage_camera_list_disconnect))
                v.binding.tvWidgetStatusTip.setTextColor(ResourcesCompat.getColor(v.resources, R.color.theme_txt_white, null))
                v.binding.tvWidgetStatusSubTip.setText(v.resources.getString(R.string.traffic_used_up_expired))
                // The sub tip shows unless the device is privately shared or isSimIpc is false; a
                // null cameraInfo fails both checks, so it shows.
                v.binding.tvWidgetStatusSubTip.setVisibility(if (c.cameraInfo.value?.isPrivateShare == true) {
                    View.GONE
                } else if (c.cameraInfo.value?.isSimIpc == false) {
                    View.GONE
                } else {
                    View.VISIBLE
                })
                v.binding.ivWidgetStatus.setImageResource(R.drawable.nl_equipment_offline)

                // Here the action receives the sub tip view instead of the status image.
                event.action(v.binding.tvWidgetStatusSubTip)
            }
            // device turned off
            4 -> {
                v.binding.tvWidgetStatusTip.setText(v.resources.getString(R.string.homepage_device_close))
                v.binding.tvWidgetStatusTip.setTextColor(ResourcesCompat.getColor(v.resources, R.color.theme_txt_white, null))
                v.binding.ivWidgetStatus.setImageResource(R.drawable.nl_equipment_off)

                event.action(v.binding.ivWidgetStatus)
            }
            // doorbell live view needs activation or is unavailable
            5 -> {
                // With no cameraInfo value nothing in this case runs, including event.action.
                c.cameraInfo.value?.let {
                    v.binding.tvWidgetStatusTip.setText(
                        if (it.isLiveViewEnable) {
                            // A batteryPercent of -1 never counts as low. For example, 15 with
                            // lowBatteryPercent 20 is low; a batteryStatus of 2 then picks
                            // low_battery_and_charging, any other status picks
                            // doorbell_live_low_battery.
                            if (it.batteryPercent != -1 && it.batteryPercent <= it.lowBatteryPercent) {
                                if (it.batteryStatus == 2) {
                                    v.resources.getString(R.string.low_battery_and_charging)
                                } else {
                                    v.resources.getString(R.string.doorbell_live_low_battery)
                                }
                            } else {
                                v.resources.getString(R.string.door_bell_tap_to_activate)
                            }
                        } else {
                            if (it.isPrivateShare) {
                                v.resources.getString(R.string.doorbell_live_share_no_live_view)
                            } else {
                                v.resources.getString(R.string.doorbell_live_no_live_view)
                            }
                        })
                    // Repeats the low-battery test of the text branch, so both low-battery texts
                    // get door_bell_battery_low regardless of batteryStatus.
                    val color = if (it.isLiveViewEnable && it.batteryPercent != -1 && it.batteryPercent <= it.lowBatteryPercent) {
                        R.color.door_bell_battery_low
                    } else {
                        R.color.theme_txt_white
                    }
                    v. binding.tvWidgetStatusTip.setTextColor(ResourcesCompat.getColor(v.resources, color, null))

                    val iv =
                        if (c.cameraInfo.value?.isLiveViewEnable == true) {
                            // The action runs only in the live-view-enabled branch and before the
                            // image is set.
                            event.action(v.binding.ivWidgetStatus)
                            R.drawable.nl_activate
                        } else if (c.cameraInfo.value?.isPrivateShare == true) {
                            // no image for privately shared devices
                            0
                        } else {
                            R.drawable.nl_ring_setting
                        }

                    // A resource id of 0 leaves the ImageView visible with no drawable.
                    v.binding.ivWidgetStatus.setImageResource(iv)
                }
            }
            // camera lost connection
            6 -> {
                v.binding.tvWidgetStatusTip.setText(v.resources.getString(R.string.live_camera_lost_connection))
                v.binding.tvWidgetStatusTip.setTextColor(v.resources.getColor(R.color.theme_txt_white))
                // Hides the image, and this case calls no action.
                v.binding.ivWidgetStatus.setVisibility(View.GONE)
            }
            // no video available
            7 -> {
                v.binding.tvWidgetStatusTip.setText(v.resources.getString(R.string.live_no_video_available))
                v.binding.tvWidgetStatusTip.setTextColor(v.resources.getColor(R.color.theme_txt_white))
                v.binding.ivWidgetStatus.setImageResource(R.drawable.nl_equipment_no_video)

                v.binding.tvWidgetStatusSubTip.setText(v.resources.getString(R.string.traffic_used_up_expired))
                // Same sub tip rule as code 3: shown unless the device is privately shared or
                // isSimIpc is false.
                v.binding.tvWidgetStatusSubTip.setVisibility(if (c.cameraInfo.value?.isPrivateShare == true) {
                    View.GONE
                } else if (c.cameraInfo.value?.isSimIpc == false) {
                    View.GONE
                } else {
                    View.VISIBLE
                })

                event.action(v.binding.tvWidgetStatusSubTip)
            }
        }

    }
}
