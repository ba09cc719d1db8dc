/*
 * Opens the free purchase web page with only a source id and a URL extra, and no post data. It
 * checks that the page shows its web view and keeps itself open when back is pressed.
 */
package com.priberio.main.purchase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.priberio.ipc.R;
import com.priberio.main.SdkStartTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreePurchaseAcivityTest extends SdkStartTestBase {

    @Test
    public void pageOpensWithoutPostDataAndKeysCannotLeaveIt() {
        Intent intent = new Intent().putExtra(".src", "cam-1").putExtra("..url", "https://h5.local/free");
        FreePurchaseAcivity page = Robolectric.buildActivity(FreePurchaseAcivity.class, intent).setup().get();

        assertNotNull(page.findViewById(R.id.js_webview_bwv_content));
        // dispatchKeyEvent returning true means the page consumed the back key release itself.
        assertTrue(page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertFalse(page.isFinishing());
    }
}
