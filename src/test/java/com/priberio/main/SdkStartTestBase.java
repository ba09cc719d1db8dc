package com.priberio.main;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.privarex.devicemanager.PrivarexSDK;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Before;

import app.common.AppBuildConfig;
import app.util.SoLoaderUtils;
import config.AppConfig;

/** The SDKs started on the local cloud as the app's start does: the screens' base resumes with the device list. */
public abstract class SdkStartTestBase extends LocalCloudTestBase {

    @Before
    public void startSdks() {
        Context context = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        AppConfig.setApplication(ApplicationProvider.getApplicationContext());
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        PrivarexSDK.INSTANCE.init();
    }

    /** IOT.uninit also closes the HTTP clients. */
    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }
}
