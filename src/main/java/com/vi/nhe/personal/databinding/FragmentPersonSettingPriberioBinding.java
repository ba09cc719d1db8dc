/*
 * Gives typed, non-null references to the views of the fragment_person_setting_priberio layout, so
 * callers do not need repeated findViewById calls. Control runs from either inflate overload to
 * LayoutInflater.inflate, then an optional manual addView, then bind. bind resolves each id under
 * the root in a fixed order and passes every result to the private constructor. Two included
 * layouts are wrapped in their own binding types instead of being exposed as plain views. If any
 * id is absent, bind throws a NullPointerException naming the first missing resource, so a partly
 * filled binding is never returned.
 */
package com.vi.nhe.personal.databinding;

import com.vi.nhe.personal.R;

/**
 * @className: FragmentPersonSettingPriberioBinding
 */
public final class FragmentPersonSettingPriberioBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Root of the layout, returned by getRoot(). bind casts the incoming view to ConstraintLayout
     * only at the final constructor call. A root of another type therefore fails with
     * ClassCastException after every lookup has already succeeded.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Binding of the included layout found at R.id.cl_has_service_layout. Its child views are
     * reached through that binding's own fields, and its bind call runs before any later id in
     * this layout is checked.
     */
    @androidx.annotation.NonNull
    public final com.vi.nhe.personal.databinding.LayoutMineTopServiceBinding clHasServiceLayout;

    /**
     * Found at R.id.cl_mine_top, with the lookup's generic return type inferred as
     * ConstraintLayout. A view of another type under that id raises ClassCastException at the
     * assignment in bind.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMineTop;

    /**
     * Binding of the included layout at R.id.cl_no_service_layout, built the same way as
     * clHasServiceLayout. This class holds both bindings at once and changes the visibility of
     * neither.
     */
    @androidx.annotation.NonNull
    public final com.vi.nhe.personal.databinding.LayoutMineTopNoServiceBinding clNoServiceLayout;

    /**
     * Five CardViews come from the ids cv_function_block_1, _12, _2, _3 and _4. bind checks them
     * in that order, so if blocks 12 and 2 are both missing, only block 12 is reported.
     */
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvFunctionBlock1;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvFunctionBlock12;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvFunctionBlock2;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvFunctionBlock3;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvFunctionBlock4;

    /**
     * Eight plain View fields, divider0 to divider7, each filled from the matching R.id.divider_N.
     * Only the View type is required, so any widget under those ids satisfies the lookup.
     */
    @androidx.annotation.NonNull
    public final android.view.View divider0;

    @androidx.annotation.NonNull
    public final android.view.View divider1;

    @androidx.annotation.NonNull
    public final android.view.View divider2;

    @androidx.annotation.NonNull
    public final android.view.View divider3;

    @androidx.annotation.NonNull
    public final android.view.View divider4;

    @androidx.annotation.NonNull
    public final android.view.View divider5;

    @androidx.annotation.NonNull
    public final android.view.View divider6;

    @androidx.annotation.NonNull
    public final android.view.View divider7;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flBottomAds;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flIndexSection;

    /**
     * Typed LinearLayout. The cast in bind follows this declared type, so the view under
     * R.id.fl_title must be a LinearLayout or a subclass of it.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout flTitle;

    /**
     * The four ImageView fields come from iv_account_news, iv_account_settings,
     * iv_campaign_zone_icon and iv_mine_top_bg. Each lookup must yield an ImageView or a subclass.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAccountNews;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAccountSettings;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCampaignZoneIcon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivMineTopBg;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llPriberioCommunity;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llCampaignZone;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llFavoriteClips;

    /**
     * Filled from R.id.ll_my_ai_doll, not from an id matching the field name. Renaming the field
     * or the layout id does not rename the other.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llMyLandaLix;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llMyRewards;

    /**
     * RecyclerView found at R.id.rv_intelligent_service. This binding only holds the reference and
     * sets no adapter or layout manager on it.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIntelligentService;

    /**
     * The seven TextView fields are only referenced here; this class sets none of their text or
     * listeners.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAbout;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvAutomation;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPriberioCare;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDiagnostics;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvHelpFeedback;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSmartHome;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvUserAccount;

    /**
     * A plain View from R.id.view_index_section, separate from the FrameLayout flIndexSection.
     * bind requires both to be present.
     */
    @androidx.annotation.NonNull
    public final android.view.View viewIndexSection;

    /**
     * Custom PersonCloudGuidView from the module's widget package. It is the last id checked in
     * bind, so it is reported missing only when every earlier view was found.
     */
    @androidx.annotation.NonNull
    public final com.vi.nhe.personal.widget.PersonCloudGuidView viewPersonCloudGuide;

    /**
     * Private, so instances come only from bind, which passes only arguments it has already
     * checked for null. The constructor itself just stores the references and validates nothing.
     */
    private FragmentPersonSettingPriberioBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull com.vi.nhe.personal.databinding.LayoutMineTopServiceBinding clHasServiceLayout,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clMineTop,
            @androidx.annotation.NonNull com.vi.nhe.personal.databinding.LayoutMineTopNoServiceBinding clNoServiceLayout,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView cvFunctionBlock1,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView cvFunctionBlock12,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView cvFunctionBlock2,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView cvFunctionBlock3,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView cvFunctionBlock4,
            @androidx.annotation.NonNull android.view.View divider0, @androidx.annotation.NonNull android.view.View divider1,
            @androidx.annotation.NonNull android.view.View divider2, @androidx.annotation.NonNull android.view.View divider3,
            @androidx.annotation.NonNull android.view.View divider4, @androidx.annotation.NonNull android.view.View divider5,
            @androidx.annotation.NonNull android.view.View divider6, @androidx.annotation.NonNull android.view.View divider7,
            @androidx.annotation.NonNull android.widget.FrameLayout flBottomAds,
            @androidx.annotation.NonNull android.widget.FrameLayout flIndexSection,
            @androidx.annotation.NonNull android.widget.LinearLayout flTitle,
            @androidx.annotation.NonNull android.widget.ImageView ivAccountNews,
            @androidx.annotation.NonNull android.widget.ImageView ivAccountSettings,
            @androidx.annotation.NonNull android.widget.ImageView ivCampaignZoneIcon,
            @androidx.annotation.NonNull android.widget.ImageView ivMineTopBg,
            @androidx.annotation.NonNull android.widget.LinearLayout llPriberioCommunity,
            @androidx.annotation.NonNull android.widget.LinearLayout llCampaignZone,
            @androidx.annotation.NonNull android.widget.LinearLayout llFavoriteClips,
            @androidx.annotation.NonNull android.widget.LinearLayout llMyLandaLix,
            @androidx.annotation.NonNull android.widget.LinearLayout llMyRewards,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvIntelligentService,
            @androidx.annotation.NonNull android.widget.TextView tvAbout,
            @androidx.annotation.NonNull android.widget.TextView tvAutomation,
            @androidx.annotation.NonNull android.widget.TextView tvPriberioCare,
            @androidx.annotation.NonNull android.widget.TextView tvDiagnostics,
            @androidx.annotation.NonNull android.widget.TextView tvHelpFeedback,
            @androidx.annotation.NonNull android.widget.TextView tvSmartHome,
            @androidx.annotation.NonNull android.widget.TextView tvUserAccount,
            @androidx.annotation.NonNull android.view.View viewIndexSection,
            @androidx.annotation.NonNull com.vi.nhe.personal.widget.PersonCloudGuidView viewPersonCloudGuide) {
        this.rootView = rootView;
        this.clHasServiceLayout = clHasServiceLayout;
        this.clMineTop = clMineTop;
        this.clNoServiceLayout = clNoServiceLayout;
        this.cvFunctionBlock1 = cvFunctionBlock1;
        this.cvFunctionBlock12 = cvFunctionBlock12;
        this.cvFunctionBlock2 = cvFunctionBlock2;
        this.cvFunctionBlock3 = cvFunctionBlock3;
        this.cvFunctionBlock4 = cvFunctionBlock4;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.flBottomAds = flBottomAds;
        this.flIndexSection = flIndexSection;
        this.flTitle = flTitle;
        this.ivAccountNews = ivAccountNews;
        this.ivAccountSettings = ivAccountSettings;
        this.ivCampaignZoneIcon = ivCampaignZoneIcon;
        this.ivMineTopBg = ivMineTopBg;
        this.llPriberioCommunity = llPriberioCommunity;
        this.llCampaignZone = llCampaignZone;
        this.llFavoriteClips = llFavoriteClips;
        this.llMyLandaLix = llMyLandaLix;
        this.llMyRewards = llMyRewards;
        this.rvIntelligentService = rvIntelligentService;
        this.tvAbout = tvAbout;
        this.tvAutomation = tvAutomation;
        this.tvPriberioCare = tvPriberioCare;
        this.tvDiagnostics = tvDiagnostics;
        this.tvHelpFeedback = tvHelpFeedback;
        this.tvSmartHome = tvSmartHome;
        this.tvUserAccount = tvUserAccount;
        this.viewIndexSection = viewIndexSection;
        this.viewPersonCloudGuide = viewPersonCloudGuide;
    }

    /**
     * Returns the object that was passed to bind as rootView, typed as ConstraintLayout rather
     * than the interface's plain View.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root's XML layout parameters are
     * not resolved against any container, and the result is not attached anywhere.
     */
    @androidx.annotation.NonNull
    public static FragmentPersonSettingPriberioBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. If attachToParent is true, parent must be non-null, because
     * parent.addView is called on it directly.
     */
    @androidx.annotation.NonNull
    public static FragmentPersonSettingPriberioBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attach and uses the parent only to resolve the root's
        // layout parameters. Attaching is done by hand below, so bind receives the layout root
        // rather than the parent, which LayoutInflater would return when attaching.
        android.view.View root = inflater.inflate(R.layout.fragment_person_setting_priberio, parent, false);
        // When attachToParent is false, this step is skipped and root stays without a parent, so
        // the caller can add it later.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the newly inflated root, so a missing id surfaces from inflate as the
        // NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Can also be called on a view inflated elsewhere, provided the view is a ConstraintLayout and
     * every id below exists among its descendants.
     */
    @androidx.annotation.NonNull
    public static FragmentPersonSettingPriberioBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaving the labelled block means the child view with the current id is missing.
        int id;
        // Two paths leave the block without a return: an explicit break, or one of the two nesting
        // ifs for the included layouts being false. Both paths end at the throw after the block.
        missingId: {
            // id is assigned before each lookup, so on failure it names exactly the view that was
            // not found. Moving an assignment after its lookup would make the error report the
            // previous id.
            id = R.id.cl_has_service_layout;
            // ViewBindings.findChildViewById searches the children of rootView and not rootView
            // itself, so the root's own id can never be matched this way.
            android.view.View clHasServiceLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clHasServiceLayout != null) {
                // Binding the include here means a child missing from that included layout throws
                // from LayoutMineTopServiceBinding.bind, with that child's id, before the rest of
                // this layout is checked.
                com.vi.nhe.personal.databinding.LayoutMineTopServiceBinding binding_clHasServiceLayout = com.vi.nhe.personal.databinding.LayoutMineTopServiceBinding.bind(clHasServiceLayout);
                id = R.id.cl_mine_top;
                androidx.constraintlayout.widget.ConstraintLayout clMineTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                // If cl_mine_top is null, bind breaks at once and the include binding created just
                // above is discarded.
                if (clMineTop == null) {
            break missingId;
        }

                id = R.id.cl_no_service_layout;
                android.view.View clNoServiceLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                // If this is null, the whole nested body is skipped and control falls out of the
                // labelled block with id still set to R.id.cl_no_service_layout.
                if (clNoServiceLayout != null) {
                    // As with the service include, a child missing inside this included layout
                    // throws from LayoutMineTopNoServiceBinding.bind before the remaining ids here
                    // are checked.
                    com.vi.nhe.personal.databinding.LayoutMineTopNoServiceBinding binding_clNoServiceLayout = com.vi.nhe.personal.databinding.LayoutMineTopNoServiceBinding.bind(clNoServiceLayout);
                    id = R.id.cv_function_block_1;
                    androidx.cardview.widget.CardView cvFunctionBlock1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (cvFunctionBlock1 == null) {
            break missingId;
        }

                    id = R.id.cv_function_block_12;
                    androidx.cardview.widget.CardView cvFunctionBlock12 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (cvFunctionBlock12 == null) {
            break missingId;
        }

                    id = R.id.cv_function_block_2;
                    androidx.cardview.widget.CardView cvFunctionBlock2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (cvFunctionBlock2 == null) {
            break missingId;
        }

                    id = R.id.cv_function_block_3;
                    androidx.cardview.widget.CardView cvFunctionBlock3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (cvFunctionBlock3 == null) {
            break missingId;
        }

                    id = R.id.cv_function_block_4;
                    androidx.cardview.widget.CardView cvFunctionBlock4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (cvFunctionBlock4 == null) {
            break missingId;
        }

                    id = R.id.divider_0;
                    android.view.View divider0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (divider0 == null) {
            break missingId;
        }

                    id = R.id.divider_1;
                    android.view.View divider1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (divider1 == null) {
            break missingId;
        }

                    id = R.id.divider_2;
                    android.view.View divider2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (divider2 == null) {
            break missingId;
        }

                    id = R.id.divider_3;
                    android.view.View divider3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (divider3 == null) {
            break missingId;
        }

                    id = R.id.divider_4;
                    android.view.View divider4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (divider4 == null) {
            break missingId;
        }

                    id = R.id.divider_5;
                    android.view.View divider5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (divider5 == null) {
            break missingId;
        }

                    id = R.id.divider_6;
                    android.view.View divider6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (divider6 == null) {
            break missingId;
        }

                    id = R.id.divider_7;
                    android.view.View divider7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (divider7 == null) {
            break missingId;
        }

                    id = R.id.fl_bottom_ads;
                    android.widget.FrameLayout flBottomAds = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (flBottomAds == null) {
            break missingId;
        }

                    id = R.id.fl_index_section;
                    android.widget.FrameLayout flIndexSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (flIndexSection == null) {
            break missingId;
        }

                    id = R.id.fl_title;
                    android.widget.LinearLayout flTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (flTitle == null) {
            break missingId;
        }

                    id = R.id.iv_account_news;
                    android.widget.ImageView ivAccountNews = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ivAccountNews == null) {
            break missingId;
        }

                    id = R.id.iv_account_settings;
                    android.widget.ImageView ivAccountSettings = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ivAccountSettings == null) {
            break missingId;
        }

                    id = R.id.iv_campaign_zone_icon;
                    android.widget.ImageView ivCampaignZoneIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ivCampaignZoneIcon == null) {
            break missingId;
        }

                    id = R.id.iv_mine_top_bg;
                    android.widget.ImageView ivMineTopBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ivMineTopBg == null) {
            break missingId;
        }

                    id = R.id.ll_priberio_community;
                    android.widget.LinearLayout llPriberioCommunity = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (llPriberioCommunity == null) {
            break missingId;
        }

                    id = R.id.ll_campaign_zone;
                    android.widget.LinearLayout llCampaignZone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (llCampaignZone == null) {
            break missingId;
        }

                    id = R.id.ll_favorite_clips;
                    android.widget.LinearLayout llFavoriteClips = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (llFavoriteClips == null) {
            break missingId;
        }

                    id = R.id.ll_my_ai_doll;
                    android.widget.LinearLayout llMyLandaLix = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (llMyLandaLix == null) {
            break missingId;
        }

                    id = R.id.ll_my_rewards;
                    android.widget.LinearLayout llMyRewards = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (llMyRewards == null) {
            break missingId;
        }

                    id = R.id.rv_intelligent_service;
                    androidx.recyclerview.widget.RecyclerView rvIntelligentService = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (rvIntelligentService == null) {
            break missingId;
        }

                    id = R.id.tv_about;
                    android.widget.TextView tvAbout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tvAbout == null) {
            break missingId;
        }

                    id = R.id.tv_automation;
                    android.widget.TextView tvAutomation = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tvAutomation == null) {
            break missingId;
        }

                    id = R.id.tv_priberio_care;
                    android.widget.TextView tvPriberioCare = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tvPriberioCare == null) {
            break missingId;
        }

                    id = R.id.tv_diagnostics;
                    android.widget.TextView tvDiagnostics = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tvDiagnostics == null) {
            break missingId;
        }

                    id = R.id.tv_help_feedback;
                    android.widget.TextView tvHelpFeedback = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tvHelpFeedback == null) {
            break missingId;
        }

                    id = R.id.tv_smart_home;
                    android.widget.TextView tvSmartHome = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tvSmartHome == null) {
            break missingId;
        }

                    id = R.id.tv_user_account;
                    android.widget.TextView tvUserAccount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tvUserAccount == null) {
            break missingId;
        }

                    id = R.id.view_index_section;
                    android.view.View viewIndexSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (viewIndexSection == null) {
            break missingId;
        }

                    id = R.id.view_person_cloud_guide;
                    com.vi.nhe.personal.widget.PersonCloudGuidView viewPersonCloudGuide = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (viewPersonCloudGuide == null) {
            break missingId;
        }

                    // Reached only after every lookup succeeds. The ConstraintLayout cast of
                    // rootView happens here, so a wrong root type is detected last rather than
                    // first.
                    return new FragmentPersonSettingPriberioBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                             binding_clHasServiceLayout,
                            clMineTop,
                             binding_clNoServiceLayout,
                            cvFunctionBlock1,
                            cvFunctionBlock12,
                            cvFunctionBlock2,
                            cvFunctionBlock3,
                            cvFunctionBlock4,
                            divider0,
                            divider1,
                            divider2,
                            divider3,
                            divider4,
                            divider5,
                            divider6,
                            divider7,
                            flBottomAds,
                            flIndexSection,
                            flTitle,
                            ivAccountNews,
                            ivAccountSettings,
                            ivCampaignZoneIcon,
                            ivMineTopBg,
                            llPriberioCommunity,
                            llCampaignZone,
                            llFavoriteClips,
                            llMyLandaLix,
                            llMyRewards,
                            rvIntelligentService,
                            tvAbout,
                            tvAutomation,
                            tvPriberioCare,
                            tvDiagnostics,
                            tvHelpFeedback,
                            tvSmartHome,
                            tvUserAccount,
                            viewIndexSection,
                            viewPersonCloudGuide);
                }
            }
        }
        // Example: if R.id.divider_3 is missing, id still holds it, and getResourceName returns a
        // name of the form <package>:id/divider_3. The message then reads "Missing required view
        // with ID: <package>:id/divider_3".
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked exception, so callers of bind and inflate are not forced to catch
        // it, and a layout that does not match this class fails at bind time.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
