/*
 * Loads images from URLs, files and bitmaps into ImageViews through Glide, each public method
 * building one request chain: an Activity guard, a source, optional placeholder and error
 * drawables, an optional size override and rounded-corner transformation, then into the view.
 * Placeholder and error ids go through resolveThemeDrawable, so themed drawables win over plain
 * resources. The needReIndex variants attach a second request as the error fallback, keyed by a
 * random signature so it cannot be served from Glide's cache entries for the first attempt. The
 * class holds no fields, so calls share no state and may come in any order.
 */
package app.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.signature.ObjectKey
import app.theme.ThemeManager
import com.bumptech.glide.Glide
import java.io.File
import java.util.UUID

class GlideImageLoader : ImageLoadStrategy {

    /**
     * Returns the ThemeManager's drawable for the id when it has one, otherwise the context's own
     * resource; an id neither side knows fails in the resource lookup with
     * Resources.NotFoundException before Glide is ever called.
     */
    private fun resolveThemeDrawable(
            context: Context,
            drawableId: Int
    ): Drawable {
        return ThemeManager.getInstance().getThemeDrawable(drawableId)
                ?: context.resources.getDrawable(drawableId)
    }

    override fun loadImageWithUrl(
            context: Context,
            file: File,
            view: ImageView?,
            placeHolderId: Int,
            errorHolderId: Int,
            requestWidth: Int,
            requestHeight: Int
    ) {
        // Skips the whole load for a destroyed or finishing Activity, since Glide.with rejects a
        // destroyed Activity; any other Context type always loads.
        if (context is Activity && context.isDestroyed || context is Activity && context.isFinishing)
            return
        // override decodes at requestWidth x requestHeight instead of the view's measured size;
        // the view must be non-null or the !! throws NullPointerException after the request is
        // built.
        Glide.with(context)
                .load(file)
                .override(requestWidth, requestHeight)
                .placeholder(resolveThemeDrawable(context, placeHolderId))
                .error(resolveThemeDrawable(context, errorHolderId))
                .into(view!!)
    }

    /**
     * Takes ready Drawables for placeholder and error, so no theme lookup happens; the radius goes
     * straight to RoundCropTransformation with its default CENTER_CROP.
     */
    override fun loadRoundedCircleImage(
            context: Context,
            url: String,
            view: ImageView?,
            placeHolder: Drawable,
            error: Drawable,
            radius: Int
    ) {
        if (context is Activity && context.isDestroyed || context is Activity && context.isFinishing)
            return
        Glide.with(context)
                .load(url)
                .placeholder(placeHolder)
                .error(error)
                .transform(RoundCropTransformation(radius))
                .into(view!!)
    }

    /**
     * Here width is the corner radius, not a size; the rounding is applied to a bitmap cropped to
     * requestWidth x requestHeight.
     */
    override fun loadRoundedCircleImage(
            context: Context,
            file: File,
            view: ImageView?,
            placeHolderId: Int,
            errorHolderId: Int,
            width: Int,
            requestWidth: Int,
            requestHeight: Int
    ) {
        if (context is Activity && context.isDestroyed || context is Activity && context.isFinishing)
            return
        Glide.with(context)
                .load(file)
                .placeholder(resolveThemeDrawable(context, placeHolderId))
                .error(resolveThemeDrawable(context, errorHolderId))
                .transform(RoundCropTransformation(width))
                .override(requestWidth, requestHeight)
                .into(view!!)
    }

    /**
     * The plainest load: no placeholder, error drawable, size or transformation, so Glide sizes
     * the image from the view.
     */
    override fun loadImageWithUrl(context: Context, url: String, view: ImageView?) {
        if (context is Activity && context.isDestroyed || context is Activity && context.isFinishing)
            return
        Glide.with(context)
                .load(url)
                .into(view!!)
    }

    /**
     * Same chain as the File overload above, only with a URL as the source.
     */
    override fun loadImageWithUrl(
            context: Context,
            url: String,
            view: ImageView?,
            placeHolderId: Int,
            errorHolderId: Int,
            requestWidth: Int,
            requestHeight: Int
    ) {
        if (context is Activity && context.isDestroyed || context is Activity && context.isFinishing)
            return
        Glide.with(context)
                .load(url)
                .override(requestWidth, requestHeight)
                .placeholder(resolveThemeDrawable(context, placeHolderId))
                .error(resolveThemeDrawable(context, errorHolderId))
                .into(view!!)
    }

    /**
     * Without override, Glide waits for the view to be measured and decodes at that size.
     */
    override fun loadImageWithUrl(
            context: Context,
            file: File,
            view: ImageView?,
            placeHolderId: Int,
            errorHolderId: Int
    ) {
        if (context is Activity && context.isDestroyed || context is Activity && context.isFinishing)
            return
        Glide.with(context)
                .load(file)
                .placeholder(resolveThemeDrawable(context, placeHolderId))
                .error(resolveThemeDrawable(context, errorHolderId))
                .into(view!!)
    }

    /**
     * The only variant that center-crops without rounding the corners.
     */
    override fun loadImageWithUrl(
            context: Context,
            url: String,
            view: ImageView?,
            placeHolderId: Int,
            errorHolderId: Int
    ) {
        if (context is Activity && context.isDestroyed || context is Activity && context.isFinishing)
            return
        Glide.with(context)
                .load(url)
                .placeholder(resolveThemeDrawable(context, placeHolderId))
                .error(resolveThemeDrawable(context, errorHolderId))
                .centerCrop()
                .into(view!!)
    }

