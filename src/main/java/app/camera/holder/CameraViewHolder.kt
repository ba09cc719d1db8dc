/*
 * Camera list-item holder that reuses the doorbell holder's binding and differs only in returning
 * the camera placeholder drawable.
 */
package app.camera.holder

import android.view.View
import app.device.ListItem
import com.vi.nhe.cameralist.R

class CameraViewHolder(view: View) : DoorbellViewHolder2(view) {
    /**
     * 默认的占位动画
     */
    override fun getPlaceholderResId(): Int {
        return R.drawable.image_common_placeholder_camera
    }

    override fun onBind(position: Int, item: ListItem) {
        super.onBind(position, item)
    }
}
