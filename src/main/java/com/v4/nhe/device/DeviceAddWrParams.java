/*
 * Extends the shared provisioning parameters with a MAC address, a cuei value, a secret and the
 * hawk flag, all stored without checks.
 */
package com.v4.nhe.device;

/**
 * <p>用于配网的参数</p>
 *
 */

public class DeviceAddWrParams extends DeviceAddParams {

    /**
     * mac地址
     */
    private String macAddress;
    /**
     * CUEI
     */
    private String cuei;

    /**
     * 密钥
     */
    private String secret;

    /**
     * A primitive, so it reads false until setHawk is called.
     */
    private boolean hawk;

    public String getCuei() {
        return cuei;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getSecret() {
        return secret;
    }

    public boolean isHawk() {
        return hawk;
    }

    public void setCuei(String cuei) {
        this.cuei = cuei;
    }

    public void setHawk(boolean hawk) {
        this.hawk = hawk;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    /**
     * Own fields come first, then the inherited ones through super.toString.
     */
    @Override
    public String toString() {
        return "VIoTDeviceAddWRParams{" +
            "macAddress='" + macAddress + '\'' +
            ", cuei='" + cuei + '\'' +
            ", secret='" + secret + '\'' +
            ", hawk=" + hawk +
            "} " + super.toString();
    }
}
