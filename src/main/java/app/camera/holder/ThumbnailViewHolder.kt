/*
 * List-item holder on LegacyDeviceHolder whose bind does nothing beyond the parent's onBind.
 */
package app.camera.holder

import android.view.View
import app.device.ListItem

class ThumbnailViewHolder(view: View) : LegacyDeviceHolder(view) {

    override fun onBind(position: Int, item: ListItem) {
        super.onBind(position, item)
    }
}
