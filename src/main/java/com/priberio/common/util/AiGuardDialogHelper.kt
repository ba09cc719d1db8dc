package com.priberio.common.util

import android.app.Activity
import app.url.UrlConfig
import com.example.dialog.ThemeAlertDialog
import com.priberio.common.R
import com.priberio.devicecomponents.CameraDevice

/**
 * Guards the AI pages: when AI is not in use on the camera (on the account when there is none),
 * a dialog tells why and offers the AI service instead of the page.
 */
object AiGuardDialogHelper {

    /**
     * Shows the guard dialog unless AI is in use; [aiStatus], when given, is taken instead of the
     * camera's. The positive button runs [onConfirm], then [action] with [requestCode], the
     * status, the camera's srcId ("" for none) and the page about AI services.
     * Returns true when the page stays guarded (the dialog is shown, or can't be), false when AI is
     * in use and the caller goes on.
     */
    fun showAIGuardDialog(
        activity: Activity?,
        device: CameraDevice?,
        cancelable: Boolean = false,
        aiStatus: AiMealManager.AiStatus? = null,
        requestCode: Int = 0,
        action: ((Int, AiMealManager.AiStatus, String, String) -> Unit)? = null,
        onConfirm: (() -> Unit)? = null,
    ): Boolean {
        val status = aiStatus ?: AiMealManager.getAIStatus(device)
        if (status == AiMealManager.AiStatus.Using) return false
        showDialog(activity, status, cancelable) {
            onConfirm?.invoke()
            action?.invoke(requestCode, status, device?.srcId ?: "", UrlConfig.getIns().learnAIService)
        }
        return true
    }

    /** The same guard for the 2026 pages, whose [targetAction] takes the camera itself. */
    fun showAIGuardDialog2026(
        activity: Activity?,
        device: CameraDevice?,
        cancelable: Boolean = false,
        funCode: Int = 0,
        targetAction: ((Int, AiMealManager.AiStatus, CameraDevice?) -> Unit)? = null,
        onConfirm: (() -> Unit)? = null,
    ): Boolean {
        val status = AiMealManager.getAIStatus(device)
        if (status == AiMealManager.AiStatus.Using) return false
        showDialog(activity, status, cancelable) {
            onConfirm?.invoke()
            targetAction?.invoke(funCode, status, device)
        }
        return true
    }

    private fun showDialog(activity: Activity?, status: AiMealManager.AiStatus, cancelable: Boolean, onPositive: () -> Unit) {
        if (activity == null || activity.isFinishing) return
        val (message, button) = when (status) {
            AiMealManager.AiStatus.NotBind -> R.string.library_binding_ai_package_tip to R.string.library_AI_bind
            AiMealManager.AiStatus.Expired -> R.string.library_AI_premium_expired to R.string.library_AI_activate_service
            else -> R.string.learn_about_ai_services to R.string.open_ai_service
        }
        ThemeAlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(button) { dialog, _ ->
                dialog.dismiss()
                onPositive()
            }
            .setNegativeButton(R.string.common_btn_cancel) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }
}
