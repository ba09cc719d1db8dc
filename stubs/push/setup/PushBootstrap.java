// Stand-in for the push SDK's start-up (the push service is not available here): does nothing.
package push.setup;

import android.content.Context;

public class PushBootstrap {
    public static void init(Context context) {
    }
}
