package com.dramevex.easelife.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.pay.wechat.WeChatPayHelper;
import wxpay.WxPayParams;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    // A WeChat payment started by the H5 pay page comes back through the app's pay entry activity; the WeChat
    // stand-in answers unpaid (the user cancels), so no ".PaySuccess" reaches the H5 page and the entry closes.
    @Test
    public void cancelledPaymentSendsNoPaySuccessAndCloses() {
        Application app = ApplicationProvider.getApplicationContext();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        List<String> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent.getAction());
            }
        }, new IntentFilter(".PaySuccess"));

        WeChatPayHelper.INSTANCE.setIwxapi(null);   // a new process's helper has no handle yet (an earlier test's is on its own app)
        WeChatPayHelper.INSTANCE.Register(app);
        WeChatPayHelper.INSTANCE.startWeixinPay(new WxPayParams("wxid", "p", "prepay", "Sign=WXPay", "n", "1", "s", "r"));
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".wxapi.WXPayEntryActivity", answer.getComponent().getClassName());

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).create().get();
        ShadowLooper.idleMainLooper();
        assertTrue(entry.isFinishing());
        assertFalse(got.contains(".PaySuccess"));
    }
}
