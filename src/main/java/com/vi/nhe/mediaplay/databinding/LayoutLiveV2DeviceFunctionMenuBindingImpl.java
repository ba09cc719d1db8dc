/*
 * Binds the device-function menu layout to a LiveV2ViewModel by watching two of its LiveData
 * values, cameraInfo and bottomTabSelected, and pushing derived visibility values into the views.
 * Changes arrive through setLiveV2ViewModel or the LiveData observers (onFieldChange), which set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits, re-reads the model, re-registers the observers and updates only the views whose
 * masks match. Clicks on the image view in slot 2 come back through _internalCallbackOnClick,
 * which passes BottomTab.NONE to the model.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;
import binding.BR;
import ui.OnClickCallbackListener;

public class LayoutLiveV2DeviceFunctionMenuBindingImpl extends LayoutLiveV2DeviceFunctionMenuBinding implements OnClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the array built by mapBindings: slots 3 to 6 are found by id
        // only, while slots 0 to 2 are the tagged views handed to the superclass or kept here.
        sViewsWithIds.put(R.id.device_action_layout, 3);
        sViewsWithIds.put(R.id.device_ai_service, 4);
        sViewsWithIds.put(R.id.rl_talk_container, 5);
        sViewsWithIds.put(R.id.fl_talk, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public LayoutLiveV2DeviceFunctionMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count, indexes 0 to 6, covering both the tagged views and the four
        // id-only ones mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLiveV2DeviceFunctionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots; slot 0 holds cameraInfo and slot 1 holds
        // bottomTabSelected, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.vi.nhe.page.comp.device.CompDeviceActionLayout) bindings[3]
            , (com.vi.nhe.page.comp.device.CompAIServiceLayout) bindings[4]
            , (com.vi.nhe.page.comp.intercom.CompVerticalIntercomV2) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.vi.nhe.page.comp.intercom.CompIntercomTimeV2) bindings[5]
            );
        // The tags were needed only to find these views while mapping, so they are cleared before
        // setRootTag stores the binding on the root.
        this.bottomCameraLl.setTag(null);
        this.flTop.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickCallbackListener(this, 1);
        // Must run last: the 0x8 bit it sets is the only one that attaches mCallback7 to the image
        // view, and it forces the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x8 alone, which still
                // passes every 0xf and 0xd mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; the field starts with all bits set, so this is
            // true before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable is known; any other id leaves the binding untouched and
        // returns false.
        if (BR.liveV2ViewModel == variableId) {
            setLiveV2ViewModel((com.vi.nhe.page.live.LiveV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveV2ViewModel(@Nullable com.vi.nhe.page.live.LiveV2ViewModel LiveV2ViewModel) {
        this.mLiveV2ViewModel = LiveV2ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData objects from the new model and
            // move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveV2ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for cameraInfo, 1 for
        // bottomTabSelected; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveV2ViewModelCameraInfo((androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice>) object, fieldId);
            case 1 :
                return onChangeLiveV2ViewModelBottomTabSelected((androidx.lifecycle.LiveData<com.vi.nhe.page.live.LiveV2ViewModel.BottomTab>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelCameraInfo(androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice> LiveV2ViewModelCameraInfo, int fieldId) {
        // BR._all is the field id LiveData changes arrive with; any other id marks nothing dirty
        // and returns false.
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

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the same lock the setters use, so a change
        // arriving mid-pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean liveV2ViewModelBottomTabSelectedDeviceFunction = false;
        int isMultiFrameDeviceVisibleDelay = 0;
        boolean isMultiFrameDeviceCameraInfoGetValue = false;
        com.vi.nhe.page.live.LiveV2ViewModel liveV2ViewModel = mLiveV2ViewModel;
        androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice> liveV2ViewModelCameraInfo = null;
        androidx.lifecycle.LiveData<com.vi.nhe.page.live.LiveV2ViewModel.BottomTab> liveV2ViewModelBottomTabSelected = null;
        com.priberio.devicecomponents.CameraDevice liveV2ViewModelCameraInfoGetValue = null;
        com.vi.nhe.page.live.LiveV2ViewModel.BottomTab liveV2ViewModelBottomTabSelectedGetValue = null;

        // 0xf covers flags 0 to 3, so any change or a full invalidate recomputes all derived
        // values.
        if ((dirtyFlags & 0xfL) != 0) {

                // With a null model both LiveData stay null, and the null registrations below drop
                // the observers held from an earlier model.
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.cameraInfo
                    liveV2ViewModelCameraInfo = liveV2ViewModel.getCameraInfo();
                    // read liveV2ViewModel.bottomTabSelected
                    liveV2ViewModelBottomTabSelected = liveV2ViewModel.getBottomTabSelected();
                }
                updateLiveDataRegistration(0, liveV2ViewModelCameraInfo);
                updateLiveDataRegistration(1, liveV2ViewModelBottomTabSelected);

                if (liveV2ViewModelCameraInfo != null) {
                    // read liveV2ViewModel.cameraInfo.getValue()
                    liveV2ViewModelCameraInfoGetValue = liveV2ViewModelCameraInfo.getValue();
                }
                if (liveV2ViewModelBottomTabSelected != null) {
                    // read liveV2ViewModel.bottomTabSelected.getValue()
                    liveV2ViewModelBottomTabSelectedGetValue = liveV2ViewModelBottomTabSelected.getValue();
                }
                // A missing camera counts as not multi-frame, so the delay becomes 0 and false is
                // passed for flTop.
                if (liveV2ViewModelCameraInfoGetValue != null) {
                    // read liveV2ViewModel.cameraInfo.getValue().isMultiFrameDevice()
                    isMultiFrameDeviceCameraInfoGetValue = liveV2ViewModelCameraInfoGetValue.isMultiFrameDevice();
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(isMultiFrameDeviceCameraInfoGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read liveV2ViewModel.bottomTabSelected.getValue() == BottomTab.DEVICE_FUNCTION
                liveV2ViewModelBottomTabSelectedDeviceFunction = (liveV2ViewModelBottomTabSelectedGetValue == com.vi.nhe.page.live.LiveV2ViewModel.BottomTab.DEVICE_FUNCTION);
                // read liveV2ViewModel.cameraInfo.getValue().isMultiFrameDevice() ? 500 : 0
                isMultiFrameDeviceVisibleDelay = ((isMultiFrameDeviceCameraInfoGetValue) ? (500) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Worked case: tab DEVICE_FUNCTION on a multi-frame camera passes true with delay 500;
            // any other tab, or a null one, passes false, with delay 0 when the camera is
            // single-frame or missing.
            com.vi.nhe.page.live.LiveV2Activity.setDelayVisibleOrGone(this.bottomCameraLl, liveV2ViewModelBottomTabSelectedDeviceFunction, isMultiFrameDeviceVisibleDelay);
        }
        // 0xd is 0x1, 0x4 and 0x8, so a pass caused only by a tab change (dirty 0x2, and 0x2 & 0xd
        // = 0) leaves flTop alone.
        if ((dirtyFlags & 0xdL) != 0) {
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.flTop, isMultiFrameDeviceCameraInfoGetValue);
        }
        // The listener never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.vi.nhe.page.live.LiveV2ViewModel liveV2ViewModel = mLiveV2ViewModel;
        // liveV2ViewModel != null
        boolean liveV2ViewModelJavaLangObjectNull = false;


        // The field is read once into a local, so the null check and the call below use the same
        // model; with no model the click does nothing.
        liveV2ViewModelJavaLangObjectNull = (liveV2ViewModel) != (null);
        if (liveV2ViewModelJavaLangObjectNull) {




            // Passes NONE to the model through changeBottomTabSelected.
            liveV2ViewModel.changeBottomTabSelected(com.vi.nhe.page.live.LiveV2ViewModel.BottomTab.NONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveV2ViewModel.cameraInfo
        flag 1 (0x2L): liveV2ViewModel.bottomTabSelected
        flag 2 (0x4L): liveV2ViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): liveV2ViewModel.cameraInfo.getValue() is not a multi-frame device
        flag 5 (0x20L): liveV2ViewModel.cameraInfo.getValue() is a multi-frame device
    flag mapping end*/
}
