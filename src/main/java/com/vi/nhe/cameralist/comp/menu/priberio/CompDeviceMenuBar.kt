/*
 * Row bar that shows a device name and a horizontal strip of menu cells, one per recognised key in
 * the device menu config. Construction creates a hidden CompDeviceMenu child and a DeviceMenu
 * wrapper for each key, in config order. setDevice stores the bound item. It then walks the
 * children, matches each one to its wrapper, and shows it only if that key's visibility rule
 * passes for the item. Shown cells are initialised and wired to the caller's handler, which the
 * code casts to CameraListClickHandler. onCameraStatusUpdate forwards to every wrapper using the
 * last stored item.
 */
package com.vi.nhe.cameralist.comp.menu.priberio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cameralist.CameraListConfig
import app.cameralist2.CameraListClickHandler
import app.cameralist2.CameraListListener
import app.cameralist2.CameraListPayMenu
import app.cameralist2.DefaultIconMenu
import app.cameralist2.DeviceMenu
import app.cameralist2.PlainDeviceMenu
import app.cameralist2.RechargeMenu
import app.cameralist2.SwitchMenu
import app.cameralist2.UpdateBadgeMenu
import app.cameralist2.UpdateLockMenu
import app.device.CameraListItem
import app.feature.FeatureFlags
import veltanex.DeviceListAdsItem
import com.priberio.common.ads.AdsTracker
import com.priberio.common.util.LoginFilter
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.cameralist.R
import com.vi.nhe.cameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.cameralist.config.CameraListCompModel

class CompDeviceMenuBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CameraListListener {

    private val nameView: TextView
    private val menuContainer: LinearLayout

    /**
     * Fixed after construction: one wrapper per config model with a known key, each owning the
     * child cell it added to the container.
     */
    private val menuItems: List<DeviceMenu>

    private fun isSwitchMenuVisible(item: CameraListItem, cameraInfo: CameraDevice): Boolean {
        // Doorbells and private shares never get a switch. A doorbell or low-power camera gets one
        // only when it came from a share.
        return !cameraInfo.isDoorbell() && !cameraInfo.isPrivateShare() && (!cameraInfo.isDoorbellOrLowIpc() || item.isFromShare)
    }

    private fun isPaymentMenuVisible(item: CameraListItem, @Suppress("UNUSED_PARAMETER") cameraInfo: CameraDevice): Boolean {
        // Whenever this returns true it also reports an ad impression for mAdvert94, so every bind
        // that shows the payment cell reports one again.
        var result = item.isExistUnpaidOrder && !item.isFromShare
        if (result) {
            AdsTracker.show(item.mAdvert94)
        }
        return result
    }

    private fun isFaceMenuVisible(@Suppress("UNUSED_PARAMETER") item: CameraListItem, cameraInfo: CameraDevice): Boolean {
        return cameraInfo.isDoorbell() && !cameraInfo.isPrivateShare()
    }

    private fun isFentaTorVisible(item: CameraListItem, cameraInfo: CameraDevice): Boolean {
        // Either the feature flag or LoginFilter.isDisplay enables this rule. Private shares are
        // excluded, and SIM cameras qualify only when shared.
        return (FeatureFlags.getShowFentaTor() || LoginFilter.isDisplay())
                && !cameraInfo.isPrivateShare() && (!cameraInfo.isSimIpc() || item.isFromShare)
    }

    private fun isShareMenuVisible(item: CameraListItem, cameraInfo: CameraDevice): Boolean {
        // Since && binds tighter than ||, a non-doorbell with the flag on qualifies when it is a
        // non-shared doorbell or low-power camera, or when it is not a private share.
        return FeatureFlags.getShowShareMenu() && !cameraInfo.isDoorbell()
                && (cameraInfo.isDoorbellOrLowIpc() && !item.isFromShare || !cameraInfo.isPrivateShare())
    }

    private fun isSettingMenuVisible(cameraInfo: CameraDevice): Boolean {
        return !cameraInfo.isPrivateShare()
    }

    private fun isSimCardMenuVisible(item: CameraListItem, cameraInfo: CameraDevice): Boolean {
        return cameraInfo.isSimIpc() && !item.isFromShare
    }

    private fun isSilenceMenuVisible(item: CameraListItem, cameraInfo: CameraDevice): Boolean {
        return cameraInfo.isDoorbell() && !cameraInfo.isPrivateShare()
    }

