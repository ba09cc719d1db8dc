/*
 * Serializes camera devices and scenes to JSON strings and parses them back, pairing each to*
 * writer with the convert* reader of the same keys: toCameraJson with convertCameraInfo,
 * toDeviceSwitchJson with convertDeviceSwitchInfo, toNightVisionJson with convertNightVisionInfo,
 * toTapRunDeviceJson with convertTapRunDeviceInfo and toTapRunJson with convertTapRunInfo. No
 * state is held, and a key renamed on one side must be renamed on the other.
 */
package com.priberio.appwidget.model

import com.priberio.devicecomponents.CameraDevice
import com.bradevio.v4.http.api.model.NHESceneList
import com.v2.nhe.common.utils.GsonUtils

import org.json.JSONArray
import org.json.JSONObject

object ModelUtil {
    /**
     * Reads every key toCameraJson writes; each getX call throws JSONException when its key is
     * missing or has the wrong type, so one absent field fails the whole conversion.
     */
    fun convertCameraInfo(json: String): CameraDevice {
        val jsonObject = JSONObject(json)
        val srcId = jsonObject.getString("srcId")
        val status = jsonObject.getInt("deviceSwitchStatus")
        val name = jsonObject.getString("name")
        val nIsOnline = jsonObject.getBoolean("deviceOnlineStatus")
        val nIsSupportPhoneNotification = jsonObject.getBoolean("supportPhoneNotification")
        val nPhoneNotificationStatus = jsonObject.getInt("phoneNotificationStatus")
        val cloudDid = jsonObject.getInt("cloudDid")
        val did = jsonObject.getString("webcamDid")
        return CameraDevice(srcId).also {
            it.name = name
            it.deviceStatus = status
            it.isOnline = nIsOnline
            it.isSupportPhoneNotification = nIsSupportPhoneNotification
            it.phoneNotificationStatus = nPhoneNotificationStatus
            it.cloudDid = cloudDid
            it.did = did
        }
    }

    /**
     * Reads only the three keys toDeviceSwitchJson writes, so other CameraDevice fields keep their
     * defaults.
     */
    fun convertDeviceSwitchInfo(json: String): CameraDevice {
        val jsonObject = JSONObject(json)
        val srcId = jsonObject.getString("srcId")
        val status = jsonObject.getInt("deviceSwitchStatus")
        val name = jsonObject.getString("name")
        return CameraDevice(srcId).also {
            it.name = name
            it.deviceStatus = status
        }
    }

    /**
     * A null nightVision makes toNightVisionJson omit the key, since JSONObject.put drops null
     * values, and getString here then throws.
     */
    fun convertNightVisionInfo(json: String): CameraDevice {
        val jsonObject = JSONObject(json)
        val srcId = jsonObject.getString("srcId")
        val status = jsonObject.getString("nightVisionStatus")
        val name = jsonObject.getString("name")
        return CameraDevice(srcId).also {
            it.name = name
            it.nightVision = status
        }
    }

    fun convertTapRunDeviceInfo(json: String): TapRunDevice {
        val jsonObject = JSONObject(json)
        val srcId = jsonObject.getString("srcId")
        // The status travels as its string form; valueOf throws IllegalArgumentException for any
        // name that is not a CameraStatus constant.
        val cameraStatus =
            CameraDevice.CameraStatus.valueOf(jsonObject.getString("cameraStatus"))
        val isSleep = jsonObject.getBoolean("isSleep")
        val isDoorbell = jsonObject.getBoolean("isDoorBell")
        return TapRunDevice(
            srcId,
            cameraStatus,
            isSleep,
            isDoorbell
        )
    }

    /**
     * Re-serializes the actionList array and lets Gson map it into typed Action objects, while
     * sceneId and name are read directly.
     */
    fun convertTapRunInfo(json: String): NHESceneList.Scene {
        val jsonObject = JSONObject(json)
        val sceneId = jsonObject.getInt("sceneId")
        val name = jsonObject.getString("name")
        val actionListJson = jsonObject.getJSONArray("actionList")
        return NHESceneList.Scene().also {
            it.name = name
            it.sceneId = sceneId
            val actions = GsonUtils.gsonToList(
                actionListJson.toString(),
                Array<NHESceneList.Action>::class.java
            )
            it.actionList = actions
        }
    }

    fun toDeviceSwitchJson(cameraInfo: CameraDevice): String = JSONObject().apply {
        put("srcId", cameraInfo.srcId)
        put("deviceSwitchStatus", cameraInfo.deviceStatus)
        put("name", cameraInfo.name)
    }.toString()

    fun toNightVisionJson(cameraInfo: CameraDevice): String = JSONObject().apply {
        put("srcId", cameraInfo.srcId)
        put("nightVisionStatus", cameraInfo.nightVision)
        put("name", cameraInfo.name)
    }.toString()

    fun toCameraJson(cameraInfo: CameraDevice): String {
        val jsonObject = JSONObject()
        jsonObject.put("srcId", cameraInfo.srcId)
        jsonObject.put("deviceSwitchStatus", cameraInfo.deviceStatus)
        jsonObject.put("name", cameraInfo.name)
        jsonObject.put("deviceOnlineStatus", cameraInfo.isOnline)
        jsonObject.put(
            "supportPhoneNotification", cameraInfo.isSupportPhoneNotification
        )
        jsonObject.put("phoneNotificationStatus", cameraInfo.phoneNotificationStatus)
        jsonObject.put("cloudDid", cameraInfo.cloudDid)
        jsonObject.put("webcamDid", cameraInfo.did)
        return jsonObject.toString()
    }

    fun toTapRunDeviceJson(cameraInfo: CameraDevice): String = JSONObject().apply {
        put("srcId", cameraInfo.srcId)
        // put stores the CameraStatus value and JSON output writes its toString form, which
        // convertTapRunDeviceInfo turns back with valueOf.
        put("cameraStatus", cameraInfo.cameraStatus)
        // Written under isDoorBell, the exact key the reader uses, not the property name.
        put("isDoorBell", cameraInfo.isDoorbellOrLowIpc)
        //判断设备当前是否为离线恢复休眠
        val isSleep =
            cameraInfo.onlineStatus == "unavailable" && cameraInfo.aliveStatus == "available"
        put("isSleep", isSleep)
    }.toString()

    fun toTapRunJson(scene: NHESceneList.Scene): String = JSONObject().apply {
        put("sceneId", scene.sceneId)
        put("name", scene.name)
        val actionListJson = GsonUtils.toJson(scene.actionList)
        put(
            "actionList", JSONArray(
                if (actionListJson == "null") {
                    "[]"
                } else {
                    actionListJson
                }
            )
        )
    }.toString()
}
