/*
 * Lazily creates one PtzFileApi, a FileApiClient passed through VIoTProxyFactory, when getInstance
 * first loads the holder class.
 */
package app.file;

import com.v2.nhe.common.proxy.VIoTProxyFactory;

public class FileApiProvider {
    private abstract static class ApiHolder {
        private static final PtzFileApi instance = (PtzFileApi) new VIoTProxyFactory().newInstance(new FileApiClient());
    }

    public static PtzFileApi getInstance() {
        return ApiHolder.instance;
    }
}
