/*
 * Turns a bound LiveV2ViewModel into the state of a live/playback status overlay: the play, replay
 * and next buttons, the download, collect and share actions, the expired-share icons, the
 * thumbnail, the loading bar and the guide tip. Changes come in two ways: through
 * setLiveV2ViewModel, or through onFieldChange from any of ten observed LiveData slots. Both OR a
 * bit into mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the
 * lock and reads only the LiveData values the changed bits touch. It records which side of each
 * condition it took as higher bits, then updates each view whose input mask is hit. A tap on the
 * play button goes through mCallback1 to _internalCallbackOnClick, which resumes the player.
 */
package com.vi.nhe.mediaplay.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BR;
import com.priberio.common.setting.PlayState;
import com.priberio.common.setting.VideoStorage;
import com.priberio.commonbase.util.ViewUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.live.LivePlayViewModel;
import com.vi.nhe.page.live.LiveV2ViewModel;
import ui.OnClickCallbackListener;

/**
 * Implements the abstract binding for this layout and is also the click callback target, so one
 * object both computes view state and receives the play-button tap keyed by source id.
 */
public class LayoutLiveV2PlayStatusBindingImpl extends LayoutLiveV2PlayStatusBinding implements OnClickCallbackListener.ClickCallback {

    /**
     * There are no included sub-layouts, so mapBindings gets null here and resolves every child
     * from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that are only looked up by id are placed at array indices 13 to 16. Indices 0 to
        // 12 belong to the views the constructor later untags, so 17 slots are mapped in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_widget_status, 13);
        sViewsWithIds.put(R.id.ll_btn_operate, 14);
        sViewsWithIds.put(R.id.btn_collect, 15);
        sViewsWithIds.put(R.id.btn_share, 16);
    }

    /**
     * Bits 0 to 9 mark which observed LiveData changed, using the same numbers as the registration
     * slots. Bit 10 marks a new view model and bit 11 means refresh everything. Inside
     * executeBindings the local copy also gains bits 12 to 63, which record which branch of each
     * condition was taken. The field starts at -1, but the constructor's invalidateAll overwrites
     * it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds overflow branch bits used only inside executeBindings. invalidateAll and every pass
     * reset it to zero, so between passes it carries no lasting state.
     */
    private long mDirtyFlagsExtra = -1L;
    /**
     * Status container at bindings index 3. It has no named field in the super constructor call,
     * so it is kept here. It is shown after a completion that is not redirected to live, or while
     * paused.
     */
    @NonNull
    private final ConstraintLayout mboundView3;

