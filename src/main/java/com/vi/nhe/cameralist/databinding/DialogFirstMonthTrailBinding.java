/*
 * Wraps the view tree inflated from layout dialog_first_month_trail and exposes its root
 * ConstraintLayout and ten child views as final fields, so callers reach them without repeated
 * lookups. Both inflate overloads build the tree and pass its root to bind, which looks up each
 * required child by resource ID in a fixed order and only then calls the private constructor. If
 * any child is missing, binding stops with a NullPointerException naming that ID, so a returned
 * binding has every field set. The object only holds view references and keeps no other state.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.cameralist.R;

public final class DialogFirstMonthTrailBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot as the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivFirstMonthTailLogo;
    @NonNull
    public final TextView ivFirstMonthTailTitle;
    @NonNull
    public final ImageView ivFirstMonthTrailBackup;
    @NonNull
    public final ImageView ivFirstMonthTrailCloud;
    @NonNull
    public final ImageView ivFirstMonthTrailShare;
    @NonNull
    public final TextView tvFirstMonthTrailBackup;
    @NonNull
    public final TextView tvFirstMonthTrailCloud;
    @NonNull
    public final TextView tvFirstMonthTrailExplain;
    @NonNull
    public final TextView tvFirstMonthTrailPrice;
    @NonNull
    public final TextView tvFirstMonthTrailShare;

    /**
     * Only bind calls this, after every lookup has returned a view, so no argument is null; it
     * just stores the references.
     */
    private DialogFirstMonthTrailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFirstMonthTailLogo, @NonNull TextView ivFirstMonthTailTitle, @NonNull ImageView ivFirstMonthTrailBackup, @NonNull ImageView ivFirstMonthTrailCloud, @NonNull ImageView ivFirstMonthTrailShare, @NonNull TextView tvFirstMonthTrailBackup, @NonNull TextView tvFirstMonthTrailCloud, @NonNull TextView tvFirstMonthTrailExplain, @NonNull TextView tvFirstMonthTrailPrice, @NonNull TextView tvFirstMonthTrailShare) {
        this.rootView = rootView;
        this.ivFirstMonthTailLogo = ivFirstMonthTailLogo;
        this.ivFirstMonthTailTitle = ivFirstMonthTailTitle;
        this.ivFirstMonthTrailBackup = ivFirstMonthTrailBackup;
        this.ivFirstMonthTrailCloud = ivFirstMonthTrailCloud;
        this.ivFirstMonthTrailShare = ivFirstMonthTrailShare;
        this.tvFirstMonthTrailBackup = tvFirstMonthTrailBackup;
        this.tvFirstMonthTrailCloud = tvFirstMonthTrailCloud;
        this.tvFirstMonthTrailExplain = tvFirstMonthTrailExplain;
        this.tvFirstMonthTrailPrice = tvFirstMonthTrailPrice;
        this.tvFirstMonthTrailShare = tvFirstMonthTrailShare;
    }

    /**
     * Returns the view bind received, already cast to ConstraintLayout when the binding was built.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the XML layout_ attributes of the root are not
     * turned into layout parameters; whoever adds the root later supplies them.
     */
    @NonNull
    public static DialogFirstMonthTrailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstMonthTrailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters;
        // attachToRoot stays false so the inflater returns the layout's own root rather than the
        // parent, and the attach happens by hand below.
        View root = inflater.inflate(R.layout.dialog_first_month_trail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each of the ten required children under rootView one at a time and returns a
     * binding only when all are found. The variable id always holds the ID of the latest lookup,
     * so the exception at the end names the view that failed; for example, if the logo is found
     * but iv_first_month_tail_title is not, id still holds the title's ID when control falls out
     * of the nested ifs.
     */
    @NonNull
    public static DialogFirstMonthTrailBinding bind(@NonNull View rootView) {
        int id = R.id.iv_first_month_tail_logo;
        // findChildViewById searches the views below rootView, not rootView itself; a view with
        // this ID but another class fails at this cast with ClassCastException rather than at the
        // null check.
        ImageView ivFirstMonthTailLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivFirstMonthTailLogo != null) {
            id = R.id.iv_first_month_tail_title;
            TextView ivFirstMonthTailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivFirstMonthTailTitle != null) {
                id = R.id.iv_first_month_trail_backup;
                ImageView ivFirstMonthTrailBackup = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivFirstMonthTrailBackup != null) {
                    id = R.id.iv_first_month_trail_cloud;
                    ImageView ivFirstMonthTrailCloud = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivFirstMonthTrailCloud != null) {
                        id = R.id.iv_first_month_trail_share;
                        ImageView ivFirstMonthTrailShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivFirstMonthTrailShare != null) {
                            id = R.id.tv_first_month_trail_backup;
                            TextView tvFirstMonthTrailBackup = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvFirstMonthTrailBackup != null) {
                                id = R.id.tv_first_month_trail_cloud;
                                TextView tvFirstMonthTrailCloud = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvFirstMonthTrailCloud != null) {
                                    id = R.id.tv_first_month_trail_explain;
                                    TextView tvFirstMonthTrailExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvFirstMonthTrailExplain != null) {
                                        id = R.id.tv_first_month_trail_price;
                                        TextView tvFirstMonthTrailPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvFirstMonthTrailPrice != null) {
                                            id = R.id.tv_first_month_trail_share;
                                            TextView tvFirstMonthTrailShare = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvFirstMonthTrailShare != null) {
                                                // Reached only after all ten lookups succeed;
                                                // rootView must itself be a ConstraintLayout or this
                                                // cast throws.
                                                return new DialogFirstMonthTrailBinding((ConstraintLayout) rootView, ivFirstMonthTailLogo, ivFirstMonthTailTitle, ivFirstMonthTrailBackup, ivFirstMonthTrailCloud, ivFirstMonthTrailShare, tvFirstMonthTrailBackup, tvFirstMonthTrailCloud, tvFirstMonthTrailExplain, tvFirstMonthTrailPrice, tvFirstMonthTrailShare);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID back into its package:type/entry name, so the
        // message names a layout ID instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
