/*
 * Checks FingerprintVerifyDialog on a plain Activity. An empty setContentText keeps the earlier
 * text, the window width is three quarters of the display's shorter side, and the cancel button
 * runs its listener once and then dismisses the dialog.
 */
package com.priberio.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class FingerprintVerifyDialogTest {

    @Test
    public void cancelRunsTheListenerThenClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FingerprintVerifyDialog dialog = new FingerprintVerifyDialog(activity);
        AtomicInteger cancels = new AtomicInteger();
        dialog.setOnCancelClickListener(v -> cancels.incrementAndGet());
        dialog.setContentText("Touch the sensor");
        // Setting an empty text afterwards must leave "Touch the sensor" in place, as the
        // assertion below checks.
        dialog.setContentText("");
        dialog.show();

        TextView content = dialog.findViewById(R.id.tv_fingerprint_content);
        assertEquals("Touch the sensor", content.getText().toString());
        int shorterSide = Math.min(activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels);
        // Integer arithmetic: a 480 by 800 display gives 480 * 3 / 4 = 360 pixels.
        assertEquals(shorterSide * 3 / 4, dialog.getWindow().getAttributes().width);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_fingerprint_cancel).performClick();
        // The listener ran exactly once.
        assertEquals(1, cancels.get());
        assertFalse(dialog.isShowing());
    }
}
