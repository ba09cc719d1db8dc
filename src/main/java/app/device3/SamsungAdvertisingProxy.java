/*
 * Fetches one string from a remote service by a raw Binder call with transaction code 1, writing
 * the token in IDENTIFIER first. A null context returns "" without touching the binder; otherwise
 * the context is not used. Failures are logged and yield an empty string.
 */
package app.device3;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class SamsungAdvertisingProxy implements IInterface {

    public IBinder binder;
    public String IDENTIFIER;

    public SamsungAdvertisingProxy(IBinder iBinder) {
        this.binder = iBinder;
        this.IDENTIFIER = EncodedStrings.samsungIdDescriptor;
    }

    public IBinder asBinder() {
        // Returns null instead of the held binder.
        return null;
    }

    public String getAdvertisingId(Context context) {
        String str = "";
        if (context == null) return str;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(IDENTIFIER);
            binder.transact(1, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, so the catch turns it
            // into a log line and an empty result.
            reply.readException();
            str = reply.readString();
        } catch (Throwable e) {
            SdkLogger.e("SumsungAdvertisingInterface", "get Ids-o error: " + e.getMessage());
        } finally {
            reply.recycle();
            data.recycle();
        }
        return str;
    }
}
