package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/viewTimeline; unknown children are ignored.
 */
@Root(name = "viewTimeline", strict = false)
public class ViewTimeline extends BaseIntValueObject {
    public ViewTimeline() {
        super("profile/general/viewTimeline");
    }
}
