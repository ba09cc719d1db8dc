/*
 * Callbacks the family manager presenter calls to drive its screen: loading indicator, merge
 * result and deletion by list position, family and stranger list updates, and a full refresh.
 */
package com.priberio.main.newface.familymanager;

import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;

import java.util.List;

import app.common.BaseView;

interface FamilyManagerView extends BaseView {
    void hideLoadingView();

    void showLoadingView();

    void mergeSuccess(int position);

    void updateFamilyCircleData(List<GetDeviceFaceResult.DataBean.FaceListBean> familyCircleList);

    void updateStrangerCircleData(List<GetDeviceFaceResult.DataBean.FaceListBean> strangerList);

    @Override
    void setPresenter(Object presenter);

    void deletePerson(int position);

    void refreshData();
}
