/*
 * Provides SD-card storage operations for one camera: card info, formatting, record mode and
 * duration settings, and paged queries of recorded sections and events. Every method that takes a
 * listener rejects a null one with NullPointerException, and the local work runs on background
 * threads that call the listener from there. Section and event queries loop page by page over a
 * device session made in the constructor, delivering each page as a partial model and then a final
 * model flagged complete with an empty list. For VEntry or AP-mode cameras, section queries go to
 * a cloud storage service instead, and event queries are refused.
 */
package com.v4.nhe.storage;

import com.bradevio.cldevicedata.CLXTimeSection;
import com.bradevio.cldevicedata.VIoTSectionRequestParams;
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.ts.fullrelayjni.SDCardInfo;
import com.ts.fullrelayjni.TimelineDef;
import com.v2.nhe.CLXDeviceSession;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.model.CameraInfo;
import com.v4.nhe.component.storage.CloudStorageFactory;
import com.v4.nhe.storage.model.VIoTSdCardInfoModel;
import com.v4.nhe.storage.model.VIoTSdEventInfoModel;
import com.v4.nhe.storage.model.VIoTSdSectionInfoModel;
import com.v4.nhe.storage.model.VIoTSdStorageRecordMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 实现SD存储接口
 */
public class VIoTSdStorage implements IVIoTSdStorage {
    /**
     * Single worker for section queries, so a second executeQuerySDStorage call waits until the
     * previous paging loop has ended; section and event queries use separate threads and can run
     * side by side.
     */
    private ExecutorService sectionExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "SdSectionThread");
        }
    });

    /**
     * Single worker for event queries, running executeQuerySDEventStorage calls one at a time in
     * submission order, independent of the section thread.
     */
    private ExecutorService eventExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "SdEventThread");
        }
    });
    private CameraInfo cameraInfo;
    /**
     * Device session built once from the camera info; every local query, device command and cancel
     * on this instance goes through it.
     */
    private CLXDeviceSession session;

    /**
     * Protected, so code outside the package gets instances through the factory; a null camera
     * info fails here with NullPointerException rather than later inside a worker thread.
     */
    protected VIoTSdStorage(CameraInfo cameraInfo) {
        if (cameraInfo == null) {
            throw new NullPointerException("CameraInfo is null");
        }
        this.cameraInfo = cameraInfo;
        session = new CLXDeviceSession(cameraInfo);

    }

    /**
     * Wraps one page, or the end marker, of event results with the given code and message; a null
     * list becomes an empty list so listeners never see null, and the start and end times echo the
     * window that produced the page.
     */
    private VIoTSdEventInfoModel buildEventInfoModel(final int code, final String msg, final boolean isComplete, List<TimelineDef.EventInfo> eventInfoList, final long startTime, final long endTime) {
        VIoTSdEventInfoModel model = new VIoTSdEventInfoModel();
        model.setCode(code);
        model.setMsg(msg);
        VIoTSdEventInfoModel.BeanData beanData = new VIoTSdEventInfoModel.BeanData();
        beanData.setComplete(isComplete);
        if (null == eventInfoList) {
            eventInfoList = new ArrayList<TimelineDef.EventInfo>();
        }
        beanData.setStartTime(startTime);
        beanData.setEndTime(endTime);
        beanData.setEventInfoList(eventInfoList);
        model.setData(beanData);
        return model;
    }

    /**
     * Same shape as the event builder but for sections: code, message, complete flag, query window
     * and list, with null replaced by an empty list.
     */
    private VIoTSdSectionInfoModel buildSectionInfoModel(final int code,final String msg, final boolean isComplete, final List<TimelineDef.SectionInfo> sectionInfoList, final long startTime, final long endTime) {
        VIoTSdSectionInfoModel model = new VIoTSdSectionInfoModel();
        model.setCode(code);
        model.setMsg(msg);
        VIoTSdSectionInfoModel.BeanData beanData = new VIoTSdSectionInfoModel.BeanData();
        beanData.setComplete(isComplete);
        List<TimelineDef.SectionInfo> tsSectionInfoList = sectionInfoList;
        if(null == tsSectionInfoList){
            tsSectionInfoList = new ArrayList<TimelineDef.SectionInfo>();
        }
        beanData.setStartTime(startTime);
        beanData.setEndTime(endTime);
        beanData.setSectionInfoList(tsSectionInfoList);
        model.setData(beanData);
        return model;
    }

    /**
     * Converts cloud section results into the device's TimelineDef.SectionInfo form so both query
     * paths hand listeners the same type; start and end times are copied and the section id
     * becomes its string form, e.g. 42 becomes "42". No message is set here.
     */
    private VIoTSdSectionInfoModel buildSectionInfoModelFromRemote(final int code, final boolean isComplete, List<com.v2.nhe.model.SectionInfo> sectionInfoList, final long startTime, final long endTime) {
        VIoTSdSectionInfoModel model = new VIoTSdSectionInfoModel();
        VIoTSdSectionInfoModel.BeanData beanData = new VIoTSdSectionInfoModel.BeanData();
        List<TimelineDef.SectionInfo> tsSectionInfoList = new ArrayList<TimelineDef.SectionInfo>();
        for (com.v2.nhe.model.SectionInfo sectionInfo : sectionInfoList) {
            TimelineDef.SectionInfo tsSectionInfo = new TimelineDef.SectionInfo();
            tsSectionInfo.llStartTime = sectionInfo.getStartTime();
            tsSectionInfo.llEndTime = sectionInfo.getEndTime();
            tsSectionInfo.szSectionId = String.valueOf(sectionInfo.getSectionId());
            tsSectionInfoList.add(tsSectionInfo);
        }
        beanData.setSectionInfoList(tsSectionInfoList);
        beanData.setStartTime(startTime);
        beanData.setEndTime(endTime);
        model.setData(beanData);
        model.setCode(code);
        beanData.setComplete(isComplete);
        return model;
    }


    /**
     * Stops an in-progress section query on the shared session; the paging loop in
     * executeQuerySDStorage makes the same call before each page.
     */
    @Override
    public void cancelQuerySDStorage() {
        if (null == session) {
            CLLog.d("VIoTSdStorage", "session is null");
        }
        session.stopSDCardSectionQuery();
    }

    /**
     * Pages through SD event records of the given type between startTime and endTime on the event
     * thread, asking for up to 500 per request.
     */
    @Override
    public void executeQuerySDEventStorage(final long startTime, final long endTime, final int eventType, final OnResultListener<VIoTSdEventInfoModel> listener) {
        if (null == listener) {
            throw new NullPointerException("listener is null");
        }

        // VEntry and AP-mode cameras get an error with code -1 on the caller's thread, and nothing
        // is queued.
        if (cameraInfo.isVEntry() || cameraInfo.isApMode()) {
            listener.onError(new NHEError(-1, "edge or ap cameraInfo not supported sd event"));
            return;
        }
        eventExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TimelineDef.InTimeLineParam inTimeLineParam = new TimelineDef.InTimeLineParam();
                inTimeLineParam.llStartTime = startTime;
                inTimeLineParam.llEndTime = endTime;
                inTimeLineParam.llPageSize = 500;
                inTimeLineParam.eventType = eventType;
                // Each pass requests one page; the loop ends on an error, when the device reports
                // no more events, or when a page comes back empty.
                while (true) {
                    if (null == session) {
                        CLLog.d("VIoTSdStorage", "session is null");
                        listener.onError(new NHEError(-1, "something is error"));
                        break;
                    }
                    TimelineDef.OutTimeLineParam outTimeLineParam = new TimelineDef.OutTimeLineParam();
                    // A return code of 0 means success; any other value is passed to the listener
                    // as the error code and ends the loop with no completion marker.
                    int code = session.getSDCardTimeLineEventList(inTimeLineParam, outTimeLineParam);
                    boolean isContinue = false;
                    if (code == 0) {
                        //是否有更多
                        Boolean hasMore = outTimeLineParam.bHasMore;
                        //转换listener需要的EventInfo列表
                        List<TimelineDef.EventInfo> eventInfoList = new ArrayList<>();
                        int length = null == outTimeLineParam.eventInfo ? 0 : outTimeLineParam.eventInfo.length;
                        for (int i = 0; i < length; i++) {
                            eventInfoList.add(outTimeLineParam.eventInfo[i]);
                        }
                        CLLog.d("VIoTSdStorage", String.format("sd event info is success,code:%s,stateTime:%s,endTime:%s,size:%s", code, inTimeLineParam.llStartTime, inTimeLineParam.llEndTime,eventInfoList.size()));
                        // Each successful page, even an empty one, is delivered with
                        // complete=false and code 200, carrying the window used for that request.
                        listener.onResult(buildEventInfoModel(200, "", false, eventInfoList, inTimeLineParam.llStartTime, inTimeLineParam.llEndTime));
                        //如果还有更多就更改endTime,continue再次执行获取事件信息接口，如果没有那就是结束的了
                        if (null != outTimeLineParam.eventInfo && outTimeLineParam.eventInfo.length != 0 && hasMore) {
                            // Narrows the window for the next request: the new end time is the
                            // start time of the last event in this page. For example, a query over
                            // 1000 to 5000 whose last event starts at 4200 next asks for 1000 to
                            // 4200; the start time never changes.
                            inTimeLineParam.llEndTime = outTimeLineParam.eventInfo[outTimeLineParam.eventInfo.length - 1].llStartTime;
                            isContinue = true;
                        } else {
                            CLLog.d("VIoTSdStorage", String.format("sd event info is complete,stateTime:%s,endTime:%s", inTimeLineParam.llStartTime, inTimeLineParam.llEndTime));
                            // Completion marker: a separate result with complete=true and an empty
                            // list, sent after the last data page.
                            listener.onResult(buildEventInfoModel(200, "sd event info is complete", true, null, inTimeLineParam.llStartTime, inTimeLineParam.llEndTime));
                        }
                    } else {
                        CLLog.d("VIoTSdStorage", String.format("sd event info is fail,code:%s,stateTime:%s,endTime:%s", code, inTimeLineParam.llStartTime, inTimeLineParam.llEndTime));
                        listener.onError(new NHEError(code, "get sd event info fail"));
                    }
                    if (!isContinue) {
                        break;
                    }
                }
            }
        });
    }

    /**
     * Queries recorded SD sections between startTime and endTime. VEntry or AP-mode cameras are
     * answered by a cloud storage request; other cameras are paged through the device session on
     * the section thread, up to 500 per request.
     */
    @Override
    public void executeQuerySDStorage(final long startTime, final long endTime, final OnResultListener<VIoTSdSectionInfoModel> listener) {
        if (null == listener) {
            throw new NullPointerException("listener is null");
        }

        if (cameraInfo.isVEntry() || cameraInfo.isApMode()) {
            final CLXTimeSection timeSection = new CLXTimeSection(startTime,endTime);
            VIoTSectionRequestParams vIoTSectionRequestParams = new VIoTSectionRequestParams();
            vIoTSectionRequestParams.setDeviceId(cameraInfo.getSrcId());
            vIoTSectionRequestParams.setCloudDid(cameraInfo.getCloudDid());
            vIoTSectionRequestParams.setTimeSection(timeSection);
            // The camera's did must be numeric: Integer.parseInt throws NumberFormatException
            // here, on the caller's thread, before any request is made.
            vIoTSectionRequestParams.setWebcamDid(Integer.parseInt(cameraInfo.getDid()));
            vIoTSectionRequestParams.setRegion(cameraInfo.getNowRegion());
            CloudStorageFactory.newInstance(cameraInfo.isVEntry(), cameraInfo.getShareId())
                    .querySDSectionList(vIoTSectionRequestParams, new OnResultListener<GetTimelineDataListResult>() {
                        @Override
                        public void onError(NHEError error) {
                            listener.onError(error);
                        }

                        @Override
                        public void onResult(GetTimelineDataListResult result) {
                            // A null result or any code other than 200 becomes an error carrying
                            // the result's code, or -1 when the result is null.
                            if (result == null || result.getCode() != 200) {
                                listener.onError(new NHEError(result != null ? result.getCode() : -1, "get sd section info fail"));
                            } else {
                                List<com.v2.nhe.model.SectionInfo> sectionInfoList = result.getSections();
                                // Only one cloud request is made: its sections arrive as one
                                // partial result, and the completion marker follows only when the
                                // server reports no further pages.
                                listener.onResult(buildSectionInfoModelFromRemote(200, false, sectionInfoList, startTime, endTime));
                                if (!result.isHasMore()) {
                                    listener.onResult(buildSectionInfoModel(200, "sd section info is complete", true, null, startTime, endTime));
                                }
                            }
                        }
                    });
            return;
        }

        sectionExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TimelineDef.InTimeLineParam inTimeLineParam = new TimelineDef.InTimeLineParam();
                inTimeLineParam.llStartTime = startTime;
                inTimeLineParam.llEndTime = endTime;
                inTimeLineParam.llPageSize = 500;
                // Same paging scheme as the event query: one page per pass, ending on an error, on
                // hasMore being false, or on an empty page.
                while (true) {
                    if (null == session) {
                        CLLog.d("VIoTSdStorage", "session is null");
                        listener.onError(new NHEError(-1, "something is error"));
                        break;
                    }
                    TimelineDef.OutTimeLineParam outTimeLineParam = new TimelineDef.OutTimeLineParam();
                    //先停止上一次查询
                    session.stopSDCardSectionQuery();
                    int code = session.getSDCardTimeLineSectionList(inTimeLineParam, outTimeLineParam);
                    boolean isContinue = false;
                    if (code == 0) {
                        //是否有更多
                        Boolean hasMore = outTimeLineParam.bHasMore;
                        //转换listener需要的SectionInfo列表
                        List<TimelineDef.SectionInfo> sectionInfoList = new ArrayList<>();
                        int length = null == outTimeLineParam.sectionInfo ? 0 : outTimeLineParam.sectionInfo.length;
                        for (int i = 0; i < length; i++) {
                            sectionInfoList.add(outTimeLineParam.sectionInfo[i]);
                        }
                        CLLog.d("VIoTSdStorage", String.format("sd section info is success,code:%s,stateTime:%s,endTime:%s,size:%s", code, inTimeLineParam.llStartTime, inTimeLineParam.llEndTime,sectionInfoList.size()));
                        listener.onResult(buildSectionInfoModel(200, "", false, sectionInfoList, inTimeLineParam.llStartTime, inTimeLineParam.llEndTime));
                        //如果还有更多就更改endTime,continue再次执行获取sectionInfo接口，如果没有那就是结束的了
                        if (hasMore) {
                            if (null != outTimeLineParam.sectionInfo && outTimeLineParam.sectionInfo.length != 0 ) {
                                // The next window ends at the start time of the last section
                                // returned; e.g. 0 to 86400 whose last section starts at 50000
                                // continues with 0 to 50000.
                                inTimeLineParam.llEndTime = outTimeLineParam.sectionInfo[outTimeLineParam.sectionInfo.length - 1].llStartTime;
                                isContinue = true;
                            } else {
                                CLLog.d("VIoTSdStorage", String.format("sd section info is complete,stateTime:%s,endTime:%s", inTimeLineParam.llStartTime, inTimeLineParam.llEndTime));
                                listener.onResult(buildSectionInfoModel(200, "sd section info is complete", true, null, inTimeLineParam.llStartTime, inTimeLineParam.llEndTime));
                            }
                        } else {
                            CLLog.d("VIoTSdStorage", String.format("sd section info is complete,stateTime:%s,endTime:%s", inTimeLineParam.llStartTime, inTimeLineParam.llEndTime));
                            listener.onResult(buildSectionInfoModel(200, "sd section info is complete", true, null, inTimeLineParam.llStartTime, inTimeLineParam.llEndTime));
                        }
                    } else {
                        CLLog.d("VIoTSdStorage", String.format("sd section info is fail,code:%s,stateTime:%s,endTime:%s", code, inTimeLineParam.llStartTime, inTimeLineParam.llEndTime));
                        // A failure ends paging with no completion marker, so listeners see
                        // onError as the last callback of that query.
                        listener.onError(new NHEError(code, "get sd section info fail"));
                    }
                    if (!isContinue) {
                        break;
                    }
                }
            }
        });
    }

    /**
     * Formats the card on the shared ThreadManager pool; a return of 0 is reported as a model with
     * code 200, anything else as an error carrying that return value.
     */
    @Override
    public void formatSDStorage(final OnResultListener<NHEBaseModel> listener) {
        if (null == listener) {
            throw new NullPointerException("listener is null");
        }
        if (null == session) {
            CLLog.d("VIoTSdStorage", "session is null");
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The device command is addressed by the camera's source id, as are the record
                // mode and duration commands.
                int ret = session.getCmdSession().formatSDCard(cameraInfo.getSrcId());
                CLLog.d("VIoTSdStorage", String.format("formatSDStorage result:%s", ret));
                if (ret == 0) {
                    NHEBaseModel model = new NHEBaseModel();
                    model.setCode(200);
                    listener.onResult(model);
                } else {
                    listener.onError(new NHEError(ret, "format sd storage is fail"));
                }
            }
        });

    }

    /**
     * Reads card usage into a fresh SDCardUsage on a pool thread; on success that object is handed
     * back inside the model's data with code 200, otherwise the listener gets the non-zero return
     * code.
     */
    @Override
    public void getSdCardInfo(final OnResultListener<VIoTSdCardInfoModel> listener) {
        if (null == listener) {
            throw new NullPointerException("listener is null");
        }
        if (null == session) {
            CLLog.d("VIoTSdStorage", "session is null");
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                SDCardInfo.SDCardUsage sdCardUsage = new SDCardInfo.SDCardUsage();
                int ret = session.getSDCardInfo(sdCardUsage);
                CLLog.d("VIoTSdStorage", String.format("getSdCardInfo result:%s", ret));
                if (ret == 0) {
                    VIoTSdCardInfoModel model = new VIoTSdCardInfoModel();
                    VIoTSdCardInfoModel.BeanData data = new VIoTSdCardInfoModel.BeanData();
                    data.setSdCardInfo(sdCardUsage);
                    model.setData(data);
                    model.setCode(200);
                    listener.onResult(model);
                } else {
                    listener.onError(new NHEError(ret, "get sd card info is fail"));
                }
            }
        });

    }

    /**
     * Sends the duration to the device as given, with no range check in this method; success and
     * failure are reported as in formatSDStorage.
     */
    @Override
    public void setSDStorageRecordDuration(final int duration, final OnResultListener<NHEBaseModel> listener) {
        if (null == listener) {
            throw new NullPointerException("listener is null");
        }
        if (null == session) {
            CLLog.d("VIoTSdStorage", "session is null");
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                int ret = session.getCmdSession().setSDCardRecordDuration(cameraInfo.getSrcId(), duration);
                CLLog.d("VIoTSdStorage", String.format("setSDStorageRecordDuration result:%s", ret));
                if (ret == 0) {
                    NHEBaseModel nheBaseModel = new NHEBaseModel();
                    nheBaseModel.setCode(200);
                    listener.onResult(nheBaseModel);
                } else {
                    listener.onError(new NHEError(ret, "set sd storage record duration is fail"));
                }
            }
        });

    }

    /**
     * Sends the mode's numeric value from getValue to the device on a pool thread, reporting
     * success or failure as in formatSDStorage.
     */
    @Override
    public void setSDStorageRecordMode(final VIoTSdStorageRecordMode mode, final OnResultListener<NHEBaseModel> listener) {
        if (null == listener) {
            throw new NullPointerException("listener is null");
        }
        if (null == session) {
            CLLog.d("VIoTSdStorage", "session is null");
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                int ret = session.getCmdSession().setSDCardRecordMode(cameraInfo.getSrcId(), mode.getValue());
                CLLog.d("VIoTSdStorage", String.format("setSDStorageRecordMode result:%s", ret));
                if (ret == 0) {
                    NHEBaseModel model = new NHEBaseModel();
                    model.setCode(200);
                    listener.onResult(model);
                } else {
                    listener.onError(new NHEError(ret, "set sd storage mode is fail"));
                }
            }
        });
    }
}
