/*
 * Gives typed access to six required views of an inflated layout rooted at a LinearLayout: an
 * ImageView, a RelativeLayout, a TabLayout, two TextViews and a ViewPager2. inflate builds the
 * layout detached, attaches it only on request, and passes it to bind. bind checks each child id
 * in turn and fails with NullPointerException naming the first one absent.
 */
package com.vi.nhe.album.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vi.nhe.album.R;

public final class ActivityAiLabelBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it as a LinearLayout instead of a
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvLabelManager;

    @NonNull
    public final TextView tvLabelTitle;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityAiLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
        @NonNull RelativeLayout rlTitle, @NonNull TabLayout tabLayout, @NonNull TextView tvLabelManager,
        @NonNull TextView tvLabelTitle, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tabLayout = tabLayout;
        this.tvLabelManager = tvLabelManager;
        this.tvLabelTitle = tvLabelTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself, which
        // bind needs. With true and a parent, inflate would return the parent, and the child
        // lookups would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_ai_label, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and it then needs a non-null parent
            // despite the @Nullable mark.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiLabelBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps past the constructor call to the throw. Because id is
        // reassigned before every lookup, the message names the view that failed, for example
        // tabLayout if iv_back and rl_title were found but it was not.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // Ids here mix snake_case (iv_back) and camelCase (tabLayout, viewPager); each must
            // match the layout declaration exactly.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_label_manager;
            TextView tvLabelManager = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelManager == null) {
                break missingId;
            }

            id = R.id.tv_label_title;
            TextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a LinearLayout; another type
            // throws ClassCastException here.
            return new ActivityAiLabelBinding((LinearLayout) rootView, ivBack, rlTitle, tabLayout, tvLabelManager,
                    tvLabelTitle, viewPager);
        }
        // Converts the stored numeric id into its package:type/entry name so the error message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
