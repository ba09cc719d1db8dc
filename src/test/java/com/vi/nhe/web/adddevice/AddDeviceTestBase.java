package com.vi.nhe.web.adddevice;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.privarex.devicemanager.PrivarexSDK;
import com.v2.nhe.dns.CLDNS;
import com.vi.nhe.web.AddDeviceWebPresenter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

import app.common.AppBuildConfig;
import appcontext.AppContextHolder;
import app.config.AppInfo;
import app.device.add.AddDeviceView;
import app.util.SoLoaderUtils;
import cloud.LocalCloud;
import config.AppConfig;

/**
 * The add-device page's presenter on a screen, with an account signed in to the local cloud and
 * the camera SDK started and logged in; the page's messages go in as JSON, its answers come back
 * through the callback or the view.
 */
public abstract class AddDeviceTestBase extends LocalCloudTestBase {
    protected LocalCloud.Account account;
    protected AddDeviceWebPresenter page;
    /** The last message the presenter sent to the page through the view. */
    protected final AtomicReference<Object> toPage = new AtomicReference<>();

    @Before
    public void openPage() {
        Context context = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = (Application) context; // as the app's start sets it
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        AppBuildConfig.APPLICATION_ID = "com.priberio.ipc"; // the app's flavour, as its start sets it
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        AppInfo.Product_Key = PRODUCT_KEY;
        AppConfig.setApplication(ApplicationProvider.getApplicationContext());
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        PrivarexSDK.INSTANCE.init();
        account = signIn("ann@example.com");
        CloudManager.getInstance().getAccountInfo().setAccount(account.login);
        CloudManager.getInstance().getAccountInfo().setShortToken(account.token.substring(0, 8));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new AddDeviceWebPresenter(activity, new PageView(), "");
    }

    @After
    @Override
    public void stopCloud() {
        PrivarexSDK.INSTANCE.logout();
        IOT.uninit();
        cloud.stop();
    }

    /** Sends the page's message and waits for the answer given to its callback. */
    protected JSONObject ask(String message) throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        page.handlerMessage(new JSONObject(message), m -> put(answer, m));
        return new JSONObject((String) await(answer)).getJSONObject("data");
    }

    private class PageView implements AddDeviceView {
        private String srcId;

        @Override
        public void send2H5(String action) {
            put(toPage, action);
        }

        @Override
        public String getOperationSrcId() {
            return srcId;
        }

        @Override
        public void setOperationSrcId(String operationSrcId) {
            srcId = operationSrcId;
        }

        @Override
        public void cancelScan() {
        }

        @Override
        public void qrCodeScan(messaging.ResponseCallback callback, boolean is720P, boolean is1080P, double lat, double lot) {
        }

        @Override
        public void closeActivity() {
        }

        @Override
        public void openLocationSetting() {
        }

        @Override
        public void openLocationSetting(ResultCallback resultCallback) {
        }

        @Override
        public boolean isLightOn() {
            return false;
        }

        @Override
        public void switchLight() {
        }

        @Override
        public void showCancelAlert() {
        }

        @Override
        public boolean isChangeWiFiMode() {
            return false;
        }
    }
}
