/*
 * Maps the wifiNetWork XML root, ignoring unknown content, to a string setting keyed by
 * profile/general/wifiNetWork.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

@Root(name = "wifiNetWork",strict = false)
public class WifiNetWork extends BaseStringValueObject {	
	public WifiNetWork() {
		super("profile/general/wifiNetWork");
	}
}
