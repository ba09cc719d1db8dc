/*
 * Holds process-wide mutable settings as static fields that Java callers can read.
 */
package device.config

object DeviceConfig {
    @JvmStatic
    var productKey = ""
    @JvmStatic
    var productQrKey = ""
    @JvmStatic
    var supportServiceDialog = false
    @JvmStatic
    var supportTheme = false                //    模板支持

    const val DEVICE_ADD_UI_1 = 1
    const val DEVICE_ADD_UI_2 = 2

    /**
     * A plain Int, so any value is accepted; it starts as DEVICE_ADD_UI_1.
     */
    @JvmStatic
    var deviceAddUiType = DEVICE_ADD_UI_1
}
