package doorlock;

import com.bradevio.v4.http.api.impl.device.IotImpl;
import com.bradevio.v4.http.api.protocol.device.IIot;
import com.v2.nhe.Dns;
import com.v2.nhe.common.proxy.VIoTProxyFactory;

/**
 * Gives the door lock cloud requests (IIot), built once on the first getInstance call.
 */
public class DoorLockProvider {

    private abstract static class InstanceHolder {
        private static IIot instance = (IIot) new VIoTProxyFactory().newInstance(new IotImpl(Dns.createInstance()));
    }

    public static IIot getInstance() {
        return InstanceHolder.instance;
    }
}
