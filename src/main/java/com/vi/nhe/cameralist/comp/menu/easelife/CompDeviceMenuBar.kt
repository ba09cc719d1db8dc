/*
 * Builds a row of device menu buttons from the configured menu list and shows only the buttons
 * that apply to the bound device. At construction, each config whose key is recognized becomes a
 * DeviceMenu. Its view starts hidden and is handed to setCompChildren4P, and unrecognized keys are
 * dropped. setDevice stores the device, then walks the child views, pairs each with its DeviceMenu
 * and runs that key's visibility rule against the camera info. Matching items are initialized,
 * wired to the click handler and shown, and the rest are hidden. onCameraStatusUpdate forwards
 * status refreshes to every item, but only once setDevice has stored a non-null device.
 */
package com.vi.nhe.cameralist.comp.menu.easelife

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.cameralist.CameraListConfig
import app.cameralist2.CameraListClickHandler
import app.cameralist2.CameraListListener
import app.cameralist2.DeviceMenu
import app.cameralist2.PlainDeviceMenu
import app.cameralist2.RechargeMenu
import app.cameralist2.SimpleDeviceMenu
import app.cameralist2.SwitchMenu
import app.cameralist2.UpdateBadgeMenu
import app.cameralist2.UpdateLockMenu
import app.fentator.CloudAdMenu
import app.device.CameraListItem
import app.events.setCompChildren4P
import app.feature.FeatureFlags
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.cameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.cameralist.config.CameraListCompModel

/**
 * 设备菜单栏组件
 *
 * 可交互的功能组件，模块自动管理交互：
 * - 状态更新：通过 onCameraStatusUpdate 回调
 * - 按钮显示/隐藏：设备绑定时自动刷新
 * - 点击事件：通过 CameraListClickHandler 回调
 *
 * @see DeviceMenu
 */
class CompDeviceMenuBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CameraListListener {

    /**
     * Last device given to setDevice, null included, which onCameraStatusUpdate needs before it
     * forwards anything.
     */
    private var currentDevice: CameraListItem? = null

    /**
     * Items in config order; setDevice matches them to child views by comparing each item's menu
     * view with the child.
     */
    private val menuItems: List<DeviceMenu>

    init {
        val list = ArrayList<View>()
        // mapNotNull keeps config order and skips keys createMenuItem rejects, so seven configs
        // with one unknown key give six items and six views.
        menuItems = CameraListConfig.INSTANCE.deviceMenuConfig.mapNotNull { config ->
            createMenuItem(context, config)?.apply {
                // Hidden until setDevice applies a rule, so a bar with no device bound shows no
                // buttons.
                menu.visibility = View.GONE
                list.add(menu)
            }
        }
        // setDevice only toggles views that are children of this layout, so an item whose view is
        // not attached here is never shown.
        setCompChildren4P(0, list)
    }

    /**
     * 创建菜单项 DeviceMenu
     * @param context 上下文
     * @param config 菜单项配置
     * @return DeviceMenu，如果key未知则返回null
     */
    private fun createMenuItem(
        context: Context,
        config: CameraListCompModel
    ): DeviceMenu? {
        // Each known key gets its own DeviceMenu type wrapped around a fresh CompDeviceMenu view;
        // only the simCard item takes the extra false argument.
        return when (config.key) {
            "cameraList_simCard" -> RechargeMenu(context, CompDeviceMenu(context), config, false)
            "cameraList_share" -> UpdateLockMenu(context, CompDeviceMenu(context), config)
            "cameraList_setting" -> UpdateBadgeMenu(context, CompDeviceMenu(context), config)
            "cameraList_switch" -> SwitchMenu(context, CompDeviceMenu(context), config)
            "cameraList_cancelShare" -> SimpleDeviceMenu(context, CompDeviceMenu(context), config)
            "cameraList_face" -> PlainDeviceMenu(context, CompDeviceMenu(context), config)
            "cameraList_cloud" -> CloudAdMenu(context, CompDeviceMenu(context), config)
            else -> null
        }
    }

