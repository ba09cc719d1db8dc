/*
 * Fetches one string from a remote service by a raw Binder call with transaction code 3. The call
 * writes the interface token held in DESCRIPTOR first. Any failure is logged and yields an empty
 * string.
 */
package app.device3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class AsusAdvertisingProxy implements IInterface {

    public IBinder binder;
    public String DESCRIPTOR = "";

    public AsusAdvertisingProxy(IBinder remote) {
        this.binder = remote;
        this.DESCRIPTOR = EncodedStrings.asusIdDescriptor;
    }

    public IBinder asBinder() {
        return binder;
    }

    public String getAdvertisingId() {
        String str = "";
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Flag 0 makes the call synchronous, so reply is filled before readException runs.
            binder.transact(0x3, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, so the catch turns it
            // into a log line and an empty result.
            reply.readException();
            str = reply.readString();
        } catch (Throwable e) {
            SdkLogger.e("AsusAdvertisingInterface", "get ids-o e: " + e.getMessage());
        } finally {
            reply.recycle();
            data.recycle();
        }
        return str;
    }
}
