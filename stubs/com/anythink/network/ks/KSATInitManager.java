/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.network.ks;

public class KSATInitManager {
    private static final KSATInitManager INSTANCE = new KSATInitManager();

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public void setKSATCustomController(KSATCustomController controller) {
    }
}
