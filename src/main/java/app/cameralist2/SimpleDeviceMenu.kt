/*
 * Adds nothing to DeviceMenu: base icon, title and hidden flags, with a status hook that does
 * nothing.
 */
package app.cameralist2

import android.content.Context
import com.vi.nhe.cameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.cameralist.config.CameraListCompModel

class SimpleDeviceMenu(
    context: Context,
    menu: CompDeviceMenu,
    model: CameraListCompModel
): DeviceMenu(context, menu, model)
