/*
 * Runs a home-screen shortcut ad. requestPinShortcut2 needs a live activity and ad id. On API 26+
 * with pinning enabled, it reports success at once if a shortcut with shortcutId is already
 * pinned; otherwise it defers the guide dialog by delayMillis. pinShortcut builds a ShortcutInfo
 * whose intent opens APShortcutActivity and asks the ShortcutManager to pin it. It then starts a
 * retry chain from MAX_PIN_RETRIES in which RetryRunnable polls isShortcutPinned until the pin
 * shows up or the fallback dialog appears. Outcomes go to integrationHandler. The ShortcutManager
 * is cached statically and shared by all instances. Many steps are handed to JniLib1754640761.cV
 * with a numeric tag.
 */
package com.solvolix.sdk.ad.interstitial;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.activity.APShortcutActivity;
import com.solvolix.sdk.ad.utils.DialogHelper;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.analytics.EventType;
import com.solvolix.sdk.core.utils.AppIconUtils;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.DeviceInfoCollector;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.MapBuilder;
import com.solvolix.sdk.core.utils.SmallFileLoadListener;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.w.HandlerUtils;
import com.fort.andJni.JniLib1754640761;

import java.io.File;
import java.util.Iterator;

public final class ShortcutInterstitialAd implements InterstitialShower.PresentCallback {
    /**
     * Log tag used by most log calls in this class; its text comes from StringDecoder when the
     * class loads.
     */
    static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Retry count handed to scheduleRetry right after each pin request; with the countdown in
     * RetryRunnable it bounds how many pin checks run before the fallback dialog.
     */
    private static final int MAX_PIN_RETRIES = 4;
    private static final int PIN_TIMEOUT_MS = 800;
    /**
     * Filled lazily by getShortcutManager and shared by every instance; it stays null below API 25
     * or when the lookup throws, so each later call tries again.
     */
    private static ShortcutManager shortcutManager;
    private static String SHORTCUT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These three fields are package-private so the nested listeners and RetryRunnable can read
     * them; requestPinShortcut2 only logs unless activity and shortcutAdId are both set.
     */
    Activity activity;
    APADIntegrationHandler integrationHandler;
    String shortcutAdId;
    /**
     * Wait in milliseconds before the guide dialog is shown.
     */
    private int delayMillis;
    /**
     * Set once registerLifecycle has added its callbacks, so one instance never registers twice.
     */
    private boolean lifecycleRegistered;
    /**
     * Icon for the pinned shortcut; pinShortcut replaces a null value with the app icon and keeps
     * it for later calls.
     */
    private Bitmap shortcutIcon;
    /**
     * Id given to the ShortcutInfo and also matched against pinned shortcuts in isShortcutPinned,
     * so both must use the same value.
     */
    private String shortcutId;
    private String shortcutLabel;
    private String shortcutDescription;
    /**
     * Must be true, together with API 26 or higher, for requestPinShortcut2 to take the pin path.
     */
    private boolean useShortcutPin;
    private boolean resumed;

    public ShortcutInterstitialAd(APADIntegrationHandler handler, Bitmap icon, String adId, String label) {
        // Passes the handler, icon, ad id, label and tag 756 to JniLib1754640761.cV; no field is
        // assigned in Java here.
        JniLib1754640761.cV(this, handler, icon, adId, label, 756);
    }

