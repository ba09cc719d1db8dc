/*
 * Hands the binder of a bound service to a waiting thread: onServiceConnected puts it into a
 * one-slot blocking queue for another thread to take, and a disconnect changes nothing.
 */
package app.device3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public class BlockingServiceConnection implements ServiceConnection {
    /**
     * With capacity 1, a second connect that arrives before the first binder is taken makes put
     * wait until a consumer empties the slot.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            this.binderQueue.put(iBinder);
        } catch (Throwable e) {
            SdkLogger.e("ZuiSericeConnection", "service connect error: " + e.getMessage());
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
