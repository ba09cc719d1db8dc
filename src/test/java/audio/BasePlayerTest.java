/*
 * Checks that a PCM download cut off partway is not kept as if it were cached. MockWebServer
 * serves two 16 KB bodies in 1 KB chunks and drops the connection during each body. Starting the
 * same URL twice must report a download error both times, rather than playing a partial file on
 * the second try. Play states and errors go into one list in the order they arrive.
 */
package audio;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class BasePlayerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aDownloadCutOffMidwayIsFetchedAgainNotPlayedAsCached() throws Exception {
        MockWebServer server = new MockWebServer();
        // Two responses are queued, one per play attempt. A second attempt served from a partial
        // cache would leave one unused and report something other than an error.
        for (int i = 0; i < 2; i++) {
            server.enqueue(new MockResponse().setChunkedBody(new Buffer().write(new byte[16 * 1024]), 1024)
                    .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        }
        // A thread-safe list, since the listener may be called on a thread other than the test's.
        List<Object> events = new CopyOnWriteArrayList<>();
        PcmPlayer player = new PcmPlayer(new AudioPlayerConfig(), new PlayerListener() {
            public void onPlayStateChanged(PlayState state) {
                events.add(state);
            }

            public void onError(PlayerError error) {
                events.add(error);
            }
        });
        String url = server.url("/voice.pcm").toString();

        player.startPlayUrl(url, tmp.getRoot().getPath());
        // Waiting on an empty task submitted after the play call acts as a barrier when the
        // executor runs its tasks one at a time in order.
        player.executor.submit(() -> { }).get();
        player.startPlayUrl(url, tmp.getRoot().getPath());
        player.executor.submit(() -> { }).get();

        // Exactly two DownLoadErr and no play state means neither attempt reached playback.
        assertEquals(Arrays.asList(PlayerListener.PlayerError.DownLoadErr, PlayerListener.PlayerError.DownLoadErr), events);
        server.shutdown();
    }
}
