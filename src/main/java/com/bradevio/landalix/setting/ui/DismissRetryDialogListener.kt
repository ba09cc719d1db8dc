/*
 * Dialog button listener used with the retry dialog; it only dismisses the dialog, whichever
 * button.
 */
package com.bradevio.landalix.setting.ui

import android.content.DialogInterface

class DismissRetryDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()

    }
}
