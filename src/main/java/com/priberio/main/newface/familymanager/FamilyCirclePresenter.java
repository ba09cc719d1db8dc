/*
 * Holds the face lists behind the family-circle screen and drives its view. getFaceList queries
 * the device's faces and classifyFaces splits them into family and stranger lists. The callback
 * then leads the activity to request one list through getFamilyData or getWhoData, which hand back
 * the cached lists. The constructor binds itself to the view and registers with EventBus;
 * eventMessageEvent moves entries between the lists on delete and update events, and destroy
 * unregisters it. mergeFace asks the face component to merge two persons, then drops the stranger
 * row and posts a merge event.
 */
package com.priberio.main.newface.familymanager;

import android.app.Activity;
import android.text.TextUtils;

import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.ipc.R;
import com.priberio.main.data.EventBusBean;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.bradevio.clhttpclient.api.model.ReqBaseResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.component.ComponentProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import face.FaceManager;

public class FamilyCirclePresenter implements FamilyManagerPresenter {
	private FamilyManagerView view;
	/**
	 * Reused instances: classifyFaces clears and refills them, and getFamilyData and getWhoData
	 * hand these same objects to the view.
	 */
	private List familyList  = new ArrayList();
	private List strangerList = new ArrayList();
	private boolean fromDiscover;


