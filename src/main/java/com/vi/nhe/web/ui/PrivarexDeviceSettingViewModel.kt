/*
 * Serves requests from a camera's web settings page and answers each one through the matching
 * CameraWebBridge method. Remote operations (alarm voice set, rename, delete and upload, OS voice
 * list, camera IP, SD card format, info and status, wake-up) are launched with TaskLauncher. Each
 * kind keeps its Job in its own field, and a new request cancels the previous job of that kind
 * before launching. Their success and error handlers reply with the result or with "-1". Recording
 * and playback go through the shared CLXAudioFactory: startRecording sets recordingPath and
 * registers a recorder callback, endRecording installs stopListener and then stops the recorder,
 * and saveRecording uploads a cached recording and then registers it on the camera. saveSetting
 * parses a Profile and copies its general values onto the CameraInfo2 before refreshing the
 * DeviceComponents cache.
 */
package com.vi.nhe.web.ui

import android.app.Application
import app.common.BaseViewModel
import app.util.SerializerHelper
import app.web2.CameraWebBridge
import app.web2.MessageContext
import com.ts.fullrelayjni.SDCardInfo
import com.priberio.common.util.GsonUtils2
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimeZoneUtils2
import com.priberio.devicecomponents.DeviceComponents
import com.privarex.devicecomponents.model.CameraInfo2
import com.v2.allarex.player.CLXAudioFactory
import com.v2.allarex.player.CLXPlayerAudioCallback
import com.v2.allarex.player.CLXRecorderCallback
import com.v2.nhe.common.CLLog
import app.ui5.DateUtils
import com.bradevio.settings.bean.Profile
import com.bradevio.allarex.model.SdcardStatusInfo
import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.privarex.ext.isSupportWakeUpType
import com.vi.nhe.privarex.task.WakeUpCameraTask
import com.vi.nhe.privarex.util.TaskLauncher
import com.vi.nhe.web.task.AddAlarmVoiceTask
import com.vi.nhe.web.task.PrivarexUploadVoiceTask
import com.vi.nhe.web.task.DeleteAlarmVoiceTask
import com.vi.nhe.web.task.FormatSdCardTask
import com.vi.nhe.web.task.GetCameraIpTask
import com.vi.nhe.web.task.GetOsVoiceListTask
import com.vi.nhe.web.task.GetSdCardInfoTask
import com.vi.nhe.web.task.GetSdCardStatusTask
import com.vi.nhe.web.task.RenameAlarmVoiceTask
import com.vi.nhe.web.task.SetAlarmVoiceTask
import config.AppConfig
import file.media.FileManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds per-screen recording state and one Job per remote operation, so it must outlive the calls
 * it starts. For example, the recorder callback set up in startRecording fires after endRecording
 * returns.
 */
class PrivarexDeviceSettingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Receives the path of a finished recording. endRecording installs one, and the recorder
     * callback from startRecording invokes it once and then clears it.
     */
    interface OnStopListener {
        fun onStop(filePath: String)
    }

    companion object {
        private const val TAG = "PrivarexDeviceSetting"
    }

    /**
     * The order matters. The first entry is the fallback in matchVoiceFormat and tryRecording. In
     * tryRecording's loops the last entry that matches wins.
     */
    private val voiceFormats: Array<String> = arrayOf(
        CLXAudioFactory.RECORD_TYPE_G711A,
        CLXAudioFactory.RECORD_TYPE_G711U,
        CLXAudioFactory.RECORD_TYPE_PCM,
        CLXAudioFactory.RECORD_TYPE_G726,
    )

    /**
     * Set only by endRecording and reset to null after each recorder stop, so a stop with no
     * endRecording before it sends nothing to the page.
     */
    private var stopListener: OnStopListener? = null
    /**
     * Final location of the recording, built in startRecording from the cache dir, a timestamp and
     * the requested format. Stays null until startRecording has run, and moveRecordingFile reads
     * it.
     */
    private var recordingPath: String? = null

    /**
     * Each Job field keeps only the latest launch of its operation. The public method cancels the
     * stored job before storing the new one, so repeated requests of one kind replace each other.
     */
    private var changeVoiceJob: Job? = null
    private var deleteRecordingJob: Job? = null
    private var renameRecordingJob: Job? = null
    private var uploadVoiceJob: Job? = null
    private var osVoiceListJob: Job? = null
    private var wakeUpJob: Job? = null
    private var cameraIpJob: Job? = null
    private var sdCardFormatJob: Job? = null
    private var sdCardInfoJob: Job? = null
    private var sdCardStatusJob: Job? = null

    /**
     * Produces 14 digits (4 for the year, then 2 each for month, day, hour, minute and second) in
     * the device locale. startRecording uses them as the file stem.
     */
    private fun getTimestamp(): String {
        val sdfDate = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        val now = Date()
        return sdfDate.format(now)
    }

    /**
     * Strips only the last extension, and only when a dot exists and is not the final character.
     * "a.b.wav" gives "a.b", "voice." stays "voice.", and ".x" gives "". Empty input comes back
     * unchanged.
     */
    private fun getFileNameNoExtension(filename: String): String {
        val strFile: String = filename
        var hasExt = strFile.isNotEmpty()

        if (hasExt) {
            var extStart = strFile.lastIndexOf('.')
            if (-1 < extStart && extStart < strFile.length - 1) {
                return strFile.substring(0, extStart)
            }
        }
        return strFile
    }

    /**
     * Wraps the task's array under "voiceList". The same map is logged as JSON and sent to the
     * page.
     */
    private fun onOSVoiceListSuccess(protocolMethods: CameraWebBridge, voiceList: JSONArray) {
        val data = HashMap<String, Any>()
        data["voiceList"] = voiceList
        CLLog.d(TAG, "GetOSVoiceList success: ${GsonUtils2.toJson(data)}")
        try {
            protocolMethods.getOSVoiceList(data)
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send OSVoiceList: ${GsonUtils2.toJson(data)}", ex)
        }
    }

    /**
     * On failure the page still gets a reply, but it is an empty map with no "voiceList" key.
     */
    private fun onOSVoiceListError(protocolMethods: CameraWebBridge, ex: Throwable) {
        CLLog.e(TAG, "GetOSVoiceList failed: ", ex)
        try {
            protocolMethods.getOSVoiceList(HashMap())
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send OSVoiceList", ex)
        }
    }

    /**
     * Returns the first entry whose text contains the argument, ignoring case. An empty argument
     * matches the first entry at once. A null argument becomes the text "null" through toString. A
     * value that no entry contains falls back to the first entry.
     */
    private fun matchVoiceFormat(currentFormat: String?): String {
        for (format in voiceFormats) {
            if (format.contains(currentFormat.toString(), true)) {
                return format
            }
        }
        return voiceFormats.first()
    }

    /**
     * Maps switch names to codes, ignoring case: Off=0, On=1, Auto=2, OffBySchedule=3,
     * OffByManual=4, OffByUpdate=5. For example "auto" gives 2. Null, blank or unknown text gives
     * -1.
     */
    private fun parseSwitchState(state: String?): Int {
        var result = -1
        if (!state.isNullOrBlank()) {
            if (state.equals("Off", true)) {
                result = 0
            } else if (state.equals("On", true)) {
                result = 1
            } else if (state.equals("Auto", true)) {
                result = 2
            } else if (state.equals("OffBySchedule", true)) {
                result = 3
            } else if (state.equals("OffByManual", true)) {
                result = 4
            } else if (state.equals("OffByUpdate", true)) {
                result = 5
            }
        }
        return result
    }

    /**
     * Returns the nested "voice" object. It returns null when data is null or when "voice" is
     * missing or is not an object.
     */
    private fun getVoiceObject(data: JSONObject?): JSONObject? {
        return data?.optJSONObject("voice")
    }

    /**
     * Compares canonical paths, which resolves ".." segments and links. The separator is appended
     * to the base, so the directory itself and a sibling such as "<dir>2" do not count as inside.
     * Any exception during resolution gives false. By default dir is the FileManager cache dir.
     */
    private fun isInCacheDir(file: File, dir: String = FileManager.getInstance(getApplication<Application>()).cacheDir): Boolean {
        return runCatching {
            val base = File(dir).canonicalFile
            file.canonicalFile.path.startsWith(base.path + File.separator)
        }.getOrDefault(false)
    }

    /**
     * Renames the finished file to recordingPath. If the rename fails, it returns the original
     * file so the reply still names a path. startRecording must have set recordingPath before this
     * runs.
     */
    private fun moveRecordingFile(filePath: String): File {
        val source = File(filePath)
        val dest = File(recordingPath)
        if (source.renameTo(dest)) {
            return dest
        }
        return source
    }

    /**
     * Sends the task's integer result to the page as text. data is used only in the log lines.
     */
    private fun onRenameRecordingSuccess(data: JSONObject, protocolMethods: CameraWebBridge, result: Int) {
        CLLog.d(TAG, "renameRecording: $data")
        try {
            protocolMethods.renameRecording(result.toString())
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send renameRecording: $data", ex)
        }
    }

    /**
     * Any task failure is reported as "-1".
     */
    private fun onRenameRecordingError(protocolMethods: CameraWebBridge, data: JSONObject, error: Throwable) {
        CLLog.e(TAG, "renameRecording error: ", error)
        try {
            protocolMethods.renameRecording("-1")
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send renameRecording: $data", ex)
        }
    }

    /**
     * Runs the second half of saveRecording. The upload task's returned JSON is passed to
     * AddAlarmVoiceTask on the IO dispatcher, and the reply goes out on Main: "0" only when that
     * task returns 0. This launch uses a fresh scope and is kept in no Job field, so a later
     * saveRecording does not cancel it.
     */
    private fun onUploadVoiceSuccess(cameraInfo: CameraInfo2, protocolMethods: CameraWebBridge, data: JSONObject) {
        CLLog.d(TAG, "Upload Voice success: $data")
        CoroutineScope(Dispatchers.IO).launch {
            val result = AddAlarmVoiceTask(cameraInfo, data).execute()
            withContext(Dispatchers.Main) {
                CLLog.d(TAG, "SaveRecording: $result")
                try {
                    protocolMethods.saveRecording(if (result == 0) "0" else "-1")
                } catch (ex: Exception) {
                    CLLog.e(TAG, "Can not send saveRecording: $result", ex)
                }
            }
        }
    }

    /**
     * Reports "-1" when the upload step fails, before AddAlarmVoiceTask is ever started.
     */
    private fun onSaveRecordingError(protocolMethods: CameraWebBridge, error: Throwable) {
        CLLog.e(TAG, "Can not saveRecording: ", error)
        try {
            protocolMethods.saveRecording("-1")
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send saveRecording: ", ex)
        }
    }

    /**
     * The format task's integer result is passed to the page as text, unchanged.
     */
    private fun onSdCardFormatSuccess(protocolMethods: CameraWebBridge, result: Int) {
        CLLog.d(TAG, "sdCard_Format success: $result")
        try {
            protocolMethods.sdCardFormat(result.toString())
        } catch (ex: Exception) {
            CLLog.d(TAG, "Can not send sdCard_Format: $result", ex)
        }
    }

    /**
     * Failure is reported as "-1".
     */
    private fun onSdCardFormatError(protocolMethods: CameraWebBridge, error: Throwable) {
        CLLog.e(TAG, "sdCard_Format error: ", error)
        try {
            protocolMethods.sdCardFormat("-1")
        } catch (ex: Exception) {
            CLLog.d(TAG, "Can not send sdCard_Format: ", ex)
        }
    }

    /**
     * The leading "0" marks success. The four fields follow as strings in the order status,
     * format, otherDocumentsFlag, storageStatus.
     */
    private fun onSdCardInfoSuccess(protocolMethods: CameraWebBridge, result: SdcardStatusInfo) {
        CLLog.d(TAG, "Get sdCardInfo success: ${GsonUtils2.toJson(result)}")
        try {
            protocolMethods.sdCardInfo("0",
                result.status.toString(),
                result.format.toString(),
                result.otherDocumentsFlag.toString(),
                result.storageStatus.toString())
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send sd card info: ${GsonUtils2.toJson(result)}", ex)
        }
    }

    /**
     * Failure sends "-1" with null for all four fields.
     */
    private fun onSdCardInfoError(protocolMethods: CameraWebBridge, error: Throwable) {
        CLLog.e(TAG, "Get sdCardInfo error: ", error)
        try {
            protocolMethods.sdCardInfo("-1", null, null, null, null)
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send sd card info: ", ex)
        }
    }

    /**
     * Sizes are sent as strings. The writing flag is sent as a boolean.
     */
    private fun onSdCardStatusSuccess(protocolMethods: CameraWebBridge, result: SDCardInfo.SDCardUsage) {
        CLLog.d(TAG, "Get sdCardStatus success: ${GsonUtils2.toJson(result)}")
        try {
            protocolMethods.sdCardStatus("0", result.freesize.toString(), result.totalsize.toString(), result.iswriting)
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send sd card status: ${GsonUtils2.toJson(result)}", ex)
        }
    }

    /**
     * Failure sends "-1", null sizes and false for the writing flag.
     */
    private fun onSdCardStatusError(protocolMethods: CameraWebBridge, error: Throwable) {
        CLLog.e(TAG, "Get sdCardStatus error: ", error)
        try {
            protocolMethods.sdCardStatus("-1", null, null, false)
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send sd card status: ", ex)
        }
    }

    /**
     * 保存 Profile 更改, 并保存到本地缓存
     */
    private fun applyProfileToCamera(cameraInfo: CameraInfo2, profile: Profile?) {
        // Only values present in the new profile are written. Missing values leave the camera
        // unchanged, with the status field as the one exception.
        CLLog.d(TAG, "UpdateDeviceComponentCameraInfo: ${cameraInfo.name} save $profile")
        // If profile or its general section is null, nothing is changed and the cache is not
        // refreshed.
        profile?.general?.let { general ->
            cameraInfo.timeZone?.let { timeZone ->
                if (!timeZone.equals(general.timeZone?.value, true)) {
                    // The profile's zone value is converted with getTimeZoneID and pushed to
                    // DateUtils. When AppConfig supports time zones, a display name is also
                    // passed. This block runs only when the camera already has a zone that
                    // differs, ignoring case, from the new one.
                    val sources = general.timeZone.value
                    if (AppConfig.isSupportTimeZone()) {
                        DateUtils.setTimeZone(
                            TimeZone.getTimeZone(TimeZoneUtils2.getTimeZoneID(true, sources)),
                            TimeZoneUtils2.getZoneName(
                                AppConfig.getApplication(),
                                true,
                                TimeZoneUtils2.getTimeZoneID(true, sources)
                            ),
                            SystemUtils.is24HourFormat(AppConfig.getApplication())
                        )
                    } else {
                        DateUtils.setTimeZone(
                            TimeZone.getTimeZone(TimeZoneUtils2.getTimeZoneID(true, sources)),
                            SystemUtils.is24HourFormat(AppConfig.getApplication())
                        )
                    }
                    // The camera's zone is stored only after DateUtils has been updated.
                    cameraInfo.timeZone = sources
                }
            }
            // Each assignment below is wrapped in runCatching, so a value that fails to parse (for
            // example "abc" where toInt is used) is skipped and the remaining fields are still
            // applied.
            general.title?.value?.let { value ->
                runCatching {
                    cameraInfo.name = value
                }
            }
            general.viewTimeline?.value?.let { value ->
                runCatching {
                    cameraInfo.playRecordMode = value.toInt()
                }
            }

            // Runs even when status is missing. parseSwitchState(null) returns -1, so a profile
            // without status sets deviceStatus to -1.
            runCatching {
                val stateValue = parseSwitchState(general.status?.value)
                cameraInfo.deviceStatus = stateValue
            }

            general.playIdle?.value?.let { value ->
                runCatching {
                    cameraInfo.playIdle = value.toInt()
                }
            }

            general.gunBallDetection?.value?.let { value ->
                runCatching {
                    // Only "On", ignoring case, gives true. Every other value turns detection off.
                    cameraInfo.detectionOn = value.equals("On", true)
                }
            }
            general.timeWatermark?.value?.let { value ->
                runCatching {
                    cameraInfo.timeWatermarkStatus = value
                }
            }

            // Non-numeric text is dropped by toIntOrNull before the assignment.
            general.lightControl?.value?.let { value ->
                value.toIntOrNull()?.let { lightValue ->
                    runCatching {
                        cameraInfo.lightControlValue = lightValue
                    }
                }
            }
            general.drivingRecorderOSDSwitch?.value?.let { value ->
                runCatching {
                    // Compares exactly with lowercase "on", so "On" gives false here. The
                    // case-insensitive comparisons for the same field further down run later and
                    // decide the final value.
                    cameraInfo.setDrivingRecorderOSDSwitch("on" == value)
                }
            }
            general.autoTracking?.value?.let { value ->
                runCatching {
                    // Writes into the camera's own settingProfile, and only when that nested bean
                    // already exists. Otherwise it does nothing.
                    cameraInfo.settingProfile?.general?.autoTracking?.value = value
                }
            }
            general.fullColorNightVisionModel?.value?.let { value ->
                runCatching {
                    cameraInfo.setFullColorNightVisionModel(value.toInt())
                }
            }

            // This block is not wrapped in runCatching. A non-numeric value throws out of the
            // method, which skips every later field and the cache refresh, and saveSetting only
            // logs the exception. When both values are present, this one overrides the full-colour
            // model set just above.
            general.getNightVisionModel2()?.getValue()?.let { value ->
                cameraInfo.setFullColorNightVisionModel(value.toInt())
            }

            // Keeps the camera field and the settingProfile bean in step with the same parsed
            // integer.
            general.dvcPerfmode?.value?.let { value ->
                runCatching {
                    value.toInt().let {
                        cameraInfo.dvcPerfmode = it
                        cameraInfo.settingProfile?.general?.dvc_perfmode?.let { bean ->
                            bean.value = it
                        }
                    }
                }
            }
            general.nightVision?.value?.let { value ->
                runCatching {
                    cameraInfo.settingProfile?.general?.nightVision?.let { bean ->
                        bean.value = value
                    }
                }
            }
            general.nightVision?.value?.let { value ->
                runCatching {
                    cameraInfo.settingProfile?.general?.nightVision?.let { bean ->
                        bean.value = value
                    }
                }
            }
            general.peopleDetectionCam?.value?.let { value ->
                runCatching {
                    cameraInfo.settingProfile?.general?.peopleDetectionCam?.let { bean ->
                        bean.value = value
                    }
                }
            }
            general.motionDetectStatus?.value?.let { value ->
                runCatching {
                    cameraInfo.settingProfile?.general?.motionDetectStatus?.let { bean ->
                        bean.value = value
                    }
                }
            }
            general.drivingRecorderOSDSwitch?.value?.let { value ->
                runCatching {
                    cameraInfo.setDrivingRecorderOSDSwitch("On".equals(value, true))
                }
            }
            general.drivingRecorderOSDSwitch?.value?.let { value ->
                runCatching {
                    cameraInfo.setDrivingRecorderOSDSwitch("On".equals(value, true))
                }
            }

            // The value object is stored as given, without any parsing.
            general.dvcTempHumi?.value?.let { obj ->
                runCatching {
                    cameraInfo.settingProfile?.general?.dvc_tempHumi?.let { bean ->
                        bean.value = obj
                    }
                }
            }
            // The threshold fields that follow are parsed as float. For example "25.5" becomes
            // 25.5f, and text that fails to parse is skipped.
            general.dvcTempType?.value?.let { obj ->
                runCatching {
                    cameraInfo.setDvcTempType(obj.toInt())
                }
            }
            general.dvcLowHumi?.value?.let { obj ->
                runCatching {
                    cameraInfo.setDvcLowHumi(obj.toFloat())
                }
            }
            general.dvcHighHumi?.value?.let { obj ->
                runCatching {
                    cameraInfo.setDvcHighHumi(obj.toFloat())
                }
            }
            general.dvcLowTemp?.value?.let { obj ->
                runCatching {
                    cameraInfo.setDvcLowTemp(obj.toFloat())
                }
            }
            general.dvcHighTemp?.value?.let { obj ->
                runCatching {
                    cameraInfo.setDvcHighTemp(obj.toFloat())
                }
            }
            general.dvcSiren?.value?.let { obj ->
                runCatching {
                    cameraInfo.settingProfile?.general?.dvc_siren?.let { bean ->
                        bean.value = obj
                    }
                }
            }

            // Parsed to Int before it is stored in the bean, so a non-numeric colour leaves the
            // bean unchanged.
            general.dvcColor?.value?.let { value ->
                runCatching {
                    value.toInt().let { obj ->
                        cameraInfo.settingProfile?.general?.dvc_color?.let { bean ->
                            bean.value = obj
                        }
                    }
                }
            }
            general.dvcFWDTC?.value?.let { value ->
                runCatching {
                    cameraInfo.settingProfile?.general?.dvc_fwdtc?.let { bean ->
                        bean.value = value
                    }
                }
            }
            general.dvcTempDTC?.value?.let { value ->
                runCatching {
                    cameraInfo.settingProfile?.general?.dvc_tempdtc?.let { bean ->
                        bean.value = value
                    }
                }
            }
            general.dvcFlatfcrec?.value?.let { value ->
                runCatching {
                    value.toInt().let { obj ->
                        cameraInfo.settingProfile?.general?.dvc_flatfcrec?.let { bean ->
                            bean.value = obj
                        }
                    }
                }
            }
            general.dvcRemoteCTL?.value?.let { value ->
                runCatching {
                    cameraInfo.settingProfile?.general?.dvc_remotectl?.let { bean ->
                        bean.value = value
                    }
                }
            }
            general.dvcGbName?.value?.let { value ->
                runCatching {
                    cameraInfo.settingProfile?.general?.dvc_gb_name?.let { bean ->
                        bean.value = value
                    }
                }
            }

            CLLog.d(TAG, "UpdateDeviceComponentCameraInfo: finish, updateCameraInfo to cache")
            // Refreshes the cached entry for this srcId only after all fields above have been
            // applied.
            DeviceComponents.getInstance().updateCameraInfo(cameraInfo.srcId)
        }
    }

    /**
     * Non-low-power cameras can always be set. Low-power ones must be online, or either online or
     * asleep when they support a wake-up type. A null camera gives false. For example, a low-power
     * camera that is offline and asleep gives true only when it has wake-up support.
     */
    fun canSetting(cameraInfo: CameraInfo2?, protocolMethods: CameraWebBridge) {
        var canSetting = false
        cameraInfo?.let { camera ->
            if (camera.isLowPower) {
                canSetting = if (!camera.isSupportWakeUpType()) {
                    camera.isOnline
                } else {
                    (camera.isOnline || camera.isSleepOn)
                }
            } else {
                canSetting = true
            }
        }

        CLLog.d(TAG, "canSetting: $canSetting")
        try {
            protocolMethods.canSetting(canSetting)
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send canSetting: ", ex)
        }
    }

    /**
     * Builds {name, id} from the request, defaulting each to an empty string. With null data
     * nothing is launched and the page gets no reply.
     */
    fun changeVoice(cameraInfo: CameraInfo2, protocolMethods: CameraWebBridge, data: JSONObject?) {
        CLLog.d(TAG, "Execute changeVoice")

        data?.let { d ->
            val jsonObject = JSONObject()
            try {
                jsonObject.put("name", d.optString("name", ""))
                jsonObject.put("id", d.optString("id", ""))
            } catch (ex: Exception) {
                CLLog.e(TAG, "Can not put data to jsonObject: ", ex)
            }

            changeVoiceJob?.cancel()
            changeVoiceJob = TaskLauncher.launch(
                SetAlarmVoiceTask(cameraInfo, jsonObject),
                { result ->  onChangeVoiceSuccess(protocolMethods, result) },
                { error ->  onChangeVoiceError(protocolMethods, error) }
            )
        }
    }

    /**
     * The task's integer result is sent as text, unchanged.
     */
    private fun onChangeVoiceSuccess(protocolMethods: CameraWebBridge, result: Int) {
        CLLog.d(TAG, "changeVoice: $result")
        try {
            protocolMethods.changeVoice(result.toString())
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send changeVoice: $result", ex)
        }
    }

    /**
     * Failure is reported as "-1".
     */
    private fun onChangeVoiceError(protocolMethods: CameraWebBridge, error: Throwable) {
        CLLog.e(TAG, "Can not changeVoice: ", error)
        try {
            protocolMethods.changeVoice("-1")
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send changeVoice: ", ex)
        }
    }


    /**
     * Asks DeviceComponents to refresh the device list from the server. The page gets no reply.
     */
    fun deleteDevice() {
        CLLog.d(TAG, "Execute dvWeakUpStatus")
        DeviceComponents.getInstance().requestUpdatedDevices(DeviceComponents.UpdateType.TYPE_SERVER, "", 0)
    }

    /**
     * Stops any preview playback first. A request with a fileId deletes the voice on the camera
     * side through DeleteAlarmVoiceTask. Without one, only a local file is removed, and only if it
     * is a regular file that exists inside the FileManager cache dir. That replies "0" on success
     * and "-1" otherwise. Null data gives no reply.
     */
    fun deleteRecording(cameraInfo: CameraInfo2, protocolMethods: CameraWebBridge, data: JSONObject?) {
        CLLog.d(TAG, "Execute deleteRecording")
        endTryRecording()

        data?.let { d ->
            val voice = getVoiceObject(d)
            val fileName = voice?.optString("fileName")
            val filePath = voice?.optString("filePath")
            val fileId = voice?.optString("fileId")
            if (!fileId.isNullOrBlank()) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("name", fileName )
                    jsonObject.put("id", fileId )
                } catch (ex: Exception) {
                    CLLog.e(TAG, "Can not put data for deleteRecording: ", ex)
                }

                deleteRecordingJob?.cancel()
                deleteRecordingJob = TaskLauncher.launch(
                    DeleteAlarmVoiceTask(cameraInfo, jsonObject),
                    { result ->  onDeleteRecordingSuccess(protocolMethods, result) },
                    { error ->  onDeleteRecordingError(protocolMethods, error) }
                )
            } else {
                // True when a path was given. A missing or empty path answers "-1" without
                // touching the disk.
                val cacheDirectory = !filePath.isNullOrEmpty()
                val localResult = if (cacheDirectory) {
                    val fileToDelete = File(filePath!!)
                    if (isInCacheDir(fileToDelete) && fileToDelete.exists() && fileToDelete.isFile) {
                        if (fileToDelete.delete()) {
                            "0"
                        } else {
                            "-1"
                        }
                    } else {
                        "-1"
                    }
                } else {
                    "-1"
                }
                try {
                    protocolMethods.deleteRecording(localResult)
                } catch (ex: Exception) {
                    CLLog.e(TAG, "Can not send deleteRecording: $localResult", ex)
                }
            }
        }
    }

    /**
     * Collapses every nonzero task result to "-1".
     */
    private fun onDeleteRecordingSuccess(protocolMethods: CameraWebBridge, result: Int) {
        CLLog.d(TAG, "deleteRecording: $result")
        val localResult = if (result == 0) "0" else "-1"
        try {
            protocolMethods.deleteRecording(localResult)
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send deleteRecording: $result", ex)
        }
    }

    private fun onDeleteRecordingError(protocolMethods: CameraWebBridge, error: Throwable) {
        CLLog.e(TAG, "Can not deleteRecording: ", error)
        try {
            protocolMethods.deleteRecording("-1")
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send deleteRecording: ", ex)
        }
    }

    /**
     * The mapping is inverted relative to the flag: a sleeping camera reports "0" and an awake one
     * reports "1".
     */
    fun dvWeakUpStatus(cameraInfo: CameraInfo2, protocolMethods: CameraWebBridge) {
        CLLog.d(TAG, "Execute dvWeakUpStatus")
        val status = if (getSleepOn(cameraInfo)) "0" else "1"
        try {
            protocolMethods.getDvWeakUpStatus(status)
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send getDvWeakUpStatus: ", ex)
        }
    }

    /**
     * The listener must be installed before stopRecord, because the recorder callback registered
     * in startRecording looks it up when the stop completes. The reply's empty fileId marks a
     * local-only recording, which deleteRecording and tryRecording use to pick their local path.
     */
    fun endRecording(protocolMethods: CameraWebBridge) {
        CLLog.d(TAG, "Execute endRecording")
        stopListener = object : OnStopListener {
            override fun onStop(filePath: String) {
                // The page receives the path after the move, or the original path if the rename
                // failed.
                val file = moveRecordingFile(filePath)
                val jsonObject = HashMap<String, Any>()
                jsonObject["fileName"] = getFileNameNoExtension(file.name)
                jsonObject["fileId"] = ""
                jsonObject["filePath"] = file.absolutePath
                try {
                    protocolMethods.endRecording(jsonObject)
                } catch (ex: Exception) {
                    CLLog.e(TAG, "Can not send endRecording: ${GsonUtils2.toJson(jsonObject)}", ex)
                }
            }
        }
        CLXAudioFactory.getInstance().stopRecord()
    }

    /**
     * Stops only when something is playing, so calling it while idle does nothing.
     */
    fun endTryRecording() {
        CLLog.d(TAG, "Execute endTryRecording")
        if (CLXAudioFactory.getInstance().isPlaying) {
            CLXAudioFactory.getInstance().stopPlay()
        }
    }

    /**
     * A failure is only logged, and the page receives no getCameraIP reply.
     */
    fun getCameraIP(cameraInfo: CameraInfo2, protocolMethods: CameraWebBridge) {
        CLLog.d(TAG, "Execute getCameraIP")
        cameraIpJob?.cancel()
        cameraIpJob = TaskLauncher.launch(
            GetCameraIpTask(cameraInfo),
            { onGetCameraIpSuccess(protocolMethods, it) },
            { onGetCameraIpError(it) }
        )
    }

    private fun onGetCameraIpSuccess(protocolMethods: CameraWebBridge, result: String) {
        CLLog.d(TAG, "getCameraIP: $result")
        try {
            protocolMethods.getCameraIP(result)
        } catch (ex: Exception) {
            CLLog.d(TAG, "Can not send getCameraIP: $result", ex)
        }
    }

    private fun onGetCameraIpError(error: Throwable) {
        CLLog.e(TAG, "Can not get camera ip: ", error)
    }

    fun getOSVoiceList(cameraInfo: CameraInfo2, protocolMethods: CameraWebBridge) {
        CLLog.d(TAG, "Execute getOSVoiceList")
        osVoiceListJob?.cancel()
        osVoiceListJob = TaskLauncher.launch(
            GetOsVoiceListTask(cameraInfo),
            { onOSVoiceListSuccess(protocolMethods, it) },
            { onOSVoiceListError(protocolMethods, it) }
        )
    }

    /**
     * Reads the cached camera for this srcId, not the object passed in. It reports true when that
     * camera is online or in doorbell sleep. An unknown srcId gives false. The second argument
     * sent is always "0".
     */
    fun getOnLine(cameraInfo: CameraInfo2, protocolMethods: CameraWebBridge) {
        CLLog.d(TAG, "Execute getOnLine")
        val cameraInfoBySrcId = DeviceComponents.getInstance().getCameraInfoBySrcId(cameraInfo.srcId)
        val result = if ((cameraInfoBySrcId?.isOnline() == true || cameraInfoBySrcId?.isDoorbellSleepOn() == true)) {
            true
        } else {
            false
        }
        CLLog.d(TAG, "getOnLine: $result")

        try {
            protocolMethods.getOnLine(result, "0")
        } catch (ex: Exception) {
            CLLog.d(TAG, "Can not send getOnLine: $result", ex)
        }
    }

    fun getSleepOn(cameraInfo: CameraInfo2, protocolMethods: CameraWebBridge) {
        val result = getSleepOn(cameraInfo)
        CLLog.d(TAG, "getSleepOn: $result")
        try {
            protocolMethods.getSleepOn(result, "0")
        } catch (ex: Exception) {
            CLLog.d(TAG, "Can not send getSleepOn: $result", ex)
        }
    }

    /**
     * Uses the cached entry by srcId. A missing entry gives false.
     */
    fun getSleepOn(cameraInfo: CameraInfo2): Boolean {
        val cameraInfoBySrcId = DeviceComponents.getInstance().getCameraInfoBySrcId(cameraInfo.srcId)
        val result = cameraInfoBySrcId?.isDoorbellSleepOn == true
        return result
    }

    @Throws(JSONException::class)
    fun getThirdPartyStatus(protocolMethods: CameraWebBridge) {
        // Always reports both third-party flags as false.
        val data = JSONObject()
        data.put("wechatAccount", false)
        data.put("officialAccountStatus", false)

        try {
            protocolMethods.getThirdPartyStatus(data)
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send getThirdPartyStatus: ", ex)
        }
    }

    /**
     * Both newFileName and fileId must be non-blank. optString returns "" for a missing key, so an
     * absent value also yields "-1". These "-1" replies are sent outside any try block.
     */
    fun renameRecording(cameraInfo: CameraInfo2, protocolMethods: CameraWebBridge, data: JSONObject?) {
        CLLog.d(TAG, "Execute renameRecording")
        data?.let { d ->
            val newFileName = d.optString("newFileName")
            val fileId = d.optString("fileId")
            if (newFileName.isNullOrBlank() || fileId.isNullOrBlank()) {
                protocolMethods.renameRecording("-1")
                CLLog.e(TAG, "Can not renameRecording: newFileName: $newFileName fileId: $fileId")
            } else {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("name", newFileName)
                    jsonObject.put("id", fileId)
                } catch (ex: Exception) {
                    CLLog.e(TAG, "Can not put data for renameRecording: ", ex)
                    try {
                        protocolMethods.renameRecording("-1")
                    } catch (ex: Exception) {
                        CLLog.e(TAG, "Can not send renameRecording: ", ex)
                    }
                    return
                }

                // The JSON is kept so the success and error handlers can log it.
                renameRecordingJob?.cancel()
                renameRecordingJob = TaskLauncher.launch(
                    RenameAlarmVoiceTask(cameraInfo, jsonObject),
                    { result ->  onRenameRecordingSuccess(jsonObject, protocolMethods, result) },
                    { error ->  onRenameRecordingError(protocolMethods, jsonObject, error) }
                )
            }
        } ?: run {
            // A null request is answered with "-1".
            protocolMethods.renameRecording("-1")
            CLLog.e(TAG, "Can not renameRecording: data is null")
        }
    }

    /**
     * Stops any preview playback, then uploads a recording that lies inside a cache dir. The page
     * is answered only after both the upload and the AddAlarmVoiceTask registration in
     * onUploadVoiceSuccess have finished. A missing filePath returns without any reply.
     */
    fun saveRecording(cameraInfo: CameraInfo2, protocolMethods: CameraWebBridge, data: JSONObject?) {
        CLLog.d(TAG, "Execute saveRecording")
        endTryRecording()

        val voice = getVoiceObject(data)
        val filePath = voice?.optString("filePath")

        if (filePath.isNullOrEmpty()) {
            return
        }

        val file = File(filePath)
        // The recording may lie in either the external or the internal app cache.
        if (!isInCacheDir(file) && !isInCacheDir(file, getApplication<Application>().cacheDir.path)) {
            try {
                protocolMethods.saveRecording("-1")
            } catch (ex: Exception) {
                CLLog.e(TAG, "Can not send saveRecording: ", ex)
            }
            return
        }
        // voice cannot be null here, because filePath was read from it and is non-empty.
        val fileName = voice!!.optString("fileName")

        CLLog.d(TAG, "Execute UploadVoice")
        uploadVoiceJob?.cancel()
        // The task receives the display name from the request, the file's name without its
        // extension, and the file itself.
        val fileNameWithoutExtension = getFileNameNoExtension(file.name)
        uploadVoiceJob = TaskLauncher.launch(
            PrivarexUploadVoiceTask(cameraInfo, fileName, fileNameWithoutExtension, file),
            { onUploadVoiceSuccess(cameraInfo, protocolMethods, it) },
            { onSaveRecordingError(protocolMethods, it) }
        )
    }

    /**
     * subData must be JSON whose "xml" key holds a serialized Profile. Any parse or apply
     * exception is only logged, and no reply goes back to the page.
     */
    fun saveSetting(cameraInfo: CameraInfo2, protocolData: MessageContext) {
        try {
            val json = JSONObject(protocolData.subData)
            CLLog.d(TAG, "save setting: $json")
            val newProfile = SerializerHelper.getInstance().deserialize(Profile::class.java, json.optString("xml"))
            applyProfileToCamera(cameraInfo, newProfile)
        } catch (ex : Exception) {
            CLLog.e(TAG, "Execute saveSetting", ex)
        }
    }

    /**
     * The result reaches the page through onSdCardFormatSuccess or onSdCardFormatError.
     */
    fun sdCardFormat(cameraInfo: CameraInfo2, protocolMethods: CameraWebBridge) {
        CLLog.d(TAG, "Execute sdCardFormat")
        sdCardFormatJob?.cancel()
        sdCardFormatJob = TaskLauncher.launch(
            FormatSdCardTask(cameraInfo),
            { onSdCardFormatSuccess(protocolMethods, it) },
            { onSdCardFormatError(protocolMethods, it) }
        )
    }

    /**
     * Replies through onSdCardInfoSuccess or onSdCardInfoError.
     */
    fun sdCardInfo(cameraInfo: CameraInfo2, protocolMethods: CameraWebBridge) {
        CLLog.d(TAG, "Execute sdCardInfo")
        sdCardInfoJob?.cancel()
        sdCardInfoJob = TaskLauncher.launch(
            GetSdCardInfoTask(cameraInfo),
            { onSdCardInfoSuccess(protocolMethods, it) },
            { onSdCardInfoError(protocolMethods, it) }
        )
    }

    /**
     * Replies through onSdCardStatusSuccess or onSdCardStatusError.
     */
    fun sdCardStatus(cameraInfo: CameraInfo2, protocolMethods: CameraWebBridge) {
        CLLog.d(TAG, "Execute sdCardStatus")
        sdCardStatusJob?.cancel()
        sdCardStatusJob = TaskLauncher.launch(
            GetSdCardStatusTask(cameraInfo),
            { onSdCardStatusSuccess(protocolMethods, it) },
            { onSdCardStatusError(protocolMethods, it) }
        )
    }

    /**
     * The requested format is lowercased, with the G711A constant as the default, and matched to a
     * known entry for the recorder. The final file name uses the lowercased request text, not the
     * matched entry, so a request of "PCM" gives a ".pcm" file even if the match fell back to the
     * first entry.
     */
    fun startRecording(protocolMethods: CameraWebBridge, data: JSONObject) {
        CLLog.d(TAG, "Execute startRecording")
        val currentFormat = data.optString("format", CLXAudioFactory.RECORD_TYPE_G711A).lowercase(Locale.getDefault())
        val format = matchVoiceFormat(currentFormat)
        CLXAudioFactory.getInstance().initRecorder(FileManager.getInstance(getApplication<Application>()).cacheDir,
            format,
            object : CLXRecorderCallback {
                // Progress ticks are ignored and nothing is forwarded to the page.
                override fun onProgress(timeInSecond: Int) {}

                // Clears the listener after use, so one endRecording yields at most one
                // endRecording reply.
                override fun onStopped(filePath: String?) {
                    if (filePath != null) {
                        stopListener?.onStop(filePath)
                    }
                    stopListener = null
                }
            }
        )

        CLXAudioFactory.getInstance().startRecord()
        // Built from the same cache dir the recorder writes into, so the later rename stays within
        // that directory.
        recordingPath = String.format(Locale.getDefault(), "%s/%s.%s", FileManager.getInstance(getApplication<Application>()).cacheDir, getTimestamp(), currentFormat)

        try {
            // "0" is sent right after the start call, without checking that the recorder actually
            // started.
            protocolMethods.startRecording("0")
        } catch (ex: Exception) {
            CLLog.e(TAG, "Can not send startRecording", ex)
        }
    }

    fun tryRecording(cameraInfo: CameraInfo2, protocolMethods: CameraWebBridge, data: JSONObject?) {
        CLLog.d(TAG, "Execute tryRecording")
        // 正在播放或没有数据时, 停止播放
        if (CLXAudioFactory.getInstance().isPlaying || data == null) {
            endTryRecording()
            return
        }

        // 有本地文件时播放本地文件, 否则按 fileId 获取服务器音频地址
        val voice = getVoiceObject(data)
        // A non-empty filePath takes precedence: the local path is played even when a fileId is
        // also present.
        val filePath = voice?.optString("filePath")
        val fileId = voice?.optString("fileId")
        var audioURL = filePath
        var cacheDir: String? = null
        var format: String? = null
        // Remote case. The URL comes from the SDK's device data, and if createDeviceData returns
        // null, audioURL is null and the method returns below. The format loop keeps the last
        // matching entry, and an empty format keeps the first entry.
        if (filePath.isNullOrEmpty() && !fileId.isNullOrEmpty()) {
            val deviceData = PrivarexSDK.createDeviceData()
            audioURL = deviceData?.getVoiceUrl(cameraInfo.srcId, fileId.toString())
            cacheDir = FileManager.getInstance(getApplication<Application>()).cacheDir
            val currentFormat = voice!!.optString("format", "").lowercase(Locale.getDefault())
            format = voiceFormats.first()
            for (item in voiceFormats) {
                if (currentFormat.isNotEmpty() && item.contains(currentFormat, true)) {
                    format = item
                }
            }
        }

        // Returns without playback and without a reply.
        if (audioURL.isNullOrEmpty()) {
            return
        }

        // 本地文件没有格式时, 按扩展名匹配
        val ext = voice?.optString("ext")
        // Only a local file with no fileId reaches this block, and it picks the format from "ext"
        // alone. A local file that has a fileId, or has no ext, is played with a null format and
        // no cache dir.
        if (fileId.isNullOrEmpty() && format.isNullOrEmpty() && !ext.isNullOrEmpty()) {
            for (item in voiceFormats) {
                if (item.contains(ext, true)) {
                    format = item
                }
            }
            cacheDir = FileManager.getInstance(getApplication<Application>()).cacheDir
        }

        // The page learns that playback ended through the argument-less tryRecording call. The
        // player sends it both on error and on STOP.
        CLXAudioFactory.getInstance().initPlayer(audioURL, cacheDir, format, object : CLXPlayerAudioCallback {
            override fun onError(error: CLXPlayerAudioCallback.CLXPlayerError) {
                CLLog.e(TAG, "CLXPlayerAudioCallback onError: $error")
                try {
                    protocolMethods.tryRecording()
                } catch (ex: Exception) {
                    CLLog.e(TAG, "Can not send tryRecording: $error", ex)
                }
            }

            override fun onPlayStateChanged(state: CLXPlayerAudioCallback.CLXPlayerState) {
                CLLog.d(TAG, "CLXPlayerAudioCallback onPlayStateChanged: $state")
                when (state) {
                    // OPENED and PLAYING send nothing to the page.
                    CLXPlayerAudioCallback.CLXPlayerState.CMMFAUDIOPLAYER_STATE_OPENED -> {
                    }
                    CLXPlayerAudioCallback.CLXPlayerState.CMMFAUDIOPLAYER_STATE_PLAYING -> {
                    }
                    CLXPlayerAudioCallback.CLXPlayerState.CMMFAUDIOPLAYER_STATE_STOP -> {
                        try {
                            protocolMethods.tryRecording()
                        } catch (ex: Exception) {
                            CLLog.e(TAG, "Can not send tryRecording", ex)
                        }
                    }
                }
            }
        })
        CLXAudioFactory.getInstance().startPlay()
    }

    /**
     * The optional "name" comes from the message JSON and is null when there is no context. The
     * result is only logged, and the page is never told.
     */
    fun wakeUp(cameraInfo: CameraInfo2, context: MessageContext? = null) {
        CLLog.d(TAG, "Execute wakeUp")
        wakeUpJob?.cancel()

        val name = context?.jsonObject?.optString("name")
        wakeUpJob = TaskLauncher.launch(
            WakeUpCameraTask(cameraInfo.srcId, name),
            { onWakeUpSuccess(it) },
            { onWakeUpError(it) }
        )
    }

    /**
     * Failure is logged only.
     */
    private fun onWakeUpError(error: Throwable) {
        CLLog.e(TAG, "send wakeUp error: ", error)
    }

    /**
     * result is not inspected, and any value counts as a successful send.
     */
    private fun onWakeUpSuccess(result: Int) {
        CLLog.d(TAG, "send wakeUp success")
    }

}
