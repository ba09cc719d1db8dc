package app.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public interface WebPageView {

    View getView(ViewGroup viewGroup);

    void init(Bundle bundle, String str, String str2, String str3, String str4, boolean z);

    void onActivityResult(int i, int i2, Intent intent);

    void onDestroy();

    boolean onKeyDown(int i, KeyEvent keyEvent);

    void onResume();

    void sendMsgToH5(String str);

    void setOperationId(String str);
}
