package app.image

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.priberio.common.imageloader.event.EventImageData

/**
 * A chained image request: with a host, load a model, set placeholder, error image and circle
 * crop, then load into an ImageView.
 */
interface ImageLoader2 {
    fun with(context: Context): ImageLoader2

    fun with(context: Fragment): ImageLoader2

    fun load(model: EventImageData): ImageLoader2

    fun load(url: String): ImageLoader2

    fun placeholder(placeholder: Int): ImageLoader2

    fun error(error: Int): ImageLoader2

    fun transformCircle(borderWidth: Int, scaleType: ImageView.ScaleType): ImageLoader2

    fun into(target: ImageView)
}
