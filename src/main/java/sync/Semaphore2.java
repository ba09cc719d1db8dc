/*
 * Declares a coroutine semaphore: acquire is a Kotlin suspend function seen from Java, tryAcquire
 * takes a permit without suspending, and release returns one.
 */
package sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Semaphore2 {

    /**
     * 获取 semaphore.
     */
    public abstract Object acquire(Continuation<? super Unit> continuation);

    /**
     * 尝试获取 semaphore.
     */
    public abstract boolean tryAcquire();

    /**
     * 释放 semaphore.
     */
    public abstract void release();

    /**
     * @return 此信号量中可用的许可数.
     */
    public abstract int getAvailablePermits();
}
