/*
 * Binds one camera row in a device list. onBind fills the battery widgets from
 * currentItem.mCameraInfo. updateItemWithCameraStatus hands off to updateStatusView, which has the
 * DeviceStatusPresenter set up the row and then picks how the thumbnail is drawn from the camera's
 * status. updateFaceView fills up to three face slots from FaceManager. Several status branches
 * also depend on isFaceViewEnabled(), so that value decides which thumbnail path runs.
 */
package app.devicelist

import android.view.View
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.common.CLLog
import com.vi.nhe.newcameralist.R
import com.vi.nhe.newcameralist.devicelist.DeviceStatusPresenter
import app.device.ListItem
import face.FaceManager

open class CameraStatusHolder(view: View) : CameraItemViewHolder(view) {
    private val tag = javaClass.simpleName


    override fun getPlaceholderResId(): Int {
        return R.drawable.image_common_placeholder_camera_2026
    }

    /**
     * True only when the device is non-null, supports face recognition, has it turned on, is not a
     * private share, and FaceManager holds at least one face for its srcId; a null device fails
     * the first `== true` check.
     */
    override fun shouldShowFaces(cameraDevice: CameraDevice?): Boolean {
        return cameraDevice?.isSupportFaceRecognition == true &&
                cameraDevice?.faceRecognition == true &&
                cameraDevice?.isPrivateShare == false &&
                !FaceManager.getInstance().getFaceListBySrcId(cameraDevice?.srcId)
                        .isNullOrEmpty()
    }

