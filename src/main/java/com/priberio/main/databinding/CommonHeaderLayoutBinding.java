/*
 * Wraps the shared header layout. inflate builds the view tree from the layout resource. bind then
 * finds the centered title and the left and right action images under the root and keeps them in
 * final fields. bind checks the three views in a fixed order and throws at the first one that is
 * absent, naming its resource id, so a binding object exists only when all three views were found.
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

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView centerTitleTv;

    @NonNull
    public final ImageView leftActionIv;

    @NonNull
    public final ImageView rightActionIv;

    private CommonHeaderLayoutBinding(@NonNull RelativeLayout rootView,
                                      @NonNull TextView centerTitleTv, @NonNull ImageView leftActionIv,
                                      @NonNull ImageView rightActionIv) {
        this.rootView = rootView;
        this.centerTitleTv = centerTitleTv;
        this.leftActionIv = leftActionIv;
        this.rightActionIv = rightActionIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received, which is the top of the header tree.
        return rootView;
    }

    @NonNull
    public static CommonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, with parent used only for layout params;
        // attaching happens separately below when it is requested.
        View root = inflater.inflate(R.layout.common_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonHeaderLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the missing
        // resource, which the code after the block reports.
        missingId: {
            id = R.id.center_title_tv;
            TextView centerTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (centerTitleTv == null) {
                break missingId;
            }

            id = R.id.left_action_iv;
            ImageView leftActionIv = ViewBindings.findChildViewById(rootView, id);
            if (leftActionIv == null) {
                break missingId;
            }

            id = R.id.right_action_iv;
            ImageView rightActionIv = ViewBindings.findChildViewById(rootView, id);
            if (rightActionIv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the layout is not a
            // RelativeLayout.
            return new CommonHeaderLayoutBinding((RelativeLayout) rootView, centerTitleTv, leftActionIv,
                    rightActionIv);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message reads
        // as id/left_action_iv and not as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
