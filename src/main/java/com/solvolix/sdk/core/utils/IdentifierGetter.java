/*
 * Resolves resource ids by name and type through Resources.getIdentifier, searching in the calling
 * app's own package.
 */
package com.solvolix.sdk.core.utils;

import android.content.Context;

/** Looks up the SDK's resources by name in the host app's package. */
public final class IdentifierGetter {
    private IdentifierGetter() {
    }

    public static int getIDIdentifier(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getLayoutIdentifier(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    private static int getIdentifier(Context context, String name, String type) {
        // Returns 0 for missing input. Resources.getIdentifier also returns 0 when no resource
        // matches, so callers check for 0 in both cases.
        if (context == null || name == null || name.isEmpty()) {
            return 0;
        }
        // The package comes from the context, so the resources must be part of the app that hosts
        // this code.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
