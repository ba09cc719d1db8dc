/*
 * Shows a row of face avatars for one device, each with a name, an optional time label and a
 * marker for the selected person. The adapter keeps its own face list, filled by setData, and a
 * selected person id matched against each face ignoring case. Every method that changes the list,
 * the selection or the time flag calls a notify method, so the rows are rebound. Taps are passed
 * to the listener with the row's current position and the face bound to it.
 */
package com.priberio.main.newface.familycircle;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.common.util.DateUtils;
import com.priberio.ipc.R;
import com.priberio.main.IPCamApplication;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.v2.nhe.common.CLLog;

import app.image.ImageLoaderProvider;
import face.FaceManager;

import java.util.ArrayList;
import java.util.List;

public class FamilyDynamicAdapter extends RecyclerView.Adapter<FacePicDateViewHolder> {
    /**
     * Owned by the adapter. setData copies into it, and callers that change it through getFaceList
     * must call a notify method themselves.
     */
    private ArrayList<GetDeviceFaceResult.DataBean.FaceListBean> faceList;

    /**
     * Compared with each face's id in onBindViewHolder and getSelectedFace by calling
     * equalsIgnoreCase on this value, so it must never be null.
     */
    private String selectPersonId = "";
    private int defaultBorderColor;
    private int selectedBorderColor;
    private OnItemClickListener2 listener;
    private boolean showTime;
    private Context context;
    private String deviceId;

    public FamilyDynamicAdapter(OnItemClickListener2 listener, boolean showTime, Context context, String deviceId) {
        faceList = new ArrayList<>();
        defaultBorderColor = IPCamApplication.getContext().getResources().getColor(R.color.theme_txt_white);
        selectedBorderColor = IPCamApplication.getContext().getResources().getColor(R.color.color_common_base_custom);
        this.listener = listener;
        this.showTime = showTime;
        this.context = context;
        this.deviceId = deviceId;
    }

    /**
     * Has the same effect as deleteSelectPersonId: it resets the id and rebinds every row.
     */
    void resetSelection() {
        selectPersonId = "";
        notifyDataSetChanged();
    }

    /**
     * Only an empty list is guarded against. The position must still be a valid index, or remove
     * throws IndexOutOfBoundsException.
     */
    void removeFace(int position) {
        if (faceList != null && faceList.size() > 0) {
            faceList.remove(position);
            notifyItemRangeRemoved(position, 1);
        }
    }

    /**
     * Scans in list order and returns the first face whose id equals the selected id ignoring
     * case, or null when none does.
     */
    GetDeviceFaceResult.DataBean.FaceListBean getSelectedFace() {
        for (GetDeviceFaceResult.DataBean.FaceListBean face : faceList) {
            if (selectPersonId.equalsIgnoreCase(face.getPersonId())) {
                return face;
            }
        }
        return null;
    }

    @Override
    @NonNull
    public FacePicDateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family_dynamic_layout, parent, false);
        return new FacePicDateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FacePicDateViewHolder holder, int p) {
        // Binds by the position passed in; the log records it and the adapter position to compare them.
        int position = p;
        Log.i("FamilyDynamicAdapter", "position = " + p + " adapterPosition = " + holder.getAdapterPosition());
        GetDeviceFaceResult.DataBean.FaceListBean face = faceList.get(position);
        // The avatar URL is looked up in FaceManager by device and person id. The same placeholder
        // drawable is passed for both image arguments.
        String url = FaceManager.getInstance().getUrlByPersonId(deviceId, face.getPersonId());
        ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(context, url, holder.getCi_avatar(), R.drawable.image_common_placeholder_roundface, R.drawable.image_common_placeholder_roundface);

        CLLog.i("FamilyDynamicAdapter", "avatar url = " + url);
        // The selected face gets the selected border color, a 2dp border, a selected name label
        // and the check icon. Every other face gets the default color, a 0dp border and no icon,
        // so a recycled holder never keeps an old highlight.
        if (selectPersonId.equalsIgnoreCase(face.getPersonId())) {
            holder.getCi_avatar().setBorderColor(selectedBorderColor);
            holder.getCi_avatar().setBorderWidth(IPCamApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dp_2));
            holder.getTv_nick_name().setSelected(true);
            holder.getIv_face_select().setVisibility(View.VISIBLE);
        } else {
            holder.getCi_avatar().setBorderColor(defaultBorderColor);
            holder.getCi_avatar().setBorderWidth(IPCamApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dp_0));
            holder.getTv_nick_name().setSelected(false);
            holder.getIv_face_select().setVisibility(View.GONE);
        }
        String personName = face.getPersonName();
        // A face with no name shows a shared fallback string instead.
        holder.getTv_nick_name().setText(TextUtils.isEmpty(personName) ? IPCamApplication.getContext().getString(R.string.family_who_item) : face.getPersonName());
        holder.getTv_time().setText(DateUtils.getTimeRange(IPCamApplication.getContext(), face.getModifyTime()));
        holder.getTv_time().setVisibility(showTime? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it reflects removals made after
                // binding. The face is the one captured at bind time.
                listener.onItemClick(holder.getAdapterPosition(), face);
            }
        });
    }

    @Override
    public int getItemCount() {
        return faceList.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<GetDeviceFaceResult.DataBean.FaceListBean> getFaceList() {
        return faceList;
    }

    public String getSelectPersonId() {
        return selectPersonId;
    }

    public void deleteSelectPersonId() {
        selectPersonId = "";
        notifyDataSetChanged();
    }

    /**
     * Clears before copying, so the rows show exactly the new list, and later changes to the
     * caller's list do not reach the adapter.
     */
    public void setData(List<GetDeviceFaceResult.DataBean.FaceListBean> list) {
        faceList.clear();
        faceList.addAll(list);
        notifyDataSetChanged();
    }

    void setShowTime(boolean show) {
        showTime = show;
        notifyDataSetChanged();
    }

    /**
     * Passing null here would make the next bind throw, because binding calls equalsIgnoreCase on
     * this value.
     */
    public void setSelectPersonId(String personId) {
        selectPersonId = personId;
        notifyDataSetChanged();
    }
}
