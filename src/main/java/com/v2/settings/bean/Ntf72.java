/*
 * Maps the ntf_72 XML root to a string setting keyed by profile/general/ntf_72.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

@Root(name = "ntf_72",strict = false)
public class Ntf72 extends BaseStringValueObject {	
	public Ntf72() {
		super("profile/general/ntf_72");
	}
}
