/*
 * Presenter contract for the family manager screen: loading face lists, merging faces, reading
 * family data and releasing resources in destroy.
 */
package com.priberio.main.newface.familymanager;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;

interface FamilyManagerPresenter {
    void getFaceList(String srcId, String personId, CLCallback callback);

    void getWhoData();

    void mergeFace(String srcId, String facePicID, int position);

    void getFamilyData();
    boolean isFamilyEmpty();

    void destroy();
}
