/*
 * Serves one camera's events from cloud storage: it deletes events, lists events in a time window,
 * lists the days that have events, and fetches face pictures. Each method checks the inherited
 * device, fills a request params object from the device's ids and forwards the cloud callback to
 * the caller's listener. Listing runs in two stages: the timeline query, then, when valid events
 * of type 3 are present, a detail query that attaches person ids to those events before the list
 * is delivered. Every request goes through one cloudStorage instance built from the device's entry
 * flag and share id.
 */
package com.vi.nhe.album;

import com.priberio.common.util.DateUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.bradevio.cldevicedata.CLXTimeSection;
import com.bradevio.cldevicedata.VIoTDeleteEventRequestParams;
import com.bradevio.cldevicedata.VIoTEventRequestParams;
import com.bradevio.cldevicedata.VIoTGeneralRequestParams;
import com.bradevio.cldevicedata.VIoTQueryEventDetailParams;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.EventsEachDay;
import com.bradevio.clhttpclient.api.model.FacePicList;
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult;
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult;
import com.bradevio.clhttpclient.api.model.cloud.EventDetailResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.component.ComponentProvider;
import com.v4.nhe.component.storage.CloudStorage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class MessageCloudRequestModel extends BaseEventDataSource {

    /**
     * A field initializer runs after the superclass constructor returns, so device is read as that
     * constructor left it.
     */
    private CloudStorage cloudStorage = ComponentProvider.newCloudStorageInstance(device.isVEntry(), device.getShareId());

    public MessageCloudRequestModel(CameraDevice camera, MessageModel messageModel) {
        super(camera, messageModel);
    }

    @Override
    public void deleteEvents(List<EventInfo> events, EventDataSource.DeleteCallback listener) {
        // With no device, error code -1 goes to the listener and no request is sent.
        if (device == null) {
            if (listener != null) {
                listener.onError(new NHEError(-1, "CameraInfo is null"));
            }
            return;
        }
        VIoTDeleteEventRequestParams params = new VIoTDeleteEventRequestParams();
        params.setLists(events);
        params.setCloudDid(device.getCloudDid());
        // getDid must hold a decimal integer; otherwise Integer.parseInt throws
        // NumberFormatException before the request is sent.
        params.setWebcamDid(Integer.parseInt(device.getDid()));
        cloudStorage.deleteEvents(params, new OnResultListener<CloudRequestResult>() {
            @Override
            public void onResult(CloudRequestResult cloudRequestResult) {
                // A null result is reported through onResult as code -1 with an empty description,
                // not through onError.
                int resultCode;
                String descStr;
                if (cloudRequestResult != null) {
                    resultCode = cloudRequestResult.getCode();
                    descStr = cloudRequestResult.getError();
                } else {
                    resultCode = -1;
                    descStr = "";
                }
                if (listener != null) {
                    listener.onResult(resultCode, descStr);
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
    public void queryEventList(long startTime, long endTime, int pageSize, int eventType, List<String> keys, boolean needKeyInfo, EventDataSource.EventListCallback listener) {
        if (device == null) {
            if (listener != null) {
                listener.onError(new NHEError(-1, "CameraInfo is null"));
            }
            return;
        }
        // The limit is 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which fits in an int; a window of
        // exactly seven days passes and any longer one fails.
        if (endTime - startTime > 7 * 24 * 60 * 60 * 1000) {
            if (listener != null) {
                listener.onError(new NHEError(-1, "Time region is invalid, endTime - startTime should less than 7D, check your startTime and endTime"));
            }
            return;
        }
        // Both lists are captured by the callbacks, and faceList holds the same EventInfo objects
        // as events, so setting person ids on a face entry also changes the entry in the delivered
        // list.
        final List<EventInfo> faceList = new ArrayList<>();
        final List<EventInfo> events = new ArrayList<>();

        VIoTEventRequestParams params = new VIoTEventRequestParams();
        CLXTimeSection nowSection = new CLXTimeSection(startTime, endTime);
        params.setDeviceId(device.getSrcId());
        params.setShareId(device.isPrivateShare() ? device.getShareId() : "");//private  其他type 接口为空  shareId
        params.setPageSize(pageSize);
        params.setFilterResult(false);
        // -1 means any type and is sent as an empty string; for example, 3 is sent as "3".
        String eventTypeStr = eventType != -1 ? String.valueOf(eventType) : "";
        params.setEventType(eventTypeStr);
        params.setTimeSection(nowSection);
        params.setCloudDid(device.getCloudDid());
        params.setPackageType("65535");
        params.setWebcamDid(Integer.parseInt(device.getDid()));
        // Keys are set only when present, so an empty list is sent the same way as null.
        if (keys != null && !keys.isEmpty()) {
            params.setKeys(keys);
        }
        params.setNeedKeyInfo(needKeyInfo);
        cloudStorage.queryEventList(params, new OnResultListener<GetTimelineDataListResult>() {
            @Override
            public void onResult(GetTimelineDataListResult result) {
                // Collects the ids of face events for the follow-up detail query.
                JSONArray detailArray = new JSONArray();
                if (result != null && result.getEvents() != null) {
                    for (EventInfo info : result.getEvents()) {
                        // Events rejected by model.isValidEvent appear in neither list.
                        if (model.isValidEvent(info)) {
                            // Type 3 events go into the detail query, which is also sent with
                            // event type 3.
                            if (info.getEventType() == 3) {
                                faceList.add(info);
                                detailArray.put(info.getEventId());
                            }
                            events.add(info);
                        }
                    }
                    /**
                     * 拼接获取 人脸的人员信息
                     */
                    if (detailArray.length() > 0) {
                        VIoTQueryEventDetailParams detailParams = new VIoTQueryEventDetailParams();
                        detailParams.setEventIds(detailArray);
                        detailParams.setEventType(3);
                        detailParams.setCloudDid(device.getCloudDid());
                        detailParams.setDeviceId(device.getSrcId());
                        detailParams.setWebcamDid(Integer.parseInt(device.getDid()));
                        cloudStorage.queryEventDetail(detailParams, new OnResultListener<EventDetailResult>() {
                            @Override
                            public void onResult(EventDetailResult detailResult) {
                                // Person ids are applied only when the code is 200, matching event
                                // ids without regard to case; any other code still delivers the
                                // list without them.
                                if (detailResult != null && detailResult.getCode() == 200) {
                                    for (EventDetailResult.BeanEventList event : detailResult.getData().getEventDetail().getEventList()) {
                                        for (EventInfo info : faceList) {
                                            if (info.getEventId().equalsIgnoreCase(event.getFaceEvent().getEventId())) {
                                                info.setPeopleIds(event.getFaceEvent().getPersonIds());
                                            }
                                        }
                                    }
                                }
                                if (listener != null) {
                                    // hasMore comes from the first timeline result, not from the
                                    // detail query.
                                    listener.onResult(events, result.isHasMore());
                                }
                            }

                            @Override
                            public void onError(NHEError error) {
                                if (listener != null) {
                                    // A failed detail query still delivers the events, without
                                    // person ids, instead of passing on the error.
                                    listener.onResult(events, result.isHasMore());
                                }
                            }
                        });
                    } else {
                        if (listener != null) {
                            listener.onResult(events, result.isHasMore());
                        }
                    }
                } else {
                    if (listener != null) {
                        // A null result or a null events list gives an empty list with hasMore
                        // false.
                        listener.onResult(events, false);
                    }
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
    public void queryEventSummary(EventDataSource.SummaryCallback listener) {
        if (device == null) {
            // With no device the method returns without calling the listener.
            return;
        }
        VIoTGeneralRequestParams params = new VIoTGeneralRequestParams();
        params.setCloudDid(device.getCloudDid());
        params.setDeviceId(device.getSrcId());
        params.setTimeZone(device.getTimeZone());//时区
        params.setWebcamDid(Integer.parseInt(device.getDid()));
        cloudStorage.queryEventSummary(params, new OnResultListener<GetEventSummaryResult>() {
            @Override
            public void onError(NHEError error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onResult(GetEventSummaryResult result) {
                // A null result, null data or a null per-day list is reported as an empty day
                // list.
                List<EventsEachDay> datas = result != null && result.getData() != null ? result.getData().getEventsEachDay() : null;
                List<String> eventDays = new ArrayList<>();
                if (datas != null) {
                    for (EventsEachDay eventsEachDay : datas) {
                        // Only days whose per-day detail list is non-empty are added, each with
                        // the date string as returned.
                        if (eventsEachDay.getEventDetailEachDay() != null && !eventsEachDay.getEventDetailEachDay().isEmpty()) {
                            eventDays.add(eventsEachDay.getDate());
                        }
                    }
                }
                if (listener != null) {
                    // Passes the device's source id so the caller can tell which device the days
                    // belong to.
                    listener.onResult(device.getSrcId(), eventDays);
                }
            }
        });
    }

    @Override
    public void getFaceList(OnResultListener<FacePicList> listener) {
        if (device == null) {
            // As with the summary, a missing device means the listener is never called.
            return;
        }
        // The same formatted refresh start time is passed as both range arguments.
        ComponentProvider.getFaceInstance().queryFacePicList(device.getSrcId(),
                DateUtils.formatYYYYMMDD(model.getRefreshStartTime()),
                DateUtils.formatYYYYMMDD(model.getRefreshStartTime()),
                listener);
    }
}
