/*
 * Saves the camera's current pan/tilt as a new preset. It snapshots the live picture, stops
 * continuous PTZ movement, reads the position from the device and, on the main thread, puts a new
 * Point at the front of a copy of the model's position list. That list is stored in preferences
 * when the camera is in AP mode and sent with SettingApi otherwise. The snapshot is saved and
 * newPosition is published only after that store succeeds, while the progress flag is cleared as
 * soon as the main-thread block starts.
 */
package com.priberio.main.newlive

import android.graphics.Bitmap
import com.priberio.common.purchase.SaveSettingTask
import com.priberio.common.purchase.SettingApi
import com.priberio.common.util.GsonUtils2
import com.priberio.common.util.TimelineUtils
import app.camera2.PtzControlType
import com.bradevio.settings.bean.Point
import com.v2.nhe.CLXDeviceSession
import com.v2.nhe.common.CLLog
import com.v2.nhe.player.CLXPlayerController
import com.priberio.devicecomponents.CameraDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CapturePtzPositionJob(
        private val controller: CLXPlayerController,
        private val session: CLXDeviceSession,
        private val deviceId: String,
        private val model: LiveViewModel) {

    suspend operator fun invoke() {
        // The snapshot is taken before the stop command and the 100 ms pause, so it shows the
        // picture at the moment of the call.
        val bitmap = TimelineUtils.resize(controller.snapshot(false))
        session.cmdSession.setPtzPosition(deviceId, PtzControlType.CLXPTZTypeStopContinuos, -1, null)
        delay(100)
        val location = session.cmdSession.getPtzPosition(deviceId)
        withContext(Dispatchers.Main) {
            LiveDataUtils.setNewValue(model._showProgress, false)
            if (location != null) {
                CLLog.i(model.TAG, "location size = " + location.size + ", location = " + location.contentToString());
            } else {
                CLLog.i(model.TAG, "location is null");
            }
            // With a null result or fewer than two values, nothing is saved and newPosition is not
            // set; only the progress flag has been cleared.
            if (location != null && location.size >= 2) {
                val point = Point()
                point.pan = location[0]
                point.tilt = location[1]
                point.id = model.id
                //create temp list
                val newList = ArrayList<Point>()
                // positions must already hold a list, since the !! throws otherwise. The new point
                // goes to index 0, so the newest preset comes first.
                newList.addAll(model.positions.value!!)
                newList.add(0, point)
                val snap: Bitmap? = bitmap
                val camera = model.camerainfo.value as CameraDevice?
                if (camera != null && camera.isApMode) {
                    // AP mode: points are kept locally instead of on the server
                    model.preference.putString(deviceId + ".apPtzPoints", GsonUtils2.toJson(newList)).commit()
                    LiveDataUtils.setNewValue(model._showProgress, false)
                    TimelineUtils.saveBitmap(snap, TimelineUtils.getImagePath(deviceId, point.id.toInt()))
                    LiveDataUtils.setNewValue(model.newPosition, point)
                } else {
                    // For any code other than 0, no image is written and newPosition stays
                    // unchanged.
                    SettingApi.saveSettingByPath(deviceId, 10001, newList, object : SaveSettingTask.OnEndListener {
                        override fun onEnd(id: String?, what: Int, arg: Int, data: Any?, code: Int) {
                            LiveDataUtils.setNewValue(model._showProgress, false)
                            if (code == 0) {
                                TimelineUtils.saveBitmap(snap, TimelineUtils.getImagePath(deviceId, point.id.toInt()))
                                LiveDataUtils.setNewValue(model.newPosition, point)
                            }
                        }
                    })
                }
            }
        }
    }
}
