/*
 * Requests the detail screen makes of its presenter: load pictures or person info, save or delete
 * the person, delete one picture, and supply the name field's text watcher.
 */
package com.priberio.main.newface.familydetail;

import android.text.TextWatcher;

interface FamilyCircleDetailContract {

    void getFacePicList(String srcId, String personId);

    void savePerson(String srcId, String personId, String newPersonName, String newPushStatus, String newLabel, String oldPersonName, String oldItem);

    void getPersonFaceInfo(String personId);

    void deletePic(String fromDeviceId, String picId, int position, String personName);

    TextWatcher getEditNameTextWatcher();

    void deletePerson(String srcId, String personId, String personName, String pushStatus, int position);
}
