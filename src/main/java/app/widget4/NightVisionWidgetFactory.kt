/*
 * Binds camera devices from the store's night-vision list into status rows. In the normal state
 * each row shows the current mode and gets a click fill-in intent asking for the next mode, along
 * with the row position and srcId.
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

class NightVisionWidgetFactory(context: Context, intent: Intent?) : StatusWidgetFactory(context, intent) {
    override val data: List<AppWidgetModel<CameraDevice>>
        get() = AppWidgetDataStore.getInstance(context).nightVisionList

    override fun initView(rv: RemoteViews, data: AppWidgetModel<CameraDevice>, position: Int) {
        super.initView(rv, data, position)
        var action = ""
        when (data.status) {
            // AUTO sends the same off action as ON but shows the on background with the auto
            // label. A value outside the three constants leaves the status view at its layout
            // defaults and assigns no action.
            LoadStatus.STATUS_NORMAL -> when (data.data.nightVision) {
                WidgetConstants.VALUE_OFF -> {
                    action = "action_night_vision_on"
                    updateStatusOffUI(rv)
                }
                WidgetConstants.VALUE_ON -> {
                    action = "action_night_vision_off"
                    updateStatusOnUI(rv)
                }
                WidgetConstants.VALUE_AUTO -> {
                    action = "action_night_vision_off"
                    updateStatusAutoUI(rv)
                }
            }
            LoadStatus.STATUS_SUCCESS -> updateSuccessUI(rv)
            LoadStatus.STATUS_FAILURE -> updateFailureUI(rv)
            // The deep progress bar shows only while night vision is VALUE_OFF; ON and AUTO both
            // get the shallow bar.
            LoadStatus.STATUS_LOADING -> updateLoadingUI(data.data.nightVision == WidgetConstants.VALUE_OFF, rv)
        }

        val fillButtonIntent = Intent(action)
        fillButtonIntent.putExtra(WidgetConstants.INTENT_POSITION, position)
        fillButtonIntent.putExtra(WidgetConstants.INTENT_SRCID, data.data.srcId)
        rv.setOnClickFillInIntent(R.id.tv_widget_status, fillButtonIntent)
    }
}
