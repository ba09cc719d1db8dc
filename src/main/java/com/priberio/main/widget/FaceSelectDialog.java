/*
 * Shows a bottom dialog that lists a device's faces in a five-column grid and lets the user pick
 * one person. The constructor inflates the layout and points the cancel button at dismiss. It
 * routes adapter item clicks to onFaceItemClick, which toggles the adapter's selected person ID
 * and enables or disables the confirm button to match. Callers fill the grid with setData, show a
 * face in the header with setInfo and attach a confirm handler. That handler reads
 * getSelectPersonId, because dismiss clears the selection.
 */
package com.priberio.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;
import com.priberio.main.newface.familycircle.FamilyDynamicAdapter;
import com.priberio.main.ui.LoadingRecyclerView;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;

import de.hdodenhof.circleimageview.CircleImageView;

import app.image.ImageLoaderProvider;

import face.FaceManager;

import java.util.List;

import com.priberio.common.util.SystemUtils;

public class FaceSelectDialog extends Dialog {

    private Context context;
    private String deviceId;

    private CircleImageView faceImageView;
    private TextView confirmButton;// 确认

    /**
     * The grid's span count and the spacing math in the item decoration both read this field, so
     * changing it keeps the two in step.
     */
    private int columnCount = 5;

    private FamilyDynamicAdapter adapter;

    public FaceSelectDialog(@NonNull Context context, int themeResId) {
        // An empty device ID still reaches the adapter and the face URL lookup in setInfo.
        this(context, themeResId, "");
    }

    public FaceSelectDialog(@NonNull Context context, int themeResId, String deviceId) {
        super(context, themeResId);
        this.context = context;
        this.deviceId = deviceId;

        View view = LayoutInflater.from(context).inflate(R.layout.popup_merge_stranger, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        final LoadingRecyclerView recyclerView = view.findViewById(R.id.rv_face_list);
        recyclerView.setLoadingView(view.findViewById(R.id.fl_loading));
        recyclerView.setEmptyView(view.findViewById(R.id.ll_emtpy));
        // The lambda sends every item click to onFaceItemClick, which keeps the selection and the
        // confirm button in sync.
        adapter = new FamilyDynamicAdapter((pos, face) -> onFaceItemClick(pos, face), false, context, this.deviceId);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        int itemWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
        // Leftover width is split into columnCount + 1 equal gaps. For example, with a 1080 px
        // screen and 180 px items: (1080 - 5 * 180) / 6 = 30 px per gap. rightPading is the 216 px
        // width of each grid cell.
        int space = (SystemUtils.getDeviceWidth(context) - itemWidth * columnCount)/ (columnCount + 1);
        int rightPading = SystemUtils.getDeviceWidth(context) / columnCount;
        // Spreads the grid columns evenly across the screen width
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                int xposition = itemPosition % columnCount;
                // The left offset for column x works out to space * (x + 1) + x * (itemWidth -
                // cellWidth). For 1080 px this gives 30, 24, 18, 12 and 6 px, so items start at
                // 30, 240, 450 px and so on, always 30 px apart. The math uses the device width,
                // so it assumes the list spans the whole screen.
                outRect.left = xposition * itemWidth + space * (xposition + 1)- rightPading * xposition;
                int totalItems = parent.getAdapter().getItemCount();
                // This is the index of the last row. For example, 12 items give (12 - 1) / 5 = 2,
                // so only positions 10 and 11 get a bottom offset.
                int lineCount = (totalItems - 1) / columnCount;
                if (itemPosition / columnCount == lineCount){
                    outRect.bottom = space * (xposition + 1);
                }
            }
        });

        faceImageView = view.findViewById(R.id.civ_face);
        confirmButton = view.findViewById(R.id.tv_confirm);


        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        // The window fills the width and two thirds of the screen height, for example 1560 px on a
        // 2340 px tall screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                SystemUtils.getDeviceHeight(context) * 2 / 3);
    }

    /**
     * The item is cast to FaceListBean, so the adapter must hand back that type. Tapping the
     * person who is already selected (IDs compared ignoring case) clears the selection and
     * disables confirm. Tapping anyone else replaces the single stored ID and enables confirm.
     */
    private void onFaceItemClick(int pos, Object face) {
        GetDeviceFaceResult.DataBean.FaceListBean faceBean = (GetDeviceFaceResult.DataBean.FaceListBean) face;
        if (!TextUtils.isEmpty(adapter.getSelectPersonId()) &&
                faceBean.getPersonId().equalsIgnoreCase(adapter.getSelectPersonId())) {
            adapter.deleteSelectPersonId();
            confirmButton.setEnabled(false);
        } else {
            adapter.setSelectPersonId(faceBean.getPersonId());
            confirmButton.setEnabled(true);
        }
    }

    /**
     * 取消
     */
    @Override
    public void dismiss() {
        // Resetting to an empty ID makes the next open start with nothing selected. The cancel
        // button also comes through here.
        adapter.setSelectPersonId("");
        confirmButton.setEnabled(false);
        super.dismiss();
    }

    /**
     * This returns an empty string after dismiss, so read it in the confirm handler before
     * dismissing.
     */
    public String getSelectPersonId() {
        return adapter.getSelectPersonId();
    }

    /**
     * Each call replaces the earlier handler. The dialog does not close itself on confirm.
     */
    public void setConfirmListener(View.OnClickListener confirmListener){
        confirmButton.setOnClickListener(confirmListener);
    }

    public void setData(List<GetDeviceFaceResult.DataBean.FaceListBean> faceList) {
        adapter.setData(faceList);
    }

    public void setInfo(GetDeviceFaceResult.DataBean.FaceListBean faceBean) {
        // An empty person ID leaves the header image unchanged. Otherwise the URL comes from
        // FaceManager by device and person, and the same round placeholder fills both drawable
        // slots.
        if (!TextUtils.isEmpty(faceBean.getPersonId())) {
            ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(context, FaceManager.getInstance().getUrlByPersonId(deviceId,faceBean.getPersonId()),
                    faceImageView, R.drawable.image_common_placeholder_roundface, R.drawable.image_common_placeholder_roundface);
        }
    }
}
