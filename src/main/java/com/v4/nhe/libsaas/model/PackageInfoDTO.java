/*
 * Serializable type with no fields; DeviceInfoDTO refers to it as packageInfo.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class PackageInfoDTO implements Serializable {
}
