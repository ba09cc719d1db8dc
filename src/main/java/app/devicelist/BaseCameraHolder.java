/*
 * Base view holder for camera rows. ItemAction names the actions a row reports through
 * itemSubClick in CameraItemViewHolder.
 */
package app.devicelist;

import android.view.View;

import adapter.BaseViewHolder2;

public class BaseCameraHolder extends BaseViewHolder2 {
    public BaseCameraHolder(View itemView) {
        super(itemView);
    }

    public enum ItemAction {
        Cloud, Share, CancelShare, Setting, Switch, Trouble, UpdateNextTime, Update, TurnOn, UnUsed,
        Favourite, EventPage, Sleep, Family, QUIET,Sim, AI
    }
}
