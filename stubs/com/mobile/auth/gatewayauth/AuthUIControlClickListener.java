// Stand-in for the operator one-click login SDK (com.mobile.auth.gatewayauth): clicks on the
// SDK's login page (code, context, JSON details).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
