/*
 * Declares what an add-camera step exposes: its type, the bound account, the fish-eye flag and the
 * check-result callback.
 */
package app.device.add;

public interface  CameraAddInfo {
    int getAddCameraType();
    String getBindedAccount();
    void setBindedAccount(String account);
    void onCheckResult(int result, String msg);
    boolean isFishEye();
    void setFishEye(boolean fishEye);
}
