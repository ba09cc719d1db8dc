/*
 * Fragment that hosts a web page view obtained from HybridFactory. It initializes the view from
 * the fragment arguments and passes lifecycle calls, activity results, key presses and messages on
 * to it. The page view exists only from onCreateView until onDestroy; onResume checks for it,
 * while the other forwarding methods need it to be there.
 */
package com.vi.nhe.web.hybirdbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.v2.nhe.common.CLLog;

import app.webview.HybridFactory;
import app.webview.WebPageView;

public class HyBirdFragment extends Fragment {
    private WebPageView hyBird;
    private Activity activity;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.hyBird.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The stored activity is used only in the onCreateView log line.
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CLLog.i("HyBirdActivity", String.format("onCreateView,activity=[%s],getActivity=[%s],frag=[%s]", new Object[]{this.activity, getActivity(), this}));
        // onCreateView can run again for the same fragment when its view is recreated, so the
        // earlier page view is destroyed before a new one replaces it.
        if (this.hyBird != null) {
            this.hyBird.onDestroy();
        }
        // Needs an attached FragmentActivity, since its support fragment manager is handed to the
        // factory.
        this.hyBird = HybridFactory.getHyBird(getActivity(), getActivity().getSupportFragmentManager(), HybridFactory.HybridType.Web);
        // Without arguments the page view is still created and returned, but it is never
        // initialized with a URL.
        if (getArguments() != null) {
            String url = getArguments().getString("..url");
            String postData = getArguments().getString("..WebViewPostData");
            String title = getArguments().getString("..title");
            String theme = getArguments().getString("..WebViewThemeData");
            String srcId = getArguments().getString(".src");
            getArguments().getBoolean("..WebViewOffLineCache");
            this.hyBird.init(getArguments(), url, postData, title, theme, false);
            this.hyBird.setOperationId(srcId);
        }
        return this.hyBird.getView(container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.hyBird.onDestroy();
        // The field is nulled after destroy, so onResume's check skips it; the other forwarding
        // methods need a live page view.
        this.hyBird = null;
        CLLog.i("HyBirdActivity", "onDestroy:" + this);
    }

    protected boolean onKeyDown(int keyCode, KeyEvent event) {
        return this.hyBird.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.hyBird != null) {
            this.hyBird.onResume();
        }
    }

    public void sendMsg2H5(String data) {
        this.hyBird.sendMsgToH5(data);
    }
}
