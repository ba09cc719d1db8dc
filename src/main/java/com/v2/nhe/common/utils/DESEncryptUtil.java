package com.v2.nhe.common.utils;

import com.bradevio.clhttpclient.api.CoreServiceManager;
import com.v2.nhe.common.info.VIoTConfigCenter;

/**
 * DES encryption of local log lines through the SDK's core service, keyed with the product
 * secret; "" when it cannot encrypt.
 */
public class DESEncryptUtil {

    private DESEncryptUtil() {
    }

    public static String encrypt(String text) {
        String key = VIoTConfigCenter.getInstance().getProductSecret();
        if (key == null || text == null) {
            return "";
        }
        return CoreServiceManager.getInstance().encryptWithDES(key, text);
    }
}
