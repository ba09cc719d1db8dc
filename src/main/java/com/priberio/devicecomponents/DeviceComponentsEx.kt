/*
 * Builds the app's CameraDevice entries from two device sources and keeps a caller-owned camera
 * list in step with the server. Privarex CameraDeviceInfo records become entries through toDC,
 * which also copies service and cloud fields from a matching NHE entry through privarexUseNHEInfo.
 * NHE CameraInfo records become entries through parse. getCameraInfosFromServer fetches both lists
 * at once on the IO dispatcher, merges the privarex details into the NHE list, then runs
 * refreshCameraCache. That step updates or adds each entry through updateCacheItem and drops
 * entries that are gone through dropWithoutIn. Existing entries are found through the
 * DeviceComponents singleton's getCameraInfoBySrcId, not by searching the passed list.
 */
package com.priberio.devicecomponents

import app.config2.AppConfig
import com.privarex.devicecomponents.CameraDeviceInfo
import com.bradevio.clhttpclient.api.impl.device.Option
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.bradevio.allarex.model.CameraModel
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.v2.nhe.model.CameraInfo
import com.v4.nhe.component.ComponentProvider
import com.v4.nhe.libdevicemanager.DeviceSettingsBean
import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.privarex.ext.DeviceFeature
import com.vi.nhe.privarex.ext.checkSharePermission
import com.vi.nhe.privarex.ext.getPrivViewByPermission
import com.vi.nhe.privarex.ext.isHDVideo3On
import com.vi.nhe.privarex.ext.isSupportHDVideo3
import com.vi.nhe.privarex.task.CameraInfoTask
import com.vi.nhe.privarex.util.TaskLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import org.json.JSONArray
import org.json.JSONObject

// Sets a bit in the "desc" array of the device ability attribute, padding the array with zeros as needed.
private fun setDeviceAbilityBit(map: MutableMap<Int, String>, index: Int, bit: Int) {
    // runCatching swallows any JSON error, so a malformed ability string leaves the map unchanged.
    // Example: with desc [1], index 0 and bit 512, the stored desc becomes [513].
    runCatching {
        val json = JSONObject(map[SettingAttributeModel.AttributeId_DeviceAbility.id] ?: "{}")
        val desc = json.optJSONArray("desc") ?: JSONArray()
        // The loop pads with 0 so that every slot up to index holds a number before the write.
        // Example: desc [1] with index 2 becomes [1,0,0] before the bit is set.
        while (index >= desc.length()) {
            desc.put(0)
        }
        // OR keeps the bits already set. Example: an existing 3 with bit 512 gives 515.
        desc.put(index, bit or desc.optInt(index, 0))
        json.put("desc", desc)
        map[SettingAttributeModel.AttributeId_DeviceAbility.id] = json.toString()
    }
}

/**
 * The receiver is a privarex record and old is the NHE entry for the same device. When old is
 * null, the entry cached for srcId is used instead. NHE fields are applied first, and the privarex
 * fields written after them win where they overlap.
 */
