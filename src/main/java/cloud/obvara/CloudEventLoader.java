/*
 * Loads and deletes a camera's cloud timeline events by turning event-source requests into
 * IDeviceDataExt calls and relaying each DataCallback result to the caller's callback. The
 * constructor wraps the SDK's device data for the camera. If the SDK returns none, deviceDataExt
 * stays null and the delete and list queries report error -1 at once. The summary query answers at
 * once with an empty list, and the face list request does nothing.
 */
package cloud.obvara;

import com.priberio.common.event.IDeviceDataExt;
import com.priberio.common.event.TimelinePageResult;
import com.priberio.devicecomponents.CameraDevice;
import com.bradevio.cldevicedata.CLXTimeSection;
import com.bradevio.cldevicedata.VIoTEventRequestParams;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.FacePicList;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.cldevicedata.protocol.IDeviceData;
import com.v2.clhttpclient.api.model.CloudRequestResult;
import com.v2.clhttpclient.api.model.EventInfoV7;
import com.vi.nhe.album.BaseEventDataSource;
import com.vi.nhe.album.EventDataSource;
import com.vi.nhe.album.MessageModel;
import com.privarex.devicemanager.PrivarexSDK;
import timeline.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class CloudEventLoader extends BaseEventDataSource {

    /**
     * Null when the SDK gave no device data; deleteEvents and queryEventList check it before any
     * remote call.
     */
    private IDeviceDataExt deviceDataExt;

    public CloudEventLoader(CameraDevice cameraInfo, MessageModel viewModel) {
        super(cameraInfo, viewModel);
        IDeviceData deviceData = PrivarexSDK.INSTANCE.createDeviceData();
        if (deviceData != null) {
            deviceDataExt = new IDeviceDataExt(cameraInfo, deviceData);
        }
    }

    @Override
    public void deleteEvents(List<EventInfo> files, final EventDataSource.DeleteCallback callback) {
        // device is inherited from the base class; without it or the wrapper no request can be
        // addressed, so the callback gets error -1 instead.
        if (deviceDataExt == null || device == null) {
            if (callback != null) {
                callback.onError(new NHEError(-1, "CameraInfo is null"));
            }
            return;
        }
        // Copies each event into the V7 model that the delete API takes, carrying the VRM server
        // over as the link gateway.
        List<EventInfoV7> paramList = new ArrayList<>();
        for (EventInfo file : files) {
            EventInfoV7 fileClone = new EventInfoV7();
            fileClone.setEventId(file.getEventId());
            fileClone.setDownloadServer(file.getDownloadServer());
            fileClone.setLinkGateway(file.getVrmServer());
            fileClone.setStartTime(file.getStartTime());
            fileClone.setEndTime(file.getEndTime());
            paramList.add(fileClone);
        }

        try {
            // Any exception thrown by this call is rethrown unchecked, so the callback's onError
            // is not called for it.
            deviceDataExt.deleteTimelineEventsV7(device.getSrcId(), paramList, new DataCallback<CloudRequestResult>() {

                @Override
                public void onDataChanged(CloudRequestResult data) {
                    int code = -1;
                    String errorStr = "";
                    if (data != null) {
                        // A code of 0 is reported as 200, so 0 becomes 200 while 5 stays 5; a null
                        // result is reported as -1 with an empty message.
                        code = data.getCode() == 0 ? 200 : data.getCode();
                        errorStr = data.getError();
                    }
                    if (callback != null) {
                        callback.onResult(code, errorStr);
                    }
                }

                @Override
                public void onDataComplete(long reqId, long seqNum) {

                }

                @Override
                public void onDataError(int errorCode) {
                    if (callback != null) {
                        callback.onError(new NHEError(errorCode, ""));
                    }
                }

                @Override
                public boolean isContinue() {
                    return false;
                }

                @Override
                public int getPageSize() {
                    return 0;
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void queryEventList(long startTime, long endTime, int page, int eventType, List<String> labels, boolean reset, final EventDataSource.EventListCallback callback) {
        if (deviceDataExt == null || device == null) {
            if (callback != null) {
                callback.onError(new NHEError(-1, "CameraInfo is null"));
            }
            return;
        }
        final VIoTEventRequestParams params = new VIoTEventRequestParams();
        CLXTimeSection timeSection = new CLXTimeSection(startTime, endTime);
        params.setDeviceId(device.getSrcId());
        // The share id is sent only for privately shared devices; every other device sends an
        // empty string.
        params.setShareId(device.isPrivateShare() ? device.getShareId() : "");
        // The page argument is used as the page size, and getPageSize below reports that same
        // value back.
        params.setPageSize(page);
        params.setFilterResult(false);
        // An event type of -1 asks for types 1 and 4 together, sent as "1,4"; any other value is
        // sent as its number, so 7 becomes "7".
        String eventTypeStr = eventType == -1 ? "1,4" : String.valueOf(eventType);
        params.setEventType(eventTypeStr);
        params.setTimeSection(timeSection);
        params.setCloudDid(device.getCloudDid());
        params.setPackageType("65535");
        // Integer.parseInt throws NumberFormatException if the device's did is not numeric, before
        // any request is made.
        params.setWebcamDid(Integer.parseInt(device.getDid()));
        deviceDataExt.getTimelineWithAI(params, eventType, labels, reset, new DataCallback<TimelinePageResult>() {

            @Override
            public void onDataChanged(TimelinePageResult data) {
                if (callback != null) {
                    // Hands the caller the events on this page and the flag that says whether more
                    // pages remain.
                    callback.onResult(data.getList(), data.getHasMore());
                }
            }

            @Override
            public void onDataComplete(long reqId, long seqNum) {

            }

            @Override
            public void onDataError(int errorCode) {
                if (callback != null) {
                    callback.onError(new NHEError(errorCode, ""));
                }
            }

            @Override
            public boolean isContinue() {
                return false;
            }

            @Override
            public int getPageSize() {
                return params.getPageSize();
            }
        });
    }

    @Override
    public void queryEventSummary(EventDataSource.SummaryCallback callback) {
        if (device == null) {
            return;
        }
        // Nothing is fetched: the callback gets the device's source id with an empty list. When
        // device is null, the callback is never called.
        callback.onResult(device.getSrcId(), new ArrayList<>());
    }

    @Override
    public void getFaceList(OnResultListener<FacePicList> listener) {

    }
}
