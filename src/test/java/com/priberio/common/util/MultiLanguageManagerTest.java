/*
 * Checks that the manager joins the texts of several keys into one string, delivers it through an
 * async callback and then serves it without a callback. The base class's cloud is stubbed with the
 * texts first. Either callback branch fills a shared box that the test awaits, and the sync calls
 * follow.
 */
package com.priberio.common.util;

import static org.junit.Assert.assertEquals;

import com.priberio.main.SdkStartTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The assistant's shortcut titles: texts of the chosen language come from the cloud once, then from the cache. */
@RunWith(RobolectricTestRunner.class)
public class MultiLanguageManagerTest extends SdkStartTestBase {

    @Test
    public void textsComeFromTheCloudThenFromTheCache() {
        cloud.putText("en", "aiassistpage_shortcuts_device", "Devices");
        // The leading space belongs to the stored text, so the two texts joined in key order give
        // "Devices and alerts".
        cloud.putText("en", "aiassistpage_shortcuts_notification", " and alerts");
        String[] keys = {"aiassistpage_shortcuts_device", "aiassistpage_shortcuts_notification"};
        AtomicReference<Object> box = new AtomicReference<>();
        MultiLanguageManager.INSTANCE.getAsync(keys, "en", new MultiLanguageManager.Callback() {
            @Override
            public void onResult(String value) {
                put(box, value);
            }

            @Override
            public void onError(String error) {
                // An error also lands in the box, with a prefix, so a failure appears as the
                // compared value below.
                put(box, "error " + error);
            }
        });
        assertEquals("Devices and alerts", await(box));
        // A single key returns only that key's text, taken from what the async call stored.
        assertEquals("Devices", MultiLanguageManager.INSTANCE.getSync(new String[]{"aiassistpage_shortcuts_device"}, "en"));
        // Nothing was fetched for another language.
        assertEquals("", MultiLanguageManager.INSTANCE.getSync(keys, "fr"));
    }
}
