/* Stand-in for the Kuaishou ad SDK, which is not available here: only the members the project calls. */
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canReadInstalledPackages() {
        return true;
    }

    public boolean canUseMacAddress() {
        return true;
    }
}
