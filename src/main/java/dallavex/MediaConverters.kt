package dallavex

import com.priberio.common.util.NewThumbnailManager
import com.bradevio.clhttpclient.api.model.EventInfo
import com.v2.nhe.model.SectionInfo
import com.renvovex.MediaPlayer.LogoWatermarkParam
import com.v2.clhttpclient.api.model.EventInfoV7
import com.v2.allarex.player.CLXPlayerParam
import com.vi.nhe.mediaplay.play.PlayConfig

/**播放配置 转换为clsdk的CLXPlayer配置
 */
fun PlayConfig.toPrivarexPlayerParam(): com.v2.allarex.player.CLXPlayerParam = CLXPlayerParam().also {
    // Inside apply the new param is the receiver, so unqualified setters go to it and source
    // fields need the this@ label.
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
        vrsServer = this@toNHEEEventInfo.downloadServer
        thumbnailUrl = this@toNHEEEventInfo.picUrl
        // Side effect of every conversion: the thumbnail cache entry for this eventId is replaced
        // with the URL just copied.
        NewThumbnailManager.getInstance().putThumbnailCache(this@toNHEEEventInfo.eventId, it.thumbnailUrl)
    }
}

fun com.v2.nhe.model.SectionInfo.toNHESectionInfo(): com.v2.nhe.model.SectionInfo =
    SectionInfo().also {
        it.apply {
            sectionId = this@toNHESectionInfo.sectionId
            startTime = this@toNHESectionInfo.startTime
            endTime = this@toNHESectionInfo.endTime
            c_key = this@toNHESectionInfo.c_key
            region = this@toNHESectionInfo.region
            endTimeStr = this@toNHESectionInfo.endTimeStr
            startTimeStr = this@toNHESectionInfo.startTimeStr
            vrsServer = this@toNHESectionInfo.region
        }
    }
