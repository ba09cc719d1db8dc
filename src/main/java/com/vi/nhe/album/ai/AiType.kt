/*
 * Builds AI event type lists for a timeline filter. initType fills an Int list with type codes
 * picked from a camera's capabilities. getCustomAIType fills an EventTypeItem list from
 * AiLabelRepository plus three local entries. toAIKeys maps one chosen item back to the label keys
 * to query, and uses per-device data only when a uid is given and cached.
 */
package com.vi.nhe.album.ai

import com.priberio.common.util.TimelineUtils
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.isValidEvent5001
import com.v2.nhe.CLXCameraCapability
import com.vi.nhe.album.R
import model.EventTypeItem

/**
 * Helpers for AI event type lists.
 */
fun MutableList<Int>.initType(cameraInfo: CameraDevice) {
    clear()
    if(cameraInfo.isPrivarexDevice()) {
        add(-1)
        add(4)
        add(1)
        return
    }

    // Every non-Privarex list starts with -1 and then appends codes in check order. For example, a
    // non-doorbell without video talk, with voice call, people, motion and sound detection, not
    // isDoorbellOrLowIpc and supporting nothing else, yields [-1, 38, 28, 4, 1, 2].
    add(-1)
    // When hasCanaryValue(5001) holds, isValidEvent5001 decides which of these candidates follow
    // -1, and the capability checks below are skipped.
    if (cameraInfo.hasCanaryValue(5001)) {
        addAll(cameraInfo.isValidEvent5001(false, 19, 18, 124, 125, 38, 28, 3, 4, 1, 2, 15, 56, 57, 72, 82, 83, 85, 86, 71, 67))
    }else {
        val cameraCapability = CLXCameraCapability(cameraInfo)
        // Only one pair is added: doorbell wins over video talk, which wins over voice call.
        if (cameraInfo.isDoorbell()) {
            add(19)
            add(18)
        } else if (cameraCapability.isSupportVideoTalk()) {
            add(124)
            add(125)
        } else if (cameraInfo.isSupportVoiceCall()) {
            add(38)
            add(28)
        }
        if (cameraInfo.isSupportFaceRecognition()) {
            add(3)
        }
        if (cameraInfo.isSupportPeopleDetection()) {
            add(4)
        }
        if (cameraInfo.isSupportMotionDetection()) {
            add(1)
        }
        // Codes 2 and 15 exclude each other through isDoorbellOrLowIpc.
        if (cameraInfo.isSupportSoundDetection() && !cameraInfo.isDoorbellOrLowIpc()) {
            add(2)
        }
        if (cameraInfo.isDoorbellOrLowIpc()) {
            add(15)
        }
        if (cameraInfo.isDoorbell()) {
            add(56)
        }
        if (cameraInfo.isSupportCryDetected()) {
            add(57)
        }
        if (cameraInfo.isSupportParcel()) {
            add(72)
        }
        if (cameraInfo.isSupportParcelWithHuman()) {
            add(82)
        }
        if (cameraInfo.isSupportParcelMissing()) {
            add(83)
        }
        if (cameraInfo.isSupportCarWithHuman()) {
            add(85)
        }
        if (cameraInfo.isSupportCarMissing()) {
            add(86)
        }
        if (cameraInfo.isSupportPet()) {
            add(71)
        }
        if (cameraInfo.isSupportCar()) {
            add(67)
        }
    }
}

/**
 * Retrieves custom AI event type options
 *
 * @receiver Target list to store results, cleared before use
 * @param uid Optional device UID for device-specific type lookup
 * @return List of EventTypeItem with user-facing AI options
 */
fun MutableList<EventTypeItem>.getCustomAIType(uid: String? = null): MutableList<EventTypeItem> {
    clear()
    val typeList: MutableList<EventTypeItem> = uid?.takeIf { AiLabelRepository.isDeviceCached(uid) }?.let {
        AiLabelRepository.getDeviceTypeList(uid)
    } ?: AiLabelRepository.getTypeList()
    val first: EventTypeItem = EventTypeItem()
    first.key =  EventTypeItem.KEY_LOCAL_ALL
    first.text = TimelineUtils.getString(R.string.message_all_type_ai)?:""
    first.iconRes = R.drawable.event_icon_ai
    // The all-types entry goes first and the tag and search entries go last, so a repository list
    // [A, B] ends up as [all, A, B, tag, search].
    typeList.add(0, first)

    val second: EventTypeItem = EventTypeItem()
    second.key = EventTypeItem.KEY_LOCAL_TAG
    second.text = TimelineUtils.getString(R.string.message_to_ai_tag)?:""
    second.iconRes = R.drawable.btn_tag_ai
    typeList.add(second)

    val third: EventTypeItem = EventTypeItem()
    third.key = EventTypeItem.KEY_LOCAL_SEARCH
    third.text = TimelineUtils.getString(R.string.library_AI_intelligent_search)?:""
    third.iconRes = R.drawable.btn_search_ai
    typeList.add(third)
    addAll(typeList)
    return this
}

fun EventTypeItem?.toAIKeys(uid: String? = null): List<String?>? {
    if (null == this) {
        return null
    }
    // The all-types entry expands to every AI key, per device when the uid is cached; any other
    // item becomes a one-element list of its own key.
    val typeList:  List<String?>? = if(EventTypeItem.KEY_LOCAL_ALL.equals(this.key)) uid?.takeIf {AiLabelRepository.isDeviceCached(uid)}?.let {
        AiLabelRepository.getDeviceAllKey(uid)
    } ?: AiLabelRepository.getAllKey() else mutableListOf(this.key)
    return typeList
}
