/*
 * Declares the load calls that every image back end must offer. A source can be a url string or a
 * File, and for one rounded call a Bitmap. Calls can add placeholder and error resource ids and a
 * target width and height. The rounded calls add a corner radius, a circle flag and a scale type.
 * The target ImageView is nullable in every call, so callers may pass a view that is absent.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import java.io.File

/**
 * Loads an image from a url, file or bitmap into an ImageView, plain or with rounded corners or a
 * circle crop; the image library behind it is chosen by ImageLoaderProvider.
 */
interface ImageLoadStrategy {
    fun loadImageWithUrl(context: Context, url: String, view: ImageView?)

    fun loadImageWithUrl(context: Context, url: String, view: ImageView?, placeholderId: Int, errorId: Int)

    fun loadImageWithUrl(
        context: Context, url: String, view: ImageView?,
        placeholderId: Int, errorId: Int, width: Int, height: Int
    )

    fun loadImageWithUrl(context: Context, file: File, view: ImageView?, placeholderId: Int, errorId: Int)

    fun loadImageWithUrl(
        context: Context, file: File, view: ImageView?,
        placeholderId: Int, errorId: Int, width: Int, height: Int
    )

    /**
     * This is the only call that takes placeholder and error as Drawables rather than resource
     * ids. Here radius comes after them, while the other rounded calls put it first.
     */
    fun loadRoundedCircleImage(
        context: Context, url: String, view: ImageView?,
        placeHolder: Drawable, error: Drawable, radius: Int
    )

    fun loadRoundedCircleImage(
        context: Context, url: String, view: ImageView?,
        radius: Int, placeholderId: Int, errorId: Int
    )

    fun loadRoundedCircleImage(
        context: Context, url: String, view: ImageView?,
        radius: Int, placeholderId: Int, errorId: Int, circle: Boolean
    )

    fun loadRoundedCircleImage(
        context: Context, url: String, view: ImageView?,
        radius: Int, placeholderId: Int, errorId: Int, circle: Boolean,
        scaleType: ImageView.ScaleType
    )

    fun loadRoundedCircleImage(
        context: Context, url: String, view: ImageView?,
        radius: Int, placeholderId: Int, errorId: Int, width: Int, height: Int
    )

    fun loadRoundedCircleImage(
        context: Context, file: File, view: ImageView?,
        radius: Int, placeholderId: Int, errorId: Int, width: Int, height: Int
    )

    /**
     * This is the only call whose source is a nullable Bitmap already in memory.
     */
    fun loadRoundedCircleImage(
        context: Context, bitmap: Bitmap?, view: ImageView?,
        radius: Int, placeholderId: Int, errorId: Int, circle: Boolean
    )
}
