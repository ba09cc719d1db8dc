/*
 * View contract the presenter uses to switch empty and filled list states and button states, and
 * to read the face pictures shown.
 */
package com.vi.nhe.album;

import com.bradevio.clhttpclient.api.model.FacePicList;

import java.util.List;

public interface MessageListView {

    void onDeviceMessageEmpty();

    void onDeviceMessageNotEmpty();

    void showDeleteAndSelectButtonStatus(boolean isVisible,boolean isEnabled);

    void onTargetTypeMessageEmpty();

    void onNoNetWorkItemClick();

    List<FacePicList.PicInfo> getPicInfos();
}
