/*
 * Binds a legacy camera row with face slots, battery state and a status that depends on the
 * camera's update state. onBind lets the base holder bind first, then hides the quiet text and
 * sets the battery views from deviceItem's camera info. updateItemWithCameraStatus hands the
 * device to updateStatusView, which sets up the status presenter and then loads, blanks or keeps
 * the thumbnail depending on the camera status. updateFaceView shows up to three faces from
 * FaceManager's list for the device's srcId, capped by spanSize.
 */
package app.camera.holder

import android.view.View
import app.device.ListItem
import face.FaceManager
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult
import com.v2.nhe.common.CLLog
import com.vi.nhe.cameralist.R
import com.vi.nhe.cameralist.devicelist.CameraItemView

open class LegacyDeviceHolder(view: View) : CameraItemViewHolder2(view) {

    private val tag = javaClass.simpleName

    override fun getPlaceholderResId(): Int = R.drawable.image_common_placeholder_camera

    /**
     * Any argument that is not a ListItem, including null, throws here, because the cast is to a
     * non-null type.
     */
    override fun onBind(position: Int, o: Any?) {
        val item = o as ListItem
        onBind(position, item)
    }

    override fun updateFaceView(device: CameraDevice?) {
        if (device == null) return
        // A device without a face list returns before any slot changes.
        val datas: List<GetDeviceFaceResult.DataBean.FaceListBean> = FaceManager.getInstance().getFaceListBySrcId(device.srcId) ?: return
        // The cap is spanSize. For example, with spanSize 3 and 2 faces, realCount is 2, so slots
        // 0 and 1 are bound and slot 2 is hidden.
        val realCount = Math.min(datas.size, this@LegacyDeviceHolder.spanSize)
        if (realCount > 0) {
            bindFaceView(faceThumbnail, faceTag, datas[0], device.srcId)
        }
        if (realCount > 1) {
            bindFaceView(faceThumbnail1, faceTag1, datas[1], device.srcId)
        }
        if (realCount > 2) {
            bindFaceView(faceThumbnail2, faceTag2, datas[2], device.srcId)
        }

        // Only slots past realCount are hidden. At 3 or more nothing is hidden, and any fourth
        // face is ignored.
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
        val mCameraInfo = deviceItem.mCameraInfo
        // The battery views show only with camera info, a percent other than -1 and isShowBattery
        // set. Otherwise the text, the battery view and the charging icon are all hidden.
        if (mCameraInfo != null && mCameraInfo.batteryPercent != -1 && mCameraInfo.isShowBattery) {
            if (null != batteryText) {
                // the percentage is hidden while battery status is 2 (charging)
                if (mCameraInfo.batteryPercent >= 0
                        && mCameraInfo.batteryStatus != 2) {
                    batteryText.text = mCameraInfo.batteryPercent.toString() + "%"
                    batteryText.visibility = View.VISIBLE
                } else
                    batteryText.visibility = View.GONE
            }
            batteryView.visibility = View.VISIBLE
            // While charging, the icon replaces the percent text. For example, status 2 at 80
            // percent hides the text, shows the icon and still passes both values to the battery
            // view.
            if (mCameraInfo.batteryStatus == 2) {
                chargingIcon.visibility = View.VISIBLE
            } else {
                chargingIcon.visibility = View.GONE
            }

            // No low-battery threshold is set here before the status and percent are passed.
            batteryView.setStatusAndPercent(mCameraInfo.batteryStatus, mCameraInfo.batteryPercent)
        } else {
            if (null != batteryText)
                batteryText.visibility = View.GONE
            batteryView.visibility = View.GONE
            chargingIcon.visibility = View.GONE
        }

    }

    override fun shouldShowFace(accessDevice: CameraDevice?): Boolean {
        // Requires face recognition to be supported and enabled, no private share, and at least
        // one face stored for the srcId. A missing face list counts as zero.
        return accessDevice?.isSupportFaceRecognition == true && accessDevice.faceRecognition && (accessDevice?.isPrivateShare == false) && (FaceManager.getInstance().getFaceListBySrcId(accessDevice?.srcId)?.size
            ?: 0) > 0
    }

    protected open fun updateStatusView(item: CameraDevice, isFirstPage: Boolean, mStatusPresenter: CameraItemView) {
        // The menu receives showUpdateInfo as a function reference, so it can ask again later
        // instead of keeping one result.
        menuBar.onCameraStatusUpdate(::showUpdateInfo)
        mStatusPresenter.setupView(item, isFirstPage, showUpdateInfo())
        // Every update-related status also needs showUpdateInfo(). If that is false, these
        // statuses pass every later test and land in the final else, where they are handled as
        // online.
        if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate && showUpdateInfo()) {
            if (isFirstPage) {
                // device status 4 is shown as turned off
                if (4 == item.getDeviceStatus()) {
                    // Device status 4 on the first page is reported as turned off. The thumbnail
                    // is blanked to white, and the early return skips loadThumb.
                    mStatusPresenter.updateStatus(item, CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff, false, isFirstPage, item.isPrivateShare, showUpdateInfo())
                    thumbnail.setImageBitmap(null)
                    thumbnail.setBackgroundColor(context.resources.getColor(R.color.clr_white))
                    return
                }
            }
            loadThumb(thumbnail, item)
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning && showUpdateInfo()) {
            loadThumb(thumbnail, item)
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling && showUpdateInfo()) {
            loadThumb(thumbnail, item)
        } else if ((item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate) && showUpdateInfo()) {
            loadThumb(thumbnail, item)
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffline) {
            // offline: the thumbnail is left as it is
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff) {
            // A turned-off camera gets a cleared bitmap on a white background instead of a loaded
            // thumbnail.
            thumbnail.setImageBitmap(null)
            thumbnail.setBackgroundColor(context.resources.getColor(R.color.clr_white))
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusBusy) {
            loadThumb(thumbnail, item)
        } else {
            // A private share under a forced update is still marked as having an update before the
            // thumbnail loads.
            if ((item.isPrivateShare) && (item.isForceUpdate)) {
                mStatusPresenter.updateStatus(item, CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate, true, false,
                        true, showUpdateInfo())
            }
            CLLog.i("TestStatus", String.format("%s is online", item.getName()))
            loadThumb(thumbnail, item)
        }
    }
}
