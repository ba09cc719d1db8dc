/*
 * Uploads a voice file for a camera and returns a JSON description of it. A device-data object
 * from PrivarexSDK runs voiceUpload under the base name, and its callback turns a code-0 result
 * into an object with id, name and url, or any other outcome into an NHEError.
 */
package com.vi.nhe.web.task

import com.privarex.devicecomponents.model.CameraInfo2
import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.privarex.task.BasePrivarexTask
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.v2.clhttpclient.api.model.CloudAudioRequestResult
import com.v2.nhe.common.CLLog
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONException
import org.json.JSONObject

class PrivarexUploadVoiceTask(
    private val cameraInfo: CameraInfo2,
    private val fileName: String,
    fileNameWithoutSuffix: String,
    private val file: File
) :
    BasePrivarexTask<JSONObject>() {

    /**
     * Used as the upload name, while the JSON name field holds fileName.
     */
    private val baseName = fileNameWithoutSuffix

    override suspend fun doAfterPrivarexLogin(): JSONObject {
        return suspendCoroutine { continuation ->
            val deviceData = PrivarexSDK.createDeviceData()
            // When createDeviceData() returns null, no upload is started and the continuation
            // fails with an NHEError.
            if (deviceData == null) {
                continuation.resumeWithException(NHEError(100002, "Device data is null"))
                return@suspendCoroutine
            }
            deviceData?.voiceUpload(cameraInfo.srcId, baseName, file, object :
                CLCallback<CloudAudioRequestResult> {
                // A null result fails with code 100002; a nonzero code fails with the result's own
                // code and error text.
                override fun onResponse(result: CloudAudioRequestResult?) {
                    if (result == null) {
                        continuation.resumeWithException(NHEError(100002, "Upload Voice result is null"))
                    } else {
                        if (result.code == 0) {
                            val fileId = result.data.fileId
                            // The URL comes from a second createDeviceData call; if that or
                            // getVoiceUrl yields null, putting a null value leaves the url key out
                            // of the object.
                            val voiceIdUrl = PrivarexSDK.createDeviceData()
                                ?.getVoiceUrl(cameraInfo.srcId, fileId.toString())
                            val jsonObject = JSONObject()
                            // A JSONException is only logged; the object is still returned with
                            // whatever keys were put before the failure.
                            try {
                                jsonObject.put("id", fileId.toString())
                                jsonObject.put("name", fileName)
                                jsonObject.put("url", voiceIdUrl)
                            } catch (e: JSONException) {
                                CLLog.e("PrivarexUploadVoiceTask", "Can not put data to jsonObject: ", e)
                            }

                            continuation.resume(jsonObject)
                        } else {
                            continuation.resumeWithException(
                                NHEError(
                                    result.code,
                                    result.error
                                )
                            )
                        }
                    }


                }
            })
        }
    }

    companion object

}
