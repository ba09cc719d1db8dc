/*
 * Binds one doorbell entry in the camera list. After the base holder binds, it shows the
 * quiet-mode end time, the battery gauge and charging icon, and the last event time. The last
 * event time is also refreshed when the thumbnail is rebound. Face slots are filled from the
 * device's doorbell person ids, each turned into an image URL and a name check through the shared
 * FaceManager. Status handling goes through an open method so subclasses can change how update
 * states affect the status view and thumbnail.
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
import com.priberio.devicecomponents.CameraDevice.CameraStatus
import com.v2.nhe.common.CLLog
import com.vi.nhe.cameralist.R
import com.vi.nhe.cameralist.devicelist.CameraItemView
import java.util.Locale
import java.util.TimeZone

/**
 * 相机列表中的门铃UI
 */
open class DoorbellViewHolder(view: View) : CameraItemViewHolder(view) {
    /**
     * Taken from javaClass.simpleName, so subclasses log under their own class name.
     */
    private val tag: String = javaClass.simpleName

    companion object{
        
    }
    override fun onBind(position: Int, data: ListItem) {
        super.onBind(position, data)

        val info = item.mCameraInfo

        //更新最后一次事件发生的时间
        updateLastEventTime()
        item = data as CameraListItem
        CLLog.d(tag, "camera name is " + info.name + " ,  private share : " + info.isPrivateShare + " , shareCount is : " + info.sharePersonCount)

        CLLog.i(tag, "isInQuietMode: " + info.isInQuietMode + " quietStartTime = " + info.quietStartTime + " quietEndTime = " + info.quietEndTime)

        // The quiet end time is formatted in the device's time zone, which is resolved from its
        // timeZone field and its isPrivarexDevice flag.
        if (info.isInQuietMode) {
            val content = String.format(Locale.getDefault(), context.getString(R.string.door_bell_quiet_time), SystemUtils.formateQuietEndTime(info.quietEndTime, TimeZone.getTimeZone(TimeZoneUtils2.getTimeZoneID(info.isPrivarexDevice, info.timeZone))))
            quietText.text = content
            quietText.visibility = View.VISIBLE
        } else {
            quietText.visibility = View.GONE
        }

        // The gauge is made visible up front and is hidden again only in the else branch, so a
        // recycled holder that had hidden it shows it again.
        batteryView.visibility = View.VISIBLE
        // A value of -1 hides every battery view. Any other value keeps the gauge, and the text
        // appears only for 0 or more. For example, -5 shows the gauge without text, while 80 shows
        // "80%".
        if (info.batteryPercent != -1) {
            if (null != batteryText) {
                if (info.batteryPercent >= 0) {
                    batteryText.text = "" + info.batteryPercent + "%"
                    batteryText.visibility = View.VISIBLE
                } else {
                    batteryText.visibility = View.GONE
                }
            }
          
            // The charging icon depends only on batteryStatus equal to 2. The low-battery
            // threshold is set on batteryView before the status and percent are passed to it.
            if (info.batteryStatus == 2) {
                chargingIcon.visibility = View.VISIBLE
            } else {
                chargingIcon.visibility = View.GONE
            }
            batteryView.setLowBatteryPercent(info.lowBatteryPercent)
            batteryView.setStatusAndPercent(info.batteryStatus, info.batteryPercent)
        } else {
            if (null != batteryText) {
                batteryText.visibility = View.GONE
            }
            batteryView.visibility = View.GONE
            chargingIcon.visibility = View.GONE
        }
    }

    /**
     * Rebinding the thumbnail also refreshes the last event time, without a full onBind.
     */
    override fun onBindThumb(position: Int, data: ListItem?) {
        super.onBindThumb(position, data)
        updateLastEventTime()
    }

    /**
     * 更新最后一次事件发生的时间
     */
    private fun updateLastEventTime() {
        val info = item.mCameraInfo
        // The label is hidden when there is no last event or when isBoyKeep() is true. Its text is
        // set only when an event exists, so a hidden label can keep older text.
        doorbellStartText.visibility = if (info.lastEventInfo != null && !AppBuildConfig.isBoyKeep()) View.VISIBLE else View.GONE

        info.lastEventInfo?.let {
            val stime = it.startTime
            // startTime is widened to Long and formatted in the camera's own time zone.
            doorbellStartText.text = SystemUtils.formatLastEventStartTime(context, stime.toLong(), info.getTimeZone(context))
        }

        CLLog.d(tag, "refreshTime")
    }

