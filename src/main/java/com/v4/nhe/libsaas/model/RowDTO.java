/*
 * Plain row of public fields; unlike its neighbours it is not Serializable.
 */
package com.v4.nhe.libsaas.model;

public class RowDTO {
    public long timestamp;
    public String type;
    public Integer group;
    public String content;
    public String clientShowName;
    public String osType;
    public long uid;
}
