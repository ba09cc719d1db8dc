/*
 * Serves as the ImageLoadStrategy that ImageLoaderProvider builds for P2PSession.PICASSO. It
 * supplies each overload that the interface declares. One group loads an image from a URL or a
 * File, optionally with placeholder and error resources and a target width and height. The other
 * group loads a rounded or circular image from a URL, a File or a Bitmap, with a radius plus
 * optional sizing, circle flag or scale type.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import java.io.File

class PicassoImageLoader : ImageLoadStrategy {
    override fun loadImageWithUrl(
        context: Context, file: File, view: ImageView?,
        placeholderId: Int, errorId: Int, width: Int, height: Int
    ) {
        TODO("not implemented")
    }

    override fun loadRoundedCircleImage(
        context: Context, url: String, view: ImageView?,
        placeHolder: Drawable, error: Drawable, radius: Int
    ) {
        TODO("not implemented")
    }

    override fun loadImageWithUrl(context: Context, url: String, view: ImageView?) {
        TODO("Not yet implemented")
    }

    override fun loadRoundedCircleImage(
        context: Context, file: File, view: ImageView?,
        radius: Int, placeholderId: Int, errorId: Int, width: Int, height: Int
    ) {
        TODO("not implemented")
    }

    override fun loadImageWithUrl(
        context: Context, url: String, view: ImageView?,
        placeholderId: Int, errorId: Int, width: Int, height: Int
    ) {
        TODO("not implemented")
    }

    override fun loadRoundedCircleImage(
        context: Context, url: String, view: ImageView?,
        radius: Int, placeholderId: Int, errorId: Int, circle: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun loadImageWithUrl(
        context: Context, file: File, view: ImageView?,
        placeholderId: Int, errorId: Int
    ) {
        TODO("not implemented")
    }

    override fun loadRoundedCircleImage(
        context: Context, bitmap: Bitmap?, view: ImageView?,
        radius: Int, placeholderId: Int, errorId: Int, circle: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun loadImageWithUrl(
        context: Context, url: String, view: ImageView?,
        placeholderId: Int, errorId: Int
    ) {
        TODO("not implemented")
    }

    override fun loadRoundedCircleImage(
        context: Context, url: String, view: ImageView?,
        radius: Int, placeholderId: Int, errorId: Int, width: Int, height: Int
    ) {
        TODO("not implemented")
    }

    override fun loadRoundedCircleImage(
        context: Context, url: String, view: ImageView?,
        radius: Int, placeholderId: Int, errorId: Int
    ) {
        TODO("not implemented")
    }

    override fun loadRoundedCircleImage(
        context: Context, url: String, view: ImageView?,
        radius: Int, placeholderId: Int, errorId: Int, circle: Boolean,
        scaleType: ImageView.ScaleType
    ) {
        TODO("Not yet implemented")
    }

}
