/*
 * Serves a web page's Bluetooth LE device search: it checks BLE support, permissions, GPS and
 * adapter state, opens settings on request, and runs a scan filtered by name prefix.
 * getDataFromApp dispatches four activities; startSearch scans only after a status check has set
 * bluetoothReady. Status replies go to the request's callback, while scan results and failures are
 * pushed through AddDeviceView. Status retries run on a main-looper Handler, and release clears
 * them before stopping the scan.
 */
package com.vi.nhe.web;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.permission.PermissionGroup;
import app.permission.PermissionRequest;
import app.permission.PermissionResultListener;

import app.device.add.AddDeviceView;

import bluetooth.DeviceInfo2;

import com.v2.nhe.common.CLLog;
import com.v4.nhe.device.BleConnectHelper;
import com.v4.nhe.device.VIoTDeviceAddManager;
import com.v4.nhe.device.bluetooth.BluetoothAddCallback;
import com.vi.nhe.web.util.PrefixMatcher;

import messaging.ResponseCallback;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BluetoothSearchHelper extends BaseWebPlugin implements BluetoothAddCallback.BluetoothAddListener {

    /**
     * Weak so the plugin does not keep the context alive; each use reads it again and casts it.
     */
    private WeakReference contextRef;
    /**
     * Target of send when no request callback is given, which is how scan results reach the page.
     */
    private AddDeviceView callback;

    /**
     * Created in the constructor with 3 and this object as listener.
     */
    private final BleConnectHelper bluetoothManager;
    /**
     * True only when the last status check found every condition met; startSearch refuses to scan
     * otherwise.
     */
    private boolean bluetoothReady;
    /**
     * Blocks a second scan; cleared by stopSearch or by any non-zero search result.
     */
    private boolean scanning;
    /**
     * Stays set through a status check and all its retries, so repeated check requests are dropped
     * until a reply is sent.
     */
    private boolean checkInProgress;
    /**
     * Name prefixes from the last search request, read by onBluetoothDeviceFilter.
     */
    private List prefixes;

    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Retries left for a not-ready status; reset to 5 after each reply.
     */
    private int retryCount = 5;

    public BluetoothSearchHelper(Context context, AddDeviceView callback) {
        this.contextRef = new WeakReference(context);
        this.bluetoothManager = VIoTDeviceAddManager.getInstance().initBluetooth(context, 3, this);
        this.callback = callback;
    }


    /**
     * Without BLE support it replies code 2 at once; otherwise it requests permission groups 1 and
     * 5 and replies after the user answers.
     */
    private void checkBluetooth(ResponseCallback responseCallback) {
        if (checkInProgress) return;
        checkInProgress = true;

        if (!bluetoothManager.hasBluetoothLE()) {
            sendBluetoothStatus(responseCallback, 2, 0, 0);
        } else if (contextRef != null && contextRef.get() != null) {
            PermissionRequest.newBuilder((Context) contextRef.get())
                    .addPermissionGroup(
                            new PermissionGroup.PermissionExplain(0,
                                    ((Context) contextRef.get()).getResources().getString(R.string.persmission_location_title),
                                    ((Context) contextRef.get()).getResources().getString(R.string.persmission_location_desc)), 1)
                    .addPermissionGroup(null, 5)
                    .build().request((LifecycleOwner) contextRef.get(), new PermissionResultListener() {
                @Override
                public void onPermissionResult(PermissionGroup.PermissionResult permissionResult) {
                    if (permissionResult.isGranted(permissionResult.getStatus())) {
                        sendBluetoothStatus(responseCallback, 0, 1, 1);
                    } else {
                        // On a partial grant each group is checked again, so the page learns which
                        // one is missing.
                        int iLocation = PermissionRequest.checkSelfPermissions((Context) contextRef.get(), PermissionGroup.group(1)) ? 1 : 0;
                        int iBLE = PermissionRequest.checkSelfPermissions((Context) contextRef.get(), PermissionGroup.group(5)) ? 1 : 0;
                        sendBluetoothStatus(responseCallback, 0, iLocation, iBLE);
                    }
                }
            });
        }
    }

    /**
     * Code 2 is sent at once without data. Otherwise a not-ready state is re-checked every 300 ms
     * while retries remain: with GPS off throughout, five retries (5 down to 0) run about 1.5 s
     * before code 1 is sent with gpsStatus 0.
     */
    private void sendBluetoothStatus(ResponseCallback responseCallback, final int code, final int allowLocation, final int allowBluetooth) {
        int gpsStatus = bluetoothManager.isGPSEnabled() ? 1 : 0;
        int bleStatus = bluetoothManager.requestBluetoothAdapter() ? 1 : 0;
        // Ready needs BLE support plus all four flags equal to 1.
        bluetoothReady = code != 2 && 1 == allowLocation && 1 == allowBluetooth && 1 == gpsStatus && 1 == bleStatus;

        JsonMessage jsonMessage = JsonMessage.create("checkBluetoothStatus");
        if (code == 2) {
            jsonMessage.addSubJson("code", String.valueOf(code));
        } else {
            if (!bluetoothReady && retryCount > 0) {
                CLLog.d("BluetoothSearchHelper", "retry to check bluetooth status: " + retryCount);
                retryCount--;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each retry re-reads GPS and adapter state but reuses the permission
                        // flags from the first call.
                        sendBluetoothStatus(responseCallback, code, allowLocation, allowBluetooth);
                    }
                }, 300);
                return;
            }
            try {
                jsonMessage.addSubJson("code", bluetoothReady ? "0" : "1");
                JSONObject data = new JSONObject();
                data.put("allowLocation", allowLocation);
                data.put("allowBluetooth", allowBluetooth);
                data.put("gpsStatus", gpsStatus);
                data.put("status", bleStatus);
                jsonMessage.addSubJson("data", data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        send(responseCallback, jsonMessage.getSendData());

        // Resetting only after a reply keeps checkInProgress set across the retries.
        retryCount = 5;
        checkInProgress = false;
    }

    /**
     * A failed start is reported as code 1, which clears scanning so the page can try again; a
     * successful start sends nothing until results arrive.
     */
    private void startSearch(JSONObject params) {
        if (scanning) return;
        scanning = true;

        prefixes = PrefixMatcher.INSTANCE.getPrefix(params);
        if (!bluetoothReady || !bluetoothManager.startLeScan()) {
            sendSearchResult(1, "Fails to start scan.", null);
        }
    }

    /**
     * Code 0 carries results and keeps scanning set; any other code ends the search. Entries carry
     * name and sn, code is sent as a string, and errorMessage only when non-empty.
     */
    private void sendSearchResult(int code, String errorMsg, List data) {
        if (code != 0) {//endSearch
            scanning = false;
        }

        JsonMessage jsonMessage = JsonMessage.create("searchBluetoothDevices");
        try {
            JSONArray jsonArray = new JSONArray();
            if (data != null) {
                for (Object info : data) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("name", ((DeviceInfo2) info).name);
                    jsonObject.put("sn", ((DeviceInfo2) info).sn);
                    jsonArray.put(jsonObject);
                }
            }
            jsonMessage.getContentJson().put("dataList", jsonArray);
            jsonMessage.getContentJson().putOpt("code", String.valueOf(code));
            if (!TextUtils.isEmpty(errorMsg)) {
                jsonMessage.getContentJson().putOpt("errorMessage", errorMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Without a request callback, send routes this to AddDeviceView.
        send(null, jsonMessage.getSendData());//not request
    }

    private void stopSearch() {
        if (scanning) {
            bluetoothManager.stopLeScan();
            scanning = false;
        }
    }

    @Override
    public boolean getDataFromApp(ResponseCallback callback, JSONObject message) {
        final String activity = message.optString("activity");
        if ("checkBluetoothStatus".equals(activity)) {
            checkBluetooth(callback);
            return true;
        } else if ("toSetBluetooth".equals(activity)) {
            // The page sends its last status as a JSON string: GPS is handled first, then with
            // both permissions the adapter, otherwise the app settings. For gpsStatus 1, both
            // permissions 1 and status 0, toSetBluetooth is called.
            String data = message.optString("data");
            try {
                JSONObject json = new JSONObject(data);
                int gpsStatus = json.optInt("gpsStatus", 0);
                int allowLocation = json.optInt("allowLocation", 0);
                int allowBluetooth = json.optInt("allowBluetooth", 0);
                int status = json.optInt("status", 0);

                if (1 != gpsStatus) {
                    bluetoothManager.toSetGPS();
                } else if (1 == allowBluetooth && 1 == allowLocation) {
                    if (1 != status) {
                        // The flag is true only on API 31 or later with BLUETOOTH_CONNECT already
                        // granted.
                        bluetoothManager.toSetBluetooth(Build.VERSION.SDK_INT >= 31 && PermissionRequest.checkSelfPermission((Context) contextRef.get(), "android.permission.BLUETOOTH_CONNECT"));
                    }
                } else {
                    bluetoothManager.toSettings();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if ("searchBluetoothDevices".equals(activity)) {
            startSearch(message);
            return true;
        } else if ("stopSearchBluetoothDevices".equals(activity)) {
            stopSearch();
            return true;
        }
        return false;
    }

    /**
     * Devices without a name are dropped; named ones must match a prefix from the last search.
     */
    @Override
    public boolean onBluetoothDeviceFilter(BluetoothDevice device, String name, String address) {
        if (!TextUtils.isEmpty(name)) {
            return PrefixMatcher.INSTANCE.isMatch(prefixes, name);
        }
        return false;
    }

    @Override
    public void onBluetoothScanFailed(int errorCode, String errorMsg) {
        sendSearchResult(errorCode, errorMsg, null);
    }

    /**
     * Each batch is sent with code 0, which leaves scanning set.
     */
    @Override
    public void onBluetoothScanResult(List<DeviceInfo2> list) {
        sendSearchResult(0, null, list);
    }

    /**
     * Pending status retries are removed first so none runs after release.
     */
    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (bluetoothManager != null) {
            stopSearch();
            bluetoothManager.release();
        }
    }

    /**
     * A request callback takes precedence; without one the message goes to AddDeviceView, and with
     * neither it is only logged.
     */
    public void send(ResponseCallback responseCallback, String msg) {
        if (responseCallback != null) {
            responseCallback.onCallBack(msg);
        } else if (callback != null) {
            callback.send2H5(msg);
        }

        CLLog.i("BluetoothSearchHelper", "send2H5:" + responseCallback + ", " + msg);
    }
}
