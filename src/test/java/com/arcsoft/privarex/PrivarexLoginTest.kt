package com.arcsoft.privarex

import android.os.Looper
import com.priberio.main.SdkStartTestBase
import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.privarex.task.CoroutineTask
import com.vi.nhe.privarex.task.LoginTask
import com.vi.nhe.privarex.util.TaskLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Privarex SDK's token login against the local cloud (/oauth/accessToken). */
@RunWith(RobolectricTestRunner::class)
class PrivarexLoginTest : SdkStartTestBase() {

    @After
    fun logoutPrivarex() {
        PrivarexSDK.logout()
    }

    private fun <T> run(task: CoroutineTask<T>, show: (T) -> String): String {
        val seen = mutableListOf<String>()
        val job = TaskLauncher.launch(task, { seen.add(show(it)) }, { seen.add("failed $it") })
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (job.isCompleted && seen.isNotEmpty()) break
            Thread.sleep(20)
        }
        return seen.joinToString()
    }

    @Test
    fun aTokenOfTheCloudLogsTheSdkIn() {
        val ann = signIn("ann@example.com")
        assertEquals("unified ${ann.unifiedId}", run(LoginTask(ann.token)) { "unified ${it.unifiedId}" })
        assertTrue(PrivarexSDK.checkIfPrivarexSDKLogin())
    }
}
