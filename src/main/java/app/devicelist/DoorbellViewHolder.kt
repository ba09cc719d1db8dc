/*
 * Binds one doorbell row in a device list. onBind writes the last-event time, a quiet-mode label
 * and the battery widgets from currentItem.mCameraInfo, and onBindThumb refreshes the last-event
 * time again after the thumbnail is bound. updateItemWithCameraStatus goes through
 * updateStatusView, which calls the DeviceStatusPresenter only for update-related statuses and
 * otherwise just loads the thumbnail. Faces come from the device's doorbellPersonIds:
 * updateFaceView turns each id into an image URL through FaceManager, and isPersonNamed decides
 * whether each slot's tag is shown.
 */
package app.devicelist

import android.text.TextUtils
import android.view.View
import app.common.AppBuildConfig
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimeZoneUtils2
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.common.CLLog
import com.vi.nhe.newcameralist.R
import com.vi.nhe.newcameralist.devicelist.DeviceStatusPresenter
import app.device.CameraListItem
import app.device.ListItem
import face.FaceManager
import java.util.Locale
import java.util.TimeZone

open class DoorbellViewHolder(view: View) : CameraItemViewHolder(view) {
    private val tag = javaClass.simpleName


    /**
     * The time is formatted in the device's own time zone from getTimeZone(context). Both onBind
     * and onBindThumb call this, so the label also refreshes when only the thumbnail is rebound.
     */
    private fun refreshLastEventTime() {
        // 最近时间view
        val info = currentItem.mCameraInfo

        // Hidden when there is no last event or when AppBuildConfig.isBoyKeep() is set. The text
        // below is still written in the second case.
        doorbellStartLabel.visibility =
            if (info.getLastEventInfo() != null && !AppBuildConfig.isBoyKeep()) View.VISIBLE else View.GONE

        val lastEventInfo = info.getLastEventInfo()
        if (lastEventInfo != null) {
            doorbellStartLabel.text = SystemUtils.formatLastEventStartTime(
                context,
                lastEventInfo.startTime.toLong(),
                info.getTimeZone(context)
            )
        }
        CLLog.d(tag, "refreshTime")
    }


    /**
     * Scans the faces FaceManager holds for the device's srcId and returns true at the first entry
     * whose personId matches and whose personName is non-empty. A null device, a null list or no
     * match gives false.
     */
    private fun isPersonNamed(personId: String, cameraDevice: CameraDevice?): Boolean {
        cameraDevice?.let {
            val faceDataList =
                FaceManager.getInstance().getFaceListBySrcId(it.srcId) ?: return false
            for (i in faceDataList.indices) {
                if (faceDataList[i].personId.equals(personId) && !TextUtils.isEmpty(faceDataList[i].personName)) {
                    return true
                }
            }
        }
        return false
    }

    override fun getPlaceholderResId(): Int {
        return R.drawable.image_common_placeholder_camera_2026
    }

    /**
     * Elvis binds tighter than >, so a null device or a null id list counts as size 0. Faces show
     * only when there is at least one person id and the device is not a private share.
     */
    override fun shouldShowFaces(cameraDevice: CameraDevice?): Boolean {
        return cameraDevice?.doorbellPersonIds?.size ?: 0 > 0 &&
                (cameraDevice?.isPrivateShare == false)
    }

