package com.priberio.main;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.v2.nhe.dns.ServerConfigWrapper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;

import java.io.File;

import cloud.LocalCloud;

/**
 * Screens that read what the program's start sets up (IPCamApplication.onCreate: its context, the
 * theme, the router) run under that start, with the cloud stand-in started before it.
 */
@Config(application = ProgramStartTestBase.CloudFirstApplication.class)
public abstract class ProgramStartTestBase extends LocalCloudTestBase {
    private static LocalCloud appCloud;

    public static class CloudFirstApplication extends IPCamApplication {
        @Override
        public void onCreate() {
            try {
                appCloud = new LocalCloud("XXXXXXXX").start();
                appCloud.writeAddressFile(new File(getFilesDir(), ServerConfigWrapper.CLOUD_INI));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            new File(getFilesDir(), ServerConfigWrapper.CLOUD_CACHE).delete();
            ServerConfigWrapper.getInstance().uninit();
            super.onCreate();
        }
    }

    /** The cloud is the one the program started on. */
    @Before
    @Override
    public void startCloud() {
        cloud = appCloud;
    }

    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }
}
