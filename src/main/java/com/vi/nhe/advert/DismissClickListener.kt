/*
 * Dismisses the dialog whose button was tapped, ignoring the button index and any null dialog.
 */
package com.vi.nhe.advert

import android.content.DialogInterface

class DismissClickListener internal constructor() : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        if (di != null) {
            di.dismiss()
        }
    }
}
