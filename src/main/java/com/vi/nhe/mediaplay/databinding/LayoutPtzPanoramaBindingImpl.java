/*
 * Implements the PTZ panorama binding with nothing to observe. The constructor maps five views
 * into slots 0 to 4 and hands four of them to the base class, and executeBindings only clears the
 * dirty flags. setLiveViewModel stores the model without marking anything dirty or requesting a
 * rebind, so no view reads from it.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;
import binding.BR;

public class LayoutPtzPanoramaBindingImpl extends LayoutPtzPanoramaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ptz_panoramic_view, 1);
        sViewsWithIds.put(R.id.iv_regenerate, 2);
        sViewsWithIds.put(R.id.loading_pb, 3);
        sViewsWithIds.put(R.id.tip1_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPtzPanoramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root ConstraintLayout at 0 and the four id views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPtzPanoramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.example.widget.panoramicDragView.PanoramicDragView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x2, which keeps hasPendingBindings true until the first
        // executeBindings clears it.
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
        // Only liveViewModel is accepted; any other id returns false.
        if (BR.liveViewModel == variableId) {
            setLiveViewModel((com.vi.nhe.page.live.LivePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveViewModel(@Nullable com.vi.nhe.page.live.LivePlayViewModel LiveViewModel) {
        // Only the reference is stored; no bit is set and no rebind is requested.
        this.mLiveViewModel = LiveViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
