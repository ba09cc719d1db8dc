/*
 * Shared row binding for camera-device widgets. It fixes the row layout, writes the device name,
 * and offers helpers that each paint the status view for one state. Subclasses call super.initView
 * for the name, then pick one helper per row from the item's LoadStatus. Every helper except the
 * loading one sets the background. Every helper sets both progress bars, so only the intended bar,
 * or neither, is visible.
 */
package app.widget4

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import com.priberio.appwidget.R
import com.priberio.appwidget.model.AppWidgetModel
import com.priberio.devicecomponents.CameraDevice
import java.util.Locale

abstract class StatusWidgetFactory(context: Context, intent: Intent?) : BaseWidgetFactory<CameraDevice>(context, intent) {

    override val layoutResId: Int
        get() = R.layout.item_app_widget

    override fun initView(rv: RemoteViews, data: AppWidgetModel<CameraDevice>, position: Int) {
        rv.setTextViewText(R.id.tv_widget_name, data.data.name)
    }

    /**
     * Failure and success show only a background: the text is cleared and no text colour is set.
     */
    fun updateFailureUI(remoteViews: RemoteViews) {
        remoteViews.setInt(R.id.tv_widget_status, "setBackgroundResource", R.drawable.bg_device_switch_status_failure)
        remoteViews.setTextViewText(R.id.tv_widget_status, "")
        remoteViews.setViewVisibility(R.id.pb_progress_loading_deep, View.GONE)
        remoteViews.setViewVisibility(R.id.pb_progress_loading_shallow, View.GONE)
    }

    /**
     * Leaves the background and text colour untouched, so on the fresh RemoteViews that getViewAt
     * builds per row they keep the layout's defaults. isDeep picks which of the two bars is shown.
     */
    fun updateLoadingUI(isDeep: Boolean, remoteViews: RemoteViews) {
        remoteViews.setTextViewText(R.id.tv_widget_status, "")
        if (isDeep) {
            remoteViews.setViewVisibility(R.id.pb_progress_loading_deep, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.pb_progress_loading_shallow, View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.pb_progress_loading_deep, View.GONE)
            remoteViews.setViewVisibility(R.id.pb_progress_loading_shallow, View.VISIBLE)
        }
    }

    fun updateStatusAutoUI(remoteViews: RemoteViews) {
        remoteViews.setInt(R.id.tv_widget_status, "setBackgroundResource", R.drawable.bg_device_switch_status_on)
        // Auto reuses the on background with the localised auto label, uppercased under
        // Locale.ROOT so the casing does not vary with the device locale.
        remoteViews.setTextViewText(R.id.tv_widget_status, context.getString(R.string.setting_auto).uppercase(Locale.ROOT))
        remoteViews.setTextColor(R.id.tv_widget_status, Color.WHITE)
        remoteViews.setViewVisibility(R.id.pb_progress_loading_deep, View.GONE)
        remoteViews.setViewVisibility(R.id.pb_progress_loading_shallow, View.GONE)
    }

    fun updateStatusOffUI(remoteViews: RemoteViews) {
        remoteViews.setInt(R.id.tv_widget_status, "setBackgroundResource", R.drawable.bg_device_switch_status_off)
        remoteViews.setTextViewText(R.id.tv_widget_status, context.getString(R.string.device_manage_status_off))
        // Off is the only state with grey text; on and auto use white.
        remoteViews.setTextColor(R.id.tv_widget_status, Color.parseColor("#666666"))
        remoteViews.setViewVisibility(R.id.pb_progress_loading_deep, View.GONE)
        remoteViews.setViewVisibility(R.id.pb_progress_loading_shallow, View.GONE)
    }

    fun updateStatusOnUI(remoteViews: RemoteViews) {
        remoteViews.setInt(R.id.tv_widget_status, "setBackgroundResource", R.drawable.bg_device_switch_status_on)
        remoteViews.setTextViewText(R.id.tv_widget_status, context.getString(R.string.device_manage_status_on))
        remoteViews.setTextColor(R.id.tv_widget_status, Color.WHITE)
        remoteViews.setViewVisibility(R.id.pb_progress_loading_deep, View.GONE)
        remoteViews.setViewVisibility(R.id.pb_progress_loading_shallow, View.GONE)
    }

    /**
     * Same as the failure helper except for the success background.
     */
    fun updateSuccessUI(remoteViews: RemoteViews) {
        remoteViews.setInt(R.id.tv_widget_status, "setBackgroundResource", R.drawable.bg_device_switch_status_success)
        remoteViews.setTextViewText(R.id.tv_widget_status, "")
        remoteViews.setViewVisibility(R.id.pb_progress_loading_deep, View.GONE)
        remoteViews.setViewVisibility(R.id.pb_progress_loading_shallow, View.GONE)
    }


}
