package com.vi.nhe.privarex.task;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style task: execute receives the Continuation that takes its result.
 */
public interface CoroutineTask {
    Object execute(Continuation<Object> continuation);
}
