/*
 * Stores one model per app widget in the encrypted preferences named GeneralInfo, under the key
 * appwidget_ plus the widget id, so save, load and delete for the same id touch the same entry.
 */
package app.widget2

import android.content.Context
import app.preferences.EncryptedPreferences

object AppWidgetStorage
{
    fun getPreferences(context: Context, preferencesName: String): EncryptedPreferences
    {
        return EncryptedPreferences.getInstance(
            context,
            preferencesName
        )
    }

    // The model, which may be null, goes straight to putModel, and commit writes it before the
    // call returns.
    internal fun <T> save(context: Context, appWidgetId: Int, appWidget: T?)
    {
        getPreferences(context, "GeneralInfo")
            .putModel("appwidget_${appWidgetId}", appWidget)
            .commit()
    }


    // Reified T lets T::class.java reach getModel without the caller passing a Class.
    internal inline fun <reified T> load(context: Context, appWidgetId: Int): T?
    {
        return getPreferences(context, "GeneralInfo")
            .getModel("appwidget_${appWidgetId}", T::class.java)
    }

    internal fun delete(context: Context, appWidgetId: Int)
    {
        getPreferences(context, "GeneralInfo")
            .remove("appwidget_${appWidgetId}")
            .commit()
    }
}
