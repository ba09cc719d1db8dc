/*
 * Checks the values ProductConfig's OEM entry gives for the product key, secret, QR key and model
 * id as the static SUPPORT_IPC flag changes. The flag is shared by every test in the process, so
 * it is put back in a finally block even when an assertion fails. The time-zone check runs only
 * after the flag is restored.
 */
package com.priberio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductConfigTest {

    @Test
    public void productKeysComeFromTheKeyResourceByRegion() {
        ProductConfig.OemType oem = ProductConfig.oem;
        // The getters below are asked only after initData has been given the application context.
        oem.initData(ApplicationProvider.getApplicationContext());
        // The flag's value before the test, kept so the finally block can put it back.
        boolean supportIpc = ProductConfig.SUPPORT_IPC;
        try {
            ProductConfig.SUPPORT_IPC = true;
            assertEquals("ipc-product-key", oem.getProductKey());
            assertEquals("ipc-product-secret", oem.getProductSecret());
            // With the flag off, each getter returns a different value from the same initialised
            // OEM entry: the "-int" key and QR key.
            ProductConfig.SUPPORT_IPC = false;
            assertEquals("ipc-product-key-int", oem.getProductKey());
            assertEquals("ipc-qr-key-int", oem.getProductQRKey());
            assertEquals("ipc", oem.getModelId());
        } finally {
            ProductConfig.SUPPORT_IPC = supportIpc;
        }
        // The IPC product has no time-zone setting.
        assertFalse(config.AppConfig.isSupportTimeZone());
    }
}
