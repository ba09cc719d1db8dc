/*
 * Forwards a view click to a ClickCallback together with the position fixed at construction, so
 * one callback can serve many items.
 */
package app.ui2;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
	final int position; final ClickCallback callback;
	public PositionClickListener(ClickCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}
	public interface ClickCallback {
		void _internalCallbackOnClick(int position, View view);
	}
	
	@Override
	public void onClick(View view) {
		callback._internalCallbackOnClick(position, view);
	}
}