    protected open fun updateStatusView(
        item: CameraDevice,
        isCurrent: Boolean,
        mStatusPresenter: DeviceStatusPresenter
    ) {
        // The lambda is passed rather than its result, so menuBar can read isFaceViewEnabled()
        // again later.
        menuBar.onCameraStatusUpdate {
            isFaceViewEnabled()
        }
        // setupView runs before any status branch, so every status starts from the presenter's
        // base layout.
        mStatusPresenter.setupView(item, isCurrent, isFaceViewEnabled())
        // Each update-related branch also requires isFaceViewEnabled(). When it is false, those
        // statuses skip to the checks below and, matching neither offline, turn-off nor busy, end
        // in the final else, which is the online path.
        if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate && isFaceViewEnabled()) {
            // When this row is current and deviceStatus equals 4, the presenter shows the turn-off
            // state instead of the update state, and the thumbnail is blanked to white.
            if (isCurrent && 4 == item.deviceStatus) {
                mStatusPresenter.updateStatus(
                    item,
                    CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff,
                    false,
                    isCurrent,
                    item.isPrivateShare,
                    isFaceViewEnabled()
                )
                thumbnail.setImageBitmap(null)
                thumbnail.setBackgroundColor(
                    context.resources.getColor(
                        R.color.clr_white
                    )
                )
            } else {
                loadThumbnail(thumbnail, item)
            }
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning
            && isFaceViewEnabled()
        ) {
            CLLog.i(
                "TestStatus",
                "${item.name} is downloading,${item.updatingProgress}"
            )
            loadThumbnail(thumbnail, item)
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling
            && isFaceViewEnabled()
        ) {
            CLLog.i(
                "TestStatus",
                "${item.name} is installing"
            )
            loadThumbnail(thumbnail, item)
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate && isFaceViewEnabled()) {
            CLLog.i(
                "TestStatus",
                "${item.name} is off by update"
            )
            loadThumbnail(thumbnail, item)
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffline) {
            CLLog.i("TestStatus", "${item.name} is offline")
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff) {
            CLLog.i("TestStatus", "${item.name} is schedule off")
            thumbnail.setImageBitmap(null)
            thumbnail.setBackgroundColor(
                context.resources.getColor(
                    R.color.clr_white
                )
            )
        } else if (item.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusBusy) {
            loadThumbnail(thumbnail, item)
        } else {
            // A private share with a forced update is drawn as HasUpdate even though its status
            // fell through to here; this presenter call passes false for isCurrent.
            if (item.isPrivateShare && item.isForceUpdate) {
                mStatusPresenter.updateStatus(
                    item,
                    CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate,
                    true,
                    false,
                    true,
                    isFaceViewEnabled()
                )
            }
            CLLog.i(
                "TestStatus",
                "${item.name} is online"
            )
            loadThumbnail(thumbnail, item)
        }
    }

    /**
     * If FaceManager has no list for the srcId, the method returns and leaves the slots untouched.
     * Otherwise it loads the first min(list size, getDefaultSpan()) faces into slots 0 to 2 in
     * order and hides the rest. With 5 faces and a span of 3, all three load and no visibility
     * changes. With 2 faces, slot 2 becomes INVISIBLE and keeps its space. With 0 faces, every
     * slot becomes GONE.
     */
    public override fun updateFaceView(cameraDevice: CameraDevice?) {
        cameraDevice?.let {
            val faceDataList =
                FaceManager.getInstance()
                    .getFaceListBySrcId(it.srcId) ?: return
            val childCount = Math.min(faceDataList.size, getDefaultSpan())

            if (childCount > 0) {
                val faceUrl0 = faceDataList[0]
                loadFaceImage(faceThumbnail, faceTag, faceUrl0, cameraDevice.srcId)
            }
            if (childCount > 1) {
                val faceUrl1 = faceDataList[1]
                loadFaceImage(faceThumbnail1, faceTag1, faceUrl1, cameraDevice.srcId)
            }
            if (childCount > 2) {
                val faceUrl2 = faceDataList[2]
                loadFaceImage(faceThumbnail2, faceTag2, faceUrl2, cameraDevice.srcId)
            }
            when (childCount) {
                0 -> {
                    faceThumbnail.visibility = View.GONE
                    faceTag.visibility = View.GONE
                    faceThumbnail1.visibility = View.GONE
                    faceTag1.visibility = View.GONE
                    faceThumbnail2.visibility = View.GONE
                    faceTag2.visibility = View.GONE
                }

                1 -> {
                    faceThumbnail1.visibility = View.INVISIBLE
                    faceTag1.visibility = View.INVISIBLE
                    faceThumbnail2.visibility = View.INVISIBLE
                    faceTag2.visibility = View.INVISIBLE
                }

                2 -> {
                    faceThumbnail2.visibility = View.INVISIBLE
                    faceTag2.visibility = View.INVISIBLE
                }

                else -> {

                }
            }

        }
    }

    override fun updateItemWithCameraStatus(
        cameraDevice: CameraDevice,
        isCurrent: Boolean,
        presenter: DeviceStatusPresenter
    ) {
        updateStatusView(cameraDevice, isCurrent, presenter)
    }

    override fun onBind(position: Int, data: ListItem) {
        super.onBind(position, data)
        // This holder never shows the quiet label on a camera row.
        quietLabel.visibility = View.GONE
        val info = currentItem.mCameraInfo
        // The battery widgets show only when info exists, batteryPercent is not -1 and
        // isShowBattery is set. The percent text also needs a non-negative percent and a battery
        // status other than 2; status 2 shows chargingIcon instead. For example, 45 with status 1
        // shows "45%" and hides the icon, while 80 with status 2 hides the text and shows the
        // icon.
        if (info != null && info.batteryPercent != -1 && info.isShowBattery) {
            unusedText?.let{view->
                if (info.batteryPercent >= 0 && info.getBatteryStatus() != 2) {
                    view.text = "${info.batteryPercent}%"
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }
            batteryView.visibility = View.VISIBLE
            if (info.getBatteryStatus() == 2) {
                chargingIcon.visibility = View.VISIBLE
            } else {
                chargingIcon.visibility = View.GONE
            }
            batteryView.setLowBatteryPercent(info.lowBatteryPercent)
            batteryView.setStatusAndPercent(info.getBatteryStatus(), info.batteryPercent)
        } else {
            unusedText?.visibility = View.GONE
            batteryView.visibility = View.GONE
            chargingIcon.visibility = View.GONE
        }


    }
}
