// Stand-in for the Facebook Login SDK (com.facebook): how the login screen is shown.
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
