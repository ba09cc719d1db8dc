/*
 * Binds a doorbell-style device row in the camera list: quiet-mode text, battery indicator,
 * last-event time, update status and up to three face thumbnails. onBind reads the CameraDevice
 * from deviceItem.mCameraInfo and refreshes the text and battery widgets. onBindThumb refreshes
 * only the last-event time after the parent binds the thumbnail. Status changes arrive through
 * updateItemWithCameraStatus, which hands off to the overridable bindCameraStatus. Face rows are
 * drawn by updateFaceView, with FaceManager supplying both image URLs and person names.
 */
package app.camera.holder

import android.text.TextUtils
import android.view.View
import app.common.AppBuildConfig
import app.device.CameraListItem
import app.device.ListItem
import face.FaceManager
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimeZoneUtils2
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.common.CLLog
import com.vi.nhe.cameralist.R
import com.vi.nhe.cameralist.devicelist.CameraItemView
import java.util.Locale
import java.util.TimeZone
import kotlin.math.min

open class DoorbellViewHolder2(view: View) : CameraItemViewHolder2(view) {
    /**
     * Log tag taken from the runtime class, so subclasses such as CameraViewHolder log under their
     * own name.
     */
    private val tag = javaClass.simpleName
    /**
     * Registers showUpdateInfo with menuBar, then passes the update-info flag to
     * presenter.setupView and uses cameraStatus to choose how the thumbnail is drawn.
     */
    protected open fun bindCameraStatus(item: CameraDevice, isVisible: Boolean, presenter: CameraItemView) {
        menuBar.onCameraStatusUpdate(::showUpdateInfo)
        when (item.cameraStatus) {
            // While an update is downloading, installing or has switched the device off, the view
            // is set up and the thumbnail is still loaded normally.
            CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling, CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning, CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate -> {
                presenter.setupView(item, isVisible, showUpdateInfo())
                loadThumb(thumbnail, item)
            }
            CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate -> {
                presenter.setupView(item, isVisible, showUpdateInfo())
                // Only a visible item with deviceStatus 4 is redrawn as turned off; after
                // setupView, updateStatus forces the TurnOff state, and the bitmap is cleared and
                // replaced by a white background instead of a loaded thumbnail.
                if (isVisible && 4 == item.deviceStatus) {
                    presenter.updateStatus(item, CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff, false, isVisible, item.isPrivateShare, showUpdateInfo())
                    thumbnail.setImageBitmap(null)
                    thumbnail.setBackgroundColor(context.resources.getColor(R.color.clr_white))
                } else {
                    loadThumb(thumbnail, item)
                }
            }
            else -> loadThumb(thumbnail, item)
        }
    }

    override fun onBind(position: Int, listItem: ListItem) {
        super.onBind(position, listItem)
        val item = deviceItem.mCameraInfo
        updateLastEventTime()
        // The cast throws ClassCastException unless listItem is a CameraListItem.
        deviceItem = listItem as CameraListItem
        CLLog.d(tag, "camera name is " + item.name + " ,  private share : " + item.isPrivateShare + " , shareCount is : " + item.sharePersonCount)
        CLLog.i(tag, "isInQuietMode: " + item.isInQuietMode + " quietStartTime = " + item.quietStartTime + " quietEndTime = " + item.quietEndTime)
        if (item.isInQuietMode) {
            // The quiet end time is formatted in the device's time zone, which TimeZoneUtils2
            // picks from isPrivarexDevice and timeZone, and is then inserted into the localized
            // door_bell_quiet_time pattern.
            val quietText = String.format(Locale.getDefault(),
                context.getString(R.string.door_bell_quiet_time), SystemUtils.formateQuietEndTime(
                    item.quietEndTime, TimeZone.getTimeZone(TimeZoneUtils2.getTimeZoneID(item.isPrivarexDevice, item.timeZone)))
            )
            this.quietText.setText(quietText)
            this.quietText.setVisibility(View.VISIBLE)
        } else {
            this.quietText.setVisibility(View.GONE)
        }
        // batteryView is made visible first and is hidden again below only when the percent is -1.
        batteryView.setVisibility(View.VISIBLE)
        // A percent of -1 hides the text, the charging icon and the battery view. Otherwise, for
        // example, percent 80 with status 1 shows "80%" and hides the charging icon.
        if (item.getBatteryPercent() != -1) {
            // batteryText may be null, so it is checked before each use.
            if (batteryText != null) {
                // With battery status 2 the percent text is hidden and chargingIcon is shown
                // instead. Other negative percents also hide the text.
                if (item.getBatteryPercent() >= 0 && item.getBatteryStatus() != 2) {
                    batteryText.setText(item.getBatteryPercent().toString() + "%")
                    batteryText.setVisibility(View.VISIBLE)
                } else {
                    batteryText.setVisibility(View.GONE)
                }
            }
            if (item.getBatteryStatus() == 2) {
                chargingIcon.setVisibility(View.VISIBLE)
            } else {
                chargingIcon.setVisibility(View.GONE)
            }
            // batteryView receives the raw status and percent on every bind whose percent is not
            // -1, the charging case included.
            batteryView.setStatusAndPercent(item.getBatteryStatus(), item.getBatteryPercent())
        } else {
            if (batteryText != null) {
                batteryText.setVisibility(View.GONE)
            }
            batteryView.setVisibility(View.GONE)
            chargingIcon.setVisibility(View.GONE)
        }
    }

