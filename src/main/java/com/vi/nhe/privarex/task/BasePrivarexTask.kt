package com.vi.nhe.privarex.task

import com.bradevio.v4.httpclient.NHEError
import com.bradevio.clhttpclient.api.model.CloudLoginResult
import com.v2.nhe.common.CLLog
import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.privarex.model.VIoTPrivarexLoginResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/**
 * Base for tasks that need a Privarex SDK login first; subclasses supply the work in
 * doAfterPrivarexLogin.
 */
abstract class BasePrivarexTask<T> : CoroutineTask<T> {
    companion object {
        /**
         * One fair permit shared by every subclass, so concurrent logins run one at a time in
         * arrival order.
         */
        private val semaphore = Semaphore(1)
    }

    private suspend fun loginPrivarex(): CloudLoginResult {
        return withContext(Dispatchers.IO) {
            val currentThreadName: String = Thread.currentThread().name
            // 保证同进程下面只有一个线程会被执行
            try {
                CLLog.d(
                    "BasePrivarexTask",
                    "${this::class.java.simpleName} - Try acquire semaphore: $currentThreadName"
                )
                // Suspends, holding no thread, until the permit is free; a caller that gives the task
                // up (the device list's fetch when its list holds no Privarex camera) stops waiting.
                semaphore.acquire()
                CLLog.d(
                    "BasePrivarexTask",
                    "${this::class.java.simpleName} - Semaphore acquired: $currentThreadName"
                )
            } catch (e: CancellationException) {
                // given up while waiting: no permit was taken, so none is released
                throw e
            } catch (e: Exception) {
                CLLog.e(
                    "BasePrivarexTask",
                    "${this::class.java.simpleName} - Acquire semaphore failed: $currentThreadName",
                    e
                )
            }
            try {
                // Checked after taking the permit, so a login finished by an earlier caller is
                // reused instead of repeated.
                val isLogin = PrivarexSDK.checkIfPrivarexSDKLogin()
                CLLog.d("BasePrivarexTask","PrivarexSDK initialized, isLogin: $isLogin")
                // already logged in: reuse the existing login result
                if (isLogin) {
                    return@withContext PrivarexSDK.getPrivarexSDKLoginResult() ?: throw NHEError(
                        100002,
                        "login result is null"
                    )
                }
                // The third-party login supplies a token, which is then used for the Privarex SDK
                // login.
                val result:VIoTPrivarexLoginResult
                try {
                    result = LoginToThirdTask().execute()
                } catch (e:Exception) {
                    CLLog.e("BasePrivarexTask", "LoginToThirdTask: ", e)
                    throw e
                }


                val privarexToken = result.token

                // A null or blank token stops before the SDK login with 100002.
                if (privarexToken.isNullOrBlank()) {
                    throw NHEError(100002, "can not get token for privarex login")
                }
                try {
                    return@withContext LoginTask(privarexToken).execute()
                } catch (e:Exception) {
                    CLLog.e("BasePrivarexTask", "PrivarexLoginTask: ", e)
                    throw e
                }

            } finally {
                try {
                    CLLog.d(
                        "BasePrivarexTask",
                        "${this::class.java.simpleName} - Release semaphore: $currentThreadName"
                    )
                    // Released in finally so a failed login does not leave later callers waiting.
                    semaphore.release()
                    CLLog.d(
                        "BasePrivarexTask",
                        "${this::class.java.simpleName} - Released semaphore: $currentThreadName"
                    )
                } catch (e:Exception) {
                    CLLog.e(
                        "BasePrivarexTask",
                        "${this::class.java.simpleName} - Release semaphore failed: $currentThreadName",
                        e
                    )
                }
            }
        }
    }

    /**
     * Do after privarex login success
     * if you override execute(), this method will not be called
     */
    abstract suspend fun doAfterPrivarexLogin(): T

    override suspend fun execute(): T {
        return withContext(Dispatchers.IO) {
            // Only success or an exception matters here; the login result itself is dropped.
            loginPrivarex()
            return@withContext doAfterPrivarexLogin()
        }
    }
}
