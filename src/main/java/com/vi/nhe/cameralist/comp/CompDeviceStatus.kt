/*
 * Wraps an inflated status layout and drives a CameraItemView that shows a camera's online, update
 * and turned-off states. The host stores an item with setDevice, sets a click listener with
 * setItemSubClick, then calls onCameraStatusUpdate. That call picks doorbell/low-power or general
 * handling from the stored camera. Clicks inside the status view go through dispatchItemSubClick
 * to the listener together with the stored item. Each setDevice call also sets this view to GONE.
 */
package com.vi.nhe.cameralist.comp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.camera.holder.BaseDeviceViewHolder
import app.cameralist.DeviceSelectCallback
import app.device.CameraListItem
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.common.CLLog
import com.vi.nhe.cameralist.R
import com.vi.nhe.cameralist.devicelist.CameraItemView
import com.vi.nhe.cameralist.devicelist.ItemSubClickListener

class CompDeviceStatus : FrameLayout, DeviceSelectCallback {
    /**
     * Built once in the constructor, after inflation, and bound to this view. All status drawing
     * goes through it.
     */
    private val statusView: CameraItemView

    /**
     * Set only by setDevice. While it is null, status updates do nothing and clicks return false.
     */
    private var device: CameraListItem? = null
    private var itemSubClickListener: ItemSubClickListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_device_status, this, true)
        // The click callback routes through dispatchItemSubClick, so the device and listener are
        // read at click time rather than at construction.
        statusView = CameraItemView().apply {
            init(this@CompDeviceStatus, true) { view, action ->
                dispatchItemSubClick(view, action)
            }
            setOfflineResId(R.drawable.nl_equipment_offline)
        }
    }

    /**
     * Returns false when no device is stored or no listener is set. Otherwise the listener's
     * result is returned.
     */
    private fun dispatchItemSubClick(view: View, action: BaseDeviceViewHolder.ItemAction): Boolean {
        val d = device ?: return false
        return itemSubClickListener?.itemSubClick(view, d, action) ?: false
    }

    /**
     * 处理门铃状态
     * @param camera 摄像机
     * @param isOnline 是否在线
     * @param statusView 状态控件
     */
    private fun handleDoorbellStatus(camera: CameraDevice, isOnline: Boolean, statusView: CameraItemView, hasUpgrade: () -> Boolean) {
        // Only the update-related statuses redraw the view. Any other status leaves whatever was
        // drawn before.
        when (camera.cameraStatus) {
            CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate -> {
                statusView.setupView(camera, isOnline, hasUpgrade.invoke())
                // 设备状态为 4 时显示为关闭
                if (isOnline && 4 == camera.deviceStatus) {
                    statusView.updateStatus(
                        camera,
                        CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff,
                        false,
                        isOnline,
                        camera.isPrivateShare,
                        hasUpgrade.invoke()
                    )
                }
            }

            CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning,
            CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling,
            CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate -> {
                statusView.setupView(camera, isOnline, hasUpgrade.invoke())
            }
            else -> Unit
        }
    }

    /**
     * 其他状态处理
     * @param camera 摄像机
     * @param isOnline 是否在线
     * @param statusView 状态控件
     * @param hasUpgrade 是否有升级
     */
    private fun handleOtherStatus(camera: CameraDevice, isOnline: Boolean, statusView: CameraItemView, hasUpgrade: () -> Boolean) {
        // Unlike the doorbell path, every status is drawn by setupView first, and the branches
        // below only add overrides.
        statusView.setupView(camera, isOnline, hasUpgrade.invoke())
        // The turned-off override needs both the has-update status and a true hasUpgrade. A
        // has-update camera without an upgrade is checked by the else-if instead.
        if (camera.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate && hasUpgrade.invoke()) {
            // 有升级且设备状态为 4 时显示为关闭
            if (isOnline && 4 == camera.deviceStatus) {
                statusView.updateStatus(
                    camera,
                    CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff,
                    false,
                    isOnline,
                    camera.isPrivateShare,
                    hasUpgrade.invoke()
                )
            }
        } else if (!(camera.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning && hasUpgrade.invoke())
            && !(
                    camera.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling && hasUpgrade.invoke()
                    )
            && !(
                    camera.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate && hasUpgrade.invoke()
                    )
            && camera.cameraStatus != CameraDevice.CameraStatus.CLDeviceInfoStatusOffline
            && camera.cameraStatus != CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff
            && camera.cameraStatus != CameraDevice.CameraStatus.CLDeviceInfoStatusBusy
        ) {
            // Only shared cameras flagged for forced update are redrawn with the has-update
            // status. Every camera reaching this branch is then logged by name.
            if (camera.isPrivateShare && camera.isForceUpdate) {
                statusView.updateStatus(
                    camera,
                    CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate,
                    true,
                    false,
                    true,
                    hasUpgrade.invoke()
                )
            }
            val string = String.format("%s is online", camera.name)
            CLLog.i("TestStatus", string)
        }
    }

    /**
     * showNextTime is passed on as isOnline and showUpdateInfo as hasUpgrade. Nothing happens when
     * no device or camera info is stored.
     */
    fun onCameraStatusUpdate(showNextTime: Boolean, showUpdateInfo: () -> Boolean) {
        device?.mCameraInfo?.let { camera ->
            if (camera.isDoorbellOrLowIpc) {
                handleDoorbellStatus(camera, showNextTime, statusView, showUpdateInfo)
            } else {
                handleOtherStatus(camera, showNextTime, statusView, showUpdateInfo)
            }
        }
    }

    override fun setDevice(
        device: CameraListItem?,
        itemSubClickProxy: ((View, CameraListItem, String) -> Unit)?
    ) {
        // Kept for later status updates and click dispatch, then the whole view is hidden.
        this.device = device
        visibility = View.GONE
    }

    /**
     * Replaces any earlier listener. Passing null makes dispatchItemSubClick return false.
     */
    fun setItemSubClick(itemSubClick: ItemSubClickListener?) {
        this.itemSubClickListener = itemSubClick
    }
}
