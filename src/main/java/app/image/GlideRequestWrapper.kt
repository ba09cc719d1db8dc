/*
 * Wraps one Glide RequestBuilder in the fluent ImageLoader2 interface, loading drawables into an
 * ImageView. A chain must begin with one of the with overloads, because they create the request.
 * Every later step works on the request through safe calls, so without with each step silently
 * does nothing and into loads nothing. Each step replaces the stored builder with Glide's result,
 * and into is the terminal call that starts the load.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.signature.ObjectKey
import com.priberio.common.imageloader.event.EventImageData
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class GlideRequestWrapper : ImageLoader2 {
    /**
     * Null until with is called; each with call discards any earlier builder and its options.
     */
    private var request: RequestBuilder<Drawable>? = null
    
    override fun with(context: Context): ImageLoader2 {
        request = Glide.with(context).`as`(Drawable::class.java)
        return this
    }

    override fun with(context: Fragment): ImageLoader2 {
        request = Glide.with(context).`as`(Drawable::class.java)
        return this
    }

    // The signature ties the cached image to the model's cache key
    override fun load(model: EventImageData): ImageLoader2 {
        // Without a prior with call the request stays null and the model is ignored.
        request = request?.load(model)?.signature(ObjectKey(model.cacheKey))
        return this
    }

    override fun load(url: String): ImageLoader2 {
        request = request?.load(url)
        return this
    }

    override fun placeholder(placeholder: Int): ImageLoader2 {
        request = request?.placeholder(placeholder)
        return this
    }

    override fun error(error: Int): ImageLoader2 {
        request = request?.error(error)
        return this
    }

    override fun transformCircle(borderWidth: Int, scaleType: ImageView.ScaleType): ImageLoader2 {
        request = request?.transform(RoundCropTransformation(borderWidth, scaleType))
        return this
    }

    /**
     * The request is not cleared after into, so a new chain should start with with to drop this
     * chain's options.
     */
    override fun into(target: ImageView) {
        request?.into(target)
    }
}
