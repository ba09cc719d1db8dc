package com.vi.nhe.web.adddevice;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.priberio.main.ProgramStartTestBase;
import com.priberio.service.IWebService;
import com.privarex.devicemanager.PrivarexSDK;
import com.vi.nhe.web.PageBridge;
import com.vi.nhe.web.PriberioWebActivity;
import com.vi.nhe.web.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.common.AppBuildConfig;
import app.login.CloudAccountManager;
import app.router.RouterManager;
import cloud.LocalCloud;

/**
 * The add-device page on the program's start: an account logs in to the local cloud as the login
 * screen logs in, then the page opens as the device list's "+" opens it (the web service's
 * add page, PriberioWebActivity); the page's messages go in through its web view's bridge and its
 * answers come back there.
 * The web pages keep the host's Application of their first opening (the WeChat client's context):
 * they run in a sandbox of their own (an instrumented package no other test names).
 */
@Config(instrumentedPackages = {"com.vi.nhe.web.pages"})
public abstract class AddDeviceTestBase extends ProgramStartTestBase {
    protected LocalCloud cloud;
    protected LocalCloud.Account account;
    /** The product key the program's start gave the SDK. */
    protected String productKey;
    protected PriberioWebActivity screen;
    private ActivityController<PriberioWebActivity> controller;
    private PageBridge page;

    @Before
    public void openPage() throws Exception {
        cloud = cloud();
        productKey = AppBuildConfig.PRODUCT_PK;
        account = cloud.register("ann@example.com", "secret-1");
        assertTrue("the login", logIn(account.login, "secret-1"));
        Intent intent = routedScreen(() ->
                ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl")).openDeviceAddPage(""));
        controller = Robolectric.buildActivity(PriberioWebActivity.class, intent).setup();
        screen = controller.get();
        page = new PageBridge(screen.findViewById(R.id.js_webview_bwv_content), intent.getStringExtra("..url"));
    }

    /** The user leaves the page (its add checks end with it) and logs out. */
    @After
    public void logOut() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        PrivarexSDK.INSTANCE.logout();
        CloudAccountManager.logout();
    }

    /** Sends the page's message (its activity and details) through the bridge; returns its callback id. */
    protected String tell(String message) throws Exception {
        return page.send("message", message);
    }

    /** Sends the page's message and waits for the app's answer to it: the answer's data. */
    protected JSONObject ask(String message) throws Exception {
        return page.answerTo(tell(message));
    }

    /** Waits for the app's answer to the message of the callback id: the answer's data. */
    protected JSONObject answerTo(String id) throws Exception {
        return page.answerTo(id);
    }
}
