/*
 * Menu entry that, after the base reset, may show a recharge label in the upper text. For devices
 * with isPrivarexDevice set, it then picks the icon and the upper label from serviceStatus. The
 * recharge flag is fixed at construction, so it applies to every device this component
 * initialises.
 */
package app.devicelist.action

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.newcameralist.R
import com.vi.nhe.newcameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.newcameralist.config.CameraListCompModel
import app.device.CameraListItem
import app.component.ViewUtils

/**
 * 直播回看
 */
class LiveDvrMenuComponent(context: Context, menu: CompDeviceMenu, model: CameraListCompModel,
                            private val showRechargeButton: Boolean) :
        BaseMenuComponent(context, menu, model) {
    /**
     * A serviceStatus of 1 or 2 shows the normal icon and hides the label; any other value, such
     * as 0, shows the disabled icon and the not-purchased text.
     */
    private fun updateServiceStatus(context: Context, icon: ImageView, upper: TextView,
                                    camera: CameraDevice) {
        if (camera.serviceStatus == 1 || camera.serviceStatus == 2) {
            icon.setImageResource(ViewUtils.createDrawableResId(context, model.image))
            upper.visibility = View.GONE
        } else {
            icon.setImageResource(ViewUtils.createDrawableResId(context, model.disableImage))
            upper.visibility = View.VISIBLE
            upper.text = context.resources.getString(R.string.live_dvr_not_purchased)
        }

    }

    override fun initMenu(device: CameraListItem) {
        super.initMenu(device)
        // The recharge label is set first; when isPrivarexDevice is true, updateServiceStatus then
        // replaces it or hides it.
        if (showRechargeButton) {
            // Copied to a local so the null check smart-casts; menu.mUpper belongs to another
            // object.
            val mUpper = menu.mUpper
            if (mUpper != null) {
                mUpper.text = mUpper.context.getString(R.string.sim_card_data_recharge)
                mUpper.visibility = View.VISIBLE
            }
        }
        val mCameraInfo = device.mCameraInfo
        // A null mCameraInfo or a false flag leaves the icon from the base reset and any recharge
        // label in place.
        if (mCameraInfo != null && mCameraInfo.isPrivarexDevice) {
            // Both views are needed; if either is missing, the status step is skipped.
            if (menu.mUpper != null && menu.mIcon != null) {
                updateServiceStatus(context, menu.mIcon!!, menu.mUpper!!, device.mCameraInfo)
            }
        }
    }
}
