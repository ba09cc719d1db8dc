/* Stand-in for the Baidu ad SDK, which is not available here: only the members the project calls. */
package com.baidu.mobads.sdk.api;

public class BDAdConfig {
    public static class Builder {
        public Builder putExtraParam(String key, String value) {
            return this;
        }
    }
}
