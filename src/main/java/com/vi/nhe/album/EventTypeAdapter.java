/*
 * Drop-down adapter whose entries are integer event-type codes. Each row shows the description and
 * icon that EventTypeMapper gives for its code. The code -1 shows text with no icon.
 */
package com.vi.nhe.album;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priberio.common.util.CommonUtils2;

import app.ui5.EventTypeMapper;
import ui.popup.DropDownListAdapter;

import java.util.List;

public class EventTypeAdapter extends DropDownListAdapter {

    EventTypeAdapter(Activity activity, List<Integer> typeList, int layoutId) {
        super(activity, typeList, layoutId);
    }

    // Cap the list height when there are many event types
    @Override
    protected int getListHeight() {
        // More than five entries fixes the height at 340 dp converted to pixels. Five or fewer
        // keep the parent's height, so six types get 340 dp.
        if (dataList.size()>5){
            return CommonUtils2.dp2px(340);
        }
        return super.getListHeight();
    }

    @Override
    public void setData(DropDownListAdapter.ListAdapter.Holder h, int p) {
        TextView tv = (TextView) h.getView(R.id.tv_item);
        ImageView iv = (ImageView) h.getView(R.id.iv_type_icon);
        int type= (int) dataList.get(p);
        tv.setText(EventTypeMapper.getEventTypeDes(type));
        // INVISIBLE, not GONE, keeps the icon's space so the text lines up with other rows.
        if (type==-1){
            iv.setVisibility(View.INVISIBLE);
        }else {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(EventTypeMapper.getEventTypeIcon(type));
        }
    }
}
