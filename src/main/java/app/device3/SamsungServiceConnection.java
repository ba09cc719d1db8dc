/*
 * Passes the binder from a service-connection callback to whichever thread takes from queue. The
 * queue holds at most one binder, and disconnection is ignored.
 */
package app.device3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public class SamsungServiceConnection implements ServiceConnection {

    public final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>(1);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // put blocks while the single slot is full, so a second connection waits here until
            // the first binder has been taken.
            queue.put(service);
        } catch (Throwable e) {
            SdkLogger.e("SumsungSericeConnection", "service connect error: " + e.getMessage());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