    /**
     * 判断菜单项是否应该显示
     * @param device 当前设备
     * @param cameraInfo 当前设备的cameraInfo
     * @param key 菜单项key
     * @return true表示应该显示该菜单项
     */
    private fun isMenuItemVisible(
        device: CameraListItem,
        cameraInfo: CameraDevice,
        key: String
    ): Boolean {
        // Any key without a rule here returns false and stays hidden.
        return when (key) {
            "cameraList_cancelShare" -> isCancelShareVisible(device, cameraInfo)
            "cameraList_switch" -> isSwitchVisible(device, cameraInfo)
            // 人脸菜单项不显示
            "cameraList_face" -> false
            "cameraList_cloud" -> isCloudAvailable(device, cameraInfo)
            "cameraList_share" -> isShareVisible(device, cameraInfo)
            "cameraList_setting" -> isSettingVisible(cameraInfo)
            "cameraList_simCard" -> isSimVisible(device, cameraInfo)
            else -> false
        }
    }

    /**
     * 判断云存储图标是否应该显示
     * 逻辑：
     * 1. 设备为非私有分享设备
     * 2. 设备为非sim卡设备
     */
    private fun isCloudAvailable(device: CameraListItem, cameraInfo: CameraDevice): Boolean {
        // A SIM camera is hidden here whatever its share state.
        return !cameraInfo.isPrivateShare && !cameraInfo.isSimIpc
    }
    /**
     * 判断SIM卡图标是否应该显示
     * 逻辑：
     * 1. 设备为sim卡设备
     * 2. 设备为非分享设备
     */
    private fun isSimVisible(device: CameraListItem, cameraInfo: CameraDevice): Boolean {
        // Unlike cloud, this reads isFromShare on the list item rather than isPrivateShare, so a
        // SIM camera received through sharing never shows it.
        return cameraInfo.isSimIpc && !device.isFromShare
    }

    /**
     * 判断设置图标是否应该显示
     * 逻辑：
     * 1. 设备为非私有分享设备
     */
    private fun isSettingVisible(cameraInfo: CameraDevice): Boolean {
        return !cameraInfo.isPrivateShare
    }

    /**
     * 判断分享图标是否应该显示
     * 逻辑：
     * 1. 分享菜单开关已开启
     * 2. 设备为非doorbell
     * 3. 设备为非私有分享设备
     */
    private fun isShareVisible(device: CameraListItem, cameraInfo: CameraDevice): Boolean {
        // The flag is read on every setDevice call, so a change takes effect at the next bind.
        return FeatureFlags.getShowShareMenu()&&!cameraInfo.isDoorbell && !cameraInfo.isPrivateShare
    }

    /**
     * 判断取消分享图标是否应该显示
     * 逻辑：
     * 1. 设备为私有分享设备
     */
    private fun isCancelShareVisible(device: CameraListItem, cameraInfo: CameraDevice): Boolean {
        // Cancel-share and settings never show together, since this requires isPrivateShare and
        // settings requires its negation.
        return cameraInfo.isPrivateShare
    }

    /**
     * 判断开关图标是否应该显示
     * 逻辑：
     * 1. 设备为非doorbell
     * 2. 设备为非私有分享设备
     */
    private fun isSwitchVisible(device: CameraListItem, cameraInfo: CameraDevice): Boolean {
        // Same rule as share, but without the feature flag.
        return !cameraInfo.isDoorbell && !cameraInfo.isPrivateShare
    }

    override fun setDevice(device: CameraListItem?, clickHandler: ((View, CameraListItem?, String) -> Unit)?) {
        currentDevice = device
        if (device == null) {
            // A null device is stored, but the buttons of the previous device keep their current
            // visibility.
            return
        }

        // currentDevice is already updated, so status updates still reach the items even when no
        // camera info exists.
        val cameraInfo = device.mCameraInfo ?: return

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The item is found only when its rule passes; otherwise menuItem is null and the
            // child is hidden.
            val menuItem = menuItems.find { it.menu == child && isMenuItemVisible(device, cameraInfo, it.model.key) }

            if (menuItem != null) {
                menuItem.initMenu(device)
                menuItem.setItemSubClick((clickHandler as CameraListClickHandler).onItemSubClick)
                // The cloud view gets no click listener from this method, so tapping it never
                // calls clickHandler from here; other items pass their config key.
                if (menuItem.model.key != "cameraList_cloud") {
                    child.setOnClickListener {
                        clickHandler?.invoke(it, device, menuItem.model.key)
                    }
                }
                child.visibility = View.VISIBLE
            } else {
                child.visibility = View.GONE
            }
        }
    }

    override fun onCameraStatusUpdate(showUpdateInfo: () -> Boolean) {
        val device = currentDevice ?: return
        // Hidden items are updated too, so they are current if a later setDevice shows them.
        for (menuItem in menuItems) {
            menuItem.onCameraStatusUpdate(device, showUpdateInfo)
        }
    }

}
