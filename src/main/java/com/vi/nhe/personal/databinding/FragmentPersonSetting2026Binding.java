/*
 * Connects the fragment_person_setting_2026 layout to typed, non-null references for its views, so
 * callers can reach them without repeated lookups. Callers use one of the inflate overloads, which
 * inflate the layout and pass the root to bind, or call bind directly on a root that is already
 * inflated. bind looks up each required view under the root in a fixed order, wraps the two
 * top-area containers in their own nested bindings, and only then builds the instance through the
 * private constructor. Any absent ID aborts the whole binding with a NullPointerException, so an
 * instance either has every field set or does not exist.
 */
package com.vi.nhe.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.personal.R;

public final class FragmentPersonSetting2026Binding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot. bind casts it to
     * ConstraintLayout, so a root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding built from the cl_has_service_layout view, not that view itself.
     * Reach its inner views through this object.
     */
    @NonNull
    public final LayoutMineTopService2026Binding clHasServiceLayout;

    @NonNull
    public final ConstraintLayout clMineTop;

    /**
     * Like clHasServiceLayout, a nested binding built from the cl_no_service_layout view; both
     * top-area variants are always bound together.
     */
    @NonNull
    public final LayoutMineTopNoService2026Binding clNoServiceLayout;

    @NonNull
    public final FrameLayout cvFunctionBlock2;

    @NonNull
    public final FrameLayout cvFunctionBlock3;

    @NonNull
    public final FrameLayout cvFunctionBlock4;

    @NonNull
    public final View dividePriberioCare;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final View divider6;

    @NonNull
    public final View divider7;

    @NonNull
    public final FrameLayout flBottomAds;

    @NonNull
    public final LinearLayout flTitle;

    @NonNull
    public final ImageView ivAccountNews;

    @NonNull
    public final ImageView ivAccountSettings;

    @NonNull
    public final ImageView ivIntelligentServiceArrow;

    @NonNull
    public final FrameLayout layFavoriteClips2026;

    @NonNull
    public final RecyclerView rvIntelligentService;

    @NonNull
    public final SwipeRefreshLayout srlMine;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvLandalix;

    @NonNull
    public final TextView tvAutomation;

    @NonNull
    public final TextView tvPriberioCare;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCommunity;

    @NonNull
    public final TextView tvDiagnostics;

    @NonNull
    public final TextView tvFavoriteClipsCount;

    @NonNull
    public final TextView tvHelpFeedback;

    @NonNull
    public final TextView tvSmartHome;

    @NonNull
    public final TextView tvUserAccount;

    @NonNull
    public final TextView tvWidget;

    /**
     * Private, so bind is the only way to get an instance. It runs only after every lookup has
     * succeeded, which is what lets every field be marked non-null.
     */
    private FragmentPersonSetting2026Binding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutMineTopService2026Binding clHasServiceLayout,
            @NonNull ConstraintLayout clMineTop,
            @NonNull LayoutMineTopNoService2026Binding clNoServiceLayout,
            @NonNull FrameLayout cvFunctionBlock2,
            @NonNull FrameLayout cvFunctionBlock3,
            @NonNull FrameLayout cvFunctionBlock4,
            @NonNull View dividePriberioCare,
            @NonNull View divider4,
            @NonNull View divider5,
            @NonNull View divider6,
            @NonNull View divider7,
            @NonNull FrameLayout flBottomAds,
            @NonNull LinearLayout flTitle,
            @NonNull ImageView ivAccountNews,
            @NonNull ImageView ivAccountSettings,
            @NonNull ImageView ivIntelligentServiceArrow,
            @NonNull FrameLayout layFavoriteClips2026,
            @NonNull RecyclerView rvIntelligentService,
            @NonNull SwipeRefreshLayout srlMine,
            @NonNull TextView tvAbout,
            @NonNull TextView tvLandalix,
            @NonNull TextView tvAutomation,
            @NonNull TextView tvPriberioCare,
            @NonNull TextView tvCode,
            @NonNull TextView tvCommunity,
            @NonNull TextView tvDiagnostics,
            @NonNull TextView tvFavoriteClipsCount,
            @NonNull TextView tvHelpFeedback,
            @NonNull TextView tvSmartHome,
            @NonNull TextView tvUserAccount,
            @NonNull TextView tvWidget) {
        // Plain field copies with no checks; non-null values are guaranteed by bind, not by this
        // constructor.
        this.rootView = rootView;
        this.clHasServiceLayout = clHasServiceLayout;
        this.clMineTop = clMineTop;
        this.clNoServiceLayout = clNoServiceLayout;
        this.cvFunctionBlock2 = cvFunctionBlock2;
        this.cvFunctionBlock3 = cvFunctionBlock3;
        this.cvFunctionBlock4 = cvFunctionBlock4;
        this.dividePriberioCare = dividePriberioCare;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.flBottomAds = flBottomAds;
        this.flTitle = flTitle;
        this.ivAccountNews = ivAccountNews;
        this.ivAccountSettings = ivAccountSettings;
        this.ivIntelligentServiceArrow = ivIntelligentServiceArrow;
        this.layFavoriteClips2026 = layFavoriteClips2026;
        this.rvIntelligentService = rvIntelligentService;
        this.srlMine = srlMine;
        this.tvAbout = tvAbout;
        this.tvLandalix = tvLandalix;
        this.tvAutomation = tvAutomation;
        this.tvPriberioCare = tvPriberioCare;
        this.tvCode = tvCode;
        this.tvCommunity = tvCommunity;
        this.tvDiagnostics = tvDiagnostics;
        this.tvFavoriteClipsCount = tvFavoriteClipsCount;
        this.tvHelpFeedback = tvHelpFeedback;
        this.tvSmartHome = tvSmartHome;
        this.tvUserAccount = tvUserAccount;
        this.tvWidget = tvWidget;
    }

    /**
     * Returns the same root view passed to bind, typed as ConstraintLayout to satisfy the
     * ViewBinding contract.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for a root with no parent, for example when the fragment attaches the
     * view itself.
     */
    @NonNull
    public static FragmentPersonSetting2026Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it
     * directly.
     */
    @NonNull
    public static FragmentPersonSetting2026Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the root gets layout params fitting that container. Attachment is
        // always left to the branch below, so the layout is never added twice.
        View root = inflater.inflate(R.layout.fragment_person_setting_2026, parent, false);
        // With attachToParent false, the root is returned unattached and the caller must add it to
        // the hierarchy.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so bind sees the same tree either way.
        return bind(root);
    }

    /**
     * Looks up every required view under rootView and fails fast on the first one that is absent.
     * The search covers the views under rootView, not rootView itself. A successful call yields a
     * binding whose fields all point into this one tree.
     */
    @NonNull
    public static FragmentPersonSetting2026Binding bind(@NonNull View rootView) {
        // Always holds the ID currently being looked up, so after a break it names exactly the
        // view that was missing.
        int id;
        // Every lookup breaks out of this labeled block on null. The normal path returns from
        // inside the block, so the code after it runs only for a missing view.
        missingId: {
            // id is set before each lookup, not after, so the error path reports the right view.
            // Moving an assignment below its lookup would make a failure name the previous ID
            // instead.
            id = R.id.cl_has_service_layout;
            View clHasServiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (clHasServiceLayout == null) {
                break missingId;
            }
            // The found view is wrapped right away, and the raw view is not kept. If
            // cl_has_service_layout were missing, the break above would skip this wrap and every
            // later lookup.
            LayoutMineTopService2026Binding clHasServiceLayoutService = LayoutMineTopService2026Binding.bind(clHasServiceLayout);
            id = R.id.cl_mine_top;
            ConstraintLayout clMineTop = ViewBindings.findChildViewById(rootView, id);
            if (clMineTop == null) {
                break missingId;
            }
            id = R.id.cl_no_service_layout;
            View clNoServiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (clNoServiceLayout == null) {
                break missingId;
            }
            // Same wrapping as for the service layout. Both variants must exist in the layout even
            // though the top area shows one state at a time.
            LayoutMineTopNoService2026Binding clNoServiceLayoutNoService = LayoutMineTopNoService2026Binding.bind(clNoServiceLayout);
            id = R.id.cv_function_block_2;
            FrameLayout cvFunctionBlock2 = ViewBindings.findChildViewById(rootView, id);
            if (cvFunctionBlock2 == null) {
                break missingId;
            }
            id = R.id.cv_function_block_3;
            FrameLayout cvFunctionBlock3 = ViewBindings.findChildViewById(rootView, id);
            if (cvFunctionBlock3 == null) {
                break missingId;
            }
            id = R.id.cv_function_block_4;
            FrameLayout cvFunctionBlock4 = ViewBindings.findChildViewById(rootView, id);
            if (cvFunctionBlock4 == null) {
                break missingId;
            }
            id = R.id.dividePriberioCare;
            View dividePriberioCare = ViewBindings.findChildViewById(rootView, id);
            if (dividePriberioCare == null) {
                break missingId;
            }
            id = R.id.divider_4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }
            id = R.id.divider_5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }
            id = R.id.divider_6;
            View divider6 = ViewBindings.findChildViewById(rootView, id);
            if (divider6 == null) {
                break missingId;
            }
            id = R.id.divider_7;
            View divider7 = ViewBindings.findChildViewById(rootView, id);
            if (divider7 == null) {
                break missingId;
            }
            id = R.id.fl_bottom_ads;
            FrameLayout flBottomAds = ViewBindings.findChildViewById(rootView, id);
            if (flBottomAds == null) {
                break missingId;
            }
            id = R.id.fl_title;
            LinearLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }
            id = R.id.iv_account_news;
            ImageView ivAccountNews = ViewBindings.findChildViewById(rootView, id);
            if (ivAccountNews == null) {
                break missingId;
            }
            id = R.id.iv_account_settings;
            ImageView ivAccountSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivAccountSettings == null) {
                break missingId;
            }
            id = R.id.iv_intelligent_service_arrow;
            ImageView ivIntelligentServiceArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivIntelligentServiceArrow == null) {
                break missingId;
            }
            id = R.id.lay_favorite_clips_2026;
            FrameLayout layFavoriteClips2026 = ViewBindings.findChildViewById(rootView, id);
            if (layFavoriteClips2026 == null) {
                break missingId;
            }
            id = R.id.rv_intelligent_service;
            RecyclerView rvIntelligentService = ViewBindings.findChildViewById(rootView, id);
            if (rvIntelligentService == null) {
                break missingId;
            }
            // The order of lookups decides which ID is reported when several are absent. For
            // example, if both srl_mine and tv_about are missing, only srl_mine is named, because
            // the break happens there first.
            id = R.id.srl_mine;
            SwipeRefreshLayout srlMine = ViewBindings.findChildViewById(rootView, id);
            if (srlMine == null) {
                break missingId;
            }
            id = R.id.tv_about;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }
            id = R.id.tvLandalix;
            TextView tvLandalix = ViewBindings.findChildViewById(rootView, id);
            if (tvLandalix == null) {
                break missingId;
            }
            id = R.id.tv_automation;
            TextView tvAutomation = ViewBindings.findChildViewById(rootView, id);
            if (tvAutomation == null) {
                break missingId;
            }
            id = R.id.tv_priberio_care;
            TextView tvPriberioCare = ViewBindings.findChildViewById(rootView, id);
            if (tvPriberioCare == null) {
                break missingId;
            }
            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }
            id = R.id.tvCommunity;
            TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunity == null) {
                break missingId;
            }
            id = R.id.tv_diagnostics;
            TextView tvDiagnostics = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnostics == null) {
                break missingId;
            }
            id = R.id.tv_favorite_clips_count;
            TextView tvFavoriteClipsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFavoriteClipsCount == null) {
                break missingId;
            }
            id = R.id.tv_help_feedback;
            TextView tvHelpFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpFeedback == null) {
                break missingId;
            }
            id = R.id.tv_smart_home;
            TextView tvSmartHome = ViewBindings.findChildViewById(rootView, id);
            if (tvSmartHome == null) {
                break missingId;
            }
            id = R.id.tv_user_account;
            TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAccount == null) {
                break missingId;
            }
            // Last lookup. Only after it succeeds is the constructor reached, so a missing
            // tvWidget still discards all the views found so far.
            id = R.id.tvWidget;
            TextView tvWidget = ViewBindings.findChildViewById(rootView, id);
            if (tvWidget == null) {
                break missingId;
            }
            // Arguments must stay in the constructor's parameter order. Because many share a type,
            // such as the four divider Views or the many TextViews, swapping two would still
            // compile but silently bind the wrong view.
            return new FragmentPersonSetting2026Binding((ConstraintLayout) rootView,
                    clHasServiceLayoutService, clMineTop, clNoServiceLayoutNoService,
                    cvFunctionBlock2, cvFunctionBlock3, cvFunctionBlock4,
                    dividePriberioCare, divider4, divider5, divider6, divider7,
                    flBottomAds, flTitle, ivAccountNews, ivAccountSettings,
                    ivIntelligentServiceArrow, layFavoriteClips2026, rvIntelligentService,
                    srlMine, tvAbout, tvLandalix, tvAutomation, tvPriberioCare, tvCode,
                    tvCommunity, tvDiagnostics, tvFavoriteClipsCount, tvHelpFeedback,
                    tvSmartHome, tvUserAccount, tvWidget);
        }
        // Turns the numeric ID into its resource name in package:type/entry form. For example, a
        // missing tv_about gives a name ending in id/tv_about, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException so that a missing view surfaces at bind time rather
        // than later as a null field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
