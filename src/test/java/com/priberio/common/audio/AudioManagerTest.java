/*
 * Tests AudioManager against a JDK HttpServer on the loopback address. A successful download
 * writes the body to the path that FileUtils.getAudioFileName gives for the id. A 404 reports
 * false and leaves no file. The first test also saves a list with a duplicate id and checks what
 * deleting by id removes. Each download's Boolean result goes into a CompletableFuture, so the
 * test thread can wait with a time limit.
 */
package com.priberio.common.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.v4.http.api.model.NHEAudioListResult.BeanAudioDesc;
import com.priberio.common.util.FileUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AudioManagerTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * The download URL is stored as the description's file path, and the name is "sound <id>".
     */
    private static BeanAudioDesc audio(int id, String path) {
        BeanAudioDesc desc = new BeanAudioDesc();
        desc.setAudioId(id);
        desc.setAudioName("sound " + id);
        desc.setFilePath(path);
        return desc;
    }

    /** Alarm sounds: a sound is downloaded into the audio cache, listed, and deleted with its file. */
    @Test
    public void downloadListAndDeleteSound() throws Exception {
        byte[] body = {1, 2, 3, 4, 5};
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The handler sends status 200 with the exact body length, writes the five bytes, and
        // closes the exchange to end the response.
        server.createContext("/audio", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            AudioManager manager = new AudioManager(context);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/audio?id=7";
            CompletableFuture<Boolean> done = new CompletableFuture<>();
            manager.downloadAudioFile(audio(7, url), done::complete);
            assertTrue(done.get(10, TimeUnit.SECONDS));
            File file = new File(FileUtils.getAudioFileName(context, "7"));
            assertArrayEquals(body, Files.readAllBytes(file.toPath()));

            // The list holds id 7 twice; a size of 3 shows saveAudioList keeps duplicates.
            manager.saveAudioList(Arrays.asList(audio(7, url), audio(8, url), audio(7, url)));
            assertEquals(3, manager.getLocalAudioList().size());
            manager.deleteAudioFile(Arrays.asList(7));
            assertFalse(file.exists());
            List<BeanAudioDesc> left = manager.getLocalAudioList();
            assertEquals(2, left.size());                       // only the first entry with id 7 goes
            // The remaining list is 8 followed by the second 7, so the entries that stay keep
            // their order.
            assertEquals(8, left.get(0).getAudioId());
        } finally {
            // The finally block stops the server even when an assertion fails; stop(0) does not
            // wait for open exchanges.
            server.stop(0);
        }
    }

    /** A sound link the server answers with 404: the download reports failure and no file is kept. */
    @Test
    public void soundAnswered404IsReportedFailedAndNotSaved() throws Exception {
        byte[] body = "not found".getBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/audio", exchange -> {
            // The 404 carries a body, so the failure comes from the status and not from an empty
            // response.
            exchange.sendResponseHeaders(404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/audio?id=9";
            CompletableFuture<Boolean> done = new CompletableFuture<>();
            new AudioManager(context).downloadAudioFile(audio(9, url), done::complete);
            assertFalse(done.get(10, TimeUnit.SECONDS));
            assertFalse(new File(FileUtils.getAudioFileName(context, "9")).exists());
        } finally {
            server.stop(0);
        }
    }
}
