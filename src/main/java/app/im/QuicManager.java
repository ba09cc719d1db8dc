/*
 * Supplies the shared IM client whose user id is built from the signed-in uid. The client is given
 * a callback that resolves the IM server address for a destination user id. The callback first
 * looks for a region saved earlier through saveSrcIdRegion together with an IP cached for that
 * region in shared preferences. If both are found, it answers from them and refreshes the cache in
 * the background. Otherwise it asks the address service on a pool thread and blocks for up to 15
 * seconds. The answer is converted to the SDK's address type, and an empty object is returned when
 * nothing was found.
 */
package app.im;

import android.text.TextUtils;

import clinkz.im.sdk.IMAddressInfo;
import clinkz.im.sdk.IMClient;
import clinkz.im.sdk.UpdateDeviceRelatedIMAddressCallback;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.common.utils.NHESharedPreference;
import com.v2.nhe.common.utils.ThreadManager;
import com.v4.nhe.libsaas.model.SaasImAddressResult;

import im.ImAddressService;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class QuicManager extends AbstractIMProtocol {

    private volatile static QuicManager instance;

    private QuicManager() {

    }

    public static QuicManager getInstance() {
        if (instance == null) {
            synchronized (QuicManager.class) {
                if (instance == null) {
                    instance = new QuicManager();
                }
            }
        }
        return instance;
    }

    @Override
    public IMClient createIMClient() {
        // The user id is "2:" followed by the uid in lowercase unsigned hex; for example, uid 255
        // gives "2:ff".
        IMClient iMClient = IMClient.instance(String.format("2:%s", Long.toHexString(VIoTUserInfoCenter.getInstance().getUid())), NHEDirectoryUtils.getAppCacheDir(), "");
        iMClient.SetOnUpdateDeviceRelatedIMAddress(new UpdateDeviceRelatedIMAddressCallback() {
            @Override
            public IMAddressInfo OnUpdateDeviceRelatedIMAddress(IMClient iMClient, String dstUserId) {
                CLLog.d(getTag(), "OnUpdateDeviceRelatedIMAddress:" + dstUserId);
                // A one-element array lets the worker Runnable hand its result back, because
                // captured locals must be effectively final.
                com.bradevio.v4.http.api.model.IMAddressInfo[] addressInfos = {null};
                com.bradevio.v4.http.api.model.IMAddressInfo rsp = null;
                // The map is filled by saveSrcIdRegion. An id that was never saved gives null
                // here, which forces the network path.
                String regionId = (String) srcIdRegions.get(dstUserId);
                String ip;

               //优先取本地IP
                if(!TextUtils.isEmpty(regionId)&&!TextUtils.isEmpty(ip = NHESharedPreference.getInstance(context).getIPByRegion(regionId))) {
                    // Reached only when both the region and a cached IP for it are non-empty, so
                    // no network call is made for this answer.
                    rsp = new com.bradevio.v4.http.api.model.IMAddressInfo();
                    rsp.setRegionId(regionId);
                    rsp.setAddress(ip);
                    CLLog.d(getTag(), "OnUpdateDeviceRelatedIMAddress:" + String.format("from cache region %s,ip %s", regionId, rsp.getAddress()));
                    // The refresh runs in the background and only updates the stored IP. It does
                    // not change what this call returns.
                    cacheRegionAddress(dstUserId);
                }else{
                    //网络获取IP
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    // The caller's thread blocks on the latch while this runs. The finally block
                    // counts the latch down on both success and RuntimeException, so the wait ends
                    // early either way.
                    ThreadManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {

                            // "1:"-prefixed ids carry a hex webcam id
                            String deduceId = dstUserId;
                            // For a "1:" id the remainder is read as hex and passed on in decimal,
                            // e.g. "1:1a" becomes "26". A non-hex remainder throws, and the latch
                            // is still counted down, so the caller gets an empty address at once.
                            if (dstUserId.contains("1:")) {
                                String lockNumber = dstUserId.replace("1:", "");
                                deduceId = CloudManager.getInstance().getDeviceIdByWebCamId(Integer.parseInt(lockNumber, 16) + "");
                            }
                            String regionId = null;
                            if (!TextUtils.isEmpty(deduceId)) {
                                regionId = CloudManager.getInstance().getNowRegionMap(deduceId);
                            }

                            // regionId is passed as is, and can be null when the device id could
                            // not be resolved.
                            SaasImAddressResult saasImAddressResult = addressService.assignIMRegionAddress("im", regionId);

                            // Empty address and region are the defaults, so a null or data-less
                            // server reply still gives a non-null answer with empty fields.
                            com.bradevio.v4.http.api.model.IMAddressInfo rsp = new com.bradevio.v4.http.api.model.IMAddressInfo();
                            rsp.setAddress("");
                            rsp.setRegionId("");
                            if (saasImAddressResult != null && saasImAddressResult.getData() != null) {
                                // The region is set even when the server gave no address, so the
                                // answer can carry a region with an empty address.
                                rsp.setRegionId(regionId);
                                String address = "";
                                if (!TextUtils.isEmpty(saasImAddressResult.getData().getAddress())) {
                                    address = saasImAddressResult.getData().getAddress();
                                }
                                rsp.setAddress(address);
                                //缓存地址
                                if (!TextUtils.isEmpty(regionId) && !TextUtils.isEmpty(saasImAddressResult.getData().getAddress())) {
                                    // Only a pair with a non-empty region and a non-empty address
                                    // is stored, so later lookups for that region take the local
                                    // path.
                                    NHESharedPreference.getInstance(context).setRegionIp(regionId, saasImAddressResult.getData().getAddress());
                                }
                                CLLog.d(getTag(), "OnUpdateDeviceRelatedIMAddress:" + String.format("from server region %s,ip %s", regionId, saasImAddressResult.getData().getAddress()));
                            }
                            // This is skipped when a RuntimeException is thrown, which leaves the
                            // slot null.
                            addressInfos[0] = rsp;

                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            } finally {
                                countDownLatch.countDown();
                            }
                        }
                    });
                    try {
                        // The boolean returned by await is ignored. After 15 s the slot is read as
                        // it stands, and it is still null if the worker has not finished.
                        countDownLatch.await(15, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // A null here, from a timeout, an exception or an interrupt, becomes an empty
                    // address object below.
                    rsp = addressInfos[0];
                }

                return convertAddressInfo(rsp);
            }
        });
        return iMClient;
    }

    /**
     * Copies the address and region across. A null input gives a new IMAddressInfo with no fields
     * set.
     */
    private IMAddressInfo convertAddressInfo(com.bradevio.v4.http.api.model.IMAddressInfo addressInfo) {
        IMAddressInfo address = new IMAddressInfo();
        if (addressInfo != null) {
            address.setImAddress(addressInfo.getAddress());
            address.setRegionId(addressInfo.getRegionId());
        }

        return address;
    }

    @Override
    public int getCurrentChannel() {
        // This client reports channel 1, while QuicWrapper reports 0.
        return 1;
    }

    @Override
    public String getTag() {
        return "NHEQuicManager";
    }

    /**
     * Maps a destination user id to its region id. It is written by saveSrcIdRegion and read by
     * the address callback.
     */
    private HashMap srcIdRegions = new HashMap();

    /**
     * Repeats the network lookup as fire-and-forget and only stores the result. Unlike the
     * blocking path, it catches a "1:" id whose remainder is not hex and ends the task quietly.
     */
    private void cacheRegionAddress(String dstUserId) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String deduceId = dstUserId;
                if (dstUserId.contains("1:")) {
                    String lockNumber = dstUserId.replace("1:", "");
                    try {
                        deduceId = CloudManager.getInstance().getDeviceIdByWebCamId(Integer.parseInt(lockNumber, 16) + "");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                String regionId = null;
                if (!TextUtils.isEmpty(deduceId)) {
                    regionId = CloudManager.getInstance().getNowRegionMap(deduceId);
                }

                SaasImAddressResult saasImAddressResult = addressService.assignIMRegionAddress("im", regionId);

                // The region and the address must both be non-empty before anything is stored, so
                // an incomplete reply never replaces a cached IP.
                if (saasImAddressResult != null && saasImAddressResult.getData() != null && !TextUtils.isEmpty(regionId) && !TextUtils.isEmpty(saasImAddressResult.data.address)) {
                    NHESharedPreference.getInstance(context).setRegionIp(regionId, saasImAddressResult.data.address);
                }
            }
        });
    }

    /**
     * A later region saved for the same src replaces the earlier one. The null check rebuilds the
     * map if it is missing.
     */
    public void saveSrcIdRegion(String src, String region) {
        if (srcIdRegions == null) {
            srcIdRegions = new HashMap();
        }
        srcIdRegions.put(src, region);
    }

    /**
     * Used by both the blocking lookup and the background refresh.
     */
    private ImAddressService addressService = new ImAddressService();
}
