/*
 * Opens the miniature page for a camera id that no bound device has, and expects the page to close
 * during setup.
 */
package com.priberio.main.vimain.miniature;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.priberio.main.ProgramStartTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiniatureActivityTest extends ProgramStartTestBase {

    @Test
    public void closesWhenTheCameraIsUnknown() {
        Intent intent = new Intent().putExtra(".src", "no-such-camera");
        MiniatureActivity page = Robolectric.buildActivity(MiniatureActivity.class, intent).setup().get();
        // isFinishing being true right after setup means the page closed itself in its start-up
        // callbacks, before any interaction.
        assertTrue(page.isFinishing());
    }
}
