/*
 * Wraps a layout whose root is a RelativeLayout holding two TextViews. The root also serves as the
 * rlHui field, so only the two children are looked up by ID. A missing child ends bind with a
 * NullPointerException naming it, while a root of another type fails earlier at the cast.
 */
package com.vi.nhe.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.personal.R;

/**
 * Unlike the other fields, rlHui is not a child: it is the same object as rootView, so getRoot()
 * and rlHui return the same view.
 */
public final class PopuWindowPlanspackageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlHui;

    @NonNull
    public final TextView tvAiService;

    @NonNull
    public final TextView tvCloud;

    private PopuWindowPlanspackageBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlHui, @NonNull TextView tvAiService, @NonNull TextView tvCloud) {
        this.rootView = rootView;
        this.rlHui = rlHui;
        this.tvAiService = tvAiService;
        this.tvCloud = tvCloud;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuWindowPlanspackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuWindowPlanspackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent only to get layout params. Attaching is done separately and
        // needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.popu_window_planspackage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to RelativeLayout before any lookup, so a root of another type throws a
     * ClassCastException even when both TextViews exist.
     */
    @NonNull
    public static PopuWindowPlanspackageBinding bind(@NonNull View rootView) {
        // The root layout itself is the rlHui view.
        RelativeLayout rlHui = (RelativeLayout) rootView;

        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.tv_ai_service;
            TextView tvAiService = ViewBindings.findChildViewById(rootView, id);
            if (tvAiService == null) {
                break missingId;
            }

            id = R.id.tv_cloud;
            TextView tvCloud = ViewBindings.findChildViewById(rootView, id);
            if (tvCloud == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as rlHui, so both fields refer
            // to one view.
            return new PopuWindowPlanspackageBinding((RelativeLayout) rootView, rlHui, tvAiService,
                    tvCloud);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
