/*
 * A Runnable that carries a map and, when run, passes that map to its outer object's handleResult.
 * The constructor hands its arguments to cV rather than assigning the fields in Java.
 */
package com.solvolix.sdk.core.utils.config;

import com.fort.andJni.JniLib1754640761;

import java.util.Map;

final class APConfigManager$2$1
    implements Runnable
{
    Map map;
    APConfigManager$2 outer;

    @Override
    public final void run()
    {
        // outer must be non-null by the time this runs; otherwise this line throws a
        // NullPointerException.
        outer.handleResult(map);
    }

    APConfigManager$2$1(APConfigManager$2 outer, Map map)
    {
        // Constructor body is implemented in native code
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = outer;
        os[2] = map;
        os[3] = 3359;
        JniLib1754640761.cV(os);
    }
}
