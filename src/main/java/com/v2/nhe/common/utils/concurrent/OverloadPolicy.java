/*
 * Enumerates five named overload-handling choices as plain constants with no fields or logic.
 */
package com.v2.nhe.common.utils.concurrent;

public enum OverloadPolicy {
    DiscardNewTaskInQueue,
    DiscardOldTaskInQueue,
    DiscardCurrentTask,
    CallerRuns,
    ThrowException
}
