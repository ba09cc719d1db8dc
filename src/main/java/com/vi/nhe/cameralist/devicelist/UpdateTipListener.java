/*
 * Decides, per device source id, whether the update tip shows next time.
 */
package com.vi.nhe.cameralist.devicelist;

public interface UpdateTipListener {
    boolean showUpdateTipNextTime(String srcId);
}
