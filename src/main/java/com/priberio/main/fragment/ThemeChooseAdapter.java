/*
 * Lists theme names in a RecyclerView and marks one row as selected with a check image. The
 * selection is a row position that is compared against ThemeModel index values, so list order has
 * to match those indices. When a new row is picked, changePosition asks ThemeManager to load the
 * system, light or dark theme. From the load callback it tells the DarkModeListener whether the
 * result is dark and counts the choice in analytics. It then redraws every row so the check moves.
 */
package com.priberio.main.fragment;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.priberio.ipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.theme.model.ThemeModel;

import java.util.List;

import analytics4.StatisticsManager;
import app.theme.ThemeManager;

public class ThemeChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedPosition;

    public ThemeChooseAdapter(List<String> data) {
        super(R.layout.item_theme, data);
        // The starting selection is the current theme's index, so the check lands on the matching
        // row on first display.
        selectedPosition = ThemeManager.getInstance().getCurrentTheme().getIndex();
    }

    public void changePosition(int position, final DarkModeListener listener) {
        // Tapping the already selected row returns here: there is no reload, no listener call and
        // no redraw.
        if (selectedPosition == position) {
            return;
        }
        selectedPosition = position;
        // The system option is only honored from API 29 up. On older devices a SYSTEM position
        // falls to the checks below, and if it equals neither the LIGHT nor the DARK index, no
        // theme loads even though the selection still moves.
        if (Build.VERSION.SDK_INT >= 29 && position == ThemeModel.SYSTEM.getIndex()) {
            ThemeManager.getInstance().loadSystemTheme(new ThemeManager.ThemeChangeListener() {
                @Override
                public void onChange(boolean isSystemModel) {
                    // The analytics count only happens when a listener is supplied. The result
                    // values "0", "1" and "2" mark the system, light and dark choices.
                    if (listener != null) {
                        listener.changeDarkMode(ThemeManager.getInstance().isSystemNightMode());
                        StatisticsManager.getInstance().onCountTimes("1_Mine_Theme_Choose", "result", "0");
                    }
                }
            });
        } else if (selectedPosition == ThemeModel.LIGHT.getIndex()) {
            ThemeManager.getInstance().loadLightTheme(new ThemeManager.ThemeChangeListener() {
                @Override
                public void onChange(boolean isSystemModel) {
                    if (listener != null) {
                        listener.changeDarkMode(false);
                        StatisticsManager.getInstance().onCountTimes("1_Mine_Theme_Choose", "result", "1");
                    }
                }
            });
        } else if (selectedPosition == ThemeModel.DARK.getIndex()) {
            ThemeManager.getInstance().loadDarkTheme(new ThemeManager.ThemeChangeListener() {
                @Override
                public void onChange(boolean isSystemModel) {
                    if (listener != null) {
                        listener.changeDarkMode(true);
                        StatisticsManager.getInstance().onCountTimes("1_Mine_Theme_Choose", "result", "2");
                    }
                }
            });
        }

        // A full redraw is needed because both the old and the new row change their check image.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }
        // Rows draw a divider above themselves, so only the first row hides it.
        helper.getView(R.id.divider).setVisibility(helper.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_theme_name)).setText(item);
    }

    public interface DarkModeListener {
        void changeDarkMode(boolean dark);
    }
}
