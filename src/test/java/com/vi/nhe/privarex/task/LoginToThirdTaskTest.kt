package com.vi.nhe.privarex.task

import android.os.Looper
import com.bradevio.clhttpclient.LocalCloudTestBase
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.vi.nhe.privarex.util.TaskLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Privarex tasks' first step: the account's third-platform login through the user component
 * gives the token the Privarex SDK signs in with; a session the cloud does not know fails the task.
 */
@RunWith(RobolectricTestRunner::class)
class LoginToThirdTaskTest : LocalCloudTestBase() {

    private fun run(): String {
        val seen = mutableListOf<String>()
        val job = TaskLauncher.launch(LoginToThirdTask(), { seen.add("token ${it.token}") }, { seen.add("failed") })
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (job.isCompleted && seen.isNotEmpty()) break
            Thread.sleep(20)
        }
        return seen.joinToString()
    }

    @Test
    fun theAccountsThirdLoginGivesThePrivarexTokenAnUnknownSessionFails() {
        val ann = signIn("ann@example.com")
        assertEquals("token ${ann.token}", run())

        VIoTUserInfoCenter.getInstance().setToken("stale")
        assertEquals("failed", run())
    }
}
