/*
 * Serializable device record holding identifiers, names, model ids, bind time and an attribute
 * list, plus nested ability and package holders.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;
import java.util.List;

public class DeviceInfoDTO implements Serializable {
    public List<AttributeModel> attributeList;
    public long bindTime;
    public String cid;
    public String comment;
    /**
     * DeviceAbilitiesDTO and PackageInfoDTO declare no fields, so these two references carry no
     * data beyond being null or not.
     */
    public DeviceAbilitiesDTO deviceAbilities;
    public String deviceAddSource;
    public String deviceId;
    public String deviceName;
    public String modelId;
    public String nowRegion;
    public PackageInfoDTO packageInfo;
    public String serialNumber;
    public String serverModelId;
    public long webcamId;
}
