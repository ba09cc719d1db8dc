/*
 * Binds a footer layout that has a RelativeLayout root, and exposes a container LinearLayout and
 * two TextViews through the parent binding's fields. The public constructor finds all four views
 * in one mapBindings pass over the inflated tree, using the static id-to-slot table. The private
 * constructor then passes slots 1 to 3 to the parent and keeps slot 0 as the root. No variables or
 * observable fields are bound, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.vi.nhe.mediaplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;

public class LayoutLiveV1CloudServiceFooterBindingImpl extends LayoutLiveV1CloudServiceFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are indexes into the bindings array that the constructor casts. Slot 0 is
        // the root, so the array size passed below is 4.
        sViewsWithIds.put(R.id.ll_cloud_service_container, 1);
        sViewsWithIds.put(R.id.tv_no_service_tip, 2);
        sViewsWithIds.put(R.id.tv_subscribe_service, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutLiveV1CloudServiceFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLiveV1CloudServiceFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. Setting it makes hasPendingBindings
                // return true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is dropped and true is returned for any
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so running the bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
