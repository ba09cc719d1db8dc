/*
 * Exposes a CLXPlayerParam through the PlayConfig interface, forwarding almost every getter and
 * setter directly to the wrapped object, so writes land in that params instance. The retry-relay
 * flag is not stored: it always reads false and the setter drops the value. Watermark accessors go
 * through the nullable logoWatermarkParam.
 */
package com.vi.nhe.mediaplay.play

import com.v2.nhe.player.CLXPlayerParam

class PlayerParamAdapter(private val params: CLXPlayerParam) : PlayConfig {

    override fun getCoords(): FloatArray = params.coords
    override fun setCoords(value: FloatArray) {
        params.coords = value
    }
    override fun getDwLiveDynamicLen(): Int = params.dwLiveDynamicLen

    override fun getFaceOption(): Int = params.faceOption

    override fun getFontStylePath(): String? = params.fontStylePath

    override fun getLogoPath(): String? = params.logoPath

    /**
     * Passes through whatever nullable color the params report, while setVideoBgColor below
     * accepts only a non-null Int.
     */
    override fun getVideoBgColor(): Int? = params.getVideoBgColor()

    override fun getVideoCacheSize(): Int = params.getVideoCacheSize()

    override fun getWatermarkLogoPath(): String? = params.logoWatermarkParam?.logo_path

    override fun getWatermarkPosition(): Int? = params.logoWatermarkParam?.watermark_pos

    override fun isDwLiveDynamic(): Boolean = params.isDwLiveDynamic
    override fun setDwLiveDynamic(value: Boolean) {
        params.isDwLiveDynamic = value
    }
    override fun isNeedBuffer(): Boolean = params.isNeedBuffer
    override fun setNeedBuffer(value: Boolean) {
        params.isNeedBuffer = value
    }
    override fun isPreciseRequest(): Boolean = params.isPreciseRequest
    override fun setPreciseRequest(value: Boolean) {
        params.isPreciseRequest = value
    }
    /**
     * Always false whatever setRetryRelayBck was given, because the setter below stores nothing.
     */
    override fun isRetryRelayBck(): Boolean = false
    override fun setRetryRelayBck(value: Boolean) {}
    override fun isVEntry(): Boolean = params.isVEntry
    override fun setVEntry(value: Boolean) {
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
     * When logoWatermarkParam is null the call does nothing and creates no watermark object, so
     * the matching getter keeps returning null.
     */
    override fun setWatermarkLogoPath(watermarkLogoPath: String) {
        params.logoWatermarkParam?.apply {
            logo_path = watermarkLogoPath
        }
    }

    /**
     * Same rule as the logo path: with no logoWatermarkParam the position is dropped.
     */
    override fun setWatermarkPosition(watermarkPosition: Int) {
        params.logoWatermarkParam?.apply {
            watermark_pos = watermarkPosition
        }
    }
}
