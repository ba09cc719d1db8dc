/*
 * Declares the actions the family circle screen can ask for: loading familiar faces and their
 * pictures per date, choosing a person, a day or all dynamics, loading one day's events, and
 * merging one face into another.
 */
package com.priberio.main.newface.familycircle;

import com.bradevio.clhttpclient.api.model.EventsEachDay;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;

import java.util.ArrayList;

import app.common.BasePresenter;

public interface FamilyCirclePresenter extends BasePresenter {

    void requestAccountFamiliar();

    void requestFaceDatePic(String deviceId, int timeZone, ArrayList<EventsEachDay> dates);

    void selectTargetPerson(int position, GetDeviceFaceResult.DataBean.FaceListBean face);

    void selectAllDynamics();

    void selectPeopleDateDay(int position, long dateMilliseconds);

    void requestTargetDayEvent(long timeInMillis);

    void mergeFace(String oldPersonId, String targetPersonId, int position);

    void destroy();

    @Override
    void start();
}
