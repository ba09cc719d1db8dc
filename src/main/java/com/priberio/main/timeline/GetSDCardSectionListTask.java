/*
 * Fetches the recorded sections on a camera's SD card for a time range and channel, and reports
 * them to a SectionListCallback as a list, a completion signal or an error. getSDCardSectionList
 * queries storage directly unless the device is a sleeping doorbell or low-power camera. In that
 * case it only asks the device to wake, and the query runs later from the status listener
 * registered in the constructor, once an online message arrives. Both paths share the request
 * fields, so those are written before the wake-up. close unregisters the listener and drops the
 * callback, after which results are ignored.
 */
package com.priberio.main.timeline;

import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.BellWakeUpResult;
import com.bradevio.allarex.model.MessageOnline;
import com.bradevio.iot.IOT;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.ts.fullrelayjni.TimelineDef;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;
import com.v4.nhe.libdevicemanager.DeviceManagerFactory;
import com.v4.nhe.libdevicemanager.VIoTDeviceChangedStatus;
import com.v4.nhe.libdevicemanager.VIoTDeviceManager;
import com.v4.nhe.storage.model.VIoTSdSectionInfoModel;

import java.util.ArrayList;
import java.util.List;

import app.timeline.NativeSectionInfo;

public class GetSDCardSectionListTask {
   /**
    * Parameters of the latest request, read by statusListener when a woken device comes online;
    * until a request is made they hold 0 and false.
    */
   private long startTime;
   private long endTime;
   private long channelId;
   private boolean incremental;
    /**
     * Every call echoes the requested range and incremental flag so the receiver can match it to
     * its request. Each storage result leads to one of these calls while a callback is set.
     */
    public interface SectionListCallback {
        void onReceivedData(List<NativeSectionInfo> sectionList,long startTime, long endTime, boolean cIncremental);
        void onCompleted(long startTime, long endTime,boolean incremental);
        void onError(long startTime, long endTime,boolean incremental);
    }

    public GetSDCardSectionListTask(String srcId, SectionListCallback callback) {
        this.callback = callback;
        this.srcId = srcId;
        // Registration is keyed by srcId, so status changes for this device reach statusListener
        // until close is called.
        DeviceManagerFactory.getInstance().addDelegate(srcId, statusListener);
    }

    public void close() {
        DeviceManagerFactory.getInstance().removeDelegate(srcId, statusListener);
        // With the callback cleared, every later storage result and wake-up response returns
        // without notifying anyone.
        callback = null;
    }
    // Queries the SD card once a woken doorbell / low-power camera comes online
    private VIoTDeviceManager.DeviceChangeListener statusListener = new VIoTDeviceManager.DeviceChangeListener() {
        @Override
        public void onDeviceStatusChanged(VIoTDeviceChangedStatus statusType, Object object) {
            CLLog.d(TAG, "start get sd card,status = " + statusType);
            // Only online events carrying a MessageOnline start a query; other statuses are just
            // logged.
            if (statusType == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOnline
                    && object instanceof MessageOnline) {
                CameraDevice cameraDevice = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
                // The query runs only for doorbell or low-power devices, the branch that defers to
                // this listener, and it uses the stored fields rather than method parameters.
                if(cameraDevice != null && cameraDevice.isDoorbellOrLowIpc()){
                    CLLog.d(TAG, "start get sd card, startTime = " + startTime + ",endTime = " + endTime);
                    ComponentProvider.getSdStorage(cameraDevice).executeQuerySDStorage(startTime, endTime, new OnResultListener<VIoTSdSectionInfoModel>() {
                        @Override
                        public void onError(NHEError nheError) {
                            if(callback != null) callback.onError(startTime,endTime,incremental);
                        }

                        @Override
                        public void onResult(VIoTSdSectionInfoModel viotSdSectionInfoModel) {
                            if(callback == null) return;
                            // When the returned data is marked complete, onCompleted replaces
                            // onReceivedData and no list is built.
                            if(viotSdSectionInfoModel != null && viotSdSectionInfoModel.getData() != null && viotSdSectionInfoModel.getData().isComplete()) {
                                callback.onCompleted(startTime,endTime,incremental);
                            } else {
                                // A null model or null data still produces onReceivedData with an
                                // empty list, not an error.
                                List<NativeSectionInfo> sectionInfoList = new ArrayList<>();
                                if(viotSdSectionInfoModel != null && viotSdSectionInfoModel.getData() != null) {
                                    for (TimelineDef.SectionInfo sectionInfo : viotSdSectionInfoModel.getData().getSectionInfoList()) {
                                        // Each native entry is tagged with the stored channelId,
                                        // which the storage query itself never receives.
                                        sectionInfoList.add(new NativeSectionInfo(sectionInfo, channelId));
                                    }
                                }
                                CLLog.d(TAG, "start get sd card result = " + sectionInfoList.size());
                                callback.onReceivedData(sectionInfoList,startTime,endTime,incremental);
                            }

                        }
                    });
                }
            }
        }

        @Override
        public boolean isNeedNotifyDeviceInsert() {
            return false;
        }
    };

