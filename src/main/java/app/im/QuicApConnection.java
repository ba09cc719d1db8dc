/*
 * Holds the single IM connection made straight to an AP device at an address that the caller sets.
 * setApIpAndPort must run before createIMClient, which builds a one-server list from the stored ip
 * and port with proto "TCP". disconnect clears the address after the base class disconnects.
 */
package app.im;

import clinkz.im.sdk.IMClient;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.NHEDirectoryUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ap直连quic链接
 */
public class QuicApConnection extends AbstractIMProtocol {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile QuicApConnection instance;
    private String apIp;
    private int apPort;

    public static QuicApConnection getInstance() {
        if (instance == null) {
            synchronized (QuicApConnection.class) {
                if (instance == null) {
                    instance = new QuicApConnection();
                }
            }
        }
        return instance;
    }

    @Override
    public IMClient createIMClient() {
        JSONArray servers = new JSONArray();
        JSONObject json = new JSONObject();
        try {
            json.put("ip", apIp);
            json.put("port", apPort);
            json.put("proto", "TCP");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        servers.put(json);
        // The user string is "2:" plus the uid in hex, so uid 255 gives "2:ff". Before
        // setApIpAndPort, ip is null and port is 0.
        return IMClient.create(servers.toString(), String.format("2:%s", Long.toHexString(VIoTUserInfoCenter.getInstance().getUid())),
                NHEDirectoryUtils.getCacheDir(), "");
    }

    @Override
    public String getTag() {
        return "NHEQuicAp";
    }

    @Override
    public int getCurrentChannel() {
        return 3;
    }

    public void setApIpAndPort(String apIp, int apPort) {
        this.apIp = apIp;
        this.apPort = apPort;
        CLLog.d("NHEQuicAp", String.format("setApIpAndPort ip = %s, port = %s", apIp, apPort));
    }

    @Override
    public void disconnect() {
        super.disconnect();
        // After disconnect, getApIp returns an empty string rather than null.
        apIp = "";
        apPort = 0;
    }

    public String getApIp() {
        return apIp;
    }

    public int getApPort() {
        return apPort;
    }
}
