/*
 * Binds the layout fragment_camera_list, whose root is a RelativeLayout, to twenty-four typed
 * child views held in final fields alongside the private root. The inflate overloads create the
 * tree and always end in bind, which resolves every child by resource ID in the same order as the
 * fields and constructor parameters, casting each to its declared type. Only when all twenty-four
 * lookups succeed does it call the private constructor; the first missing view ends binding with a
 * NullPointerException naming its ID. Some fields are typed with library views such as
 * SwipeRefreshLayout and Barrier, others with AdsImageView and EmptyRecyclerView, so the layout's
 * elements must match those classes or the casts throw.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.common.ads.AdsImageView;
import com.priberio.common.view.EmptyRecyclerView;
import com.vi.nhe.cameralist.R;

public final class FragmentCameraListBinding implements ViewBinding {
    /**
     * Barrier is a ConstraintLayout helper that is itself a View, so bind finds and casts it like
     * any other child.
     */
    @NonNull
    public final Barrier barrierStart;
    @NonNull
    public final ImageView btnCloseTrial;
    /**
     * Typed as EmptyRecyclerView; bind casts the view under erv_camera_list to this class, so the
     * XML element must be that class or a subclass.
     */
    @NonNull
    public final EmptyRecyclerView ervCameraList;
    @NonNull
    public final FrameLayout flBottomAds;
    @NonNull
    public final FrameLayout flCameraAd;
    @NonNull
    public final FrameLayout flMyCloudService;
    @NonNull
    public final ImageView ivAI;
    @NonNull
    public final ImageView ivAddDevice;
    /**
     * ivCameraAd and ivMyCloudServiceBigger are typed as AdsImageView while the other image fields
     * are plain ImageView; bind casts each to exactly its declared type.
     */
    @NonNull
    public final AdsImageView ivCameraAd;
    @NonNull
    public final ImageView ivCameraAdClose;
    @NonNull
    public final ImageView ivHomepageTop;
    @NonNull
    public final ImageView ivMultiPlayer;
    @NonNull
    public final ImageView ivMyCloudService;
    @NonNull
    public final AdsImageView ivMyCloudServiceBigger;
    @NonNull
    public final ImageView ivReportNew;
    @NonNull
    public final ImageView ivShadow;
    /**
     * Typed as TextView, matching the cast bind applies to the view under iv_title_text.
     */
    @NonNull
    public final TextView ivTitleText;
    @NonNull
    public final LinearLayout layTrialFloat;
    /**
     * mainFreezeView and viewReportRed are kept as plain View, so bind accepts any view class
     * under their IDs and applies no cast.
     */
    @NonNull
    public final View mainFreezeView;
    /**
     * A ConstraintLayout inside the RelativeLayout root; bind casts the view under rl_top_bar to
     * it, separate from the root itself.
     */
    @NonNull
    public final ConstraintLayout rlTopBar;
    /**
     * Root of the whole tree, a RelativeLayout, kept private and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView sivAds;
    /**
     * Typed as the AndroidX SwipeRefreshLayout; bind casts the view under srl_layout to it.
     */
    @NonNull
    public final SwipeRefreshLayout srlLayout;
    @NonNull
    public final TextView txtTrialDay;
    @NonNull
    public final View viewReportRed;

    /**
     * Only bind calls this, after all twenty-four lookups have returned views, so every argument
     * is non-null; it only stores the references.
     */
    private FragmentCameraListBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrierStart, @NonNull ImageView btnCloseTrial, @NonNull EmptyRecyclerView ervCameraList, @NonNull FrameLayout flBottomAds, @NonNull FrameLayout flCameraAd, @NonNull FrameLayout flMyCloudService, @NonNull ImageView ivAI, @NonNull ImageView ivAddDevice, @NonNull AdsImageView ivCameraAd, @NonNull ImageView ivCameraAdClose, @NonNull ImageView ivHomepageTop, @NonNull ImageView ivMultiPlayer, @NonNull ImageView ivMyCloudService, @NonNull AdsImageView ivMyCloudServiceBigger, @NonNull ImageView ivReportNew, @NonNull ImageView ivShadow, @NonNull TextView ivTitleText, @NonNull LinearLayout layTrialFloat, @NonNull View mainFreezeView, @NonNull ConstraintLayout rlTopBar, @NonNull ImageView sivAds, @NonNull SwipeRefreshLayout srlLayout, @NonNull TextView txtTrialDay, @NonNull View viewReportRed) {
        this.rootView = rootView;
        this.barrierStart = barrierStart;
        this.btnCloseTrial = btnCloseTrial;
        this.ervCameraList = ervCameraList;
        this.flBottomAds = flBottomAds;
        this.flCameraAd = flCameraAd;
        this.flMyCloudService = flMyCloudService;
        this.ivAI = ivAI;
        this.ivAddDevice = ivAddDevice;
        this.ivCameraAd = ivCameraAd;
        this.ivCameraAdClose = ivCameraAdClose;
        this.ivHomepageTop = ivHomepageTop;
        this.ivMultiPlayer = ivMultiPlayer;
        this.ivMyCloudService = ivMyCloudService;
        this.ivMyCloudServiceBigger = ivMyCloudServiceBigger;
        this.ivReportNew = ivReportNew;
        this.ivShadow = ivShadow;
        this.ivTitleText = ivTitleText;
        this.layTrialFloat = layTrialFloat;
        this.mainFreezeView = mainFreezeView;
        this.rlTopBar = rlTopBar;
        this.sivAds = sivAds;
        this.srlLayout = srlLayout;
        this.txtTrialDay = txtTrialDay;
        this.viewReportRed = viewReportRed;
    }

    /**
     * Returns the view bind received, cast to RelativeLayout when the binding was built.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout_ attributes are not turned into layout
     * parameters, and leaves the tree unattached.
     */
    @NonNull
    public static FragmentCameraListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only helps the inflater build fitting layout parameters; attachToRoot stays
        // false so the inflater returns the layout's root, not the parent, and bind gets the right
        // view.
        View root = inflater.inflate(R.layout.fragment_camera_list, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the twenty-four required children one after another, each nested inside the success
     * of the previous lookup, and returns a binding only at the innermost level. id is reassigned
     * before each search, so on failure it holds the ID that was not found. For example, if
     * srl_layout is absent, the first twenty-one lookups succeed, id is set to srl_layout on the
     * twenty-second step, that search returns null, and the exception names srl_layout;
     * txtTrialDay and view_report_red are never searched.
     */
    @NonNull
    public static FragmentCameraListBinding bind(@NonNull View rootView) {
        int id = R.id.barrierStart;
        // The search covers every level below rootView, not only its direct children, but never
        // matches rootView itself.
        Barrier barrierStart = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrierStart != null) {
            id = R.id.btnCloseTrial;
            ImageView btnCloseTrial = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCloseTrial != null) {
                id = R.id.erv_camera_list;
                // A view under erv_camera_list of another class throws ClassCastException here
                // instead of reaching the null check.
                EmptyRecyclerView ervCameraList = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (ervCameraList != null) {
                    id = R.id.fl_bottom_ads;
                    FrameLayout flBottomAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (flBottomAds != null) {
                        id = R.id.fl_camera_ad;
                        FrameLayout flCameraAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (flCameraAd != null) {
                            id = R.id.fl_my_cloud_service;
                            FrameLayout flMyCloudService = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (flMyCloudService != null) {
                                id = R.id.ivAI;
                                ImageView ivAI = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivAI != null) {
                                    id = R.id.iv_add_device;
                                    ImageView ivAddDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivAddDevice != null) {
                                        id = R.id.iv_camera_ad;
                                        // Cast to AdsImageView; a plain ImageView under
                                        // iv_camera_ad would fail this cast.
                                        AdsImageView ivCameraAd = (AdsImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivCameraAd != null) {
                                            id = R.id.iv_camera_ad_close;
                                            ImageView ivCameraAdClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivCameraAdClose != null) {
                                                id = R.id.iv_homepage_top;
                                                ImageView ivHomepageTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivHomepageTop != null) {
                                                    id = R.id.iv_multi_player;
                                                    ImageView ivMultiPlayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivMultiPlayer != null) {
                                                        id = R.id.iv_my_cloud_service;
                                                        ImageView ivMyCloudService = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivMyCloudService != null) {
                                                            id = R.id.iv_my_cloud_service_bigger;
                                                            AdsImageView ivMyCloudServiceBigger = (AdsImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ivMyCloudServiceBigger != null) {
                                                                id = R.id.iv_report_new;
                                                                ImageView ivReportNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (ivReportNew != null) {
                                                                    id = R.id.iv_shadow;
                                                                    ImageView ivShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivShadow != null) {
                                                                        id = R.id.iv_title_text;
                                                                        TextView ivTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivTitleText != null) {
                                                                            id = R.id.layTrialFloat;
                                                                            LinearLayout layTrialFloat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (layTrialFloat != null) {
                                                                                id = R.id.main_freeze_view;
                                                                                // Returned as a plain View, so only the null check
                                                                                // applies to this lookup.
                                                                                View mainFreezeView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (mainFreezeView != null) {
                                                                                    id = R.id.rl_top_bar;
                                                                                    // The cast requires rl_top_bar to be declared as a
                                                                                    // ConstraintLayout or a subclass.
                                                                                    ConstraintLayout rlTopBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (rlTopBar != null) {
                                                                                        id = R.id.siv_ads;
                                                                                        ImageView sivAds = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (sivAds != null) {
                                                                                            id = R.id.srl_layout;
                                                                                            // A view of another class under srl_layout throws
                                                                                            // ClassCastException here rather than reaching the
                                                                                            // null check.
                                                                                            SwipeRefreshLayout srlLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (srlLayout != null) {
                                                                                                id = R.id.txtTrialDay;
                                                                                                TextView txtTrialDay = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (txtTrialDay != null) {
                                                                                                    id = R.id.view_report_red;
                                                                                                    // Last lookup; like mainFreezeView it needs no cast.
                                                                                                    View viewReportRed = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (viewReportRed != null) {
                                                                                                        // Reached only when all twenty-four lookups
                                                                                                        // succeeded; rootView must itself be a
                                                                                                        // RelativeLayout or this cast throws.
                                                                                                        return new FragmentCameraListBinding((RelativeLayout) rootView, barrierStart, btnCloseTrial, ervCameraList, flBottomAds, flCameraAd, flMyCloudService, ivAI, ivAddDevice, ivCameraAd, ivCameraAdClose, ivHomepageTop, ivMultiPlayer, ivMyCloudService, ivMyCloudServiceBigger, ivReportNew, ivShadow, ivTitleText, layTrialFloat, mainFreezeView, rlTopBar, sivAds, srlLayout, txtTrialDay, viewReportRed);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any nested if; getResourceName turns the ID left in id into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
