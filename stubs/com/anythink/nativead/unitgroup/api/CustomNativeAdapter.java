/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls. */
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
}
