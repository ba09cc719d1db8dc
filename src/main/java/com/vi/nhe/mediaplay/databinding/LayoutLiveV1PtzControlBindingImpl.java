/*
 * Keeps the PTZ control panel in step with a LiveV1ViewModel: it reads five LiveData values plus
 * showPTZ and horizontalPtzMode, then sets visibility, enabled state, rocker orientation and the
 * add-position button from them. It also sends two image clicks back to the model. State is shared
 * through the mDirtyFlags bit mask: setLiveV1ViewModel, invalidateAll and the LiveData change
 * handlers set bits under the object lock, and requestRebind schedules executeBindings.
 * executeBindings takes and clears the mask, re-reads only the values whose bits are set and
 * writes them to the views. Bits 0x1 to 0x10 stand for the five LiveData fields, 0x20 for the
 * model variable and 0x40 for a full refresh.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BR;
import ui.OnClickCallbackListener;
import com.priberio.commonbase.util.ViewUtils;
import com.vi.nhe.mediaplay.R;

/**
 * Implements ClickCallback so both OnClickCallbackListener instances can call
 * _internalCallbackOnClick with their source id.
 */
public class LayoutLiveV1PtzControlBindingImpl extends LayoutLiveV1PtzControlBinding implements OnClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_position has no expression bound to it but still needs a slot in the bindings array,
        // so it is mapped by id to index 7; the other seven views are found through their layout
        // tags.
        sViewsWithIds.put(R.id.rv_position, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Both callbacks are built once in the constructor and attached only when the 0x40 bit is
     * processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutLiveV1PtzControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots, indices 0 to 7, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutLiveV1PtzControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData fields tracked, registered in executeBindings with local ids
        // 0 to 4.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.vi.nhe.page.live.widget.PanoramaLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.example.widget.rockerView.RockerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags that mapBindings used to find each view leaves the tag property free
        // for other use.
        this.clPosition.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.panoramaLayout.setTag(null);
        this.rvPtz.setTag(null);
        this.tvAddPosition.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickCallbackListener(this, 2);
        mCallback5 = new OnClickCallbackListener(this, 1);
        // Marks everything dirty, so the first executeBindings writes every value and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x40 is part of every mask tested in
                // executeBindings, so every view update runs on the next pass anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the liveV1ViewModel id is accepted; any other id returns false and changes nothing.
        if (BR.liveV1ViewModel == variableId) {
            setLiveV1ViewModel((com.vi.nhe.page.live.LiveV1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: executeBindings then reads every value as null, and the booleans
     * become false.
     */
    public void setLiveV1ViewModel(@Nullable com.vi.nhe.page.live.LiveV1ViewModel LiveV1ViewModel) {
        this.mLiveV1ViewModel = LiveV1ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except the click-listener one, so a new model re-reads every
            // value and re-registers all five LiveData observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.liveV1ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, from 0
        // for ptzEnable to 4 for presetPositionEdit; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveV1ViewModelPtzEnable(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeLiveV1ViewModelPtzPanelShow(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
            case 2 :
                return onChangeLiveV1ViewModelCameraInfo(((androidx.lifecycle.LiveData<? extends com.v2.nhe.model.CameraInfo>) object), fieldId);
            case 3 :
                return onChangeLiveV1ViewModelIsLandscape(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
            case 4 :
                return onChangeLiveV1ViewModelPresetPositionEdit(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLiveV1ViewModelPtzEnable(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV1ViewModelPtzEnable, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit, and returning true tells the caller a
        // rebind is needed; the four handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV1ViewModelPtzPanelShow(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV1ViewModelPtzPanelShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV1ViewModelCameraInfo(androidx.lifecycle.LiveData<? extends com.v2.nhe.model.CameraInfo> LiveV1ViewModelCameraInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV1ViewModelIsLandscape(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV1ViewModelIsLandscape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV1ViewModelPresetPositionEdit(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV1ViewModelPresetPositionEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean liveV1ViewModelPtzEnableGetValue = false;
        java.lang.String liveV1ViewModelPresetPositionEditLiveV1IvAddPositionJavaLangStringLiveV1PtrAddPositionJavaLangStringLiveV1PtrPositionEdit = null;
        boolean liveV1ViewModelShowPTZ = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveV1ViewModelPtzEnable = null;
        com.v2.nhe.model.CameraInfo liveV1ViewModelCameraInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveV1ViewModelPtzPanelShow = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveV1ViewModelIsLandscape = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveV1ViewModelPresetPositionEdit = null;
        androidx.lifecycle.LiveData<? extends com.v2.nhe.model.CameraInfo> liveV1ViewModelCameraInfo_ = null;
        boolean liveV1ViewModelCameraInfoIsPrivateShare = false;
        boolean liveV1ViewModelCameraInfoIsPrivateShareLiveV1ClPositionvisible = false;
        boolean liveV1ViewModelCameraInfoIsSupportPtzPanoLiveV1PanoPanoramalayoutvisible = false;
        int liveV1ViewModelPresetPositionEditLiveV1IvAddPositionJavaLangIntegerLiveV1IvDeleteJavaLangIntegerLiveV1IvAddJavaLangInteger = 0;
        android.graphics.drawable.Drawable liveV1ViewModelPresetPositionEditLiveV1IvAddPositionJavaLangDrawableLiveV1PtrDeletePtzLiveV1DrawableNlAddPosition = null;
        boolean liveV1ViewModelIsLandscapeBooleanObjectFalse = false;
        boolean liveV1ViewModelIsPortraitLiveV1RvPtzPortrait = false;
        com.vi.nhe.page.live.LiveV1ViewModel liveV1ViewModel = mLiveV1ViewModel;
        boolean liveV1PtzPanelShowBooleanObjectFalse = false;
        boolean liveV1ViewModelPresetPositionEditGetValue = false;
        boolean liveV1ViewModelPtzPanelShow_ = false;
        boolean liveV1ViewModelIsHorizontalPtzMode = false;

        // 0x7f covers bits 0x1 to 0x40; a snapshot with none of them skips every read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (liveV1ViewModel != null) {
                        // read LiveV1ViewModel.ptzEnable
                        liveV1ViewModelPtzEnable = liveV1ViewModel.getPtzEnable();
                    }
                    // Registering under id 0 makes later ptzEnable changes arrive in onFieldChange
                    // as localFieldId 0.
                    updateLiveDataRegistration(0, liveV1ViewModelPtzEnable);


                    // read LiveV1ViewModel.ptzEnable.getValue()
                    liveV1ViewModelPtzEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(liveV1ViewModelPtzEnable != null ? liveV1ViewModelPtzEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (liveV1ViewModel != null) {
                        // read LiveV1ViewModel.ptzPanelShow
                        liveV1ViewModelPtzPanelShow = liveV1ViewModel.getPtzPanelShow();
                    }
                    updateLiveDataRegistration(1, liveV1ViewModelPtzPanelShow);


                    // read LiveV1ViewModel.ptzPanelShow.getValue()
                    liveV1PtzPanelShowBooleanObjectFalse = androidx.databinding.ViewDataBinding.safeUnbox(liveV1ViewModelPtzPanelShow != null ? liveV1ViewModelPtzPanelShow.getValue() : null);
                // 0x400 marks the true branch, so showPTZ is read below; 0x200 marks the false
                // branch, where showPTZ is not needed.
                if(liveV1PtzPanelShowBooleanObjectFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (liveV1ViewModel != null) {
                        // read LiveV1ViewModel.horizontalPtzMode
                        liveV1ViewModelIsHorizontalPtzMode = liveV1ViewModel.isHorizontalPtzMode();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (liveV1ViewModel != null) {
                        // read LiveV1ViewModel.cameraInfo
                        liveV1ViewModelCameraInfo_ = liveV1ViewModel.getCameraInfo();
                    }
                    updateLiveDataRegistration(2, liveV1ViewModelCameraInfo_);


                    // If cameraInfo is null, both isPrivateShare and isSupportPtzPano stay false:
                    // clPosition is shown and panoramaLayout is hidden.
                    if (liveV1ViewModelCameraInfo_ != null) {
                        // read LiveV1ViewModel.cameraInfo.getValue()
                        liveV1ViewModelCameraInfo = liveV1ViewModelCameraInfo_.getValue();
                    }


                    if (liveV1ViewModelCameraInfo != null) {
                        // read LiveV1ViewModel.cameraInfo.getValue().isPrivateShare()
                        liveV1ViewModelCameraInfoIsPrivateShare = liveV1ViewModelCameraInfo.isPrivateShare();
                        // read LiveV1ViewModel.cameraInfo.getValue().isSupportPtzPano()
                        liveV1ViewModelCameraInfoIsSupportPtzPanoLiveV1PanoPanoramalayoutvisible = liveV1ViewModelCameraInfo.isSupportPtzPano();
                    }


                    // read !LiveV1ViewModel.cameraInfo.getValue().isPrivateShare()
                    liveV1ViewModelCameraInfoIsPrivateShareLiveV1ClPositionvisible = !liveV1ViewModelCameraInfoIsPrivateShare;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (liveV1ViewModel != null) {
                        // read LiveV1ViewModel.isLandscape
                        liveV1ViewModelIsLandscape = liveV1ViewModel.isLandscape();
                    }
                    updateLiveDataRegistration(3, liveV1ViewModelIsLandscape);


                    // read LiveV1ViewModel.isLandscape.getValue()
                    liveV1ViewModelIsLandscapeBooleanObjectFalse = androidx.databinding.ViewDataBinding.safeUnbox(liveV1ViewModelIsLandscape != null ? liveV1ViewModelIsLandscape.getValue() : null);


                    // read !LiveV1ViewModel.isLandscape.getValue().booleanValue()
                    liveV1ViewModelIsPortraitLiveV1RvPtzPortrait = !liveV1ViewModelIsLandscapeBooleanObjectFalse;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (liveV1ViewModel != null) {
                        // read LiveV1ViewModel.presetPositionEdit
                        liveV1ViewModelPresetPositionEdit = liveV1ViewModel.getPresetPositionEdit();
                    }
                    updateLiveDataRegistration(4, liveV1ViewModelPresetPositionEdit);


                    // read LiveV1ViewModel.presetPositionEdit.getValue()
                    liveV1ViewModelPresetPositionEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(liveV1ViewModelPresetPositionEdit != null ? liveV1ViewModelPresetPositionEdit.getValue() : null);
            if((dirtyFlags & 0x70L) != 0) {
                // 0x1100 and 0x880 tag the true and false branches of presetPositionEdit in the
                // local snapshot.
                if(liveV1ViewModelPresetPositionEditGetValue) {
                        dirtyFlags |= 0x1100L;
                }
                else {
                        dirtyFlags |= 0x880L;
                }
            }


            // read LiveV1ViewModel.presetPositionEdit.getValue().booleanValue() ? @drawable/delete_ptz : @drawable/nl_add_position
            liveV1ViewModelPresetPositionEditLiveV1IvAddPositionJavaLangIntegerLiveV1IvDeleteJavaLangIntegerLiveV1IvAddJavaLangInteger = (liveV1ViewModelPresetPositionEditGetValue) ? (R.drawable.delete_ptz):(R.drawable.nl_add_position);
            // The drawable is loaded through AppCompatResources with tvAddPosition's own context.
            liveV1ViewModelPresetPositionEditLiveV1IvAddPositionJavaLangDrawableLiveV1PtrDeletePtzLiveV1DrawableNlAddPosition = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAddPosition.getContext(), liveV1ViewModelPresetPositionEditLiveV1IvAddPositionJavaLangIntegerLiveV1IvDeleteJavaLangIntegerLiveV1IvAddJavaLangInteger);
            // read LiveV1ViewModel.presetPositionEdit.getValue().booleanValue() ? @string/homepage_exit_ed : @string/livePlayer_preset
            liveV1ViewModelPresetPositionEditLiveV1IvAddPositionJavaLangStringLiveV1PtrAddPositionJavaLangStringLiveV1PtrPositionEdit = (liveV1ViewModelPresetPositionEditGetValue) ?
                                        (tvAddPosition.getResources().getString(R.string.homepage_exit_ed)):
                                        (tvAddPosition.getResources().getString(R.string.livePlayer_preset));
            }
        }
        // showPTZ is read only when ptzPanelShow is true, because the expression below ignores it
        // otherwise.
        if ((dirtyFlags & 0x400L) != 0) {

                if (liveV1ViewModel != null) {
                    // read LiveV1ViewModel.showPTZ
                    liveV1ViewModelShowPTZ = liveV1ViewModel.isShowPTZ();
                }
        }

        if ((dirtyFlags & 0x62L) != 0) {

                // read LiveV1ViewModel.ptzPanelShow.getValue() ? showPTZ : false
                liveV1ViewModelPtzPanelShow_ = (liveV1PtzPanelShowBooleanObjectFalse) ? (liveV1ViewModelShowPTZ):(false);
        }
        // All reads come before any view write, so each view is set once per pass from the same
        // snapshot.
        if ((dirtyFlags & 0x64L) != 0) {

            ViewUtils.setVisibleOrGone(this.clPosition, liveV1ViewModelCameraInfoIsPrivateShareLiveV1ClPositionvisible);
            ViewUtils.setVisibleOrGone(this.panoramaLayout, liveV1ViewModelCameraInfoIsSupportPtzPanoLiveV1PanoPanoramalayoutvisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewUtils.setVisibleOrGone(this.mboundView0, liveV1ViewModelPtzPanelShow_);
        }
        // Listeners are attached only on a full refresh; a later model is still used, because the
        // callback reads mLiveV1ViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The same ptzEnable value enables or disables both the rocker and the add-position
            // button.
            this.rvPtz.setEnabled(liveV1ViewModelPtzEnableGetValue);
            this.tvAddPosition.setEnabled(liveV1ViewModelPtzEnableGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.rvPtz.setPortrait(liveV1ViewModelIsPortraitLiveV1RvPtzPortrait);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.rvPtz.setRockerPtzHorizontalModel(liveV1ViewModelIsHorizontalPtzMode);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.tvAddPosition, liveV1ViewModelPresetPositionEditLiveV1IvAddPositionJavaLangDrawableLiveV1PtrDeletePtzLiveV1DrawableNlAddPosition);
            TextViewBindingAdapter.setText(this.tvAddPosition, liveV1ViewModelPresetPositionEditLiveV1IvAddPositionJavaLangStringLiveV1PtrAddPositionJavaLangStringLiveV1PtrPositionEdit);
            // The selected state follows presetPositionEdit, like the drawable and text chosen
            // above.
            this.tvAddPosition.setSelected(liveV1ViewModelPresetPositionEditGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickCallbackListener: 1 for the listener on
        // mboundView2, 2 for the one on mboundView3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // liveV1ViewModel
                com.vi.nhe.page.live.LiveV1ViewModel liveV1ViewModel = mLiveV1ViewModel;
                // liveV1ViewModel != null
                boolean liveV1ViewModelJavaLangObjectNull = false;



                liveV1ViewModelJavaLangObjectNull = (liveV1ViewModel) != (null);
                // With no model set, the click is ignored.
                if (liveV1ViewModelJavaLangObjectNull) {


                    liveV1ViewModel.onPTZBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // liveV1ViewModel
                com.vi.nhe.page.live.LiveV1ViewModel liveV1ViewModel = mLiveV1ViewModel;
                // liveV1ViewModel != null
                boolean liveV1ViewModelJavaLangObjectNull = false;



                liveV1ViewModelJavaLangObjectNull = (liveV1ViewModel) != (null);
                if (liveV1ViewModelJavaLangObjectNull) {


                    liveV1ViewModel.resetPtzPosition();
                }
                break;
            }
        }
    }
}