internal fun CameraDeviceInfo.toDC(old: CameraDevice?): CameraDevice {
    val dc = CameraDevice(srcId).apply {
        setDormant(this@toDC.isSleepOn())
        playRecordMode = this@toDC.playRecordMode
        onlineStatus = this@toDC.onlineStatus
        setOnline(this@toDC.isOnline())
        setDormant(this@toDC.isSleepOn())
        if (this@toDC.isOnline() && deviceStatus == 5) {
            deviceStatus = 1
        }
        val nhe = old ?: DeviceComponents.getInstance().getCameraInfoBySrcId(this@toDC.srcId)
        if (nhe != null) {
            privarexUseNHEInfo(nhe)
        }

        serviceName = this@toDC.serviceName
        // An online device reporting status 5 is stored as 1. Example: online with 5 gives 1,
        // while offline with 5 stays 5.
        deviceStatus = if (this@toDC.isOnline() && this@toDC.deviceStatus == 5) 1 else this@toDC.deviceStatus
        createTime = this@toDC.createTime
        deviceAddSource = "CLWD"
        srcId = this@toDC.srcId
        cameraModelType = this@toDC.cameraModelType
        // cameraModelId receives the same model type string, and fixCameraType matches on
        // cameraModelId.
        cameraModelId = this@toDC.cameraModelType
        deviceAddSource = "CLWD"
        ptzFeature = this@toDC.ptzFeature
        cameraDeviceId = this@toDC.cameraDeviceId
        uuid = this@toDC.uuid
        name = this@toDC.name
        timeZone = this@toDC.timeZone
        region = this@toDC.region
        deviceTag = this@toDC.deviceTag
        channelNo = this@toDC.channelNo.toString()
        serialNumber = this@toDC.serialNumber
        isLiveViewEnable = true
        // The SD card status arrives as a string. A missing or non-numeric value gives 0.
        sdcardStatus = this@toDC.settingProfile?.general?.sdCard?.status?.value?.toIntOrNull() ?: 0
        cameraType = this@toDC.covertCameraType()
        setSupportFullDuplexTalk(this@toDC.isSupportFullDuplexTalk())
        setHasSpeaker(this@toDC.hasSpeaker())
        setHasMic(this@toDC.hasMicrophone())
        setSupportSdcard(this@toDC.isSupportSdcard())

        // privarexUseNHEInfo may already have replaced settingExtends with a filtered map. A new
        // map is created only when none exists.
        settingExtends = settingExtends ?: LinkedHashMap()
        // Stores the idle limit as JSON. Example: playIdle 30 gives {"playDuration":"30"}, and a
        // missing value gives {"playDuration":"60"}.
        settingExtends[SettingAttributeModel.AttributeId_LiveTimeLimit.id] = JSONObject().put(
            "playDuration",
            (this@toDC.settingProfile?.general?.playIdle?.value as Int?)?.toString() ?: "60"
        ).toString()

        // Devices supporting HD video 3 get the fixed choices "HD|SD", with the current quality
        // taken from the HD video 3 switch rather than from the record.
        if (this@toDC.isSupportHDVideo3()) {
            videoQualitySupports = "HD|SD"
            currentVideoQuality = if (this@toDC.isHDVideo3On()) "HD" else "SD"
        } else {
            videoQualitySupports = this@toDC.videoQualitySupports
            currentVideoQuality = this@toDC.currentVideoQuality
        }

        setTimeWaterMaskOn(this@toDC.timeWatermarkStatus == "On" || this@toDC.getTimeOSDFeature())
        // Supporting either the time watermark or the time OSD sets bit 512 in slot 0 of the
        // device ability desc array.
        if (this@toDC.isSupportTimeWatermark() || this@toDC.isSupportTimeOSD()) {
            settingExtends?.apply {
                setDeviceAbilityBit(this, 0, 512)
            }
        }

        privView = this@toDC.getPrivViewByPermission()
        // The share permission for DevicePtz is stored as 1 when granted and 0 when not.
        privPTZ = if (this@toDC.checkSharePermission(DeviceFeature.DevicePtz)) 1 else 0
        shareId = this@toDC.shareId
        shareState = this@toDC.shareState
        nvrChannelCount = this@toDC.nvrChannelCount

        relayServerHost = this@toDC.relayServerHost
        setRelayServerPort(this@toDC.relayServerPort.toString())

        // The SIM JSON takes its iccid from dvc_sim2 while iccidOut takes dvc_sim1. With org.json,
        // putting a null value removes the key, so a missing iccid gives "{}".
        simCardInfo = JSONObject().put(
            "iccid",
            this@toDC.settingProfile?.general?.dvc_sim2?.iccid?.value
        ).toString()
        iccidOut = this@toDC.settingProfile?.general?.dvc_sim1?.iccid?.value
    }
    return dc
}

/**
 * A CameraInfo is only converted and not cached. A CameraDeviceInfo is converted and refreshed in
 * the cache only if an entry already exists, because isAdd is false. Any other type gives null.
 */
