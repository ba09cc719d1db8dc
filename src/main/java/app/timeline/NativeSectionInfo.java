/*
 * Adapts a native TimelineDef.SectionInfo record to the SectionInfo model. Start time, end time
 * and section id are read from the wrapped record on each call. The key is always empty and isEdge
 * is always false. The endTime argument goes only to the superclass constructor, and getEndTime
 * does not use it.
 */
package app.timeline;

import com.ts.fullrelayjni.TimelineDef;
import com.v2.nhe.model.SectionInfo;

public class NativeSectionInfo extends SectionInfo {

    private TimelineDef.SectionInfo sectionInfo;

    public NativeSectionInfo(TimelineDef.SectionInfo sectionInfo, long endTime) {
        super("", "", endTime);
        this.sectionInfo = sectionInfo;
    }

    @Override
    public String getC_Key() {
        return "";
    }

    @Override
    public long getEndTime() {
        return sectionInfo.llEndTime;
    }

    @Override
    public String getSectionId() {
        return sectionInfo.szSectionId;
    }

    @Override
    public long getStartTime() {
        return sectionInfo.llStartTime;
    }

    @Override
    public boolean isEdge() {
        return false;
    }
}
