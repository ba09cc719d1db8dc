package nog.stream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the stream SDK's native library (stream_sdk_jni) behind the project's StreamChannel,
 * which can't load on the JVM: the class is set up without loading it, and the library reports its
 * version. Its other native calls do nothing (no stream is opened).
 */
@Implements(StreamChannel.class)
public class ShadowStreamChannel {

    @Implementation
    protected static void __staticInitializer__() {
    }

    /** Fills the caller's buffer with the version, NUL-terminated, as the library does. */
    @Implementation
    protected static int doGetVersion(byte[] buff) {
        byte[] version = "stand-in".getBytes(StandardCharsets.UTF_8);
        int length = Math.min(version.length, buff.length - 1);
        System.arraycopy(version, 0, buff, 0, length);
        buff[length] = 0;
        return 0;
    }
}
