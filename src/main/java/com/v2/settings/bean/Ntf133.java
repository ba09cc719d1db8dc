/*
 * Maps the ntf_133 XML root, ignoring unknown content, to a string setting keyed by
 * profile/general/ntf_133.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

@Root(name = "ntf_133",strict = false)
public class Ntf133 extends BaseStringValueObject {	
	public Ntf133() {
		super("profile/general/ntf_133");
	}
}
