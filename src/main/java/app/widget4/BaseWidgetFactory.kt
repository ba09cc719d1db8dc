/*
 * Turns a list of AppWidgetModel items into RemoteViews rows for a collection widget. The host
 * calls onCreate, reads rows through getCount and getViewAt, and calls onDataSetChanged on
 * refresh. Both lifecycle hooks refill the private items list from the subclass's data getter, and
 * the row methods then read that list. Subclasses supply the row layout and fill each row in
 * initView.
 */
package app.widget4

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.priberio.appwidget.R
import com.priberio.appwidget.model.AppWidgetModel

/**
 * Base factory for widget list items; subclasses supply the data, the item layout and the item binding.
 */
abstract class BaseWidgetFactory<T>(val context: Context, intent: Intent?) : RemoteViewsService.RemoteViewsFactory {
    /**
     * The list that getCount and getViewAt read. It is null before onCreate and after onDestroy;
     * getCount then reports 0 and getViewAt returns the unbound layout.
     */
    private var items: List<AppWidgetModel<T>>? = null
    private val logTag: String = this.javaClass.simpleName

    private val appWidgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)

    abstract val layoutResId: Int
    /**
     * Read again on each onCreate and onDataSetChanged, so every refresh takes whatever list the
     * getter returns at that moment.
     */
    abstract val data: List<AppWidgetModel<T>>?
    abstract fun initView(rv: RemoteViews, data: AppWidgetModel<T>, position: Int)

    protected fun getItems(): List<AppWidgetModel<T>>? {
        return items
    }

    protected fun setItems(items: List<AppWidgetModel<T>>?) {
        this.items = items
    }

    override fun getCount(): Int {
        return if (items != null) items!!.size else 0
    }

    /**
     * Ids are row positions, and hasStableIds returns true, so a row's id follows its index rather
     * than its item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.layout_app_widget_loading)
    }

    override fun getViewAt(position: Int): RemoteViews {
        if (items != null) {
            val rv = RemoteViews(context.packageName, layoutResId)
            // Only in-range positions reach initView, so subclasses can index with position
            // knowing it lies between 0 and size - 1; any other position yields the bare layout.
            if (items!!.isNotEmpty() && position >= 0 && position < items!!.size) {
                val data = items!![position]
                initView(rv, data, position)
            }
            return rv
        }
        return RemoteViews(context.packageName, layoutResId)
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun onCreate() {
        items = data
        Log.d(logTag, "onCreate: mDevice size=" + if (items != null) items!!.size else "null")
    }

    override fun onDataSetChanged() {
        // Reload on a worker thread and wait for it before returning
        val thread: Thread = object : Thread() {
            public override fun run() {
                items = data
                Log.d(logTag, "onDataSetChanged: mDevice size=" + if (items != null) items!!.size else "null")
            }
        }
        thread.start()
        try {
            // After the join, the newly assigned list is in place before the host reads rows once
            // this method returns.
            thread.join()
        } catch (e: InterruptedException) {
        }
    }

    override fun onDestroy() {
        items = null
    }
}
