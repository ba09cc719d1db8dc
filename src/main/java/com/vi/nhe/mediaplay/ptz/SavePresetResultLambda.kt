/*
 * Applies a preset save result: on success it stores the new list, picks one thumbnail from the
 * bitmaps and adds the preset to ptzView. On failure it reports error -10006. The preset loading
 * indicator is hidden in both cases.
 */
package com.vi.nhe.mediaplay.ptz

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import app.util2.AppFileUtils
import com.bradevio.settings.bean.Point

class SavePresetResultLambda(
    private val success: Boolean,
    private val byteEncoder: PtzOperate,
    private val presetBitList: MutableList<Point>,
    private val bitmaps: List<Bitmap?>?,
    private val presetBit: Point
) {

    suspend operator fun invoke(it: CoroutineScope): Unit? {
        if (success) {
            byteEncoder.presetBitList = presetBitList
            // Stays null when bitmaps is null or empty, so the preset is added without a
            // thumbnail.
            var presetBitmap: Bitmap? = null
            if (!bitmaps.isNullOrEmpty()) {
                val bitmapList: ArrayList<Bitmap?> = arrayListOf()
                // A single frame from a split binocular camera is cropped into its separate thumbnails
                if (byteEncoder.mCameraInfo.isSupportSplitBinocular && bitmaps.size == 1) {
                    bitmapList.addAll(AppFileUtils.cropSplitThumbnail(bitmaps[0]!!))
                } else {
                    bitmapList.addAll(bitmaps)
                }
                // With two or more thumbnails the second is used, otherwise the first. For
                // example, a list of three picks index 1.
                presetBitmap = if (bitmapList.size >= 2) bitmapList[1] else bitmapList[0]
            }
            // The new preset is added at position 0, and the view receives the list stored above.
            byteEncoder.ptzView?.addPresetBit(presetBit, 0, presetBitmap, byteEncoder.presetBitList as List<Any>)
        } else {
            byteEncoder.ptzView?.onPtzError(-10006, "save preset points failure")
        }
        return byteEncoder.ptzView?.hidePresetBitLoading()
    }

}
