package com.vi.nhe.mediaplay.play

import com.v2.nhe.player.CLXPlayerParam

/**
 * Every property reads and writes straight through to params, so changes show up for anyone else
 * holding the same CLXPlayerParam.
 */
class PlayerParamAdapter(private val params: CLXPlayerParam) : PlayConfig {

    override var coords: FloatArray
        get() = params.coords
        set(value) {
            params.coords = value
        }
    override val dwLiveDynamicLen: Int
        get() = params.dwLiveDynamicLen

    override val faceOption: Int
        get() = params.faceOption

    override val fontStylePath: String?
        get() = params.fontStylePath

    override val logoPath: String?
        get() = params.logoPath

    override val videoBgColor: Int?
        get() = params.getVideoBgColor()

    override val videoCacheSize: Int
        get() = params.getVideoCacheSize()

    /**
     * Both watermark values read as null when logoWatermarkParam is null.
     */
    override val watermarkLogoPath: String?
        get() = params.logoWatermarkParam?.logo_path

    override val watermarkPosition: Int?
        get() = params.logoWatermarkParam?.watermark_pos

    override var isDwLiveDynamic: Boolean
        get() = params.isDwLiveDynamic
        set(value) {
            params.isDwLiveDynamic = value
        }
    override var isNeedBuffer: Boolean
        get() = params.isNeedBuffer
        set(value) {
            params.isNeedBuffer = value
        }
    override var isPreciseRequest: Boolean
        get() = params.isPreciseRequest
        set(value) {
            params.isPreciseRequest = value
        }
    /**
     * This always reads false, and assignments are dropped; the value is never stored in params.
     */
    override var isRetryRelayBck: Boolean
        get() = false
        set(_) {}
    override var isVEntry: Boolean
        get() = params.isVEntry
        set(value) {
            params.isVEntry = value
        }

    override fun setDwLiveDynamicLen(dwLiveDynamicLen: Int) {
        params.dwLiveDynamicLen = dwLiveDynamicLen
    }

    override fun setFaceOption(faceOption: Int) {
        params.faceOption = faceOption
    }

    override fun setFontStylePath(fontStylePath: String) {
        params.fontStylePath = fontStylePath
    }

    override fun setLogoPath(logoPath: String) {
        params.logoPath = logoPath
    }

    override fun setVideoBgColor(videoBgColor: Int) {
        params.setVideoBgColor(videoBgColor)
    }

    override fun setVideoCacheSize(videoCacheSize: Int) {
        params.setVideoCacheSize(videoCacheSize)
    }

    /**
     * With no logoWatermarkParam, this call does nothing and the path is lost.
     */
    override fun setWatermarkLogoPath(watermarkLogoPath: String) {
        params.logoWatermarkParam?.apply {
            logo_path = watermarkLogoPath
        }
    }

    /**
     * With no logoWatermarkParam, the position is silently discarded.
     */
    override fun setWatermarkPosition(watermarkPosition: Int) {
        params.logoWatermarkParam?.apply {
            watermark_pos = watermarkPosition
        }
    }
}
