/*
 * Drives the audio component end to end against the local cloud: a Base64 upload, a listing by the
 * signed-in account, a download into the app's cache through AudioManager, and a failing download.
 * Each asynchronous call stores its result or NHEError in an AtomicReference that await then
 * reads, so the steps run one after another. The audio id returned by the upload links the later
 * steps: it must appear in the list, and it names the cached file. Signing in a second account and
 * listing again shows that the list belongs to one account.
 */
package com.bradevio.v4.http.api.impl.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.v4.http.api.model.NHEAudioListResult;
import com.bradevio.v4.http.api.model.NHEAudioUploadResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.priberio.common.audio.AudioManager;
import com.priberio.common.util.FileUtils;
import com.v4.nhe.component.ComponentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The account's voice recordings: one recorded on a web page is uploaded (HyBirdActivity), then the
 * home screen's idle sync lists the account's recordings and downloads the new one into its cache.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioListTest extends LocalCloudTestBase {

    /** The client reads the answer's type from the listener's class, so each listener names it. */
    private static OnResultListener<NHEAudioListResult> list(AtomicReference<Object> box) {
        // One helper serves both listings, Ann's and Bob's, each with its own box.
        return new OnResultListener<NHEAudioListResult>() {
            @Override
            public void onResult(NHEAudioListResult result) {
                put(box, result);
            }

            @Override
            public void onError(NHEError error) {
                put(box, error);
            }
        };
    }

    @Test
    public void aRecordingUploadedIsListedAndDownloadedByTheHome() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        signIn("ann@example.com");
        // Six arbitrary bytes. After the round trip the cached file must hold exactly these.
        byte[] sound = {9, 8, 7, 6, 5, 4};
        AtomicReference<Object> up = new AtomicReference<>();
        // The recording travels as Base64 text with default flags, yet the downloaded file is
        // compared with the raw bytes.
        ComponentProvider.getSmartAudioInstance().uploadAudioFile("dev-ann", Base64.encodeToString(sound, Base64.DEFAULT), "3",
                "Welcome", 1, new OnResultListener<NHEAudioUploadResult>() {
                    @Override
                    public void onResult(NHEAudioUploadResult result) {
                        put(up, result);
                    }

                    @Override
                    public void onError(NHEError error) {
                        put(up, error);
                    }
                });
        // The list entry's id is compared through String.valueOf, so its type need not match this
        // string.
        String id = this.<NHEAudioUploadResult>await(up).getData().getAudioId();

        AtomicReference<Object> listed = new AtomicReference<>();
        // Lists for the account just signed in. Only Ann's single upload may be there, with its id
        // and name.
        ComponentProvider.getSmartAudioInstance().getAudioList(1, list(listed));
        List<NHEAudioListResult.BeanAudioDesc> list = this.<NHEAudioListResult>await(listed).getData().getAudioList();
        assertEquals(1, list.size());
        assertEquals(id, String.valueOf(list.get(0).getAudioId()));
        assertEquals("Welcome", list.get(0).getAudioName());

        CompletableFuture<Boolean> done = new CompletableFuture<>();
        // done::complete is the callback, so the boolean it receives decides the assertion. The
        // ten-second bound stops a lost callback from hanging the test.
        new AudioManager(context).downloadAudioFile(list.get(0), done::complete);
        assertTrue(done.get(10, TimeUnit.SECONDS));
        // The path comes from FileUtils.getAudioFileName with the upload's id, so the download
        // must have written under that name.
        assertArrayEquals(sound, Files.readAllBytes(new File(FileUtils.getAudioFileName(context, id)).toPath()));

        AtomicReference<Object> other = new AtomicReference<>();
        // After switching to Bob, the same listing call must return an empty list even though
        // Ann's recording is still in the cloud.
        signIn("bob@example.com");
        ComponentProvider.getSmartAudioInstance().getAudioList(1, list(other));
        assertTrue(this.<NHEAudioListResult>await(other).getData().getAudioList().isEmpty());
    }

    /** A link the cloud answers with 404 (the recording is gone): the download fails and saves nothing. */
    @Test
    public void aRecordingTheCloudAnswers404ForIsReportedFailedAndNotSaved() {
        signIn("ann@example.com");
        // The cache directory is the target, and gone.mp3 is the file checked for absence
        // afterward.
        File dir = ApplicationProvider.<Context>getApplicationContext().getCacheDir();
        AtomicReference<Object> got = new AtomicReference<>();
        // The URL points at the local cloud's audio path for a file it does not hold.
        ComponentProvider.getSmartAudioInstance().downloadAudioFile(cloud.baseUrl() + "/audio/gone.mp3", dir, "gone.mp3",
                new OnResultListener<NHEBaseModel>() {
                    @Override
                    public void onResult(NHEBaseModel result) {
                        put(got, result);
                    }

                    @Override
                    public void onError(NHEError error) {
                        put(got, error);
                    }
                });
        // The failure comes back as an NHEBaseModel with code -1. If an NHEError were stored
        // instead, this call would fail with a ClassCastException.
        assertEquals(-1, this.<NHEBaseModel>await(got).getCode());
        assertFalse(new File(dir, "gone.mp3").exists());
    }
}
