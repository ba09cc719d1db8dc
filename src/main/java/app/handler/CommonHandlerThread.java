/*
 * A named HandlerThread whose run logs any Throwable escaping the looper instead of letting it
 * propagate out of run; the thread still ends.
 */
package app.handler;

import android.os.HandlerThread;
import app.log.LogWriter;

/**
 * 新的工作线程
 */
public class CommonHandlerThread extends HandlerThread {

    /**
     * 构造函数
     *
     * @param name thread name
     */
    public CommonHandlerThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        try {
            super.run();
        } catch (Throwable e) {
            LogWriter.w("CommonHandlerThread", "run failed " + e.getMessage());
        }
    }
}
