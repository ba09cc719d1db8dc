/*
 * Builds one shared AudioService, an AudioServiceImpl wrapped by VIoTProxyFactory, created lazily
 * on the first getInstance call.
 */
package audio2;

import com.v2.nhe.common.proxy.VIoTProxyFactory;

public class AudioServiceFactory {

    private abstract static class InstanceHolder {
        private static AudioService instance = (AudioService) new VIoTProxyFactory().newInstance(new AudioServiceImpl());
    }

    public static AudioService getInstance() {
        return InstanceHolder.instance;
    }
}
