/*
 * APConfigManager.ConfigListener holding a Context; its constructor, the loaded, updated and
 * failed callbacks and the private handleConfig each pass this to JniLib1754640761.cV with their
 * own id, from 4961 to 4965, so none of them has logic in Java.
 */
package com.solvolix.sdk.others.startup;

import android.content.Context;

import com.solvolix.sdk.core.utils.config.APConfigManager;
import com.fort.andJni.JniLib1754640761;

final class SdkStarter$1 implements APConfigManager.ConfigListener {
    Context context;

    SdkStarter$1(Context ctx) {
        JniLib1754640761.cV(this, ctx, 4964);
    }

    @Override
    public final void onConfigLoaded() {
        JniLib1754640761.cV(this, 4961);
    }

    @Override
    public final void onConfigUpdated() {
        JniLib1754640761.cV(this, 4962);
    }

    private void handleConfig() {
        JniLib1754640761.cV(this, 4965);
    }

    @Override
    public final void onConfigFailed() {
        JniLib1754640761.cV(this, 4963);
    }
}