internal fun MutableList<CameraDevice>.messageToUpdate(cameraInfo: Any): CameraDevice? {
    return when (cameraInfo) {
        is CameraInfo -> cameraInfo.toDC()
        is CameraDeviceInfo -> {
            val dc = cameraInfo.toDC(null)
            updateCacheItem(dc, false)
            dc
        }
        else -> null
    }
}

/**
 * All fields come from CameraDevice.parse applied to the NHE record.
 */
internal fun CameraInfo.toDC() = CameraDevice(srcId).apply { parse(this@toDC) }

/**
 * The first matching check wins. A driving recorder is always TACHOGRAPH. A 4G device that is also
 * a low-power gun-ball is BINOCULAR_LOW_POWER_SIM rather than SIM_IPC, and the listed model string
 * gives that type whether or not the device is 4G. The result is logged with srcId and model.
 */
internal fun CameraDeviceInfo.covertCameraType(): CameraModel.CameraType {
    return if (isDrivingRecorder()) {
        CameraModel.CameraType.TACHOGRAPH
    } else {
        if ((isGunBallLowPower() && is4G()) || cameraModelType?.contains("IH_VPF_RK1103_2331_4G") == true)
            CameraModel.CameraType.BINOCULAR_LOW_POWER_SIM
        else if (is4G())
            CameraModel.CameraType.SIM_IPC
        else if (isNormalGunBall() == true)
            CameraModel.CameraType.BINOCULAR_IPC
        else if (isMergedGunBall() == true)
            CameraModel.CameraType.BINOCULAR_SPLIT_IPC
        else if (isDoorbell() == true)
            CameraModel.CameraType.DOORBELL
        else if (isLowPower() == true)
            CameraModel.CameraType.LOW_POWER_IPC
        else
            CameraModel.CameraType.IPC
    }.also {
        CLLog.i(
            "fixThirdType",
            "mac:$srcId, modelId:$cameraModelType, g4NetWork:${settingProfile?.general?.g4NetWork?.support}, NHEType:${it}"
        )
    }
}

/**
 * Picks a type from substrings of cameraModelId. A null id or any unlisted model gives
 * LOW_POWER_IPC.
 */
internal fun CameraDevice.fixCameraType(): CameraModel.CameraType {
    return when {
        cameraModelId?.contains("IH_VPF_RK1103_2331_4G") == true ->
            CameraModel.CameraType.BINOCULAR_LOW_POWER_SIM
        cameraModelId?.contains("CLWD_GW_IPC_MC6322_000") == true ->
            CameraModel.CameraType.IPC
        cameraModelId?.contains("IH_QQWIFI_AK39EV300L_1346") == true ->
            CameraModel.CameraType.BINOCULAR_SPLIT_IPC
        else ->
            CameraModel.CameraType.LOW_POWER_IPC
    }
}

/**
 * An existing entry is updated in place and its trail service info cleared; it is not added to the
 * list again. When no entry exists and isAdd is false, the result is null. Otherwise a new entry
 * is parsed from the input and appended. The returned object is the cached one, never the
 * argument.
 */
internal fun MutableList<CameraDevice>.updateCacheItem(
    cameraInfo: CameraDevice,
    isAdd: Boolean = true
): CameraDevice? {
    var item = DeviceComponents.getInstance().getCameraInfoBySrcId(cameraInfo.srcId)
    if (item != null) {
        item.parse(cameraInfo)
        item.clearTrailServiceInfo()
    } else {
        if (!isAdd) {
            return null
        }
        item = CameraDevice(cameraInfo.srcId)
        item.parse(cameraInfo)
        add(item)
    }
    return item
}

/**
 * A null deviceList changes nothing, because no entry is updated and dropWithoutIn returns early.
 * An empty list clears the cache.
 */
private fun refreshCameraCache(
    mCameraList: MutableList<CameraDevice>,
    deviceList: List<CameraDevice>?
) {
    CLLog.i(
        "DeviceComponents",
        "account = ${VIoTUserInfoCenter.getInstance().account}, deviceList size = ${deviceList?.size}"
    )
    deviceList?.forEach {
        mCameraList.updateCacheItem(it)
    }
    mCameraList.dropWithoutIn(deviceList)
}

