/*
 * Binds the label-entry dialog layout: it inflates the layout or takes an already inflated root,
 * looks up the divider, the text input and the two buttons by id, and stores them in final fields
 * for callers. Both inflate overloads end in bind, which either returns a complete binding or
 * throws when a required view is absent.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.album.R;

public final class DialogAiLabelAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dividerRight;

    @NonNull
    public final EditText etLabelInput;

    @NonNull
    public final Button tvCancel;

    @NonNull
    public final Button tvSave;

    private DialogAiLabelAddBinding(@NonNull LinearLayout rootView, @NonNull View dividerRight,
            @NonNull EditText etLabelInput, @NonNull Button tvCancel, @NonNull Button tvSave) {
        this.rootView = rootView;
        this.dividerRight = dividerRight;
        this.etLabelInput = etLabelInput;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAiLabelAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAiLabelAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only so it can build layout params from the root's XML
        // attributes, and attaching is done separately so bind always receives the inflated root
        // itself. A true attachToParent needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_ai_label_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAiLabelAddBinding bind(@NonNull View rootView) {
        // Leaving this block early means the view with the current id is missing.
        int id;
        missingId: {
            // id is written before each lookup so that on a break it still holds the id that
            // failed. If several views are absent, only the first in this order is reported; for
            // example, tv_cancel is named before tv_save.
            id = R.id.divider_right;
            View dividerRight = ViewBindings.findChildViewById(rootView, id);
            if (dividerRight == null) {
                break missingId;
            }

            id = R.id.et_label_input;
            EditText etLabelInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etLabelInput == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            Button tvCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_save;
            Button tvSave = (Button) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout. This cast throws ClassCastException
            // otherwise, and it is reached only after all four children were found.
            return new DialogAiLabelAddBinding((LinearLayout) rootView, dividerRight, etLabelInput,
                    tvCancel, tvSave);
        }
        // getResourceName turns the numeric id into package:id/name form, so a missing tv_save
        // yields a message ending in id/tv_save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
