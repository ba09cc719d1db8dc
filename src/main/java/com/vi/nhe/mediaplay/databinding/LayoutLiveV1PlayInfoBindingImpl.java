/*
 * Shows one of two bitrate views or the other, depending on whether the bound view model reports
 * landscape. The constructor maps twelve slots and ends with invalidateAll. Slots 1 and 2, the
 * bitrate views, are not in the id table: mapBindings finds them by their binding tags, which the
 * constructor then clears. setLiveV2ViewModel stores the model and raises bit 0x2, and a change in
 * the watched isLandscape LiveData raises bit 0x1 through onFieldChange. executeBindings then
 * reads the LiveData value and sets visibility. Observation is held in local field 0 through
 * updateLiveDataRegistration, so setting a new model changes which LiveData is watched.
 */
package com.vi.nhe.mediaplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import binding.BR;
import com.priberio.commonbase.util.ViewUtils;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.comp.bitrate.CompVideoBitrate;
import com.vi.nhe.page.comp.playdetailinfo.CompPlayDetailInfo;
import com.vi.nhe.page.comp.record.CompVerticalRecordTime;
import com.vi.nhe.page.comp.zoom.CompPlayAreaZoomV1;
import com.vi.nhe.page.live.LiveV1ViewModel;
import com.vi.nhe.page.live.LivePlayViewModel;

public class LayoutLiveV1PlayInfoBindingImpl extends LayoutLiveV1PlayInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 3);
        sViewsWithIds.put(R.id.gl_bottom, 4);
        sViewsWithIds.put(R.id.comp_play_area_zoom, 5);
        sViewsWithIds.put(R.id.ch_record_time, 6);
        sViewsWithIds.put(R.id.ptz_arrow_top, 7);
        sViewsWithIds.put(R.id.ptz_arrow_left, 8);
        sViewsWithIds.put(R.id.ptz_arrow_right, 9);
        sViewsWithIds.put(R.id.ptz_arrow_bottom, 10);
        // The table lists only views without expressions. Slot 0 is the root and slots 1 and 2 are
        // the bitrate views, which gives the array size of 12.
        sViewsWithIds.put(R.id.tv_video_detail, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutLiveV1PlayInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutLiveV1PlayInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is used: slot 0, for the isLandscape LiveData.
        super(bindingComponent, root, 1
            , (CompVerticalRecordTime) bindings[6]
            , (CompPlayAreaZoomV1) bindings[5]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (CompVideoBitrate) bindings[2]
            , (CompVideoBitrate) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (CompPlayDetailInfo) bindings[11]
            );
        // Each bitrate view's tag is cleared once the view has been captured from the bindings
        // array.
        this.ivLandscapeSpeed.setTag(null);
        this.ivSpeed.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no source in the flag mapping. It still falls inside the 0x7 mask,
                // so the first executeBindings reads the model and sets visibility.
                mDirtyFlags = 0x4L;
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
        // Only liveV2ViewModel is accepted. Any other id is left unset, and false is returned.
        if (BR.liveV2ViewModel == variableId) {
            setLiveV2ViewModel((LiveV1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveV2ViewModel(@Nullable LiveV1ViewModel LiveV2ViewModel) {
        // The field is updated before the flag is raised. notifyPropertyChanged then tells
        // listeners on this binding that the variable changed, and a rebind is requested.
        this.mLiveV2ViewModel = LiveV2ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveV2ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, and it always holds the isLandscape
                // LiveData.
                return onChangeLiveV2ViewModelIsLandscape((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelIsLandscape(LiveData<java.lang.Boolean> LiveV2ViewModelIsLandscape, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true, which lets the base class request a rebind.
        // Any other field id is ignored.
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock. Bits set while the views are being
            // updated therefore remain for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivePlayViewModel liveV2ViewModel = mLiveV2ViewModel;
        boolean liveV2ViewModelIsLandscapeGetValue = false;
        boolean notLiveV2ViewModelIsLandscapeGetValue = false;
        LiveData<java.lang.Boolean> liveV2ViewModelIsLandscape = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model the LiveData stays null, so slot 0 observes nothing and the
                // value read below is false.
                if (liveV2ViewModel != null) {
                    // read liveV2ViewModel.isLandscape
                    liveV2ViewModelIsLandscape = liveV2ViewModel.isLandscape();
                }
                // Registering on every pass makes slot 0 follow whichever LiveData the current
                // model returns, so replacing the model stops updates from the old one.
                updateLiveDataRegistration(0, liveV2ViewModelIsLandscape);

                // read liveV2ViewModel.isLandscape.getValue()
                liveV2ViewModelIsLandscapeGetValue = ViewDataBinding.safeUnbox(liveV2ViewModelIsLandscape != null ? liveV2ViewModelIsLandscape.getValue() : null);
                // read !liveV2ViewModel.isLandscape.getValue()
                notLiveV2ViewModelIsLandscapeGetValue = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!liveV2ViewModelIsLandscapeGetValue));
        }
        // Any of the three bits triggers this update. If the value is true, ivLandscapeSpeed gets
        // true and ivSpeed gets false; if it is null, ivLandscapeSpeed gets false and ivSpeed gets
        // true. The two views always receive opposite values.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setVisibleOrGone(this.ivLandscapeSpeed, liveV2ViewModelIsLandscapeGetValue);
            ViewUtils.setVisibleOrGone(this.ivSpeed, notLiveV2ViewModelIsLandscapeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveV2ViewModel.isLandscape
        flag 1 (0x2L): liveV2ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
