/*
 * Switches the launcher icon by enabling one activity alias and disabling the other, based on a
 * target alias stored in preferences. updateAlias stores the target from the AI purchase status,
 * and changeAppIcon later applies it. The preferences are opened on first use and cached.
 */
package com.priberio.common.util

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.v2.nhe.common.CLLog
import app.preferences.EncryptedPreferences
import appcontext.AppContextHolder

object AppIconManager {

    /**
     * Order matters: index 0 is the default and the stored fallback, and index 1 is chosen for any
     * AI status other than NotPurchase.
     */
    private val aliases = arrayOf(
        "com.priberio.main.alias.Default",
        "com.priberio.main.alias.AI",
    )

    private var prefs: EncryptedPreferences? = null
    private fun getPrefs(): EncryptedPreferences{
        return prefs?:EncryptedPreferences.getInstance(AppContextHolder.context, "GeneralInfoWithoutUser").also {
            prefs = it
        }
    }

    private fun getTargetAlias(): String{
        return getPrefs().getString("Target_Alias", aliases[0])
    }

    private fun isComponentEnabled(
        context: Context, name: String
    ): Boolean{
        return (context.packageManager.getComponentEnabledSetting(
            ComponentName(context, name)) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
    }

    fun changeAppIcon(context: Context?){
        context?:return
        val targetAlias = getTargetAlias()
        CLLog.i("LauncherUtil", "changeAppIcon:$targetAlias")
        if(targetAlias.isEmpty()) return
        // If the target is already enabled, nothing is written, so repeated calls leave component
        // state alone.
        if(isComponentEnabled(context, targetAlias)){
            return
        }else {
            // The alias equal to the target is enabled and every other alias is disabled;
            // DONT_KILL_APP asks that the running process survive the change.
            aliases.forEach { alias ->
                context.packageManager.setComponentEnabledSetting(
                    ComponentName(context, alias),
                    if (alias==targetAlias) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
    }

    fun isInLauncher(activityName: String): Boolean{
        // This is a case-insensitive substring test of the given name inside each known name, so a
        // fragment such as "splash" also matches.
        if("com.priberio.main.SplashActivity".lowercase().contains(activityName.lowercase())){
            return true
        }
        aliases.forEach {
            if(it.lowercase().contains(activityName.lowercase())){
                return true
            }
        }
        return false
    }

    fun isSHowAIIcon(): Boolean{
        return getTargetAlias() == aliases.get(1)
    }

    fun updateAlias() {
        var targetAlias = if(AiMealManager.AiStatus.NotPurchase == AiMealManager.getAIStatus()){
            aliases.get(0)
        }else{
            aliases.get(1)
        }
        CLLog.i("LauncherUtil", "updateAlias:$targetAlias")
        getPrefs().putString("Target_Alias", targetAlias).commit()
    }
}
