/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
