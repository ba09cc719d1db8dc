/*
 * Binds a landscape live-view layout to a LiveV2ViewModel. It observes nine LiveData values of the
 * model and records each change as a bit in mDirtyFlags; on the next rebind, executeBindings
 * recomputes only the view properties whose inputs are dirty. The low eleven bits mark inputs:
 * slots 0 to 8 for the LiveData, 0x200 for a new model and 0x400 for a full refresh. Higher bits
 * are set inside executeBindings to record which branch of a conditional still needs a value
 * fetched. A click on the go-live label calls back into the model through
 * _internalCallbackOnClick.
 */
package com.vi.nhe.mediaplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.priberio.commonbase.util.ViewUtils;
import com.example.widget.rockerView.RockerView;
import com.v2.nhe.model.CameraInfo;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.comp.CompHorizontalControlLayoutV2;
import com.vi.nhe.page.comp.intercom.CompHorizontalIntercomV2;
import com.vi.nhe.page.comp.intercom.CompIntercomTimeV2;
import com.vi.nhe.page.comp.record.CompHorizontalRecordTime;
import com.vi.nhe.page.live.LiveV2Activity;
import com.vi.nhe.page.live.LiveV2ViewModel;
import com.vi.nhe.page.live.widget.timeline.NewGrayTimeline;
import binding.BR;
import ui.OnClickCallbackListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Acts as its own click-callback target, so the single OnClickCallbackListener it creates routes
 * clicks back to _internalCallbackOnClick.
 */
