/*
 * Sets up crash reporting once per process through a lazily created singleton. initCrashSDK
 * chooses one backend: a non-empty key sends setup to CrashReportHelper and sets a flag, otherwise
 * only the default FirebaseApp is initialized. loginSuccess reads that flag and tags Crashlytics
 * with the current user id only when the helper path was not taken. Calling loginSuccess before
 * initCrashSDK therefore always uses Crashlytics.
 */
package analytics4;

import android.content.Context;
import android.text.TextUtils;

import app.crashreport.CrashReportHelper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

public class CrashReporter
{
    /**
     * Written only by initCrashSDK, and only ever to true; read by loginSuccess to skip
     * Crashlytics.
     */
    private boolean customSdkEnabled = false;

    private CrashReporter()
    {

    }

    public static CrashReporter getInstance()
    {
        return CrashReporterHolder.get();
    }

    public void initCrashSDK(Context ctx, String bugly_key, String firebase_project_id)
    {
        if (!TextUtils.isEmpty(bugly_key))
        {
            customSdkEnabled = true;
            CrashReportHelper.getInstance().init(ctx, bugly_key, firebase_project_id);
        }
        else
        {
            FirebaseApp.initializeApp(ctx);
        }

    }

    public void loginSuccess()
    {
        if (!customSdkEnabled)
        {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setUserId("" + VIoTUserInfoCenter.getInstance().getUid());
        }
    }

    /**
     * The instance is built when get is first called, because JVM class initialization of this
     * holder runs then.
     */
    private static abstract class CrashReporterHolder
    {
        static private final CrashReporter INSTANCE = new CrashReporter();

        static CrashReporter get()
        {
            return INSTANCE;
        }
    }
}
