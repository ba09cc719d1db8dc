/*
 * Supplies an IM client bound to one address, which is fetched from the address service when the
 * client is created. It shares its singleton and protocol shape with QuicManager, but has no
 * per-destination address callback and does not use a region. If no usable address comes back, no
 * client is made.
 */
package app.im;

import android.text.TextUtils;

import clinkz.im.sdk.IMClient;

import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v4.nhe.libsaas.model.SaasImAddressResult;

import im.ImAddressService;

public class QuicWrapper extends AbstractIMProtocol {

    private volatile static QuicWrapper instance;

    private QuicWrapper() {

    }

    public static QuicWrapper getInstance() {
        if (instance == null) {
            synchronized (QuicWrapper.class) {
                if (instance == null) {
                    instance = new QuicWrapper();
                }
            }
        }
        return instance;
    }

    @Override
    public IMClient createIMClient() {
        // This blocks the calling thread for the address request. The request names only the
        // service and passes no region.
        SaasImAddressResult saasImAddressResult = addressService.assignIMAddress("im");
        if(saasImAddressResult==null || saasImAddressResult.data==null || TextUtils.isEmpty(saasImAddressResult.data.address)){
            // Callers must handle null: a missing result, missing data or empty address all give
            // no client.
            return null;
        }else {
            // The user id has the same "2:" plus lowercase-hex-uid form that QuicManager uses.
            return IMClient.create(saasImAddressResult.data.address, String.format("2:%s", Long.toHexString(VIoTUserInfoCenter.getInstance().getUid())), NHEDirectoryUtils
                    .getAppCacheDir(), "");
        }
    }

    @Override
    public int getCurrentChannel() {
        return 0;
    }

    @Override
    public String getTag() {
        return "NHEQuicWrapper";
    }

    private ImAddressService addressService = new ImAddressService();
}
