/*
 * Binds activity_launcher_landalix, whose ConstraintLayout root must contain the image views
 * ivFind and ivImage. bind looks them up in that order and throws a NullPointerException naming
 * the first one missing. The inflate overloads inflate the layout unattached before binding it.
 */
package com.bradevio.landalix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bradevio.landalix.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_launcher_landalix with two required image views.
 */
public final class ActivityLauncherLandalixBinding implements ViewBinding {
    @NonNull
    public final ImageView ivFind;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityLauncherLandalixBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = constraintLayout;
        this.ivFind = imageView;
        this.ivImage = imageView2;
    }

    @NonNull
    public static ActivityLauncherLandalixBinding bind(@NonNull View view) {
        // id is kept current, so the error below reports ivImage when only that lookup fails.
        int id = R.id.ivFind;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.ivImage;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                return new ActivityLauncherLandalixBinding((ConstraintLayout) view, imageView, imageView2);
            }
        }
        // Thrown when either image view is missing; getResourceName turns the numeric id into its
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityLauncherLandalixBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLauncherLandalixBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is applied after inflation, so passing true requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_launcher_landalix, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // x3.a_2
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
