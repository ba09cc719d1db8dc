/*
 * Declares what the family circle screen must be able to show: face lists, event lists, per-day
 * summaries and face pictures, selection highlights, loading and empty states, and the outcome of
 * a face merge. The setPresenter override takes a plain Object, so any presenter type is accepted
 * at compile time.
 */
package com.priberio.main.newface.familycircle;

import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.EventsEachDay;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;

import java.util.HashMap;
import java.util.List;

import app.common.BaseView;

public interface FamilyCircleView extends BaseView {

    @Override
    void setPresenter(Object presenter);

    void refreshAccountFamiliar(List<GetDeviceFaceResult.DataBean.FaceListBean> faces);

    void selectTargetDay(long dayTime);

    void showAllDynamics();

    void showPeopleStatusView(GetDeviceFaceResult.DataBean.FaceListBean personBean);

    void refreshFaceList(List<GetDeviceFaceResult.DataBean.FaceListBean> facePics);

    void refreshEventList(List<EventInfo> cloudList);

    void refreshFaceListItemBorder(String personId);

    void refreshEventByPersonId(String personId, String eventId);

    void showLoadingView();

    void hideLoadingView();

    void animationTargetDynamics();

    void mergeSuccess(int position);

    void showEmptyView();

    void notifySummaryLoaded(List<EventsEachDay> eventsEachDays);

    void refreshFacePicDate(HashMap eventsMap);

}
