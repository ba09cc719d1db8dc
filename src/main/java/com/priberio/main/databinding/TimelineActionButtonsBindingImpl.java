/*
 * Keeps timeLineActionLl visible or gone according to LiveViewModel.privateShareShow(). Setting
 * the model or invalidating sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads the model and applies the visibility.
 * Bit 0x1 means the model changed and bit 0x2 forces a full pass.
 */
package com.priberio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priberio.commonbase.util.ViewUtils;
import com.priberio.main.newlive.LiveViewModel;

public class TimelineActionButtonsBindingImpl extends TimelineActionButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TimelineActionButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is the number of views mapped from the layout; bindings[0] receives the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TimelineActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        // The root is this same view, so its tag is cleared and setRootTag then stores the binding
        // on it.
        this.timeLineActionLl.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags becomes 0x2 here. The first
        // executeBindings then applies the current model, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for livemodel. Any other id leaves the binding unchanged and
        // returns false.
        if (6 == variableId) {
            setLivemodel((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivemodel(@Nullable LiveViewModel Livemodel) {
        this.mLivemodel = Livemodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the livemodel change to property listeners before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveViewModel livemodel = mLivemodel;
        boolean livemodelPrivateShareShow = false;

        // The mask 0x3 covers both flags. Example: after setLivemodel(null) the flags are 0x1, and
        // 0x1 & 0x3 is nonzero. privateShareShow stays false, so false is passed for the layout.
        if ((dirtyFlags & 0x3L) != 0) {



                if (livemodel != null) {
                    // read livemodel.privateShareShow()
                    livemodelPrivateShareShow = livemodel.privateShareShow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setVisibleOrGone(this.timeLineActionLl, livemodelPrivateShareShow);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livemodel
        flag 1 (0x2L): null
    flag mapping end*/
}
