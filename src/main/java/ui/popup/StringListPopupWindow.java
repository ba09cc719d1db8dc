/*
 * A drop-down list of plain strings built on DropDownListAdapter; each row's TextView shows the
 * string at its index.
 */
package ui.popup;

import android.app.Activity;
import android.widget.TextView;

import app.events.DisplayUtils;

import com.example.widget.R;

import java.util.List;

public class StringListPopupWindow extends DropDownListAdapter<String> {


    public StringListPopupWindow(Activity activity, List<String> list) {
        super(activity, list, R.layout.item_popwindow_list);
    }

    @Override
    protected int getListHeight() {
        // More than five items fix the list at 410 dp converted to pixels; five or fewer keep the
        // parent's height.
        return dataList.size()>5?DisplayUtils.dp2px(410).intValue():super.getListHeight();
    }

    @Override
    public void setData(ListAdapter.Holder viewHolder, int Idx) {
        TextView tvItem = (TextView) viewHolder.getView(R.id.tv_item);
        tvItem.setText(dataList.get(Idx));
    }
}
