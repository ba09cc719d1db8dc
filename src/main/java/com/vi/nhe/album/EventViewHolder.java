/*
 * RecyclerView holder that finds a row's avatar, face-selection marker, nickname and time views
 * once, when the holder is built, and exposes them as public fields for the adapter to fill.
 */
package com.vi.nhe.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class EventViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView ci_avatar;
    public ImageView iv_face_select;
    public TextView tv_nick_name;
    public TextView tv_time;

    public EventViewHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById gives null when the layout has no view with that id.
        ci_avatar = itemView.findViewById(R.id.ci_avatar);
        iv_face_select = itemView.findViewById(R.id.iv_face_select);
        tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
        tv_time = itemView.findViewById(R.id.tv_time);
    }
}
