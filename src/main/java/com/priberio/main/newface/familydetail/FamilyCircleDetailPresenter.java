/*
 * Carries out the detail screen's network work through the face component and reports back to the
 * view. Each request shows a progress circle and hides it in both callbacks. The picture and info
 * loads hand their results to the view, or an empty list or null on failure. A successful save or
 * person delete updates the FaceManager cache, posts an EventBus event and finishes the activity.
 * Deleting a person first asks for confirmation in a dialog.
 */
package com.priberio.main.newface.familydetail;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.priberio.common.util.ProductInfoManager;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.ipc.R;
import com.priberio.main.data.EventBusBean;
import com.bradevio.clhttpclient.api.model.DeleteFaceInfoResult;
import com.bradevio.clhttpclient.api.model.GetFacePicResult;
import com.bradevio.clhttpclient.api.model.MakeStrangeResult;
import com.bradevio.clhttpclient.api.model.PersonFaceInfoResult;
import com.bradevio.clhttpclient.api.model.ReqBaseResult;
import com.bradevio.clhttpclient.api.model.SaveFaceInfoResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;

import com.v4.nhe.component.ComponentProvider;

import face.FaceManager;

import app.device2.StringUtils;
import app.events.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FamilyCircleDetailPresenter implements FamilyCircleDetailContract {

    private FamilyCircleDetailView view;
    private Activity activity;

    /**
     * Registers itself with the view first, so the view's presenter field is set as soon as
     * construction returns.
     */
    FamilyCircleDetailPresenter(FamilyCircleDetailView view) {
        this.view = view;
        this.view.setPresenter(this);
        // Throws ClassCastException unless the view is an Activity.
        this.activity = (Activity) this.view;
    }

    @Override
    public void getFacePicList(String srcId, String personId) {
        DialogUtils.showProgressCircle(activity);
        ComponentProvider.getFaceInstance().queryPersonPicList(srcId, personId, 0, new OnResultListener<GetFacePicResult>() {
            @Override
            public void onError(NHEError nheError) {
                DialogUtils.hideProgressCircle();
                // An empty list still lets the view finish its setup, including the keyboard
                // prompt for an unnamed person.
                view.updateFamilyCircleDetailData(new ArrayList<String>());
            }

            @Override
            public void onResult(GetFacePicResult result) {
                DialogUtils.hideProgressCircle();
                ArrayList<String> picIds = new ArrayList<>();
                // A null data field yields an empty list, never null.
                if (result.getData() != null) {
                    picIds.addAll(result.getData());
                }
                view.updateFamilyCircleDetailData(picIds);
            }
        });
    }

    @Override
    public void savePerson(String srcId, String personId, String newPersonName, String newPushStatus, String newLabel, String oldPersonName, String oldItem) {
        DialogUtils.showProgressCircle(activity);
        ComponentProvider.getFaceInstance().modifyFaceInfo(personId, newPersonName, null, null, newLabel, new OnResultListener<SaveFaceInfoResult>() {
            @Override
            public void onError(NHEError nheError) {
                DialogUtils.hideProgressCircle();
                // Error code 7027 shows the same maximum-family message as the check in
                // onSaveClicked; any other error shows a generic failure toast.
                if (nheError.getErrorCode() == 7027) {
                    ToastUtil.showShortToast(activity, String.format(activity.getString(R.string.family_detail_max_family_count), String.valueOf(ProductInfoManager.getInstance().getMaxFamilyAccount())));
                } else {
                    ToastUtil.showShortToast(activity, activity.getString(R.string.common_fail_et));
                }
            }

            @Override
            public void onResult(SaveFaceInfoResult result) {
                DialogUtils.hideProgressCircle();

                String oldName = TextUtils.isEmpty(oldPersonName) ? "" : oldPersonName;
                String oldLabel = TextUtils.isEmpty(oldItem) ? "" : oldItem;
                boolean isTheSameLabel = oldName.equalsIgnoreCase(newPersonName) && oldLabel.equalsIgnoreCase(newLabel);

                // The cache is updated first, then the update event, carrying position 0, is
                // posted, and the screen closes.
                FaceManager.getInstance().updateFaceName(srcId, personId, newPersonName, newPushStatus, newLabel);
                EventBusBean bean = new EventBusBean(EventBusBean.EVENTBUS_GENRE_UPDATE, personId, newPersonName, newPushStatus, newLabel, 0);
                EventBus.getDefault().post(bean);
                activity.finish();
            }
        });
    }

    @Override
    public void getPersonFaceInfo(String personId) {
        DialogUtils.showProgressCircle(activity);
        ComponentProvider.getFaceInstance().getPersonFaceInfo(personId, true, new OnResultListener<PersonFaceInfoResult>() {
            @Override
            public void onError(NHEError nheError) {
                DialogUtils.hideProgressCircle();
                // null makes the view keep its intent values and still build the page.
                view.showPersonFaceInfo(null);
            }

            @Override
            public void onResult(PersonFaceInfoResult result) {
                DialogUtils.hideProgressCircle();
                view.showPersonFaceInfo(result.getData());
            }
        });
    }

    @Override
    public void deletePic(String fromDeviceId, String picId, int position, String personName) {
        DialogUtils.showProgressCircle((Activity) view);
        ComponentProvider.getFaceInstance().deleteFacePic(picId, new OnResultListener<ReqBaseResult>() {
            @Override
            public void onError(NHEError nheError) {
                // On failure only the progress circle is hidden; the picture list is left as it
                // is.
                DialogUtils.hideProgressCircle();
            }

            @Override
            public void onResult(ReqBaseResult result) {
                DialogUtils.hideProgressCircle();
                // position is the data index the view removes from its list.
                view.refreshPicView(position);
            }
        });
    }

    @Override
    public TextWatcher getEditNameTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims, then if StringUtils.stringLength exceeds 16, shows a tip and puts back
                // the text as cut by cutString to 16; setting that text runs this watcher again.
                String content = s.toString().trim();
                if (StringUtils.stringLength(content) > 16) {
                    //当文件长度大于限定时内容不在增长，字符串长度不能超过限定
                    ToastUtil.showShortToast(activity, activity.getString(R.string.family_detail_input_tip));
                    view.resetEditText(StringUtils.cutString(content, 16));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the save button in step with every edit.
                view.handleShowCloseView();
            }
        };
    }

    @Override
    public void deletePerson(String srcId, String personId, String personName, String pushStatus, int position) {
        // A person with no name gets the stranger wording; otherwise the title names the person.
        String title = TextUtils.isEmpty(personName) ?
                activity.getString(R.string.setting_face_delete_stranger_content) :
                String.format(activity.getString(R.string.family_detail_delete_title_tip), personName);
        DialogUtils.showNoTitleMsgDialog(activity, title,
                activity.getString(R.string.setting_share_to_add_page_btn_confirm), (dialog, which) -> {
                    onDeleteConfirmed(srcId, personId, personName, pushStatus, position,  dialog, which);
                }, activity.getString(R.string.motion_region_cancel),
                (dialog, which) -> onDeleteCancelled(dialog, which));
    }

    private void onDeleteConfirmed(String srcId, String personId, String personName, String pushStatus, int position, DialogInterface dialog, int which) {
        removePerson(srcId, personId, pushStatus, personName, position);
    }

    private static void onDeleteCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * A named person goes through makePersonStranger, and the cache keeps the entry with its push
     * status but with name and label cleared. An unnamed person is deleted through a one-element
     * id list and removed from the cache. Both paths post a delete event with the list position
     * and close the screen.
     */
    private void removePerson(String srcId, String personId, String pushStatus, String personName, int position) {
        DialogUtils.showProgressCircle(activity);
        if (!TextUtils.isEmpty(personName)) {
            ComponentProvider.getFaceInstance().makePersonStranger(personId, new OnResultListener<MakeStrangeResult>() {
                @Override
                public void onError(NHEError nheError) {
                    DialogUtils.hideProgressCircle();
                    ToastUtil.showShortToast(activity, activity.getString(R.string.schedule_clip_images_delete_failed_et));
                }

                @Override
                public void onResult(MakeStrangeResult makeStrangeResult) {
                    DialogUtils.hideProgressCircle();
                    FaceManager.getInstance().updateFaceName(srcId, personId, "", pushStatus, "");
                    EventBus.getDefault().post(new EventBusBean(EventBusBean.EVENTBUS_GENRE_DELETE, personId, "", "", "", position));
                    activity.finish();
                }
            });
        } else {
            List<String> personIds = new ArrayList<>();
            personIds.add(personId);
            ComponentProvider.getFaceInstance().deletePersonFaces(personIds, new OnResultListener<DeleteFaceInfoResult>() {
                @Override
                public void onError(NHEError nheError) {
                    DialogUtils.hideProgressCircle();
                    ToastUtil.showShortToast(activity, activity.getString(R.string.schedule_clip_images_delete_failed_et));
                }

                @Override
                public void onResult(DeleteFaceInfoResult result) {
                    DialogUtils.hideProgressCircle();
                    FaceManager.getInstance().deleteFace(personId);
                    EventBus.getDefault().post(new EventBusBean(EventBusBean.EVENTBUS_GENRE_DELETE, personId, "", "", "", position));
                    activity.finish();

                }
            });
        }
    }
}
