/*
 * Holds the build's product credentials and the domestic/international switch that picks between
 * two credential sets. The single OemType constant loads its key, QR key, secret and model id from
 * the raw key resource in initData, which must run before the getters or they return null. The
 * getters read SUPPORT_IPC at call time, so the value SdkInitializer sets later decides which set
 * they return. Loading the class also turns time-zone support off in both AppConfig classes when
 * oem is IPC.
 */
package com.priberio.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.device2.IpcConfig;
import app.device2.KeyFileReader;
import com.priberio.common.util.AppConfig;
import com.v2.nhe.R;

public class ProductConfig {

    public enum OemType {
        IPC(37);

        private int index;
        private String appName;
        private String productKey;
        private String productQRKey;
        private String productSecret;
        private String modelId;
        private String productKeyInt;
        private String productQRKeyInt;
        private String productSecretInt;

        /**
         * Once set, initData does nothing, so later calls cannot refresh the loaded values.
         */
        private boolean inited = false;

        OemType(int index) {
            this.index = index;
        }

        public String getProductKey() {
            Log.d("TAG", String.format("SUPPORT_IPC = %s, productKey = %s, productKeyInt = %s", SUPPORT_IPC, productKey, productKeyInt));
            // True returns the plain entries and false the _Int ones; getProductQRKey and
            // getProductSecret follow the same rule.
            return SUPPORT_IPC? productKey : productKeyInt;
        }

        public String getProductQRKey() {
            return SUPPORT_IPC? productQRKey : productQRKeyInt;
        }

        public String getProductSecret() {
            return SUPPORT_IPC? productSecret : productSecretInt;
        }

        public String getModelId() {
            return modelId;
        }

        public int getIndex() {
            return index;
        }

        public void initData(Context context) {
            if (!inited) {//避免重复读取
                KeyFileReader reader = new KeyFileReader(context, com.priberio.ipc.R.raw.key);
                productKey = reader.getValue("key", "Key");
                productKeyInt = reader.getValue("key", "key_Int");
                productQRKey = reader.getValue("key", "QRKey");
                productQRKeyInt = reader.getValue("key", "QRKey_Int");
                productSecret = reader.getValue("key", "Secret");
                productSecretInt = reader.getValue("key", "Secret_Int");
                modelId = reader.getValue("key", "ModelId");
                inited = true;
            }
        }

        /**
         * Cached after the first non-empty lookup; a null context with nothing cached returns
         * null.
         */
        public String getAppName(Context context) {
            if (TextUtils.isEmpty(appName) && context != null) {
                appName = context.getString(R.string.app_name);
            }
            return appName;
        }
    }

    /**
     * 是否支持IPC
     */
    public static boolean SUPPORT_IPC = true;
    /**
     * 当前的OEM类型
     */
    public static final OemType oem = IpcConfig.oem;

    static {
        if (oem == OemType.IPC) {
            AppConfig.SUPPORTTIMEZONE = false;
            config.AppConfig.setSupportTimeZone(false);
        }
    }

    public static int EVENT_PLAY_TIME_CACHE;
}
