/*
 * Builds the Wi-Fi setup text for a QR code and returns it both whole and split into numbered
 * parts. execute asks IOT for an add-device authorization, then joins the auth code with the Wi-Fi
 * details, language and optional mode into newline-separated lines. splitEncrypted cuts that text
 * by UTF-8 byte count into pieces of at most chunkSize bytes, wraps each with formatPayload and
 * passes it to QrCodeContent.strEncrytp.
 */
package com.vi.nhe.web.task

import android.content.Context
import app.audio.SinVoicePlayer
import app.common.AppBuildConfig
import app.country.LocaleManager
import com.bradevio.iot.IOT
import com.bradevio.v4.http.api.model.NHEAddDeviceAuthor
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v4.nhe.device.QrCodeContent
import com.vi.nhe.web.model.GetQRCodeResult
import com.vi.nhe.web.model.WifiInfo
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min

class NHEGetQRCodeVersion2Task(
    private val context: Context,
    private val wifiInfo: WifiInfo,
    private val chunkSize: Int
) :
    QrCodeVersionTask {

    private fun formatPayload(type: Int, index: Int, payload: String?): String {
        return if (payload.isNullOrEmpty()) {
            "$type\n$index\n"
        } else {
            "$type\n$index\n$payload"
        }
    }

    private fun splitEncrypted(type: Int, byteSize: Int, encrypted: String?): Array<String> {
        // A byteSize of zero or less turns splitting off, so the whole text becomes one part with
        // index 1.
        if (byteSize <= 0) {
            return arrayOf(QrCodeContent.strEncrytp(formatPayload(type, 1, encrypted)))
        }

        val totalBytes = encrypted?.encodeToByteArray()?.size ?: 0

        // If the whole thing is smaller, don't split.
        if (totalBytes <= byteSize) {
            return arrayOf(QrCodeContent.strEncrytp(formatPayload(type, 1, encrypted)))
        }

        // Ceiling division: 10 bytes with byteSize 4 gives 2 parts plus 1 for the remainder, so 3.
        var parts = totalBytes / byteSize
        if (totalBytes % byteSize > 0) {
            parts += 1
        }

        // Parts share an even size of at most byteSize. Each part ends on a character boundary,
        // so a part may be shorter and one more part may follow. With 10 bytes in 3 parts,
        // partSize is 4 and the ranges are 0..4, 4..8 and 8..10.
        val partSize = (totalBytes + parts - 1) / parts
        val bytes = encrypted?.encodeToByteArray() ?: ByteArray(0)
        val result = mutableListOf<String>()

        var start = 0
        var index = 1
        while (start < totalBytes) {
            var end = min(start + partSize, totalBytes)

            // Offsets are byte-based, so move back past UTF-8 continuation bytes.
            while (end < totalBytes && end > start + 1 && (bytes[end].toInt() and 0xC0) == 0x80) {
                end--
            }
            val part = bytes.decodeToString(start, end)
            val content = formatPayload(type, index, part)
            result.add(QrCodeContent.strEncrytp(content))
            start = end
            index += 1
        }
        return result.toTypedArray()
    }

    override suspend fun execute(): GetQRCodeResult {
        return suspendCoroutine { continuation ->
            IOT.getInstance()
                .getAddDeviceAuthorization(Locale.getDefault().language.lowercase(Locale.getDefault()), context.packageName, 0, "", object : OnResultListener<NHEAddDeviceAuthor> {
                    override fun onError(error: NHEError?) {
                        continuation.resumeWithException(error ?: NullPointerException("Can not get qrcode"))
                    }

                    override fun onResult(result: NHEAddDeviceAuthor?) {
                        if (result == null || result.data == null) {
                            continuation.resumeWithException(NullPointerException("Can not get qrcode"))
                        } else {

                            val supportIpc = if (!AppBuildConfig.SUPPORT_IPC) {
                                1
                            } else {
                                0
                            }

                            val localLocale =
                                LocaleManager.getInstance().getSetLanguageLocale(context)
                            // This language comes from the app's chosen locale through
                            // LocaleManager, not from the default locale used for the request.
                            val setlanguage = SinVoicePlayer.getLanguage(
                                localLocale.language,
                                localLocale.toLanguageTag()
                            )

                            // Lines in order: auth code, SSID, password, IPC flag, language, and
                            // the mode only when it is not -1.
                            val qrText =
                                "${result.data.authCode}\n" +
                                        "${wifiInfo.ssid}\n" +
                                        "${(wifiInfo.password)}\n" +
                                        "${(supportIpc)}" +
                                        "\n$setlanguage" +
                                        (if (wifiInfo.mode != -1) "\n${wifiInfo.mode}" else "")

                            // Parts carry type 2, and the unsplit text also goes through
                            // strEncrytp so both forms are returned.
                            val parts = splitEncrypted(2, chunkSize, qrText)
                            val encrypted = (QrCodeContent.strEncrytp(qrText))
                            continuation.resume(GetQRCodeResult(parts, encrypted))
                        }
                    }

                })
        }
    }

}
