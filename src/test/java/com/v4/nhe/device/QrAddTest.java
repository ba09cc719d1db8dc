package com.v4.nhe.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * Adding a camera by QR code, as the QR add page does through VIoTDeviceAddManager: preparing asks
 * the cloud for a check id of the signed-in account, then the Wi-Fi details become one code, or
 * two when they do not fit one; a user key longer than 128 fails the attempt.
 */
@RunWith(RobolectricTestRunner.class)
public class QrAddTest extends LocalCloudTestBase {

    private DeviceAddQrParams wifi(String ssid, String userKey) {
        DeviceAddQrParams params = new DeviceAddQrParams();
        params.setQrkey("k");
        params.setUserName("ann@example.com");
        params.setShortToken("abcd1234");
        params.setSecurityType(QrCodeInfo.SecurityType.WPA2);
        params.setSsid(ssid);
        params.setWifiPwd("pw12345");
        params.setUserKey(userKey);
        return params;
    }

    @Test
    public void preparedWithTheAccountsCheckIdTheWifiBecomesCodes() {
        LocalCloud.Account ann = signIn("ann@example.com");
        AtomicReference<Object> prepared = new AtomicReference<>();
        AtomicReference<Object> failed = new AtomicReference<>();
        VIoTDeviceAddManager manager = VIoTDeviceAddManager.getInstance();
        manager.setDelegate(new VIoTDeviceAddManager.DeviceInfoListener() {
            @Override
            public void deviceAddListener(ConnectState result, GetDeviceListResult.EsdDeviceInfo deviceInfo,
                    VIoTDeviceAddManager.ConfigError error) {
                put(result == ConnectState.Prepared ? prepared : failed, error == null ? result : error);
            }
        });
        manager.initDeviceAddParams(new DeviceAddInitParams());
        manager.prepareConfig(VIoTDeviceAddManager.ConfigType.TYPE_QR);
        assertEquals(ConnectState.Prepared, await(prepared));
        assertEquals(1, cloud.checkIdsOf(ann).size());

        assertEquals(1, manager.getQRCodeData(wifi("Home", "")).length);
        assertEquals(2, manager.getQRCodeData(wifi("Home network on the first floor, next to the stairs", "")).length);
        assertNull(manager.getQRCodeData(wifi("Home", new String(new char[129]).replace('\0', 'u'))));
        assertEquals(VIoTDeviceAddManager.ConfigError.CODE_USER_KEY_MAX,
                ((VIoTDeviceAddManager.ConfigError) await(failed)).getCode());
    }
}
