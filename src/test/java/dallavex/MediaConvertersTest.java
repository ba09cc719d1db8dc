/*
 * Checks that `MediaConvertersKt.toNHEPlayerParam` turns a `PlayerParamAdapter` back into a new
 * `CLXPlayerParam` carrying the buffer, entry, video cache size and coordinate options set on the
 * adapter. It also checks that a logo watermark appears in the result, with its path and position,
 * once the wrapped origin holds one.
 */
package dallavex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvovex.MediaPlayer.LogoWatermarkParam;
import com.v2.nhe.player.CLXPlayerParam;
import com.vi.nhe.mediaplay.play.PlayerParamAdapter;

import org.junit.Test;

/** The live screen's play options as the player gets them (LivePlayViewModel builds them on PlayerParamAdapter). */
public class MediaConvertersTest {

    @Test
    public void playOptionsReachThePlayerAndTheWatermarkOnlyWhenComplete() {
        CLXPlayerParam origin = new CLXPlayerParam();
        PlayerParamAdapter options = new PlayerParamAdapter(origin);
        options.setNeedBuffer(true);
        options.setVEntry(true);
        options.setVideoCacheSize(300);
        options.setCoords(new float[]{1f, 2f, 3f, 4f});

        // The result is a distinct object rather than the wrapped origin, and no watermark has
        // been set yet, so it must come back null.
        CLXPlayerParam bare = MediaConvertersKt.toNHEPlayerParam(options);
        assertNotSame(origin, bare);
        assertTrue(bare.isNeedBuffer() && bare.isVEntry());
        assertEquals(300, bare.getVideoCacheSize());
        // A delta of 0 demands exact equality of all four coordinates.
        assertArrayEquals(new float[]{1f, 2f, 3f, 4f}, bare.getCoords(), 0f);
        assertNull(bare.getLogoWatermarkParam());

        LogoWatermarkParam mark = new LogoWatermarkParam();
        mark.logo_path = "/logo.png";
        mark.watermark_pos = 2;
        // The watermark is set on the origin after the adapter was built, yet the next conversion
        // carries it, so it is read at conversion time.
        origin.setLogoWatermarkParam(mark);
        LogoWatermarkParam copied = MediaConvertersKt.toNHEPlayerParam(options).getLogoWatermarkParam();
        assertEquals("/logo.png", copied.logo_path);
        assertEquals(2, copied.watermark_pos);
    }
}
