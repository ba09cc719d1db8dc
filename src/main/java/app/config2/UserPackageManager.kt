package app.config2

import camera.device.util.hasDefaultService
import camera.device.util.hasService
import com.priberio.devicecomponents.DeviceComponents

/**
 * The user's service package state across the devices of the account, read by the home list to
 * hide the trial offers once a package is held.
 */
object UserPackageManager {

    /** True when one of the user's own devices holds a service package that is not the default one. */
    val hasMoneyPkg: Boolean
        get() = DeviceComponents.getInstance().ownDeviceList.any { it.hasService() && !it.hasDefaultService() }
}
