/*
 * Row holder with no views or bindings beyond those of its base.
 */
package app.camera.holder;

import android.view.View;

import adapter.BaseViewHolder2;

public class PlaceholderViewHolder extends BaseViewHolder2 {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
