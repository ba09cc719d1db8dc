/*
 * Builds a row of device menu entries from the configured menu list and updates them for each
 * camera item. In the constructor, every known config key creates one menu component, together
 * with its own entry view appended to the container in config order. Unknown keys create neither.
 * setDevice walks the container's views, finds the component that owns each one, applies a per-key
 * visibility rule, then initializes and wires the visible entries and hides the rest. A separate
 * cloud-service menu lives outside the container; it exists only after createCloudController and
 * is updated at the end of setDevice.
 */
package com.vi.nhe.newcameralist.comp.menu.priberio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.cameralist2026.CameraList2026Config
import fentator.CloudServiceMenu
import com.priberio.common.ads.AdsTracker
import com.priberio.common.util.TimelineUtils
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.newcameralist.R
import com.vi.nhe.newcameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.newcameralist.config.CameraListCompModel
import app.device.CameraListItem
import app.devicelist.action.BaseMenuComponent
import app.devicelist.action.ClickActionDispatcher
import app.devicelist.action.DefaultMenuComponent
import app.devicelist.action.LiveDvrMenuComponent
import app.devicelist.action.NewCameraListListener
import app.devicelist.action.NewCameraListPayMenu
import app.devicelist.action.QuietMenuComponent
import app.devicelist.action.UpdateRedDotMenuComponent
import app.devicelist.action.UpdateStatusMenu
import app.devicelist.action.UpdatingMenuComponent
import app.feature.FeatureFlags

class CompDeviceMenuBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NewCameraListListener {

    private val menuContainer: LinearLayout
    private var fentaTor: CloudServiceMenu? = null
    private var currentDevice: CameraListItem? = null
    /**
     * The list has one component per recognized config key, in config order; each component's menu
     * is one child of menuContainer.
     */
    private val menuItems: List<BaseMenuComponent>

    init {

        val layoutId = R.layout.new_layout_device_menu_bar_priberio
        LayoutInflater.from(context).inflate(layoutId, this, true)
        menuContainer = findViewById(R.id.ll_menu_container)

        val menuConfig = CameraList2026Config.INSTANCE.deviceMenuConfig

        // mapNotNull drops keys that createMenuItem doesn't recognize, and no view is added for
        // them.
        menuItems = menuConfig.mapNotNull { model ->
            createMenuItem(context, model)
        }
    }

    /**
     * Each recognized branch calls createMenuView, which adds a view to the container as a side
     * effect, so this function is only safe to call during construction.
     */
    private fun createMenuItem(context: Context, model: CameraListCompModel): BaseMenuComponent? {
        return when (model.key) {
            "cameraList_face_2026" -> DefaultMenuComponent(
                context,
                createMenuView(context),
                model
            )

            "cameraList_share_2026" -> UpdatingMenuComponent(
                context,
                createMenuView(context),
                model
            )

            "cameraList_silence_2026" -> QuietMenuComponent(
                context,
                createMenuView(context),
                model
            )

            "cameraList_payment_2026" -> NewCameraListPayMenu(
                context,
                createMenuView(context),
                model
            )

            "cameraList_simCard_2026" -> LiveDvrMenuComponent(
                context,
                createMenuView(context),
                model,
                false
            )

            "cameraList_setting_2026" -> UpdateRedDotMenuComponent(
                context,
                createMenuView(context),
                model
            )

            "cameraList_switch_2026" -> UpdateStatusMenu(
                context,
                createMenuView(context),
                model
            )

            else -> null
        }
    }

