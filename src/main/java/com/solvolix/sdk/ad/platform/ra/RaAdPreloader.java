/*
 * Static preload entry that hands the placement id and AdInitCallback to JniLib1754640761.cV; the
 * static initialized flag starts false.
 */
package com.solvolix.sdk.ad.platform.ra;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.fort.andJni.JniLib1754640761;

public final class RaAdPreloader
{

    public RaAdPreloader()
    {
    	JniLib1754640761.cV(this, 2082);
    }

    public static void preload(final String placementId, final AdInitCallback callback)
    {
        JniLib1754640761.cV(placementId,callback, 2083);
    }

    private static boolean initialized = false;
    
}