/**
 * Matches srcIds ignoring case. Example: with the cache [A1, b2] and the list [a1], A1 is kept and
 * b2 is removed.
 */
internal fun MutableList<CameraDevice>.dropWithoutIn(deviceList: List<CameraInfo>?) {
    deviceList ?: return
    if (deviceList.isEmpty()) {
        clear()
        return
    }
    // filter builds a separate list first, so removeAll does not change the list while the filter
    // is still reading it.
    removeAll(filter {
        deviceList.none { c -> c.srcId.equals(it.srcId, true) }
    })
}

internal fun DeviceComponents.getCameraInfoFromServer(
    mCameraList: MutableList<CameraDevice>,
    srcId: String?,
    listener: ((CameraDevice?) -> Unit)?
) {
    // Takes the first privarex device returned. The listener receives the cached entry, or null
    // when nothing came back or the call failed.
    if (isPrivarexDevice(srcId)) {
        // srcId is not passed to the SDK, so the first returned device is used whatever its srcId.
        // It is cached and added if new.
        PrivarexSDK.getDevice(null) {
            val info = it?.firstOrNull()?.toDC(null)
            listener?.invoke(info?.let { dc -> mCameraList.updateCacheItem(dc) })
        }
    } else {
        // The NHE path refreshes only this srcId, converts the result through parse, and caches
        // it, adding it when it is new.
        ComponentProvider.getDeviceManager()
            .refreshDevice(srcId, object : OnResultListener<CameraInfo?> {
                override fun onError(error: NHEError) {
                    listener?.invoke(null)
                }

                override fun onResult(device: CameraInfo?) {
                    val info = device?.toDC()
                    listener?.invoke(info?.let { dc -> mCameraList.updateCacheItem(dc) })
                }
            })
    }
}

/**
 * Builds a new request bean on each call. The cruiseInterval path is appended to both path lists
 * returned by Option, and the codes list the setting attribute ids that the home device list
 * request asks for.
 */
internal fun DeviceComponents.getDeviceManagerParam(): DeviceSettingsBean? {
    val supportPaths: MutableList<String?> = Option.getCameraSupportSettingPaths()
    supportPaths.add("profile/general/cruiseInterval")

    val configPaths: MutableList<String?> = Option.getCameraConfigSettingPaths()
    configPaths.add("profile/general/cruiseInterval")

    val settingCodes: MutableList<Int?> = mutableListOf(
        SettingAttributeModel.AttributeId_RemoteWake.id,
        SettingAttributeModel.AttributeId_SilenceTime.id,
        SettingAttributeModel.AttributeId_LiveTimeLimit.id,
        SettingAttributeModel.AttributeId_TransferQualityChoose.id,
        SettingAttributeModel.AttributeId_TransferQuality.id,
        SettingAttributeModel.AttributeId_DeviceAbility.id,
        SettingAttributeModel.AttributeId_TimeWatermark.id,
        SettingAttributeModel.AttributeId_CryStatus.id,
        SettingAttributeModel.AttributeId_FaceControlConfig.id,
        SettingAttributeModel.AttributeId_ChangeLongShortFocal.id,
        SettingAttributeModel.AttributeId_CameraZoomRange.id,
        SettingAttributeModel.AttributeId_FaceRecognitionSwitch.id,
        SettingAttributeModel.AttributeId_IdleTime.id,
        SettingAttributeModel.AttributeId_WhiteLight.id,
        SettingAttributeModel.AttributeId_SDCardSaveEventType.id,
        1156,
        SettingAttributeModel.AttributeId_VideoDefinitionSet.id,
        SettingAttributeModel.AttributeId_FullColorSwitch.id,
        SettingAttributeModel.AttributeId_SDK_Params.id,
        SettingAttributeModel.AttributeId_PET.id,
        SettingAttributeModel.AttributeId_CAR.id,
        5000,
        5001,
        SettingAttributeModel.AttributeId_WatermarkLogoStatus.id,
        SettingAttributeModel.AttributeId_SuperDefinition.id,
        SettingAttributeModel.AttributeId_Preload.id,
        1211,
        1272,
        1273,
        1184,
        1151,
        1167,
        1111,
        1293,
        SettingAttributeModel.AttributeId_MAX_SCALE_VALUE.id,
    )
    return DeviceSettingsBean().apply {
        this.supportPaths = supportPaths
        settingPaths = configPaths
        this.settingCodes = settingCodes
    }
}

