/*
 * Implements the second thumbnail binding. It maps the three inflated views into the base class
 * fields and keeps a dirty flag word that invalidateAll sets and executeBindings clears.
 * setVariable sends the localPath variable id to setLocalPath and rejects any other id.
 */
package com.vi.nhe.mediaplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;

import binding.BR;

public class NlPositionThumbV2BindingImpl extends NlPositionThumbV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills a three-slot array. Slot 0 is the root, and these entries put the
        // position image in slot 1 and the delete icon in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_position, 1);
        sViewsWithIds.put(R.id.iv_delete_position, 2);
    }

    public NlPositionThumbV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NlPositionThumbV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 are passed in the constructor's order, delete icon before position image.
        // Swapping them would put each view in the other's field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.clPosition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules a binding pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending until executeBindings resets the word, including
            // the 0x2 that invalidateAll leaves from the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.localPath == variableId) {
            setLocalPath((String) variable);
        }
        else {
            // Returning false tells callers that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocalPath(@Nullable String LocalPath) {
        this.mLocalPath = LocalPath;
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
    // 0x1L: localPath changed, 0x2L: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
}
