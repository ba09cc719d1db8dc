package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseIntValueObject;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/timelinePlayMode; unknown children are ignored.
 */
@Root(name = "timelinePlayMode", strict = false)
public class TimelinePlayMode extends BaseIntValueObject {
    public TimelinePlayMode() {
        super("profile/general/timelinePlayMode");
    }
}
