/*
 * Binds the activity_about_landalix layout. bind looks up twelve required child views by id in a
 * fixed order and fails on the first one that is missing. The inflate overloads inflate the layout
 * and pass its root to bind. The inflated root must be a ConstraintLayout, and getRoot returns it.
 * All fields are final and set once in the private constructor, so a binding always holds every
 * view.
 */
package com.bradevio.landalix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bradevio.landalix.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_about_landalix; each field is a required child of the inflated root.
 */
public final class ActivityAboutLandalixBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clExist;
    /**
     * divide is bound as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divide;
    @NonNull
    public final FrameLayout flEmpty;
    @NonNull
    public final ImageView ivBack;
    /**
     * layVersion is likewise typed as a plain View.
     */
    @NonNull
    public final View layVersion;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * Private; callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvChem;
    @NonNull
    public final TextView tvChemiId;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvVersionId;
    @NonNull
    public final TextView tvVersionNew;

    /**
     * The first parameter is the root and the rest follow field order; bind passes them in exactly
     * this order, so reordering one requires changing the other.
     */
    private ActivityAboutLandalixBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull View view, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull View view2, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = constraintLayout;
        this.clExist = constraintLayout2;
        this.divide = view;
        this.flEmpty = frameLayout;
        this.ivBack = imageView;
        this.layVersion = view2;
        this.rlTitle = relativeLayout;
        this.tvChem = textView;
        this.tvChemiId = textView2;
        this.tvTitle = textView3;
        this.tvVersion = textView4;
        this.tvVersionId = textView5;
        this.tvVersionNew = textView6;
    }

    @NonNull
    public static ActivityAboutLandalixBinding bind(@NonNull View view) {
        // id is updated before each lookup so that, on failure, it still names the view that was
        // missing for the error message.
        int id = R.id.clExist;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        // Each lookup runs only if the previous view was found, so the first missing id in this
        // sequence is the one reported.
        if (constraintLayout != null) {
            id = R.id.divide;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                id = R.id.flEmpty;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.iv_back;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.layVersion;
                        View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                        if (findChildViewById2 != null) {
                            id = R.id.rl_title;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (relativeLayout != null) {
                                id = R.id.tvChem;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.tvChemiId;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = R.id.tv_title;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.tvVersion;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                id = R.id.tv_versionId;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView5 != null) {
                                                    id = R.id.tvVersionNew;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView6 != null) {
                                                        // The root view is cast to ConstraintLayout; a
                                                        // layout with a different root type would throw
                                                        // ClassCastException here.
                                                        return new ActivityAboutLandalixBinding((ConstraintLayout) view, constraintLayout, findChildViewById, frameLayout, imageView, findChildViewById2, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6);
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
        // Reached only when a lookup returned null; getResourceName turns the failed numeric id
        // into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityAboutLandalixBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAboutLandalixBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated with attach set to false, so a given parent is used only to build layout
        // params and bind runs on the detached view.
        View inflate = layoutInflater.inflate(R.layout.activity_about_landalix, viewGroup, false);
        if (attachToParent) {
            // The view is added only when requested; passing true with a null viewGroup throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // x3.a_2
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, which is the inflated layout root.
        return this.rootView;
    }
}
