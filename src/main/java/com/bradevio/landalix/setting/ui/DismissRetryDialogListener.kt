package com.bradevio.landalix.setting.ui

import android.content.DialogInterface

/**
 * Only closes the dialog, leaving the user on the role screen to try Next again.
 */
class DismissRetryDialogListener : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        p0?.dismiss()

    }
}
