/*
 * Uploads a recording through the cloud-radio component against the local cloud and reads back
 * what the cloud stored. The upload helper blocks until the listener hands back either the
 * saved-file model or an NHEError, so each call returns one of the two. A path that does not exist
 * is tried first, showing that no audio request is made for it.
 */
package com.bradevio.cbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.cbc.model.VIoTCbcSaveFileInfoModel;
import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.component.ComponentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * The reminder recording's upload through ComponentProvider's cloud-radio component: an upload
 * place is asked for, the file goes there and its details are saved under its own id; a missing
 * file is refused before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudRadioTest extends LocalCloudTestBase {

    private Object upload(String path) {
        AtomicReference<Object> box = new AtomicReference<>();
        // 2 and 4 are passed as given; the cloud later stores the type as "4", and "Dinner" and
        // "4200" come back as name and duration.
        ComponentProvider.getCloudRadioInstance().uploadCustomAudio(path, 2, 4, "", "", "Dinner", "4200",
                new OnResultListener<VIoTCbcSaveFileInfoModel>() {
                    @Override
                    public void onResult(VIoTCbcSaveFileInfoModel result) {
                        put(box, result);
                    }

                    @Override
                    public void onError(NHEError error) {
                        put(box, error);
                    }
                });
        return await(box);
    }

    @Test
    public void recordingIsUploadedThenSavedWithItsDetails() throws Exception {
        LocalCloud.Account ann = signIn("ann@example.com");
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "reminder.aac");
        Files.write(file.toPath(), "reminder audio".getBytes(StandardCharsets.UTF_8));

        // The .gone suffix points at a file never written, giving error code -1.
        assertEquals(-1, ((NHEError) upload(file.getPath() + ".gone")).getErrorCode());
        // No request under /zud/audio was recorded, so the missing file is caught before the cloud
        // is contacted.
        assertTrue(cloud.calls().stream().noneMatch(p -> p.startsWith("/zud/audio")));

        assertEquals(200, ((VIoTCbcSaveFileInfoModel) upload(file.getPath())).getCode());
        List<LocalCloud.Audio> saved = cloud.audiosOf(ann);
        // Exactly one audio record exists for the account, so the refused attempt stored nothing.
        assertEquals(1, saved.size());
        LocalCloud.Audio audio = saved.get(0);
        assertTrue(audio.saved);
        assertEquals(file.length(), audio.size);
        assertEquals("Dinner", audio.name);
        assertEquals("4", audio.type);
        assertEquals("4200", audio.duration);
        assertEquals(audio.id, audio.parentId);
    }
}
