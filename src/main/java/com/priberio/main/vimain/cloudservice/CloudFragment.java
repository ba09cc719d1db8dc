/*
 * Hosts the cloud service web page inside the base web fragment and keeps it current. onCreateView
 * supplies the page URL, post data, theme and title as arguments and registers a local receiver.
 * Purchase or package-cancel broadcasts, and the fragment becoming visible, each push a
 * needUpdateService message into the page, while device changes reload it outright. When the
 * network returns while an error page is shown, a reload is scheduled one second later on a lazily
 * created handler. onDestroy cancels that pending reload and unregisters the receiver.
 */
package com.priberio.main.vimain.cloudservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.entry.H5Protocol;
import app.url.UrlConfig;

import com.priberio.ipc.R;
import com.v2.nhe.common.CLLog;
import com.vi.nhe.web.H5UIPresenter;
import com.vi.nhe.web.JsonMessage;
import com.vi.nhe.web.base.BaseH5Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cloud service
 */

public class CloudFragment extends BaseH5Fragment {

    /**
     * Stays null until onNetworkStatusChanged first schedules a reload, which is why onDestroy
     * checks it before clearing.
     */
    private Handler                 handler;
    private BroadcastReceiver       receiver;
    private boolean                 enabled;

    public CloudFragment() {
        super();
    }

    public CloudFragment(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public void addDevice() {
        this.reloadPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("..url", UrlConfig.getIns().getCloudService());
        JSONObject json = new JSONObject();
        try {
            json.putOpt("showBackButton", "1");
            json.putOpt("appEntryId", 6);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bundle.putString("..WebViewPostData", H5Protocol.generatePostDataDefault(UrlConfig.getIns().getCloudService(), json));
        bundle.putString("..WebViewThemeData", H5UIPresenter.getCloudTitleTheme());
        bundle.putString("..title", getString(R.string.homepage_service));
        bundle.putBoolean("..TopBarPadding", false);
        // Arguments are set only once and never after the state is saved, because
        // Fragment.setArguments throws at that point; a recreated fragment keeps the arguments it
        // already has.
        if(getArguments() == null && !isStateSaved()) {
            setArguments(bundle);
        }

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Either action, compared ignoring case, sends the same refresh message with code
                // "0" that setUserVisibleHint sends.
                if (".CancelRelationPackage".equalsIgnoreCase(intent.getAction())
                        || ".PurchaseSuccess".equalsIgnoreCase(intent.getAction())) {
                    // Tell the page to refresh its service data
                    JsonMessage message = JsonMessage.create("needUpdateService");
                    message.addSubJson("code", "0");
                    webView.send(message.getSendData());
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(".PurchaseSuccess");
        intentFilter.addAction(".CancelRelationPackage");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, intentFilter);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean useParentView() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drop any reload still pending from onNetworkStatusChanged
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);

    }

    public void onNetworkStatusChanged(boolean available) {
        // Does nothing unless the network is back and the web view currently shows its error page.
        if(available && webView != null && webView.isErrorPage()) {
            if(handler == null) {
                handler = new Handler(requireActivity().getMainLooper());
            }
            // Clearing first coalesces bursts: three calls within a second leave one reload, run
            // 1000 ms after the last call.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reloadPage();
                }
            }, 1000);
        }
    }

    public void removeDevice() {
        this.reloadPage();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        CLLog.i("CloudFragment", "isVisibleToUser = " + isVisibleToUser);
        // Only becoming visible sends the refresh; being hidden sends nothing.
        if (isVisibleToUser) {
            JsonMessage message = JsonMessage.create("needUpdateService");
            message.addSubJson("code", "0");
            webView.send(message.getSendData());
        }
    }
}
