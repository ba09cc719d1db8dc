/*
 * Builds the V2 live play status binding from one walk of the view tree, using a fixed map from
 * view id to array slot, and passes the views to the parent constructor. With no variables or
 * observed fields, binding state is a single dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLivePlayStatusV2BindingImpl extends LayoutLivePlayStatusV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the eight id-bearing views. Slot 0 is the root, so the array needs 9
     * entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.ll_left_container, 1);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.iv_widget_status, 2);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.tv_widget_status_tip, 3);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.tv_widget_status_sub_tip, 4);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.ll_right_container, 5);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.iv_back_live, 6);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.tv_back_live, 7);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.ll_live_idle_guide_tip, 8);
    }

    public LayoutLivePlayStatusV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutLivePlayStatusV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments follows the parent constructor, not the slot numbers. For
        // example, tv_widget_status_sub_tip is slot 4 and tv_widget_status_tip is slot 3, so
        // bindings[4] and bindings[3] appear in that order as the last two arguments.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.vi.nhe.page.comp.idletip.CompIdleTip) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag, then setRootTag stores this binding on the root view.
        // invalidateAll queues the first rebind.
        this.llWidgetStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there is only one thing to mark stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment of construction, since the flag starts all-ones, until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every call reports success without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on expressions, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
