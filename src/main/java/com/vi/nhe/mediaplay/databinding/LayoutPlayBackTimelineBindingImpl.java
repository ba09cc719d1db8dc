/*
 * Keeps the playback timeline layout in step with a LiveV1ViewModel by turning the model's camera
 * info, video storage mode and two timeline-shown flags into the visibility and selected state of
 * the album icon, the event icon and several containers. setLiveModel, or a change in any of the
 * four observed LiveData values, sets an input bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the values those bits call for, and
 * writes only the affected views. Inside executeBindings, higher bits of a local copy record which
 * branch each boolean took, so a later value is read only when an earlier condition makes it
 * matter.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.priberio.common.setting.VideoStorage;
import com.priberio.commonbase.util.ViewUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.live.LiveV1ViewModel;
import binding.BR;

public class LayoutPlayBackTimelineBindingImpl extends LayoutPlayBackTimelineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.live_ai_area_layout, 7);
        sViewsWithIds.put(R.id.label, 8);
        sViewsWithIds.put(R.id.free_trial_fl, 9);
        sViewsWithIds.put(R.id.free_trial_iv, 10);
        sViewsWithIds.put(R.id.calendar_iv, 11);
        sViewsWithIds.put(R.id.iv_cloud_folder, 12);
        sViewsWithIds.put(R.id.view_meal_area, 13);
        sViewsWithIds.put(R.id.com_timeline_view_v1, 14);
        sViewsWithIds.put(R.id.cl_abnormal_sdcard_container, 15);
        sViewsWithIds.put(R.id.iv_sd_card_status, 16);
        sViewsWithIds.put(R.id.tt_sd_card_status, 17);
        sViewsWithIds.put(R.id.srl_refresh_layout, 18);
        sViewsWithIds.put(R.id.rv_event_list, 19);
        sViewsWithIds.put(R.id.ll_empty_container, 20);
        sViewsWithIds.put(R.id.tv_empty_text, 21);
        sViewsWithIds.put(R.id.fl_live_ad_trial, 22);
        sViewsWithIds.put(R.id.img_icon_trial, 23);
        sViewsWithIds.put(R.id.txt_trial_desc, 24);
        sViewsWithIds.put(R.id.txt_trial_click, 25);
        sViewsWithIds.put(R.id.img_trial_close, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown only while the model's privateShareShow returns true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Visible when the timeline of the current mode, cloud or SD, is shown.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Visible when the timeline of the current mode, cloud or SD, is hidden.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public LayoutPlayBackTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array: one slot per view, indices 0 through 26, and 26 is
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutPlayBackTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, the LiveData slots 0 to 3 that onFieldChange
        // switches on. Each bindings index is cast in the order the base constructor expects, so
        // moving a view to another slot breaks these casts.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (com.vi.nhe.page.comp.playback.CompTimelineViewV1) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[8]
            , (com.vi.nhe.advert.LiveAiAreaLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.vi.nhe.advert.LiveMealAreaLayout) bindings[13]
            );
        // mapBindings found these seven views through their tags, and the tags are reset to null
        // once the views are held in fields.
        this.cloudIvAlbum.setTag(null);
        this.eventIv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.ttCheckStorage.setTag(null);
        setRootTag(root);
        // Leaves only the 0x20 bit set, so the first executeBindings computes every value and also
        // sets the underlined text once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every input mask tested in executeBindings
                // includes it (0x3f, 0x31, 0x33, 0x3e, 0x32, 0x30, 0x20), so the next pass
                // rebuilds all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still pending. The lock matches the one taken by every
        // writer of mDirtyFlags.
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
        // Only the liveModel variable is known here; any other id returns false, so the caller
        // learns the variable was not set.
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
        this.mLiveModel = LiveModel;
        synchronized(this) {
            // 0x10 marks the model itself as replaced. It is part of every input mask, so the next
            // pass re-reads all four LiveData and registers them against the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.liveModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration in executeBindings: 0
        // camera info, 1 video mode, 2 cloud timeline flag, 3 SD timeline flag.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveModelCameraInfo((androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice>) object, fieldId);
            case 1 :
                return onChangeLiveModelVideoMode((androidx.lifecycle.LiveData<com.priberio.common.setting.VideoStorage>) object, fieldId);
            case 2 :
                return onChangeLiveModelCloudShowTimeline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLiveModelSdShowTimeline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveModelCameraInfo(androidx.lifecycle.LiveData<com.priberio.devicecomponents.CameraDevice> LiveModelCameraInfo, int fieldId) {
        // A LiveData change arrives with BR._all. The handler sets bit 0x1 and returns true so the
        // base class schedules a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveModelVideoMode(androidx.lifecycle.LiveData<com.priberio.common.setting.VideoStorage> LiveModelVideoMode, int fieldId) {
        // Same pattern, with bit 0x2 for the video mode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveModelCloudShowTimeline(androidx.lifecycle.LiveData<java.lang.Boolean> LiveModelCloudShowTimeline, int fieldId) {
        // Same pattern, with bit 0x4 for the cloud timeline flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveModelSdShowTimeline(androidx.lifecycle.LiveData<java.lang.Boolean> LiveModelSdShowTimeline, int fieldId) {
        // Same pattern, with bit 0x8 for the SD timeline flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveV1ViewModel liveModel = mLiveModel;
        LiveData<CameraDevice> liveModelCameraInfo = null;
        CameraDevice liveModelCameraInfoGetValue = null;
        LiveData<VideoStorage> liveModelVideoMode = null;
        VideoStorage liveModelVideoModeGetValue = null;
        LiveData<Boolean> liveModelCloudShowTimeline = null;
        LiveData<Boolean> liveModelSdShowTimeline = null;
        boolean notPrivateShare = false;
        boolean videoModeIsCloud = false;
        boolean cloudShowTimeline = false;
        boolean notCloudShowTimeline = false;
        boolean privateShareShow = false;
        boolean supportSdcard = false;
        boolean cloudTimelineOffInCloudMode = false;
        boolean cloudTimelineOnInCloudMode = false;
        boolean eventIvVisible = false;
        boolean sdShowTimeline = false;
        boolean notSdShowTimeline = false;
        boolean supportSdcardNotApMode = false;
        boolean videoModeIsSd = false;
        boolean mboundView4Visible = false;

        // Input bits are 0x1 camera info, 0x2 video mode, 0x4 cloud timeline, 0x8 SD timeline,
        // 0x10 model replaced and 0x20 invalidate all; 0x3f is any of them.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is camera info, model replaced or invalidate all.
            if ((dirtyFlags & 0x31L) != 0) {
                // read liveModel.getCameraInfo()
                if (liveModel != null) {
                    liveModelCameraInfo = liveModel.getCameraInfo();
                }
                // Registering under slot 0 keeps the camera LiveData observed, so its later
                // changes come back through onFieldChange.
                updateLiveDataRegistration(0, liveModelCameraInfo);
                if (liveModelCameraInfo != null) {
                    liveModelCameraInfoGetValue = liveModelCameraInfo.getValue();
                }
                // read !liveModel.getCameraInfo().getValue().isPrivateShare()
                boolean privateShare = liveModelCameraInfoGetValue != null ? liveModelCameraInfoGetValue.isPrivateShare() : false;
                notPrivateShare = !privateShare;
                if((dirtyFlags & 0x31L) != 0) {
                    // 0x200 records a camera that is not a private share and 0x100 one that is.
                    // Only 0x200 later lets isSupportSdcard be read.
                    if(notPrivateShare) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x33L) != 0) {
                // read liveModel.getVideoMode()
                if (liveModel != null) {
                    liveModelVideoMode = liveModel.getVideoMode();
                }
                updateLiveDataRegistration(1, liveModelVideoMode);
                if (liveModelVideoMode != null) {
                    liveModelVideoModeGetValue = liveModelVideoMode.getValue();
                }
                // read liveModel.getVideoMode().getValue() == VideoStorage.CLOUD
                videoModeIsCloud = liveModelVideoModeGetValue == VideoStorage.CLOUD;
                if((dirtyFlags & 0x33L) != 0) {
                    if(videoModeIsCloud) {
                            // 0x2000000 records cloud mode and 0x1000000 any other mode. Only the
                            // non-cloud bit later lets isSupportTFCard be read for the event icon.
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3eL) != 0) {
                // read safeUnbox(liveModel.getCloudShowTimeline().getValue())
                if (liveModel != null) {
                    liveModelCloudShowTimeline = liveModel.getCloudShowTimeline();
                }
                updateLiveDataRegistration(2, liveModelCloudShowTimeline);
                // safeUnbox turns a null LiveData value into false, so an unset flag counts as the
                // cloud timeline being hidden.
                cloudShowTimeline = ViewDataBinding.safeUnbox(liveModelCloudShowTimeline != null ? liveModelCloudShowTimeline.getValue() : null);
                if((dirtyFlags & 0x3eL) != 0) {
                    if(cloudShowTimeline) {
                            // 0x20000 and 0x10000 record the flag, and 0x2000 and 0x1000 record
                            // its negation. One of 0x2000 or 0x20000 is always set here, and
                            // either one makes the next stage re-read the video mode.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                notCloudShowTimeline = !cloudShowTimeline;
                if((dirtyFlags & 0x3eL) != 0) {
                    if(notCloudShowTimeline) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // read liveModel.privateShareShow()
            privateShareShow = (dirtyFlags & 0x30L) != 0 && liveModel != null ? liveModel.privateShareShow() : false;
        }
        // This stage runs only for branches recorded above. 0x200 reads SD card support. Either
        // cloud timeline branch re-reads the video mode, because when only bit 0x4 changed the
        // 0x33 block was skipped and the cloud comparison would be missing.
        if ((dirtyFlags & 0x22200L) != 0) {
            if((dirtyFlags & 0x200L) != 0) {
                // read liveModel.getCameraInfo().getValue().isSupportSdcard()
                if (liveModel != null) {
                    liveModelCameraInfo = liveModel.getCameraInfo();
                }
                updateLiveDataRegistration(0, liveModelCameraInfo);
                if (liveModelCameraInfo != null) {
                    liveModelCameraInfoGetValue = liveModelCameraInfo.getValue();
                }
                supportSdcard = liveModelCameraInfoGetValue != null ? liveModelCameraInfoGetValue.isSupportSdcard() : false;
            }
            if((dirtyFlags & 0x22000L) != 0) {
                // read liveModel.getVideoMode().getValue() == VideoStorage.CLOUD
                if (liveModel != null) {
                    liveModelVideoMode = liveModel.getVideoMode();
                }
                updateLiveDataRegistration(1, liveModelVideoMode);
                if (liveModelVideoMode != null) {
                    liveModelVideoModeGetValue = liveModelVideoMode.getValue();
                }
                videoModeIsCloud = liveModelVideoModeGetValue == VideoStorage.CLOUD;
                if((dirtyFlags & 0x33L) != 0) {
                    if(videoModeIsCloud) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // read !isPrivateShare() && isSupportSdcard()
            if (!notPrivateShare) {
                supportSdcard = false;
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(supportSdcard) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        else {
            // Without a camera-related input bit the value is not needed, and the album icon's
            // visibility is not written.
            supportSdcard = false;
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // Example: in cloud mode with cloudShowTimeline false, off-in-cloud is true (bit 0x80)
            // and on-in-cloud is false (bits 0x104000). 0x40 and 0x104000 are the branches that
            // still need the SD timeline flag.
            cloudTimelineOffInCloudMode = notCloudShowTimeline ? videoModeIsCloud : false;
            cloudTimelineOnInCloudMode = cloudShowTimeline ? videoModeIsCloud : false;
            if((dirtyFlags & 0x3eL) != 0) {
                if(cloudTimelineOffInCloudMode) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3eL) != 0) {
                if(cloudTimelineOnInCloudMode) {
                        dirtyFlags |= 0x208000L;
                }
                else {
                        dirtyFlags |= 0x104000L;
                }
            }
        }
        // The camera value is read again here because the first stage is skipped when only a mode
        // or timeline bit is set. For example, bit 0x2 alone in SD mode still needs
        // isSupportTFCard.
        if ((dirtyFlags & 0x21104040L) != 0) {
            // At this point eventIvVisible holds isSupportTFCard only outside cloud mode, and
            // supportSdcardNotApMode holds !isApMode only under 0x20000000. Both are combined with
            // their other half further down.
            if((dirtyFlags & 0x21000000L) != 0) {
                if (liveModel != null) {
                    liveModelCameraInfo = liveModel.getCameraInfo();
                }
                updateLiveDataRegistration(0, liveModelCameraInfo);
                if (liveModelCameraInfo != null) {
                    liveModelCameraInfoGetValue = liveModelCameraInfo.getValue();
                }
                // read liveModel.getCameraInfo().getValue().isSupportTFCard()
                eventIvVisible = (dirtyFlags & 0x1000000L) != 0 && liveModelCameraInfoGetValue != null ? liveModelCameraInfoGetValue.isSupportTFCard() : false;
                // read !liveModel.getCameraInfo().getValue().isApMode()
                supportSdcardNotApMode = (dirtyFlags & 0x20000000L) != 0 ? !(liveModelCameraInfoGetValue != null ? liveModelCameraInfoGetValue.isApMode() : false) : false;
            }
            if((dirtyFlags & 0x104040L) != 0) {
                // read safeUnbox(liveModel.getSdShowTimeline().getValue())
                if (liveModel != null) {
                    liveModelSdShowTimeline = liveModel.getSdShowTimeline();
                }
                updateLiveDataRegistration(3, liveModelSdShowTimeline);
                // Read when the cloud timeline is not on in cloud mode (0x104000) or not off in
                // cloud mode (0x40); a null value reads as false.
                sdShowTimeline = ViewDataBinding.safeUnbox(liveModelSdShowTimeline != null ? liveModelSdShowTimeline.getValue() : null);
                if((dirtyFlags & 0x104000L) != 0) {
                    if(sdShowTimeline) {
                            // 0x800000 records the SD timeline shown. Together with 0x80000 below,
                            // it is what triggers the SD mode check.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The negation is only needed for container 6 under branch 0x40.
                if((dirtyFlags & 0x40L) != 0) {
                    notSdShowTimeline = !sdShowTimeline;
                    if(notSdShowTimeline) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // read videoMode == CLOUD || isSupportTFCard()
            if (videoModeIsCloud) {
                // eventIvVisible becomes cloud mode, or, outside cloud mode, TF card support. For
                // example, SD mode on a camera without TF card support leaves the event icon gone.
                eventIvVisible = true;
            }
        }
        else {
            eventIvVisible = false;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (!supportSdcard) {
                // Completes supportSdcardNotApMode as not a private share, SD card supported and
                // not AP mode. Only its true branch 0x800 lets isSimIpc be read.
                supportSdcardNotApMode = false;
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(supportSdcardNotApMode) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            supportSdcardNotApMode = false;
        }
        // Checks for SD mode only when the SD timeline flag or its negation came out true. If the
        // model has no video mode LiveData, the value read earlier is compared instead.
        if ((dirtyFlags & 0x880000L) != 0) {
            // read liveModel.getVideoMode().getValue() == VideoStorage.SD
            if (liveModel != null) {
                liveModelVideoMode = liveModel.getVideoMode();
            }
            updateLiveDataRegistration(1, liveModelVideoMode);
            videoModeIsSd = (liveModelVideoMode != null ? liveModelVideoMode.getValue() : liveModelVideoModeGetValue) == VideoStorage.SD;
        }
        // read !liveModel.getCameraInfo().getValue().isSimIpc()
        boolean notSimIpc = (dirtyFlags & 0x800L) != 0 ? !(liveModelCameraInfoGetValue != null ? liveModelCameraInfoGetValue.isSimIpc() : false) : false;
        // The album icon shows only for a camera that is not a private share, supports an SD card,
        // is not in AP mode, and for which isSimIpc is false.
        boolean cloudIvAlbumVisible = (dirtyFlags & 0x31L) != 0 && supportSdcardNotApMode ? notSimIpc : false;
        // This must run before the next block, which turns videoModeIsSd into "SD timeline shown
        // and SD mode". Here it still means SD mode alone, so container 6 shows for SD mode with
        // the SD timeline hidden.
        boolean mboundView6Visible = (dirtyFlags & 0x40L) != 0 && notSdShowTimeline ? videoModeIsSd : false;
        // From here on, videoModeIsSd means the SD timeline is shown in SD mode. Only then does
        // 0x8000000 allow isShowTimelineEventSwitchIcon to be read.
        if ((dirtyFlags & 0x104000L) != 0) {
            // read safeUnbox(liveModel.getSdShowTimeline().getValue()) && videoMode == SD
            if (!sdShowTimeline) {
                videoModeIsSd = false;
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if(videoModeIsSd) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        else {
            videoModeIsSd = false;
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            if (cloudTimelineOffInCloudMode) {
                mboundView6Visible = true;
            }
            // Container 4 shows when the current mode's timeline is shown: cloud timeline in cloud
            // mode, or SD timeline in SD mode. Container 6 takes the hidden cases.
            mboundView4Visible = cloudTimelineOnInCloudMode ? true : videoModeIsSd;
        }
        else {
            mboundView4Visible = false;
            mboundView6Visible = false;
        }
        // read liveModel.isShowTimelineEventSwitchIcon()
        boolean showTimelineEventSwitchIcon = (dirtyFlags & 0x8000000L) != 0 && liveModel != null ? liveModel.isShowTimelineEventSwitchIcon() : false;
        // eventIv is selected unless the cloud timeline is shown in cloud mode, or the SD timeline
        // is shown in SD mode and the switch icon flag is true. Example: SD mode, SD flag true,
        // cloud flag false and switch icon true set 0x104000, then 0x800000, then 0x8000000, so
        // selected is false and container 4 is visible.
        boolean eventIvSelected = (dirtyFlags & 0x3eL) != 0 ? !(cloudTimelineOnInCloudMode ? true : (dirtyFlags & 0x100000L) == 0 || !videoModeIsSd ? false : showTimelineEventSwitchIcon) : false;

        // Each view is written only when one of its inputs changed, and each mask lists exactly
        // the input bits its value depends on.
        if ((dirtyFlags & 0x32L) != 0) {
            this.cloudIvAlbum.setSelected(videoModeIsCloud);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewUtils.setVisibleOrGone(this.cloudIvAlbum, cloudIvAlbumVisible);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            this.eventIv.setSelected(eventIvSelected);
            ViewUtils.setVisibleOrGone(this.mboundView4, mboundView4Visible);
            ViewUtils.setVisibleOrGone(this.mboundView6, mboundView6Visible);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            ViewUtils.setVisibleOrGone(this.eventIv, eventIvVisible);
        }
        // privateShareShow is a plain method call with no LiveData registration, so mboundView1
        // follows it only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewUtils.setVisibleOrGone(this.mboundView1, privateShareShow);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The underlined text comes from a fixed string resource, so it is set only on an
            // invalidate-all pass.
            ViewUtils.underlineSpan(this.ttCheckStorage, this.ttCheckStorage.getResources().getString(R.string.check_storage_setting));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
