/*
 * Hands the IBinder from a service binding to another thread through a one-slot blocking queue.
 * The waiting thread takes from linkedBlockingQueue to receive the connected service.
 */
package playservices.connection;

import android.content.ComponentName;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

import app.log.LogWriter;

public class GoogleServiceConnection implements android.content.ServiceConnection
{
    public final LinkedBlockingQueue<IBinder> linkedBlockingQueue = new LinkedBlockingQueue<IBinder>(1);

    public boolean connected;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service)
    {
        try {
            // put blocks while the single slot is full, so a second connection waits until the
            // first binder is taken.
            linkedBlockingQueue.put(service);
        }catch (Throwable e){
            LogWriter.w("GoogleSericeConnection","service is connect e: "+e.getMessage());
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {

    }

}
