/*
 * Chooses an ImageLoadStrategy from the P2PSession value, Glide by default, and exposes a
 * replaceable shared default instance.
 */
package app.image

class ImageLoaderProvider(type: P2PSession = P2PSession.GLIDE) {

    val loader: ImageLoadStrategy = when (type) {
        P2PSession.GLIDE -> GlideImageLoader()
        P2PSession.PICASSO -> PicassoImageLoader()
    }

    companion object{
        /**
         * Declared as var, so callers can swap the shared provider, for example for one built with
         * PICASSO.
         */
        var INSTANCE = ImageLoaderProvider()
    }
}
