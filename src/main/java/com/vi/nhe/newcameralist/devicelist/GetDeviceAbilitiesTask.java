/*
 * Queries ability values for every battery-capable camera in a device list and reports two parsed
 * values per device. chek filters the list into CameraItem records, then starts one background
 * request per battery-capable device through loadAbility. Each successful result is parsed and
 * handed first to the DoneCallback, then posted on the default EventBus as a BatteryInfo. The
 * requested key list and the callback are fields that pending requests read when they run, so a
 * later chek call can replace them for requests still in flight.
 */
package com.vi.nhe.newcameralist.devicelist;

import android.util.Log;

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

import app.device.CameraListItem;
import app.device.ListItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GetDeviceAbilitiesTask {
    /**
     * Keys into the ability result map. primaryKey and tertiaryKey are also parsed to integers for
     * the request list.
     */
    private String primaryKey = "1";
    private String secondaryKey = "2";
    private String tertiaryKey = "5";

    /**
     * Rebuilt on each chek call and read by each request at the moment it runs.
     */
    private List<Integer> cameraList;
    private DoneCallback callback;

    public interface DoneCallback {
        void onDone(String srcId, int primary, int tertiary);
    }

    /**
     * Per-device record built in chek. Only srcId, shareId and the battery flag are kept.
     */
    static class CameraItem {
        private String srcId;
        private boolean supportBattery;
        private String shareId;

        public String getShareId() {
            return shareId;
        }

        public String getSrcId() {
            return srcId;
        }

        public boolean isSupportBattery() {
            return supportBattery;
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

    public void chek(List<ListItem> mItemList, DoneCallback callback) {
        this.callback = callback;
        cameraList = new ArrayList<>();
        // The request list becomes [1, 5]. It is built before the empty check, so it is set even
        // when nothing is requested.
        cameraList.add(Integer.parseInt(primaryKey));
        cameraList.add(Integer.parseInt(tertiaryKey));
        List<CameraItem> mList = new ArrayList<>();
        // A null or empty list starts no request, so the callback is not called.
        if (mItemList == null || mItemList.size() == 0) {
            return;
        }
        for (ListItem item : mItemList) {
            if (item instanceof CameraListItem) {
                // Devices matched by isPrivarexDevice are left out entirely.
                if (DeviceComponents.getInstance().isPrivarexDevice(item.getSrcId())){
                    continue;
                }
                CameraListItem deviceItem = (CameraListItem) item;
                CameraItem cameraItem = new CameraItem();
                boolean supportBattery = false;
                // Doorbells count as battery-capable without checking their camera info. Other
                // items need non-null camera info that reports battery support.
                if (!deviceItem.isDoorbell()) {
                    CameraDevice mCameraInfo = deviceItem.mCameraInfo;
                    if (mCameraInfo != null && mCameraInfo.isSupportBattery()) {
                        supportBattery = true;
                    }
                } else {
                    supportBattery = true;
                }
                cameraItem.setSupportBattery(supportBattery);
                cameraItem.setShareId(deviceItem.getShareId());
                cameraItem.setSrcId(deviceItem.getSrcId());
                mList.add(cameraItem);
            }
        }
        // only battery-powered devices are queried
        for (CameraItem item : mList) {
            if (item.isSupportBattery()){
                loadAbility(item.getSrcId(), item.getShareId());
            }
        }
    }

    private void loadAbility(String srcId, String shareId) {
        // The shared token lookup and the request run through ThreadManager rather than on the
        // caller's thread.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String sharedToken = SharedTokenManager.getSharedToken(shareId);
                IOT.getInstance().getLatestDeviceAbility(srcId, sharedToken, cameraList, new OnResultListener<NHEDeviceAbility>() {
                    @Override
                    public void onResult(NHEDeviceAbility o) {
                        LinkedTreeMap treeMap = o.data;
                        Log.i("GetDeviceAbilitiesTask", "treeMap = " + treeMap);
                        // A null data map still reaches the callback, with both values -1.
                        int primary = -1;
                        int tertiary = -1;
                        // Each value is read on its own, so a missing key leaves only that
                        // value at -1.
                        if (treeMap != null) {
                            if (treeMap.containsKey(primaryKey) && treeMap.get(primaryKey) != null) {
                                try {
                                    // Goes through String.valueOf, so text such as "80" and
                                    // "80.0" both read as 80. Otherwise the value stays -1.
                                    primary = (int) Double.parseDouble(String.valueOf(treeMap.get(primaryKey)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (treeMap.containsKey(tertiaryKey) && treeMap.get(tertiaryKey) != null) {
                                try {
                                    // The int cast truncates, so 79.9 becomes 79.
                                    tertiary = (int) Double.parseDouble(String.valueOf(treeMap.get(tertiaryKey)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The callback runs before the event is posted, with the same srcId and
                        // values.
                        callback.onDone(srcId, primary, tertiary);
                        EventBus.getDefault().post(new BatteryInfo(srcId, primary, tertiary));
                    }

                    // Errors are dropped: that device gets neither a callback nor a BatteryInfo
                    // event.
                    @Override
                    public void onError(NHEError error) {
                    }
                });
            }
        });
    }
}
