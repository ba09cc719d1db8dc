/*
 * Confirms the home fragment's force-update dialog: it clears the fragment's dialog reference,
 * dismisses the dialog, and opens AboutActivity with the current device and the forceUpdate flag
 * set to true.
 */
package com.bradevio.landalix.home.ui

import android.content.DialogInterface
import android.content.Intent

class ForceUpdateClickListener(private val fragment: LandaLixHomeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.dialog = null
        dialog?.dismiss()
        val intent = Intent(fragment.activity, AboutActivity::class.java)
        intent.putExtra("dollModel", fragment.currentDevice)
        intent.putExtra("forceUpdate", true)
        fragment.startActivity(intent)
    }
}
