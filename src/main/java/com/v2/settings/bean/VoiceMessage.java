/*
 * Maps the voiceMessage XML root, ignoring unknown content, to a string setting keyed by
 * profile/general/voiceMessage.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

@Root(name = "voiceMessage",strict = false)
public class VoiceMessage extends BaseStringValueObject {	
	public VoiceMessage() {
		super("profile/general/voiceMessage");
	}
}
