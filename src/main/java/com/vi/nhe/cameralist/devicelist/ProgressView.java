/*
 * Shows a titled progress indicator and hides it again.
 */
package com.vi.nhe.cameralist.devicelist;

public interface ProgressView {
    void showProgress(String title);

    void hideProgress();
}
