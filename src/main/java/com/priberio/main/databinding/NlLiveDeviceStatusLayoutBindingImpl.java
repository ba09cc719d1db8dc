/*
 * Keeps the device-status overlay views of the live screen in step with a LiveViewModel.
 * setLivemodel and invalidateAll set bits in mDirtyFlags and request a rebind, and onFieldChange
 * sets one bit per observed LiveData when its value changes. executeBindings takes and clears
 * those bits under the lock and reads only the values each group of bits depends on. It then
 * re-registers observers in slots 0 to 6, derives visibility flags and pushes the results through
 * ViewUtils and LiveCameraStatusUtil. The slot numbers passed to updateLiveDataRegistration must
 * match the cases in onFieldChange, or a change would mark the wrong bit.
 */
package com.priberio.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.commonbase.util.ViewUtils;
import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveCameraStatusUtil;

/**
 * Dirty bits are 0x1 idle, 0x2 noVideo, 0x4 tapActivateDoorbell, 0x8 showDeviceStatus, 0x10
 * camerainfo, 0x20 deviceStatus, 0x40 connect, 0x80 the livemodel variable and 0x100 a full
 * invalidate. 0x200 to 0x1000 are set only on the local copy inside executeBindings, to record
 * which way a derived boolean went.
 */
public class NlLiveDeviceStatusLayoutBindingImpl extends NlLiveDeviceStatusLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 7 to 9 are views located by id. The lower indices are filled by mapBindings from
        // the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_widget_status, 7);
        sViewsWithIds.put(R.id.tv_offline_time, 8);
        sViewsWithIds.put(R.id.tv_widget_status_tip, 9);
    }
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public NlLiveDeviceStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must exceed the largest index read, 9, because the private
        // constructor reads bindings[0] through bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NlLiveDeviceStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots this binding observes, one for each case 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            );
        // Tags are cleared because mapBindings has already used them to locate these views.
        this.llLiveIdleGuideTip.setTag(null);
        this.llWidgetStatus.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlDeviceStatus.setTag(null);
        this.vCover.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x100, replacing its all-ones initial value, so the first
        // executeBindings runs with a bit that every mask below includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x100 alone lies inside every mask tested in
                // executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that onFieldChange and setLivemodel hold when
            // they write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6, so the caller can tell that this layout did not
        // take the variable.
        boolean variableSet = true;
        // 6 is the id of the livemodel variable
        if (6 == variableId) {
            setLivemodel((com.priberio.main.newlive.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivemodel(@Nullable com.priberio.main.newlive.LiveViewModel Livemodel) {
        this.mLivemodel = Livemodel;
        synchronized(this) {
            // 0x80 is in every mask, so a new model re-reads all its values and re-registers every
            // observer on the new model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Reports the change under the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot n maps to dirty bit 1 << n. A true result makes the binding schedule a rebind, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLivemodelIdle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLivemodelNoVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLivemodelTapActivateDoorbell((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLivemodelShowDeviceStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLivemodelCamerainfo((androidx.lifecycle.MutableLiveData<com.priberio.devicecomponents.CameraDevice>) object, fieldId);
            case 5 :
                return onChangeLivemodelDeviceStatus((androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice.CameraStatus>) object, fieldId);
            case 6 :
                return onChangeLivemodelConnect((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that the whole observable changed
    private boolean onChangeLivemodelIdle(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelIdle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in masks 0x1f7, 0x191 and 0x181, so an idle change refreshes the
                    // status widget, the offline tip and mboundView2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelNoVideo(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelNoVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x1f7, so it affects only the
                    // LiveCameraStatusUtil call.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelTapActivateDoorbell(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelTapActivateDoorbell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds masks 0x1f7 and 0x184: the status widget and vCover.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelShowDeviceStatus(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelShowDeviceStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is the only source bit outside 0x1f7. It re-reads only
                    // showDeviceStatus and toggles only rlDeviceStatus.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelCamerainfo(androidx.lifecycle.MutableLiveData<com.priberio.devicecomponents.CameraDevice> LivemodelCamerainfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 feeds 0x1f7 and 0x191, so a new CameraDevice refreshes the status
                    // widget and the offline-tip checks.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelDeviceStatus(androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice.CameraStatus> LivemodelDeviceStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mask 0x1f7 tests 0x20, so a device status change reaches just the
                    // status widget.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelConnect(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like 0x20, bit 0x40 reaches only the status widget through mask 0x1f7.
                    mDirtyFlags |= 0x40L;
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
            // sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a LiveData is null: false
        // for booleans, null for objects and 0 for the guide tip.
        java.lang.Boolean livemodelIdleGetValue = false;
        int livemodelLiveIdleGuideTip = 0;
        java.lang.Boolean livemodelNoVideoGetValue = false;
        boolean livemodelIdleValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> livemodelShowDeviceStatus = null;
        boolean livemodelTapActivateDoorbellValueInv = false;
        com.priberio.main.newlive.LiveViewModel livemodel = mLivemodel;
        boolean livemodelIsSimIpc = false;
        boolean livemodelIsSimIpcInv = false;
        androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice> livemodelCamerainfo = null;
        boolean livemodelTapActivateDoorbellValue = false;
        boolean livemodelShowDeviceStatusValue = false;
        androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice.CameraStatus> livemodelDeviceStatus = null;
        com.priberio.devicecomponents.CameraDevice livemodelCamerainfoValue = null;
        boolean livemodelNoVideoValue = false;
        java.lang.Boolean livemodelTapActivateDoorbellGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> livemodelIdle = null;
        com.priberio.devicecomponents.CameraDevice.CameraStatus livemodelDeviceStatusGetValue = null;
        java.lang.Boolean livemodelShowDeviceStatusGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> livemodelTapActivateDoorbell = null;
        boolean livemodelConnectValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> livemodelNoVideo = null;
        java.lang.Boolean livemodelConnectGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> livemodelConnect = null;
        boolean livemodelCamerainfoIsPrivateShare = false;
        boolean livemodelCamerainfoIsPrivateShareInv = false;
        boolean livemodelIdleAndNotPrivateShare = false;
        boolean livemodelCamerainfoServiceDisabled = false;
        boolean showOfflineTip = false;

        // 0x1ff is the union of all nine source bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1f7 covers every source except showDeviceStatus, so all six other LiveData are
            // read together even when only one changed. 0x191, 0x184 and 0x181 are subsets of
            // 0x1f7, so the values they use are always fresh when they fire.
            if ((dirtyFlags & 0x1f7L) != 0) {
                    if (livemodel != null) {
                        // read livemodel.idle
                        livemodelIdle = livemodel.getIdle();
                        // read livemodel.noVideo
                        livemodelNoVideo = livemodel.getNoVideo();
                        // read livemodel.tapActivateDoorbell
                        livemodelTapActivateDoorbell = livemodel.getTapActivateDoorbell();
                        // read livemodel.camerainfo
                        livemodelCamerainfo = livemodel.getCamerainfo();
                        // read livemodel.deviceStatus
                        livemodelDeviceStatus = livemodel.getDeviceStatus();
                        // read livemodel.connect
                        livemodelConnect = livemodel.getConnect();
                    }
                    // Re-registering on every pass moves each observer to the LiveData the current
                    // model returns. With a null model null is passed, and the slot watches
                    // nothing.
                    updateLiveDataRegistration(0, livemodelIdle);
                    updateLiveDataRegistration(1, livemodelNoVideo);
                    updateLiveDataRegistration(2, livemodelTapActivateDoorbell);
                    updateLiveDataRegistration(4, livemodelCamerainfo);
                    updateLiveDataRegistration(5, livemodelDeviceStatus);
                    updateLiveDataRegistration(6, livemodelConnect);


                if (livemodelIdle != null) {
                    // read livemodel.idle.getValue()
                    livemodelIdleGetValue = livemodelIdle.getValue();
                }
                if (livemodelNoVideo != null) {
                    // read livemodel.noVideo.getValue()
                    livemodelNoVideoGetValue = livemodelNoVideo.getValue();
                }
                if (livemodelTapActivateDoorbell != null) {
                    // read livemodel.tapActivateDoorbell.getValue()
                    livemodelTapActivateDoorbellGetValue = livemodelTapActivateDoorbell.getValue();
                }
                if (livemodelCamerainfo != null) {
                    // read livemodel.camerainfo.getValue()
                    livemodelCamerainfoValue = livemodelCamerainfo.getValue();
                }
                if (livemodelDeviceStatus != null) {
                    // read livemodel.deviceStatus.getValue()
                    livemodelDeviceStatusGetValue = livemodelDeviceStatus.getValue();
                }
                if (livemodelConnect != null) {
                    // read livemodel.connect.getValue()
                    livemodelConnectGetValue = livemodelConnect.getValue();
                }


                // read livemodel.noVideo.getValue()
                livemodelNoVideoValue = androidx.databinding.ViewDataBinding.safeUnbox(livemodelNoVideoGetValue);
                // read livemodel.tapActivateDoorbell.getValue()
                livemodelTapActivateDoorbellValue = androidx.databinding.ViewDataBinding.safeUnbox(livemodelTapActivateDoorbellGetValue);
                // read livemodel.idle.getValue() ? true : false
                livemodelIdleValue = androidx.databinding.ViewDataBinding.safeUnbox(livemodelIdleGetValue);
                // read livemodel.connect.getValue() ? true : false
                livemodelConnectValue = androidx.databinding.ViewDataBinding.safeUnbox(livemodelConnectGetValue);
                // 0x184 means tapActivateDoorbell changed, the model changed or everything was
                // invalidated.
                if ((dirtyFlags & 0x184L) != 0) {
                        // read !livemodel.tapActivateDoorbell.getValue() ? true : false
                        livemodelTapActivateDoorbellValueInv = androidx.databinding.ViewDataBinding.safeUnbox(!livemodelTapActivateDoorbellValue);
                }
                // A null CameraDevice leaves isPrivateShare false, so the inverse is true and the
                // device is treated as not shared.
                if ((dirtyFlags & 0x191L) != 0) {
                        if (livemodelCamerainfoValue != null) {
                            // read livemodel.camerainfo.isPrivateShare()
                            livemodelCamerainfoIsPrivateShare = livemodelCamerainfoValue.isPrivateShare();
                        }
                        // read !livemodel.camerainfo.isPrivateShare()
                        livemodelCamerainfoIsPrivateShareInv = !livemodelCamerainfoIsPrivateShare;
                    if((dirtyFlags & 0x191L) != 0) {
                        if(livemodelCamerainfoIsPrivateShareInv) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
            }
            // This block is kept apart from the 0x1f7 block because bit 0x8 lies outside it, and
            // slot 3 is registered only here.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (livemodel != null) {
                        // read livemodel.showDeviceStatus
                        livemodelShowDeviceStatus = livemodel.getShowDeviceStatus();
                    }
                    updateLiveDataRegistration(3, livemodelShowDeviceStatus);


                if (livemodelShowDeviceStatus != null) {
                    // read livemodel.showDeviceStatus.getValue()
                    livemodelShowDeviceStatusGetValue = livemodelShowDeviceStatus.getValue();
                }


                // read livemodel.showDeviceStatus.getValue() ? true : false
                livemodelShowDeviceStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(livemodelShowDeviceStatusGetValue);
            }
            // simIpc and liveIdleGuideTip are plain getters rather than LiveData, so they are
            // re-read only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                if (livemodel != null) {
                    // read livemodel.simIpc
                    livemodelIsSimIpc = livemodel.isSimIpc();
                    // read livemodel.liveIdleGuideTip
                    livemodelLiveIdleGuideTip = livemodel.getLiveIdleGuideTip();
                }
                // read !livemodel.simIpc
                livemodelIsSimIpcInv = !livemodelIsSimIpc;
            }
        }
        if ((dirtyFlags & 0x191L) != 0) {
            // Example: idle true and camerainfo null give privateShareInv true, so this is true
            // and bit 0x400 is set.
            livemodelIdleAndNotPrivateShare = livemodelCamerainfoIsPrivateShareInv && livemodelIdleValue;
            if((dirtyFlags & 0x191L) != 0) {
                if(livemodelIdleAndNotPrivateShare) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Reached only through 0x400, that is, idle and not private share; otherwise
        // serviceDisabled stays false.
        if ((dirtyFlags & 0x400L) != 0) {
            livemodelCamerainfoServiceDisabled = !(livemodelCamerainfoValue != null ? livemodelCamerainfoValue.isServiceEnable() : false);
        }
        if ((dirtyFlags & 0x191L) != 0) {
            // Continuing the example, a null CameraDevice counts as service disabled, so
            // showOfflineTip is true and both the offline icon and the text become visible.
            showOfflineTip = livemodelIdleAndNotPrivateShare && livemodelCamerainfoServiceDisabled; // 只在设备分享关闭的情况下检测设备的服务. 设备关闭服务, 直接显示离线
        }


        if ((dirtyFlags & 0x180L) != 0) {
            ViewUtils.setVisibleOrGone(this.llLiveIdleGuideTip, livemodelIsSimIpcInv);
            // setText(int) reads this value as a string resource id. Visibility for the same view
            // comes separately from showOfflineTip below.
            this.mboundView6.setText(livemodelLiveIdleGuideTip);
        }
        if ((dirtyFlags & 0x1f7L) != 0) {
            // The status is computed from six inputs at once, so a change in any one of them
            // redraws the whole widget.
            LiveCameraStatusUtil.setStatus(this.llWidgetStatus, livemodelDeviceStatusGetValue, livemodelNoVideoValue, livemodelIdleValue, livemodelConnectValue, livemodelTapActivateDoorbellValue, livemodelCamerainfoValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // mboundView2 is visible only while idle is true; a null idle LiveData or value hides
            // it.
            ViewUtils.setVisibleOrGone(this.mboundView2, livemodelIdleValue);
        }
        if ((dirtyFlags & 0x191L) != 0) {
            ViewUtils.setVisibleOrGone(this.mboundView5, showOfflineTip);
            ViewUtils.setVisibleOrGone(this.mboundView6, showOfflineTip);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewUtils.setVisibleOrGone(this.rlDeviceStatus, livemodelShowDeviceStatusValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // vCover is visible only while tapActivateDoorbell is false or null.
            ViewUtils.setVisibleOrGone(this.vCover, livemodelTapActivateDoorbellValueInv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
