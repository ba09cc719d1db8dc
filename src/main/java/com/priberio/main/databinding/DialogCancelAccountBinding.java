/*
 * Binds the account cancellation dialog: a submit button, a code input, a resend label and a label
 * for the account that the code is sent to, all under a LinearLayout root. inflate turns the
 * layout resource into views and calls bind. bind resolves the four children by id and fails fast,
 * naming the first one it cannot find. Callers get final public fields and the root from getRoot,
 * and nothing is looked up again after bind returns.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCancelAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogCancelAccount;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final TextView tvReSend;

    @NonNull
    public final TextView tvSendAccount;

    private DialogCancelAccountBinding(@NonNull LinearLayout rootView,
                                       @NonNull Button btnDialogCancelAccount, @NonNull EditText editCode,
                                       @NonNull TextView tvReSend, @NonNull TextView tvSendAccount) {
        this.rootView = rootView;
        this.btnDialogCancelAccount = btnDialogCancelAccount;
        this.editCode = editCode;
        this.tvReSend = tvReSend;
        this.tvSendAccount = tvSendAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root that holds all four views.
        return rootView;
    }

    @NonNull
    public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is not placed in
        // any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached; parent only shapes the layout params, and addView below
        // attaches the tree on request.
        View root = inflater.inflate(R.layout.dialog_cancel_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelAccountBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and falls through to the error, with id
        // left at the failed lookup.
        missingId:
        {
            // The button is checked first, so in a layout missing several views, the error names
            // btn_dialog_cancel_account if it is among them.
            id = R.id.btn_dialog_cancel_account;
            Button btnDialogCancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCancelAccount == null) {
                break missingId;
            }

            // The code input must be an EditText; a view with this id of another type throws a
            // ClassCastException, not the missing-view error.
            id = R.id.edit_code;
            EditText editCode = ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            // The id's name uses mixed case, tv_reSend, and the lookup must use it exactly as
            // declared in R.id.
            id = R.id.tv_reSend;
            TextView tvReSend = ViewBindings.findChildViewById(rootView, id);
            if (tvReSend == null) {
                break missingId;
            }

            id = R.id.tv_send_account;
            TextView tvSendAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvSendAccount == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order: button, input, resend label,
            // account label.
            return new DialogCancelAccountBinding((LinearLayout) rootView, btnDialogCancelAccount,
                    editCode, tvReSend, tvSendAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message joins the fixed prefix with the full resource name of the view that
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
