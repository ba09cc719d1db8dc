/*
 * Serves one camera's events from its SD card. It reads the event list through an SD storage
 * object and uses a device command session to delete events and fetch the day summary. Delete and
 * summary run inside tasks passed to ThreadManager.execute, so their listeners are called from
 * that task. Listing converts native timeline records into EventInfo and reports only after the
 * storage marks the data complete. getFaceList does nothing for this source.
 */
package com.vi.nhe.album;

import com.priberio.devicecomponents.CameraDevice;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.FacePicList;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.ts.fullrelayjni.TimelineDef;
import com.v2.nhe.CLXDeviceSession;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ThreadManager;
import com.v4.nhe.storage.IVIoTSdStorage;
import com.v4.nhe.storage.VIoTSdStorageFactory;
import com.v4.nhe.storage.model.VIoTSdEventInfoModel;

import java.util.ArrayList;
import java.util.List;

public class MessageLocalRequestModel extends BaseEventDataSource {

    /**
     * Built once in the constructor from the camera and used for every list query.
     */
    private IVIoTSdStorage storage;

    /**
     * Built once in the constructor; it carries the delete and summary commands.
     */
    private CLXDeviceSession session;

    public MessageLocalRequestModel(CameraDevice camera, MessageModel messageModel) {
        super(camera, messageModel);
        storage = VIoTSdStorageFactory.newInstance(camera);
        session = new CLXDeviceSession(camera);
    }

    @Override
    public void deleteEvents(List<EventInfo> events, final EventDataSource.DeleteCallback listener) {
        // The ids are copied on the calling thread before the task is queued.
        final List<String> eventIds = new ArrayList<>();
        for (EventInfo info : events) {
            eventIds.add(info.getEventId());
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                int result = session.getCmdSession().deleteSDCardEvent(device.getSrcId(), eventIds);
                if (listener != null) {
                    // A native result of 0 is reported as 200, the code the cloud detail query
                    // treats as success; any other value is passed through as the code.
                    if (result == 0) {
                        listener.onResult(200, "");
                    } else {
                        listener.onResult(result, "delete events from sd failure");
                    }
                }
            }
        });
    }


    @Override
    public void queryEventList(long startTime, long endTime, int pageSize, int eventType, List<String> keys, boolean needKeyInfo, final EventDataSource.EventListCallback listener) {
        if (device == null) {
            if (listener != null) {
                listener.onError(new NHEError(-1, "CameraInfo is null"));
            }
            return;
        }
        final List<EventInfo> events = new ArrayList<>();
        // An offline camera with a listener gets an empty list right away; without a listener the
        // SD query is still issued.
        if (device.getCameraStatus() == CameraDevice.CameraStatus.CLDeviceInfoStatusOffline && listener != null) {
            listener.onResult(events, false);
            return;
        }
        // -1 (any type) is sent as 0; pageSize, keys and needKeyInfo play no part in this query.
        storage.executeQuerySDEventStorage(startTime, endTime, eventType == -1 ? 0 : eventType, new OnResultListener<VIoTSdEventInfoModel>() {
            @Override
            public void onResult(VIoTSdEventInfoModel result) {
                // Stays false when the result or its data is null, so such callbacks deliver
                // nothing.
                boolean isComplete = false;
                if (result != null) {
                    VIoTSdEventInfoModel.BeanData data = result.getData();
                    if (data != null) {
                        isComplete = data.isComplete();
                        for (TimelineDef.EventInfo info : data.getEventInfoList()) {
                            EventInfo eventInfo = new EventInfo();
                            eventInfo.setEventId(info.szEventId);
                            eventInfo.setStartTime(info.llStartTime);
                            eventInfo.setEndTime(info.llEndTime);
                            // The native event type is cast to int.
                            eventInfo.setEventType((int) info.eventType);
                            events.add(eventInfo);
                        }
                    }
                }

                // Each callback adds to the same captured list, and the list is delivered only on
                // a complete result, always with hasMore false.
                if (listener != null && isComplete) {
                    listener.onResult(events, false);
                }
            }

            @Override
            public void onError(NHEError error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }
        });

    }

    @Override
    public void queryEventSummary(final EventDataSource.SummaryCallback listener) {
        if (device == null) {
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                CLLog.d("MessageLocalRequestModel", "querySDCardEventSummary-before");
                // Blocks inside the task; a null list is reported to the listener as error -1.
                List<String> result = session.getCmdSession().querySDCardEventSummary(device.getSrcId());
                CLLog.d("MessageLocalRequestModel", "querySDCardEventSummary-after");
                if (listener != null) {
                    if (result != null) {
                        CLLog.d("MessageLocalRequestModel", "querySDCardEventSummary list is not null");
                        listener.onResult(device.getSrcId(), result);
                    } else {
                        CLLog.d("MessageLocalRequestModel", "querySDCardEventSummary list is null");
                        listener.onError(new NHEError(-1, "query event summary failure"));
                    }
                } else {
                    CLLog.d("MessageLocalRequestModel", "querySDCardEventSummary listener is null");
                }

            }
        });
    }

    /**
     * Has an empty body, so the listener is never called.
     */
    @Override
    public void getFaceList(OnResultListener<FacePicList> listener) {
    }
}
