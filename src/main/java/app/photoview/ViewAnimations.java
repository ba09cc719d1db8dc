/*
 * Posts a runnable to run on the view's next animation frame through View.postOnAnimation.
 */
package app.photoview;

import android.view.View;

abstract class ViewAnimations {

	private static void runOnAnimation(View v, Runnable r) {
		v.postOnAnimation(r);
	}
	
	public static void postOnAnimation(View v, Runnable r) {
		runOnAnimation(v, r);
	}
	
}