	/**
	 * The view field is set before setPresenter runs on the view, and the registration check keeps
	 * EventBus from holding this instance twice.
	 */
	public FamilyCirclePresenter(boolean fromDiscover,FamilyManagerView familyCircleActivity) {
		view = familyCircleActivity;
		this.fromDiscover = fromDiscover;
		familyCircleActivity.setPresenter(FamilyCirclePresenter.this);
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * Named faces go to family. Unnamed faces go to strangers only when seen at least once, so
	 * unnamed faces with zero appearances are dropped. The lists are refilled from each result.
	 */
	private void classifyFaces(List<GetDeviceFaceResult.DataBean.FaceListBean> faceList) {
		familyList.clear();
		strangerList.clear();
		if(faceList == null || faceList.isEmpty()) {
			return;
		}

		for (GetDeviceFaceResult.DataBean.FaceListBean bean : faceList) {
			if (!TextUtils.isEmpty(bean.getPersonName())) {
				familyList .add(bean);
			}
		}
		for (GetDeviceFaceResult.DataBean.FaceListBean bean : faceList) {
			if(TextUtils.isEmpty(bean.getPersonName())) {
				if (bean.getTimes() > 0) {
					strangerList.add(bean);
				}
			}
		}

	}
	/**
	 * A null result, or one without a face list, leaves the cached lists untouched; the callback
	 * still runs with true, so the view redraws either way.
	 */
	private void handleResult(String srcId, GetDeviceFaceResult getDeviceFaceResult,final CLCallback callback) {
		if (getDeviceFaceResult != null && getDeviceFaceResult.getData() != null && getDeviceFaceResult.getData().getFaceList() != null) {
			classifyFaces(getDeviceFaceResult.getData().getFaceList());
		}
		if (callback!=null){
			callback.onResponse(true);
		}

	}
	@Override
	public void destroy() {
		EventBus.getDefault().unregister(this);
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventMessageEvent(EventBusBean eventBusBean) {
		String action = eventBusBean.getAction();
		String personId = "";
		String personName;
		String pushState;
		String label;
		GetDeviceFaceResult.DataBean.FaceListBean faceInfo = null;
		// A deleted person is looked up in the family list first. If found there, the name is
		// cleared and the entry moves to the front of the stranger list; otherwise it is removed
		// from the stranger list. The view then drops the row at the event's position.
		if (EventBusBean.EVENTBUS_GENRE_DELETE.equals(action)) {
			personId = eventBusBean.getPersonId();
			for (Iterator<GetDeviceFaceResult.DataBean.FaceListBean> iterator = familyList .iterator(); iterator.hasNext(); ) {
				faceInfo = iterator.next();
				if (faceInfo.getPersonId().equalsIgnoreCase(personId)) {
					iterator.remove();
					break;
				}
				// Reset after each miss so that faceInfo is null after the loop only when no
				// family entry matched.
				faceInfo = null;
			}
			if (faceInfo == null) {
				for (Iterator<GetDeviceFaceResult.DataBean.FaceListBean> iterator = strangerList.iterator(); iterator.hasNext(); ) {
					faceInfo = iterator.next();
					if (faceInfo.getPersonId().equalsIgnoreCase(personId)) {
						iterator.remove();
						break;
					}
				}
			} else {
				faceInfo.setPersonName("");
				strangerList.add(0, faceInfo);
			}

			view.deletePerson(eventBusBean.getPosition());
		} else if (EventBusBean.EVENTBUS_GENRE_UPDATE.equals(action)) {
			personId = eventBusBean.getPersonId();
			personName = eventBusBean.getPersonName();
			pushState = eventBusBean.getPushState();
			label = eventBusBean.getLabel();
			for (Iterator<GetDeviceFaceResult.DataBean.FaceListBean> iterator = strangerList.iterator(); iterator.hasNext(); ) {
				faceInfo = iterator.next();
				if (faceInfo.getPersonId().equalsIgnoreCase(personId)) {
					iterator.remove();
					break;
				}
				faceInfo = null;
			}
			if (faceInfo == null) {
				for (Iterator<GetDeviceFaceResult.DataBean.FaceListBean> iterator = familyList .iterator(); iterator.hasNext(); ) {
					faceInfo = iterator.next();
					if (faceInfo.getPersonId().equalsIgnoreCase(personId)) {
						faceInfo.setPersonName(personName);
						faceInfo.setPushStatus(Integer.parseInt(pushState));
						faceInfo.setLabel(label);
						break;
					}
				}
			} else {
				faceInfo.setPersonId(personId);
				faceInfo.setPersonName(personName);
				faceInfo.setPushStatus(Integer.parseInt(pushState));
				faceInfo.setLabel(label);
				familyList .add(0,faceInfo);
			}
			view.refreshData();
		}
	}	@Override
	public void getFaceList(final String srcId, String serviceDays,final CLCallback callback) {
		// From discover, the given service days are replaced by the device maximum and the query
		// runs with a null source instead of srcId. On both paths the loading view is hidden
		// before the result is handled.
		view.showLoadingView();
		if(fromDiscover) {
			serviceDays = DeviceComponents.getInstance().getMaxServiceDay();
		}
		ComponentProvider.getFaceInstance().queryDeviceFaceList(fromDiscover ? null : srcId, serviceDays, -1, "", new OnResultListener<GetDeviceFaceResult>() {
			@Override
			public void onResult(GetDeviceFaceResult getDeviceFaceResult) {
				view.hideLoadingView();
				handleResult(srcId, getDeviceFaceResult,callback);
			}

			@Override
			public void onError(NHEError nheError) {
				view.hideLoadingView();
				handleResult(srcId, null,callback);
			}
		});
	}	@Override
	public void getFamilyData() {
		// Both getters reply synchronously with the cached list that the last getFaceList filled.
		view.updateFamilyCircleData(familyList);
	}	@Override
	public void getWhoData() {
		view.updateStrangerCircleData(strangerList);
	}	@Override
	public boolean isFamilyEmpty() {
		// familyList is assigned only at its declaration, so this is true when no named face is
		// cached.
		return (familyList == null) || (familyList.size())==0;
	}

	@Override
	public void mergeFace(final String personId, final String selectPersonId, final int position) {
		view.showLoadingView();
		ComponentProvider.getFaceInstance().mergeFaces(personId, selectPersonId, new OnResultListener<ReqBaseResult>() {
			@Override
			public void onResult(ReqBaseResult o) {
				view.hideLoadingView();
				strangerList.remove(position);
				view.mergeSuccess(position);
				FaceManager.getInstance().deleteFace(personId);

				EventBus.getDefault().post(new EventBusBean(EventBusBean.EVENTBUS_GENRE_MERGE, personId, "", "", "", 0));
			}

			@Override
			public void onError(NHEError nheError) {
				view.hideLoadingView();
				ToastUtil.showShortToast((Activity) view, ((Activity) view).getString(R.string.common_fail_et));
			}
		});
	}
}
