/*
 * Package-private view contract for a family-circle detail screen, through which a presenter
 * pushes picture refreshes, text resets, detail data and face-info lists; setPresenter takes a
 * plain Object.
 */
package com.priberio.main.newface.familydetail;

import com.bradevio.clhttpclient.api.model.PersonFaceInfoResult;

import java.util.ArrayList;
import java.util.List;

import app.common.BaseView;

interface FamilyCircleDetailView extends BaseView {
	void refreshPicView(int position);
	void resetEditText(String string);
	void handleShowCloseView();
	void updateFamilyCircleDetailData(ArrayList<String> arrayList);
	@Override
	void setPresenter(Object presenter);
	void showPersonFaceInfo(List<PersonFaceInfoResult.PersonFaceInfo> list);
}
