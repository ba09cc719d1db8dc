/*
 * Base holder for device rows. It adds only ItemAction, the set of row actions that click
 * listeners pass together with the clicked device.
 */
package app.camera.holder;

import android.view.View;

import adapter.BaseViewHolder2;

public class BaseDeviceViewHolder extends BaseViewHolder2 {

    public BaseDeviceViewHolder(View itemView) {
        super(itemView);
    }

    public enum ItemAction {
        Cloud,
        Share,
        CancelShare,
        Setting,
        Switch,
        Trouble,
        UpdateNextTime,
        Update,
        TurnOn,
        UnUsed,
        Favourite,
        EventPage,
        Sleep,
        Family,
        QUIET,
        Sim,
        AI,
    }
}
