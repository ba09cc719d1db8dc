/*
 * Extension functions that copy player configuration and recording models into the parameter and
 * model types the playback SDK takes. Each one builds a new object and sets its fields from the
 * receiver, without changing the receiver. The event conversion also stores the event's picture
 * URL in the shared thumbnail cache under the event id.
 */
package dallavex

import com.priberio.common.util.NewThumbnailManager
import com.bradevio.clhttpclient.api.model.EventInfo
import com.bradevio.clhttpclient.api.model.SectionInfo
import com.renvovex.MediaPlayer.LogoWatermarkParam
import com.v2.clhttpclient.api.model.EventInfoV7
import com.v2.nhe.player.CLXPlayerParam
import com.vi.nhe.mediaplay.play.PlayConfig

/**播放配置 转换为clsdk的CLXPlayer配置
 */
fun PlayConfig.toPrivarexPlayerParam(): CLXPlayerParam = CLXPlayerParam().also {
    // Inside apply, this refers to the new object, so the receiver is reached through the labelled
    // this@ form.
    it.apply {
        setNeedBuffer(this@toPrivarexPlayerParam.isNeedBuffer)
        setRetryRelayBck(this@toPrivarexPlayerParam.isRetryRelayBck)
    }
}

fun EventInfoV7.toNHEEEventInfo(): com.bradevio.clhttpclient.api.model.EventInfo = EventInfo().also {
    it.apply {
        ext = this@toNHEEEventInfo.ext
        eventId = this@toNHEEEventInfo.eventId
        eventType = this@toNHEEEventInfo.eventType
        endTime = this@toNHEEEventInfo.endTime
        downloadServer = this@toNHEEEventInfo.downloadServer
        startTime = this@toNHEEEventInfo.startTime
        startTimeStr = this@toNHEEEventInfo.startTimeStr
        // vrsServer is filled from the same download server value as downloadServer.
        vrsServer = this@toNHEEEventInfo.downloadServer
        thumbnailUrl = this@toNHEEEventInfo.picUrl
        // it.thumbnailUrl was set on the line above, so the cache gets picUrl under eventId.
        NewThumbnailManager.getInstance().putThumbnailCache(this@toNHEEEventInfo.eventId, it.thumbnailUrl)
    }
}

fun PlayConfig.toNHEPlayerParam(): com.v2.nhe.player.CLXPlayerParam = com.v2.nhe.player.CLXPlayerParam().also {
    it.apply {
        setNeedBuffer(this@toNHEPlayerParam.isNeedBuffer)
        setFaceOption(this@toNHEPlayerParam.faceOption)
        setDwLiveDynamic(this@toNHEPlayerParam.isDwLiveDynamic)
        setDwLiveDynamicLen(this@toNHEPlayerParam.dwLiveDynamicLen)
        // A null background colour and null coords are replaced with -1 and four zeros before they
        // reach the setters.
        setVideoBgColor(this@toNHEPlayerParam.videoBgColor ?: -1)
        setFontStylePath(this@toNHEPlayerParam.fontStylePath)

        // playConfig的水印设置，使其在播放前就可以设置水印
        val path = this@toNHEPlayerParam.watermarkLogoPath
        val pos = this@toNHEPlayerParam.watermarkPosition
        // A logo watermark is built only when both path and position are set; if either is null,
        // the param gets null.
        val logoWatermark = if (path != null && pos != null) {
            LogoWatermarkParam().apply {
                logo_path = path
                watermark_pos = pos
            }
        } else {
            null
        }
        setLogoWatermarkParam(logoWatermark)
        setLogoPath(this@toNHEPlayerParam.logoPath)
        setCoords(this@toNHEPlayerParam.coords ?: floatArrayOf(0f, 0f, 0f, 0f))
        setVideoCacheSize(this@toNHEPlayerParam.videoCacheSize)
        setPreciseRequest(this@toNHEPlayerParam.isPreciseRequest)
        setVEntry(this@toNHEPlayerParam.isVEntry)
    }
}

fun SectionInfo.toNHESectionInfo(): SectionInfo =
    SectionInfo().also {
        it.apply {
            sectionId = this@toNHESectionInfo.sectionId
            startTime = this@toNHESectionInfo.startTime
            endTime = this@toNHESectionInfo.endTime
            c_Key = this@toNHESectionInfo.c_Key
            region = this@toNHESectionInfo.region
            endTimeStr = this@toNHESectionInfo.endTimeStr
            startTimeStr = this@toNHESectionInfo.startTimeStr
            // vrsServer is filled from region, so both fields carry the same value.
            vrsServer = this@toNHESectionInfo.region
        }
    }
