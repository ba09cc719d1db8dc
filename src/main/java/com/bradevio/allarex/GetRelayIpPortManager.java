/*
 * Runs relay address lookups off the caller's thread. start wraps its arguments, together with the
 * stored server info, into a GetRelayIpPortTask and hands it to a private pool. The task's
 * callback then fires on a pool thread, not on the caller's.
 */
package com.bradevio.allarex;

import app.camera2.StoppableTask;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.allarex.model.StreamResultInfo;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class GetRelayIpPortManager {

    private static final String TAG = "GetRelayIpPortManager";

    /**
     * Pool behaviour with these numbers: the first 10 tasks each get a core thread, the next 15
     * wait in the bounded queue, and only then do up to 10 more threads start. Extra threads end
     * after 1 idle second; core ones stay.
     */
    private final int corePoolSize = 10;
    private final int maxPoolSize = 20;
    private final int keepAliveSeconds = 1;
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(15);
    // 线程工厂：用于自定义线程名称（便于日志追踪）
    private final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable r) {
            // 自定义线程名称，格式：Get Relay IP And Port Task #1、#2...
            return new Thread(r, "Get Relay IP And Port Task #" + threadCounter.getAndIncrement());
        }
    };

    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            corePoolSize,          // int corePoolSize：核心线程数（常驻线程，存活时不销毁）
            maxPoolSize,           // int maximumPoolSize：最大线程数（核心线程+临时线程）
            keepAliveSeconds,      // long keepAliveTime：临时线程空闲存活时间（超过则销毁）
            TimeUnit.SECONDS,      // TimeUnit unit：存活时间单位（秒）
            taskQueue,             // BlockingQueue<Runnable> workQueue：任务队列
            threadFactory          // ThreadFactory threadFactory：线程工厂
    );

    private SessionDef.IGetLogonServerInfo serverInfo;

    /**
     * When 20 tasks are running and 15 are queued, execute rejects the next one. The exception is
     * caught and printed here, so that request's callback is never called.
     */
    private void submitTask(StoppableTask task) {
        try {
            synchronized (executor) {
                executor.execute(task);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * channelKey goes to the task only for the result and the logs; playbackReq becomes the task's
     * playback value.
     */
    private void requestRelayIpPort(String deviceId, String channelKey, String localIpPortWithPrefix, final int channelNo, final String playbackReq, final String callId, CLCallback<StreamResultInfo> callback) {
        submitTask(new GetRelayIpPortTask(serverInfo, callback, deviceId, channelKey, localIpPortWithPrefix, channelNo, playbackReq, callId));
    }

    public GetRelayIpPortManager(SessionDef.IGetLogonServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    public void start(String deviceId, String channelKey, String localIpPortWithPrefix, final int channelNo, final String playbackReq, final String callId, CLCallback<StreamResultInfo> callback) {
        requestRelayIpPort(deviceId, channelKey, localIpPortWithPrefix, channelNo, playbackReq, callId, callback);
    }
}
