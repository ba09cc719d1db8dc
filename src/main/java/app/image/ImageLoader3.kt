/*
 * The companion holds one shared ImageLoader3, and every static with call reconfigures and returns
 * its single GlideRequestWrapper, so all chains share one mutable request.
 */
package app.image

import android.content.Context
import androidx.fragment.app.Fragment

class ImageLoader3(type: P2PSession = P2PSession.GLIDE) {

    val loader = GlideRequestWrapper()

    companion object {
        private val instance = ImageLoader3()

        fun with(context: Context): ImageLoader2 {
            return instance.loader.with(context)
        }

        fun with(context: Fragment): ImageLoader2 {
            return instance.loader.with(context)
        }
    }
}
