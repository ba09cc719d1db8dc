/*
 * Wraps a layout whose root is a ConstraintLayout holding three TextViews, and exposes them as
 * typed fields. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by ID, stops at the first one that is absent and throws. A returned instance therefore
 * always has every field set.
 */
package com.vi.nhe.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.personal.R;

/**
 * Instances come only from bind, through the private constructor. All fields are final, so the
 * view references never change after binding.
 */
public final class LayoutMineTopNoService2026Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAddDevice;

    @NonNull
    public final TextView tvManagerPlans;

    @NonNull
    public final TextView tvTitle;

    private LayoutMineTopNoService2026Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAddDevice, @NonNull TextView tvManagerPlans,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAddDevice = tvAddDevice;
        this.tvManagerPlans = tvManagerPlans;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineTopNoService2026Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root gets no layout params from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineTopNoService2026Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with the attach flag forced to false lets the inflater build the root's
        // layout params from that parent without adding it. The next lines attach it only on
        // request, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_mine_top_no_service_2026, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineTopNoService2026Binding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.tvAddDevice;
            TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            id = R.id.tvManagerPlans;
            TextView tvManagerPlans = ViewBindings.findChildViewById(rootView, id);
            if (tvManagerPlans == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new LayoutMineTopNoService2026Binding((ConstraintLayout) rootView, tvAddDevice,
                    tvManagerPlans, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
