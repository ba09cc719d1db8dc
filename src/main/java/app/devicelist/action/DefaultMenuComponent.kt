/*
 * Uses the base behaviour unchanged: hidden flags, the model icon, and no reaction to status
 * updates.
 */
package app.devicelist.action

import android.content.Context
import com.vi.nhe.newcameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.newcameralist.config.CameraListCompModel

class DefaultMenuComponent(context: Context, menu: CompDeviceMenu, model: CameraListCompModel) :
        BaseMenuComponent(context, menu, model)
