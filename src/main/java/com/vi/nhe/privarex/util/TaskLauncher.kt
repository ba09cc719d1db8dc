package com.vi.nhe.privarex.util

import com.vi.nhe.privarex.task.CoroutineTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TaskLauncher {
    /**
     * 启动协程任务
     * 在子线程操作, 并在主线程返回回调
     * @param task 协程任务实现类
     * @param onSuccess 成功回调
     * @param errorCallback 失败回调
     * @return Job 协程Job
     * 示例：XXXXXX.launch(XXXXXXTask(), {
     *       result -> 一些业务代码1
     *     }, {throwable -> 一些业务代码2})
     */
    fun <T> launch(task: CoroutineTask<T>, onSuccess: (T) -> Unit, errorCallback: ((Throwable) -> Unit)? = null) = CoroutineScope(Dispatchers.IO).launch {
        // Exceptions thrown by onSuccess also reach errorCallback, including a wrong result type
        // that surfaces there. Without an errorCallback the failure is dropped.
        kotlin.runCatching {
            val result = task.execute()
            withContext(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                onSuccess.invoke(result as T)
            }
        }.onFailure { throwable ->
            withContext(Dispatchers.Main) {
                errorCallback?.invoke(throwable)
            }
        }
    }

    /**
     * 延迟指定秒数后在主线程执行回调
     * @param delayTime 延迟时间（秒）
     * @param onTimeout 到时回调
     */
    fun startCountdownJob(delayTime: Long, onTimeout: () -> Unit) = CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
        kotlin.runCatching {
            // Converts seconds to milliseconds, so 5 becomes 5000 ms. Cancelling the returned Job
            // before then skips onTimeout.
            delay(delayTime * 1000)
            withContext(Dispatchers.Main) {
                onTimeout.invoke()
            }
        }.onFailure { throwable ->
            // do nothing
        }
    }
}
