/*
 * Adds a label in the upper flag view on top of the base menu. When showRecharge is true, the
 * label shows the recharge text. For isPrivarexDevice devices, serviceStatus then picks the icon:
 * 1 or 2 gives model.image and hides the label. Any other value gives disableImage and a
 * not-purchased text.
 */
package app.cameralist2

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.component.ViewUtils
import app.device.CameraListItem
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.cameralist.R
import com.vi.nhe.cameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.cameralist.config.CameraListCompModel

/**
 * 设备列表充值
 */
class RechargeMenu(
    context: Context,
    menu: CompDeviceMenu,
    model: CameraListCompModel,
    private val showRecharge: Boolean
): DeviceMenu(context, menu, model) {

    private fun setServiceStatusIcon(
        context: Context,
        view: ImageView,
        upperView: TextView,
        cameraInfo: CameraDevice
    ) {
        if (cameraInfo.serviceStatus == 1 || cameraInfo.serviceStatus == 2) {
            view.setImageResource(
                ViewUtils.createDrawableResId(
                    context,
                    model.image
                )
            )
            upperView.visibility = View.GONE
        } else {
            view.setImageResource(
                ViewUtils.createDrawableResId(
                    context,
                    model.disableImage
                )
            )
            upperView.setVisibility(View.VISIBLE)
            upperView.setText(context.resources.getString(R.string.live_dvr_not_purchased))
        }
    }

    /**
     * super.initMenu runs first so both flags start hidden; without showRecharge the upper view
     * stays gone unless the service branch shows it.
     */
    override fun initMenu(device: CameraListItem) {
        super.initMenu(device)
        // The recharge label is set first. For isPrivarexDevice devices, setServiceStatusIcon then
        // hides it or replaces its text.
        if (showRecharge) {
            menu.mUpper?.let {
                it.text = it.context.getString(R.string.sim_card_data_recharge)
                it.visibility = View.VISIBLE
            }
        }
        // Runs only when mCameraInfo is non-null and both views exist, because
        // setServiceStatusIcon takes non-null views.
        device.mCameraInfo?.run {
            if (isPrivarexDevice && menu.mUpper != null && menu.mIcon != null) {
                setServiceStatusIcon(this@RechargeMenu.context, menu.mIcon, menu.mUpper, device.mCameraInfo)
            }
        }
    }
}
