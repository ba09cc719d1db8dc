/*
 * Declares the calls a host screen makes on an embedded web page: setup through init and getView,
 * lifecycle forwarding, activity results, key handling, and sending messages to the page.
 */
package app.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public interface WebPageView {

    View getView(ViewGroup parent);

    void init(Bundle args, String url, String postData, String title, String themeData, boolean offlineCache);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    boolean onKeyDown(int keyCode, KeyEvent event);

    void onResume();

    void sendMsgToH5(String msg);

    void setOperationId(String operationId);
}
