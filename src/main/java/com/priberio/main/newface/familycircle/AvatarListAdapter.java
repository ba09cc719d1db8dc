/*
 * Renders a short row of face avatars for a list of person ids. Positions 0 to 2 inflate the
 * avatar layout and load each person's face image from the URL that FaceManager gives for srcId
 * and that id. Position 3 exists only when there are more than three ids; it inflates the donut
 * layout and binds nothing. Each avatar's border color is picked by comparing its position with
 * highlightCount, and every cell, donut included, gets the single click listener passed in by the
 * caller.
 */
package com.priberio.main.newface.familycircle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;
import com.priberio.main.IPCamApplication;

import de.hdodenhof.circleimageview.CircleImageView;

import face.FaceManager;

import app.image.ImageLoaderProvider;

import java.util.List;

public class AvatarListAdapter extends RecyclerView.Adapter{

    /**
     * Highest highlighted position, inclusive, so -1 highlights nothing. DynamicsAdapter passes
     * the number of filter matches minus one, so two matched people give 1 and positions 0 and 1
     * get the highlight color.
     */
    private int highlightCount;
    private List personIds;
    private View.OnClickListener clickListener;
    private String personList, srcId;

    AvatarListAdapter(String srcId, List ids, String personList, int highlightCount, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.highlightCount = highlightCount;
        this.srcId = srcId;
        this.personIds = ids;
        this.personList = personList;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof  AvatarViewHolder){
            AvatarViewHolder avatarViewHolder = (AvatarViewHolder) holder;

            // Avatar holders exist only at positions 0 to 2, and getItemCount returns 4 only when
            // there are at least four ids, so get(position) stays inside the list.
            String personId = (String) personIds.get(position);
            String url = FaceManager.getInstance().getUrlByPersonId(srcId, personId);

            ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(IPCamApplication.getContext(), url, avatarViewHolder.avatar, R.drawable.image_common_placeholder_roundface, R.drawable.image_common_placeholder_roundface);

            // Both branches set the same dp_2 width; only the border color differs.
            if (position <= highlightCount){
                avatarViewHolder.avatar.setBorderColor(IPCamApplication.getContext().getResources().getColor(R.color.color_common_base_custom));
                avatarViewHolder.avatar.setBorderWidth(IPCamApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dp_2));
            }else {
                avatarViewHolder.avatar.setBorderColor(IPCamApplication.getContext().getResources().getColor(R.color.theme_txt_white));
                avatarViewHolder.avatar.setBorderWidth(IPCamApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dp_2));
            }
        }

        holder.itemView.setOnClickListener(clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_avatar_layout, parent, false);
            return new AvatarViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_donut_layout, parent, false);
            return new DonutViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the row at four cells: 0 to 3 ids show as they are, while 5 ids give 4 cells, three
        // avatars plus the donut.
        return personIds.size() > 3 ? 4 : personIds.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Together with the cap in getItemCount, view type 1 (the donut) can only occur at
        // position 3.
        return position < 3 ? 0 : 1;
    }


    class AvatarViewHolder extends RecyclerView.ViewHolder{
        CircleImageView avatar;
        AvatarViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ci_avatar);
        }
    }

    class DonutViewHolder extends RecyclerView.ViewHolder{

        DonutViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
