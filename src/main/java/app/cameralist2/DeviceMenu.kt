/*
 * Base class for a device-list menu entry, holding the context, the menu views and the config
 * model. initMenu resets the entry by hiding both flag views and applying the model's icon and
 * title, and subclasses override it or the empty onCameraStatusUpdate hook.
 */
package app.cameralist2

import android.content.Context
import android.view.View
import app.component.ViewUtils
import app.device.CameraListItem
import com.vi.nhe.cameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.cameralist.config.CameraListCompModel
import com.vi.nhe.cameralist.devicelist.ItemSubClickListener

open class DeviceMenu(
    val context: Context,
    val menu: CompDeviceMenu,
    val model: CameraListCompModel
) {
    open fun initMenu(device: CameraListItem) {
        hideFlags()
        setDefaultIcon()
        setDefaultTitle()
    }

    /**
     * No-op here; showUpdateInfo is a predicate that subclasses call only after the camera status
     * matches.
     */
    open fun onCameraStatusUpdate(device: CameraListItem, showUpdateInfo: () -> Boolean) { }

    /**
     * Subclasses call this first so flags shown on an earlier binding do not carry over.
     */
    fun hideFlags() {
        menu.mUpper?.visibility = View.GONE
        menu.mRed?.visibility = View.GONE
    }

    fun setDefaultIcon() {
        menu.mIcon?.setImageDrawable(
            ViewUtils.createStateListDrawable(
                context,
                model.image,
                model.disableImage,
                model.selectImage
            )
        )
    }

    fun setDefaultTitle() {
        menu.mTitle?.setText(ViewUtils.createStringResId(context, model.name))
    }

    var mItemSubClick: ItemSubClickListener? = null
    open fun setItemSubClick(itemSubClick: ItemSubClickListener) {
        mItemSubClick = itemSubClick
    }
}
