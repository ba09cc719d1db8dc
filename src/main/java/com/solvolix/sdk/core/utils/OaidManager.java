/*
 * Starts background lookups of the device's OAID advertising identifier through provider objects
 * and records whether the chosen provider supports it. initOaid passes a channel check, an
 * EnvironmentChecker gate and an API-level check, then queues two Runnables on APThreadPool. One
 * uses a library-backed provider when any of three classes is present. The other picks a vendor
 * provider from Build.MANUFACTURER, Build.BRAND, Build.DISPLAY and resolved values. Both write the
 * shared static oaidSupported flag, so whichever task sets it last decides its value. Callback
 * bodies, getOaid and the constructors hand their work to JniLib1754640761 calls keyed by an
 * integer.
 */
package com.solvolix.sdk.core.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solvolix.sdk.core.config.Config;
import com.solvolix.sdk.core.utils.oaid.impl.AlternateBrandOaidProvider;
import com.solvolix.sdk.core.utils.oaid.impl.CheckedDeviceOaidProvider;
import com.solvolix.sdk.core.utils.oaid.impl.PropertyMatchOaidProvider;
import com.solvolix.sdk.core.utils.oaid.impl.DefaultOaidProvider;
import com.solvolix.sdk.core.utils.oaid.impl.PropertyOaidProvider;
import com.solvolix.sdk.core.utils.oaid.impl.MultiBrandOaidProvider;
import com.solvolix.sdk.core.utils.oaid.impl.PrimaryBrandOaidProvider;
import com.solvolix.sdk.core.utils.oaid.impl.DisplayBrandOaidProvider;
import com.solvolix.sdk.core.utils.oaid.impl.GenericBrandOaidProvider;
import com.solvolix.sdk.core.utils.oaid.impl.LibraryOaidProvider;
import com.solvolix.sdk.core.utils.oaid.impl.SecondaryBrandOaidProvider;
import com.solvolix.sdk.core.utils.oaid.impl.ExtendedBrandOaidProvider;
import com.solvolix.sdk.core.utils.oaid.impl.ManufacturerOaidProvider;
import com.solvolix.sdk.core.utils.oaid.impl.ManufacturerPropertyOaidProvider;
import com.solvolix.sdk.core.utils.oaid.impl.PropertyBrandOaidProvider;
import com.solvolix.sdk.core.utils.pool.APThreadPool;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.oaid.OaidCallback;
import com.solvolix.sdk.others.oaid.OaidProvider;
import com.solvolix.sdk.others.oaid.DeviceChecker;
import com.fort.andJni.JniLib1754640761;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OaidManager {
    /**
     * Tag for the LogUtils calls in initOaid; the two tasks log under tags they decode on the
     * spot.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String oaidTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Minimum Build.VERSION.SDK_INT for initOaid to queue any task; on older devices initOaid
     * returns without logging anything.
     */
    private static final int requiredApiLevel = 29;
    /**
     * Starts true, so before any task has queried a provider the flag reports support. Each task
     * that builds a provider overwrites it with that provider's isSupported result. It is atomic
     * because the tasks run on pool threads.
     */
    private static final AtomicBoolean oaidSupported = new AtomicBoolean(true);

    // Implemented in native code.
    public static String getOaid(Context context) {
        // Passes the context and key 3141 to JniLib1754640761.cL and casts the returned Object to
        // String; a result of another type throws ClassCastException here.
        return (String) JniLib1754640761.cL(context, 3141);
    }

    // Implemented in native code.
    private static AtomicBoolean getSupportedFlag() {
        // Same cL dispatch with key 3142, with the result cast to AtomicBoolean.
        return (AtomicBoolean) JniLib1754640761.cL(3142);
    }

    /**
     * The gates run in order, and each one that fails logs at debug level and returns before
     * anything is queued.
     */
    public static void initOaid(Context context) {
        // equals is called on the decoded constant, so a null Config.SDK_CHANNEL just fails this
        // check instead of throwing.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Config.SDK_CHANNEL)) {
            LogUtils.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Continues only when EnvironmentChecker.isSuspicious() returns true; a false result logs
        // and returns.
        if (!EnvironmentChecker.isSuspicious()) {
            LogUtils.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (Build.VERSION.SDK_INT >= requiredApiLevel) {
            // Any Throwable from getInstance or exec is logged at error level and does not reach
            // the caller.
            try {
                LogUtils.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The two tasks are queued one after the other, but nothing orders their
                // completion, and both may write oaidSupported.
                APThreadPool.getInstance().exec(new OaidLibTask(context));
                APThreadPool.getInstance().exec(new OaidVendorTask(context));
            } catch (final Throwable e) {
                LogUtils.e(logTag, "", e);
            }
        }
    }

    /**
     * Hands this instance to JniLib1754640761.cV with key 3140; the class is otherwise used
     * through its static members.
     */
    public OaidManager() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 3140;
        JniLib1754640761.cV(os);
    }

    /**
     * Chooses exactly one vendor provider per run through an if-else chain, asks whether it is
     * supported, then requests the identifier.
     */
    static final class OaidVendorTask implements Runnable {
        /**
         * Read once at the start of run; the constructor passes the context only to its cV call.
         */
        private Context context;

        @Override
        public final void run() {
            final Context context = this.context;
            OaidProvider oaid;
            // Read once and reused in every comparison; equalsIgnoreCase makes all name tests
            // case-insensitive.
            final String manufacturer = Build.MANUFACTURER;
            // A manufacturer matching this first name goes straight to PrimaryBrandOaidProvider.
            if (!manufacturer.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                final String brand = Build.BRAND;
                // A device that matches any of these four brand or manufacturer names also gets
                // PrimaryBrandOaidProvider; only devices failing all four reach the chain below.
                if (!brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !manufacturer.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Order decides the outcome: the first branch whose test passes wins. A brand
                    // that satisfies both the ManufacturerOaidProvider test and a later test still
                    // gets ManufacturerOaidProvider.
                    if (manufacturer.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || Build.DISPLAY.toUpperCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        oaid = new DisplayBrandOaidProvider(context);
                    } else if (manufacturer.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        oaid = new SecondaryBrandOaidProvider(context);
                    } else if (manufacturer.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || !TextUtils.isEmpty(StringResolver.resolveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            || manufacturer.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        oaid = new PropertyBrandOaidProvider(context);
                    } else if (manufacturer.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        oaid = new ManufacturerOaidProvider(context);
                    } else if (manufacturer.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || !TextUtils.isEmpty(StringResolver.resolveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                        oaid = new ManufacturerPropertyOaidProvider(context);
                    } else if (manufacturer.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        oaid = new AlternateBrandOaidProvider(context);
                    } else if (manufacturer.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || !TextUtils.isEmpty(StringResolver.resolveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                        oaid = new MultiBrandOaidProvider(context);
                    } else if (manufacturer.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || !TextUtils.isEmpty(StringResolver.resolveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            || manufacturer.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        oaid = new ExtendedBrandOaidProvider(context);
                    } else if (DeviceChecker.check(context)) {
                        oaid = new CheckedDeviceOaidProvider(context);
                    } else if (StringResolver.resolveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                            .equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        oaid = new PropertyMatchOaidProvider(context);
                    } else if (!TextUtils.isEmpty(StringResolver.resolveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                        oaid = new PropertyOaidProvider(context);
                    } else if (manufacturer.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || brand.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || !TextUtils.isEmpty(StringResolver.resolveValue(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                        oaid = new GenericBrandOaidProvider(context);
                    } else {
                        // Fallback when nothing matched; unlike every other provider here it is
                        // built without the context.
                        oaid = new DefaultOaidProvider();
                    }
                } else {
                    oaid = new PrimaryBrandOaidProvider(context);
                }
            } else {
                oaid = new PrimaryBrandOaidProvider(context);
            }

            // The flag is written before the check, so an unsupported provider leaves it false,
            // logs an error and skips requestOaid.
            OaidManager.oaidSupported.set(oaid.isSupported());
            if (!OaidManager.oaidSupported.get()) {
                LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Each callback method forwards to cV with itself and a key (3135 complete, 3137
            // result, 3136 error), so what happens to the identifier is decided in those calls.
            oaid.requestOaid(new OaidCallback() {
                // Initialized in native code.
                {
                    // The initializer runs when the callback is built, before requestOaid receives
                    // it, and passes both the callback and the enclosing task with key 3138.
                    Object[] os = new Object[3];
                    os[0] = this;
                    os[1] = OaidVendorTask.this;
                    os[2] = 3138;
                    JniLib1754640761.cV(os);
                }

                @Override
                public final void onComplete() {
                    JniLib1754640761.cV(this, 3135);
                }

                @Override
                public final void onResult(@NonNull String s) {
                    JniLib1754640761.cV(this, s, 3137);
                }

                @Override
                public final void onError(@NonNull Exception e) {
                    JniLib1754640761.cV(this, e, 3136);
                }
            });
        }

        /**
         * Passes this and the context to cV with key 3139; no Java assignment to the context field
         * is made here.
         */
        public OaidVendorTask(Context context) {
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = context;
            os[2] = 3139;
            JniLib1754640761.cV(os);
        }
    }

    /**
     * Uses LibraryOaidProvider only when a library class is found; otherwise it logs an error and
     * leaves oaidSupported untouched.
     */
    static final class OaidLibTask implements Runnable {
        private Context context;

        @Override
        public final void run() {
            final Context context = this.context;
            OaidProvider oaid = null;
            // The OR short-circuits, so lookups stop at the first class that exists.
            if (CoreUtils.isClassExist(StringDecoder.decode(new byte[]{}, new byte[]{})) || CoreUtils.isClassExist(StringDecoder.decode(new byte[]{}, new byte[]{})) || CoreUtils.isClassExist(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                oaid = new LibraryOaidProvider(context);
            }

            if (oaid != null) {
                // Same flag rule as the vendor task: an unsupported provider sets false and
                // returns without a request.
                OaidManager.oaidSupported.set(oaid.isSupported());
                if (!OaidManager.oaidSupported.get()) {
                    LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Callback keys here are 3130 complete, 3132 result and 3131 error.
                oaid.requestOaid(new OaidCallback() {
                    // Initialized in native code.
                    {
                        // Links this callback to the enclosing OaidLibTask with key 3133 before
                        // requestOaid is called.
                        Object[] os = new Object[3];
                        os[0] = this;
                        os[1] = OaidLibTask.this;
                        os[2] = 3133;
                        JniLib1754640761.cV(os);
                    }

                    @Override
                    public final void onComplete() {
                        JniLib1754640761.cV(this, 3130);
                    }

                    @Override
                    public final void onResult(@NonNull String s) {
                        JniLib1754640761.cV(this, s, 3132);
                    }

                    @Override
                    public final void onError(@NonNull Exception e) {
                        JniLib1754640761.cV(this, e, 3131);
                    }
                });
            } else {
                // Reached when none of the three classes exists; no provider is built and the flag
                // keeps its previous value.
                LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Passes this and the context to cV with key 3134, as the vendor task does with its own
         * key.
         */
        public OaidLibTask(Context context) {
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = context;
            os[2] = 3134;
            JniLib1754640761.cV(os);
        }
    }
}
