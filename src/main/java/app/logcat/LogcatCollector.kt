/*
 * Runs `logcat -v time` as a child process and reads its output on this thread. Each line is
 * stored until one matches isAuthFailure, the stream ends, or stopCollect is called. The run loop
 * and stopCollect share the running flag and the process field. stopCollect clears the flag and
 * destroys the process so that a blocked readLine returns or throws. After the reader is closed
 * and the process destroyed, onFinish gets the stored lines and whether a match ended collection.
 * It is not called if a read fails while still running.
 */
package app.logcat

import android.content.Context
import android.util.Log

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Background thread that reads `logcat -v time` line by line, matches
 * the app's own authentication failure messages, and delivers the
 * collected lines back to the caller via [onFinish].
 */
class LogcatCollector(
    private val context: Context,
    private val packageName: String,
    private val onFinish: (List<String>, Boolean) -> Unit,
) : Thread("LogcatThread") {

    companion object {
        const val TAG = "LogCollectService"
    }

    private val running = AtomicBoolean(true)
    private val lines = mutableListOf<String>()
    @Suppress("unused")
    private var exitCode: Int = -1
    /**
     * Volatile so stopCollect, called from another thread, sees the process that run assigned.
     */
    @Volatile
    private var process: Process? = null

    override fun run() {
        val process = Runtime.getRuntime().exec(arrayOf("logcat", "-v", "time"))
        this.process = process
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        var triggered = false
        try {
            while (running.get()) {
                val line = reader.readLine() ?: break
                // Every kept line is logged again under TAG below, so without this skip each
                // echoed line would come back through logcat and be collected again.
                if (line.contains("/$TAG")) continue
                Log.d(TAG, line)
                lines.add(line)
                if (isAuthFailure(line)) {
                    Log.d(TAG, "触发登录失败")
                    running.set(false)
                    triggered = true
                    break
                }
            }
        } catch (e: java.io.IOException) {
            // An IOException after stopCollect cleared the flag comes from destroying the process
            // and is swallowed. While still running it propagates and onFinish is skipped.
            if (running.get()) throw e
        } finally {
            try { reader.close() } catch (_: Exception) {}
            process.destroy()
        }
        onFinish(lines, triggered)
    }

    fun stopCollect() {
        running.set(false)
        interrupt()
        process?.destroy()
    }

    private fun isAuthFailure(line: String): Boolean =
        line.contains("登录失败", ignoreCase = true) ||
        line.contains("注册失败", ignoreCase = true) ||
        line.contains("修改密码失败", ignoreCase = true)
}
