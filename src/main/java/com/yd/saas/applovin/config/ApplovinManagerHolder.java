/*
 * Keeps one process-wide initialization of the AppLovin SDK and passes its result to every adapter
 * that asked for it. init queues callbacks while a start is pending. disposeResult then delivers
 * the outcome to all of them, clears the queue and allows a new attempt. A success is remembered,
 * so later calls answer at once. getPrice extracts a scaled revenue from a loaded ad for bidding,
 * and checkGooglePlayServices reports whether Play services are available.
 */
package com.yd.saas.applovin.config;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.yd.saas.base.manager.init.AdapterUpdateGdpr;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.ReflectUtils;
import com.yd.saas.common.util.feature.Consumer;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.spi.SPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

@SPI(AdapterUpdateGdpr.class)
public class ApplovinManagerHolder implements AdapterUpdateGdpr {
    private static final String TAG = CommConstant.getClassTag("applovin", ApplovinManagerHolder.class);

    /**
     * Set only by disposeResult on success and never reset, so once true every init call returns
     * immediately with true.
     */
    private static boolean isInit = false;
    /**
     * True from the start of an attempt until disposeResult runs, so callers arriving in between
     * are queued instead of starting a second initialization.
     */
    private static AtomicBoolean isInitStart = new AtomicBoolean(false);
    private static List<Consumer<Boolean>> callbacksList;

    public static double getPrice(MaxAd maxAd) {
        double revenue = 0;
        try {
            if (maxAd == null) return revenue;
            // Reads a field named d by reflection, searching up the class hierarchy. Anything
            // other than a JSONObject, or any exception, leaves the result at 0.
            Object param = ReflectUtils.getFieldRecursionValue(maxAd, "d");
            if (param instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) param;
                JSONObject parameters = jsonObject.optJSONObject("revenue_parameters");
                if (parameters != null) {
                    // Missing revenue counts as 0; otherwise it is multiplied by 100000, so 0.002
                    // becomes 200.
                    revenue = parameters.optDouble("revenue", 0) * 100000;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return revenue;
    }

    public static void init(Context context, String appId, Consumer<Boolean> callback) {
        try {
            if (isInit) {
                callback.accept(true);
                return;
            }
            if (callbacksList == null) {
                callbacksList = new ArrayList<>();
            }
            if (isInitStart.get()) {
                if (callback != null) {
                    callbacksList.add(callback);
                }
                return;
            }

            isInitStart.set(true);

            if (callback != null) {
                callbacksList.add(callback);
            }

            // When this DeviceUtil flag is off, the SDK is never started and the queued callbacks
            // receive false after 10 seconds.
            if (DeviceUtil.isInitializeAppLovin) {
                AppLovinPrivacySettings.setHasUserConsent(false);
                AppLovinPrivacySettings.setDoNotSell(false);
                AppLovinSdkInitializationConfiguration.Builder builder = AppLovinSdkInitializationConfiguration.builder(appId).setMediationProvider("max");
                AppLovinSdk.getInstance(context.getApplicationContext()).initialize(builder.build(), appLovinSdkConfiguration -> {
                    AppLovinSdkSettings settings = AppLovinSdk.getInstance(context.getApplicationContext()).getSettings();
                    settings.setMuted(true);
                    // the callback is already queued and is notified by disposeResult
                    disposeResult(true);
                    LogcatUtil.d(TAG, "onSdkInitialized");
                });
            } else {
                DeviceUtil.postUIDelayed(10000, () -> {
                    // Skips the failure if the queue was already emptied, for example by an
                    // earlier disposeResult.
                    if (callbacksList != null && !callbacksList.isEmpty()) {
                        disposeResult(false);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while starting still releases the queued callbacks with false and
            // resets isInitStart.
            disposeResult(false);
        }
    }


    public static synchronized void disposeResult(boolean result) {
        if (result) {
            isInit = true;
        }
        if (callbacksList == null) {
            return;
        }
        // The size is read once before the loop, so every callback queued before this point is
        // notified once before the list is cleared.
        for (int i = 0, size = callbacksList.size(); i < size; i++) {
            Consumer<Boolean> consumer = callbacksList.get(i);
            if (consumer != null) {
                consumer.accept(result);
            }
        }
        callbacksList.clear();
        isInitStart.set(false);
    }

    public static boolean checkGooglePlayServices(Context context) {
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // True only when the availability check returns SUCCESS; any other status code gives
        // false.
        return result == ConnectionResult.SUCCESS;
    }

    @Override
    public void updateGdpr(Context context, int gdpr) {
    }
}
