/*
 * Shows or hides the controls of a live-view playback overlay from one LiveV1ViewModel. The
 * overlay has play, replay, next, collect and share buttons, two camera badges, a thumbnail, a
 * loading spinner and a guide text. setLiveV2ViewModel and the LiveData observers only set bits in
 * mDirtyFlags, and a rebind is then requested. executeBindings later takes a snapshot of those
 * bits and reads only the values whose input bits, or the view-model or invalidate-all bits, are
 * set. Bits 0 to 11 track inputs. Higher bits record which side of each boolean chain was taken,
 * so a later step reads a LiveData only when its value can still change a result.
 */
package com.vi.nhe.mediaplay.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.priberio.common.setting.PlayState;
import com.priberio.common.setting.VideoStorage;
import com.priberio.commonbase.util.ViewUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.comp.videostatus.CompVideoStatusV1;
import com.vi.nhe.page.live.LiveV1ViewModel;
import com.vi.nhe.player.comb.CombThumbnailImage;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BR;

/**
 * Concrete binding for the overlay layout; the view fields and mLiveV2ViewModel it fills and reads
 * are inherited from the superclass.
 */
public class LayoutLiveV1PlayStatusBindingImpl extends LayoutLiveV1PlayStatusBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that the binding exposes but that
     * carry no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four id-mapped views take slots 12 to 15 of the 16-slot array; they are handed to
        // the superclass but executeBindings never updates them.
        sViewsWithIds.put(R.id.ll_widget_status, 12);
        sViewsWithIds.put(R.id.ll_btn_operate, 13);
        sViewsWithIds.put(R.id.btn_collect, 14);
        sViewsWithIds.put(R.id.btn_share, 15);
    }
    /**
     * The container at slot 3 has no superclass field; its visibility is driven by statusVisible
     * in executeBindings.
     */
    @NonNull
    private final ConstraintLayout mboundView3;

    public LayoutLiveV1PlayStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutLiveV1PlayStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, matching ids 0 to 9 in onFieldChange and in
        // the updateLiveDataRegistration calls. The casts must follow the superclass constructor's
        // parameter order, with slot 0 being the root clPlayStatus.
        super(bindingComponent, root, 10
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (CombThumbnailImage) bindings[1]
            , (LinearLayout) bindings[13]
            , (CompVideoStatusV1) bindings[12]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[11]
            );
        // Clearing the tags drops the markers mapBindings used to find these views, leaving the
        // tag slot free for other code.
        this.btnNext.setTag(null);
        this.btnPlay.setTag(null);
        this.btnReplay.setTag(null);
        this.clPlayStatus.setTag(null);
        this.flBtnCollect.setTag(null);
        this.flBtnShare.setTag(null);
        this.ivShareCloudCollect.setTag(null);
        this.ivShareCloudLock.setTag(null);
        this.ivThumbnailImage.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.tvGuideTips.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full pass even before a view model is set; with a null model every value
        // falls back to false or null, so every view this class toggles starts hidden and the
        // guide text empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x800 is set, but every mask tested in executeBindings includes 0xc00,
                // so this single bit makes each branch recompute and each view be written.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; branch bits never reach mDirtyFlags because
            // executeBindings adds them only to its local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; a value of another type under this id makes the cast
        // throw ClassCastException, and any other id leaves state untouched and returns false.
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
        // The field is assigned before bit 0x400 is raised, so a rebind that is already queued
        // sees the new model. Bit 0x400 is in every mask, so a new model re-reads each LiveData
        // and moves the observers to the new model's LiveData.
        this.mLiveV2ViewModel = LiveV2ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // made close together can share one pass.
        notifyPropertyChanged(BR.liveV2ViewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration for that LiveData; this
        // mapping must stay in step with those calls and with the flag table at the end of the
        // class.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveV2ViewModelSdShowTimeline((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveV2ViewModelCloudShowTimeline((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveV2ViewModelIgnorePlayCompleteToLive((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeLiveV2ViewModelCameraInfo((LiveData<CameraDevice>) object, fieldId);
            case 4 :
                return onChangeLiveV2ViewModelLive((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeLiveV2ViewModelPlayStatus((LiveData<PlayState>) object, fieldId);
            case 6 :
                return onChangeLiveV2ViewModelIsLandscape((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeLiveV2ViewModelVideoMode((LiveData<VideoStorage>) object, fieldId);
            case 8 :
                return onChangeLiveV2ViewModelFirstPlay((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeLiveV2ViewModelShowLoading((LiveData<Boolean>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeLiveV2ViewModelSdShowTimeline(LiveData<Boolean> LiveV2ViewModelSdShowTimeline, int fieldId) {
        // A LiveData change arrives as BR._all; any other field id is ignored and returns false.
        // Each handler below sets just bit 1 << localFieldId, here 0x1 for id 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelCloudShowTimeline(LiveData<Boolean> LiveV2ViewModelCloudShowTimeline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelIgnorePlayCompleteToLive(LiveData<Boolean> LiveV2ViewModelIgnorePlayCompleteToLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelCameraInfo(LiveData<CameraDevice> LiveV2ViewModelCameraInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelLive(LiveData<Boolean> LiveV2ViewModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelPlayStatus(LiveData<PlayState> LiveV2ViewModelPlayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelIsLandscape(LiveData<Boolean> LiveV2ViewModelIsLandscape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelVideoMode(LiveData<VideoStorage> LiveV2ViewModelVideoMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelFirstPlay(LiveData<Boolean> LiveV2ViewModelFirstPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveV2ViewModelShowLoading(LiveData<Boolean> LiveV2ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every local result below is derived only from this snapshot plus branch bits added to it
        // during the pass.
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change that arrives while the pass
        // runs sets its bit again and causes a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one object even if the setter runs
        // concurrently.
        LiveV1ViewModel liveV2ViewModel = mLiveV2ViewModel;
        LiveData<CameraDevice> cameraInfo;
        CameraDevice camera;
        boolean cameraExpired;
        boolean privateShare;
        boolean notPrivateShare;
        LiveData<PlayState> playStatus;
        PlayState playState;
        boolean playComplete;
        boolean supportPk;
        boolean firstPlay;
        boolean showLoading;
        Spanned guideTip;
        boolean playPaused;

        // 0xfff covers all twelve input bits; if none is set, every value takes its default in the
        // else branch.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xc38 is invalidate-all, view model, playStatus, live and cameraInfo, the inputs of
            // the guide-tip chain that needs the camera.
            long cameraFlags = dirtyFlags & 0xc38L;
            if (cameraFlags != 0) {
                if (liveV2ViewModel != null) {
                    cameraInfo = liveV2ViewModel.getCameraInfo();
                } else {
                    cameraInfo = null;
                }
                // Observes the current cameraInfo LiveData under local id 3, replacing any earlier
                // registration for that id; passing null stops observing.
                updateLiveDataRegistration(3, cameraInfo);
                if (cameraInfo != null) {
                    camera = cameraInfo.getValue();
                } else {
                    camera = null;
                }
                // Expiry is taken only when cameraInfo or the model changed (0xc08); a null camera
                // counts as neither expired nor private.
                cameraExpired = (dirtyFlags & 0xc08L) != 0 && camera != null ? camera.isExpired() : false;
                if (camera != null) {
                    privateShare = camera.isPrivateShare();
                } else {
                    privateShare = false;
                }
                notPrivateShare = !privateShare;
                if (cameraFlags != 0) {
                    if (!privateShare) {
                        // Bit 0x20000000000 means the camera is not a private share, so the live
                        // flag is still needed at 453; for a private share the chain is already
                        // false.
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                cameraInfo = null;
                camera = null;
                cameraExpired = false;
                privateShare = false;
                notPrivateShare = false;
            }
            // 0xce7 holds playStatus plus every input of the next and replay chains; playComplete
            // is also reused by the thumbnail, share and guide-tip results.
            long playStatusFlags = dirtyFlags & 0xce7L;
            if (playStatusFlags != 0) {
                if (liveV2ViewModel != null) {
                    playStatus = liveV2ViewModel.getPlayStatus();
                } else {
                    playStatus = null;
                }
                updateLiveDataRegistration(5, playStatus);
                if (playStatus != null) {
                    playState = playStatus.getValue();
                } else {
                    playState = null;
                }
                // Paused is evaluated only when playStatus or the model changed; for example
                // PLAY_STATE_PAUSE here later shows btnPlay.
                playPaused = (dirtyFlags & 0xc20L) != 0 && playState == PlayState.PLAY_STATE_PAUSE;
                playComplete = playState == PlayState.PLAY_STATE_COMPLETE;
                if (playStatusFlags != 0) {
                    if (playComplete) {
                        // 0x20000000 marks a completed playback, which makes
                        // ignorePlayCompleteToLive worth reading at 621; 0x10000000 means btnNext
                        // stays hidden whatever that flag holds.
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                playPaused = false;
                playComplete = false;
                playStatus = null;
                playState = null;
            }
            // 0xcea holds the inputs of the share-button chain. supportPk comes from a plain
            // method, not a LiveData, so it is re-read only when one of these bits is set.
            long shareFlags = dirtyFlags & 0xceaL;
            if (shareFlags != 0) {
                if (liveV2ViewModel != null) {
                    supportPk = liveV2ViewModel.isSupportLiveCloudActivityPk();
                } else {
                    supportPk = false;
                }
                if (shareFlags != 0) {
                    if (supportPk) {
                        // 0x2000 means the activity is supported, so the private-share flag is
                        // needed; the block at 393 reads it if the camera block above skipped it.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                supportPk = false;
            }
            // 0xd20 holds firstPlay and playStatus, the two inputs of the thumbnail.
            long thumbnailFlags = dirtyFlags & 0xd20L;
            if (thumbnailFlags != 0) {
                LiveData<Boolean> liveV2ViewModelFirstPlay;
                if (liveV2ViewModel != null) {
                    liveV2ViewModelFirstPlay = liveV2ViewModel.getFirstPlay();
                } else {
                    liveV2ViewModelFirstPlay = null;
                }
                updateLiveDataRegistration(8, liveV2ViewModelFirstPlay);
                // safeUnbox turns a missing or null value into false.
                firstPlay = ViewDataBinding.safeUnbox(liveV2ViewModelFirstPlay != null ? liveV2ViewModelFirstPlay.getValue() : null);
                if (thumbnailFlags != 0) {
                    // 0x10000 means this is not the first play, so the thumbnail depends on
                    // playComplete, read at 414 if still missing.
                    dirtyFlags |= firstPlay ? 0x20000L : 0x10000L;
                }
            } else {
                firstPlay = false;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<Boolean> liveV2ViewModelShowLoading;
                if (liveV2ViewModel != null) {
                    liveV2ViewModelShowLoading = liveV2ViewModel.getShowLoading();
                } else {
                    liveV2ViewModelShowLoading = null;
                }
                updateLiveDataRegistration(9, liveV2ViewModelShowLoading);
                showLoading = ViewDataBinding.safeUnbox(liveV2ViewModelShowLoading != null ? liveV2ViewModelShowLoading.getValue() : null);
            } else {
                showLoading = false;
            }
            // The guide text is fetched again only when the model or invalidate-all bit is set,
            // not when any LiveData changes.
            guideTip = (dirtyFlags & 0xc00L) != 0 && liveV2ViewModel != null
                    ? liveV2ViewModel.getPlayBackCompleteGuideTip() : null;
        } else {
            showLoading = false;
            firstPlay = false;
            cameraInfo = null;
            playPaused = false;
            playComplete = false;
            guideTip = null;
            playStatus = null;
            playState = null;
            camera = null;
            cameraExpired = false;
            privateShare = false;
            notPrivateShare = false;
            supportPk = false;
        }

        // Reads values that branch bits now need but the first block skipped. Example: only
        // videoMode changed (0x80). 0xc38 is clear, so the camera was not read; 0xcea is set and
        // supportPk is true, giving 0x2000, so privateShare is read here.
        if ((dirtyFlags & 0x12000L) != 0) {
            if ((dirtyFlags & 0x2000L) != 0) {
                if (liveV2ViewModel != null) {
                    cameraInfo = liveV2ViewModel.getCameraInfo();
                }
                updateLiveDataRegistration(3, cameraInfo);
                if (cameraInfo != null) {
                    camera = cameraInfo.getValue();
                }
                if (camera != null) {
                    privateShare = camera.isPrivateShare();
                }
                notPrivateShare = !privateShare;
                if ((dirtyFlags & 0xc38L) != 0) {
                    if (!privateShare) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            // Example: only firstPlay changed (0x100) and it is false. 0xce7 is clear, so
            // playStatus was not read above, but 0x10000 now needs playComplete.
            if ((dirtyFlags & 0x10000L) != 0) {
                if (liveV2ViewModel != null) {
                    playStatus = liveV2ViewModel.getPlayStatus();
                }
                updateLiveDataRegistration(5, playStatus);
                if (playStatus != null) {
                    playState = playStatus.getValue();
                }
                playComplete = playState == PlayState.PLAY_STATE_COMPLETE;
                if ((dirtyFlags & 0xce7L) != 0) {
                    if (playComplete) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }

        // supported and not a private share
        long pkFlags = dirtyFlags & 0xceaL;
        // pkNotPrivate is supportPk && !privateShare; the result bit 0x80000000 signals that
        // playComplete is needed next.
        boolean pkNotPrivate;
        if (pkFlags != 0) {
            if (supportPk) {
                pkNotPrivate = notPrivateShare;
            } else {
                pkNotPrivate = false;
            }
            if (pkFlags != 0) {
                dirtyFlags |= pkNotPrivate ? 0x80000000L : 0x40000000L;
            }
        } else {
            pkNotPrivate = false;
        }

        // Thumbnail shows when firstPlay || playComplete; for example firstPlay false with
        // PLAY_STATE_COMPLETE shows it.
        boolean thumbnailVisible = (dirtyFlags & 0xd20L) != 0 ? firstPlay ? true : playComplete : false;

        // first not live, later also requires a non-private share
        boolean notLive;
        // live is read only when the camera is not a private share, and playStatus only when the
        // pkNotPrivate branch needs playComplete.
        if ((dirtyFlags & 0x20080000000L) != 0) {
            if ((dirtyFlags & 0x20000000000L) != 0) {
                LiveData<Boolean> liveV2ViewModelLive;
                if (liveV2ViewModel != null) {
                    liveV2ViewModelLive = liveV2ViewModel.isLive();
                } else {
                    liveV2ViewModelLive = null;
                }
                updateLiveDataRegistration(4, liveV2ViewModelLive);
                // A null or missing live value unboxes to false, so notLive becomes true.
                notLive = !ViewDataBinding.safeUnbox(liveV2ViewModelLive != null ? liveV2ViewModelLive.getValue() : null);
            } else {
                notLive = false;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (liveV2ViewModel != null) {
                    playStatus = liveV2ViewModel.getPlayStatus();
                }
                updateLiveDataRegistration(5, playStatus);
                if (playStatus != null) {
                    playState = playStatus.getValue();
                }
                playComplete = playState == PlayState.PLAY_STATE_COMPLETE;
                if ((dirtyFlags & 0xce7L) != 0) {
                    if (playComplete) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
        } else {
            notLive = false;
        }

        // pkComplete is pkNotPrivate && playComplete; 0x80000000000 then asks for the landscape
        // flag.
        long pkCompleteFlags = dirtyFlags & 0xceaL;
        boolean pkComplete;
        if (pkCompleteFlags != 0) {
            if (pkNotPrivate) {
                pkComplete = playComplete;
            } else {
                pkComplete = false;
            }
            if (pkCompleteFlags != 0) {
                dirtyFlags |= pkComplete ? 0x80000000000L : 0x40000000000L;
            }
        } else {
            pkComplete = false;
        }

        // For a private share notLive is forced false; 0x800000 signals that playComplete is still
        // needed for the guide-tip result.
        long notLiveFlags = dirtyFlags & 0xc38L;
        if (notLiveFlags != 0) {
            if (!notPrivateShare) {
                notLive = false;
            }
            if (notLiveFlags != 0) {
                dirtyFlags |= notLive ? 0x800000L : 0x400000L;
            }
        } else {
            notLive = false;
        }

        boolean notLandscape;
        Boolean landscapeValue;
        LiveData<Boolean> landscape;
        // Landscape is read only on the pkComplete branch, and playStatus only on the notLive
        // branch.
        if ((dirtyFlags & 0x80000800000L) != 0) {
            if ((dirtyFlags & 0x800000L) != 0) {
                if (liveV2ViewModel != null) {
                    playStatus = liveV2ViewModel.getPlayStatus();
                }
                updateLiveDataRegistration(5, playStatus);
                if (playStatus != null) {
                    playState = playStatus.getValue();
                }
                playComplete = playState == PlayState.PLAY_STATE_COMPLETE;
                if ((dirtyFlags & 0xce7L) != 0) {
                    if (playComplete) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (liveV2ViewModel != null) {
                    landscape = liveV2ViewModel.isLandscape();
                } else {
                    landscape = null;
                }
                updateLiveDataRegistration(6, landscape);
                if (landscape != null) {
                    landscapeValue = landscape.getValue();
                } else {
                    landscapeValue = null;
                }
                notLandscape = !ViewDataBinding.safeUnbox(landscapeValue);
            } else {
                landscape = null;
                landscapeValue = null;
                notLandscape = false;
            }
        } else {
            landscape = null;
            landscapeValue = null;
            notLandscape = false;
        }

        // guideTipCandidate is notLive && playComplete; 0x2000000000 makes the expiry check at 641
        // read the camera again.
        long guideTipFlags = dirtyFlags & 0xc38L;
        boolean guideTipCandidate;
        if (guideTipFlags != 0) {
            if (notLive) {
                guideTipCandidate = playComplete;
            } else {
                guideTipCandidate = false;
            }
            if (guideTipFlags != 0) {
                dirtyFlags |= guideTipCandidate ? 0x2000000000L : 0x1000000000L;
            }
        } else {
            guideTipCandidate = false;
        }

        // pkCompletePortrait is pkComplete && !landscape; 0x2000000 asks for cloudShowTimeline.
        long portraitFlags = dirtyFlags & 0xceaL;
        boolean pkCompletePortrait;
        if (portraitFlags != 0) {
            if (pkComplete) {
                pkCompletePortrait = notLandscape;
            } else {
                pkCompletePortrait = false;
            }
            if (portraitFlags != 0) {
                dirtyFlags |= pkCompletePortrait ? 0x2000000L : 0x1000000L;
            }
        } else {
            pkCompletePortrait = false;
        }

        boolean notCloudTimeline;
        Boolean cloudTimelineValue;
        // first not ignoring completion, later also requires a completed playback
        boolean nextVisible;
        LiveData<Boolean> cloudShowTimeline;
        // Reads cloudShowTimeline for the share chain (0x2000000) and ignorePlayCompleteToLive for
        // the next chain (0x20000000).
        if ((dirtyFlags & 0x22000000L) != 0) {
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (liveV2ViewModel != null) {
                    cloudShowTimeline = liveV2ViewModel.getCloudShowTimeline();
                } else {
                    cloudShowTimeline = null;
                }
                updateLiveDataRegistration(1, cloudShowTimeline);
                if (cloudShowTimeline != null) {
                    cloudTimelineValue = cloudShowTimeline.getValue();
                } else {
                    cloudTimelineValue = null;
                }
                boolean cloudTimeline = ViewDataBinding.safeUnbox(cloudTimelineValue);
                notCloudTimeline = !cloudTimeline;
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (!cloudTimeline) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                cloudShowTimeline = null;
                cloudTimelineValue = null;
                notCloudTimeline = false;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                LiveData<Boolean> ignorePlayCompleteToLive;
                if (liveV2ViewModel != null) {
                    ignorePlayCompleteToLive = liveV2ViewModel.getIgnorePlayCompleteToLive();
                } else {
                    ignorePlayCompleteToLive = null;
                }
                updateLiveDataRegistration(2, ignorePlayCompleteToLive);
                // Holds !ignorePlayCompleteToLive for now; at 660 it is combined with
                // playComplete.
                nextVisible = !ViewDataBinding.safeUnbox(ignorePlayCompleteToLive != null
                        ? ignorePlayCompleteToLive.getValue() : null);
            } else {
                nextVisible = false;
            }
        } else {
            nextVisible = false;
            cloudShowTimeline = null;
            cloudTimelineValue = null;
            notCloudTimeline = false;
        }

        // Uses a fresh isExpired() when the guide-tip branch is set and a camera was read;
        // otherwise it keeps cameraExpired from the first block. The lock and collect badges show
        // this value.
        boolean expired = (dirtyFlags & 0x2000000000L) != 0 && camera != null ? camera.isExpired() : cameraExpired;

        // shareCandidate is pkCompletePortrait && !cloudTimeline; 0x800000000 asks for the video
        // mode.
        long shareCandidateFlags = dirtyFlags & 0xceaL;
        boolean shareCandidate;
        if (shareCandidateFlags != 0) {
            if (pkCompletePortrait) {
                shareCandidate = notCloudTimeline;
            } else {
                shareCandidate = false;
            }
            if (shareCandidateFlags != 0) {
                dirtyFlags |= shareCandidate ? 0x800000000L : 0x400000000L;
            }
        } else {
            shareCandidate = false;
        }

        // nextVisible becomes playComplete && !ignorePlayCompleteToLive. 0x80000 tells the replay
        // chain to proceed; 0x100000 means next is hidden, so paused decides the status container.
        long nextFlags = dirtyFlags & 0xce7L;
        if (nextFlags != 0) {
            if (!playComplete) {
                nextVisible = false;
            }
            if (nextFlags != 0) {
                if (nextVisible) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc24L) != 0) {
                dirtyFlags |= nextVisible ? 0x200000L : 0x100000L;
            }
        } else {
            nextVisible = false;
        }

        // Example: not a private share, not live, PLAY_STATE_COMPLETE and an expired camera show
        // the guide text; any false link hides it.
        boolean guideTipsVisible = (dirtyFlags & 0xc38L) != 0 && guideTipCandidate ? expired : false;

        boolean cloudMode;
        VideoStorage videoModeValue;
        LiveData<VideoStorage> videoMode;
        // Reads the cloud timeline for the replay chain (0x80000) and the video mode for the share
        // chain (0x800000000).
        if ((dirtyFlags & 0x800080000L) != 0) {
            long cloudTimelineFlags = dirtyFlags & 0x80000L;
            if (cloudTimelineFlags != 0) {
                LiveData<Boolean> liveV2ViewModelCloudShowTimeline = liveV2ViewModel != null
                        ? liveV2ViewModel.getCloudShowTimeline() : cloudShowTimeline;
                updateLiveDataRegistration(1, liveV2ViewModelCloudShowTimeline);
                boolean cloudTimeline = ViewDataBinding.safeUnbox(liveV2ViewModelCloudShowTimeline != null
                        ? liveV2ViewModelCloudShowTimeline.getValue() : cloudTimelineValue);
                notCloudTimeline = !cloudTimeline;
                if (cloudTimelineFlags != 0) {
                    if (!cloudTimeline) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                if (liveV2ViewModel != null) {
                    videoMode = liveV2ViewModel.getVideoMode();
                } else {
                    videoMode = null;
                }
                updateLiveDataRegistration(7, videoMode);
                if (videoMode != null) {
                    videoModeValue = videoMode.getValue();
                } else {
                    videoModeValue = null;
                }
                // Here cloudMode means the video mode is CLOUD, used for the share buttons; it is
                // reused for the replay chain from 734.
                cloudMode = videoModeValue == VideoStorage.CLOUD;
            } else {
                cloudMode = false;
                videoMode = null;
                videoModeValue = null;
            }
        } else {
            cloudMode = false;
            videoMode = null;
            videoModeValue = null;
        }

        // When next is hidden, paused may not have been computed yet, so it is taken from
        // playState here.
        if ((dirtyFlags & 0x100000L) != 0) {
            playPaused = playState == PlayState.PLAY_STATE_PAUSE;
        }
        // The status container shows when nextVisible || playPaused.
        boolean statusVisible = (dirtyFlags & 0xc24L) != 0 ? nextVisible ? true : playPaused : false;
        boolean shareButtonsVisible;
        // Share buttons need supportPk, no private share, a completed playback, portrait, cloud
        // timeline hidden and video mode CLOUD, all true at once.
        if ((dirtyFlags & 0xceaL) != 0 && shareCandidate) {
            shareButtonsVisible = cloudMode;
        } else {
            shareButtonsVisible = false;
        }

        // Replay path: the video mode is read again when the cloud timeline is hidden (bit
        // 0x8000000).
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (liveV2ViewModel != null) {
                videoMode = liveV2ViewModel.getVideoMode();
            }
            updateLiveDataRegistration(7, videoMode);
            if (videoMode != null) {
                videoModeValue = videoMode.getValue();
            }
            cloudMode = videoModeValue == VideoStorage.CLOUD;
        }
        // cloudMode is now !cloudTimeline && CLOUD; when false, bit 0x100000000 sends the chain to
        // the SD path.
        long cloudReplayFlags = dirtyFlags & 0x80000L;
        if (cloudReplayFlags != 0) {
            if (!notCloudTimeline) {
                cloudMode = false;
            }
            if (cloudReplayFlags != 0) {
                if (cloudMode) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            cloudMode = false;
        }

        // The SD timeline is read only when the cloud path failed.
        long sdTimelineFlags = dirtyFlags & 0x100000000L;
        boolean replayVisible = false;
        boolean notSdTimeline;
        if (sdTimelineFlags != 0) {
            LiveData<Boolean> sdShowTimeline;
            if (liveV2ViewModel != null) {
                sdShowTimeline = liveV2ViewModel.getSdShowTimeline();
            } else {
                sdShowTimeline = null;
            }
            updateLiveDataRegistration(0, sdShowTimeline);
            boolean sdTimeline = ViewDataBinding.safeUnbox(sdShowTimeline != null ? sdShowTimeline.getValue() : null);
            notSdTimeline = !sdTimeline;
            if (sdTimelineFlags != 0) {
                dirtyFlags |= !sdTimeline ? 0x8000000000L : 0x4000000000L;
            }
        } else {
            notSdTimeline = false;
        }

        // replayAllowed ends as (!cloudTimeline && CLOUD) || (!sdTimeline && SD), and only when
        // nextVisible is true.
        boolean replayAllowed;
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (liveV2ViewModel != null) {
                videoMode = liveV2ViewModel.getVideoMode();
            }
            updateLiveDataRegistration(7, videoMode);
            replayAllowed = (videoMode != null ? videoMode.getValue() : videoModeValue) == VideoStorage.SD;
        } else {
            replayAllowed = false;
        }
        // The SD result is dropped if the SD path was not taken or the SD timeline is showing.
        if ((dirtyFlags & 0x100000000L) == 0 || !notSdTimeline) {
            replayAllowed = false;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (cloudMode) {
                replayAllowed = true;
            }
        } else {
            replayAllowed = false;
        }
        long replayFlags = dirtyFlags & 0xce7L;
        if (replayFlags != 0) {
            if (!nextVisible) {
                replayAllowed = false;
            }
            if (replayFlags != 0) {
                dirtyFlags |= replayAllowed ? 0x8000L : 0x4000L;
            }
        } else {
            replayAllowed = false;
        }

        // Landscape is read again when replay is allowed but the read at 535 was skipped.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (liveV2ViewModel != null) {
                landscape = liveV2ViewModel.isLandscape();
            }
            updateLiveDataRegistration(6, landscape);
            notLandscape = !ViewDataBinding.safeUnbox(landscape != null ? landscape.getValue() : landscapeValue);
        }
        long replayVisibleFlags = dirtyFlags & 0xce7L;
        if (replayVisibleFlags != 0) {
            // Example: next visible, mode SD, SD timeline hidden and portrait show btnReplay; the
            // same state in landscape hides it.
            replayVisible = !replayAllowed ? false : notLandscape;
        }

        // Each view is written only when a bit in the mask of its own inputs is set, so views
        // whose inputs did not change are left as they are.
        if ((dirtyFlags & 0xc24L) != 0) {
            ViewUtils.setVisibleOrGone(this.btnNext, nextVisible);
            ViewUtils.setVisibleOrGone(this.mboundView3, statusVisible);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            ViewUtils.setVisibleOrGone(this.btnPlay, playPaused);
        }
        if (replayVisibleFlags != 0) {
            ViewUtils.setVisibleOrGone(this.btnReplay, replayVisible);
        }
        if ((dirtyFlags & 0xceaL) != 0) {
            ViewUtils.setVisibleOrGone(this.flBtnCollect, shareButtonsVisible);
            ViewUtils.setVisibleOrGone(this.flBtnShare, shareButtonsVisible);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewUtils.setVisibleOrGone(this.ivShareCloudCollect, expired);
            ViewUtils.setVisibleOrGone(this.ivShareCloudLock, expired);
        }
        if ((dirtyFlags & 0xd20L) != 0) {
            ViewUtils.setVisibleOrGone(this.ivThumbnailImage, thumbnailVisible);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ViewUtils.setVisibleOrGone(this.progressBar, showLoading);
        }
        // The text follows only the model and invalidate-all bits, while its visibility below
        // follows the guide-tip chain mask.
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setText(this.tvGuideTips, guideTip);
        }
        if ((dirtyFlags & 0xc38L) != 0) {
            ViewUtils.setVisibleOrGone(this.tvGuideTips, guideTipsVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveV2ViewModel.sdShowTimeline
        flag 1 (0x2L): liveV2ViewModel.cloudShowTimeline
        flag 2 (0x4L): liveV2ViewModel.ignorePlayCompleteToLive
        flag 3 (0x8L): liveV2ViewModel.cameraInfo
        flag 4 (0x10L): liveV2ViewModel.live
        flag 5 (0x20L): liveV2ViewModel.playStatus
        flag 6 (0x40L): liveV2ViewModel.isLandscape
        flag 7 (0x80L): liveV2ViewModel.videoMode
        flag 8 (0x100L): liveV2ViewModel.firstPlay
        flag 9 (0x200L): liveV2ViewModel.showLoading
        flag 10 (0x400L): liveV2ViewModel
        flag 11 (0x800L): invalidateAll
        higher flags: branch results of intermediate expressions
    flag mapping end*/
}
