package app.device2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid of spanCount columns; with includeEdge the outer edges get
 * the gap too. The first column is further kept leftEdge from the left and the last column
 * rightEdge from the right.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final int leftEdge;
    private final int rightEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int leftEdge, int rightEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
        if (column == 0) {
            outRect.left += leftEdge;
        }
        if (column == spanCount - 1) {
            outRect.right += rightEdge;
        }
    }
}
