/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.network.ks;

import com.kwad.sdk.api.KsCustomController;

public abstract class KSATCustomController {
    public abstract KsCustomController getKsCustomeController();
}
