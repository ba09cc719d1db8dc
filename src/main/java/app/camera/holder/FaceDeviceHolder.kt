/*
 * Binds a camera row that shows face thumbnails, battery state and an update-aware status. onBind
 * lets the base holder bind first, then hides the quiet text and sets the battery views from the
 * item's camera info. updateItemWithCameraStatus forwards to updateStatusView, which sets up the
 * status presenter and then decides, per camera status, whether to load, blank or keep the
 * thumbnail. updateFaceView fills up to three face slots from the face list that FaceManager holds
 * for the device's srcId.
 */
package app.camera.holder

import android.view.View
import app.device.ListItem
import face.FaceManager
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.common.CLLog
import com.vi.nhe.cameralist.R
import com.vi.nhe.cameralist.devicelist.CameraItemView

open class FaceDeviceHolder(view: View) : CameraItemViewHolder(view) {

    private val tag = javaClass.simpleName

    override fun getPlaceholderResId(): Int = R.drawable.image_common_placeholder_camera

    override fun onBind(position: Int, o: Any?) {
        val item = o as ListItem
        onBind(position, item)
    }

    /**
     * True only when face recognition is supported and enabled, the device is not a private share,
     * and FaceManager has at least one face for its srcId. A missing list counts as zero faces.
     */
    override fun shouldShowFace(accessDevice: CameraDevice?): Boolean {
        return accessDevice?.isSupportFaceRecognition == true && accessDevice.faceRecognition && (accessDevice?.isPrivateShare == false) && (FaceManager.getInstance().getFaceListBySrcId(accessDevice?.srcId)?.size
            ?: 0) > 0
    }

    public override fun updateFaceView(device: CameraDevice?) {
        if (device == null) return
        // With no face list the method returns before touching any slot, so every slot keeps its
        // earlier state.
        val datas = FaceManager.getInstance().getFaceListBySrcId(device.srcId) ?: return
        // The face count is capped by faceColumnCount. For example, 5 faces with faceColumnCount 2
        // give realCount 2, so slots 0 and 1 are bound and slot 2 is hidden.
        val realCount = Math.min(datas.size, faceColumnCount)
        if (realCount > 0) {
            bindFaceImage(faceThumbnail, faceTag, datas[0], device.srcId)
        }
        if (realCount > 1) {
            bindFaceImage(faceThumbnail1, faceTag1, datas[1], device.srcId)
        }
        if (realCount > 2) {
            bindFaceImage(faceThumbnail2, faceTag2, datas[2], device.srcId)
        }

        // Only the trailing unused slots are hidden. With realCount 3 or more nothing is hidden,
        // and faces after the third are never bound.
        when (realCount) {
            0 -> {
                faceThumbnail.visibility = View.GONE
                faceTag.visibility = View.GONE
                faceThumbnail1.visibility = View.GONE
                faceTag1.visibility = View.GONE
                faceThumbnail2.visibility = View.GONE
                faceTag2.visibility = View.GONE
            }

            1 -> {
                faceThumbnail1.visibility = View.GONE
                faceTag1.visibility = View.GONE
                faceThumbnail2.visibility = View.GONE
                faceTag2.visibility = View.GONE
            }

            2 -> {
                faceThumbnail2.visibility = View.GONE
                faceTag2.visibility = View.GONE
            }
        }
    }

    override fun updateItemWithCameraStatus(device: CameraDevice, isFirstPage: Boolean, mStatusPresenter: CameraItemView) {
        updateStatusView(device, isFirstPage, mStatusPresenter)
    }

