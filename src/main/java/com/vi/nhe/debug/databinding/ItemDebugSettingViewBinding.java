/*
 * Binds the item_debug_setting_view layout, which shows a switch, an arrow image, and title and
 * value texts inside a ConstraintLayout root. bind looks the four views up by id in declaration
 * order and builds the holder only if all are found. Otherwise it throws a NullPointerException
 * that names the first missing id, and both inflate overloads end in bind.
 */
package com.vi.nhe.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.debug.R;

public final class ItemDebugSettingViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Switch btnSwitch;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtValue;

    /**
     * Private constructor: instances come only from bind, so no field is null.
     */
    private ItemDebugSettingViewBinding(@NonNull ConstraintLayout rootView, @NonNull Switch btnSwitch,
            @NonNull ImageView imgArrow, @NonNull TextView txtTitle, @NonNull TextView txtValue) {
        this.rootView = rootView;
        this.btnSwitch = btnSwitch;
        this.imgArrow = imgArrow;
        this.txtTitle = txtTitle;
        this.txtValue = txtValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDebugSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDebugSettingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false leaves attachment to the addView call below, which throws if parent is
        // null while attachToParent is true.
        View root = inflater.inflate(R.layout.item_debug_setting_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDebugSettingViewBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, and a null result breaks to the error path with
        // that id. For example, a layout lacking imgArrow fails with id equal to R.id.imgArrow
        // even if txtTitle is also absent.
        missingId: {
            id = R.id.btnSwitch;
            Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }
            id = R.id.imgArrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            return new ItemDebugSettingViewBinding((ConstraintLayout) rootView, btnSwitch, imgArrow,
                    txtTitle, txtValue);
        }
        // Builds the message from the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
