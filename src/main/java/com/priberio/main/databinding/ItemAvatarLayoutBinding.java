/*
 * Wraps one inflated item_avatar_layout with a LinearLayout root and a single CircleImageView
 * child, reached through ciAvatar. Both inflate overloads hand the new root to bind. bind builds
 * the binding if ci_avatar is found beneath the root and otherwise throws NullPointerException
 * naming that id.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAvatarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ciAvatar;

    private ItemAvatarLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ciAvatar) {
        this.rootView = rootView;
        this.ciAvatar = ciAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's root, then adds it to
        // parent when asked; asking with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_avatar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAvatarLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            // There is only one lookup, so a failure here always names ci_avatar; a view with this
            // id that is not a CircleImageView throws ClassCastException instead.
            id = R.id.ci_avatar;
            CircleImageView ciAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ciAvatar == null) {
                break missingId;
            }

            return new ItemAvatarLayoutBinding((LinearLayout) rootView, ciAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
