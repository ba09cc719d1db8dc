/*
 * Adds nothing to DeviceMenu, so it keeps the base icon, title, hidden flags and no-op status
 * hook.
 */
package app.cameralist2

import android.content.Context
import com.vi.nhe.cameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.cameralist.config.CameraListCompModel

class PlainDeviceMenu(
    context: Context,
    menu: CompDeviceMenu,
    model: CameraListCompModel
): DeviceMenu(context, menu, model)
