/*
 * Closes itself right after creation, so launching it shows no screen.
 */
package com.priberio.jiguang

import android.app.Activity
import android.os.Bundle

class JiGuangNotifyActivity : Activity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