public class LayoutLiveLandscapeV2BindingImpl extends LayoutLiveLandscapeV2Binding implements OnClickCallbackListener.ClickCallback {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 9 of the bindings array, for views found by id rather than
     * through the tags that slots 0 to 5 carry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ch_record_time_landscape, 6);
        sViewsWithIds.put(R.id.tv_timeline_time, 7);
        sViewsWithIds.put(R.id.ll_right_action, 8);
        sViewsWithIds.put(R.id.rl_talk_wave, 9);
    }

    /**
     * Built once in the constructor with source id 1, and attached to tvGoLive whenever the 0x400
     * bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit set of pending work, read and written only under synchronized(this); it starts with
     * every bit set and is narrowed to 0x400 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public LayoutLiveLandscapeV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the ten views of the layout into an array that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutLiveLandscapeV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData observer slots, matching the localFieldId cases 0 to 8
        // in onFieldChange.
        super(bindingComponent, root, 9
                , (CompHorizontalRecordTime) bindings[6]
                , (CompHorizontalIntercomV2) bindings[5]
                , (CompHorizontalControlLayoutV2) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (CompIntercomTimeV2) bindings[9]
                , (RockerView) bindings[1]
                , (NewGrayTimeline) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
        );
        // The tags used to locate these views while mapping are cleared once the views are held in
        // fields.
        this.flTalk.setTag(null);
        this.llRoot.setTag(null);
        this.llTimeline.setTag(null);
        this.rvPtzLand.setTag(null);
        this.timelineView.setTag(null);
        this.tvGoLive.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the rebind that call requests attaches this
        // listener to tvGoLive.
        mCallback4 = new OnClickCallbackListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and registers
        // every LiveData observer.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial all-ones value, means executeBindings still has
        // work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 alone is enough for a full refresh because every mask tested in
            // executeBindings includes that bit; for example, 0x681 & 0x400 is nonzero.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the livemodel variable belongs to this layout; any other id returns false, telling
        // the caller the variable was not taken.
        if (BR.livemodel == variableId) {
            setLivemodel((LiveV2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLivemodel(@Nullable LiveV2ViewModel livemodel) {
        // The field is assigned before the flag is raised, so a rebind that sees 0x200 reads the
        // new model.
        this.mLivemodel = livemodel;
        synchronized (this) {
            // 0x200 is part of every input mask, so swapping the model recomputes every view and
            // re-points each LiveData registration at the new model's values.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.livemodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateLiveDataRegistration in executeBindings, so
        // the two must stay in step; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLivemodelCameraInfo((LiveData) object, fieldId);
            case 1:
                return onChangeLivemodelSdEventChangeList((LiveData) object, fieldId);
            case 2:
                return onChangeLivemodelCloudEventChangeList((LiveData) object, fieldId);
            case 3:
                return onChangeLivemodelIsLive((LiveData) object, fieldId);
            case 4:
                return onChangeLivemodelCloudSectionChangeList((LiveData) object, fieldId);
            case 5:
                return onChangeLivemodelIsLandscape((LiveData) object, fieldId);
            case 6:
                return onChangeLivemodelSdSectionChangeList((LiveData) object, fieldId);
            case 7:
                return onChangeLivemodelLandscapeViewDisplayStatus((LiveData) object, fieldId);
            case 8:
                return onChangeLivemodelIsRender((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLivemodelCameraInfo(LiveData livemodelCameraInfo, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 feeds only the timeline visibility mask 0x681.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLivemodelSdEventChangeList(LiveData livemodelSdEventChangeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 is one of the four list bits in mask 0x656, which refreshes the timeline
                // data.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLivemodelCloudEventChangeList(LiveData livemodelCloudEventChangeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 also belongs to the timeline-data mask 0x656.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLivemodelIsLive(LiveData livemodelIsLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 appears in masks 0x688, 0x708 and 0x6a8, so a live-state change touches
                // the talk area, the go-live label, and the rocker's enabled state and visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLivemodelCloudSectionChangeList(LiveData livemodelCloudSectionChangeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x10 belongs to the timeline-data mask 0x656.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLivemodelIsLandscape(LiveData livemodelIsLandscape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x20 drives root visibility and portrait mode through 0x620, and rocker
                // visibility through 0x6a8.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLivemodelSdSectionChangeList(LiveData livemodelSdSectionChangeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x40 completes the timeline-data mask 0x656.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLivemodelLandscapeViewDisplayStatus(LiveData livemodelLandscapeViewDisplayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x80 appears in 0x681, 0x688 and 0x6a8 because the display status gates the
                // timeline, talk area, go-live label and rocker.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLivemodelIsRender(LiveData livemodelIsRender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x100 feeds only 0x708, the rocker's enabled state.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a concurrent setLivemodel cannot switch models partway through a pass.
        LiveV2ViewModel livemodel = mLivemodel;
        boolean cameraInfoPrivViewNotOne;
        CopyOnWriteArrayList livemodelSdEventChangeListGetValue;
        CopyOnWriteArrayList livemodelCloudEventChangeListGetValue;
        CopyOnWriteArrayList livemodelCloudSectionChangeListGetValue;
        CopyOnWriteArrayList livemodelSdSectionChangeListGetValue;
        LiveData livemodelIsLive;
        Boolean livemodelIsLiveGetValue;
        boolean isLive;
        boolean notLive;
        boolean livemodelIsShowPTZ;
        LiveData livemodelIsLandscape;
        Boolean livemodelIsLandscapeGetValue;
        boolean isLandscape;
        boolean livemodelHorizontalPtzMode;
        boolean isPortrait;

        // 0x7ff covers every input bit; when none is set, each local takes its null or false
        // default and the view updates below are skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x681L) != 0) {
                LiveData livemodelCameraInfo;
                if (livemodel != null) {
                    livemodelCameraInfo = livemodel.getCameraInfo();
                } else {
                    livemodelCameraInfo = null;
                }
                updateLiveDataRegistration(0, livemodelCameraInfo);
                CameraInfo cameraInfo;
                if (livemodelCameraInfo != null) {
                    cameraInfo = (CameraInfo) livemodelCameraInfo.getValue();
                } else {
                    cameraInfo = null;
                }
                // The timeline is only shown when the camera's privacy view is not active
                cameraInfoPrivViewNotOne = (cameraInfo != null ? cameraInfo.getPrivView() : 0) != 1;
                if ((dirtyFlags & 0x681L) != 0) {
                    if (cameraInfoPrivViewNotOne) {
                        // Bit 0x10000000 records that showTimeline will need the display status,
                        // which is fetched below under mask 0x14000000.
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                cameraInfoPrivViewNotOne = false;
            }
            // The four lists are read together because refreshTimelineData takes all of them at
            // once, even when only one changed.
            if ((dirtyFlags & 0x656L) != 0) {
                LiveData livemodelSdEventChangeList;
                LiveData livemodelCloudEventChangeList;
                LiveData livemodelCloudSectionChangeList;
                LiveData livemodelSdSectionChangeList;
                if (livemodel != null) {
                    livemodelSdEventChangeList = livemodel.getSdEventChangeList();
                    livemodelCloudEventChangeList = livemodel.getCloudEventChangeList();
                    livemodelCloudSectionChangeList = livemodel.getCloudSectionChangeList();
                    livemodelSdSectionChangeList = livemodel.getSdSectionChangeList();
                } else {
                    livemodelSdEventChangeList = null;
                    livemodelCloudEventChangeList = null;
                    livemodelCloudSectionChangeList = null;
                    livemodelSdSectionChangeList = null;
                }
                // Slots 1, 2, 4 and 6 must match the onFieldChange cases for these list LiveData.
                updateLiveDataRegistration(1, livemodelSdEventChangeList);
                updateLiveDataRegistration(2, livemodelCloudEventChangeList);
                updateLiveDataRegistration(4, livemodelCloudSectionChangeList);
                updateLiveDataRegistration(6, livemodelSdSectionChangeList);
                livemodelSdEventChangeListGetValue = livemodelSdEventChangeList != null ? (CopyOnWriteArrayList) livemodelSdEventChangeList.getValue() : null;
                livemodelCloudEventChangeListGetValue = livemodelCloudEventChangeList != null ? (CopyOnWriteArrayList) livemodelCloudEventChangeList.getValue() : null;
                livemodelCloudSectionChangeListGetValue = livemodelCloudSectionChangeList != null ? (CopyOnWriteArrayList) livemodelCloudSectionChangeList.getValue() : null;
                if (livemodelSdSectionChangeList != null) {
                    livemodelSdSectionChangeListGetValue = (CopyOnWriteArrayList) livemodelSdSectionChangeList.getValue();
                } else {
                    livemodelSdSectionChangeListGetValue = null;
                }
            } else {
                livemodelSdEventChangeListGetValue = null;
                livemodelCloudEventChangeListGetValue = null;
                livemodelCloudSectionChangeListGetValue = null;
                livemodelSdSectionChangeListGetValue = null;
            }
            // Live state is read for the talk and go-live logic (0x688), for the rocker enabled
            // logic (0x708), and whenever the render state changes.
            if ((dirtyFlags & 0x788L) != 0) {
                if (livemodel != null) {
                    livemodelIsLive = livemodel.isLive();
                } else {
                    livemodelIsLive = null;
                }
                updateLiveDataRegistration(3, livemodelIsLive);
                if (livemodelIsLive != null) {
                    livemodelIsLiveGetValue = (Boolean) livemodelIsLive.getValue();
                } else {
                    livemodelIsLiveGetValue = null;
                }
                // A null or unset value unboxes to false, so an absent model counts as not live.
                isLive = ViewDataBinding.safeUnbox(livemodelIsLiveGetValue);
                if ((dirtyFlags & 0x688L) != 0) {
                    if (isLive) {
                        // Bit 0x100000 means liveAndDisplayed will need the display status; bit
                        // 0x400000 below means liveAndRender will need isRender.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x708L) != 0) {
                    if (isLive) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x688L) != 0) {
                    notLive = !isLive;
                    if ((dirtyFlags & 0x688L) != 0) {
                        if (notLive) {
                            // Bit 0x4000000 means showGoLive will read the display status, which
                            // is fetched under mask 0x14000000.
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                } else {
                    notLive = false;
                }
            } else {
                livemodelIsLive = null;
                livemodelIsLiveGetValue = null;
                isLive = false;
                notLive = false;
            }
            // isHorizontalPtzMode is a plain call, not an observed LiveData, so the rocker's
            // horizontal mode refreshes only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0 && livemodel != null) {
                livemodelHorizontalPtzMode = livemodel.isHorizontalPtzMode();
            } else {
                livemodelHorizontalPtzMode = false;
            }
            // isShowPTZ is also a plain call; it is re-read whenever the live state, landscape
            // state or display status changes, because those bits share mask 0x6a8.
            if ((dirtyFlags & 0x6a8L) != 0) {
                if (livemodel != null) {
                    livemodelIsShowPTZ = livemodel.isShowPTZ();
                } else {
                    livemodelIsShowPTZ = false;
                }
                if ((dirtyFlags & 0x6a8L) != 0) {
                    if (livemodelIsShowPTZ) {
                        // Bit 0x1000000 asks for the live state below, since isLive was not read
                        // above if only the landscape bit 0x20 was dirty.
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                livemodelIsShowPTZ = false;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (livemodel != null) {
                    livemodelIsLandscape = livemodel.isLandscape();
                } else {
                    livemodelIsLandscape = null;
                }
                updateLiveDataRegistration(5, livemodelIsLandscape);
                if (livemodelIsLandscape != null) {
                    livemodelIsLandscapeGetValue = (Boolean) livemodelIsLandscape.getValue();
                } else {
                    livemodelIsLandscapeGetValue = null;
                }
                isLandscape = ViewDataBinding.safeUnbox(livemodelIsLandscapeGetValue);
                // The rocker gets portrait mode exactly when the model is not landscape; a null
                // value gives landscape false and portrait true.
                isPortrait = ViewDataBinding.safeUnbox(Boolean.valueOf(!isLandscape));
            } else {
                livemodelIsLandscape = null;
                livemodelIsLandscapeGetValue = null;
                isLandscape = false;
                isPortrait = false;
            }
        } else {
            cameraInfoPrivViewNotOne = false;
            livemodelSdEventChangeListGetValue = null;
            livemodelCloudEventChangeListGetValue = null;
            livemodelCloudSectionChangeListGetValue = null;
            livemodelSdSectionChangeListGetValue = null;
            livemodelIsLive = null;
            livemodelIsLiveGetValue = null;
            isLive = false;
            notLive = false;
            livemodelIsShowPTZ = false;
            livemodelIsLandscape = null;
            livemodelIsLandscapeGetValue = null;
            isLandscape = false;
            livemodelHorizontalPtzMode = false;
            isPortrait = false;
        }
        // Example: only isLandscape changed, so the 0x788 block skipped isLive. With showPTZ true,
        // this block registers slot 3 and reads the value so that showPtzAndLive is correct.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (livemodel != null) {
                livemodelIsLive = livemodel.isLive();
            }
            updateLiveDataRegistration(3, livemodelIsLive);
            // Falls back to the value already read above when the LiveData is null.
            isLive = ViewDataBinding.safeUnbox(livemodelIsLive != null ? (Boolean) livemodelIsLive.getValue() : livemodelIsLiveGetValue);
            if ((dirtyFlags & 0x688L) != 0) {
                if (isLive) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x708L) != 0) {
                if (isLive) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        LiveData livemodelLandscapeViewDisplayStatus;
        Boolean livemodelLandscapeViewDisplayStatusGetValue;
        boolean landscapeViewDisplayStatus;
        // The display status is fetched here if either the timeline (privView not 1) or the
        // go-live label (not live) will use it.
        if ((dirtyFlags & 0x14000000L) != 0) {
            if (livemodel != null) {
                livemodelLandscapeViewDisplayStatus = livemodel.getLandscapeViewDisplayStatus();
            } else {
                livemodelLandscapeViewDisplayStatus = null;
            }
            updateLiveDataRegistration(7, livemodelLandscapeViewDisplayStatus);
            if (livemodelLandscapeViewDisplayStatus != null) {
                livemodelLandscapeViewDisplayStatusGetValue = (Boolean) livemodelLandscapeViewDisplayStatus.getValue();
            } else {
                livemodelLandscapeViewDisplayStatusGetValue = null;
            }
            landscapeViewDisplayStatus = ViewDataBinding.safeUnbox(livemodelLandscapeViewDisplayStatusGetValue);
        } else {
            livemodelLandscapeViewDisplayStatus = null;
            livemodelLandscapeViewDisplayStatusGetValue = null;
            landscapeViewDisplayStatus = false;
        }
        boolean showPtzAndLive;
        // showPtzAndLive is showPTZ && live; when true, bit 0x10000 asks for the landscape state.
        if ((dirtyFlags & 0x6a8L) != 0) {
            if (livemodelIsShowPTZ) {
                showPtzAndLive = isLive;
            } else {
                showPtzAndLive = false;
            }
            if ((dirtyFlags & 0x6a8L) != 0) {
                if (showPtzAndLive) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            showPtzAndLive = false;
        }
        // showGoLive is not live && display status, and showTimeline is privView not 1 && display
        // status. Both default to false when their masks are clean, but those views are then left
        // untouched.
        boolean showGoLive = (dirtyFlags & 0x688L) != 0 ? notLive ? landscapeViewDisplayStatus : false : false;
        boolean showTimeline = (dirtyFlags & 0x681L) != 0 && cameraInfoPrivViewNotOne ? landscapeViewDisplayStatus : false;
        // Needed when the landscape block under 0x620 did not run, e.g. only bit 0x8 or 0x80 was
        // dirty while showPtzAndLive is true.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (livemodel != null) {
                livemodelIsLandscape = livemodel.isLandscape();
            }
            updateLiveDataRegistration(5, livemodelIsLandscape);
            isLandscape = ViewDataBinding.safeUnbox(livemodelIsLandscape != null ? (Boolean) livemodelIsLandscape.getValue() : livemodelIsLandscapeGetValue);
        }
        // When live under mask 0x688, liveAndDisplayed needs the display status even if the fetch
        // under 0x14000000 was skipped.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (livemodel != null) {
                livemodelLandscapeViewDisplayStatus = livemodel.getLandscapeViewDisplayStatus();
            }
            updateLiveDataRegistration(7, livemodelLandscapeViewDisplayStatus);
            if (livemodelLandscapeViewDisplayStatus != null) {
                livemodelLandscapeViewDisplayStatusGetValue = (Boolean) livemodelLandscapeViewDisplayStatus.getValue();
            }
            landscapeViewDisplayStatus = ViewDataBinding.safeUnbox(livemodelLandscapeViewDisplayStatusGetValue);
        }
        boolean liveAndRender;
        // isRender is read only when live under mask 0x708; otherwise liveAndRender stays false.
        if ((dirtyFlags & 0x400000L) != 0) {
            LiveData livemodelIsRender;
            if (livemodel != null) {
                livemodelIsRender = livemodel.isRender();
            } else {
                livemodelIsRender = null;
            }
            updateLiveDataRegistration(8, livemodelIsRender);
            liveAndRender = ViewDataBinding.safeUnbox(livemodelIsRender != null ? (Boolean) livemodelIsRender.getValue() : null);
        } else {
            liveAndRender = false;
        }
        boolean showPtzLiveAndLandscape;
        // showPtzLiveAndLandscape adds the landscape requirement; when true, bit 0x1000 asks for
        // the display status.
        if ((dirtyFlags & 0x6a8L) != 0) {
            if (showPtzAndLive) {
                showPtzLiveAndLandscape = isLandscape;
            } else {
                showPtzLiveAndLandscape = false;
            }
            if ((dirtyFlags & 0x6a8L) != 0) {
                if (showPtzLiveAndLandscape) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            showPtzLiveAndLandscape = false;
        }
        boolean liveAndDisplayed;
        // liveAndDisplayed is live && display status; when true, bit 0x40000 asks the model about
        // video talk support.
        if ((dirtyFlags & 0x688L) != 0) {
            if (isLive) {
                liveAndDisplayed = landscapeViewDisplayStatus;
            } else {
                liveAndDisplayed = false;
            }
            if ((dirtyFlags & 0x688L) != 0) {
                if (liveAndDisplayed) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            liveAndDisplayed = false;
        }
        // Combines the render value with live state, so liveAndRender ends as live && render; a
        // render value is discarded when not live.
        if ((dirtyFlags & 0x708L) != 0) {
            if (!isLive) {
                liveAndRender = false;
            }
            if ((dirtyFlags & 0x708L) != 0) {
                if (liveAndRender) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            liveAndRender = false;
        }
        boolean showTalk;
        boolean notGeneratingPanoramic;
        // isGeneratePanoramic(false) is called only when live and rendering; otherwise the rocker
        // is disabled without the call.
        if ((dirtyFlags & 0x4000L) != 0) {
            showTalk = false;
            notGeneratingPanoramic = !(livemodel != null ? livemodel.isGeneratePanoramic(false) : false);
        } else {
            showTalk = false;
            notGeneratingPanoramic = false;
        }
        // isSupportVideoTalk is called only when live and displayed; the talk flag below is true
        // only if the model reports no video talk support.
        boolean notSupportVideoTalk = (dirtyFlags & 0x40000L) != 0 ? !(livemodel != null ? livemodel.isSupportVideoTalk() : false) : false;
        // Third place the display status may be fetched, here for rocker visibility; it reuses the
        // earlier value when the LiveData is null.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (livemodel != null) {
                livemodelLandscapeViewDisplayStatus = livemodel.getLandscapeViewDisplayStatus();
            }
            updateLiveDataRegistration(7, livemodelLandscapeViewDisplayStatus);
            landscapeViewDisplayStatus = ViewDataBinding.safeUnbox(livemodelLandscapeViewDisplayStatus != null
                    ? (Boolean) livemodelLandscapeViewDisplayStatus.getValue() : livemodelLandscapeViewDisplayStatusGetValue);
        }
        long ptzVisibleFlags = dirtyFlags & 0x6a8L;
        // Rocker visibility is showPTZ && live && landscape && display status; for example,
        // landscape false gives false whatever the other values are.
        boolean showPtz = ptzVisibleFlags != 0 ? !showPtzLiveAndLandscape ? false : landscapeViewDisplayStatus : false;
        long ptzEnabledFlags = dirtyFlags & 0x708L;
        // Rocker enabled is live && render && not generating panoramic.
        boolean ptzEnabled = ptzEnabledFlags != 0 ? !liveAndRender ? false : notGeneratingPanoramic : false;
        long talkFlags = dirtyFlags & 0x688L;
        if (talkFlags != 0) {
            // Talk flag is live && displayed && not video-talk capable.
            showTalk = !liveAndDisplayed ? false : notSupportVideoTalk;
        }

        // Any of the four lists, a new model or a full refresh redraws the whole timeline; a list
        // passed here is null when the model or its LiveData is null.
        if ((dirtyFlags & 0x656L) != 0) {
            LiveV2Activity.refreshTimelineData(this.timelineView, livemodelCloudSectionChangeListGetValue, livemodelCloudEventChangeListGetValue, livemodelSdSectionChangeListGetValue, livemodelSdEventChangeListGetValue);
        }
        if (talkFlags != 0) {
            // The talk area and go-live label share mask 0x688, so they are updated together.
            ViewUtils.setVisibleOrInvisible(this.flTalk, showTalk);
            ViewUtils.setVisibleOrGone(this.tvGoLive, showGoLive);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewUtils.setVisibleOrGone(this.llRoot, isLandscape);
            this.rvPtzLand.setPortrait(isPortrait);
        }
        // Set only on a full refresh, so the listener is attached after construction rather than
        // on every pass.
        if ((dirtyFlags & 0x400L) != 0) {
            this.tvGoLive.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x681L) != 0) {
            ViewUtils.setVisibleOrInvisible(this.llTimeline, showTimeline);
        }
        if (ptzEnabledFlags != 0) {
            this.rvPtzLand.setEnabled(ptzEnabled);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Uses the value read under mask 0x600; it is false when the model is null.
            this.rvPtzLand.setRockerPtzHorizontalModel(livemodelHorizontalPtzMode);
        }
        if (ptzVisibleFlags != 0) {
            // Uses mask 0x6a8, so any of live state, landscape state, display status or a new
            // model updates rocker visibility.
            ViewUtils.setVisibleOrGone(this.rvPtzLand, showPtz);
        }
    }

    /**
     * Ignores sourceId because this layout creates only one click callback; a null model makes the
     * click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // livemodel != null
        boolean livemodelJavaLangObjectNull = false;
        // livemodel
        LiveV2ViewModel livemodel = mLivemodel;

        livemodelJavaLangObjectNull = (livemodel) != (null);
        if (livemodelJavaLangObjectNull) {
            // The go-live label's click is handed to startPlayLive with the fixed arguments false
            // and true.
            livemodel.startPlayLive(false, true);
        }
    }
}
