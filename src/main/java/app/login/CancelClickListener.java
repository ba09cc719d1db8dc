/*
 * Callback that receives the root view when a cancel control is clicked.
 */
package app.login;

import android.view.View;

public interface CancelClickListener {

    void onCancelClick(View rootView);
}
