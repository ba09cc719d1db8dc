package com.bradevio.landalix.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bradevio.landalix.home.ui.HomeActivity;
import com.bradevio.landalix.model.LandaLixDeviceModel;
import com.bradevio.landalix.setting.ui.PersonalActivity;
import com.bradevio.landalix.widget.view.wheelview.WheelView;
import com.priberio.ipc.R;
import com.priberio.main.SdkStartTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.log2.AppConfig;
import app.media.TimeFormatUtils;
import app.network2.NetworkSdk;
import app.router.RouterManager;
import appcontext.AppContextHolder;
import cloud.LocalCloud;

@RunWith(RobolectricTestRunner.class)
public class LandaLixSettingTest extends SdkStartTestBase {

    private Application app;

    /** The toy service of the local cloud, as the toy home reaches it. */
    @Before
    public void startToyService() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = app;
        RouterManager.getInstance().init(app);
        // ARouter keeps the Application of its first start, while the host makes one per test.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        NetworkSdk.INSTANCE.init(app, false, PRODUCT_KEY, "secret-test", "", "test");
        AppConfig.INSTANCE.setDomainApi(cloud.baseUrl());
    }

    /** The toy home's personal tile opens the toy's settings through the landaLixSetting route. */
    @Test
    public void homeTileOpensPersonalSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        home.findViewById(R.id.fl_personal).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), next.getComponent().getClassName());
        PersonalActivity screen = Robolectric.buildActivity(PersonalActivity.class, next).setup().get();
        assertFalse(screen.isFinishing());
    }

    /** A new name typed in the name dialog goes to the toy service and shows once accepted. */
    @Test
    public void renamingTheToySendsTheNameToTheCloud() throws Exception {
        cloud.bindDevice(signIn("toy-owner"), "toy1", "Bunny", PRODUCT_KEY);
        TextView name = rename("toy1", "Teddy");
        assertEquals("Teddy", name.getText().toString());
        assertEquals("Teddy", cloud.device("toy1").name);
    }

    /** A toy the service does not know keeps the name the screen shows. */
    @Test
    public void refusedRenameKeepsTheName() throws Exception {
        TextView name = rename("toy-gone", "Teddy");
        assertTrue(cloud.calls().contains("/priberio-device/agent"));
        assertEquals("Bunny", name.getText().toString());
    }

    /** A rest period added on the toy's settings and its end turned on the hour wheel reach the toy service. */
    @Test
    public void restPeriodAddedAndMovedOnTheWheel() throws Exception {
        LocalCloud.Device device = cloud.bindDevice(signIn("toy-owner"), "toy1", "Bunny", PRODUCT_KEY);
        PersonalActivity screen = open("toy1");
        screen.findViewById(R.id.iv_add_time).performClick();
        RecyclerView list = screen.findViewById(R.id.timeRecyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // the list lies below the screen's fold: lay it out as when scrolled to
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        assertEquals("{\"days\":[1,2,3,4,5,6,7],\"startTime\":" + TimeFormatUtils.INSTANCE.getTimestampForToday("00:00")
                + ",\"endTime\":" + TimeFormatUtils.INSTANCE.getTimestampForToday("07:00") + ",\"enabled\":1,\"id\":1}",
                device.settings.get("restTime.1"));

        list.getChildAt(0).findViewById(R.id.tv_endTime).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView hour = picker.findViewById(R.id.hour);
        float y = 300, step = hour.getItemHeight();
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_MOVE, 10, y - step, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 4000, MotionEvent.ACTION_UP, 10, y - step, 0));
        TextView chosen = picker.findViewById(R.id.tvSelectedWeeks);
        idleUntil(() -> "08:00".contentEquals(chosen.getText()));
        picker.findViewById(R.id.btnConfirm).performClick();
        String moved = "\"endTime\":" + TimeFormatUtils.INSTANCE.getTimestampForToday("08:00");
        idleUntil(() -> device.settings.get("restTime.1").contains(moved));
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private PersonalActivity open(String deviceId) {
        LandaLixDeviceModel toy = new LandaLixDeviceModel();
        toy.deviceId = deviceId;
        toy.name = "Bunny";
        return Robolectric.buildActivity(PersonalActivity.class,
                new Intent(app, PersonalActivity.class).putExtra("dollModel", toy)).setup().get();
    }

    /** Opens the toy's settings, types the name into the name dialog and waits for the answer. */
    private TextView rename(String deviceId, String newName) throws Exception {
        PersonalActivity screen = open(deviceId);
        TextView name = screen.findViewById(R.id.tvName);
        screen.findViewById(R.id.iv_name_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.edit);
        assertEquals("Bunny", edit.getText().toString());
        edit.setText(newName);
        dialog.findViewById(R.id.positiveButton).performClick();
        for (int i = 0; i < 500 && !cloud.calls().contains("/priberio-device/agent"); i++) {
            Thread.sleep(20);
        }
        for (int i = 0; i < 150 && !newName.contentEquals(name.getText()); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return name;
    }
}