    private static ShortcutManager getShortcutManager() {
        // The lookup runs only while the cache is empty; ShortcutManager exists from API 25, so
        // older devices always get null.
        if ((shortcutManager == null) && (Build.VERSION.SDK_INT >= 25)) {
            try
            {
                // Uses APCore's context and a decoded service name; any Throwable is swallowed and
                // leaves the cache null for the next call.
                shortcutManager = ((ShortcutManager)APCore.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            catch (Throwable e) {}
        }
        return shortcutManager;
    }

    private void registerLifecycle()
    {
        // Logs the activity before checking it, so a null activity still shows up in the log.
        LogUtils.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + activity);
        // Registration needs an activity that is neither destroyed nor finishing, and happens at
        // most once per instance.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && !lifecycleRegistered) {
            lifecycleRegistered = true;
            // Callbacks go on the Application, so they receive events from every activity in the
            // app, not only this one; the cast relies on the application context being an
            // Application.
            Application application = (Application) APCore.getContext().getApplicationContext();
            application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(this, application));
        }
    }

    private void onShortcutCreated() {
        JniLib1754640761.cV(this, 758);
    }

    /**
     * Entry into the pin flow: each branch ends in a log line, an immediate success, or a deferred
     * guide dialog, and the two logging branches report nothing to integrationHandler.
     */
    private void requestPinShortcut2() {
        if ((activity != null) && (shortcutAdId != null)) {
            // requestPinShortcut needs API 26, so older devices and disabled pinning fall to the
            // logging branch below.
            if ((useShortcutPin) && (Build.VERSION.SDK_INT >= 26)) {
                // An already pinned shortcut, or a lookup that fails and so reads as pinned,
                // counts as success with no dialog shown.
                if (isShortcutPinned())
                {
                    LogUtils.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    integrationHandler.notifySuccess(shortcutAdId);
                }
                else
                {
                    // Defers showGuideDialog by delayMillis through HandlerUtils.postMainDelayed,
                    // since the dialog is UI work.
                    HandlerUtils.postMainDelayed(new Runnable() {
                        // Native setup of the callback instance.
                        {
                            Object[] os = new Object[3];
                            os[0] = this;
                            os[1] = ShortcutInterstitialAd.this;
                            os[2] = 753;
                            JniLib1754640761.cV(os);
                        }

                        @Override
                        public final void run() {
                            // Catching Throwable keeps a dialog failure inside the posted task; it
                            // is only logged, and integrationHandler hears nothing.
                            try {
                                showGuideDialog();
                            } catch (Throwable e) {
                                LogUtils.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                            }
                        }
                    }, delayMillis);
                }
            }
            else
            {
                LogUtils.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        } else {
            LogUtils.w(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onPinCompleted()
    {
        JniLib1754640761.cV(this, 759);
    }

    private void onDialogShown()
    {
        JniLib1754640761.cV(this, 760);
    }

    /**
     * Takes the number of retries still allowed; RetryRunnable passes one less each time it finds
     * no pin.
     */
    private void scheduleRetry(int retriesLeft) {
        JniLib1754640761.cV(this, retriesLeft, 757);
    }

    private void cleanup()
    {
        JniLib1754640761.cV(this, 762);
    }

    private static void resetAll()
    {
        JniLib1754640761.cV(763);
    }

    @Override
    public final void onActivityAttached(Activity activity)
    {
        JniLib1754640761.cV(this, activity, 754);
    }

    @Override
    public final void onMessage(String message)
    {
        JniLib1754640761.cV(this, message, 755);
    }

    private void onShortcutConfirmed()
    {
        JniLib1754640761.cV(this, 761);
    }

    // Reports true when the manager is unavailable or the lookup fails.
    final boolean isShortcutPinned()
    {
        try
        {
            // Goes through the cached manager, so a null result here also covers devices below API
            // 25.
            ShortcutManager localShortcutManager = getShortcutManager();
            if (localShortcutManager == null)
            {
                LogUtils.w(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            // Linear scan over the launcher's pinned shortcuts; null entries are skipped.
            Iterator<ShortcutInfo> iterator = localShortcutManager.getPinnedShortcuts().iterator();
            while (iterator.hasNext())
            {
                ShortcutInfo info = iterator.next();
                // Matches by exact id; if shortcutId is null the comparison is false for every
                // entry and the method returns false.
                if ((info != null) && (info.getId().equals(shortcutId))) {
                    return true;
                }
            }
            return false;
        }
        catch (Exception e)
        {
            LogUtils.w(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        return true;
    }

    /**
     * Any Throwable while building or requesting the pin, including a call on a null manager, is
     * logged and reported as failure.
     */
    private void pinShortcut() {
        try {
            // The shortcut's launch intent opens APShortcutActivity and carries shortcutAdId under
            // a decoded extra key.
            Intent intent = new Intent(APCore.getContext(), APShortcutActivity.class);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), shortcutAdId);
            // NEW_TASK is set because the launcher starts this intent from outside any task of the
            // app.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The app icon is loaded once and cached; if loading also yields null, the shortcut is
            // built with a null icon.
            if (shortcutIcon == null) {
                shortcutIcon = AppIconUtils.loadIcon(APCore.getContext());
            }
            Bitmap bitmap = shortcutIcon;
            Icon icon = bitmap != null ? Icon.createWithBitmap(bitmap) : null;
            ShortcutPrep.prepare();
            // The same label fills both the short and the long label.
            ShortcutInfo info = ShortcutInfoBuilderFactory.newBuilder(APCore.getContext(), shortcutId).setShortLabel(shortcutLabel).setLongLabel(shortcutLabel).setIcon(icon)
                    .setIntent(intent).build();
            // When the launcher cannot pin, failure is reported straight away.
            if (getShortcutManager().isRequestPinShortcutSupported()) {
                // No IntentSender is passed, so no result comes back; the retry chain below learns
                // the outcome by polling.
                getShortcutManager().requestPinShortcut(info, null);
            } else {
                integrationHandler.notifyFailure(shortcutAdId);
            }
            scheduleRetry(MAX_PIN_RETRIES);
        } catch (Throwable e) {
            LogUtils.w(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            integrationHandler.notifyFailure(shortcutAdId);
        }
    }

    private void showPinFailedDialog() {
        // Needs an activity that is neither destroyed nor finishing; otherwise the flow ends by
        // reporting failure instead of showing anything.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // The message is a string resource looked up by a decoded name; both button listeners
            // keep a reference to this instance.
            DialogHelper.showConfirmDialog(activity,
                    CoreUtils.getResString(activity, StringDecoder.decode(new byte[]{}, new byte[]{})),
                    new NegativeClickListener(this), new PositiveClickListener(this));
            return;
        }
        LogUtils.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        integrationHandler.notifyFailure(shortcutAdId);
    }

    private void showGuideDialog() {
        // With a null or finishing activity this returns silently, with no event and no callback.
        if (activity != null && !activity.isFinishing()) {
            // The show event goes out before the dialog is built and carries shortcutAdId.
            integrationHandler.reportEvent(EventType.SHORTCUT_GUIDE_SHOW, MapBuilder.buildMap(new String[]{}, new Object[]{shortcutAdId}));
            DialogHelper.showConfirmDialog(activity,
                    CoreUtils.getResString(activity, StringDecoder.decode(new byte[]{}, new byte[]{})),
                    new DismissClickListener(this), new ConfirmClickListener(this));
        }
    }

    /**
     * Static and built only from APCore's context, so it needs no activity; the data Uri joins a
     * decoded scheme with the package name from DeviceInfoCollector.
     */
    private static void startPackageIntent() {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // NEW_TASK is needed because startActivity is called on APCore's context rather than on an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}),
                DeviceInfoCollector.getInstance().getPackageName(), null));
        APCore.getContext().startActivity(intent);
    }

    private void finishShortcutFlow() {
        JniLib1754640761.cV(this, 764);
    }

    /**
     * Receives the result of a small file load; success passes the file and tag 733 to
     * JniLib1754640761.cV.
     */
    static final class FileLoadListener implements SmallFileLoadListener {

        ShortcutInterstitialAd owner;

        /**
         * Every nested listener follows this pattern: its constructor hands itself, its owner and
         * a numeric tag to JniLib1754640761.cV, and the owner field gets no Java assignment.
         */
        FileLoadListener(ShortcutInterstitialAd owner) {
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = owner;
            os[2] = 734;
            JniLib1754640761.cV(os);
        }

        @Override
        public final void failed(String message) {

        }

        @Override
        public final void success(File file) {
            JniLib1754640761.cV(this, file, 733);
        }
    }

    /**
     * Confirm-button listener for the guide dialog created in showGuideDialog.
     */
    static final class ConfirmClickListener implements View.OnClickListener {
        ShortcutInterstitialAd owner;
        ConfirmClickListener(ShortcutInterstitialAd owner) {
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = owner;
            os[2] = 736;
            JniLib1754640761.cV(os);
        }

        @Override
        public final void onClick(View view) {
            JniLib1754640761.cV(this, view, 735);
        }
    }

    /**
     * Dismiss-button listener for the guide dialog created in showGuideDialog.
     */
    static final class DismissClickListener implements View.OnClickListener {
        ShortcutInterstitialAd owner;

        DismissClickListener(ShortcutInterstitialAd owner) {
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = owner;
            os[2] = 738;
            JniLib1754640761.cV(os);
        }

        @Override
        public final void onClick(View view) {
            JniLib1754640761.cV(this, view, 737);
        }
    }

    /**
     * Positive-button listener for the pin-failed dialog.
     */
    static final class PositiveClickListener implements View.OnClickListener {
        ShortcutInterstitialAd owner;

        PositiveClickListener(ShortcutInterstitialAd owner) {
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = owner;
            os[2] = 740;
            JniLib1754640761.cV(os);
        }

        @Override
        public final void onClick(View view) {
            JniLib1754640761.cV(this, view, 739);
        }
    }

    /**
     * Negative-button listener for the pin-failed dialog.
     */
    static final class NegativeClickListener implements View.OnClickListener {
        ShortcutInterstitialAd owner;

        NegativeClickListener(ShortcutInterstitialAd owner) {
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = owner;
            os[2] = 742;
            JniLib1754640761.cV(os);
        }

        @Override
        public final void onClick(View view) {
            JniLib1754640761.cV(this, view, 741);
        }
    }

    /**
     * Registered on the whole Application by registerLifecycle, so each method sees every activity
     * of the app; paused, started and stopped events are ignored.
     */
    static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        ShortcutInterstitialAd owner;
        Application application;
        LifecycleCallbacks(ShortcutInterstitialAd owner, Application application)
        {
            Object[] os = new Object[4];
            os[0] = this;
            os[1] = owner;
            os[2] = application;
            os[3] = 751;
            JniLib1754640761.cV(os);
        }

        @Override
        public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            JniLib1754640761.cV(this, activity, bundle, 747);
        }

        @Override
        public final void onActivityDestroyed(@NonNull Activity activity)
        {
            JniLib1754640761.cV(this, activity, 748);
        }

        @Override
        public final void onActivityPaused(@NonNull Activity activity) {}

        @Override
        public final void onActivityResumed(@NonNull Activity activity)
        {
            JniLib1754640761.cV(this, activity, 749);
        }

        @Override
        public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            JniLib1754640761.cV(this, activity, bundle, 750);
        }

        @Override
        public final void onActivityStarted(@NonNull Activity activity) {}

        @Override
        public final void onActivityStopped(@NonNull Activity activity) {}

        /**
         * Both nested click listeners keep the LifecycleCallbacks instance rather than the ad
         * itself.
         */
        static final class FirstClickListener implements View.OnClickListener {
            ShortcutInterstitialAd.LifecycleCallbacks callbacks;

            FirstClickListener(ShortcutInterstitialAd.LifecycleCallbacks callbacks)
            {
                Object[] os = new Object[3];
                os[0] = this;
                os[1] = callbacks;
                os[2] = 744;
                JniLib1754640761.cV(os);
            }

            @Override
            public final void onClick(View view)
            {
                JniLib1754640761.cV(this, view, 743);
            }
        }

        static final class SecondClickListener
                implements View.OnClickListener
        {
            ShortcutInterstitialAd.LifecycleCallbacks callbacks;

            SecondClickListener(ShortcutInterstitialAd.LifecycleCallbacks callbacks)
            {
                Object[] os = new Object[3];
                os[0] = this;
                os[1] = callbacks;
                os[2] = 746;
                JniLib1754640761.cV(os);
            }

            @Override
            public final void onClick(View view)
            {
                JniLib1754640761.cV(this, view, 745);
            }
        }
    }

    // Polls the pin state; shows the fallback dialog once no retries are left.
    static final class RetryRunnable implements Runnable {

        ShortcutInterstitialAd owner;

        int retriesLeft;

        RetryRunnable(ShortcutInterstitialAd owner, int retriesLeft) {
            Object[] os = new Object[4];
            os[0] = this;
            os[1] = owner;
            os[2] = retriesLeft;
            os[3] = 752;
            JniLib1754640761.cV(os);
        }

        @Override
        public final void run() {
            // A pinned shortcut, or a lookup that fails and so reads as pinned, ends the chain
            // with a SHORTCUT_PINNED event and no further scheduling.
            if (owner.isShortcutPinned()) {
                owner.integrationHandler.reportEvent(EventType.SHORTCUT_PINNED, MapBuilder.buildMap(new String[]{}, new Object[]{owner.shortcutAdId}));
                return;
            }
            int i = retriesLeft;
            // Worked example: a runnable holding 2 that finds no pin calls scheduleRetry(1), and
            // one holding 0 shows the pin-failed dialog; so if scheduleRetry(n) runs a
            // RetryRunnable holding n, a chain started at MAX_PIN_RETRIES checks five times.
            if (i == 0) {
                owner.showPinFailedDialog();
                return;
            }
            owner.scheduleRetry(i - 1);
        }
    }
}