    /**
     * The single click listener, with source id 1. It is attached to btnPlay only when bit 11 is
     * set, that is, on a full refresh, because the listener itself never changes.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Public entry point. mapBindings walks the inflated view tree into a 17-slot array, and the
     * private constructor then casts that array into typed view fields.
     */
    public LayoutLiveV2PlayStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds)
        );
    }

    private LayoutLiveV2PlayStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observer slots to allocate, matching localFieldId 0
        // to 9 in onFieldChange. The array positions passed here fix which view each field refers
        // to, so they must stay aligned with sViewsWithIds.
        super(bindingComponent, root, 10
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (com.vi.nhe.player.comb.CombThumbnailImage) bindings[1]
                , (android.widget.LinearLayout) bindings[14]
                , (com.vi.nhe.page.comp.videostatus.CompVideoStatusV2) bindings[13]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the tags that identified these views during mapping. The four id-mapped views are
        // not untagged, since they were found by id.
        this.btnDownload.setTag(null);
        this.btnNext.setTag(null);
        this.btnPlay.setTag(null);
        this.btnReplay.setTag(null);
        this.clPlayStatus.setTag(null);
        this.flBtnCollect.setTag(null);
        this.flBtnShare.setTag(null);
        this.ivShareCloudCollect.setTag(null);
        this.ivShareCloudLock.setTag(null);
        this.ivThumbnailImage.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.tvGuideTips.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickCallbackListener(this, 1);
        // Schedules the first full bind; without it no view would reflect the model until some
        // input changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
            mDirtyFlagsExtra = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0
                    || mDirtyFlagsExtra != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.liveV2ViewModel == variableId) {
            setLiveV2ViewModel((LiveV2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiveV2ViewModel(@Nullable LiveV2ViewModel LiveV2ViewModel) {
        this.mLiveV2ViewModel = LiveV2ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.liveV2ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveV2ViewModelCloudShowTimeline((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeLiveV2ViewModelLive((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeLiveV2ViewModelIsLandscape((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeLiveV2ViewModelShowLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeLiveV2ViewModelSdShowTimeline((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onChangeLiveV2ViewModelIgnorePlayCompleteToLive((androidx.lifecycle.LiveData) object, fieldId);
            case 6:
                return onChangeLiveV2ViewModelCameraInfo((androidx.lifecycle.LiveData) object, fieldId);
            case 7:
                return onChangeLiveV2ViewModelPlayStatus((androidx.lifecycle.LiveData) object, fieldId);
            case 8:
                return onChangeLiveV2ViewModelVideoMode((androidx.lifecycle.LiveData) object, fieldId);
            case 9:
                return onChangeLiveV2ViewModelFirstPlay((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler reacts only to a whole-object change (BR._all). It sets the one dirty
     * bit for its slot, here bit 0, and returns true so the base class schedules a rebind. Any
     * other fieldId is ignored.
     */
    private boolean onChangeLiveV2ViewModelCloudShowTimeline(androidx.lifecycle.LiveData LiveV2ViewModelCloudShowTimeline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 feeds only the guide-tip visibility mask 0xcc2.
     */
    private boolean onChangeLiveV2ViewModelLive(androidx.lifecycle.LiveData LiveV2ViewModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 affects the action buttons (0xdc5) and replay (0xdb5), which appear only in portrait.
     */
    private boolean onChangeLiveV2ViewModelIsLandscape(androidx.lifecycle.LiveData LiveV2ViewModelIsLandscape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 is read only by the progress bar mask 0xc08.
     */
    private boolean onChangeLiveV2ViewModelShowLoading(androidx.lifecycle.LiveData LiveV2ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 is part of the replay and next masks, 0xdb5 and 0xdb1.
     */
    private boolean onChangeLiveV2ViewModelSdShowTimeline(androidx.lifecycle.LiveData LiveV2ViewModelSdShowTimeline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 drives the status layout (0xca0) as well as replay and next.
     */
    private boolean onChangeLiveV2ViewModelIgnorePlayCompleteToLive(androidx.lifecycle.LiveData LiveV2ViewModelIgnorePlayCompleteToLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 covers the camera-derived values: private share, expiry and SIM IPC.
     */
    private boolean onChangeLiveV2ViewModelCameraInfo(androidx.lifecycle.LiveData LiveV2ViewModelCameraInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 sits in most view masks, because play completion gates most buttons.
     */
    private boolean onChangeLiveV2ViewModelPlayStatus(androidx.lifecycle.LiveData LiveV2ViewModelPlayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 decides cloud versus SD mode for the actions, replay and next.
     */
    private boolean onChangeLiveV2ViewModelVideoMode(androidx.lifecycle.LiveData LiveV2ViewModelVideoMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 is used only by the thumbnail mask 0xe80.
     */
    private boolean onChangeLiveV2ViewModelFirstPlay(androidx.lifecycle.LiveData LiveV2ViewModelFirstPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // Copies and zeroes both words inside one lock. A change that arrives during the pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0L;
        }
        // Read once into a local, so one pass works against a single model even if
        // setLiveV2ViewModel runs meanwhile.
        LiveV2ViewModel liveV2ViewModel = mLiveV2ViewModel;
        Boolean sdShowTimelineValue = null;
        LiveData sdShowTimelineData = null;
        boolean supportLiveCloudActivityPk;
        boolean notSupportLiveCloudActivityPk;
        boolean showLoading;
        CameraDevice cameraDevice;
        boolean notPrivateShare;
        PlayState playState;
        boolean firstPlay;
        boolean playComplete;
        LiveData playStatusData;
        boolean expired;
        boolean playPaused;
        Spanned playBackCompleteGuideTip;
        // Skips every base-input read when none of bits 0 to 11 is set. 0xfff covers exactly the
        // ten slots, the model bit and the full-refresh bit.
        if ((0xfffL & dirtyFlags) != 0L) {
            // 0xdc5 selects bits 0, 2, 6, 7, 8, 10 and 11, the inputs of the download, collect and
            // share buttons. These are cloud timeline, orientation, camera info, play status,
            // video mode, model and full refresh. The PK flag is a plain method call on the model
            // and is not observed, so it is refreshed only when one of these bits is set.
            long supportPkMask = dirtyFlags & 0xdc5L;
            if (supportPkMask != 0L) {
                if (liveV2ViewModel != null) {
                    supportLiveCloudActivityPk = liveV2ViewModel.isSupportLiveCloudActivityPk();
                } else {
                    supportLiveCloudActivityPk = false;
                }
                if (supportPkMask != 0L) {
                    dirtyFlags |= supportLiveCloudActivityPk ? 562949953421312L : 281474976710656L;
                }
                notSupportLiveCloudActivityPk = !supportLiveCloudActivityPk;
                if ((dirtyFlags & 0xdc5L) != 0L) {
                    dirtyFlags |= !supportLiveCloudActivityPk ? 524288L : 262144L;
                }
            } else {
                notSupportLiveCloudActivityPk = false;
                supportLiveCloudActivityPk = false;
            }
            // The loading LiveData is fetched and registered in slot 3 only for its own bit or a
            // model/full refresh. A missing model or value unboxes to false, which hides the bar.
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData showLoadingData;
                if (liveV2ViewModel != null) {
                    showLoadingData = liveV2ViewModel.getShowLoading();
                } else {
                    showLoadingData = null;
                }
                updateLiveDataRegistration(3, showLoadingData);
                showLoading = ViewDataBinding.safeUnbox(showLoadingData != null ? (Boolean) showLoadingData.getValue() : null);
            } else {
                showLoading = false;
            }
            // 0xdc7 is the union of every mask that needs camera info: 0xdc5 for actions, 0xcc2
            // for the guide tip and 0xc40 for expiry. A null device counts as not privately
            // shared, so notPrivateShare is true when no camera is known.
            if ((dirtyFlags & 0xdc7L) != 0L) {
                LiveData cameraInfoData;
                if (liveV2ViewModel != null) {
                    cameraInfoData = liveV2ViewModel.getCameraInfo();
                } else {
                    cameraInfoData = null;
                }
                updateLiveDataRegistration(6, cameraInfoData);
                if (cameraInfoData != null) {
                    cameraDevice = (CameraDevice) cameraInfoData.getValue();
                } else {
                    cameraDevice = null;
                }
                boolean privateShare;
                if (cameraDevice != null) {
                    privateShare = cameraDevice.isPrivateShare();
                } else {
                    privateShare = false;
                }
                notPrivateShare = !privateShare;
                // Extra bits 1/0 and 5/4 record "not privately shared", once for each consumer.
                // Extra bit 1 later makes play status be re-read for the action path. Extra bit 5
                // makes the live state be read for the guide tip.
                if ((dirtyFlags & 0xdc5L) != 0L) {
                    dirtyFlagsExtra |= !privateShare ? 2L : 1L;
                }
                if ((dirtyFlags & 0xcc2L) != 0L) {
                    dirtyFlagsExtra |= !privateShare ? 32L : 16L;
                }
                // Expiry is read here only when camera info or the model changed. The guide-tip
                // path recomputes it later from the same device.
                if ((dirtyFlags & 0xc40L) != 0L && cameraDevice != null) {
                    expired = cameraDevice.isExpired();
                } else {
                    expired = false;
                }
            } else {
                cameraDevice = null;
                expired = false;
                notPrivateShare = false;
            }
            // Play status is fetched when any replay input (0xdb5) changed. The bits of 0xc80 are
            // a subset of 0xdb5, so the pause check below always sees a fresh value.
            long playStatusMask = dirtyFlags & 0xdb5L;
            if (playStatusMask != 0L) {
                if (liveV2ViewModel != null) {
                    playStatusData = liveV2ViewModel.getPlayStatus();
                } else {
                    playStatusData = null;
                }
                updateLiveDataRegistration(7, playStatusData);
                if (playStatusData != null) {
                    playState = (PlayState) playStatusData.getValue();
                } else {
                    playState = null;
                }
                if ((dirtyFlags & 0xc80L) != 0L && playState == PlayState.PLAY_STATE_PAUSE) {
                    playPaused = true;
                } else {
                    playPaused = false;
                }
                if (playState == PlayState.PLAY_STATE_COMPLETE) {
                    playComplete = true;
                } else {
                    playComplete = false;
                }
                // A null status counts as not complete. Bit 59 (complete) or bit 58 (not complete)
                // is recorded, and bit 59 later triggers the ignore-complete-to-live read in slot
                // 5.
                if (playStatusMask != 0L) {
                    if (playComplete) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
            } else {
                playStatusData = null;
                playState = null;
                playComplete = false;
                playPaused = false;
            }
            // 0xe80 is the thumbnail mask: play status, first play, model and full refresh. First
            // play true sets bit 21, and false sets bit 20. With bit 20 the thumbnail depends on
            // completion, so play status is fetched again below even when only first play changed.
            long firstPlayMask = dirtyFlags & 0xe80L;
            if (firstPlayMask != 0L) {
                LiveData firstPlayData;
                if (liveV2ViewModel != null) {
                    firstPlayData = liveV2ViewModel.getFirstPlay();
                } else {
                    firstPlayData = null;
                }
                updateLiveDataRegistration(9, firstPlayData);
                firstPlay = ViewDataBinding.safeUnbox(firstPlayData != null ? (Boolean) firstPlayData.getValue() : null);
                if (firstPlayMask != 0L) {
                    dirtyFlags |= firstPlay ? 2097152L : 1048576L;
                }
            } else {
                firstPlay = false;
            }
            // The guide text is a plain getter, read only on a model change or full refresh. It is
            // not observed, so later changes inside the model do not update tvGuideTips.
            if ((0xc00L & dirtyFlags) != 0L && liveV2ViewModel != null) {
                playBackCompleteGuideTip = liveV2ViewModel.getPlayBackCompleteGuideTip();
            } else {
                playBackCompleteGuideTip = null;
            }
        } else {
            playBackCompleteGuideTip = null;
            cameraDevice = null;
            playStatusData = null;
            playState = null;
            firstPlay = false;
            notSupportLiveCloudActivityPk = false;
            showLoading = false;
            expired = false;
            notPrivateShare = false;
            playPaused = false;
            supportLiveCloudActivityPk = false;
            playComplete = false;
        }
        // Splits "not private" by PK support, so at most one of notPkNotPrivate (download path)
        // and pkNotPrivate (collect path) is true. Example: PK supported and a non-private camera
        // give pkNotPrivate true and notPkNotPrivate false.
        long actionButtonsMask = dirtyFlags & 0xdc5L;
        boolean notPkNotPrivate;
        boolean pkNotPrivate;
        if (actionButtonsMask != 0L) {
            if (notSupportLiveCloudActivityPk) {
                notPkNotPrivate = notPrivateShare;
            } else {
                notPkNotPrivate = false;
            }
            if (supportLiveCloudActivityPk) {
                pkNotPrivate = notPrivateShare;
            } else {
                pkNotPrivate = false;
            }
            if (actionButtonsMask != 0L) {
                dirtyFlags |= notPkNotPrivate ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0xdc5L) != 0L) {
                dirtyFlags |= pkNotPrivate ? 536870912L : 268435456L;
            }
        } else {
            notPkNotPrivate = false;
            pkNotPrivate = false;
        }
        // Second stage, for inputs the first stage may have skipped. The live state (slot 1) is
        // read only when extra bit 5 says the camera is not private. Play status is re-read when
        // first play was false (bit 20) or the action path needs it (extra bit 1).
        long notFirstPlayMask = dirtyFlags & 0x100000L;
        boolean notLive;
        if (notFirstPlayMask == 0L && (dirtyFlagsExtra & 0x22L) == 0L) {
            notLive = false;
        } else {
            if ((dirtyFlagsExtra & 0x20L) != 0L) {
                LiveData liveData;
                if (liveV2ViewModel != null) {
                    liveData = liveV2ViewModel.isLive();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                notLive = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                notLive = false;
            }
            // Keeps the earlier playStatusData when no model is set, so the registration gets that
            // object or null.
            if (notFirstPlayMask != 0L || (dirtyFlagsExtra & 2L) != 0L) {
                if (liveV2ViewModel != null) {
                    playStatusData = liveV2ViewModel.getPlayStatus();
                }
                updateLiveDataRegistration(7, playStatusData);
                if (playStatusData != null) {
                    playState = (PlayState) playStatusData.getValue();
                }
                if (playState == PlayState.PLAY_STATE_COMPLETE) {
                    playComplete = true;
                } else {
                    playComplete = false;
                }
                if ((dirtyFlags & 0xdb5L) != 0L) {
                    if (playComplete) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
            }
        }
        // The thumbnail shows on first play or after completion. For example, firstPlay false with
        // state COMPLETE gives true, while firstPlay false with PAUSE gives false.
        boolean showThumbnail = (dirtyFlags & 0xe80L) != 0L ? firstPlay ? true : playComplete : false;
        // Not private and complete. Extra bit 7 records the true case, which later forces an
        // orientation read for the share button.
        long notPrivateMask = dirtyFlags & 0xdc5L;
        boolean notPrivateComplete;
        if (notPrivateMask != 0L) {
            if (notPrivateShare) {
                notPrivateComplete = playComplete;
            } else {
                notPrivateComplete = false;
            }
            if (notPrivateMask != 0L) {
                if (notPrivateComplete) {
                    dirtyFlagsExtra |= 0x80L;
                } else {
                    dirtyFlagsExtra |= 0x40L;
                }
            }
        } else {
            notPrivateComplete = false;
        }
        // For the guide tip, notLive is cleared when the camera is private, so the tip needs both
        // "not private" and "not live". Bit 55 on the true case makes play status be re-read
        // below.
        long guideTipsMask = dirtyFlags & 0xcc2L;
        if (guideTipsMask != 0L) {
            if (!notPrivateShare) {
                notLive = false;
            }
            if (guideTipsMask != 0L) {
                dirtyFlags |= notLive ? 36028797018963968L : 18014398509481984L;
            }
        } else {
            notLive = false;
        }
        // 0x80080020000000 gathers bits 55, 43 and 29, the true outcomes of notLive,
        // notPkNotPrivate and pkNotPrivate. Each of these next needs completion, so play status is
        // re-read. Extra bit 7 needs orientation, which is read in slot 2.
        long landscapeMask = dirtyFlags & 0x80080020000000L;
        Boolean isLandscapeValue;
        LiveData isLandscapeData;
        boolean notLandscape;
        if (landscapeMask == 0L && (dirtyFlagsExtra & 0x80L) == 0L) {
            isLandscapeData = null;
            isLandscapeValue = null;
            notLandscape = false;
        } else {
            if ((dirtyFlagsExtra & 0x80L) != 0L) {
                if (liveV2ViewModel != null) {
                    isLandscapeData = liveV2ViewModel.isLandscape();
                } else {
                    isLandscapeData = null;
                }
                updateLiveDataRegistration(2, isLandscapeData);
                if (isLandscapeData != null) {
                    isLandscapeValue = (Boolean) isLandscapeData.getValue();
                } else {
                    isLandscapeValue = null;
                }
                notLandscape = !ViewDataBinding.safeUnbox(isLandscapeValue);
            } else {
                isLandscapeData = null;
                isLandscapeValue = null;
                notLandscape = false;
            }
            if (landscapeMask != 0L) {
                if (liveV2ViewModel != null) {
                    playStatusData = liveV2ViewModel.getPlayStatus();
                }
                updateLiveDataRegistration(7, playStatusData);
                if (playStatusData != null) {
                    playState = (PlayState) playStatusData.getValue();
                }
                if (playState == PlayState.PLAY_STATE_COMPLETE) {
                    playComplete = true;
                } else {
                    playComplete = false;
                }
                if ((dirtyFlags & 0xdb5L) != 0L) {
                    if (playComplete) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
            }
        }
        long completeMask = dirtyFlags & 0xdc5L;
        boolean pkNotPrivateComplete;
        boolean notPkNotPrivateComplete;
        boolean notPrivateCompletePortrait;
        // Combines each split with completion and portrait: pkNotPrivateComplete feeds collect,
        // notPkNotPrivateComplete feeds download, and notPrivateCompletePortrait feeds share.
        // Their true cases set bits 39, 33 and 27, which trigger the orientation and
        // cloud-timeline reads below.
        if (completeMask != 0L) {
            if (pkNotPrivate) {
                pkNotPrivateComplete = playComplete;
            } else {
                pkNotPrivateComplete = false;
            }
            if (notPkNotPrivate) {
                notPkNotPrivateComplete = playComplete;
            } else {
                notPkNotPrivateComplete = false;
            }
            if (notPrivateComplete) {
                notPrivateCompletePortrait = notLandscape;
            } else {
                notPrivateCompletePortrait = false;
            }
            if (completeMask != 0L) {
                dirtyFlags |= pkNotPrivateComplete ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0xdc5L) != 0L) {
                dirtyFlags |= notPkNotPrivateComplete ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0xdc5L) != 0L) {
                dirtyFlags |= notPrivateCompletePortrait ? 134217728L : 67108864L;
            }
        } else {
            notPkNotPrivateComplete = false;
            pkNotPrivateComplete = false;
            notPrivateCompletePortrait = false;
        }
        // Continues the guide-tip chain with "not live and complete". Bit 35 on the true case
        // re-reads the camera's expiry, which the first stage read only for camera or model
        // changes.
        long notLiveMask = dirtyFlags & 0xcc2L;
        boolean notLiveComplete;
        if (notLiveMask != 0L) {
            if (notLive) {
                notLiveComplete = playComplete;
            } else {
                notLiveComplete = false;
            }
            if (notLiveMask != 0L) {
                dirtyFlags |= notLiveComplete ? 34359738368L : 17179869184L;
            }
        } else {
            notLiveComplete = false;
        }
        boolean notCloudShowTimeline;
        boolean notIgnorePlayCompleteToLive;
        LiveData cloudShowTimelineData;
        Boolean cloudShowTimelineValue;
        boolean cloudShowTimelineShown;
        // Third stage. It fetches the cloud timeline (slot 0) for share (bit 27), orientation
        // (slot 2) for download/collect (bits 33, 39), and the ignore-to-live flag (slot 5) after
        // completion (bit 59). A null timeline value unboxes to false and counts as hidden.
        if ((dirtyFlags & 0x800008208000000L) != 0L) {
            if ((dirtyFlags & 0x8000000L) != 0L) {
                if (liveV2ViewModel != null) {
                    cloudShowTimelineData = liveV2ViewModel.getCloudShowTimeline();
                } else {
                    cloudShowTimelineData = null;
                }
                updateLiveDataRegistration(0, cloudShowTimelineData);
                if (cloudShowTimelineData != null) {
                    cloudShowTimelineValue = (Boolean) cloudShowTimelineData.getValue();
                } else {
                    cloudShowTimelineValue = null;
                }
                cloudShowTimelineShown = ViewDataBinding.safeUnbox(cloudShowTimelineValue);
                if ((dirtyFlags & 0x4000000000000L) != 0L) {
                    if (cloudShowTimelineShown) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                notCloudShowTimeline = !cloudShowTimelineShown;
                if ((dirtyFlags & 0x800000L) != 0L) {
                    dirtyFlags |= !cloudShowTimelineShown ? 144115188075855872L : 72057594037927936L;
                }
            } else {
                cloudShowTimelineData = null;
                cloudShowTimelineValue = null;
                cloudShowTimelineShown = false;
                notCloudShowTimeline = false;
            }
            if ((dirtyFlags & 0x8200000000L) != 0L) {
                isLandscapeData = liveV2ViewModel != null ? liveV2ViewModel.isLandscape() : isLandscapeData;
                updateLiveDataRegistration(2, isLandscapeData);
                if (isLandscapeData != null) {
                    isLandscapeValue = (Boolean) isLandscapeData.getValue();
                }
                notLandscape = !ViewDataBinding.safeUnbox(isLandscapeValue);
            }
            // notIgnorePlayCompleteToLive starts as the negated flag; it becomes meaningful only
            // once combined with completion further down.
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                LiveData ignorePlayCompleteToLiveData;
                if (liveV2ViewModel != null) {
                    ignorePlayCompleteToLiveData = liveV2ViewModel.getIgnorePlayCompleteToLive();
                } else {
                    ignorePlayCompleteToLiveData = null;
                }
                updateLiveDataRegistration(5, ignorePlayCompleteToLiveData);
                notIgnorePlayCompleteToLive = !ViewDataBinding.safeUnbox(ignorePlayCompleteToLiveData != null
                        ? (Boolean) ignorePlayCompleteToLiveData.getValue() : null);
            } else {
                notIgnorePlayCompleteToLive = false;
            }
        } else {
            cloudShowTimelineData = null;
            cloudShowTimelineValue = null;
            notCloudShowTimeline = false;
            notIgnorePlayCompleteToLive = false;
            cloudShowTimelineShown = false;
        }
        if ((dirtyFlags & 0x800000000L) != 0L && cameraDevice != null) {
            expired = cameraDevice.isExpired();
        }
        // Final portrait conditions. Share also needs the cloud timeline hidden, while download
        // and collect take portrait here and check the timeline next. Example: the download path
        // true and landscape false give downloadPortrait true and set bit 13, which later forces a
        // cloud-timeline read.
        long portraitMask = dirtyFlags & 0xdc5L;
        boolean shareNoTimeline;
        boolean downloadPortrait;
        boolean collectPortrait;
        if (portraitMask != 0L) {
            if (notPrivateCompletePortrait) {
                shareNoTimeline = notCloudShowTimeline;
            } else {
                shareNoTimeline = false;
            }
            if (notPkNotPrivateComplete) {
                downloadPortrait = notLandscape;
            } else {
                downloadPortrait = false;
            }
            if (pkNotPrivateComplete) {
                collectPortrait = notLandscape;
            } else {
                collectPortrait = false;
            }
            if (portraitMask != 0L) {
                dirtyFlags |= shareNoTimeline ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0xdc5L) != 0L) {
                dirtyFlags |= downloadPortrait ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0xdc5L) != 0L) {
                dirtyFlags |= collectPortrait ? 33554432L : 16777216L;
            }
        } else {
            downloadPortrait = false;
            collectPortrait = false;
            shareNoTimeline = false;
        }
        // The guide tip needs not private, not live, complete and expired. Extra bit 9 on the true
        // case triggers the SIM IPC check.
        long expiredMask = dirtyFlags & 0xcc2L;
        boolean guideTipsExpired;
        if (expiredMask != 0L) {
            if (notLiveComplete) {
                guideTipsExpired = expired;
            } else {
                guideTipsExpired = false;
            }
            if (expiredMask != 0L) {
                dirtyFlagsExtra |= guideTipsExpired ? 512L : 256L;
            }
        } else {
            guideTipsExpired = false;
        }
        // Narrows the flag to "completed and not returning to live", the shared gate for replay
        // (bits 23/22), next (bits 47/46) and the status layout (bits 53/52). Example: COMPLETE
        // with the ignore flag false gives true; any other state gives false whatever the flag is.
        long ignoreMask = dirtyFlags & 0xdb5L;
        if (ignoreMask != 0L) {
            if (!playComplete) {
                notIgnorePlayCompleteToLive = false;
            }
            if (ignoreMask != 0L) {
                if (notIgnorePlayCompleteToLive) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xdb1L) != 0L) {
                if (notIgnorePlayCompleteToLive) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0xca0L) != 0L) {
                dirtyFlags |= notIgnorePlayCompleteToLive ? 9007199254740992L : 4503599627370496L;
            }
        } else {
            notIgnorePlayCompleteToLive = false;
        }
        // SIM IPC is read only when the tip is otherwise due, and a null camera counts as not SIM
        // IPC.
        boolean notSimIpc = (dirtyFlagsExtra & 0x200L) != 0L ? !(cameraDevice != null ? cameraDevice.isSimIpc() : false) : false;
        boolean showPlayNext;
        boolean cloudMode;
        LiveData videoModeData;
        VideoStorage videoModeValue;
        // 0x820002802000 collects bits 47 (next gate), 41 (share), 25 (collect portrait), 23
        // (replay gate) and 13 (download portrait). The cloud timeline is re-read for bits 25, 23
        // and 13, and play-next hiding and video mode follow.
        if ((dirtyFlags & 0x820002802000L) != 0L) {
            if ((dirtyFlags & 0x2802000L) != 0L) {
                if (liveV2ViewModel != null) {
                    cloudShowTimelineData = liveV2ViewModel.getCloudShowTimeline();
                }
                updateLiveDataRegistration(0, cloudShowTimelineData);
                if (cloudShowTimelineData != null) {
                    cloudShowTimelineValue = (Boolean) cloudShowTimelineData.getValue();
                }
                cloudShowTimelineShown = ViewDataBinding.safeUnbox(cloudShowTimelineValue);
                if ((dirtyFlags & 0x4000000000000L) != 0L) {
                    if (cloudShowTimelineShown) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                notCloudShowTimeline = !cloudShowTimelineShown;
                if ((dirtyFlags & 0x800000L) != 0L) {
                    dirtyFlags |= !cloudShowTimelineShown ? 144115188075855872L : 72057594037927936L;
                }
            }
            // getMHidePlayNext is a plain, unobserved getter, read only when the next gate (bit
            // 47) is open. Bit 51 means play-next shown and bit 50 means hidden; only the hidden
            // case goes on to check timelines.
            long playNextMask = dirtyFlags & 0x800000000000L;
            if (playNextMask != 0L) {
                boolean hidePlayNext;
                if (liveV2ViewModel != null) {
                    hidePlayNext = liveV2ViewModel.getMHidePlayNext();
                } else {
                    hidePlayNext = false;
                }
                showPlayNext = !hidePlayNext;
                if (playNextMask != 0L) {
                    if (!hidePlayNext) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                showPlayNext = false;
            }
            // Video mode (slot 8) is needed here only for the share path. cloudMode is true only
            // for VideoStorage.CLOUD, so a null value or SD gives false.
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                if (liveV2ViewModel != null) {
                    videoModeData = liveV2ViewModel.getVideoMode();
                } else {
                    videoModeData = null;
                }
                updateLiveDataRegistration(8, videoModeData);
                if (videoModeData != null) {
                    videoModeValue = (VideoStorage) videoModeData.getValue();
                } else {
                    videoModeValue = null;
                }
                cloudMode = videoModeValue == VideoStorage.CLOUD;
            } else {
                videoModeData = null;
                videoModeValue = null;
                cloudMode = false;
            }
        } else {
            videoModeData = null;
            videoModeValue = null;
            showPlayNext = false;
            cloudMode = false;
        }
        // Bit 52 marks the status-layout gate as false, so pause must decide it. Play status was
        // read earlier, but playPaused had been computed only under 0xc80.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            if (playState == PlayState.PLAY_STATE_PAUSE) {
                playPaused = true;
            } else {
                playPaused = false;
            }
        }
        // Download and collect now also need the cloud timeline hidden. Their true cases, extra
        // bit 3 and bit 31, trigger a video-mode read before the final CLOUD check.
        long timelineMask = dirtyFlags & 0xdc5L;
        boolean downloadNoTimeline;
        boolean collectNoTimeline;
        boolean showShare;
        if (timelineMask != 0L) {
            if (downloadPortrait) {
                downloadNoTimeline = notCloudShowTimeline;
            } else {
                downloadNoTimeline = false;
            }
            if (collectPortrait) {
                collectNoTimeline = notCloudShowTimeline;
            } else {
                collectNoTimeline = false;
            }
            showShare = shareNoTimeline ? cloudMode : false;
            if (timelineMask != 0L) {
                dirtyFlagsExtra |= downloadNoTimeline ? 8L : 4L;
            }
            if (timelineMask != 0L) {
                dirtyFlags |= collectNoTimeline ? 2147483648L : 1073741824L;
            }
        } else {
            downloadNoTimeline = false;
            showShare = false;
            collectNoTimeline = false;
        }
        boolean showStatusLayout;
        // The status layout shows when completion is not redirected to live, and otherwise only
        // while paused. For example, PAUSE gives true, while PLAYING with the ignore flag set
        // gives false.
        if ((dirtyFlags & 0xca0L) != 0L) {
            showStatusLayout = notIgnorePlayCompleteToLive ? true : playPaused;
        } else {
            showStatusLayout = false;
        }
        boolean showGuideTips;
        // guideTipsExpired false hides the tip outright; otherwise the SIM IPC check decides.
        if ((dirtyFlags & 0xcc2L) != 0L) {
            showGuideTips = !guideTipsExpired ? false : notSimIpc;
        } else {
            showGuideTips = false;
        }
        // Fills in video mode for collect (bit 31), download (extra bit 3) and the replay path
        // with no cloud timeline (bit 57). It also fills in the cloud timeline for the case where
        // play-next is hidden (bit 50).
        if ((dirtyFlags & 0x204000080000000L) != 0L || (dirtyFlagsExtra & 8L) != 0L) {
            long cloudTimelineMask = dirtyFlags & 0x4000000000000L;
            if (cloudTimelineMask != 0L) {
                LiveData cloudData = liveV2ViewModel != null ? liveV2ViewModel.getCloudShowTimeline() : cloudShowTimelineData;
                updateLiveDataRegistration(0, cloudData);
                cloudShowTimelineShown = ViewDataBinding.safeUnbox(cloudData != null ? (Boolean) cloudData.getValue() : cloudShowTimelineValue);
                if (cloudTimelineMask != 0L) {
                    if (cloudShowTimelineShown) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x200000080000000L) != 0L || (dirtyFlagsExtra & 8L) != 0L) {
                if (liveV2ViewModel != null) {
                    videoModeData = liveV2ViewModel.getVideoMode();
                }
                updateLiveDataRegistration(8, videoModeData);
                if (videoModeData != null) {
                    videoModeValue = (VideoStorage) videoModeData.getValue();
                }
                cloudMode = videoModeValue == VideoStorage.CLOUD;
            }
        }
        boolean showCollect;
        boolean showDownload;
        // Every action button ends with cloudMode, so in SD mode none of download, collect or
        // share is visible.
        if ((dirtyFlags & 0xdc5L) != 0L) {
            showCollect = collectNoTimeline ? cloudMode : false;
            showDownload = downloadNoTimeline ? cloudMode : false;
        } else {
            showCollect = false;
            showDownload = false;
        }
        // Replay candidate for cloud mode needs the cloud timeline hidden and mode CLOUD. Bit 63
        // records true; bit 62 (false) hands the check to SD mode below.
        long replayCloudMask = dirtyFlags & 0x800000L;
        boolean cloudModeNoTimeline;
        if (replayCloudMask != 0L) {
            if (notCloudShowTimeline) {
                cloudModeNoTimeline = cloudMode;
            } else {
                cloudModeNoTimeline = false;
            }
            if (replayCloudMask != 0L) {
                if (cloudModeNoTimeline) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
        } else {
            cloudModeNoTimeline = false;
        }
        boolean sdShowTimelineShown;
        boolean notSdShowTimeline;
        // Reads the SD timeline (slot 4) when the cloud replay case failed (bit 62). A hidden SD
        // timeline sets bit 37, which later fetches the mode for the SD check. Bit 15, a shown
        // cloud timeline while play-next is hidden, fetches video mode for next.
        if ((0x4000000000008000L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x4000000000000000L) != 0L) {
                if (liveV2ViewModel != null) {
                    sdShowTimelineData = liveV2ViewModel.getSdShowTimeline();
                } else {
                    sdShowTimelineData = null;
                }
                updateLiveDataRegistration(4, sdShowTimelineData);
                if (sdShowTimelineData != null) {
                    sdShowTimelineValue = (Boolean) sdShowTimelineData.getValue();
                }
                sdShowTimelineShown = ViewDataBinding.safeUnbox(sdShowTimelineValue);
                if ((dirtyFlags & 0x100000000000L) != 0L) {
                    dirtyFlags |= sdShowTimelineShown ? 2305843009213693952L : 1152921504606846976L;
                }
                notSdShowTimeline = !sdShowTimelineShown;
                if ((dirtyFlags & 0x4000000000000000L) != 0L) {
                    dirtyFlags |= !sdShowTimelineShown ? 137438953472L : 68719476736L;
                }
            } else {
                sdShowTimelineShown = false;
                notSdShowTimeline = false;
                sdShowTimelineValue = null;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                if (liveV2ViewModel != null) {
                    videoModeData = liveV2ViewModel.getVideoMode();
                }
                updateLiveDataRegistration(8, videoModeData);
                if (videoModeData != null) {
                    videoModeValue = (VideoStorage) videoModeData.getValue();
                }
                cloudMode = videoModeValue == VideoStorage.CLOUD;
            }
        } else {
            sdShowTimelineValue = null;
            sdShowTimelineShown = false;
            notSdShowTimeline = false;
        }
        // When play-next is hidden, next can still show if the cloud timeline is shown in CLOUD
        // mode. cloudMode is narrowed to that case, with bit 45 for true and bit 44 for false.
        // Without bit 50, cloudMode is cleared, since the action buttons have already used it.
        long hidePlayNextMask = dirtyFlags & 0x4000000000000L;
        if (hidePlayNextMask != 0L) {
            if (!cloudShowTimelineShown) {
                cloudMode = false;
            }
            if (hidePlayNextMask != 0L) {
                if (cloudMode) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
        } else {
            cloudMode = false;
        }
        boolean showNext;
        // Bit 44 means the cloud case failed for next, so the SD timeline is read. Bit 37, a
        // hidden SD timeline, leads to a mode check that serves replay, and showNext here means
        // mode SD.
        if ((dirtyFlags & 0x102000000000L) != 0L) {
            long sdTimelineMask = dirtyFlags & 0x100000000000L;
            if (sdTimelineMask != 0L) {
                LiveData sdData = liveV2ViewModel != null ? liveV2ViewModel.getSdShowTimeline() : sdShowTimelineData;
                updateLiveDataRegistration(4, sdData);
                sdShowTimelineShown = ViewDataBinding.safeUnbox(sdData != null ? (Boolean) sdData.getValue() : sdShowTimelineValue);
                if (sdTimelineMask != 0L) {
                    dirtyFlags |= sdShowTimelineShown ? 2305843009213693952L : 1152921504606846976L;
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                if (liveV2ViewModel != null) {
                    videoModeData = liveV2ViewModel.getVideoMode();
                }
                updateLiveDataRegistration(8, videoModeData);
                if (videoModeData != null) {
                    videoModeValue = (VideoStorage) videoModeData.getValue();
                }
                showNext = videoModeValue == VideoStorage.SD;
            } else {
                showNext = false;
            }
        } else {
            showNext = false;
        }
        // SD replay case, reached only after the cloud case failed. It needs the SD timeline
        // hidden and mode SD.
        boolean sdModeNoTimeline = (dirtyFlags & 0x4000000000000000L) != 0L && notSdShowTimeline ? showNext : false;
        boolean replayCandidate;
        if ((dirtyFlags & 0x800000L) != 0L) {
            replayCandidate = cloudModeNoTimeline ? true : sdModeNoTimeline;
        } else {
            replayCandidate = false;
        }
        // Replay also needs the completion gate. Bits 17/16 record the outcome, and bit 17 forces
        // the orientation read because replay shows only in portrait.
        long replayMask = dirtyFlags & 0xdb5L;
        if (replayMask != 0L) {
            if (!notIgnorePlayCompleteToLive) {
                replayCandidate = false;
            }
            if (replayMask != 0L) {
                dirtyFlags |= replayCandidate ? 131072L : 65536L;
            }
        } else {
            replayCandidate = false;
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            LiveData landscapeData = liveV2ViewModel != null ? liveV2ViewModel.isLandscape() : isLandscapeData;
            updateLiveDataRegistration(2, landscapeData);
            notLandscape = !ViewDataBinding.safeUnbox(landscapeData != null ? (Boolean) landscapeData.getValue() : isLandscapeValue);
        }
        // Bit 61, a shown SD timeline from the next path, reads the mode again so that showNext
        // means SD mode for that case.
        if ((dirtyFlags & 0x2000000000000000L) != 0L) {
            LiveData modeData = liveV2ViewModel != null ? liveV2ViewModel.getVideoMode() : videoModeData;
            updateLiveDataRegistration(8, modeData);
            showNext = (modeData != null ? (VideoStorage) modeData.getValue() : videoModeValue) == VideoStorage.SD;
        }
        long showReplayMask = dirtyFlags & 0xdb5L;
        // Example: COMPLETE, ignore flag false, mode CLOUD, cloud timeline hidden and portrait
        // make replay visible; rotating to landscape hides it.
        boolean showReplay = showReplayMask != 0L && replayCandidate ? notLandscape : false;
        // btnNext: after a completed playback, unless play-next is hidden and no timeline of the current video mode is shown
        if ((dirtyFlags & 0x100000000000L) == 0L || !sdShowTimelineShown) {
            showNext = false;
        }
        // Cloud case for next: with play-next hidden, a shown cloud timeline in CLOUD mode turns
        // next on. Without bit 50, the SD result is dropped too.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            if (cloudMode) {
                showNext = true;
            }
        } else {
            showNext = false;
        }
        // Play-next not hidden turns next on whatever the timelines show. Without bit 47 the gate
        // was closed, and next stays off.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            if (showPlayNext) {
                showNext = true;
            }
        } else {
            showNext = false;
        }
        // Final gate and view mask for next. Example: COMPLETE, ignore false, play-next hidden, SD
        // mode and SD timeline shown give visible; the same inputs with the SD timeline hidden
        // give gone.
        long showNextMask = 0xdb1L & dirtyFlags;
        if (showNextMask == 0L || !notIgnorePlayCompleteToLive) {
            showNext = false;
        }
        // Each view is updated only when its own input mask is hit, so unrelated changes leave it
        // as last set.
        if ((dirtyFlags & 0xdc5L) != 0L) {
            ViewUtils.setVisibleOrGone(btnDownload, showDownload);
            ViewUtils.setVisibleOrGone(flBtnCollect, showCollect);
            ViewUtils.setVisibleOrGone(flBtnShare, showShare);
        }
        if (showNextMask != 0L) {
            ViewUtils.setVisibleOrGone(btnNext, showNext);
        }
        // Installs the click listener once per full refresh; a model change does not install it
        // again.
        if ((0x800L & dirtyFlags) != 0L) {
            this.btnPlay.setOnClickListener(mCallback1);
        }
        // The play button is visible only while paused.
        if ((0xc80L & dirtyFlags) != 0L) {
            ViewUtils.setVisibleOrGone(this.btnPlay, playPaused);
        }
        if (showReplayMask != 0L) {
            ViewUtils.setVisibleOrGone(btnReplay, showReplay);
        }
        // Both share icons follow the camera's expiry, and a null camera keeps them hidden.
        if ((0xc40L & dirtyFlags) != 0L) {
            ViewUtils.setVisibleOrGone(this.ivShareCloudCollect, expired);
            ViewUtils.setVisibleOrGone(this.ivShareCloudLock, expired);
        }
        // Uses the first-play-or-complete result computed before the later stages.
        if ((0xe80L & dirtyFlags) != 0L) {
            ViewUtils.setVisibleOrGone(this.ivThumbnailImage, showThumbnail);
        }
        if ((dirtyFlags & 0xca0L) != 0L) {
            ViewUtils.setVisibleOrGone(this.mboundView3, showStatusLayout);
        }
        // The loading bar follows showLoading directly, and a null value hides it.
        if ((0xc08L & dirtyFlags) != 0L) {
            ViewUtils.setVisibleOrGone(this.progressBar, showLoading);
        }
        // The text updates on a model change or full refresh, and a null model gives null text.
        if ((0xc00L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvGuideTips, playBackCompleteGuideTip);
        }
        // Visibility uses the guide-tip mask, separate from the text mask, because it depends on
        // live, camera and play status.
        if ((dirtyFlags & 0xcc2L) != 0L) {
            ViewUtils.setVisibleOrGone(this.tvGuideTips, showGuideTips);
        }
    }

    /**
     * Reads the model field once, so the null check and the call use the same reference; with no
     * model the tap does nothing. sourceId is not checked, and mCallback1 is attached only to
     * btnPlay.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // LiveV2ViewModel
        LivePlayViewModel LiveV2ViewModel = mLiveV2ViewModel;
        // LiveV2ViewModel != null
        boolean LiveV2ViewModelJavaLangObjectNull = false;

        // LiveV2ViewModel != null
        LiveV2ViewModelJavaLangObjectNull = (LiveV2ViewModel) != (null);
        if (LiveV2ViewModelJavaLangObjectNull) {


            LiveV2ViewModel.resumePlayer();
        }
    }

    /* flag mapping
        flag 0 (0x1L): LiveV2ViewModel.cloudShowTimeline
        flag 1 (0x2L): LiveV2ViewModel.live
        flag 2 (0x4L): LiveV2ViewModel.isLandscape
        flag 3 (0x8L): LiveV2ViewModel.showLoading
        flag 4 (0x10L): LiveV2ViewModel.sdShowTimeline
        flag 5 (0x20L): LiveV2ViewModel.ignorePlayCompleteToLive
        flag 6 (0x40L): LiveV2ViewModel.cameraInfo
        flag 7 (0x80L): LiveV2ViewModel.playStatus
        flag 8 (0x100L): LiveV2ViewModel.videoMode
        flag 9 (0x200L): LiveV2ViewModel.firstPlay
        flag 10 (0x400L): liveV2ViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
