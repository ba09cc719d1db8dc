/*
 * Concrete binding for acitvity_message_detail_v2 that only locates views, since the layout binds
 * no variables and observes no fields. A static table maps each view id to a slot. The constructor
 * has mapBindings fill a 30-slot array from the view tree and hands the slots to the parent
 * constructor by position. A dirty-flag long tracks whether a binding pass is pending.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;

public class AcitvityMessageDetailV2BindingImpl extends AcitvityMessageDetailV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 29 and slot 0 is left for the root view; for example R.id.tv_title
        // maps to 1, so bindings[1] becomes tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.cl_play_area, 2);
        sViewsWithIds.put(R.id.clxpv_event_detail, 3);
        sViewsWithIds.put(R.id.iv_thumbnail, 4);
        sViewsWithIds.put(R.id.rl_message_detail_player_download_progress, 5);
        sViewsWithIds.put(R.id.tv_message_detail_player_download_tip, 6);
        sViewsWithIds.put(R.id.progress_message_detail_player_download, 7);
        sViewsWithIds.put(R.id.tv_timer, 8);
        sViewsWithIds.put(R.id.rv_land_speed, 9);
        sViewsWithIds.put(R.id.tv_fast_play_land, 10);
        sViewsWithIds.put(R.id.pb_loading, 11);
        sViewsWithIds.put(R.id.iv_play, 12);
        sViewsWithIds.put(R.id.clpv, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.iv_collect, 15);
        sViewsWithIds.put(R.id.tv_collect, 16);
        sViewsWithIds.put(R.id.v_middle_collect, 17);
        sViewsWithIds.put(R.id.iv_collect_pro, 18);
        sViewsWithIds.put(R.id.tv_download, 19);
        sViewsWithIds.put(R.id.iv_share, 20);
        sViewsWithIds.put(R.id.tv_share, 21);
        sViewsWithIds.put(R.id.v_middle_share, 22);
        sViewsWithIds.put(R.id.iv_share_pro, 23);
        sViewsWithIds.put(R.id.rv_speed_list, 24);
        sViewsWithIds.put(R.id.tv_fast_play, 25);
        sViewsWithIds.put(R.id.tv_speed_tip, 26);
        sViewsWithIds.put(R.id.rv_face_list, 27);
        sViewsWithIds.put(R.id.iv_event_detail_ads, 28);
        sViewsWithIds.put(R.id.tv_record_complete_event, 29);
    }

    public AcitvityMessageDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: the 29 id slots plus slot 0 for the root, which is cast to
        // TouchConstraintLayout as tclRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AcitvityMessageDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast below must agree with both the slot table and the parent's parameter order; a
        // mismatch still compiles but fails with ClassCastException or puts a view in the wrong
        // field. The 0 matches the absence of observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.example.widget.playerProgressController.CLPlayControllerView) bindings[13]
            , (com.vi.nhe.player.base.PlayerViewAdapter) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (com.vi.nhe.player.comb.CombThumbnailImage) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.example.widget.touchconstraintlayout.TouchConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            );
        // Clears the tag left on the root after mapBindings has read it; setRootTag then stores
        // this binding on the root view.
        this.tclRoot.setTag(null);
        // root tag
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there are no variables to track separately; it replaces
            // the all-ones start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so variableId and variable go unused.
        boolean variableSet = true;

            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
