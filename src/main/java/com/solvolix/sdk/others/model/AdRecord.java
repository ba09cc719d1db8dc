/*
 * Record describing a downloadable item by name, URL, type, package name, version, size and hash,
 * with all fields public. The no-arg and the six-argument constructors both run in native code. So
 * do the name, URL, type, package and version accessors, while the size, hash and setter members
 * read or write the fields directly.
 */
package com.solvolix.sdk.others.model;

import com.fort.andJni.JniLib1754640761;

public final class AdRecord {
    public AdRecord() {
        JniLib1754640761.cV(this, 4816);
    }
    public String name;
    public String url;
    public String type;
    public String packageName;
    public String version;
    public long size;
    public String hash;

    /**
     * These two public getters return what the native call yields, not a plain field read.
     */
    public final String getName() {return (String) JniLib1754640761.cL(this, 4814);}
    public final String getUrl() {return (String) JniLib1754640761.cL(this, 4815);}
    private long getSize() {return size;}
    private String getHash() {return hash;}

    private void setName(String name) {this.name = name;}
    private void setUrl(String url) {this.url = url;}
    private void setType(String type) {this.type = type;}
    private void setPackageName(String packageName) {this.packageName = packageName;}
    private void setVersion(String version) {this.version = version;}
    private void setHash(String hash) {this.hash = hash;}
    private void setSize(long fileSize) {this.size = fileSize;}

    /**
     * Private constructor that takes everything but the hash, and hands all values to native code.
     */
    private AdRecord(String name, String url, String androidType,
                     String packageName, String version, long size) {
        JniLib1754640761.cV(this, name, url, androidType, packageName, version, size, 4817);
    }

    private String type() {return (String) JniLib1754640761.cL(this, 4818);}

    private String packageName() {return (String) JniLib1754640761.cL(this, 4819);}

    private String version() {return (String) JniLib1754640761.cL(this, 4820);}
}
