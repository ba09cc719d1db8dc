/*
 * Callback that answers, for a source ID, whether an update tip should show next time.
 */
package com.vi.nhe.newcameralist.devicelist;

public interface UpdateTipChecker {
    boolean showUpdateTipNextTime(String srcID);
}
