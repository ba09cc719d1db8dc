/*
 * Fetches the product key settings for this build's model id and keeps the purchase URL and two
 * idle times parsed from the returned attributes JSON. getProductInfo starts an asynchronous
 * request only while init is false, and the callback sets init to true once the JSON parses. The
 * method returns init as it stands on exit, which does not reflect a request it has just started
 * unless that callback has already run. The idle times and the family account limit are static
 * fields shared through the single instance.
 */
package com.priberio.common.util;

import android.text.TextUtils;

import app.common.AppBuildConfig;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetProductKeyInfoResult;
import com.bradevio.iot.IOT;
import com.bradevio.v4.http.api.model.NHEProductKeyInfoResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfoManager {

    private static ProductInfoManager instance;

    private String purchaseUrl;
    private static int refreshDevideTime = 0;
    private boolean init;
    private static int vipRefreshTime = 0;

    private static int maxFamilyAccount = -1;

    /**
     * Created lazily on first use; the check and the assignment are not synchronized.
     */
    public static ProductInfoManager getInstance() {

        if (instance == null)
            instance = new ProductInfoManager();
        return instance;
    }

    private ProductInfoManager() {
    }

    /**
     * -1 means no limit has been set, and in that case 16 is reported.
     */
    public int getMaxFamilyAccount() {
        if (maxFamilyAccount == -1)

            return 16;
        else return maxFamilyAccount;
    }

    public void setMaxFamilyAccount(int maxFamilyAccount) {
        ProductInfoManager.maxFamilyAccount = maxFamilyAccount;
    }

    /**
     * Missing keys give an empty purchaseUrl and idle times of 0. Returns true when the JSON
     * parses and false for null, empty or malformed input; the callbacks store that result in
     * init, so a false result lets a later getProductInfo try again.
     */
    private boolean applyProductKeyInfo(String info) {
        CLLog.i("ProductInfoManager", "getProductKeyInfo is " + info);
        if (!TextUtils.isEmpty(info)) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                purchaseUrl = jsonObject.optString("PURCHASE_URL");
                refreshDevideTime = jsonObject.optInt("playIdleTime", 0);
                vipRefreshTime = jsonObject.optInt("vipPlayIdleTime", 0);
                CLLog.i("ProductInfoManager", "mVipRefreshTime = " + vipRefreshTime);
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean getProductInfo() {
        // The lock covers only the init check and the start of the request; the callbacks assign
        // init later without it, so every call made while init is false starts another request.
        synchronized (instance) {
            if (!init) {
                // Priberio and BoyKeep builds use the v4 result type. Other builds use CLCallback,
                // where failflag 0 counts as success.
                if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
                    IOT.getInstance().getProductKeyInfoT(AppBuildConfig.MODEL_ID, new OnResultListener<NHEProductKeyInfoResult>() {

                        @Override
                        public void onError(NHEError nheError) {
                        }

                        @Override
                        public void onResult(NHEProductKeyInfoResult nheProductKeyInfoResult) {
                            if (nheProductKeyInfoResult != null && nheProductKeyInfoResult.data != null &&
                                    nheProductKeyInfoResult.data.getAttributes() != null) {
                                String info = nheProductKeyInfoResult.data.getAttributes().getAsJsonObject().toString();
                                CLLog.i("ProductInfoManager", "info = " + info);
                                init = applyProductKeyInfo(info);
                            }
                        }
                    });
                } else {
                    IOT.getInstance().getProductKeyInfoT(AppBuildConfig.MODEL_ID, new CLCallback<GetProductKeyInfoResult>() {
                        @Override
                        public void onResponse(GetProductKeyInfoResult response) {

                            // The response is accepted only when failflag is 0 and attributes are
                            // present; anything else leaves init unchanged.
                            if (response != null && response.getFailflag() == 0 && response.getAttributes() != null) {
                                String info = response.getAttributes().getAsJsonObject().toString();
                                CLLog.i("ProductInfoManager", "info = " + info);
                                init = applyProductKeyInfo(info);
                            }
                        }
                    });
                }
            }
        }
        return init;
    }

    public String getPurchaseUrl() {
        return purchaseUrl;
    }

    public int getRefreshDevideTime() {
        return refreshDevideTime;
    }

    public int getVipRefreshTime() {
        return vipRefreshTime;
    }

    public boolean isInit() {
        return init;
    }
}
