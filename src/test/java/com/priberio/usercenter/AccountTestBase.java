package com.priberio.usercenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.priberio.main.IPCamApplication;
import com.priberio.upns.NotificationHelper;
import com.privarex.devicemanager.PrivarexSDK;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.common.AppBuildConfig;
import appcontext.AppContextHolder;
import app.country.CountryManager;
import app.login.CloudAccountManager;
import app.login.LoginSupportConfig;
import app.preferences.EncryptedPreferences;
import app.router.RouterManager;
import app.util.SoLoaderUtils;
import config.AppConfig;

/**
 * The account screens against the local cloud, with what the app's start prepares for them: the
 * SDK (IOT), the country list, and an accepted privacy policy with a chosen country.
 */
public abstract class AccountTestBase extends LocalCloudTestBase {

    protected EncryptedPreferences prefs;

    @Before
    public void startApp() {
        Context context = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        AppConfig.setApplication(ApplicationProvider.getApplicationContext());
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        PrivarexSDK.INSTANCE.init();
        CountryManager.getInstance().init(false);
        LoginSupportConfig.setSupportAccountType(1);
        RouterManager.getInstance().init(ApplicationProvider.getApplicationContext());
        routeFromThisApplication();
        keep(IPCamApplication.class, "context", context);
        NotificationHelper.init(context);
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        CloudAccountManager.Cloud_Status = CloudAccountManager.CLOUD_STATUS_INIT;
        prefs = EncryptedPreferences.getInstance(context, "GeneralInfo");
        prefs.putBoolean("SHOW_PRIVACY_POLICY", true).putString(".selectCountry", "en_US").commit();
    }

    /**
     * ARouter keeps the Application it first started with, while the host makes one per test: the
     * routes start their screens from this test's Application.
     */
    private static void routeFromThisApplication() {
        try {
            keep(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", ApplicationProvider.getApplicationContext());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Sets a static field as the app's start does (IPCamApplication.onCreate keeps its context). */
    private static void keep(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** IOT.uninit also closes the HTTP clients. */
    @After
    @Override
    public void stopCloud() {
        CountryManager.getInstance().init(false);
        IOT.uninit();
        cloud.stop();
    }

    /**
     * Logs the account in through the login screen, as a user does; the home screen it then opens is
     * left unopened (its intent is taken off the started list).
     */
    protected void logIn(String account, String password) {
        NewLoginActivity screen = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_login_account)).setText(account);
        ((EditText) screen.findViewById(R.id.et_login_password)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
        until(screen::isFinishing);
        while (shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity() != null) {
            idle();
        }
    }

    /** Runs the main looper until the condition holds (the cloud answers on it). */
    protected static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the app's toast shown last, or null. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        return ((TextView) toast.getView().findViewById(R.id.tv_toast_msg)).getText().toString();
    }

    /** The text of the dialog shown last, or null when none shows. */
    protected static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        text(d.getWindow().getDecorView(), out);
        return out.toString();
    }

    static void text(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !(view instanceof android.widget.Button) && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
