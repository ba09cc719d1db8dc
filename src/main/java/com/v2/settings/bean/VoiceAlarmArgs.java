/*
 * Maps the voiceAlarmArgs element, stored under profile/general/voiceAlarmArgs, to one optional
 * args child parsed as VoiceAlarmArgs_Args.
 */
package com.v2.settings.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "voiceAlarmArgs",strict = false)
public class VoiceAlarmArgs extends BaseSettingAttribute {

    @Element(required = false)
    private VoiceAlarmArgs_Args args;

    public VoiceAlarmArgs() {
        super("profile/general/voiceAlarmArgs");
    }

    public VoiceAlarmArgs_Args getArgs() {
        return args;
    }

    public void setArgs(VoiceAlarmArgs_Args args) {
        this.args = args;
    }

    /**
     * Prints only args, under the label VoiceAlarm rather than the class name.
     */
    @Override
    public String toString() {
        return "VoiceAlarm{" +
                "args=" + args +
                '}';
    }
}
