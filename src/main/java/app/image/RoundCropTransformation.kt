/*
 * Glide bitmap transformation that rounds a bitmap's corners, first center-cropping it to the
 * output size unless scaleType is FIT_XY. transform picks the path, roundCrop paints the source
 * through a shader onto a pooled bitmap of the same size, and equals with updateDiskCacheKey give
 * Glide the identity it caches under, so radius and scaleType both affect the key.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.widget.ImageView
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import app.imagecache.CacheKey
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class RoundCropTransformation(
        var radius: Int,
        val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) : BitmapTransformation() {

    /**
     * With FIT_XY the source is rounded at its own size and outWidth/outHeight are ignored; every
     * other scaleType is treated as center crop. Example: 400x300 into 200x200 scales by max(0.5,
     * 0.667) to 267x200, crops to 200x200, then rounds.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (ImageView.ScaleType.FIT_XY == scaleType) {
            return roundCrop(pool, toTransform)
        } else {
            val bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)!!
            return roundCrop(pool, bitmap)
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundCropTransformation && other.radius == radius && other.scaleType == scaleType
    }

    /**
     * Consistent with equals, since equal transformations share a radius. For radius 8 the hash is ID.hashCode() +
     * 80000.
     */
    override fun hashCode(): Int {
        return ID.hashCode() + radius * 10000
    }

    /**
     * pool.get returns a cleared ARGB_8888 bitmap, so pixels outside the rounded rectangle stay
     * transparent; radius is in bitmap pixels.
     */
    fun roundCrop(pool: BitmapPool, source: Bitmap): Bitmap {
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        val paint = Paint()
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true

        val rectF = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)

        return result
    }

    /**
     * Writes the radius and scaleType name after the ID bytes, e.g. "8:CENTER_CROP", so results
     * differing in either are cached apart.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update("$radius:${scaleType.name}".toByteArray(CacheKey.CHARSET))
    }

    companion object {
        private val ID = "com.bumptech.glide.load.resource.bitmap.RoundCrop"
        private val ID_BYTES = ID.toByteArray(CacheKey.CHARSET)
    }

}
