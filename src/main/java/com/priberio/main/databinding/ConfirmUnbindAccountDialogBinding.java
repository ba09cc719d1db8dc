/*
 * Binds the dialog that asks the user to confirm unbinding an account. The layout holds three
 * TextViews (a title, a message and a confirm message) under a LinearLayout root. inflate creates
 * the tree and delegates to bind, which finds each TextView by id and builds the binding only when
 * all three are present. If one is missing, the loop stops and the method throws with that view's
 * resource name, so no partly filled binding is ever returned.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmUnbindAccountDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvConfirmUnbindAccountMessage;

    @NonNull
    public final TextView tvConfirmUnbindAccountMessageConfirm;

    @NonNull
    public final TextView tvConfirmUnbindAccountTitle;

    private ConfirmUnbindAccountDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvConfirmUnbindAccountMessage,
            @NonNull TextView tvConfirmUnbindAccountMessageConfirm,
            @NonNull TextView tvConfirmUnbindAccountTitle) {
        this.rootView = rootView;
        this.tvConfirmUnbindAccountMessage = tvConfirmUnbindAccountMessage;
        this.tvConfirmUnbindAccountMessageConfirm = tvConfirmUnbindAccountMessageConfirm;
        this.tvConfirmUnbindAccountTitle = tvConfirmUnbindAccountTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, which callers set as the dialog's content view.
        return rootView;
    }

    @NonNull
    public static ConfirmUnbindAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmUnbindAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps inflate from attaching the root; the explicit addView below is
        // the only place where attaching happens.
        View root = inflater.inflate(R.layout.confirm_unbind_account_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmUnbindAccountDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that, after a break, it names the exact view that
        // failed.
        missingId: {
            id = R.id.tv_confirm_unbind_account_message;
            TextView tvConfirmUnbindAccountMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmUnbindAccountMessage == null) {
                break missingId;
            }

            // This id must differ from the message id above, or both fields would refer to the
            // same TextView.
            id = R.id.tv_confirm_unbind_account_message_confirm;
            TextView tvConfirmUnbindAccountMessageConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmUnbindAccountMessageConfirm == null) {
                break missingId;
            }

            id = R.id.tv_confirm_unbind_account_title;
            TextView tvConfirmUnbindAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmUnbindAccountTitle == null) {
                break missingId;
            }

            // The three fields are filled in the same order as the constructor parameters, so the
            // arguments must stay in that order.
            return new ConfirmUnbindAccountDialogBinding((LinearLayout) rootView,
                    tvConfirmUnbindAccountMessage, tvConfirmUnbindAccountMessageConfirm,
                    tvConfirmUnbindAccountTitle);
        }
        // getResourceName produces a readable name such as id/tv_confirm_unbind_account_title for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
