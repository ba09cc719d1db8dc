/*
 * Binds the alert_debug_setting_view layout: it inflates the layout or takes an already inflated
 * root, finds the required input and description views by id, and wraps them with the root in an
 * immutable holder. Lookup fails fast with a NullPointerException naming the first id not found.
 */
package com.vi.nhe.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.debug.R;

public final class AlertDebugSettingViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AutoCompleteTextView edtInput;

    @NonNull
    public final TextView txtDesc;

    private AlertDebugSettingViewBinding(@NonNull ConstraintLayout rootView, @NonNull AutoCompleteTextView edtInput,
            @NonNull TextView txtDesc) {
        this.rootView = rootView;
        this.edtInput = edtInput;
        this.txtDesc = txtDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDebugSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDebugSettingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent still supplies layout params; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.alert_debug_setting_view, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDebugSettingViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out leaves id set to the missing view, e.g.
        // R.id.txtDesc when only the description is absent.
        missingId: {
            id = R.id.edtInput;
            AutoCompleteTextView edtInput = ViewBindings.findChildViewById(rootView, id);
            if (edtInput == null) {
                break missingId;
            }
            id = R.id.txtDesc;
            TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new AlertDebugSettingViewBinding((ConstraintLayout) rootView, edtInput,
                    txtDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
