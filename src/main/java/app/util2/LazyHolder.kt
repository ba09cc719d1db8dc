/*
 * Creates one instance on the first getInstance call, from that call's argument, using
 * double-checked locking. Later arguments are ignored, and the creator is released after use.
 */
package app.util2

open class LazyHolder<T, A>(creator: (A) -> T) {
    @Volatile
    private var value: T? = null // 单例对象

    private var creator: ((A) -> T)? = null // 单例对象的创建方法

    init {
        this.creator = creator
    }

    fun getInstance(create: A): T {
        val singleton = value
        if (singleton != null) {
            return singleton
        }

        synchronized(this) {
            if (value == null) {
                value = creator!!(create)
                creator = null // 准备回收该lambda表达式，防止内存泄漏

            }
            return value!!
        }
    }
}
