/*
 * Serves as the base for device list menu entries, holding the context, the menu views and the
 * config model. initMenu resets an entry by hiding the upper label and the red dot, then setting
 * the icon from the model. Subclasses override initMenu or onCameraStatusUpdate to adjust the
 * entry per device; here the status update does nothing.
 */
package app.devicelist.action

import android.content.Context
import android.view.View
import com.vi.nhe.newcameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.newcameralist.config.CameraListCompModel
import com.vi.nhe.newcameralist.devicelist.ItemSubClickListener
import app.device.CameraListItem
import app.component.ViewUtils

open class BaseMenuComponent(
    val context: Context,
    val menu: CompDeviceMenu,
    val model: CameraListCompModel) {
    /**
     * Null until setItemSubClick is called; the setter only assigns.
     */
    var mItemSubClick: ItemSubClickListener? = null
        set(itemSubClick) {
            field = itemSubClick
        }

    open fun setItemSubClick(itemSubClick: ItemSubClickListener) {
        mItemSubClick = itemSubClick
    }

    open fun onCameraStatusUpdate(device: CameraListItem, showUpdateInfo: () -> Boolean) {
        //no default behaviour
    }

    fun hideFlags() {
        menu.mUpper?.visibility = View.GONE
        menu.mRed?.visibility = View.GONE
    }

    fun setDefaultTitle() {
        //default not set
    }

    /**
     * Arguments go in the order image, disableImage, selectImage.
     */
    fun setDefaultIcon() {
        menu.mIcon?.setImageDrawable(ViewUtils.createStateListDrawable(context,
            model.image,
            model.disableImage,
            model.selectImage))
    }

    /**
     * Flags are hidden first so that subclasses calling super start from a hidden label and dot.
     */
    open fun initMenu(device: CameraListItem) {
        hideFlags()
        setDefaultIcon()
        setDefaultTitle()
    }
}
