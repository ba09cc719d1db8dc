/*
 * Checks that TaskLauncher.launch runs a CoroutineTask away from the main thread and hands its
 * value, or its exception, to callbacks on the main thread. Each test goes through run, which
 * records each callback call as a string and pumps the Robolectric main looper until the returned
 * job completes.
 */
package com.vi.nhe.privarex.util

import android.os.Looper
import com.vi.nhe.privarex.task.CoroutineTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskLauncherTest {

    private fun <T> run(task: CoroutineTask<T>): List<String> {
        val seen = mutableListOf<String>()
        // The success entry records whether the callback ran on the main looper's thread, so a
        // task returning true gives "ok true on true".
        val job = TaskLauncher.launch(task, { seen.add("ok $it on ${Thread.currentThread() == Looper.getMainLooper().thread}") },
            { seen.add("failed ${it.message}") })
        // Up to 100 rounds of idling with 20 ms sleeps give the background work about two seconds
        // to finish. The idle after the loop delivers a callback posted just as the job completed.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (job.isCompleted) break
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun aTaskRunsOffTheMainThreadAndItsResultArrivesOnIt() {
        val result = run(object : CoroutineTask<Boolean> {
            override suspend fun execute() = Thread.currentThread() != Looper.getMainLooper().thread
        })
        assertEquals(listOf("ok true on true"), result)
    }

    @Test
    fun aFailingTaskReachesTheErrorCallback() {
        val result = run(object : CoroutineTask<Int> {
            override suspend fun execute(): Int = throw IllegalStateException("no login")
        })
        assertEquals(listOf("failed no login"), result)
    }
}
