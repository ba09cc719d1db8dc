/*
 * Keeps the V1 landscape live layout in step with a LiveV1ViewModel. setLivemodel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and each observed LiveData reports
 * through onFieldChange, which sets its own bit. executeBindings takes and clears those bits under
 * the lock and rereads only the model values whose inputs are dirty. It registers every LiveData
 * it reads, so later changes come back through onFieldChange, and then sets visibility, enabled
 * state, portrait and PTZ mode on four views. Each conditional expression adds a branch bit to a
 * local copy of the flags, so for example isRender() is read only after isLive() proved true.
 */
package com.vi.nhe.mediaplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.priberio.commonbase.util.ViewUtils;
import com.example.widget.rockerView.RockerView;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.comp.CompHorizontalControlLayoutV1;
import com.vi.nhe.page.comp.intercom.CompHorizontalIntercomTimeV1;
import com.vi.nhe.page.comp.playback.CompTimelineViewV1;
import com.vi.nhe.page.comp.record.CompHorizontalRecordTime;
import com.vi.nhe.page.live.LiveV1ViewModel;

import binding.BR;

public class LayoutLiveLandscapeV1BindingImpl extends LayoutLiveLandscapeV1Binding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ch_record_time_landscape, 4);
        sViewsWithIds.put(R.id.comp_timeline_view_v1_landscape, 5);
        sViewsWithIds.put(R.id.rl_talk_wave, 6);
    }

    public LayoutLiveLandscapeV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array indexed by the slot numbers that the private
        // constructor casts from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLiveLandscapeV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, matching cases 0 to 4 in onFieldChange. Array
        // indices map as 0 root, 1 rocker, 2 control layout, 3 mask, 4 record time, 5 timeline and
        // 6 talk wave.
        super(bindingComponent, root, 5
            , (CompHorizontalRecordTime) bindings[4]
            , (CompHorizontalControlLayoutV1) bindings[2]
            , (CompTimelineViewV1) bindings[5]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (CompHorizontalIntercomTimeV1) bindings[6]
            , (RockerView) bindings[1]
            );
        // These four views were located through their binding tags, and the tags are cleared once
        // mapping is done.
        this.compHorizontalControlLayoutV1.setTag(null);
        this.landscapeTimelineMask.setTag(null);
        this.llRoot.setTag(null);
        this.rvPtzLand.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a full first pass. With no model every LiveData read is null and unboxes to
        // false, so llRoot, the mask, the control layout and the rocker become gone, the rocker is
        // disabled, and setPortrait gets true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone is enough because every mask executeBindings tests (0x60, 0x62, 0x63,
            // 0x6c, 0x70, 0x76) contains it; assigning rather than OR-ing discards the all-ones
            // start value.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a binding whose first pass has not run yet still reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.livemodel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.livemodel == variableId) {
            setLivemodel((LiveV1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivemodel(@Nullable LiveV1ViewModel Livemodel) {
        this.mLivemodel = Livemodel;
        synchronized(this) {
            // 0x20 is part of every input mask, so a new model (or null) recomputes every view
            // value on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's own livemodel property see the change before the rebind
        // runs.
        notifyPropertyChanged(BR.livemodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 4 can both hold the isLandscape() LiveData. Slot 0 is registered only while
        // privateShareShow() is true, so a landscape change can arrive as 0x1, 0x10 or both.
        switch (localFieldId) {
            case 0 :
                return onChangeLivemodelIsLandscape((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLivemodelLandscapeViewDisplayStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLivemodelIsLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLivemodelIsRender((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLivemodelIsLandscape1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivemodelIsLandscape(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelIsLandscape, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id returns false, which leaves the
        // flags untouched and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelLandscapeViewDisplayStatus(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelLandscapeViewDisplayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelIsLive(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelIsLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelIsRender(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelIsRender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivemodelIsLandscape1(androidx.lifecycle.LiveData<java.lang.Boolean> LivemodelIsLandscape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveV1ViewModel livemodel = mLivemodel;
        boolean rvPtzLandEnabled = false;
        LiveData<Boolean> livemodelLandscapeViewDisplayStatus;
        Boolean livemodelLandscapeViewDisplayStatusGetValue;
        boolean livemodelPrivateShareShow;
        LiveData<Boolean> livemodelIsLive;
        Boolean livemodelIsLiveGetValue;
        boolean safeUnboxLivemodelIsLive;
        boolean livemodelIsShowPTZ;
        LiveData<Boolean> livemodelIsLandscape;
        Boolean livemodelIsLandscapeGetValue;
        boolean livemodelIsHorizontalPtzMode;
        boolean notLivemodelIsLandscape;
        boolean safeUnboxLivemodelIsLandscape;
        boolean safeUnboxLivemodelLandscapeViewDisplayStatus;

        // 0x7f covers all seven input bits; when none are set, every derived value falls back to
        // false or null in the else branch.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if (livemodel != null) {
                    livemodelLandscapeViewDisplayStatus = livemodel.getLandscapeViewDisplayStatus();
                } else {
                    livemodelLandscapeViewDisplayStatus = null;
                }
                // Registering slot 1 with a different LiveData, or with null, replaces whatever
                // that slot observed before, so a model swap moves the observer with it.
                updateLiveDataRegistration(1, livemodelLandscapeViewDisplayStatus);
                if (livemodelLandscapeViewDisplayStatus != null) {
                    livemodelLandscapeViewDisplayStatusGetValue = livemodelLandscapeViewDisplayStatus.getValue();
                } else {
                    livemodelLandscapeViewDisplayStatusGetValue = null;
                }
                safeUnboxLivemodelLandscapeViewDisplayStatus = ViewDataBinding.safeUnbox(livemodelLandscapeViewDisplayStatusGetValue);
            } else {
                safeUnboxLivemodelLandscapeViewDisplayStatus = false;
                livemodelLandscapeViewDisplayStatus = null;
                livemodelLandscapeViewDisplayStatusGetValue = null;
            }
            // privateShareShow() is a plain call, not LiveData, so it is only recomputed when 0x1,
            // 0x2, the model or a full invalidate is dirty; its result selects branch bit 0x40000
            // (true) or 0x20000 (false).
            if ((dirtyFlags & 0x63L) != 0) {
                if (livemodel != null) {
                    livemodelPrivateShareShow = livemodel.privateShareShow();
                } else {
                    livemodelPrivateShareShow = false;
                }
                if (livemodelPrivateShareShow) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            } else {
                livemodelPrivateShareShow = false;
            }
            // 0x6c includes isRender's 0x8 because isRender only matters when live, so a render
            // change must reread isLive too. The result picks 0x100 (live, read isRender later) or
            // 0x80.
            if ((dirtyFlags & 0x6cL) != 0) {
                if (livemodel != null) {
                    livemodelIsLive = livemodel.isLive();
                } else {
                    livemodelIsLive = null;
                }
                updateLiveDataRegistration(2, livemodelIsLive);
                if (livemodelIsLive != null) {
                    livemodelIsLiveGetValue = livemodelIsLive.getValue();
                } else {
                    livemodelIsLiveGetValue = null;
                }
                safeUnboxLivemodelIsLive = ViewDataBinding.safeUnbox(livemodelIsLiveGetValue);
                if (safeUnboxLivemodelIsLive) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            } else {
                safeUnboxLivemodelIsLive = false;
                livemodelIsLive = null;
                livemodelIsLiveGetValue = null;
            }
            // isHorizontalPtzMode() is a plain call, so only a model change or full invalidate
            // recomputes it.
            if ((dirtyFlags & 0x60L) != 0 && livemodel != null) {
                livemodelIsHorizontalPtzMode = livemodel.isHorizontalPtzMode();
            } else {
                livemodelIsHorizontalPtzMode = false;
            }
            // isShowPTZ() is reread when display status, isLive, isLandscape (slot 4), the model
            // or a full invalidate is dirty; true sets 0x4000 so isLive is fetched for the AND
            // below.
            if ((dirtyFlags & 0x76L) != 0) {
                if (livemodel != null) {
                    livemodelIsShowPTZ = livemodel.isShowPTZ();
                } else {
                    livemodelIsShowPTZ = false;
                }
                if (livemodelIsShowPTZ) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            } else {
                livemodelIsShowPTZ = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (livemodel != null) {
                    livemodelIsLandscape = livemodel.isLandscape();
                } else {
                    livemodelIsLandscape = null;
                }
                updateLiveDataRegistration(4, livemodelIsLandscape);
                if (livemodelIsLandscape != null) {
                    livemodelIsLandscapeGetValue = livemodelIsLandscape.getValue();
                } else {
                    livemodelIsLandscapeGetValue = null;
                }
                safeUnboxLivemodelIsLandscape = ViewDataBinding.safeUnbox(livemodelIsLandscapeGetValue);
                // The negation feeds setPortrait, so the rocker is told it is in portrait whenever
                // the landscape value is false or missing.
                notLivemodelIsLandscape = !safeUnboxLivemodelIsLandscape;
            } else {
                safeUnboxLivemodelIsLandscape = false;
                notLivemodelIsLandscape = false;
                livemodelIsLandscape = null;
                livemodelIsLandscapeGetValue = null;
            }
        } else {
            safeUnboxLivemodelLandscapeViewDisplayStatus = false;
            livemodelPrivateShareShow = false;
            safeUnboxLivemodelIsLive = false;
            safeUnboxLivemodelIsLandscape = false;
            livemodelIsShowPTZ = false;
            livemodelIsHorizontalPtzMode = false;
            notLivemodelIsLandscape = false;
            livemodelLandscapeViewDisplayStatus = null;
            livemodelIsLive = null;
            livemodelIsLandscape = null;
            livemodelIsLandscapeGetValue = null;
            livemodelLandscapeViewDisplayStatusGetValue = null;
            livemodelIsLiveGetValue = null;
        }

        // privateShareShow() && isLandscape(): decides whether the timeline mask may be shown
        boolean livemodelPrivateShareShowAndLandscape;
        // With privateShareShow() false the 0x20000 branch is taken, isLandscape is never read
        // here, and slot 0 keeps its previous registration.
        if ((dirtyFlags & 0x40000L) != 0) {
            LiveData<Boolean> livemodelIsLandscape1;
            if (livemodel != null) {
                livemodelIsLandscape1 = livemodel.isLandscape();
            } else {
                livemodelIsLandscape1 = null;
            }
            updateLiveDataRegistration(0, livemodelIsLandscape1);
            livemodelPrivateShareShowAndLandscape = ViewDataBinding.safeUnbox(livemodelIsLandscape1 != null ? livemodelIsLandscape1.getValue() : null);
        } else {
            livemodelPrivateShareShowAndLandscape = false;
        }
        // If only 0x2 or 0x10 changed, isLive was not read above, so this branch reads it for
        // showPTZ && live. The 0x100/0x80 bits are added only when 0x6c is dirty, so isRender is
        // not reread in that case.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (livemodel != null) {
                livemodelIsLive = livemodel.isLive();
            }
            updateLiveDataRegistration(2, livemodelIsLive);
            safeUnboxLivemodelIsLive = ViewDataBinding.safeUnbox(livemodelIsLive != null ? livemodelIsLive.getValue() : livemodelIsLiveGetValue);
            if ((dirtyFlags & 0x6cL) != 0) {
                if (safeUnboxLivemodelIsLive) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        boolean livemodelIsShowPTZAndLive;
        if ((dirtyFlags & 0x76L) != 0) {
            // Example: showPTZ true and live false gives false, which sets 0x80000 and skips the
            // isLandscape reread below.
            livemodelIsShowPTZAndLive = livemodelIsShowPTZ ? safeUnboxLivemodelIsLive : false;
            if (livemodelIsShowPTZAndLive) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        } else {
            livemodelIsShowPTZAndLive = false;
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // Completes privateShareShow && isLandscape; true sets 0x400 so display status is
            // fetched even when 0x62 was not dirty.
            if (!livemodelPrivateShareShow) {
                livemodelPrivateShareShowAndLandscape = false;
            }
            if (livemodelPrivateShareShowAndLandscape) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        } else {
            livemodelPrivateShareShowAndLandscape = false;
        }
        // Example: only 0x1 changed, so 0x1 & 0x62 is 0 and display status was not read above, yet
        // 0x1 & 0x63 is nonzero and the mask still needs it.
        if ((dirtyFlags & 0x400L) != 0) {
            if (livemodel != null) {
                livemodelLandscapeViewDisplayStatus = livemodel.getLandscapeViewDisplayStatus();
            }
            updateLiveDataRegistration(1, livemodelLandscapeViewDisplayStatus);
            if (livemodelLandscapeViewDisplayStatus != null) {
                livemodelLandscapeViewDisplayStatusGetValue = livemodelLandscapeViewDisplayStatus.getValue();
            }
            safeUnboxLivemodelLandscapeViewDisplayStatus = ViewDataBinding.safeUnbox(livemodelLandscapeViewDisplayStatusGetValue);
        }
        boolean safeUnboxLivemodelIsRender;
        // isRender is read and observed in slot 3 only on the live branch; when not live, slot 3
        // keeps its previous registration and the value is false.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<Boolean> livemodelIsRender;
            if (livemodel != null) {
                livemodelIsRender = livemodel.isRender();
            } else {
                livemodelIsRender = null;
            }
            updateLiveDataRegistration(3, livemodelIsRender);
            safeUnboxLivemodelIsRender = ViewDataBinding.safeUnbox(livemodelIsRender != null ? livemodelIsRender.getValue() : null);
        } else {
            safeUnboxLivemodelIsRender = false;
        }
        // Rereads isLandscape when showPTZ && live holds but 0x70 was clean, for example when only
        // isLive (0x4) changed.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (livemodel != null) {
                livemodelIsLandscape = livemodel.isLandscape();
            }
            updateLiveDataRegistration(4, livemodelIsLandscape);
            safeUnboxLivemodelIsLandscape = ViewDataBinding.safeUnbox(livemodelIsLandscape != null ? livemodelIsLandscape.getValue() : livemodelIsLandscapeGetValue);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // Makes the value live && render; true sets 0x10000, which alone allows the
            // isGeneratePanoramic call below.
            if (!safeUnboxLivemodelIsLive) {
                safeUnboxLivemodelIsRender = false;
            }
            if (safeUnboxLivemodelIsRender) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        } else {
            safeUnboxLivemodelIsRender = false;
        }
        // Example: privateShareShow true, landscape true and display status false gives false, so
        // the mask is set gone.
        boolean landscapeTimelineMaskVisible = (dirtyFlags & 0x63L) != 0 && livemodelPrivateShareShowAndLandscape ? safeUnboxLivemodelLandscapeViewDisplayStatus : false;
        boolean livemodelIsShowPTZLiveAndLandscape;
        if ((dirtyFlags & 0x76L) != 0) {
            // showPTZ && live && landscape; true sets 0x1000 so display status is fetched for the
            // rocker visibility.
            livemodelIsShowPTZLiveAndLandscape = livemodelIsShowPTZAndLive ? safeUnboxLivemodelIsLandscape : false;
            if (livemodelIsShowPTZLiveAndLandscape) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        } else {
            livemodelIsShowPTZLiveAndLandscape = false;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (livemodel != null) {
                livemodelLandscapeViewDisplayStatus = livemodel.getLandscapeViewDisplayStatus();
            }
            updateLiveDataRegistration(1, livemodelLandscapeViewDisplayStatus);
            safeUnboxLivemodelLandscapeViewDisplayStatus = ViewDataBinding.safeUnbox(livemodelLandscapeViewDisplayStatus != null
                    ? livemodelLandscapeViewDisplayStatus.getValue() : livemodelLandscapeViewDisplayStatusGetValue);
        }
        // isGeneratePanoramic(false) is called only when live and rendering; otherwise this stays
        // false.
        boolean notLivemodelIsGeneratePanoramic = (dirtyFlags & 0x10000L) != 0
                ? !(livemodel != null ? livemodel.isGeneratePanoramic(false) : false) : false;
        long dirtyRvPtzLandVisibility = dirtyFlags & 0x76L;
        // The rocker is visible only when showPTZ, isLive, isLandscape and display status are all
        // true.
        boolean rvPtzLandVisible = dirtyRvPtzLandVisibility != 0 && livemodelIsShowPTZLiveAndLandscape ? safeUnboxLivemodelLandscapeViewDisplayStatus : false;
        long dirtyRvPtzLandEnabled = dirtyFlags & 0x6cL;
        // Enabled means live, rendering and not generating a panorama; in every other case
        // rvPtzLandEnabled keeps its initial false.
        if (dirtyRvPtzLandEnabled != 0 && safeUnboxLivemodelIsRender) {
            rvPtzLandEnabled = notLivemodelIsGeneratePanoramic;
        }

        if ((dirtyFlags & 0x62L) != 0) {
            // The control layout follows display status alone.
            ViewUtils.setVisibleOrGone(this.compHorizontalControlLayoutV1, safeUnboxLivemodelLandscapeViewDisplayStatus);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            ViewUtils.setVisibleOrGone(this.landscapeTimelineMask, landscapeTimelineMaskVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The whole root is visible only in landscape, and the rocker gets the opposite flag
            // as its portrait mode.
            ViewUtils.setVisibleOrGone(this.llRoot, safeUnboxLivemodelIsLandscape);
            this.rvPtzLand.setPortrait(notLivemodelIsLandscape);
        }
        if (dirtyRvPtzLandEnabled != 0) {
            this.rvPtzLand.setEnabled(rvPtzLandEnabled);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Only a model change or full invalidate updates the horizontal PTZ mode.
                this.rvPtzLand.setRockerPtzHorizontalModel(livemodelIsHorizontalPtzMode);
        }
        if (dirtyRvPtzLandVisibility != 0) {
            ViewUtils.setVisibleOrGone(this.rvPtzLand, rvPtzLandVisible);
        }
    }
    // dirty flag bits: 0x1 isLandscape() (field 0), 0x2 getLandscapeViewDisplayStatus(), 0x4 isLive(),
    // 0x8 isRender(), 0x10 isLandscape() (field 4), 0x20 livemodel, 0x40 invalidateAll;
    // higher bits record which branch of a conditional expression has to be evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
