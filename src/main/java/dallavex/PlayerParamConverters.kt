package dallavex

import com.renvovex.MediaPlayer.LogoWatermarkParam
import com.vi.nhe.mediaplay.play.PlayConfig

fun PlayConfig.toNHEPlayerParam(): com.v2.nhe.player.CLXPlayerParam = com.v2.nhe.player.CLXPlayerParam().also {
    it.apply {
        setNeedBuffer(this@toNHEPlayerParam.isNeedBuffer)
        setFaceOption(this@toNHEPlayerParam.faceOption)
        setDwLiveDynamic(this@toNHEPlayerParam.isDwLiveDynamic)
        setDwLiveDynamicLen(this@toNHEPlayerParam.dwLiveDynamicLen)
        // A null background colour is sent as -1.
        setVideoBgColor(this@toNHEPlayerParam.videoBgColor ?: -1)
        setFontStylePath(this@toNHEPlayerParam.fontStylePath)

        // playConfig的水印设置，使其在播放前就可以设置水印
        val path = this@toNHEPlayerParam.watermarkLogoPath
        val pos = this@toNHEPlayerParam.watermarkPosition
        // A watermark is passed only when both path and position are set. If either is missing,
        // null is passed.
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
        // Null coords fall back to four zeros, so the player always gets a four-element array.
        setCoords(this@toNHEPlayerParam.coords ?: floatArrayOf(0f, 0f, 0f, 0f))
        setVideoCacheSize(this@toNHEPlayerParam.videoCacheSize)
        setPreciseRequest(this@toNHEPlayerParam.isPreciseRequest)
        setVEntry(this@toNHEPlayerParam.isVEntry)
    }
}
