/*
 * Maps the voiceAlarm XML root, ignoring unknown content, to a string setting keyed by
 * profile/general/voiceAlarm.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

@Root(name = "voiceAlarm",strict = false)
public class VoiceAlarm extends BaseStringValueObject {	
	public VoiceAlarm() {
		super("profile/general/voiceAlarm");
	}
}
