/*
 * Checks that a recharge made where no billing service can be reached reports one failure with
 * code -1, and never starts a payment, succeeds or asks for consumption.
 */
package app.pay2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GooglePayManagerTest {

    @Test
    public void rechargeWithoutBillingServiceFailsAndPaysNothing() {
        Context context = ApplicationProvider.getApplicationContext();
        List<String> events = new ArrayList<>();
        GooglePayManager manager = GooglePayManager.getInstance();
        manager.init(context);
        // Idling the main looper lets the setup started by init finish, so recharge sees its
        // outcome rather than a pending connection.
        ShadowLooper.idleMainLooper();

        // Each callback logs its own event, so the single "fail -1" entry also proves that no
        // other callback ran.
        manager.recharge(context, "cloud_30d", "p1", 1, "order1", new GooglePayManager.PayCallback() {
            @Override public void Fail(int code, String msg) { events.add("fail " + code); }
            @Override public void Success(String purchaseToken, int payType) { events.add("success"); }
            @Override public void ConsumeSuccess(String purchaseToken) { events.add("consumed"); }
            @Override public void StartToPay() { events.add("start"); }
            @Override public void NeedConsume() { events.add("need consume"); }
        });

        assertEquals(List.of("fail -1"), events);
    }
}
