/*
 * Binds a PTZ control panel layout to a LiveV2ViewModel, turning its LiveData fields into enabled
 * states, visibility, a delayed show of the root and settings on the RockerView. Each observed
 * LiveData, the view model itself and a full invalidate own one bit of mDirtyFlags. Setters and
 * change callbacks set bits and request a rebind; executeBindings later takes the bits, reads only
 * the values they touch and pushes them to the views. Higher bits are set only inside
 * executeBindings, to choose which conditional reads to run. Two click listeners route through
 * _internalCallbackOnClick back into the view model.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.live.LiveV2ViewModel;
import binding.BR;
import ui.OnClickCallbackListener;

/**
 * Implements ClickCallback so the OnClickCallbackListener instances can call back here with their
 * source id, 1 or 2.
 */
public class LayoutLiveV2PtzControlBindingImpl extends LayoutLiveV2PtzControlBinding implements OnClickCallbackListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no bound expression but have IDs: mapBindings stores panorama_layout in
     * slot 9 and tl_ptz_head in slot 10, which the constructor passes on to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.panorama_layout, 9);
        sViewsWithIds.put(R.id.tl_ptz_head, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into an 11-slot array. Slots 0 to 8 come from bound views
     * and slots 9 and 10 come from sViewsWithIds.
     */
    public LayoutLiveV2PtzControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutLiveV2PtzControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed fields. It matches local field ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.vi.nhe.page.live.widget.PanoramaLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.example.widget.rockerView.RockerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            );
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.iv360.setTag(null);
        this.ivRotate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.presetPositionEdit.setTag(null);
        this.quitPresetPositionEdit.setTag(null);
        this.rvPosition.setTag(null);
        this.rvPtz.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickCallbackListener(this, 1);
        mCallback3 = new OnClickCallbackListener(this, 2);
        // Leaves only bit 0x100 set. Every mask in executeBindings includes that bit, so the first
        // pass reads every value and also attaches the click listeners, which no other bit does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already selects every block, so any
                // other pending bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter whose rebind has not run yet, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, telling the caller the
        // value was not applied.
        boolean variableSet = true;
        if (BR.liveV2ViewModel == variableId) {
            setLiveV2ViewModel((LiveV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveV2ViewModel(@Nullable LiveV2ViewModel LiveV2ViewModel) {
        // Assigned before bit 0x80 is set, so the rebind reads the new model. 0x80 is in every
        // read mask, so all values are reread and each LiveData registration is moved to the new
        // model's objects.
        this.mLiveV2ViewModel = LiveV2ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that its liveV2ViewModel property changed.
        notifyPropertyChanged(BR.liveV2ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 presetPositionTabShow,
        // 1 bottomTabSelected, 2 cameraInfo, 3 ptzEnable, 4 presetPositionEdit, 5
        // ptzRockerTabShow, 6 isLandscape. A true result schedules a rebind, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveV2ViewModelPresetPositionTabShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveV2ViewModelBottomTabSelected((androidx.lifecycle.LiveData<com.vi.nhe.page.live.LiveV2ViewModel.BottomTab>) object, fieldId);
            case 2 :
                return onChangeLiveV2ViewModelCameraInfo((androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice>) object, fieldId);
            case 3 :
                return onChangeLiveV2ViewModelPtzEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLiveV2ViewModelPresetPositionEdit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLiveV2ViewModelPtzRockerTabShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeLiveV2ViewModelIsLandscape((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelPresetPositionTabShow(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelPresetPositionTabShow, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, and only then is the bit set. Each handler
        // below follows this pattern with its own bit, from 0x2 up to 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelBottomTabSelected(androidx.lifecycle.LiveData<com.vi.nhe.page.live.LiveV2ViewModel.BottomTab> LiveV2ViewModelBottomTabSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelCameraInfo(androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice> LiveV2ViewModelCameraInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelPtzEnable(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelPtzEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelPresetPositionEdit(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelPresetPositionEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelPtzRockerTabShow(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelPtzRockerTabShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelIsLandscape(androidx.lifecycle.LiveData<java.lang.Boolean> LiveV2ViewModelIsLandscape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set by another thread during this pass
        // is not wiped and instead leads to a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so a skipped branch hands that default to its
        // views.
        androidx.lifecycle.LiveData<java.lang.Boolean> liveV2ViewModelPresetPositionTabShow = null;
        java.lang.Boolean liveV2ViewModelPresetPositionTabShowGetValue0 = null;
        androidx.lifecycle.LiveData<com.vi.nhe.page.live.LiveV2ViewModel.BottomTab> liveV2ViewModelBottomTabSelected = null;
        com.vi.nhe.page.live.LiveV2ViewModel.BottomTab liveV2ViewModelBottomTabSelectedGetValue = null;
        boolean liveV2ViewModelPresetPositionTabShowGetValueBoolean0 = false;
        boolean liveV2ViewModelBottomTabSelectedBoolean = false;
        androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice> liveV2ViewModelCameraInfo = null;
        com.priberio.devicecomponents.CameraDevice liveV2ViewModelCameraInfoGetValue = null;
        boolean liveV2ViewModelCameraInfoIsMultiFrameDevice = false;
        int liveV2ViewModelCameraInfoIsMultiFrameDeviceInt500Int0 = 0;
        boolean liveV2ViewModelHorizontalPtzMode = false;
        com.vi.nhe.page.live.LiveV2ViewModel liveV2ViewModel = mLiveV2ViewModel;
        boolean liveV2ViewModelCameraInfoBoolean2 = false;
        boolean liveV2ViewModelCameraInfoIsSupportPtzPano = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveV2ViewModelPtzEnable = null;
        java.lang.Boolean liveV2ViewModelPtzEnableBoolean1 = null;
        boolean liveV2ViewModelPtzEnableBoolean3 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveV2ViewModelPtzRockerTabShow = null;
        java.lang.Boolean liveV2ViewModelPtzRockerTabShowBoolean2 = null;
        boolean liveV2ViewModelPtzRockerTabShowBoolean4 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveV2ViewModelIsLandscape = null;
        java.lang.Boolean liveV2ViewModelIsLandscapeBoolean3 = null;
        boolean liveV2ViewModelIsLandscapeBoolean5 = false;
        boolean liveV2ViewModelIsLandscapeBoolean6 = false;
        boolean liveV2ViewModelIsPrivateShareBoolean7 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveV2ViewModelPresetPositionEdit = null;
        java.lang.Boolean liveV2ViewModelPresetPositionEditBoolean1 = null;
        boolean liveV2ViewModelPresetPositionEditBoolean8 = false;
        boolean liveV2ViewModelPresetPositionEditBoolean9 = false;
        boolean liveV2ViewModelIsSupportLiveCloud = false;

        // 0x1ff covers all nine input bits. The branch bits from 0x200 up are only added further
        // down.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x195 is presetPositionTabShow, cameraInfo, presetPositionEdit, the model or
            // invalidate, which covers every value that depends on whether the preset tab is
            // shown.
            if ((dirtyFlags & 0x195L) != 0) {

                    if (liveV2ViewModel != null) {
                        // read liveV2ViewModel.presetPositionTabShow
                        liveV2ViewModelPresetPositionTabShow = liveV2ViewModel.getPresetPositionTabShow();
                    }
                    // Registering under id 0 points the observer at this LiveData, so its later
                    // changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, liveV2ViewModelPresetPositionTabShow);


                    if (liveV2ViewModelPresetPositionTabShow != null) {
                        // read liveV2ViewModel.presetPositionTabShow.getValue()
                        liveV2ViewModelPresetPositionTabShowGetValue0 = liveV2ViewModelPresetPositionTabShow.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model or unset value
                    // counts as the tab being hidden.
                    liveV2ViewModelPresetPositionTabShowGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelPresetPositionTabShowGetValue0);
                // For rvPosition, a shown tab adds 0x400 so the private-share flag is read below.
                // A hidden tab adds 0x200, which no block tests, so rvPosition stays gone.
                if((dirtyFlags & 0x185L) != 0) {
                    if(liveV2ViewModelPresetPositionTabShowGetValueBoolean0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // For the edit buttons, a shown tab adds 0x5000 (0x4000 plus 0x1000) so
                // presetPositionEdit is read and negated. A hidden tab adds 0x2800, which no block
                // tests, so both buttons stay gone.
                if((dirtyFlags & 0x191L) != 0) {
                    if(liveV2ViewModelPresetPositionTabShowGetValueBoolean0) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }
            }
            // 0x186 is bottomTabSelected, cameraInfo, the model or invalidate. It feeds the root's
            // delayed visibility and mboundView1.
            if ((dirtyFlags & 0x186L) != 0) {

                    if (liveV2ViewModel != null) {
                        // read liveV2ViewModel.bottomTabSelected
                        liveV2ViewModelBottomTabSelected = liveV2ViewModel.getBottomTabSelected();
                        // read liveV2ViewModel.cameraInfo
                        liveV2ViewModelCameraInfo = liveV2ViewModel.getCameraInfo();
                    }
                    updateLiveDataRegistration(1, liveV2ViewModelBottomTabSelected);
                    updateLiveDataRegistration(2, liveV2ViewModelCameraInfo);

                    if (liveV2ViewModelBottomTabSelected != null) {
                        // read liveV2ViewModel.bottomTabSelected.getValue()
                        liveV2ViewModelBottomTabSelectedGetValue = liveV2ViewModelBottomTabSelected.getValue();
                    }
                    if (liveV2ViewModelCameraInfo != null) {
                        // read liveV2ViewModel.cameraInfo.getValue()
                        liveV2ViewModelCameraInfoGetValue = liveV2ViewModelCameraInfo.getValue();
                    }


                    // read liveV2ViewModel.bottomTabSelected.getValue() == com.vi.nhe.page.live.LiveV2ViewModel.BottomTab.PTZ_CONTROL
                    liveV2ViewModelBottomTabSelectedBoolean = (liveV2ViewModelBottomTabSelectedGetValue) == (com.vi.nhe.page.live.LiveV2ViewModel.BottomTab.PTZ_CONTROL);

                // A null camera value leaves the multi-frame flag false, which hides mboundView1
                // and makes the delay 0.
                if (liveV2ViewModelCameraInfoGetValue != null) {
                    // read liveV2ViewModel.cameraInfo.getValue().isMultiFrameDevice()
                    liveV2ViewModelCameraInfoIsMultiFrameDevice = liveV2ViewModelCameraInfoGetValue.isMultiFrameDevice();
                }
                if((dirtyFlags & 0x186L) != 0) {
                    if(liveV2ViewModelCameraInfoIsMultiFrameDevice) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read liveV2ViewModel.cameraInfo.getValue().isMultiFrameDevice() ? 500 : 0
                    liveV2ViewModelCameraInfoIsMultiFrameDeviceInt500Int0 = ((liveV2ViewModelCameraInfoIsMultiFrameDevice) ? (500) : (0));
                // 0x184 is cameraInfo, the model or invalidate. iv360's visibility depends on the
                // camera's pano support.
                if ((dirtyFlags & 0x184L) != 0) {

                    if (liveV2ViewModelCameraInfoGetValue != null) {
                        // read liveV2ViewModel.cameraInfo.getValue().isSupportPtzPano()
                        liveV2ViewModelCameraInfoIsSupportPtzPano = liveV2ViewModelCameraInfoGetValue.isSupportPtzPano();
                    }
                    // A pano-capable camera adds 0x10000 so isSupportLiveCloud is read below.
                    // Otherwise 0x8000 is added and iv360 ends up hidden.
                    if((dirtyFlags & 0x184L) != 0) {
                        if(liveV2ViewModelCameraInfoIsSupportPtzPano) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
            }
            // 0x188 is ptzEnable. This single value enables or disables five controls at once.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (liveV2ViewModel != null) {
                        // read liveV2ViewModel.ptzEnable
                        liveV2ViewModelPtzEnable = liveV2ViewModel.getPtzEnable();
                    }
                    updateLiveDataRegistration(3, liveV2ViewModelPtzEnable);


                    if (liveV2ViewModelPtzEnable != null) {
                        // read liveV2ViewModel.ptzEnable.getValue()
                        liveV2ViewModelPtzEnableBoolean1 = liveV2ViewModelPtzEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelPtzEnableBoolean1)
                    liveV2ViewModelPtzEnableBoolean3 = androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelPtzEnableBoolean1);
            }
            // isHorizontalPtzMode is a plain method, not LiveData, so it is reread only when the
            // model is replaced or everything is invalidated (0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (liveV2ViewModel != null) {
                        // read liveV2ViewModel.isHorizontalPtzMode()
                        liveV2ViewModelHorizontalPtzMode = liveV2ViewModel.isHorizontalPtzMode();
                    }
            }
            // 0x1a0 is ptzRockerTabShow. It drives both ivRotate and mboundView6.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (liveV2ViewModel != null) {
                        // read liveV2ViewModel.ptzRockerTabShow
                        liveV2ViewModelPtzRockerTabShow = liveV2ViewModel.getPtzRockerTabShow();
                    }
                    updateLiveDataRegistration(5, liveV2ViewModelPtzRockerTabShow);


                    if (liveV2ViewModelPtzRockerTabShow != null) {
                        // read liveV2ViewModel.ptzRockerTabShow.getValue()
                        liveV2ViewModelPtzRockerTabShowBoolean2 = liveV2ViewModelPtzRockerTabShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelPtzRockerTabShowBoolean2)
                    liveV2ViewModelPtzRockerTabShowBoolean4 = androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelPtzRockerTabShowBoolean2);
            }
            // 0x1c0 is isLandscape. Its negation is what setPortrait receives.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (liveV2ViewModel != null) {
                        // read liveV2ViewModel.isLandscape
                        liveV2ViewModelIsLandscape = liveV2ViewModel.isLandscape();
                    }
                    updateLiveDataRegistration(6, liveV2ViewModelIsLandscape);


                    if (liveV2ViewModelIsLandscape != null) {
                        // read liveV2ViewModel.isLandscape.getValue()
                        liveV2ViewModelIsLandscapeBoolean3 = liveV2ViewModelIsLandscape.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelIsLandscapeBoolean3)
                    liveV2ViewModelIsLandscapeBoolean5 = androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelIsLandscapeBoolean3);


                    // read !liveV2ViewModelIsLandscapeBoolean5
                    liveV2ViewModelIsLandscapeBoolean6 = !liveV2ViewModelIsLandscapeBoolean5;
            }
        }
        // Runs only while the preset tab is shown (0x400). cameraInfo is fetched again because the
        // 0x186 block may have been skipped: with only 0x1 dirty, 0x1 & 0x186 is 0, yet 0x400 is
        // still set here.
        if ((dirtyFlags & 0x400L) != 0) {

                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.cameraInfo
                    liveV2ViewModelCameraInfo = liveV2ViewModel.getCameraInfo();
                }
                updateLiveDataRegistration(2, liveV2ViewModelCameraInfo);


                if (liveV2ViewModelCameraInfo != null) {
                    // read liveV2ViewModel.cameraInfo.getValue()
                    liveV2ViewModelCameraInfoGetValue = liveV2ViewModelCameraInfo.getValue();
                }

            // A null camera value counts as not a private share.
            if (liveV2ViewModelCameraInfoGetValue != null) {
                // read liveV2ViewModel.cameraInfo.getValue().isPrivateShare()
                liveV2ViewModelCameraInfoBoolean2 = liveV2ViewModelCameraInfoGetValue.isPrivateShare();
            }


                // read !liveV2ViewModelCameraInfoBoolean2
                liveV2ViewModelIsPrivateShareBoolean7 = !liveV2ViewModelCameraInfoBoolean2;
        }
        // rvPosition shows only when the tab is shown and the camera is not a private share. For
        // example, tab true and isPrivateShare true give false.
        if ((dirtyFlags & 0x185L) != 0) {
                // read liveV2ViewModelPresetPositionTabShowGetValueBoolean0 ? liveV2ViewModelIsPrivateShareBoolean7 : false
                liveV2ViewModelIsPrivateShareBoolean7 = liveV2ViewModelPresetPositionTabShowGetValueBoolean0 ? liveV2ViewModelIsPrivateShareBoolean7 : false;
        }
        // The presetPositionEdit LiveData is read only while the tab is shown (0x5000).
        if ((dirtyFlags & 0x5000L) != 0) {

                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.presetPositionEdit
                    liveV2ViewModelPresetPositionEdit = liveV2ViewModel.getPresetPositionEdit();
                }
                updateLiveDataRegistration(4, liveV2ViewModelPresetPositionEdit);


                if (liveV2ViewModelPresetPositionEdit != null) {
                    // read liveV2ViewModel.presetPositionEdit.getValue()
                    liveV2ViewModelPresetPositionEditBoolean1 = liveV2ViewModelPresetPositionEdit.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelPresetPositionEditBoolean1)
                liveV2ViewModelPresetPositionEditBoolean8 = androidx.databinding.ViewDataBinding.safeUnbox(liveV2ViewModelPresetPositionEditBoolean1);
            // 0x4000 gates the negation that decides presetPositionEdit's visibility.
            if ((dirtyFlags & 0x4000L) != 0) {

                // read !liveV2ViewModelPresetPositionEditBoolean8
                liveV2ViewModelPresetPositionEditBoolean9 = !liveV2ViewModelPresetPositionEditBoolean8;
            }
        }
        // isSupportLiveCloud is a plain method, read only when the camera supports pano (0x10000).
        if ((dirtyFlags & 0x10000L) != 0) {

                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.isSupportLiveCloud()
                    liveV2ViewModelIsSupportLiveCloud = liveV2ViewModel.isSupportLiveCloud();
                }
        }
        // Example: tab shown and edit false give Boolean8 false and Boolean9 true, so
        // presetPositionEdit is visible and quitPresetPositionEdit is gone. Editing swaps the two,
        // and a hidden tab hides both.
        if ((dirtyFlags & 0x191L) != 0) {
                // read liveV2ViewModelPresetPositionTabShowGetValueBoolean0 ? liveV2ViewModelPresetPositionEditBoolean8 : false
                liveV2ViewModelPresetPositionEditBoolean8 = liveV2ViewModelPresetPositionTabShowGetValueBoolean0 ? liveV2ViewModelPresetPositionEditBoolean8 : false;
                // read liveV2ViewModelPresetPositionTabShowGetValueBoolean0 ? liveV2ViewModelPresetPositionEditBoolean9 : false
                liveV2ViewModelPresetPositionEditBoolean9 = liveV2ViewModelPresetPositionTabShowGetValueBoolean0 ? liveV2ViewModelPresetPositionEditBoolean9 : false;
        }
        // iv360 shows only when pano support and live cloud support are both true.
        if ((dirtyFlags & 0x184L) != 0) {
                // read liveV2ViewModelCameraInfoIsSupportPtzPano ? liveV2ViewModelIsSupportLiveCloud : false
                liveV2ViewModelIsSupportLiveCloud = liveV2ViewModelCameraInfoIsSupportPtzPano ? liveV2ViewModelIsSupportLiveCloud : false;
        }

        // From here the computed values are applied to views, each guarded by the same mask that
        // produced it.
        if ((dirtyFlags & 0x188L) != 0) {

            this.iv360.setEnabled(liveV2ViewModelPtzEnableBoolean3);
            this.ivRotate.setEnabled(liveV2ViewModelPtzEnableBoolean3);
            this.presetPositionEdit.setEnabled(liveV2ViewModelPtzEnableBoolean3);
            this.quitPresetPositionEdit.setEnabled(liveV2ViewModelPtzEnableBoolean3);
            this.rvPtz.setEnabled(liveV2ViewModelPtzEnableBoolean3);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.iv360, liveV2ViewModelIsSupportLiveCloud);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.mboundView1, liveV2ViewModelCameraInfoIsMultiFrameDevice);
        }
        // The listeners never change, so they are attached only on the full invalidate from the
        // constructor.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivRotate.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.ivRotate, liveV2ViewModelPtzRockerTabShowBoolean4);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.mboundView6, liveV2ViewModelPtzRockerTabShowBoolean4);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            // The root is visible only while the bottom tab is PTZ_CONTROL. The third argument is
            // 500 for a multi-frame camera and 0 otherwise.
            com.vi.nhe.page.live.LiveV2Activity.setDelayVisibleOrGone(this.mboundView0, liveV2ViewModelBottomTabSelectedBoolean, liveV2ViewModelCameraInfoIsMultiFrameDeviceInt500Int0);
        }
        if ((dirtyFlags & 0x191L) != 0) {

            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.presetPositionEdit, liveV2ViewModelPresetPositionEditBoolean9);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.quitPresetPositionEdit, liveV2ViewModelPresetPositionEditBoolean8);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.rvPosition, liveV2ViewModelIsPrivateShareBoolean7);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // setPortrait receives the negation of isLandscape, so a null isLandscape value counts
            // as portrait.
            this.rvPtz.setPortrait(liveV2ViewModelIsLandscapeBoolean6);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Reflects the model's horizontal PTZ mode on the RockerView.
            this.rvPtz.setRockerPtzHorizontalModel(liveV2ViewModelHorizontalPtzMode);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickCallbackListener in the constructor. With a null
        // model, both clicks do nothing.
        switch(sourceId) {
            case 1: {
                com.vi.nhe.page.live.LiveV2ViewModel liveV2ViewModel = mLiveV2ViewModel;
                // liveV2ViewModel != null
                boolean liveV2ViewModelJavaLangObjectNull = false;



                liveV2ViewModelJavaLangObjectNull = (liveV2ViewModel) != (null);
                if (liveV2ViewModelJavaLangObjectNull) {



                    // Clicking mboundView1 selects BottomTab.NONE, which is not the PTZ_CONTROL
                    // value the root's visibility is tested against.
                    com.vi.nhe.page.live.LiveV2ViewModel.BottomTab enumLiveV2ViewModelBottomTabNONE = com.vi.nhe.page.live.LiveV2ViewModel.BottomTab.NONE;
                    liveV2ViewModel.changeBottomTabSelected(enumLiveV2ViewModelBottomTabNONE);
                }
                break;
            }
            case 2: {
                com.vi.nhe.page.live.LivePlayViewModel liveV2ViewModel = mLiveV2ViewModel;
                // liveV2ViewModel != null
                boolean liveV2ViewModelJavaLangObjectNull = false;

                liveV2ViewModelJavaLangObjectNull = (liveV2ViewModel) != (null);
                if (liveV2ViewModelJavaLangObjectNull) {
                    // Clicking ivRotate asks the model to reset the PTZ position.
                    liveV2ViewModel.resetPtzPosition();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): liveV2ViewModel.presetPositionTabShow
        flag 1 (0x2L): liveV2ViewModel.bottomTabSelected
        flag 2 (0x4L): liveV2ViewModel.cameraInfo
        flag 3 (0x8L): liveV2ViewModel.ptzEnable
        flag 4 (0x10L): liveV2ViewModel.presetPositionEdit
        flag 5 (0x20L): liveV2ViewModel.ptzRockerTabShow
        flag 6 (0x40L): liveV2ViewModel.isLandscape
        flag 7 (0x80L): liveV2ViewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
