/*
 * Exercises PushTextCache, which keeps push texts by location: which keys a location gives a
 * device, how an "inturn" entry hands out its keys one per read, and that a fresh entry with a ttl
 * is kept and returned. Each test sets AppContextHolder's context, clears the shared singleton,
 * saves entries, then polls getStringKeysByLocation for up to 200 tries of 25 ms until the save
 * shows. Only then are the results asserted.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import appcontext.AppContextHolder;

import com.priberio.jiguang.msgcenter.model.PushTextEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PushTextCacheTest {

    @Test
    public void textsOfALocationTakeTurnsOnlyForItsDevices() throws Exception {
        AppContextHolder.INSTANCE = ApplicationProvider.getApplicationContext();
        PushTextCache cache = PushTextCache.INSTANCE;
        // The cache is a singleton shared by both tests, so clearing it keeps entries saved by the
        // other test out of this one.
        cache.clearCache();
        cache.savePushTextMode(new PushTextEntity("album_today", "inturn", Arrays.asList("a", "b"), 0L, 0L,
                Collections.singletonList("cam1")));
        // saves run in order on one thread: once this one shows, the first is stored too
        cache.savePushTextMode(new PushTextEntity("probe", "direct", Collections.singletonList("p"), 0L, 0L,
                Collections.emptyList()));
        // The loop waits on the probe entry rather than album_today, because each read of
        // album_today uses up a turn and would shift the assertions below.
        for (int i = 0; i < 200 && cache.getStringKeysByLocation("probe", null).isEmpty(); i++) {
            Thread.sleep(25);
        }

        // cam2 is not in the entry's device list, so it gets nothing; cam1 then gets "a" and then
        // "b", one key per call.
        assertTrue(cache.getStringKeysByLocation("album_today", "cam2").isEmpty());
        assertEquals(Collections.singletonList("a"), cache.getStringKeysByLocation("album_today", "cam1"));
        assertEquals(Collections.singletonList("b"), cache.getStringKeysByLocation("album_today", "cam1"));
        // The empty cam2 read used no turn, since cam1's first read still got "a". After "b", the
        // turn wraps back to "a", and a null device is not filtered out.
        assertEquals(Collections.singletonList("a"), cache.getStringKeysByLocation("album_today", null));
        // A location with no saved entry gives an empty list, not null.
        assertTrue(cache.getStringKeysByLocation("elsewhere", "cam1").isEmpty());
    }

    @Test
    public void aFreshTextWithATtlIsSavedAndShown() throws Exception {
        AppContextHolder.INSTANCE = ApplicationProvider.getApplicationContext();
        PushTextCache cache = PushTextCache.INSTANCE;
        cache.clearCache();
        // arrived just now and lives for an hour
        cache.savePushTextMode(new PushTextEntity("album_today", "direct", Collections.singletonList("t"),
                System.currentTimeMillis(), 3600L, Collections.emptyList()));
        for (int i = 0; i < 200 && cache.getStringKeysByLocation("album_today", null).isEmpty(); i++) {
            Thread.sleep(25);
        }

        // Had the entry been judged expired, the loop would have run out after about five seconds
        // and this read would give an empty list.
        assertEquals(Collections.singletonList("t"), cache.getStringKeysByLocation("album_today", null));
    }
}
