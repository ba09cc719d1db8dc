/*
 * Gives shared access, from one place, to the auth core component, the auth providers and an
 * analytics tracker.
 */
package app.auth3;

import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent;
import com.paypal.android.platform.authsdk.authcommon.analytics.ITracker;
import com.paypal.platform.authsdk.AuthProviders;

public interface AuthComponents {
    AuthCoreComponent getAuthCoreComponent();
    AuthProviders getAuthProviders();
    ITracker getTracker();

}
