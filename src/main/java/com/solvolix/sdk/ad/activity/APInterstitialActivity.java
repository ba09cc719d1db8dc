/*
 * Interstitial activity plus a LifecycleAdapter base class that watches application-wide activity
 * lifecycle events. The adapter is built from a page key. Its create, save-state and destroy
 * callbacks go to JniLib1754640761.cV, while its started, resumed, paused and stopped callbacks
 * are empty. showInterstitial and closeInterstitial are static and take a page id. A static
 * String-keyed map of activities is shared by all instances and reached from other classes through
 * access$34400.
 */
package com.solvolix.sdk.ad.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.HashMap;
import java.util.Map;

public class APInterstitialActivity extends Activity {

    private String pageId;
    private static final String PAGE_KEY = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String ACTIVITY_KEY = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * A plain HashMap without synchronization; lifecycle callbacks arrive on the main thread, so
     * that thread keeps it consistent.
     */
    private static final Map<String,Activity> activities = new HashMap<>();

    /**
     * Abstract, so each use supplies onMatched and onMatchedActivity; its constructor forwards the
     * page key with index 236.
     */
    abstract static class LifecycleAdapter implements Application.ActivityLifecycleCallbacks {
        private String pageKey;
        public LifecycleAdapter(String pageKey) {
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = pageKey;
            args[2] = 236;
            JniLib1754640761.cV(args);
        }

        /**
         * Private and final, so subclasses cannot replace the test; its boolean comes from
         * JniLib1754640761.cZ with index 237.
         */
        private final boolean matchesActivity(Activity activity) {
            return JniLib1754640761.cZ(this,activity,237);
        }

        abstract void onMatched();

        abstract void onMatchedActivity(Activity activity);

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {JniLib1754640761.cV(this,activity,savedInstanceState,233);}

        /**
         * Left empty: among the lifecycle events, only creation, state saving and destruction are
         * acted on.
         */
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {JniLib1754640761.cV(this,activity,outState,235);}

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {JniLib1754640761.cV(this,activity,234);}
    }

    /**
     * Static, so it needs no running interstitial; context, page id and view are forwarded with
     * index 242.
     */
    public static final void showInterstitial(final Context context , final String pageId , final View view) {JniLib1754640761.cV(context,pageId,view,242);}

    private String getPageId() {
        return pageId;
    }

    public static final void closeInterstitial(String pageId) {JniLib1754640761.cV(pageId,243);}

    static Map access$34400() {
        return activities;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {JniLib1754640761.cV(this,savedInstanceState,241);}

    @Override
    public void onBackPressed() {JniLib1754640761.cV(this,240);}
}
