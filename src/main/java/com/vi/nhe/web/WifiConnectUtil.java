/*
 * Connects the device to a requested Wi-Fi network and reports the outcome through a callback, and
 * separately runs a one-shot scan request. connect first checks whether the current connection
 * already carries the requested SSID. If it does not, connect cycles Wi-Fi off and on and
 * registers a WifiStateReceiver; that receiver adds and enables the network once Wi-Fi reports
 * enabled. It then finishes on a matching CONNECTED broadcast or through a 30-second delayed task.
 * completeConnect is the shared exit for both paths, and startScan uses its own receiver that
 * removes itself after the first result.
 */
package com.vi.nhe.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.v2.nhe.ap.APManager;

import java.util.List;

public class WifiConnectUtil {
    /**
     * ssid, password and cipherType are kept by connect because the receiver needs them later,
     * when the enabled broadcast arrives.
     */
    private String ssid;
    private String password;
    private Context context;
    private CipherType cipherType;
    WifiManager wifiManager;
    private WifiStateReceiver stateReceiver;
    private ConnectCallback callback;
    /**
     * new Handler() binds to the looper of the thread that builds this object, so completeTask
     * runs on that thread.
     */
    private Handler handler = new Handler();

    /**
     * This deferred completion is posted when the network drops or when CONNECTED arrives too
     * early. A CONNECTING broadcast cancels it, and so does completeConnect itself.
     */
    private Runnable completeTask = new Runnable() {
        @Override
        public void run() {
            completeConnect();
        }
    };
    private static final int WIFI_STATE_CONNECT = 1;
    private static final int WIFI_STATE_FINISH = 2;
    /**
     * The state starts at 0. connect ignores calls while it is WIFI_STATE_CONNECT, and
     * WIFI_STATE_FINISH lets the next connect start.
     */
    private int state = 0;

