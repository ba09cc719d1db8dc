package com.solvolix.sdk.others.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the SDK's background work on a small shared pool. */
public class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
