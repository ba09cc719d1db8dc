/*
 * Status view that hands drawing to a DeviceStatusPresenter and routes the presenter's sub-item
 * clicks to an external listener together with the current device. setDevice only records the
 * device and hides the view. onCameraStatusUpdate then picks a doorbell/low-power path or a normal
 * path, in which the presenter sets up the view and may override the status shown. The
 * showUpdateInfo callback is evaluated lazily, and it can be called several times during one
 * update.
 */
package com.vi.nhe.newcameralist.comp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.devicelist.BaseCameraHolder.ItemAction
import app.cameralist2026.DeviceSelectCallback
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.CameraDevice.CameraStatus
import com.v2.nhe.common.CLLog
import com.vi.nhe.newcameralist.R
import com.vi.nhe.newcameralist.devicelist.DeviceStatusPresenter
import com.vi.nhe.newcameralist.devicelist.ItemSubClickListener
import app.device.CameraListItem

class CompDeviceStatus: FrameLayout, DeviceSelectCallback {
    private val statusPresenter: DeviceStatusPresenter
    private var device: CameraListItem? = null
    private var itemSubClickListener: ItemSubClickListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.new_layout_device_status, this, true)
        this.statusPresenter = DeviceStatusPresenter()
        // The presenter gets this view as host and handleItemSubClick as its click handler; it is
        // created in the constructor, so it exists before any update runs.
        statusPresenter.init(this, true, this::handleItemSubClick)
        statusPresenter.setOfflineResId(R.drawable.nl_equipment_offline)

    }

    /**
     * Returns false when no device is set or no listener is attached; otherwise it returns the
     * listener's result.
     */
    private fun handleItemSubClick(view: View, action: ItemAction): Boolean {
        val item = device ?: return false
        return itemSubClickListener?.itemSubClick(view, item, action)?:false
    }

    override fun setDevice(device: CameraListItem?, function: ((View, CameraListItem, String) -> Unit)?) {
        this.device = device
        // Each device change hides the view; the function callback is not used here.
        this.setVisibility(View.GONE)
    }

    /**
     * Does nothing until setDevice has supplied a device that has camera info.
     */
    fun onCameraStatusUpdate(showNextTime: Boolean, showUpdateInfo: () -> Boolean) {
        val d = device?:return
        val cameraInfo = d.mCameraInfo?:return
        if (cameraInfo.isDoorbellOrLowIpc) {
            updateDoorbellStatus(cameraInfo, showNextTime, statusPresenter, showUpdateInfo)
        } else {
            updateNormalStatus(cameraInfo,showNextTime,statusPresenter, showUpdateInfo)
        }
    }

    private fun updateDoorbellStatus(
        cameraInfo: CameraDevice,
        showOpenCVRProtection: Boolean,
        statusPresenter: DeviceStatusPresenter,
        showNewUpdate: () -> Boolean
    ) {
        // Only update-related statuses are handled on this path; any other status leaves the
        // presenter untouched.
        when (cameraInfo.cameraStatus) {
            CameraStatus.CLDeviceInfoStatusHasUpdate -> {
                statusPresenter.setupView(cameraInfo, showOpenCVRProtection, showNewUpdate.invoke())
                if (showOpenCVRProtection) {
                    // When an update is available, protection display is on and deviceStatus is 4,
                    // the shown status is overridden to turned off, passing the device's
                    // private-share flag.
                    if (4 == cameraInfo.deviceStatus) {
                        statusPresenter.updateStatus(cameraInfo, CameraStatus.CLDeviceInfoStatusTurnOff,
                            false,showOpenCVRProtection,cameraInfo.isPrivateShare,showNewUpdate.invoke())
                        return
                    }
                }
            }
            CameraStatus.CLDeviceInfoStatusUpdateIsDowning,
            CameraStatus.CLDeviceInfoStatusUpdateInstalling,
            CameraStatus.CLDeviceInfoStatusOffByUpdate -> {
                statusPresenter.setupView(cameraInfo, showOpenCVRProtection, showNewUpdate.invoke())
            }

            else -> {

            }
        }
    }

    private fun updateNormalStatus(
        cameraInfo: CameraDevice,
        showOpenCVRProtection: Boolean,
        statusPresenter: DeviceStatusPresenter,
        showNewUpdate: () -> Boolean
    ) {
        // Unlike the doorbell path, setup always runs first here, so the branches below only
        // decide whether to override it or stop early.
        statusPresenter.setupView(cameraInfo, showOpenCVRProtection, showNewUpdate.invoke())
        // Update states return early only while showNewUpdate is true; offline, turned-off and
        // busy always return; e.g. a busy device returns without reaching the log.
        if (cameraInfo.cameraStatus == CameraStatus.CLDeviceInfoStatusHasUpdate && showNewUpdate.invoke()) {
            if (showOpenCVRProtection) {
                val cview = cameraInfo.deviceStatus
                if (4 == cview) {
                    statusPresenter.updateStatus(cameraInfo, CameraStatus.CLDeviceInfoStatusTurnOff,
                        false,showOpenCVRProtection,cameraInfo.isPrivateShare,showNewUpdate.invoke())
                }
            }
            return
        } else if (cameraInfo.cameraStatus == CameraStatus.CLDeviceInfoStatusUpdateIsDowning && showNewUpdate.invoke()) {
            return
        } else if (cameraInfo.cameraStatus == CameraStatus.CLDeviceInfoStatusUpdateInstalling && showNewUpdate.invoke()) {
            return
        } else if (cameraInfo.cameraStatus == CameraStatus.CLDeviceInfoStatusOffByUpdate && showNewUpdate.invoke()) {
            return
        } else if (cameraInfo.cameraStatus == CameraStatus.CLDeviceInfoStatusOffline) {
            return
        } else if (cameraInfo.cameraStatus == CameraStatus.CLDeviceInfoStatusTurnOff) {
            return
        } else if (cameraInfo.cameraStatus == CameraStatus.CLDeviceInfoStatusBusy) {
            return
        } else if (cameraInfo.isPrivateShare) {
            // A shared device that needs a forced update and matched none of the states above is
            // shown as having an update, then falls through to the log.
            if (cameraInfo.isForceUpdate()) {
                statusPresenter.updateStatus(cameraInfo, CameraStatus.CLDeviceInfoStatusHasUpdate,
                    true,false,true,showNewUpdate.invoke())
            }
        }
        // Reached only when no branch returned, which includes update states while showNewUpdate
        // is false.
        val update = String.format("%s is online", cameraInfo.name)
        CLLog.i("TestStatus", update)
    }

    fun setItemSubClick(itemSubClickListener: ItemSubClickListener?) {
        this.itemSubClickListener = itemSubClickListener
    }
}
