/*
 * Runs tasks on one cached thread pool that all callers share and that is created on first use.
 */
package com.solvolix.sdk.core.utils.resource.downloader.inhouse;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncExecutor {


    public static void execute(Runnable task) {
        if(executor == null) {
            // The check is repeated inside the class lock so two concurrent first calls create
            // only one pool.
            synchronized (AsyncExecutor.class) {
                if(executor == null) {
                    executor = Executors.newCachedThreadPool();
                }
            }
        }

        if(executor!= null) {
            executor.execute(task);
        }

    }


    private static ExecutorService executor;


    private static void initExecutor(){
        executor = Executors.newCachedThreadPool();
    }
}
