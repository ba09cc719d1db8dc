/*
 * Shows a row of circular face avatars and opens a person detail screen when one is tapped.
 * setUrls replaces the whole list of FaceAvatarModel items and redraws every row. Each bound row
 * loads its image by URL and routes with its person id.
 */
package com.vi.nhe.page.event.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoadStrategy;
import app.image.ImageLoaderProvider;
import app.router.RouterManager;

import com.priberio.common.model.FaceAvatarModel;
import com.vi.nhe.mediaplay.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailAvatarAdapter extends RecyclerView.Adapter<MessageDetailAvatarAdapter.AvatarViewHolder> {

    private Context context;
    /**
     * A raw list that holds only FaceAvatarModel items, because setUrls is its only writer and the
     * bind code casts each element.
     */
    private List urls = new ArrayList();

    public MessageDetailAvatarAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public void setUrls(List<FaceAvatarModel> urls1) {
        urls.clear();
        // Copies the items, so later changes to the caller's list do not show until setUrls runs
        // again. A null argument makes addAll throw.
        urls.addAll(urls1);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
        ImageLoadStrategy loader = ImageLoaderProvider.Companion.getINSTANCE().getLoader();
        // The same placeholder drawable is passed for both image slots.
        loader.loadImageWithUrl(context, ((FaceAvatarModel)urls.get(position)).getUrl(), holder.avatarView,
                R.drawable.image_common_placeholder_roundface, R.drawable.image_common_placeholder_roundface);
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("query_person_info", true);
                // The model is read at click time, using the position captured at bind. The target
                // screen receives query_person_info as true along with this person id.
                bundle.putString("person_id", ((FaceAvatarModel)urls.get(position)).getPersonId());
                RouterManager.getInstance().navigation("/face/FamilyCircleDetailActivity", bundle);
            }
        });
    }

    @NonNull
    @Override
    public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_detail_face, parent, false);
        return new AvatarViewHolder(view);
    }

    class AvatarViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatarView;

        AvatarViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.civ_face);
        }

    }

}
