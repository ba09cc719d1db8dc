/*
 * Declares the pan-tilt control contract: direction moves, position reads and writes, preset point
 * listing, adding, deleting and updating, panorama generation and capability checks; most members
 * suspend, and several return an Int.
 */
package com.vi.nhe.mediaplay.ptz

import com.bradevio.settings.bean.Point

interface PtzControl {
    suspend fun stopPtz(): Int

    suspend fun updatePtzPresetBitList(list: List<Point>): Boolean

    suspend fun getPtzPresetBitRequest(): List<Point>

    suspend fun getPtzPosition()

    suspend fun setPtzPosition(x: Int, y: Int): Int

    suspend fun setBinocularPtzPosition(x: Int, y: Int): Int

    fun getAnglePointArrayString(): String

    suspend fun addPtzPresetBit(name: String)

    suspend fun deletePtzPresetBit(index: Int)

    suspend fun clickPtzDirection(cmd: Int): Int

    suspend fun longClickPtzDirection(cmd: Int): Int

    suspend fun fetchPtzPresetBitList(force: Boolean)

    suspend fun resetPtzPosition(): Int

    suspend fun destroy()

    fun isSupportPtz(): Boolean

    suspend fun transformPresetBitModel(pan: Int, tilt: Int, name: String?): Point

    /**
     * The default timeout is 120 * 1000 = 120000 ms, two minutes.
     */
    suspend fun generatePanorama(timeoutMillis: Long = 120 * 1000)

    fun isSupportPanorama(): Boolean
}
