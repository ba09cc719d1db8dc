/*
 * Concrete binding for layout_comp_timeline_v1. mapBindings fills a five-slot array whose slot 0
 * is the root FrameLayout and whose slots 1 to 4 come from sViewsWithIds; the constructor casts
 * them and hands them to the base class. The liveModel variable is accepted through setVariable or
 * setLiveModel but only stored, and executeBindings only clears the dirty flags.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;

/**
 * Concrete binding for layout_comp_timeline_v1. The layout binds no expressions, so liveModel is
 * only stored.
 */
public class LayoutCompTimelineV1BindingImpl extends LayoutCompTimelineV1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the ids' order here, but the constructor passes them in the base
        // class's parameter order, so bindings[4], the left arrow, goes first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.swim_timeline, 1);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.lv, 2);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.tv_line_time, 3);
        sViewsWithIds.put(com.vi.nhe.mediaplay.R.id.iv_left_arrow, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutCompTimelineV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCompTimelineV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.vi.nhe.page.live.widget.timeline.swimtimeline.SwimTimelineView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's inflation tag is cleared first; setRootTag then stores this binding on the
        // root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit is set from construction; no code reads single bits, so any non-zero
                // value counts as a pending rebind.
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
        // Only BR.liveModel is accepted; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (BR.liveModel == variableId) {
            setLiveModel((com.vi.nhe.page.live.LiveV1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveModel(@Nullable com.vi.nhe.page.live.LiveV1ViewModel LiveModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, since no
        // expression reads it.
        this.mLiveModel = LiveModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
