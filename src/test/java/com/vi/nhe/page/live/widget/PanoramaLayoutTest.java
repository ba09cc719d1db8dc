/*
 * Checks that PanoramaLayout refuses to show a cached panorama file that was only partly written.
 */
package com.vi.nhe.page.live.widget;

import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatActivity;

import com.priberio.common.util.StoragePaths;
import com.v2.nhe.common.utils.MD5Utils;
import com.vi.nhe.page.live.LivePlayViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PanoramaLayoutTest {

    @Test
    public void aCacheFileCutShorterThanItsLengthSuffixIsNoCache() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StoragePaths.init(activity);
        LivePlayViewModel vm = new LivePlayViewModel(activity.getApplication());
        PanoramaLayout layout = new PanoramaLayout(activity);
        layout.init(activity, vm);
        // The cache file is named by the MD5 of the camera's source id plus ".jpg" inside the
        // cache directory, the file the layout looks up for this view model's camera.
        File cache = new File(StoragePaths.getCacheDir() + MD5Utils.md5(vm.getCameraInfo().getValue().getSrcId()) + ".jpg");
        cache.getParentFile().mkdirs();
        // the app was killed while the cache was written: three JPEG bytes, no length suffix
        Files.write(cache.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});

        // Three bytes leave no room for the length suffix, so show returns false.
        assertFalse(layout.show());
    }
}
