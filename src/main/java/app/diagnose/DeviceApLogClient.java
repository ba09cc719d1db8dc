/*
 * Sends diagnostic log commands to a device over two Sender2 transports. searchDevice uses the
 * discovery sender, then points the main sender at the address that replied and at the TCP port
 * from its JSON reply. The other commands go through the main sender. Text replies are decoded as
 * UTF-8, while getFileData hands back raw bytes. Calling searchDevice first makes later commands
 * target the discovered device; stop shuts both transports down.
 */
package app.diagnose;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.GsonUtils;
import com.v4.nhe.socket.model.ApLogRequest;
import com.v4.nhe.socket.model.SearchDeviceModel;
import com.v4.nhe.socket.model.SenderResult;
import com.v4.nhe.socket.model.VIoTDeviceDiagnoseCmd;

import network2.NetworkUtils;
import transport.ApLogService;
import transport.SendRequest;
import transport.Sender2;

public class DeviceApLogClient implements ApLogService {

    private Sender2 discoverySender;
    private Sender2 sender;

    public DeviceApLogClient(Sender2 discoverySender, Sender2 sender) {
        this.discoverySender = discoverySender;
        this.sender = sender;
    }

    /**
     * Shared path for text commands: returns null when no sender is set or the send yields null,
     * and expects the sender to return a byte array otherwise.
     */
    private String sendRequest(SendRequest sendRequest) {
        if (sender == null) {
            return null;
        }

        CLLog.d("DeviceApLogImpl", String.format("send data, request = %s", NetworkUtils.byteArrayToString(sendRequest.getRequest(), 0, sendRequest.getRequest().length, "utf-8")));
        byte[] responseData = (byte[]) this.sender.send(sendRequest);
        if (responseData == null) {
            CLLog.d("DeviceApLogImpl", "send data failed");
            return null;
        }

        return NetworkUtils.byteArrayToString(responseData, 0, responseData.length, "utf-8");
    }


    @Override
    public String exitApLog() {
        ApLogRequest request = new ApLogRequest(VIoTDeviceDiagnoseCmd.RequestCmd.QuitDiagnose());
        return sendRequest(request);
    }

    @Override
    public byte[] getFileData() {
        if (sender == null) {
            return null;
        }

        ApLogRequest request = new ApLogRequest(VIoTDeviceDiagnoseCmd.RequestCmd.GetFileData());
        // Returned undecoded, unlike the text commands; null means no sender or a failed send.
        return (byte[]) sender.send(request);
    }

    @Override
    public String getFileDesc() {
        ApLogRequest request = new ApLogRequest(VIoTDeviceDiagnoseCmd.RequestCmd.GetFileDesc());
        return sendRequest(request);
    }

    @Override
    public String getRegisterStatus() {
        ApLogRequest request = new ApLogRequest(VIoTDeviceDiagnoseCmd.RequestCmd.GetRegisterStatus());
        return sendRequest(request);
    }


    @Override
    public String searchDevice() {
        if (discoverySender == null || sender == null) {
            return null;
        }

        ApLogRequest request = new ApLogRequest(VIoTDeviceDiagnoseCmd.RequestCmd.SearchDevice());
        // A SenderResult carries the responder's address and its reply text; anything else, null
        // included, makes this method return null.
        Object ret =  discoverySender.send(request);
        if (ret instanceof SenderResult) {
            sender.setIp(((SenderResult) ret).getIp());

            String data = ((SenderResult) ret).getData();
            if (!TextUtils.isEmpty(data)) {
                SearchDeviceModel deviceModel = GsonUtils.gsonToModel(data, SearchDeviceModel.class);
                if (deviceModel != null ) {
                    // The port changes only when the reply parses into a model, while the IP is
                    // updated even for an empty reply.
                    sender.setPort(deviceModel.getTcpport());
                }
            }

            return data;
        }

        return null;
    }

    @Override
    public void stop() {
        if (sender != null) {
            sender.stop();
        }

        if (discoverySender != null) {
            discoverySender.stop();
        }
    }
}
