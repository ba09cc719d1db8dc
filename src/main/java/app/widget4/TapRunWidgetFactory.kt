/*
 * Binds scenes from the store's tap-run list into rows of the shared item layout. Each row gets a
 * click fill-in intent carrying its position and scene id. Unlike the camera factories, it extends
 * the base class directly and owns its state helpers. In the normal and loading states, the status
 * background is picked by row position from two parallel eight-entry drawable arrays, so
 * backgrounds repeat every eight rows.
 */
package app.widget4

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.priberio.appwidget.R
import com.priberio.appwidget.model.AppWidgetModel
import com.bradevio.v4.http.api.model.NHESceneList
import app.widget.LoadStatus
import app.widget.WidgetConstants
import app.widget2.AppWidgetDataStore

class TapRunWidgetFactory(context: Context, intent: Intent?) : BaseWidgetFactory<NHESceneList.Scene>(context, intent) {
    /**
     * Indexed by position % 8; for example, row 9 gets bg_tap_run_2. getViewAt passes only
     * positions from 0 to size - 1, so the index is never negative.
     */
    private val tapRunBackgrounds = arrayOf(R.drawable.bg_tap_run_1, R.drawable.bg_tap_run_2, R.drawable.bg_tap_run_3, R.drawable.bg_tap_run_4, R.drawable.bg_tap_run_5, R.drawable.bg_tap_run_6, R.drawable.bg_tap_run_7, R.drawable.bg_tap_run_8)
    /**
     * Same order as tapRunBackgrounds, so a loading row shows the variant at the same index as its
     * normal background.
     */
    private val tapRunNoFingerBackgrounds = arrayOf(R.drawable.bg_tap_run_without_finger_1, R.drawable.bg_tap_run_without_finger_2, R.drawable.bg_tap_run_without_finger_3, R.drawable.bg_tap_run_without_finger_4, R.drawable.bg_tap_run_without_finger_5, R.drawable.bg_tap_run_without_finger_6, R.drawable.bg_tap_run_without_finger_7, R.drawable.bg_tap_run_without_finger_8)

    override val data: List<AppWidgetModel<NHESceneList.Scene>>
        get() = AppWidgetDataStore.getInstance(context).tapRunList

    override val layoutResId: Int
        get() = R.layout.item_app_widget

    override fun initView(rv: RemoteViews, data: AppWidgetModel<NHESceneList.Scene>, position: Int) {
        // The name is written here directly, since this class does not inherit
        // StatusWidgetFactory's initView.
        rv.setTextViewText(R.id.tv_widget_name, data.data.name)
        var action = ""
        when (data.status) {
            LoadStatus.STATUS_NORMAL -> {
                // Only the normal state assigns an action, so only a row in that state carries the
                // execute action in its fill-in intent.
                action = "action_tap_run_execute"
                updateNormalUI(position, rv)
            }
            LoadStatus.STATUS_SUCCESS -> updateSuccessUI(rv)
            LoadStatus.STATUS_FAILURE -> updateFailureUI(rv)
            LoadStatus.STATUS_LOADING -> updateLoadingUI(position, rv)
        }

        val fillButtonIntent = Intent(action)
        fillButtonIntent.putExtra(WidgetConstants.INTENT_POSITION, position)
        fillButtonIntent.putExtra(WidgetConstants.INTENT_SCENEID, data.data.sceneId)
        rv.setOnClickFillInIntent(R.id.tv_widget_status, fillButtonIntent)
    }

    fun updateFailureUI(remoteViews: RemoteViews) {
        remoteViews.setInt(R.id.tv_widget_status, "setBackgroundResource", R.drawable.bg_device_switch_status_failure)
        remoteViews.setTextViewText(R.id.tv_widget_status, "")
        remoteViews.setViewVisibility(R.id.pb_progress_loading_deep, View.GONE)
        remoteViews.setViewVisibility(R.id.pb_progress_loading_shallow, View.GONE)
    }

    /**
     * Loading shows the shallow bar over the no-finger background; none of this class's helpers
     * shows the deep bar.
     */
    fun updateLoadingUI(position: Int, remoteViews: RemoteViews) {
        remoteViews.setInt(R.id.tv_widget_status, "setBackgroundResource", tapRunNoFingerBackgrounds[position % tapRunNoFingerBackgrounds.size])
        remoteViews.setTextViewText(R.id.tv_widget_status, "")
        remoteViews.setViewVisibility(R.id.pb_progress_loading_deep, View.GONE)
        remoteViews.setViewVisibility(R.id.pb_progress_loading_shallow, View.VISIBLE)
    }

    fun updateNormalUI(position: Int, remoteViews: RemoteViews) {
        remoteViews.setInt(R.id.tv_widget_status, "setBackgroundResource", tapRunBackgrounds[position % tapRunBackgrounds.size])
        remoteViews.setTextViewText(R.id.tv_widget_status, "")
        remoteViews.setViewVisibility(R.id.pb_progress_loading_deep, View.GONE)
        remoteViews.setViewVisibility(R.id.pb_progress_loading_shallow, View.GONE)
    }

    /**
     * The failure and success helpers match StatusWidgetFactory's helpers of the same name,
     * including the shared device-switch drawables.
     */
    fun updateSuccessUI(remoteViews: RemoteViews) {
        remoteViews.setInt(R.id.tv_widget_status, "setBackgroundResource", R.drawable.bg_device_switch_status_success)
        remoteViews.setTextViewText(R.id.tv_widget_status, "")
        remoteViews.setViewVisibility(R.id.pb_progress_loading_deep, View.GONE)
        remoteViews.setViewVisibility(R.id.pb_progress_loading_shallow, View.GONE)
    }
}
