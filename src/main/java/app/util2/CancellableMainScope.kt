/*
 * Gives a coroutine scope on the main dispatcher whose single Job parents every coroutine launched
 * in it, so cancel() stops them all at once.
 */
package app.util2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class CancellableMainScope : CoroutineScope {
    // 创建一个Job对象，用于协程的取消
    private val job = Job()

    // 取消协程的方法
    fun cancel() {
        job.cancel()
    }

    // 重写协程的上下文，将Job与主线程关联
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job // 关联主线程
}