    /**
     * With needReIndex the first request loads the URL normally and has no error drawable of its
     * own; only when it fails does Glide start the nested request, whose UUID signature gives it a
     * cache key no earlier load used, so the URL is fetched again instead of read from cache. The
     * retry shows errorResId if it also fails, and both attempts are rounded by circleRadius.
     */
    override fun loadRoundedCircleImage(
            context: Context,
            url: String,
            imageView: ImageView?,
            emptyResId: Int,
            errorResId: Int,
            circleRadius: Int,
            needReIndex: Boolean
    ) {
        if (context is Activity && context.isDestroyed || context is Activity && context.isFinishing)
            return
        if (needReIndex) {
            Glide.with(context)
                    .load(url)
                    .placeholder(resolveThemeDrawable(context, emptyResId))
                    .error(
                            Glide.with(context)
                                    .load(url)
                                    .signature(ObjectKey(UUID.randomUUID().toString()))
                                    .placeholder(resolveThemeDrawable(context, emptyResId))
                                    .error(resolveThemeDrawable(context, errorResId))
                                    .transform(RoundCropTransformation(circleRadius))
                    )
                    .transform(RoundCropTransformation(circleRadius))
                    .into(imageView!!)
        } else {
            // Single attempt; a failure shows the errorResId drawable directly.
            Glide.with(context)
                    .load(url)
                    .placeholder(resolveThemeDrawable(context, emptyResId))
                    .error(resolveThemeDrawable(context, errorResId))
                    .transform(RoundCropTransformation(circleRadius))
                    .into(imageView!!)
        }
    }

    /**
     * scaleType reaches only the primary request; the nested retry uses the default CENTER_CROP
     * transformation, so with FIT_XY an image that loads on retry is cropped while one that loads
     * on the first try is not.
     */
    override fun loadRoundedCircleImage(
            context: Context,
            url: String,
            imageView: ImageView?,
            emptyResId: Int,
            errorResId: Int,
            circleRadius: Int,
            needReIndex: Boolean,
            scaleType: ImageView.ScaleType
    ) {
        if (context is Activity && context.isDestroyed || context is Activity && context.isFinishing)
            return
        if (needReIndex) {
            Glide.with(context)
                    .load(url)
                    .placeholder(resolveThemeDrawable(context, emptyResId))
                    .error(
                            Glide.with(context)
                                    .load(url)
                                    .signature(ObjectKey(UUID.randomUUID().toString()))
                                    .placeholder(resolveThemeDrawable(context, emptyResId))
                                    .error(resolveThemeDrawable(context, errorResId))
                                    .transform(RoundCropTransformation(circleRadius))
                    )
                    .transform(RoundCropTransformation(circleRadius, scaleType))
                    .into(imageView!!)
        } else {
            Glide.with(context)
                    .load(url)
                    .placeholder(resolveThemeDrawable(context, emptyResId))
                    .error(resolveThemeDrawable(context, errorResId))
                    .transform(RoundCropTransformation(circleRadius, scaleType))
                    .into(imageView!!)
        }
    }

    /**
     * The retry loads the same Bitmap object again under a new signature, so the transformation is
     * redone rather than reused from cache.
     */
    override fun loadRoundedCircleImage(
            context: Context,
            bitmap: Bitmap?,
            imageView: ImageView?,
            emptyResId: Int,
            errorResId: Int,
            circleRadius: Int,
            needReIndex: Boolean
    ) {
        if (context is Activity && context.isDestroyed || context is Activity && context.isFinishing)
            return
        if (needReIndex) {
            Glide.with(context)
                    .load(bitmap)
                    .placeholder(resolveThemeDrawable(context, emptyResId))
                    .error(
                            Glide.with(context)
                                    .load(bitmap)
                                    .signature(ObjectKey(UUID.randomUUID().toString()))
                                    .placeholder(resolveThemeDrawable(context, emptyResId))
                                    .error(resolveThemeDrawable(context, errorResId))
                                    .transform(RoundCropTransformation(circleRadius))
                    )
                    .transform(RoundCropTransformation(circleRadius))
                    .into(imageView!!)
        } else {
            Glide.with(context)
                    .load(bitmap)
                    .placeholder(resolveThemeDrawable(context, emptyResId))
                    .error(resolveThemeDrawable(context, errorResId))
                    .transform(RoundCropTransformation(circleRadius))
                    .into(imageView!!)
        }
    }

    /**
     * Rounded URL load decoded at requestWidth x requestHeight instead of the view's size.
     */
    override fun loadRoundedCircleImage(
            context: Context,
            url: String,
            imageView: ImageView?,
            emptyResId: Int,
            errorResId: Int,
            circleRadius: Int,
            requestWidth: Int,
            requestHeight: Int
    ) {
        if (context is Activity && context.isDestroyed || context is Activity && context.isFinishing)
            return
        Glide.with(context)
                .load(url)
                .placeholder(resolveThemeDrawable(context, emptyResId))
                .error(resolveThemeDrawable(context, errorResId))
                .transform(RoundCropTransformation(circleRadius))
                .override(requestWidth, requestHeight)
                .into(imageView!!)
    }

    /**
     * Simplest rounded URL load: themed placeholder and error, size taken from the view.
     */
    override fun loadRoundedCircleImage(
            context: Context,
            url: String,
            imageView: ImageView?,
            emptyResId: Int,
            errorResId: Int,
            circleRadius: Int
    ) {
        if (context is Activity && context.isDestroyed || context is Activity && context.isFinishing)
            return
        Glide.with(context)
                .load(url)
                .placeholder(resolveThemeDrawable(context, emptyResId))
                .error(resolveThemeDrawable(context, errorResId))
                .transform(RoundCropTransformation(circleRadius))
                .into(imageView!!)
    }
}