    private fun createMenuView(context: Context): CompDeviceMenu {
        val item = CompDeviceMenu(context)
        // Entries start hidden; only setDevice makes them visible.
        item.isGone = true
        // Every entry is 25dp tall with content width and 8dp horizontal padding.
        item.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            TimelineUtils.dp2px(25).toInt()
        )
        item.setPadding(
            TimelineUtils.dp2px(8).toInt(), 0,
            TimelineUtils.dp2px(8).toInt(), 0,
        )
        menuContainer.addView(item)
        return item
    }


    private fun isDoorbellVisible(model: CameraListItem, camera: CameraDevice): Boolean {
        return camera.isDoorbell && !camera.isPrivateShare
    }

    /**
     * The share menu needs the feature flag and a non-doorbell device. After that, either a
     * low-power device not reached through sharing, or any device that is not a private share,
     * will do. Example: a low-power camera that is a private share but not from share is still
     * shown.
     */
    private fun isShareVisible(model: CameraListItem, camera: CameraDevice): Boolean {
        return FeatureFlags.getShowShareMenu()
                && !camera.isDoorbell
                && ((camera.isDoorbellOrLowIpc && !model.isFromShare) || !camera.isPrivateShare)
    }

    private fun isSilenceVisible(model: CameraListItem, camera: CameraDevice): Boolean {
        return camera.isDoorbell && !camera.isPrivateShare
    }

    /**
     * Each time this is evaluated as visible, it also reports an ad impression for the item's
     * advert, so every setDevice call on an item with an unpaid order reports it again.
     */
    private fun checkPaymentMenu(model: CameraListItem, camera: CameraDevice): Boolean {
        val isExistOrdersNumber = model.isExistUnpaidOrder && !model.isFromShare
        if(isExistOrdersNumber) AdsTracker.show(model.mAdvert94)
        return isExistOrdersNumber
    }

    private fun isSimCardVisible(model: CameraListItem, camera: CameraDevice): Boolean {
        return camera.isSimIpc && !model.isFromShare
    }

    private fun isSettingVisible(camera: CameraDevice): Boolean {
        return !camera.isPrivateShare
    }

    private fun isSwitchVisible(model: CameraListItem, camera: CameraDevice): Boolean {
        return !camera.isDoorbell && !camera.isPrivateShare
    }

    /**
     * Any key outside this list is treated as hidden.
     */
    private fun isMenuVisible(model: CameraListItem, camera: CameraDevice, key: String): Boolean {
        return when (key) {
            "cameraList_face_2026" -> isDoorbellVisible(model, camera)
            "cameraList_share_2026" -> isShareVisible(model, camera)
            "cameraList_silence_2026" -> isSilenceVisible(model, camera)
            "cameraList_payment_2026" -> checkPaymentMenu(model, camera)
            "cameraList_simCard_2026" -> isSimCardVisible(model, camera)
            "cameraList_setting_2026" -> isSettingVisible(camera)
            "cameraList_switch_2026" -> isSwitchVisible(model, camera)
            else -> false
        }
    }

    /**
     * The cloud entry wraps the supplied ImageView in a new CompDeviceMenu that is never added to
     * the container. It uses a fixed cloud key and image names. Calling this again replaces the
     * previous cloud menu.
     */
    fun createCloudController(view: ImageView) {
        val fentaTorView = CompDeviceMenu(context).apply {
            mIcon = view
        }
        fentaTor = CloudServiceMenu(context, fentaTorView, CameraListCompModel(
            "cameraList_cloud_2026"
        ).apply {
            image = "image_device_list_cloudservice_2026"
            disableImage = "image_device_list_cloudservice_disabled_2026"
            selectImage = "image_device_list_cloudservice_2026"
        })
    }

    /**
     * Uses the device from the last setDevice call; nothing happens before the first call or after
     * a call with a null item.
     */
    override fun onCameraStatusUpdate(showUpdateInfo: () -> Boolean) {
        currentDevice?.let { device ->
            menuItems.forEach { it.onCameraStatusUpdate(device, showUpdateInfo) }
        }
    }

    override fun setDevice(
        model: CameraListItem?,
        function: ((View, CameraListItem, String) -> Unit)?
    ) {
        // currentDevice is stored before the null check. A null item therefore clears it, while
        // the entries keep their previous state because of the early return.
        currentDevice = model
        val camera = model?.mCameraInfo ?: return


        // Each child is matched to its component by view identity, which holds because
        // createMenuView adds exactly one view per component.
        for (index in 0 until menuContainer.childCount) {

            val menuView = menuContainer.getChildAt(index)

            // the first component that owns this view and is visible for the device
            val visibleItem = menuItems.firstOrNull { component ->
                component.menu == menuView &&
                        isMenuVisible(model, camera, component.model.key)
            }

            if (visibleItem == null) {
                menuView.isGone = true
                continue
            }

            // The component is initialized before its click handlers are set and before the entry
            // is made visible.
            visibleItem.initMenu(model)

            // function must be a ClickActionDispatcher; the cast here and below throws for null or
            // any other callback type.
            visibleItem.setItemSubClick(
                (function as ClickActionDispatcher).onItemSubClick)

            // Cloud / Payment menu do NOT use dispatchMenuClick
            if (
                visibleItem.model.key != "cameraList_cloud_2026" &&
                visibleItem.model.key != "cameraList_payment_2026"
            ) {
                // The listener is set again on every call, replacing the one for the previous
                // item.
                menuView.setOnClickListener {
                    dispatchMenuClick(function, model, visibleItem, it)
                }
            }

            menuView.isVisible = true
        }

        val dispatcher = function as ClickActionDispatcher
        // The cloud menu gets the same sub-click handler as the row entries.
        fentaTor?.setItemSubClick(dispatcher.onItemSubClick)

        // fentaTor stays null until createCloudController runs, so this is skipped before that.
        fentaTor?.initMenu(model)
    }

    companion object {
        /**
         * Forwards the tap to the dispatcher with the tapped view, the item and the component's
         * config key, so the receiver tells the menus apart by that key string.
         */
        private fun dispatchMenuClick(
            function: ((View, CameraListItem, String) -> Unit)?,
            model: CameraListItem,
            visibleItem: BaseMenuComponent,
            view: View
        ) {
            (function as ClickActionDispatcher?).let {
                it?.invoke(view, model, visibleItem.model.key)
            }
        }
    }
}
