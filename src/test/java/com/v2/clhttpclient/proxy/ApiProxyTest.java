package com.v2.clhttpclient.proxy;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appcontext.AppContextHolder;

/** The cloud client's proxy hands each call to the module that serves it. */
@RunWith(RobolectricTestRunner.class)
public class ApiProxyTest {

    @After
    public void tearDown() {
        ApiProxy.uninit();
    }

    @Test
    public void moduleSettersAndSharedConfigReachTheModules() {
        AppContextHolder.INSTANCE = ApplicationProvider.<Application>getApplicationContext();
        ApiProtocol api = ApiProxy.getInstance();

        assertTrue(api.setFrParams("token", "t1"));
        assertTrue(api.setManagerConfig("token", "t1"));
        assertTrue(api.setOperationParams("token", "t1"));
        // The shared setter goes to every old-client module in turn and holds only if each takes it.
        assertTrue(CLInvocationHandler.setConfig("token", "t1"));
    }
}
