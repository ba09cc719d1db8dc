/*
 * Declares an owner-tracked mutex for Kotlin coroutines. lock is a suspend function as seen from
 * Java: it takes a Continuation and returns Object. tryLock, unlock, isLocked and holdsLock work
 * without suspending.
 */
package sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import session.TcpBufferSession2;

public interface Mutex {

    /**
     * 客户端尝试获取锁（可能需要暂停，直到锁被释放）
     */
    public abstract Object lock(Object owner, Continuation<? super kotlin.Unit> continuation);

    /**
     * 客户端尝试获取锁。如果锁被获取成功，返回值是true，否则是false。
     */
    public abstract boolean tryLock(Object owner);

    /**
     * 释放此锁。
     */
    public abstract void unlock(Object owner);

    /**
     * 返回 true 如果此锁被某些拥者所用.
     */
    public abstract boolean isLocked();

    /**
     * 判断锁是否为当前的owner
     */
    public abstract boolean holdsLock(Object owner);

    /**
     * 获取mutex的锁定触发状态
     */
    public abstract TcpBufferSession2 getOnLock();

}