    public WifiConnectUtil(Context context) {
        this.context = context;
        // The WifiManager is fetched from the application context rather than the context passed
        // in.
        this.wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Saved configurations store the SSID wrapped in quotes, so the plain name is quoted before
     * comparing; for example MyNet matches "MyNet". A null or empty list returns null.
     */
    private WifiConfiguration findConfiguredNetwork(String ssid) {
        List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
        if (list != null && list.size() > 0) {
            for (WifiConfiguration i : list) {
                if (i.SSID.equals("\"" + ssid + "\"")) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * With retryDelay at 2000 ms, a non-matching CONNECTED within 2 s of enabling is deferred.
     * Example: enabled at t=0, CONNECTED to another network at t=1500 gives 1500<2000, so
     * completion is posted; at t=2500 it finishes at once, reporting false.
     */
    private long lastConnectTime;
    private long retryDelay = 2000;

    /**
     * getSSID returns the name in quotes, so the comparison adds quotes; an empty value counts as
     * no match.
     */
    private boolean isSsidMatch() {
        String getSsid = wifiManager.getConnectionInfo().getSSID();
        Log.i("WifiConnectUtil", String.format("getSsid=[%s]", getSsid));

        return !TextUtils.isEmpty(getSsid) && getSsid.equals("\"" + ssid + "\"");
    }

    /**
     * The state is set first so a later connect call is accepted. The pending task is removed so
     * completion does not fire again, and the receiver is unregistered before reporting. The
     * result is only the SSID match.
     */
    private void completeConnect() {
        state = WIFI_STATE_FINISH;
        handler.removeCallbacks(completeTask);
        context.unregisterReceiver(stateReceiver);
        boolean hasIp = isSsidMatch();
        if (null != this.callback) {
            this.callback.onResult(hasIp);
        }
    }

    /**
     * The config built here has any saved entry with the same SSID already removed.
     * enableNetwork(netId, true) disables other saved networks, and the reconnect result is
     * returned but ignored by the only caller.
     */
    private boolean addAndConnect(String ssid, String password, CipherType cipherType) {
        WifiConfiguration config = createWifiInfo(ssid, password, cipherType);
        int netId = wifiManager.addNetwork(config);
        boolean result = wifiManager.enableNetwork(netId, true);
        boolean reconnect = wifiManager.reconnect();
        String getSsid = wifiManager.getConnectionInfo().getSSID();
        Log.i("WifiConnectUtil", String.format("start result netId=[%s], result=[%s], " +
                        "WifiState=[%s], reconnect=[%s], ssid=[%s]",
                netId, result, wifiManager.getWifiState(), reconnect, getSsid));
        return reconnect;
    }

    public void connect(String ssid, String password,
                        CipherType cipherType) {
        // A second connect while one is running returns without replacing the stored credentials.
        if (WIFI_STATE_CONNECT == state) {
            return;
        }
        state = WIFI_STATE_CONNECT;
        this.ssid = ssid;
        this.password = password;
        this.cipherType = cipherType;

        // If the device is already on the requested SSID, the result is reported at once and no
        // receiver is registered.
        boolean hasIp = isSsidMatch();
        Log.i("WifiConnectUtil", "isSsidMatch =" + hasIp);
        if (hasIp) {
            state = WIFI_STATE_FINISH;
            if (null != callback) {
                callback.onResult(hasIp);
            }
        } else {
            // Turning Wi-Fi off and on makes the system send a WIFI_STATE_CHANGED broadcast with
            // the enabled state, which triggers addAndConnect in the receiver.
            if (wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(false);
                wifiManager.setWifiEnabled(true);
            } else {
                wifiManager.setWifiEnabled(true);
            }
            // The scan-results action is registered here, but the receiver does nothing with it.
            stateReceiver = new WifiStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            context.registerReceiver(stateReceiver, filter);
        }

    }

    /**
     * WIFICIPHER_INVALID matches no branch in createWifiInfo, so it yields a config with only the
     * quoted SSID.
     */
    public enum CipherType {
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
    }

    /**
     * All security bitsets are cleared and the SSID is quoted. A saved network with the same SSID
     * is then removed so addNetwork adds a fresh entry. Quoting the password marks it as a text
     * passphrase: WPA with secret123 gives preSharedKey "secret123".
     */
    public WifiConfiguration createWifiInfo(String ssid, String password,
                                            CipherType type) {

        WifiConfiguration config = new WifiConfiguration();
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        config.SSID = "\"" + ssid + "\"";

        WifiConfiguration tempConfig = findConfiguredNetwork(ssid);
        if (tempConfig != null) {
            boolean removeResult = wifiManager.removeNetwork(tempConfig.networkId);
            String getSsid = wifiManager.getConnectionInfo().getSSID();
            Log.i("WifiConnectUtil", "removeResult:" + removeResult + "，" + tempConfig.networkId + "," + getSsid);
        }

        // An open network needs only key management NONE.
        if (type == CipherType.WIFICIPHER_NOPASS) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (type == CipherType.WIFICIPHER_WEP) {
            // The WEP key goes in slot 0 with shared-key authentication, and every listed group
            // cipher is allowed.
            config.hiddenSSID = true;
            config.wepKeys[0] = "\"" + password + "\"";
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            config.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.WEP104);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;
        } else if (type == CipherType.WIFICIPHER_WPA) {
            // WPA-PSK allows both TKIP and CCMP as pairwise and group ciphers, and hiddenSSID
            // makes the device probe for the network directly.
            config.preSharedKey = "\"" + password + "\"";
            config.hiddenSSID = true;
            config.allowedAuthAlgorithms
                    .set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedKeyManagement
                    .set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.TKIP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.CCMP);
            config.status = WifiConfiguration.Status.ENABLED;
        }
        return config;
    }

    /**
     * The callback may stay null; every report checks for it first.
     */
    public void setOnConnectCallback(ConnectCallback callback) {
        this.callback = callback;
    }


    public class WifiStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent
                    .getAction())) {
                // A missing extra reads as 0, which equals WIFI_STATE_DISABLING, so it is only
                // logged.
                int wifiState = intent.getIntExtra(
                        WifiManager.EXTRA_WIFI_STATE, 0);

                switch (wifiState) {
                    case WifiManager.WIFI_STATE_DISABLED:
                        // 已经关闭
                        Log.i("WifiConnectUtil", "已经关闭");
                        break;
                    case WifiManager.WIFI_STATE_DISABLING:
                        // 正在关闭
                        Log.i("WifiConnectUtil", "正在关闭");
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        // 已经打开
                        Log.i("WifiConnectUtil", "已经打开");
                        // This time opens the 2-second window in which an early non-matching
                        // CONNECTED is deferred rather than treated as the final result.
                        lastConnectTime = System.currentTimeMillis();
                        // 连接
                        addAndConnect(ssid, password, cipherType);
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        // 正在打开
                        Log.i("WifiConnectUtil", "正在打开");
                        break;
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        // 未知状态
                        Log.i("WifiConnectUtil", "未知状态");
                        break;
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent
                    .getAction())) {
                // NETWORK_STATE_CHANGED carries a NetworkInfo whose state selects the branch
                // below.
                NetworkInfo info = (NetworkInfo) intent
                        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                Log.i("WifiConnectUtil", String.format("enable=[%s]," +
                                "NetworkInfo=[%s]",
                        wifiManager.getWifiState(), info.toString()));

                if (NetworkInfo.State.DISCONNECTED == info.getState()) {
                    // 断开
                    // A wrong password or an unreachable network ends here with no CONNECTED
                    // broadcast, so the deferred completion reports it unless connecting resumes.
                    handler.postDelayed(completeTask, 3 * 10000);
                } else if (NetworkInfo.State.CONNECTED == info.getState()) {
                    // A CONNECTED broadcast while Wi-Fi is not fully enabled is ignored.
                    if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
                        // not on the requested network yet shortly after enabling, so wait before finishing
                        boolean hasIp = isSsidMatch();
                        if (!hasIp && (System.currentTimeMillis() - lastConnectTime < retryDelay)) {
                            // wait enough time
                            Log.i("WifiConnectUtil", String.format("connect in 2s, enable=[%s],NetworkInfo=[%s]",
                                    wifiManager.getWifiState(), info.toString()));
                            // The early return leaves the receiver registered so later broadcasts
                            // can still finish the attempt.
                            handler.postDelayed(completeTask, 3 * 10000);
                            return;
                        }
                        Log.i("WifiConnectUtil", String.format("result requestSsid=" +
                                        "[%s], resultSsid=[%s], hasIP=[%s], result=[%s]",
                                ssid, info.getExtraInfo(), APManager.getInstance().initBroadcastIP(), hasIp));
                        // Past the window, or once the SSID matches, the attempt finishes here and
                        // reports whether the SSID matches.
                        completeConnect();
                    }

                } else if (NetworkInfo.State.CONNECTING == info.getState()) {
                    // 正在连接
                    handler.removeCallbacks(completeTask);
                }
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION
                    .equals(intent.getAction())) {
            }
        }
    }

    /**
     * onResult comes from connect or completeConnect. onScanResultAvailable is called both when
     * results arrive and when a scan could not start.
     */
    public interface ConnectCallback {
        public void onResult(boolean connected);

        public void onScanResultAvailable();
    }

    private ScanResultReceiver scanReceiver;

    /**
     * The receiver is registered before startScan so the result broadcast cannot be missed. If
     * startScan returns false, the receiver is removed and the callback fires at once.
     */
    public void startScan() {
        scanReceiver = new ScanResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        context.registerReceiver(scanReceiver, filter);

        boolean result = wifiManager.startScan();
        if (!result) {
            context.unregisterReceiver(scanReceiver);
            if (null != callback) {
                callback.onScanResultAvailable();
            }
        }
    }

    public class ScanResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION
                    .equals(intent.getAction())) {
                // The receiver unregisters itself through the outer context, so each startScan
                // delivers a single notification.
                WifiConnectUtil.this.context.unregisterReceiver(this);
                Log.i("WifiConnectUtil", "scan result");
                if (null != callback) {
                    callback.onScanResultAvailable();
                }
            }
        }
    }
}