internal fun DeviceComponents.getCameraInfosFromServer(
    mCameraList: MutableList<CameraDevice>,
    listener: ((List<CameraDevice>?) -> Unit)?
) {
    // Each call starts a new IO scope. The listener runs on that dispatcher and gets null if the
    // whole fetch exceeds 60,000 ms; in that case the cache is not refreshed.
    CoroutineScope(Dispatchers.IO).launch {
        val deviceList = withTimeoutOrNull(60 * 1000L) {
            // The privarex fetch only starts in parallel when the cache is empty, already holds a
            // privarex device, or the debug flag is set. Otherwise it waits until the NHE list
            // shows privarex devices.
            val task = if (mCameraList.isEmpty() || mCameraList.any { it.isPrivarexDevice() } || AppConfig.debugAddPrivarex) {
                CLLog.i("DeviceComponents", "getCameraInfosFromServer privarex")
                async {
                    try {
                        CLLog.i("DeviceComponents", "getCameraInfosFromServer privarex start")
                        // Any failure yields a null privarex list instead of failing the whole
                        // fetch.
                        CameraInfoTask().execute()
                    } catch (e: Exception) {
                        null
                    } finally {
                        CLLog.i("DeviceComponents", "getCameraInfosFromServer privarex end")
                    }
                }
            } else null
            CLLog.i("DeviceComponents", "getCameraInfosFromServer nhe")
            val vioTDeferred = async {
                try {
                    // Every branch of both callbacks ends in a single resume call. Cancellation or
                    // an exception in this block yields null for the NHE list.
                    suspendCancellableCoroutine<List<CameraDevice>?> { cont ->
                        CLLog.i("DeviceComponents", "getCameraInfosFromServer nhe start")
                        // The input parameters are set before getHomeDeviceList, so the list
                        // request uses these paths and codes.
                        ComponentProvider.getDeviceManager().setInputParam(getDeviceManagerParam())
                        ComponentProvider.getDeviceManager().getHomeDeviceList(object : OnResultListener<MutableList<out CameraInfo?>?> {
                            override fun onError(error: NHEError) {
                                CLLog.e(
                                    "DeviceComponents",
                                    "getCameraInfosFromServer nhe end, error=${error}"
                                )
                                cont.resume(null)
                            }

                            override fun onResult(deviceList: MutableList<out CameraInfo?>?) {
                                CLLog.i(
                                    "DeviceComponents",
                                    "getCameraInfosFromServer nhe end, size=${deviceList?.size}"
                                )
                                // Null entries are dropped, and a null list stays null.
                                val currentList = deviceList?.mapNotNull { it?.toDC() }
                                // With no up-front task, privarex devices are fetched here and
                                // merged. If that fails, the NHE list is returned alone.
                                if (!currentList.isNullOrEmpty() && currentList.any { it.isPrivarexDevice() }) {
                                    // No privarex request was started up front, so fetch the privarex devices now
                                    if (task == null) {
                                        CLLog.i("DeviceComponents", "getCameraInfosFromServer nhe start with privarex")
                                        TaskLauncher.launch(CameraInfoTask(), {
                                            CLLog.i("DeviceComponents", "getCameraInfosFromServer nhe end with privarex")
                                            // A successful late fetch is merged here. The failure
                                            // callback returns the NHE list without privarex
                                            // details.
                                            cont.resume(currentList.merge(it))
                                        }, {
                                            cont.resume(currentList)
                                        })
                                    } else {
                                        // The up-front task's result is merged after both awaits,
                                        // not here.
                                        cont.resume(currentList)
                                    }
                                } else {
                                    // No privarex devices came back, so the up-front privarex fetch
                                    // is cancelled; its await then throws, runCatching turns that
                                    // into null, and no privarex merge happens.
                                    task?.cancel()
                                    cont.resume(currentList)
                                }
                            }
                        })
                    }
                } catch (e: Exception) {
                    null
                } finally {
                    CLLog.i("DeviceComponents", "getCameraInfosFromServer nhe end")
                }
            }
            // The NHE list is awaited first; the privarex task runs concurrently meanwhile.
            var nheList: List<CameraDevice>? = vioTDeferred.await()
            // A cancelled or failed task makes await throw, and runCatching turns that into null.
            val privarexList = runCatching { task?.await() }.getOrNull()
            CLLog.i(
                "DeviceComponents",
                "getCameraInfosFromServer result: privarex=[${privarexList?.size}], nhe=[${nheList?.size}]"
            )
            if (privarexList != null) {
                // When the NHE fetch failed, nheList stays null and the privarex results are
                // dropped, so the cache is left unchanged.
                nheList = nheList?.merge(privarexList) ?: nheList
            }
            // The cache is refreshed inside the timeout block, and the possibly merged NHE list
            // becomes the block's result.
            refreshCameraCache(mCameraList, nheList)
            nheList
        }
        // The listener gets the merged list, or null when the NHE fetch failed or the timeout
        // elapsed.
        listener?.invoke(deviceList)
    }
}

