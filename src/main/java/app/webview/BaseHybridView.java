/*
 * Declares every WebPageView method abstract again, so a concrete hybrid view that extends it must
 * supply its own setup, view creation, messaging to the page, key handling and lifecycle handling.
 * It adds no state or behaviour of its own.
 */
package app.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseHybridView implements WebPageView {

    /**
     * Takes the page URL together with post data, title, theme data and an offline-cache flag in a
     * single setup call.
     */
    @Override
    public abstract void init(Bundle args, String url, String postData,
                              String title, String themeData, boolean offlineCache);

    @Override
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public abstract View getView(ViewGroup parent);

    @Override
    public abstract void sendMsgToH5(String msg);

    @Override
    public abstract boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public abstract void onDestroy();

    @Override
    public abstract void onResume();

    @Override
    public abstract void setOperationId(String operationId);
}
