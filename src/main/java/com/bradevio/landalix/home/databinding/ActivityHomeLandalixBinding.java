/*
 * Binds the activity_home_landalix layout. bind finds eight required child views, including a
 * SwipeRefreshLayout and a RoundSquareTabLayout, in a fixed order and throws, naming the first id
 * not found. The inflate overloads inflate the layout detached and hand it to bind. getRoot
 * returns the ConstraintLayout root.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradevio.landalix.home.R;
import com.bradevio.landalix.widget.view.RoundSquareTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_home_landalix; each field is a required child of the inflated root.
 */
public final class ActivityHomeLandalixBinding implements ViewBinding {
    @NonNull
    public final FrameLayout fragmentRoot;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SwipeRefreshLayout srlLayout;
    @NonNull
    public final RoundSquareTabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUpgradeNow;

    /**
     * The root comes first, then the children in field order, matching the call in bind.
     */
    private ActivityHomeLandalixBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RoundSquareTabLayout roundSquareTabLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.fragmentRoot = frameLayout;
        this.ivAdd = imageView;
        this.ivBack = imageView2;
        this.rlTitle = relativeLayout;
        this.srlLayout = swipeRefreshLayout;
        this.tabLayout = roundSquareTabLayout;
        this.tvTitle = textView;
        this.tvUpgradeNow = textView2;
    }

    @NonNull
    public static ActivityHomeLandalixBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so the failure message reports the missing one.
        int id = R.id.fragment_root;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.iv_add;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.iv_back;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.rl_title;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (relativeLayout != null) {
                        id = R.id.srl_layout;
                        // The cast requires the view under srl_layout to be a SwipeRefreshLayout;
                        // another type throws ClassCastException rather than the missing-view
                        // exception.
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                        if (swipeRefreshLayout != null) {
                            id = R.id.tabLayout;
                            // The same applies to tabLayout, which must be a RoundSquareTabLayout.
                            RoundSquareTabLayout roundSquareTabLayout = (RoundSquareTabLayout) ViewBindings.findChildViewById(view, id);
                            if (roundSquareTabLayout != null) {
                                id = R.id.tv_title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.tvUpgradeNow;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        // The view passed in is cast to ConstraintLayout, so bind
                                        // expects the layout root itself, not one of its children.
                                        return new ActivityHomeLandalixBinding((ConstraintLayout) view, frameLayout, imageView, imageView2, relativeLayout, swipeRefreshLayout, roundSquareTabLayout, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityHomeLandalixBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHomeLandalixBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false, then adding the view only when attachToParent is
        // true, lets bind work on the same view either way; a true flag with a null viewGroup
        // throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_home_landalix, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // x3.a_2
    @NonNull
    public ConstraintLayout getRoot() {
        // The same view that bind received.
        return this.rootView;
    }
}
