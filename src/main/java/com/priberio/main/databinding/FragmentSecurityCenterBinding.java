/*
 * Wraps one inflated fragment_security_center layout with a ConstraintLayout root and exposes its
 * two RadioButtons, its RadioGroup and its RecyclerView as final fields. Both inflate overloads
 * end in bind. bind finds the four ids beneath the root in field order and either builds the
 * binding or throws for the first id it does not find.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class FragmentSecurityCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton rbDevice;

    @NonNull
    public final RadioButton rbHistory;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final RecyclerView rvSecurity;

    private FragmentSecurityCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton rbDevice, @NonNull RadioButton rbHistory, @NonNull RadioGroup rg,
            @NonNull RecyclerView rvSecurity) {
        this.rootView = rootView;
        this.rbDevice = rbDevice;
        this.rbHistory = rbHistory;
        this.rg = rg;
        this.rvSecurity = rvSecurity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for the root's layout params and attaches later with addView, so bind
        // always gets the layout's own root; a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_security_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup casts to the declared type, so a view under one of these ids but of another
     * class throws ClassCastException; rootView must itself be a ConstraintLayout for the final
     * cast.
     */
    @NonNull
    public static FragmentSecurityCenterBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            // The order decides the reported id: with rb_history and rv_security both absent, the
            // error names rb_history.
            id = R.id.rb_device;
            RadioButton rbDevice = ViewBindings.findChildViewById(rootView, id);
            if (rbDevice == null) {
                break missingId;
            }

            id = R.id.rb_history;
            RadioButton rbHistory = ViewBindings.findChildViewById(rootView, id);
            if (rbHistory == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.rv_security;
            RecyclerView rvSecurity = ViewBindings.findChildViewById(rootView, id);
            if (rvSecurity == null) {
                break missingId;
            }

            return new FragmentSecurityCenterBinding((ConstraintLayout) rootView, rbDevice, rbHistory,
                    rg, rvSecurity);
        }
        // Resolves the id left by the break to its full resource name for the NullPointerException
        // message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
