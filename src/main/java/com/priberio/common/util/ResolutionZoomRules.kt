package com.priberio.common.util

import android.graphics.Bitmap
import com.v2.nhe.common.CLLog
import org.json.JSONObject

/**
 * Snapshot sizes per camera model, from the "resolution_snapshot_rules" setting of the cloud's
 * global config: a JSON object from model id to "<width>x<height>", e.g. {"M1":"1920x1080"}.
 * A snapshot of a model with a rule is scaled to that size; any other snapshot is kept as it is.
 */
object ResolutionZoomRules {
    private val rules = HashMap<String, IntArray>()

    /** Adds the rules of one setting value; a value that is not such an object adds nothing. */
    @Synchronized
    fun addRule(value: String?) {
        if (value.isNullOrEmpty()) return
        try {
            val json = JSONObject(value)
            for (modelId in json.keys()) {
                val size = json.optString(modelId).split("x")
                val width = size.getOrNull(0)?.trim()?.toIntOrNull() ?: continue
                val height = size.getOrNull(1)?.trim()?.toIntOrNull() ?: continue
                if (width > 0 && height > 0) {
                    rules[modelId] = intArrayOf(width, height)
                }
            }
        } catch (e: Exception) {
            CLLog.e("ResolutionZoomRules", "bad rules: $value")
        }
    }

    /**
     * The snapshot scaled to the size of the model's rule. The original is recycled once a scaled
     * copy is made. Null, a model without a rule or a snapshot already of that size come back as
     * they are.
     */
    @Synchronized
    fun zoomImg(modelId: String?, bitmap: Bitmap?): Bitmap? {
        if (bitmap == null || modelId == null) return bitmap
        val size = rules[modelId] ?: return bitmap
        if (bitmap.width == size[0] && bitmap.height == size[1]) return bitmap
        val scaled = Bitmap.createScaledBitmap(bitmap, size[0], size[1], true)
        if (scaled != bitmap) {
            bitmap.recycle()
        }
        return scaled
    }
}
