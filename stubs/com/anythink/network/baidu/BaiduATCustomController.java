/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.network.baidu;

public abstract class BaiduATCustomController {
    public boolean getPermissionAppList() {
        return true;
    }
}
