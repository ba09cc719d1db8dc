/*
 * Holds the attributes of the args child: a count, a format string, a seconds value and a size,
 * each optional. The class declares no constructor, so BaseSettingAttribute must offer a
 * no-argument one.
 */
package com.v2.settings.bean;

import org.simpleframework.xml.Attribute;

public class VoiceAlarmArgs_Args extends BaseSettingAttribute {
    /**
     * Numeric fields are primitives, so a missing attribute reads as 0, not null.
     */
    @Attribute(required = false)
    private int count;
    @Attribute(required = false)
    private String format;
    @Attribute(required = false)
    private int seconds;
    @Attribute(required = false)
    private long size;

    public int getCount() {
        return count;
    }

    public String getFormat() {
        return format;
    }

    public int getSeconds() {
        return seconds;
    }

    public long getSize() { return size;  }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setSize(long size) {   this.size = size;  }

    /**
     * size is not printed, so two objects that differ only in size give the same text.
     */
    @Override
    public String toString() {
        return "VoiceAlarmArgs{" +
                "count=" + count +
                ", seconds=" + seconds +
                ", format='" + format + '\'' +
                '}';
    }
}