    /**
     * 更新人脸信息
     */
    override fun updateFaceView(info: CameraDevice?) {
        // One URL is built per person id, in the order of doorbellPersonIds, so index i in urls
        // matches index i in that list. A null device leaves every face view unchanged.
        val urls = ArrayList<String>()

        if (info != null) {
            for (doorbellPersonId in info.doorbellPersonIds) {
                val url = FaceManager.getInstance().getUrlByPersonId(info.srcId, doorbellPersonId)
                urls.add(url)
            }

            // The number of faces shown is capped by faceColumnCount. For example, 5 ids with
            // faceColumnCount 2 shows two slots.
            val finalCount = Math.min(faceColumnCount, urls.size)
            when (finalCount) {
                0 -> {
                    faceThumbnail.visibility = View.GONE
                    faceTag.visibility = View.GONE
                    faceThumbnail1.visibility = View.GONE
                    faceTag1.visibility = View.GONE
                    faceThumbnail2.visibility = View.GONE
                    faceTag2.visibility = View.GONE
                }
                1 -> {
                    faceThumbnail.visibility = View.VISIBLE
                    faceTag.visibility = View.VISIBLE
                    faceThumbnail1.visibility = View.GONE
                    faceTag1.visibility = View.GONE
                    faceThumbnail2.visibility = View.GONE
                    faceTag2.visibility = View.GONE
                }
                2 -> {
                    faceThumbnail.visibility = View.VISIBLE
                    faceTag.visibility = View.VISIBLE
                    faceThumbnail1.visibility = View.VISIBLE
                    faceTag1.visibility = View.VISIBLE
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
            }

            // Each visible slot loads its image. Its tag, shown above, is then kept only if that
            // person has a non-empty name.
            for (i in 0 until finalCount) {
                when (i) {
                    0 -> {
                        loadImage(faceThumbnail, urls[i])
                        faceTag.visibility = if (hasPersonName(info.doorbellPersonIds[i], info)) View.VISIBLE else View.GONE
                    }
                    1 -> {
                        loadImage(faceThumbnail1, urls[i])
                        faceTag1.visibility = if (hasPersonName(info.doorbellPersonIds[i], info)) View.VISIBLE else View.GONE
                    }
                    2 -> {
                        loadImage(faceThumbnail2, urls[i])
                        faceTag2.visibility = if (hasPersonName(info.doorbellPersonIds[i], info)) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the face list FaceManager holds for this srcId contains an entry
     * whose personId matches and whose personName is non-empty. A null device, a null list or no
     * match gives false.
     */
    private fun hasPersonName(personId: String, info: CameraDevice?): Boolean {
        if (info != null) {

            val faceListBySrcId = FaceManager.getInstance().getFaceListBySrcId(info.srcId)
            faceListBySrcId?.let {
                for (i in it.indices) {
                    val face = faceListBySrcId[i]
                    if (face.personId.equals(personId) && !TextUtils.isEmpty(face.personName)) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * 是否显示门铃人脸
     */
    override fun shouldShowFace(info: CameraDevice?): Boolean {
        // A null device counts as zero ids, so faces show only for a device that has ids and is
        // not a private share.
        val doorbellPersonIdCount = info?.doorbellPersonIds?.size ?: 0
        return doorbellPersonIdCount > 0 && info != null && !info.isPrivateShare
    }

    override fun getPlaceholderResId(): Int {
        return R.drawable.image_common_placeholder_doorbell
    }

    override fun updateItemWithCameraStatus(info: CameraDevice, hasOwnerPermission: Boolean, view: CameraItemView) {
        updateCameraStatus(info, hasOwnerPermission, view)
    }

    /**
     * 更新相机状态
     */
    protected open fun updateCameraStatus(info: CameraDevice, hasPermission: Boolean, presenter: CameraItemView) {
        // menuBar receives showUpdateInfo as a callback before the status is handled.
        menuBar.onCameraStatusUpdate(this::showUpdateInfo)
        when (info.cameraStatus) {
            CameraStatus.CLDeviceInfoStatusHasUpdate -> {
                presenter.setupView(info, hasPermission, showUpdateInfo())
                // With permission and deviceStatus 4, a pending update is shown as turned off. The
                // thumbnail is cleared to white instead of being loaded.
                if (hasPermission && 4 == info.deviceStatus) {
                    presenter.updateStatus(info, CameraStatus.CLDeviceInfoStatusTurnOff, false, hasPermission, info.isPrivateShare, showUpdateInfo())
                    thumbnail.setImageBitmap(null)
                    thumbnail.setBackgroundColor(context.resources.getColor(R.color.clr_white))
                } else {
                    loadThumbnail(thumbnail, info)
                }
            }
            // During download, install or an update-caused shutdown, the status view is set up and
            // the thumbnail still loads. Any other status only loads the thumbnail.
            CameraStatus.CLDeviceInfoStatusUpdateIsDowning, CameraStatus.CLDeviceInfoStatusUpdateInstalling, CameraStatus.CLDeviceInfoStatusOffByUpdate -> {
                presenter.setupView(info, hasPermission, showUpdateInfo())
                loadThumbnail(thumbnail, info)
            }
            else -> {
                loadThumbnail(thumbnail, info)
            }
        }
    }
}