/**
 * Copies service, storage and sharing fields from the NHE entry. DVR times are normalised through
 * Long. Example: "0123" becomes "123" and a non-numeric value becomes null.
 */
internal fun CameraDevice.privarexUseNHEInfo(nhe: CameraDevice) {
    dvrStatus = nhe.dvrStatus
    serviceId = nhe.serviceId
    serviceStatus = nhe.serviceStatus
    serviceStatusNew = nhe.serviceStatusNew
    dvrDays = nhe.dvrDays
    dvrStartTime = nhe.dvrStartTime?.toLongOrNull()?.toString()
    dvrEndTime = nhe.dvrEndTime?.toLongOrNull()?.toString()
    pkgExtraMsg = nhe.pkgExtraMsg
    remainingDaysToBeExpire = nhe.remainingDaysToBeExpire
    did = nhe.did
    cloudDid = nhe.cloudDid
    sharePersonCount = nhe.sharePersonCount
    // When the canary list exists, settingExtends is replaced by the NHE attributes whose ids are
    // in that list. When it is null, settingExtends is left as it was.
    AppConfig.getCanaryToThird()?.let { list ->
        val map = LinkedHashMap<Int, String>()
        for ((attrId, value) in nhe.settingExtends!!) {
            if (list.contains(attrId)) {
                map[attrId] = value
            }
        }
        settingExtends = map
    }
}

// Replaces privarex devices in this list with their privarex details; privarex devices not in this list are
// appended only when debugging.
internal fun List<CameraDevice>.merge(privarexList: List<CameraDeviceInfo>): MutableList<CameraDevice> {
    // Duplicate privarex srcIds keep the last entry. The matching NHE device is found by an exact,
    // case-sensitive srcId match.
    val info = privarexList.associateBy(
        { it.srcId },
        { it.toDC(find { f -> f.srcId == it.srcId }) }
    ).toMutableMap()

    // Order is kept, and non-privarex entries pass through unchanged. Example: NHE [A(privarex),
    // B] with privarex [A, C] gives [A', B], and C' is appended only in debug.
    val list = map {
        (if (it.isPrivarexDevice()) {
            // A privarex detail is taken out of the map so it is not appended again below. Failing
            // that, the cached entry gets the NHE info, and failing that, the NHE entry is kept.
            info.remove(it.srcId) ?: DeviceComponents.getInstance()
                .getCameraInfoBySrcId(it.srcId)?.also { new ->
                    new.privarexUseNHEInfo(it)
                } ?: it
        } else it)
    }.toMutableList()

    // Privarex devices with no NHE counterpart are added only in debug.
    if (AppConfig.debugAddPrivarex) {
        // The remaining values are privarex devices that matched no NHE entry, added after all NHE
        // entries.
        list.addAll(info.values)
    }
    return list
}
