// Stand-in for the operator one-click login SDK (com.mobile.auth.gatewayauth): binds an app layout
// shown inside the SDK's login page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public abstract void onViewCreated(View view);
}
