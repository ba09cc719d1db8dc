/*
 * Holds the views of the password confirmation dialog: a text input, a title and a
 * verification-failure message inside a LinearLayout root. Both inflate methods build the view
 * tree and pass it to bind. bind resolves the three children by id in order and stops at the first
 * missing one with a NullPointerException that carries the resource name. The fields are final and
 * set once, so callers use them directly without repeated lookups.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmPassowrdDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etConfirmPasswordInput;

    @NonNull
    public final TextView tvConfirmPasswordTitle;

    @NonNull
    public final TextView tvPasswordVerifyFail;

    private ConfirmPassowrdDialogBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etConfirmPasswordInput, @NonNull TextView tvConfirmPasswordTitle,
            @NonNull TextView tvPasswordVerifyFail) {
        this.rootView = rootView;
        this.etConfirmPasswordInput = etConfirmPasswordInput;
        this.tvConfirmPasswordTitle = tvConfirmPasswordTitle;
        this.tvPasswordVerifyFail = tvPasswordVerifyFail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind, so the views found by bind are
        // always inside this root.
        return rootView;
    }

    @NonNull
    public static ConfirmPassowrdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmPassowrdDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.confirm_passowrd_dialog, parent, false);
        // When attachToParent is true, parent must be non-null; the new root is added as the
        // parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmPassowrdDialogBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order input, title, failure text; the first null skips the rest
        // and the constructor call.
        missingId: {
            id = R.id.et_confirm_password_input;
            EditText etConfirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPasswordInput == null) {
                break missingId;
            }

            id = R.id.tv_confirm_password_title;
            TextView tvConfirmPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmPasswordTitle == null) {
                break missingId;
            }

            id = R.id.tv_password_verify_fail;
            TextView tvPasswordVerifyFail = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordVerifyFail == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a layout with a different
            // root type fails here with a ClassCastException.
            return new ConfirmPassowrdDialogBinding((LinearLayout) rootView, etConfirmPasswordInput,
                    tvConfirmPasswordTitle, tvPasswordVerifyFail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, with concat joining the fixed
        // prefix and the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
