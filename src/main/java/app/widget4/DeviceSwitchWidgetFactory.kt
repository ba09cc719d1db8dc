/*
 * Binds camera devices from the store's device-switch list into status rows. On each row it sets a
 * click fill-in intent whose action asks for the opposite of the device's current state.
 */
package app.widget4

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.priberio.appwidget.R
import com.priberio.appwidget.model.AppWidgetModel
import com.priberio.devicecomponents.CameraDevice
import app.widget.LoadStatus
import app.widget.WidgetConstants
import app.widget2.AppWidgetDataStore

class DeviceSwitchWidgetFactory(context: Context, intent: Intent?) : StatusWidgetFactory(context, intent) {
    override val data: List<AppWidgetModel<CameraDevice>>
        get() = AppWidgetDataStore.getInstance(context).deviceSwitchList

    override fun initView(rv: RemoteViews, data: AppWidgetModel<CameraDevice>, position: Int) {
        super.initView(rv, data, position)
        var action = ""
        when (data.status) {
            LoadStatus.STATUS_NORMAL -> {
                // A deviceStatus of 1 counts as on, so the click asks to switch off; any other
                // value counts as off and asks to switch on.
                if (data.data.deviceStatus == 1) {
                    updateStatusOnUI(rv)
                    action = "action_device_switch_off"
                } else {
                    updateStatusOffUI(rv)
                    action = "action_device_switch_on"
                }
            }

            LoadStatus.STATUS_SUCCESS -> updateSuccessUI(rv)
            LoadStatus.STATUS_FAILURE -> updateFailureUI(rv)
            // The deep progress bar shows while deviceStatus is not 1, and the shallow bar
            // otherwise.
            LoadStatus.STATUS_LOADING -> updateLoadingUI(if (data.data.deviceStatus == 1) false else true, rv)
        }

        // Only STATUS_NORMAL assigns an action. The host merges this fill-in intent into the
        // collection's click template, so each row sends its own position and srcId.
        val fillButtonIntent = Intent(action)
        fillButtonIntent.putExtra(WidgetConstants.INTENT_POSITION, position)
        fillButtonIntent.putExtra(WidgetConstants.INTENT_SRCID, data.data.srcId)
        rv.setOnClickFillInIntent(R.id.tv_widget_status, fillButtonIntent)
    }
}
