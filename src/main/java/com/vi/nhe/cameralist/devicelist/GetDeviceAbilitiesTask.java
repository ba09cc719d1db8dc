/*
 * chek records the listener and the ability types to request, collects the camera items that can
 * carry a battery into DeviceBatteryInfo2 records, and then calls fetchAbility for each of them.
 * fetchAbility runs on the ThreadManager pool, looks up a shared token and asks IOT for the latest
 * abilities, then parses the level and state from the primaryKey and secondaryKey entries of the
 * response map. doneListener and types are fields that are read only when each request runs and
 * answers, so a later chek call changes them for requests that are still pending.
 */
package com.vi.nhe.cameralist.devicelist;

import android.util.Log;

import app.device.CameraListItem;
import app.device.ListItem;
import app.model.BatteryInfo;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.google.gson.internal.LinkedTreeMap;
import com.bradevio.iot.IOT;
import com.bradevio.v4.http.api.model.NHEDeviceAbility;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.proxy.nhe.SharedTokenManager;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up battery level and state for the battery-capable cameras in a list, one background task
 * per device. Each result goes to the listener and is also posted as a BatteryInfo through
 * EventBus.getDefault().
 */
public class GetDeviceAbilitiesTask {
    /**
     * Looked up as strings in the response map and sent as integers in types; primaryKey gives the
     * level and secondaryKey gives the state.
     */
    private String primaryKey = "1";
    private String tertiaryKey = "2";
    private String secondaryKey = "5";
    private List types;
    private AbilityDoneListener doneListener;

    public interface AbilityDoneListener {
        void onDone(String srcId, int level, int status);
    }

    private void fetchAbility(String srcId, String sharedId) {
        ThreadManager.getInstance().execute(() -> {
            // The token lookup happens inside the pooled task, so chek does not wait for it or for
            // the request.
            String sharedToken = SharedTokenManager.getSharedToken(sharedId);
            IOT.getInstance().getLatestDeviceAbility(srcId, sharedToken, types, new OnResultListener<NHEDeviceAbility>() {
                @Override
                public void onResult(NHEDeviceAbility nheDeviceAbility) {
                    LinkedTreeMap<String, Object> treeMap = nheDeviceAbility.data;
                    Log.i("GetDeviceAbilitiesTask", "treeMap = " + treeMap);
                    // -1 means not reported or not parseable. A null map reports -1 for both
                    // values, and a missing key leaves only its own value at -1.
                    int level = -1;
                    int state = -1;
                    if(treeMap != null) {
                        if (treeMap.containsKey(primaryKey) || treeMap.containsKey(secondaryKey)) {

                            if (treeMap.containsKey(primaryKey)) {
                                if (treeMap.get(primaryKey) != null) {
                                    // The cast truncates, so a reported 87.9 gives 87, and text
                                    // that is not a number leaves the value at -1.
                                    try {
                                        // The value goes through its text form, so text such as
                                        // "80" and "80.0" both read as 80.
                                        level = (int) Double.parseDouble(String.valueOf(treeMap.get(primaryKey)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            if (treeMap.containsKey(secondaryKey)) {
                                if (treeMap.get(secondaryKey) != null) {
                                    try {
                                        state = (int) Double.parseDouble(String.valueOf(treeMap.get(secondaryKey)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }
                    }
                    // The listener is called first, then the same values are posted as a
                    // BatteryInfo, both on whichever thread delivers this callback.
                    doneListener.onDone(srcId, level, state);
                    EventBus.getDefault().post(new BatteryInfo(srcId, level, state));
                }

                // Errors end here: neither the listener nor EventBus hears about this device.
                @Override
                public void onError(NHEError nheError) {
                }
            });

        });
    }


    /**
     * Replaces the listener and the requested types on every call, even when items is null or
     * empty. Privarex devices and non-camera items are skipped.
     */
    public void chek(List<ListItem> items, AbilityDoneListener listener) {
        this.doneListener = listener;

        // A fresh list is built on each call, and only primaryKey and secondaryKey are requested.
        types = new ArrayList();
        types.add(Integer.valueOf(primaryKey));
        types.add(Integer.valueOf(secondaryKey));

        List<DeviceBatteryInfo2> batteryInfoList = new ArrayList<>();
        if(items==null||items.size()==0) return;
        for (ListItem item : items) {
            if (item instanceof CameraListItem && !DeviceComponents.getInstance().isPrivarexDevice(item.getSrcId())) {
                CameraListItem cameraListItem = (CameraListItem) item;
                DeviceBatteryInfo2 deviceBatteryInfo = new DeviceBatteryInfo2();
                boolean supportBattery = true;
                // Doorbells count as battery devices without any check; other cameras need
                // non-null camera info that reports battery support.
                if (!cameraListItem.isDoorbell()) {
                    CameraDevice cameraDevice = cameraListItem.mCameraInfo;
                    supportBattery = cameraDevice != null && cameraDevice.isSupportBattery();
                }
                deviceBatteryInfo.setSupportBattery(supportBattery);
                deviceBatteryInfo.setShareId(cameraListItem.getShareId());
                deviceBatteryInfo.setSrcId(cameraListItem.getSrcId());
                batteryInfoList.add(deviceBatteryInfo);
            }
        }

        // Requests start only after the whole list has been scanned, and items without battery
        // support get a record but no request.
        for (DeviceBatteryInfo2 info : batteryInfoList) {
            if (info.isSupportBattery()) {
                fetchAbility(info.getSrcId(), info.getShareId());
            }
        }
    }

    /**
     * Carries one camera's ids and battery flag from the scan in chek to its request loop.
     */
    static class DeviceBatteryInfo2 {
        private String shareId;
        private String srcId;
        private boolean supportBattery;

        DeviceBatteryInfo2() {
        }

        public String getShareId() {
            return this.shareId;
        }

        public String getSrcId() {
            return this.srcId;
        }

        public boolean isSupportBattery() {
            return this.supportBattery;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public void setSrcId(String srcId) {
            this.srcId = srcId;
        }

        public void setSupportBattery(boolean supportBattery) {
            this.supportBattery = supportBattery;
        }
    }

}