    /**
     * Every known key adds a hidden child view before its wrapper is built. Unknown keys return
     * null and add no view, and a repeated key yields two cells.
     */
    private fun createMenuItem(context: Context, model: CameraListCompModel): DeviceMenu? {
        return when (model.key) {
            "cameraList_switch" -> {
                SwitchMenu(context, addMenuView(context), model)
            }
            "cameraList_payment" -> {
                CameraListPayMenu(context, addMenuView(context), model)
            }
            "cameraList_face" -> {
                PlainDeviceMenu(context, addMenuView(context), model)
            }
            "cameraList_cloud" -> {
                DeviceListAdsItem(context, addMenuView(context), model)
            }
            "cameraList_share" -> {
                UpdateLockMenu(context, addMenuView(context), model)
            }
            "cameraList_setting" -> {
                UpdateBadgeMenu(context, addMenuView(context), model)
            }
            "cameraList_simCard" -> {
                RechargeMenu(context, addMenuView(context), model, false)
            }
            "cameraList_silence" -> {
                DefaultIconMenu(context, addMenuView(context), model)
            }
            else -> null
        }
    }

    /**
     * New cells start hidden, take their own width and the full strip height, and are appended, so
     * child order follows config order.
     */
    private fun addMenuView(context: Context): CompDeviceMenu {
        val menu = CompDeviceMenu(context)
        menu.visibility = View.GONE

        menu.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        menuContainer.addView(menu)
        return menu
    }

    /**
     * The event id is a menu model key, and any key not listed is treated as hidden.
     */
    private fun isMenuVisible(item: CameraListItem, cameraInfo: CameraDevice, eventId: String): Boolean {
        return when (eventId) {
            "cameraList_switch" -> isSwitchMenuVisible(item, cameraInfo)
            "cameraList_payment" -> isPaymentMenuVisible(item, cameraInfo)
            "cameraList_face" -> isFaceMenuVisible(item, cameraInfo)
            "cameraList_cloud" -> isFentaTorVisible(item, cameraInfo)
            "cameraList_share" -> isShareMenuVisible(item, cameraInfo)
            "cameraList_setting" -> isSettingMenuVisible(cameraInfo)
            "cameraList_simCard" -> isSimCardMenuVisible(item, cameraInfo)
            "cameraList_silence" -> isSilenceMenuVisible(item, cameraInfo)
            else -> false
        }
    }

    /**
     * The handler must be a CameraListClickHandler or null, otherwise the cast throws. It receives
     * the clicked view, the item and the cell's key.
     */
    private fun onMenuItemClick(function: ((view: View, item: CameraListItem, eventId: String) -> Unit)?, item: CameraListItem, deviceMenu: DeviceMenu, view: View) {
        (function as CameraListClickHandler?)?.invoke(view, item, deviceMenu.model.key)
    }


    override fun onCameraStatusUpdate(showUpdateInfo: () -> Boolean) {
        // Does nothing until setDevice has stored an item. Wrappers are updated whether or not
        // their cell is currently visible.
        val deviceInfo = deviceInfo ?: return
        menuItems.forEach {
            it.onCameraStatusUpdate(deviceInfo, showUpdateInfo)
        }
    }

    override fun setDevice(
        item: CameraListItem?,
        function: ((view: View, item: CameraListItem, eventId: String) -> Unit)?
    ) {
        // Stored before the null checks, so binding null clears it and later status updates do
        // nothing. An item without camera info is still stored, but its menus are not refreshed.
        deviceInfo = item
        item ?: return
        val cameraInfo = item.mCameraInfo ?: return
        nameView.text = cameraInfo.name

        for (index in 0 until menuContainer.childCount) {
            val menuView = menuContainer.getChildAt(index)

            // Children are matched to wrappers by identity. A cell whose key fails its rule gets
            // null here and is hidden.
            val deviceMenu = menuItems.firstOrNull {
                it.menu == menuView && isMenuVisible(item, cameraInfo, it.model.key)
            }

            if (deviceMenu == null) {
                menuView.visibility = View.GONE
            } else {
                deviceMenu.initMenu(item)
                // This cast has no null allowance, so whenever any cell is visible the handler
                // must be a non-null CameraListClickHandler.
                deviceMenu.setItemSubClick((function as CameraListClickHandler).onItemSubClick)
                // Cloud and payment cells get no listener from this bar. Every other visible cell
                // gets a fresh listener on each bind that captures the current item.
                if (deviceMenu.model.key != "cameraList_cloud" && deviceMenu.model.key != "cameraList_payment") {
                    menuView.setOnClickListener { onMenuItemClick(function, item, deviceMenu, it) }
                }
                menuView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Last item passed to setDevice, read by onCameraStatusUpdate.
     */
    private var deviceInfo: CameraListItem? = null

    init {
        // nameView and menuContainer must be assigned before the config loop, because addMenuView
        // appends cells to menuContainer.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_device_menu_bar_priberio, this, true)
        nameView = view.findViewById(R.id.tv_device_name)
        menuContainer = view.findViewById(R.id.ll_menu_container)

        // The menu config is read once per bar, so config changes only affect bars built
        // afterwards.
        val menuConfig = CameraListConfig.INSTANCE.getDeviceMenuConfig()
        val menuList = ArrayList<DeviceMenu>()
        menuConfig.forEach { model ->
            createMenuItem(context, model)?.run { menuList.add(this) }
        }
        menuItems = menuList
    }
}
