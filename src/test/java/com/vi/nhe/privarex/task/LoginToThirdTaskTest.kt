package com.vi.nhe.privarex.task

import android.os.Looper
import com.priberio.main.SdkStartTestBase
import com.privarex.devicemanager.PrivarexSDK
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.vi.nhe.privarex.util.TaskLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Privarex tasks' login: the account's third-platform login through the user component gives
 * the token the Privarex SDK signs in with (the cloud's token login); a session the cloud does not
 * know fails the task.
 */
@RunWith(RobolectricTestRunner::class)
class LoginToThirdTaskTest : SdkStartTestBase() {

    @After
    fun logoutPrivarex() {
        PrivarexSDK.logout()
    }

    private fun <T> run(task: CoroutineTask<T>, show: (T) -> String): String {
        val seen = mutableListOf<String>()
        val job = TaskLauncher.launch(task, { seen.add(show(it)) }, { seen.add("failed") })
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
        assertEquals("token ${ann.token}", run(LoginToThirdTask()) { "token ${it.token}" })

        VIoTUserInfoCenter.getInstance().setToken("stale")
        assertEquals("failed", run(LoginToThirdTask()) { "token ${it.token}" })
    }

    /**
     * A login given up while the SDK's answer to it is still to come (as the device list's fetch
     * gives up its Privarex task when the list holds no Privarex camera) ends at once: the login
     * that the Privarex tasks take in turn does not wait for an answer that may never come.
     */
    @Test
    fun aLoginGivenUpBeforeItsAnswerEndsAtOnce() {
        signIn("ann@example.com")
        val token = run(LoginToThirdTask()) { "${it.token}" }
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        val givenUp = TaskLauncher.launch(LoginTask(token), {}, {})
        // the SDK's answer waits on the main thread, which the test does not run
        waitUntil { !main.isIdle }
        givenUp.cancel()
        waitUntil { givenUp.isCompleted }
        assertTrue(givenUp.isCompleted)
    }

    /**
     * A Privarex task given up while another task's login holds the permit that they take in turn
     * ends at once: the device list's fetch, which gives its task up when the list holds no Privarex
     * camera, answers without waiting for a login that concerns no one.
     */
    @Test
    fun aTaskGivenUpWhileAnotherLoginHoldsThePermitEndsAtOnce() {
        signIn("ann@example.com")
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        val holder = TaskLauncher.launch(CameraInfoTask(), {}, {})
        // the holder's login waits for its answer on the main thread, which the test does not run
        waitUntil { !main.isIdle }
        val givenUp = TaskLauncher.launch(CameraInfoTask(), {}, {})
        Thread.sleep(200) // time for it to reach the permit
        givenUp.cancel()
        waitUntil { givenUp.isCompleted }
        val endedAtOnce = givenUp.isCompleted
        holder.cancel()
        waitUntil { holder.isCompleted && givenUp.isCompleted }
        assertTrue(endedAtOnce)
    }

    private fun waitUntil(condition: () -> Boolean) {
        for (i in 0 until 250) {
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