    private String srcId;
    private SectionListCallback callback;
    private static final String TAG = "GetSDCardSection";

    
    /**
     * Returns without any callback when no camera matches srcId or no callback is set. For
     * example, for a sleeping doorbell with start=1000 and end=2000, this only triggers
     * bellWakeUp, and statusListener queries that same range later.
     */
    public void getSDCardSectionList(final long start, final long end, final long channelid, final boolean isIncrement) {
        CLLog.d(TAG, String.format("doInBackground start, srcId=[%s]", srcId));

       CameraDevice cameraDevice = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
       if(cameraDevice ==null){
           return;
       }
        if(callback == null) {
            CLLog.d(TAG, "No callback to receive data.");
            return;
        }
        // Stored before branching so statusListener can repeat this request after a wake-up.
        startTime = start;
        endTime = end;
        channelId = channelid;
        incremental = isIncrement;
        if(cameraDevice.isDoorbellOrLowIpc() && cameraDevice.isDoorbellSleepOn()) {
            CLLog.d(TAG, "doorbell wake up");
            // A failed wake-up is reported to the caller through onError.
            IOT.getInstance().bellWakeUp(cameraDevice.getSrcId(), cameraDevice.getShareId(), new CLCallback<BellWakeUpResult>() {
                @Override
                public void onResponse(BellWakeUpResult result) {
                    // A null response is ignored, and a successful wake-up makes no callback here;
                    // the sections arrive through statusListener once the device reports online.
                    if (result == null) {
                        return;
                    }
                    if (result.getFailflag() != 0) {
                        if(callback != null) callback.onError(start,end,isIncrement);
                    }
                }
            });
        }else {
            CLLog.d(TAG, "start get sd card, startTime = " + start + ",endTime = " + end);
            // The listener captures the final parameters, not the fields, so a later call that
            // overwrites the fields cannot change the range reported for this request.
            ComponentProvider.getSdStorage(cameraDevice).executeQuerySDStorage(start, end, new OnResultListener<VIoTSdSectionInfoModel>() {
                @Override
                public void onError(NHEError nheError) {
                    if(callback != null) callback.onError(start,end,isIncrement);
                }

                @Override
                public void onResult(VIoTSdSectionInfoModel viotSdSectionInfoModel) {
                    if(viotSdSectionInfoModel != null && viotSdSectionInfoModel.getData() != null && viotSdSectionInfoModel.getData().isComplete()) {
                        if(callback != null) callback.onCompleted(start,end,isIncrement);
                    } else {
                        List<NativeSectionInfo> sectionInfoList = new ArrayList<>();
                        if(viotSdSectionInfoModel != null && viotSdSectionInfoModel.getData() != null) {
                            for (TimelineDef.SectionInfo sectionInfo : viotSdSectionInfoModel.getData().getSectionInfoList()) {
                                sectionInfoList.add(new NativeSectionInfo(sectionInfo, channelid));
                            }
                        }
                        CLLog.d(TAG, "start get sd card result = " + sectionInfoList.size());
                        if(callback != null) callback.onReceivedData(sectionInfoList,start,end,isIncrement);
                    }
                }
            });
        }

    }
}
