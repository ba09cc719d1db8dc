package adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that shows one item: the adapter hands it the item at each bind, and again once the
 * item's thumbnail has loaded. The base shows nothing; rows override what they show.
 */
public class BaseViewHolder2<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder2(@NonNull View itemView) {
        super(itemView);
    }

    /** Shows the item at position. */
    public void onBind(int position, T data) {
    }

    /** Shows the item's thumbnail, loaded after the row was bound. */
    public void onBindThumb(int position, T data) {
    }
}
