/*
 * Dialog button listener that only dismisses the dialog, whatever button was pressed.
 */
package com.bradevio.landalix.setting.ui

import android.content.DialogInterface

class DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

}
