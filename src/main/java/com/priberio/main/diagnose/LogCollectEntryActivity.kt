/*
 * Starts log collection only when no user is logged in, then reopens the splash screen with
 * clear-top after a 200 ms main-thread delay.
 */
package com.priberio.main.diagnose

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.priberio.main.SplashActivity
import com.v2.nhe.common.info.VIoTUserInfoCenter

class LogCollectEntryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //not login enter
        if (!VIoTUserInfoCenter.getInstance().isLoggedIn) {
            LogCollectService.start(this, "com.priberio.ipc")

            //back to splash activity
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(this, SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }, 200L)
        }
        // This runs right away on both paths, so a logged-in user only sees the activity close,
        // and the delayed intent is sent after this activity has begun finishing.
        finish()
    }
}
