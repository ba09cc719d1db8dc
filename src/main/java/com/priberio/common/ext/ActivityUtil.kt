package com.priberio.common.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * Tells whether an activity (or the activity a view lives in) can still show UI.
 */
object ActivityUtil {

    /** False for null and for an activity that is finishing or destroyed. */
    @JvmStatic
    fun isActivityRunning(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /** Looks up the activity behind the view's context; false for a null view or none found. */
    @JvmStatic
    fun isActivityRunning(view: View?): Boolean = isActivityRunning(findActivity(view?.context))

    private fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
