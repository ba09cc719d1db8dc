package com.priberio.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.dns.ServerConfigWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;

import appcontext.AppContextHolder;
import crypto2.AesUtils;

/** The debug bubble that SplashActivity configures from its launch intent ("/debug/Setting"). */
@RunWith(RobolectricTestRunner.class)
public class FloatingBubbleManagerTest {
    private static final String KEY = "PLACEHOLDER_KEY_";
    private FloatingBubbleManager manager;

    @Before
    public void setUp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = (Application) context; // IPCamApplication's base sets it at start
        try (FileWriter w = new FileWriter(new File(context.getFilesDir(), ServerConfigWrapper.CLOUD_INI))) {
            w.write("iot_h5_server = http://127.0.0.1:8125\n");
        }
        CLDNS.init(context.getFilesDir().getAbsolutePath(), CLDNS.ServerEnv.Stg);
        ServerConfigWrapper.getInstance().uninit();
        manager = new FloatingBubbleManager();
        manager.init(context);
    }

    private static Intent passthrough(String param) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("passthrough://open" + (param == null ? "" : "?param=" + Uri.encode(param))));
    }

    @Test
    public void encryptedParamIsStoredAndTheBubbleShows() throws Exception {
        String key = "0123456789abcdef", iv = "fedcba9876543210", config = "{\"bubble\":1}";
        String param = AesUtils.encryptWithBASE64(config.getBytes(), key, iv) + "."
                + AesUtils.encryptWithBASE64(key.getBytes(), KEY, KEY) + "."
                + AesUtils.encryptWithBASE64(iv.getBytes(), KEY, KEY);
        manager.parseConfig(passthrough(param));
        assertEquals(config, DebugSettings.INSTANCE.loadLocalConfig());
        assertNotNull(DebugSettings.INSTANCE.getList());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View bubble = content.getChildAt(content.getChildCount() - 1);
        assertTrue(bubble instanceof ImageView);
        // A tap on the bubble opens the debug settings, one row a setting.
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper();
        DialogFragment settings = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DebugSettingDialog");
        RecyclerView rows = settings.requireView().findViewById(com.vi.nhe.debug.R.id.recyclerView);
        assertEquals(DebugSettings.INSTANCE.getList().size(), rows.getAdapter().getItemCount());
    }

    @Test
    public void emptyParamClearsTheStoredConfig() {
        DebugSettings.INSTANCE.save2LocalConfig("{\"bubble\":1}");
        manager.parseConfig(passthrough(null));
        assertTrue(android.text.TextUtils.isEmpty(DebugSettings.INSTANCE.loadLocalConfig()));
        // Another scheme falls back to what is stored; without "bubble":1 nothing is loaded.
        DebugSettings.INSTANCE.save2LocalConfig("{\"bubble\":0}");
        manager.parseConfig(new Intent(Intent.ACTION_VIEW, Uri.parse("other://open?param=x.y.z")));
        assertEquals("{\"bubble\":0}", DebugSettings.INSTANCE.loadLocalConfig());
    }
}
