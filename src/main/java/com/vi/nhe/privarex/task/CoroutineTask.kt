package com.vi.nhe.privarex.task

/**
 * Suspend-style task: execute runs it and returns its result.
 */
interface CoroutineTask<T> {
    suspend fun execute(): T
}
