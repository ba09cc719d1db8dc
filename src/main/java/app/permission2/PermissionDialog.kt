/*
 * Shows a two-button explanation dialog built entirely from string resources. Only the confirm
 * button runs the caller's callback, and both buttons close the dialog.
 */
package app.permission2

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.priberio.assistant.R

/**
 * 权限说明弹窗
 */
object PermissionDialog {

    /**
     * 显示权限说明弹窗
     *
     * @param context 上下文
     * @param onConfirm 用户点击确定的回调
     */
    fun show(
        context: Context,
        onConfirm: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(R.string.permission_explanation_title)
            .setMessage(R.string.permission_explanation_message)
            .setPositiveButton(R.string.permission_explanation_confirm) { dialog: DialogInterface, _ ->
                onConfirm()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.permission_explanation_cancel) { dialog: DialogInterface, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
