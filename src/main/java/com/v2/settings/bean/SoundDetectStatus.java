/*
 * Maps the soundDetectStatus XML root, ignoring unknown content, to a string setting keyed by
 * profile/general/soundDetectStatus.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

@Root(name = "soundDetectStatus",strict = false)
public class SoundDetectStatus extends BaseStringValueObject {	
	public SoundDetectStatus() {
		super("profile/general/soundDetectStatus");
	}
}
