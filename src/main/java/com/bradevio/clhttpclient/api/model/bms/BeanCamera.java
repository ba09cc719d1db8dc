/*
 * Holds one camera record: string identifiers such as attachment, branchId, mac, serialNo and
 * shareId, int ids and status codes, and a latitude/longitude pair. All of these are public fields
 * that the getters and setters read and write directly. The Gson annotation on cloudDid lets a
 * JSON payload use either of two key names. clone gives a field-by-field copy, and Serializable
 * lets the record be written through Java serialization.
 */
package com.bradevio.clhttpclient.api.model.bms;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so the shallow copy made by Object.clone shares nothing
 * mutable with the original, and Java serialization can write each field without extra handling.
 */
public class BeanCamera implements Cloneable, Serializable {
    public String attachment;
    public String branchId;
    public int cameraId;
    public String cameraName;
    /**
     * Gson reads this field from either the "cloudDid" or the "cloudId" key and always writes it
     * under "cloudDid".
     */
    @SerializedName(value = "cloudDid", alternate = "cloudId")
    public int cloudDid;
    /**
     * Latitude and longitude are doubles, so a record built without them holds 0.0 for both rather
     * than an absent value.
     */
    public double latitude;
    public double longitude;
    public String mac;
    public int orgId;
    public String serialNo;
    public String shareId;
    public int shareStatus;
    public int starId;
    public int type;
    public int virtualUserId;
    public int webcamDid;

    @Override
    public @NonNull
    BeanCamera clone() {
        BeanCamera beanCamera = null;
        try {
            // BeanCamera implements Cloneable, so Object.clone copies every field into a new
            // instance of the same runtime class instead of throwing CloneNotSupportedException.
            beanCamera = (BeanCamera) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanCamera;
    }

    public String getAttachment() {
        return this.attachment;
    }

    public String getBranchId() {
        return this.branchId;
    }

    public int getCameraId() {
        return this.cameraId;
    }

    public String getCameraName() {
        return this.cameraName;
    }

    public int getCloudDid() {
        return this.cloudDid;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getMac() {
        return this.mac;
    }

    public int getOrgId() {
        return this.orgId;
    }

    public String getSerialNo() {
        return this.serialNo;
    }

    public String getShareId() {
        return this.shareId;
    }

    public int getShareStatus() {
        return this.shareStatus;
    }

    public int getStarId() {
        return this.starId;
    }

    public int getType() {
        return this.type;
    }

    public int getVirtualUserId() {
        return this.virtualUserId;
    }

    public int getWebcamDid() {
        return this.webcamDid;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setCloudDid(int cloudDid) {
        this.cloudDid = cloudDid;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setStarId(int starId) {
        this.starId = starId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVirtualUserId(int virtualUserId) {
        this.virtualUserId = virtualUserId;
    }

    public void setWebcamDid(int webcamDid) {
        this.webcamDid = webcamDid;
    }
}
