package nog.stream;

import android.text.TextUtils;

/*! @brief 流通道参数: who opens the channel, to which device, with which token, through which server. */
public class StreamInfo {
    public String strSrcDeviceId;
    public String strDstDeviceId;
    public String strProductKey;
    public String strToken;
    public String strServerIp;
    public int iServerPort;
    public String strStrategy;
    public String strStrategyPlayback;
    public int iMode;
    public int iType;

    /**
     * A channel needs both ends: without the source or the destination device id nothing is
     * created.
     */
    public boolean IsInvalid() {
        return TextUtils.isEmpty(strSrcDeviceId) || TextUtils.isEmpty(strDstDeviceId);
    }
}
