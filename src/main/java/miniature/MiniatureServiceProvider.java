/*
 * Lazily creates one shared MiniatureOverloads. The holder's static field is set on the first
 * getInstance call by wrapping a MiniatureServiceImpl through VIoTProxyFactory.
 */
package miniature;

import com.v2.nhe.common.proxy.VIoTProxyFactory;

public class MiniatureServiceProvider {

    private abstract static class InstanceHolder {
        private static MiniatureOverloads instance = (MiniatureOverloads) new VIoTProxyFactory().newInstance(new MiniatureServiceImpl());
    }

    public static MiniatureOverloads getInstance() {
        return MiniatureServiceProvider.InstanceHolder.instance;
    }
}
