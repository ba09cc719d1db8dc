/*
 * Holds one application Context in a static field, reached through an eagerly created singleton;
 * getContext returns null until setContext has been called.
 */
package app.auth2;

import android.content.Context;

public class AppContextHolder {

    private static AppContextHolder instance = new AppContextHolder();
    private static Context context;

    public static AppContextHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        AppContextHolder.context = context;
    }
}