    override fun onBind(position: Int, data: ListItem) {
        super.onBind(position, data)
        quietText.visibility = View.GONE

        val mCameraInfo = item.mCameraInfo

        // Battery views appear only when camera info exists, the percent is not -1 and
        // isShowBattery is set. Any other case hides the text, the battery view and the charging
        // icon.
        if (mCameraInfo != null && mCameraInfo.batteryPercent != -1 && mCameraInfo.isShowBattery) {
            if (batteryText != null) {
                // A negative percent other than -1, for example -5, keeps the battery view but
                // hides the percent text.
                if (mCameraInfo.batteryPercent >= 0) {
                    batteryText.text = mCameraInfo.batteryPercent.toString() + "%"
                    batteryText.visibility = View.VISIBLE
                } else
                    batteryText.visibility = View.GONE
            }
            batteryView.visibility = View.VISIBLE
            // battery status 2 shows the USB charging icon
            if (mCameraInfo.batteryStatus == 2) {
                chargingIcon.visibility = View.VISIBLE
            } else {
                chargingIcon.visibility = View.GONE
            }
            // The low-battery threshold is passed before the status and percent, so the battery
            // view receives it within the same bind.
            batteryView.setLowBatteryPercent(mCameraInfo.lowBatteryPercent)
            batteryView.setStatusAndPercent(mCameraInfo.batteryStatus, mCameraInfo.batteryPercent)
        } else {
            if (batteryText != null)
                batteryText.visibility = View.GONE
            batteryView.visibility = View.GONE
            chargingIcon.visibility = View.GONE
        }

    }

    protected open fun updateStatusView(item: CameraDevice, isFirstPage: Boolean, mStatusPresenter: CameraItemView) {

        // The menu gets a reference to showUpdateInfo rather than its result, so it can call it
        // again later.
        menuBar.onCameraStatusUpdate(::showUpdateInfo)
        mStatusPresenter.setupView(item, isFirstPage, showUpdateInfo())
        // Each update-related branch also requires showUpdateInfo(). When that returns false,
        // those statuses skip every later branch and reach the final else, where they are logged
        // and handled as online.
        if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate && showUpdateInfo()) {
            if (isFirstPage) {
                // device status 4 is shown as turned off
                if (4 == item.getDeviceStatus()) {
                    // On the first page, device status 4 overrides the update status with turn-off
                    // and blanks the thumbnail to white. It then returns, so loadThumbnail is
                    // skipped.
                    mStatusPresenter.updateStatus(item, CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff, false, isFirstPage, item.isPrivateShare, showUpdateInfo())
                    thumbnail.setImageBitmap(null)
                    thumbnail.setBackgroundColor(context.resources.getColor(R.color.clr_white))
                    return
                }
            }
            loadThumbnail(thumbnail, item)
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning && showUpdateInfo()) {
            CLLog.i("TestStatus", String.format("%s is downloading,%s", item.getName(), item.getUpdatingProgress()))
            loadThumbnail(thumbnail, item)
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling && showUpdateInfo()) {
            CLLog.i("TestStatus", String.format("%s is installing", item.getName()))
            loadThumbnail(thumbnail, item)
        } else if ((item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate) && showUpdateInfo()) {
            CLLog.i("TestStatus", String.format("%s is off by update", item.getName()))
            loadThumbnail(thumbnail, item)
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffline) {
            CLLog.i("TestStatus", String.format("%s is offline", item.getName()))
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff) {
            CLLog.i("TestStatus", String.format("%s is schedule off", item.getName()))
            // A scheduled turn-off clears the bitmap and paints a white background instead of
            // loading a thumbnail.
            thumbnail.setImageBitmap(null)
            thumbnail.setBackgroundColor(context.resources.getColor(R.color.clr_white))
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusBusy) {
            loadThumbnail(thumbnail, item)
        } else {
            // A private share with a forced update is still reported to the presenter as having an
            // update. The thumbnail then loads as for any online device.
            if ((item.isPrivateShare) && (item.isForceUpdate)) {
                mStatusPresenter.updateStatus(item, CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate, true,
                        false, true, showUpdateInfo())
            }
            CLLog.i("TestStatus", String.format("%s is online", item.getName()))
            loadThumbnail(thumbnail, item)
        }
    }

}
