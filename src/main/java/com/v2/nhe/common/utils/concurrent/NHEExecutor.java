/*
 * Fixed-size ThreadPoolExecutor with an unbounded LinkedBlockingQueue: tasks beyond the thread
 * count wait in the queue instead of being rejected or blocking the caller.
 */
package com.v2.nhe.common.utils.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The SDK's shared background executor: tasks run in the order given on a small pool of daemon
 * threads.
 */
public class NHEExecutor implements Executor {

    /**
     * One thread per processor but never fewer than two, so a single-core device still gets 2.
     */
    public static final NHEExecutor DEFAULT = new NHEExecutor(Math.max(2, Runtime.getRuntime().availableProcessors()));

    private final ThreadPoolExecutor pool;

    public NHEExecutor(int threads) {
        final AtomicInteger count = new AtomicInteger();
        pool = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "NHEExecutor-" + count.incrementAndGet());
                        // Daemon threads do not keep the JVM alive at exit.
                        t.setDaemon(true);
                        return t;
                    }
                });
        // Core threads also end after 30 idle seconds, so an idle pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
