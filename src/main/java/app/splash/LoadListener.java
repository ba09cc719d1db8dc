/*
 * Callback pair reporting whether a load succeeded or failed.
 */
package app.splash;

public interface LoadListener {

    void onLoadSuccess();

    void onLoadFailure();

}
