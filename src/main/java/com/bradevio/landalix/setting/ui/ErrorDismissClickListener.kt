/*
 * Closes the dialog it is attached to, whatever button was pressed.
 */
package com.bradevio.landalix.setting.ui

import android.content.DialogInterface

class ErrorDismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
