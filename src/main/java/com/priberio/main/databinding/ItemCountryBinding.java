/*
 * Wraps one inflated item_country layout with a RelativeLayout root, an ImageView ivSelected and a
 * TextView tvCountry. Both inflate overloads call bind on the new root. bind finds the two ids in
 * field order and either builds the binding or throws NullPointerException naming the first id it
 * does not find.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class ItemCountryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvCountry;

    private ItemCountryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelected,
            @NonNull TextView tvCountry) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvCountry = tvCountry;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater reads parent only for layout params; the root is attached by addView when
        // attachToParent is true, so passing true with a null parent throws there.
        View root = inflater.inflate(R.layout.item_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.iv_selected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            // Reached only after iv_selected was found; if both ids are missing, the error names
            // iv_selected alone.
            id = R.id.tv_country;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            return new ItemCountryBinding((RelativeLayout) rootView, ivSelected, tvCountry);
        }
        // Converts the id left by the break into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
