/*
 * Two plain constants, LastInFirstRun and FirstInFistRun, naming a run order, with no fields or
 * logic.
 */
package com.v2.nhe.common.utils.concurrent;

public enum SchedulePolicy {
    LastInFirstRun,
    FirstInFistRun,
}