    /**
     * Shows the last event's start time, formatted in the device's time zone. The text is set
     * whenever an event exists, but the view stays hidden when isBoyKeep is true.
     */
    private fun updateLastEventTime() {
        val item = deviceItem.mCameraInfo
        doorbellEventText.setVisibility(if (item.getLastEventInfo() != null && !AppBuildConfig.isBoyKeep()) View.VISIBLE else View.GONE)
        if (item.getLastEventInfo() != null) {
            doorbellEventText.setText(SystemUtils.formatLastEventStartTime(context, item.getLastEventInfo().getStartTime().toLong(), item.getTimeZone(context)))
        }
    }

    /**
     * True only for a non-null camera that is not privately shared and has at least one doorbell
     * person id; a null item gives size 0 and so false.
     */
    override fun shouldShowFace(item: CameraDevice?): Boolean {
        return (item?.doorbellPersonIds?.size ?: 0) > 0 && item != null && !item.isPrivateShare
    }

    override fun getPlaceholderResId(): Int {
        return R.drawable.image_common_placeholder_doorbell
    }


    /**
     * Refreshes the last-event text after the parent rebinds the thumbnail, so the time follows
     * thumbnail updates without a full onBind.
     */
    override fun onBindThumb(position: Int, listItem: ListItem?) {
        super.onBindThumb(position, listItem)
        updateLastEventTime()
    }

    /**
     * 判断人脸是否被命名
     */
    private fun isFacePersonNamed(personId: String?, item: CameraDevice?): Boolean {
        // Scans FaceManager's faces for this camera's srcId and stops at the first one whose
        // personId matches and whose personName is non-empty; a null item or a null face list
        // gives false.
        var isNamed = false
        if (item != null) {
            val faceListBySrcId = FaceManager.getInstance().getFaceListBySrcId(item.srcId)
            if (faceListBySrcId != null) {
                val size = faceListBySrcId.size
                for (j in 0 until size) {
                    if (faceListBySrcId[j].personId == personId && !TextUtils.isEmpty(faceListBySrcId[j].personName)) {
                        isNamed = true
                        break
                    }
                }
            }
            return isNamed
        }
        return isNamed
    }

    /**
     * Delegates to bindCameraStatus, so subclasses can change status handling by overriding that
     * one method.
     */
    override fun updateItemWithCameraStatus(cameraItem: CameraDevice, isVisible: Boolean, presenter: CameraItemView) {
        bindCameraStatus(cameraItem, isVisible, presenter)
    }

    /**
     * Fills up to three face slots; a null cameraItem leaves every face view untouched.
     */
    override fun updateFaceView(cameraItem: CameraDevice?) {
        val doorbellUrls = ArrayList<String>()
        if (cameraItem != null) {
            // URLs keep the order of doorbellPersonIds, so index i in doorbellUrls and index i in
            // doorbellPersonIds refer to the same person.
            for (item in cameraItem.doorbellPersonIds) {
                val url: String = FaceManager.getInstance().getUrlByPersonId(cameraItem.srcId, item)
                doorbellUrls.add(url)
            }
            // The slot count is capped by spanSize: spanSize 2 with five person ids gives 2, which
            // shows the first two slots and hides the third.
            val itemCount = min(spanSize, doorbellUrls.size)
            if (itemCount == 0) {
                faceThumbnail.setVisibility(View.GONE)
                faceTag.setVisibility(View.GONE)
                faceThumbnail1.setVisibility(View.GONE)
                faceTag1.setVisibility(View.GONE)
                faceThumbnail2.setVisibility(View.GONE)
                faceTag2.setVisibility(View.GONE)
            } else if (itemCount == 1) {
                faceThumbnail.setVisibility(View.VISIBLE)
                faceTag.setVisibility(View.VISIBLE)
                faceThumbnail1.setVisibility(View.GONE)
                faceTag1.setVisibility(View.GONE)
                faceThumbnail2.setVisibility(View.GONE)
                faceTag2.setVisibility(View.GONE)
            } else if (itemCount == 2) {
                faceThumbnail.setVisibility(View.VISIBLE)
                faceTag.setVisibility(View.VISIBLE)
                faceThumbnail1.setVisibility(View.VISIBLE)
                faceTag1.setVisibility(View.VISIBLE)
                faceThumbnail2.setVisibility(View.GONE)
                faceTag2.setVisibility(View.GONE)
            } else if (itemCount == 3) {
                faceThumbnail.setVisibility(View.VISIBLE)
                faceTag.setVisibility(View.VISIBLE)
                faceThumbnail1.setVisibility(View.VISIBLE)
                faceTag1.setVisibility(View.VISIBLE)
                faceThumbnail2.setVisibility(View.VISIBLE)
                faceTag2.setVisibility(View.VISIBLE)
            }
            // Loads each shown slot's image, then replaces the tag visibility set above, so a tag
            // stays visible only if isFacePersonNamed finds a name for that person.
            for (i in 0 until itemCount) {
                when (i) {
                    0 -> {
                        loadImageUrl(faceThumbnail, doorbellUrls[i])
                        //根据每个PersonId查找对应的命名信息
                        faceTag.setVisibility(if (isFacePersonNamed(cameraItem.doorbellPersonIds[i], cameraItem)) View.VISIBLE else View.GONE)
                    }
                    1 -> {
                        loadImageUrl(faceThumbnail1, doorbellUrls[i])
                        //根据每个PersonId查找对应的命名信息
                        faceTag1.setVisibility(if (isFacePersonNamed(cameraItem.doorbellPersonIds[i], cameraItem)) View.VISIBLE else View.GONE)
                    }
                    2 -> {
                        loadImageUrl(faceThumbnail2, doorbellUrls[i])
                        //根据每个PersonId查找对应的命名信息
                        faceTag2.setVisibility(if (isFacePersonNamed(cameraItem.doorbellPersonIds[i], cameraItem)) View.VISIBLE else View.GONE)
                    }
                    else -> {}
                }
            }
        }
    }

    companion object
}
