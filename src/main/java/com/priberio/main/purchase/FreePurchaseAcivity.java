/*
 * Shows a transparent web page for a free trial offer by posting data to a URL taken from the
 * launch intent, and listens for messages from the page. A "goBuyServiceTrial" message opens the
 * cloud purchase page through the injected web service and closes this screen. The handler is kept
 * in a field so onDestroy can release it.
 */
package com.priberio.main.purchase;

import app.entry.H5Protocol;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.base.BaseActivity;
import com.priberio.ipc.R;
import com.priberio.service.IWebService;
import com.github.jokar.multilanguages.library.MultiLanguage;
import com.vi.nhe.web.webview.CLMessageHandler;
import com.vi.nhe.web.webview.JSCLBridgeWebView;

import messaging.ResponseCallback;

import org.json.JSONObject;

@Route(path = "/main/FreePurchaseActivity")
public class FreePurchaseAcivity extends BaseActivity {
    private CLMessageHandler messageHandler;

    /**
     * Assigned by the injector's inject from the same router path; it is public because the
     * injector writes the field directly.
     */
    @Autowired(name = "/web/WebServiceImpl")
    public IWebService mWebService;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so resources resolve in the language MultiLanguage has set.
        super.attachBaseContext(MultiLanguage.setLocal(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsbridge_activity_h5_free_purchase);
        final String src = getIntent().getStringExtra(".src");
        String url = getIntent().getStringExtra("..url");
        String postData = getIntent().getStringExtra("..WebViewPostData");
        JSCLBridgeWebView webView = findViewById(R.id.js_webview_bwv_content);
        // Zero colour plus zero alpha make the view see-through, so only the page content is
        // drawn.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        // Missing or empty post data falls back to defaults built from the URL, so postUrl always
        // gets a body; getBytes uses the platform default charset.
        if(TextUtils.isEmpty(postData)){
            postData = H5Protocol.generatePostDataDefault(url, null);
        }
        webView.postUrl(url, postData.getBytes());
        webView.setDefaultHandler(messageHandler = new CLMessageHandler(webView) {
            @Override
            public boolean handlerSub(JSONObject data, ResponseCallback callback) {
                String action = data.optString("activity");
               // optString returns an empty string when the key is missing, so a message without
               // an "activity" field does not throw here.
               if(action.equalsIgnoreCase("goBuyServiceTrial")){
                   mWebService.openBuyCloudPage(src, 1, 0, 9, -1);
                   finish();
               }
                return false;
            }

            @Override
            public boolean updateTitle(String title) {
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(messageHandler != null){
            messageHandler.destroy();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true without calling super consumes every key event, so the back key never
        // reaches the activity and cannot close it.
        return true;
    }
}