    protected open fun updateStatusView(
        item: CameraDevice,
        isCurrent: Boolean,
        presenter: DeviceStatusPresenter
    ) {
        menuBar.onCameraStatusUpdate {
            isFaceViewEnabled()
        }
        // Unlike the camera row, no branch here checks isFaceViewEnabled(). setupView is called
        // only for the update-related statuses; every other status just loads the thumbnail.
        when (item.cameraStatus) {
            CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate -> {
                presenter.setupView(item, isCurrent, isFaceViewEnabled())
                // This follows the same rule as the camera row: when the row is current and
                // deviceStatus is 4, the turn-off state is shown and the thumbnail is blanked to
                // white.
                if (isCurrent && 4 == item.deviceStatus) {
                    presenter.updateStatus(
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
            }

            CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning,
            CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling,
            CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate -> {
                presenter.setupView(item, isCurrent, isFaceViewEnabled())
                loadThumbnail(thumbnail, item)
            }

            else -> {
                loadThumbnail(thumbnail, item)
            }
        }

    }

    override fun onBind(position: Int, data: ListItem) {
        super.onBind(position, data)
        // cameraInfo and refreshLastEventTime read currentItem as it stands after super.onBind.
        // The cast below then stores data and throws ClassCastException if it is not a
        // CameraListItem.
        val cameraInfo = currentItem.mCameraInfo
        refreshLastEventTime()
        this.currentItem = data as CameraListItem

        CLLog.d(
            tag,
            "camera name is " + cameraInfo.name + " ,  private share : " + cameraInfo.isPrivateShare + " , shareCount is : " + cameraInfo.sharePersonCount
        )
        //显示免打扰标志
        CLLog.i(
            tag,
            "isInQuietMode: " + cameraInfo.isInQuietMode + " quietStartTime = " + cameraInfo.getQuietStartTime() + " quietEndTime = " + cameraInfo.getQuietEndTime()
        )
        // In quiet mode the label shows the quiet end time inside the door_bell_quiet_time format,
        // using the default locale. The time is formatted in the zone that TimeZoneUtils2 derives
        // from the isPrivarexDevice flag and the device's time zone value.
        if (cameraInfo.isInQuietMode) {
            quietLabel.text = String.format(
                Locale.getDefault(),
                context.getString(R.string.door_bell_quiet_time),
                SystemUtils.formateQuietEndTime(
                    cameraInfo.getQuietEndTime(),
                    TimeZone.getTimeZone(
                        TimeZoneUtils2.getTimeZoneID(
                            cameraInfo.isPrivarexDevice, cameraInfo.getTimeZone()
                        )
                    )
                )
            )
            quietLabel.visibility = View.VISIBLE
        } else quietLabel.visibility = View.GONE

        //display battery
        batteryView.visibility = View.VISIBLE
        // The battery view is made visible first, then hidden again when batteryPercent is -1;
        // unlike the camera row, there is no isShowBattery check. The percent text needs a
        // non-negative value and a status other than 2, and status 2 shows chargingIcon instead.
        if (cameraInfo.batteryPercent != -1) {
            unusedText?.let{view->
                if (cameraInfo.batteryPercent >= 0 && cameraInfo.getBatteryStatus() != 2) {
                    view.text = "${cameraInfo.batteryPercent}%"
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }

            if (cameraInfo.getBatteryStatus() == 2) {
                chargingIcon.visibility = View.VISIBLE
            } else {
                chargingIcon.visibility = View.GONE
            }
            batteryView.setLowBatteryPercent(cameraInfo.lowBatteryPercent)
            batteryView.setStatusAndPercent(
                cameraInfo.getBatteryStatus(),
                cameraInfo.batteryPercent
            )
        } else {
            unusedText?.visibility = View.GONE
            batteryView.visibility = View.GONE
            chargingIcon.visibility = View.GONE
        }

    }

    override fun onBindThumb(position: Int, item: ListItem?) {
        super.onBindThumb(position, item)
        refreshLastEventTime()
    }

    /**
     * When the device is non-null, doorbellPersonIds must be non-null too, or the !! throws. One
     * URL is added per id in order, so personFacePaths[i] matches doorbellPersonIds[i], which the
     * tag check below relies on.
     */
    override fun updateFaceView(cameraDevice: CameraDevice?) {
        val personFacePaths = mutableListOf<String>()
        cameraDevice?.let {
            for (personId in it.doorbellPersonIds!!) {
                FaceManager.getInstance().getUrlByPersonId(cameraDevice.srcId, personId).let {
                    personFacePaths.add(it)
                }
            }
            val childCount = Math.min(
                getDefaultSpan(),
                personFacePaths.size
            )
            // The first childCount slots become VISIBLE and the unused ones INVISIBLE, which keeps
            // their spacing; a count of 0 makes every slot GONE. With 2 ids and a span of 3, slots
            // 0 and 1 show and slot 2 is INVISIBLE. A count above 3 matches no case and leaves
            // visibility as it was.
            when (childCount) {
                0 -> {
                    faceThumbnail.visibility = View.GONE
                    faceTag.visibility = View.GONE
                    faceThumbnail1.visibility = View.GONE
                    faceTag1.visibility = View.GONE
                    faceThumbnail2.visibility = View.GONE
                    faceTag2.visibility = View.GONE
                }

                3 -> {
                    faceThumbnail.visibility = View.VISIBLE
                    faceTag.visibility = View.VISIBLE
                    faceThumbnail1.visibility = View.VISIBLE
                    faceTag1.visibility = View.VISIBLE
                    faceThumbnail2.visibility = View.VISIBLE
                    faceTag2.visibility = View.VISIBLE
                }

                2 -> {
                    faceThumbnail.visibility = View.VISIBLE
                    faceTag.visibility = View.VISIBLE
                    faceThumbnail1.visibility = View.VISIBLE
                    faceTag1.visibility = View.VISIBLE
                    faceThumbnail2.visibility = View.INVISIBLE
                    faceTag2.visibility = View.INVISIBLE
                }

                1 -> {
                    faceThumbnail.visibility = View.VISIBLE
                    faceTag.visibility = View.VISIBLE
                    faceThumbnail1.visibility = View.INVISIBLE
                    faceTag1.visibility = View.INVISIBLE
                    faceThumbnail2.visibility = View.INVISIBLE
                    faceTag2.visibility = View.INVISIBLE
                }

                else -> {}
            }

            // Loads each shown slot's image and then overrides its tag's visibility. The tag stays
            // only when isPersonNamed finds a name for that id, so an unnamed person shows a face
            // with no tag.
            for (index in 0 until childCount) {
                when (index) {
                    0 -> {
                        loadImage(faceThumbnail, personFacePaths[index])
                        faceTag.visibility = if (isPersonNamed(
                                cameraDevice.doorbellPersonIds!![index],
                                cameraDevice
                            )
                        ) View.VISIBLE else View.GONE
                    }

                    1 -> {
                        loadImage(faceThumbnail1, personFacePaths[index])
                        faceTag1.visibility = if (isPersonNamed(
                                cameraDevice.doorbellPersonIds!![index],
                                cameraDevice
                            )
                        ) View.VISIBLE else View.GONE
                    }

                    2 -> {
                        loadImage(faceThumbnail2, personFacePaths[index])
                        faceTag2.visibility = if (isPersonNamed(
                                cameraDevice.doorbellPersonIds!![index],
                                cameraDevice
                            )
                        ) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    companion object {
    }

    /**
     * Delegates to the open updateStatusView, so a subclass changes how statuses are drawn by
     * overriding that method.
     */
    override fun updateItemWithCameraStatus(
        cameraDevice: CameraDevice,
        isCurrent: Boolean,
        presenter: DeviceStatusPresenter
    ) {
        updateStatusView(cameraDevice, isCurrent, presenter)

    }
}
