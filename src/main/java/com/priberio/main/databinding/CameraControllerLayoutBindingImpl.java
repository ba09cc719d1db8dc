/*
 * Keeps the talk-related views of the camera controller layout in step with one boolean LiveData
 * read from the view model. Three paths mark work in mDirtyFlags: setLivemodel sets bit 1, the
 * LiveData observer sets bit 0 through onFieldChange, and invalidateAll sets bit 2. Each path then
 * asks for a rebind. executeBindings later copies and clears the flags, registers the observer
 * again and pushes a single boolean to every talk view. Every read or write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.priberio.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;

public class CameraControllerLayoutBindingImpl extends CameraControllerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 and 6 are found through this id table; mapBindings locates the other views
        // by the binding tags that the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_camera_ll, 5);
        sViewsWithIds.put(R.id.rv_camera_control_menu, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CameraControllerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6, and the private constructor casts
        // those slots by position, so the count and every index must agree with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CameraControllerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which matches the single LiveData that
        // executeBindings registers as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Chronometer) bindings[2]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.ivSingleTalk.setTag(null);
        this.ivTalkWave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTalkContainer.setTag(null);
        this.tvTalkTime.setTag(null);
        // Links the root view back to this binding instance.
        setRootTag(root);
        // Makes sure the first executeBindings sets every view, even while the model is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) requests a full refresh; it replaces any pending bits rather than
                // OR-ing with them, because the 0x7 mask recomputes everything anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts; any other id returns false, which tells
        // the caller that nothing was set.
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
            // Bit 1 (0x2) marks the model as replaced, so the next pass calls getSingleX again and
            // moves the observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, and no other local
                // field is watched, so every other id returns false.
                return onChangeLivemodelSingleX((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivemodelSingleX(androidx.lifecycle.LiveData LivemodelSingleX, int fieldId) {
        // Only fieldId 0 sets bit 0 (0x1) and reports a change; any other field id leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while the
            // views update sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean javaLangBooleanLivemodelSingleXGetValue = null;
        com.priberio.main.newlive.LiveViewModel livemodel = mLivemodel;
        androidx.lifecycle.LiveData livemodelSingleX = null;
        boolean livemodelSingleXGetValue = false;

        // Any one of the three bits triggers the whole recompute; after setLivemodel alone the
        // flags are 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (livemodel != null) {
                    // read livemodel.singleX
                    livemodelSingleX = livemodel.getSingleX();
                }
                // With no model this passes null, which drops any earlier observer, so the old
                // model's LiveData stops marking this binding dirty.
                updateLiveDataRegistration(0, livemodelSingleX);


                if (livemodelSingleX != null) {
                    // read livemodel.singleX.getValue()
                    javaLangBooleanLivemodelSingleXGetValue = (java.lang.Boolean) livemodelSingleX.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(livemodel.singleX.getValue())
                livemodelSingleXGetValue = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanLivemodelSingleXGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every call below takes the same boolean, so these views switch together on each
            // pass.
            this.ivSingleTalk.setSelected(livemodelSingleXGetValue);
            com.priberio.commonbase.util.ViewUtils.setAnimationStatus(this.ivTalkWave, livemodelSingleXGetValue);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrGone(this.rlTalkContainer, livemodelSingleXGetValue);
            com.priberio.commonbase.util.ViewUtils.setVisibleOrInvisible(this.rlTalkContainer, livemodelSingleXGetValue);
            com.priberio.commonbase.util.ViewUtils.setRecord(this.tvTalkTime, livemodelSingleXGetValue, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livemodel.singleX
        flag 1 (0x2L): livemodel
        flag 2 (0x4L): null
    flag mapping end*/
}
