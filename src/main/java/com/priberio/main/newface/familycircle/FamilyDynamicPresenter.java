/*
 * Drives a FamilyCircleView from a FamilyCircleModel for one CameraDevice. start loads the face
 * list first and asks for the event summary only when faces exist. Picking a day fetches that
 * day's events, and a successful face merge reloads the face list. Selecting a person or all
 * dynamics flips the shared showingAll flag, which decides whether the switch animation runs.
 * start, mergeFace and selectPeopleDateDay show the loading view before their requests, and the
 * callbacks hide it.
 */
package com.priberio.main.newface.familycircle;

import android.app.Activity;
import android.text.TextUtils;

import com.priberio.common.util.DateUtils;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.ipc.R;
import com.priberio.main.IPCamApplication;
import com.bradevio.clhttpclient.api.model.EventsEachDay;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.bradevio.clhttpclient.api.model.ReqBaseResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;

import com.priberio.common.util.SystemUtils;

import face.FaceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FamilyDynamicPresenter implements FamilyCirclePresenter {
    private FamilyCircleModel model;
    private FamilyCircleView view;
    private CameraDevice device;
    /**
     * True while the full list is shown; it starts true so the first person selection plays the
     * animation.
     */
    private boolean showingAll = true;
    boolean pendingRequest = false;
    boolean summaryLoaded = false;

    FamilyDynamicPresenter(FamilyCircleView mView, FamilyCircleModel model, CameraDevice device) {
        this.view = mView;
        this.model = model;
        this.device = device;
        view.setPresenter(this);
    }

    @Override
    public void destroy() {
        if (model != null) {
            model.destroyInstance();
        }
    }

    @Override
    public void start() {
        view.showLoadingView();
        model.getFaceList(device.getSrcId(), String.valueOf(device.getServiceDays()), new FamilyCircleModel.ListCallback() {
            @Override
            public void onDataLoaded(List data) {
                // An empty or null face list ends here with the empty view, so no summary is
                // requested.
                if (data != null && data.size() > 0){
                    view.refreshFaceList(data);
                    // device.getDid() must parse as a decimal int, or Integer.parseInt throws
                    // NumberFormatException.
                    model.getSummaryList(device.getSrcId(), device.getCloudDid(), Integer.parseInt(device.getDid()), device.getTimeZone(), new FamilyCircleModel.ListCallback() {
                        @Override
                        public void onDataLoaded(List data) {
                            // Only the empty-summary path hides the loading view and clears the
                            // events. A non-empty summary goes to notifySummaryLoaded with the
                            // loading view still shown.
                            if (data == null || data.isEmpty()){
                                view.hideLoadingView();
                                view.refreshEventList(new ArrayList<>());
                            }else {
                                view.notifySummaryLoaded(data);
                            }
                            CLLog.i("FamilyDynamicPresenter","getSummaryList End    = " + SystemUtils.getCurrentTime());
                        }

                        @Override
                        public void onDataNotLoaded() {
                            view.hideLoadingView();
                        }
                    });
                }else {
                    view.hideLoadingView();
                    view.showEmptyView();
                }
            }

            @Override
            public void onDataNotLoaded() {
                view.hideLoadingView();
            }
        });
    }

    private void loadFaceList(){
        model.getFaceList(device.getSrcId(), String.valueOf(device.getServiceDays()), new FamilyCircleModel.ListCallback() {
            @Override
            public void onDataLoaded(List data) {
                // Unlike start, an empty but non-null list still refreshes the view.
                if (data != null){
                    view.refreshFaceList(data);
                }
            }

            @Override
            public void onDataNotLoaded() {
                view.hideLoadingView();
            }
        });
    }

    @Override
    public void mergeFace(final String oldPersonId, String targetPersonId, final int personIndex) {
        view.showLoadingView();
        ComponentProvider.getFaceInstance().mergeFaces(oldPersonId, targetPersonId, new OnResultListener<ReqBaseResult>() {
            @Override
            public void onError(NHEError error) {
                view.hideLoadingView();
                // The view must be an Activity here, because it is cast to one for the toast
                // context and the string.
                ToastUtil.showShortToast((Activity) view, ((Activity) view).getString(R.string.common_fail_et));
            }

            @Override
            public void onResult(ReqBaseResult result) {
                view.hideLoadingView();
                view.mergeSuccess(personIndex);
                // The merged-away person is removed from FaceManager, then the face list is
                // fetched again to reflect the merge.
                FaceManager.getInstance().deleteFace(oldPersonId);
                loadFaceList();
            }

        });
    }

    @Override
    public void requestTargetDayEvent(long time) {
        long startTime = DateUtils.getStartTimeOfDay(time, device.getTimeZone(IPCamApplication.getContext()));
        // The window covers one day in the device time zone, inclusive at both ends: a start of 0
        // gives an end of 86,399,999 ms.
        long endTime = startTime + 86400000L - 1;
        // A share id is sent only for private shares; otherwise an empty string is passed.
        String shareId = device.isPrivateShare() ? device.getShareId() : "";
        model.getEventList(device.getSrcId(), shareId, startTime, endTime, device.getCloudDid(), Integer.parseInt(device.getDid()), new FamilyCircleModel.ListCallback() {
            @Override
            public void onDataLoaded(List data) {
                view.refreshEventList(data);
                view.hideLoadingView();
                CLLog.i("FamilyDynamicPresenter","getEventList End    = " + SystemUtils.getCurrentTime());
            }

            @Override
            public void onDataNotLoaded() {
                view.hideLoadingView();
            }
        });
    }

    @Override
    public void requestAccountFamiliar() {
        // 查询人脸列表, 只保留已命名的人物
        ComponentProvider.getFaceInstance().queryDeviceFaceList(null, DeviceComponents.getInstance().getMaxServiceDay(), -1, "1", new OnResultListener<GetDeviceFaceResult>() {
            @Override
            public void onError(NHEError error) {
                // do nothing
            }

            @Override
            public void onResult(GetDeviceFaceResult result) {
                // Errors are ignored, and a response without data or a face list leaves the view
                // untouched. A list with no named persons still refreshes it, with an empty list.
                if (result.getData() != null && result.getData().getFaceList() != null) {

                    // 添加已命名的人物到新的列表
                    List<GetDeviceFaceResult.DataBean.FaceListBean> personWithGroupList = new ArrayList<>();
                    for (GetDeviceFaceResult.DataBean.FaceListBean bean : result.getData().getFaceList()) {
                        if (!TextUtils.isEmpty(bean.getPersonName())) {
                            personWithGroupList.add(bean);
                        }
                    }

                    // 展示数据
                    view.refreshAccountFamiliar(personWithGroupList);
                }
            }
        });
    }


    @Override
    public void requestFaceDatePic(String srcId, int serviceId, ArrayList<EventsEachDay> dateList) {
        model.getFaceDateList(srcId, serviceId, dateList, new FamilyCircleModel.DateMapCallback() {
            @Override
            public void onDataLoaded(HashMap map) {
                view.refreshFacePicDate(map);
            }

            @Override
            public void onDataNotLoaded() {
                // A failed load still refreshes the view, with an empty map.
                view.refreshFacePicDate(new HashMap());
            }
        });
    }

    @Override
    public void selectAllDynamics() {
        // Selecting all while already showing all does nothing.
        if (showingAll)
            return;
        showingAll = true;
        view.showAllDynamics();
    }

    @Override
    public void selectTargetPerson(int position, GetDeviceFaceResult.DataBean.FaceListBean bean) {
        // The animation runs only on the switch away from all; later person picks just update the
        // border, the event filter and the status view.
        if (showingAll){
            view.animationTargetDynamics();
            showingAll = false;
        }
        view.refreshFaceListItemBorder(bean.getPersonId());
        view.refreshEventByPersonId(bean.getPersonList(), bean.getPersonId());
        view.showPeopleStatusView(bean);
    }

    @Override
    public void selectPeopleDateDay(int position, long time) {
        // Either callback of requestTargetDayEvent hides the loading view shown here.
        view.showLoadingView();
        requestTargetDayEvent(time);
    }
}
