package com.solvolix.sdk.core;

import org.json.JSONObject;

/** A feature module of the SDK: set up when made, then given its part of the remote config. */
public abstract class APFuncModule {
    protected APFuncModule() {
        stuffInConstructor();
    }

    /** The key of this module's part of the remote config. */
    public abstract String getModuleConfigKey();

    public abstract void stuffAfterConfigFetched(JSONObject configJsonObj);

    public abstract void stuffInConstructor();
}
