/*
 * Wraps one inflated fragment_iecame_about layout, whose root must be a LinearLayout, and exposes
 * its seventeen required descendant views as final fields. Instances come only from bind, which
 * both inflate overloads reach after inflating the layout. bind looks up each id beneath the root
 * in a fixed order. It then either passes every view to the private constructor or throws at the
 * first id it cannot find. Nothing changes after construction, so a binding stays tied to the one
 * view tree it was made from.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class FragmentIecameAboutBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot; it is the same view object that was
     * passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout aboutFeedbackPolicy;

    @NonNull
    public final RelativeLayout aboutLatestVersion;

    @NonNull
    public final LinearLayout aboutLlBottomView;

    @NonNull
    public final RelativeLayout aboutLlVersion;

    @NonNull
    public final RelativeLayout aboutRate;

    @NonNull
    public final TextView commonEulaTv;

    @NonNull
    public final TextView commonPrivaryTv;

    @NonNull
    public final ImageView ivAboutTitle;

    @NonNull
    public final RelativeLayout settingLlAbout;

    @NonNull
    public final RelativeLayout settingLlPrivacy;

    @NonNull
    public final RelativeLayout settingLlThirdPrivacyAgreement;

    @NonNull
    public final RelativeLayout settingLlTutorial;

    @NonNull
    public final TextView settingTvLatestVersion;

    @NonNull
    public final TextView settingTvVersion;

    /**
     * Declared as plain View, so any view class under version_bottom_line, version_middle_line or
     * version_top_line is accepted; callers who need a subclass must cast.
     */
    @NonNull
    public final View versionBottomLine;

    @NonNull
    public final View versionMiddleLine;

    @NonNull
    public final View versionTopLine;

    /**
     * Called only from bind once every lookup has succeeded, so it stores each argument without
     * checks; the parameter order mirrors the field order and must match the call in bind.
     */
    private FragmentIecameAboutBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout aboutFeedbackPolicy, @NonNull RelativeLayout aboutLatestVersion,
            @NonNull LinearLayout aboutLlBottomView, @NonNull RelativeLayout aboutLlVersion,
            @NonNull RelativeLayout aboutRate, @NonNull TextView commonEulaTv,
            @NonNull TextView commonPrivaryTv, @NonNull ImageView ivAboutTitle,
            @NonNull RelativeLayout settingLlAbout, @NonNull RelativeLayout settingLlPrivacy,
            @NonNull RelativeLayout settingLlThirdPrivacyAgreement,
            @NonNull RelativeLayout settingLlTutorial, @NonNull TextView settingTvLatestVersion,
            @NonNull TextView settingTvVersion, @NonNull View versionBottomLine,
            @NonNull View versionMiddleLine, @NonNull View versionTopLine) {
        this.rootView = rootView;
        this.aboutFeedbackPolicy = aboutFeedbackPolicy;
        this.aboutLatestVersion = aboutLatestVersion;
        this.aboutLlBottomView = aboutLlBottomView;
        this.aboutLlVersion = aboutLlVersion;
        this.aboutRate = aboutRate;
        this.commonEulaTv = commonEulaTv;
        this.commonPrivaryTv = commonPrivaryTv;
        this.ivAboutTitle = ivAboutTitle;
        this.settingLlAbout = settingLlAbout;
        this.settingLlPrivacy = settingLlPrivacy;
        this.settingLlThirdPrivacyAgreement = settingLlThirdPrivacyAgreement;
        this.settingLlTutorial = settingLlTutorial;
        this.settingTvLatestVersion = settingTvLatestVersion;
        this.settingTvVersion = settingTvVersion;
        this.versionBottomLine = versionBottomLine;
        this.versionMiddleLine = versionMiddleLine;
        this.versionTopLine = versionTopLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static FragmentIecameAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIecameAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false on purpose: with true, LayoutInflater would return parent
        // instead of the layout's root, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_iecame_about, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly; the root is
        // attached before bind runs, so if bind then throws, the root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findChildViewById call casts its result to the local's declared type, so a view found
     * under an id but of another class throws ClassCastException instead of the missing-view
     * error.
     */
    @NonNull
    public static FragmentIecameAboutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            // The lookup order decides which id the error names when several are absent: if both
            // about_rate and version_top_line are missing, only about_rate is reported, because
            // its check runs first.
            id = R.id.about_feedback_policy;
            RelativeLayout aboutFeedbackPolicy = ViewBindings.findChildViewById(rootView, id);
            if (aboutFeedbackPolicy == null) {
                break missingId;
            }

            id = R.id.about_latest_version;
            RelativeLayout aboutLatestVersion = ViewBindings.findChildViewById(rootView, id);
            if (aboutLatestVersion == null) {
                break missingId;
            }

            id = R.id.about_ll_bottom_view;
            LinearLayout aboutLlBottomView = ViewBindings.findChildViewById(rootView, id);
            if (aboutLlBottomView == null) {
                break missingId;
            }

            id = R.id.about_ll_version;
            RelativeLayout aboutLlVersion = ViewBindings.findChildViewById(rootView, id);
            if (aboutLlVersion == null) {
                break missingId;
            }

            id = R.id.about_rate;
            RelativeLayout aboutRate = ViewBindings.findChildViewById(rootView, id);
            if (aboutRate == null) {
                break missingId;
            }

            id = R.id.common_eula_tv;
            TextView commonEulaTv = ViewBindings.findChildViewById(rootView, id);
            if (commonEulaTv == null) {
                break missingId;
            }

            id = R.id.common_privary_tv;
            TextView commonPrivaryTv = ViewBindings.findChildViewById(rootView, id);
            if (commonPrivaryTv == null) {
                break missingId;
            }

            id = R.id.iv_about_title;
            ImageView ivAboutTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivAboutTitle == null) {
                break missingId;
            }

            id = R.id.setting_ll_about;
            RelativeLayout settingLlAbout = ViewBindings.findChildViewById(rootView, id);
            if (settingLlAbout == null) {
                break missingId;
            }

            id = R.id.setting_ll_privacy;
            RelativeLayout settingLlPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (settingLlPrivacy == null) {
                break missingId;
            }

            id = R.id.setting_ll_third_privacy_agreement;
            RelativeLayout settingLlThirdPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (settingLlThirdPrivacyAgreement == null) {
                break missingId;
            }

            id = R.id.setting_ll_tutorial;
            RelativeLayout settingLlTutorial = ViewBindings.findChildViewById(rootView, id);
            if (settingLlTutorial == null) {
                break missingId;
            }

            id = R.id.setting_tv_latest_version;
            TextView settingTvLatestVersion = ViewBindings.findChildViewById(rootView, id);
            if (settingTvLatestVersion == null) {
                break missingId;
            }

            id = R.id.setting_tv_version;
            TextView settingTvVersion = ViewBindings.findChildViewById(rootView, id);
            if (settingTvVersion == null) {
                break missingId;
            }

            id = R.id.version_bottom_line;
            View versionBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (versionBottomLine == null) {
                break missingId;
            }

            id = R.id.version_middle_line;
            View versionMiddleLine = ViewBindings.findChildViewById(rootView, id);
            if (versionMiddleLine == null) {
                break missingId;
            }

            id = R.id.version_top_line;
            View versionTopLine = ViewBindings.findChildViewById(rootView, id);
            if (versionTopLine == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null; the cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentIecameAboutBinding((LinearLayout) rootView, aboutFeedbackPolicy,
                    aboutLatestVersion, aboutLlBottomView, aboutLlVersion, aboutRate, commonEulaTv,
                    commonPrivaryTv, ivAboutTitle, settingLlAbout, settingLlPrivacy,
                    settingLlThirdPrivacyAgreement, settingLlTutorial, settingTvLatestVersion,
                    settingTvVersion, versionBottomLine, versionMiddleLine, versionTopLine);
        }
        // getResourceName yields the full package:type/entry name of the id held at the break, so
        // the message points at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // If the very first lookup fails, the message is the fixed prefix followed by the full
        // resource name of about_feedback_policy.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
