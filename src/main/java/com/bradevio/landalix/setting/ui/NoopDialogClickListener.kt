/*
 * Dialog button listener that does nothing, used for the rename dialog's cancel button.
 */
package com.bradevio.landalix.setting.ui

import android.content.DialogInterface

/**
 * no-op handler
 */
class NoopDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
