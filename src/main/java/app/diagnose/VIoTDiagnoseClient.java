/*
 * Runs device diagnose commands over two Sender2 transports. searchDevice sends through the
 * discovery sender and points the main sender at the address that replied, and every other command
 * goes through the main sender. Unlike DeviceApLogClient, it builds DiagnoseRequest objects and
 * leaves the main sender's port unchanged after a search. Text replies are decoded as UTF-8;
 * getFileData returns raw bytes.
 */
package app.diagnose;

import com.v2.nhe.common.CLLog;
import com.v4.nhe.socket.model.DiagnoseRequest;
import com.v4.nhe.socket.model.SenderResult;
import com.v4.nhe.socket.model.VIoTDeviceDiagnoseCmd;

import network2.NetworkUtils;
import transport.DiagnoseService;
import transport.SendRequest;
import transport.Sender2;

// VIoTDiagnose具体实现类
public class VIoTDiagnoseClient implements DiagnoseService {

    private Sender2 discoverySender;
    private Sender2 sender;

    public VIoTDiagnoseClient(Sender2 discoverySender, Sender2 sender) {
        this.discoverySender = discoverySender;
        this.sender = sender;
    }

    /**
     * Returns null when no sender is set or the send fails; a non-null result must be a byte
     * array, or the cast throws.
     */
    private String sendRequest(SendRequest sendRequest) {
        if (sender == null) {
            return null;
        }

        CLLog.d("VIoTDeviceDiagnoseImpl", String.format("send data, request = %s", NetworkUtils.byteArrayToString(sendRequest.getRequest(), 0, sendRequest.getRequest().length, "utf-8")));
        byte[] responseData = (byte[]) this.sender.send(sendRequest);
        if (responseData == null) {
            CLLog.d("VIoTDeviceDiagnoseImpl", "send data failed");
            return null;
        }

        return NetworkUtils.byteArrayToString(responseData, 0, responseData.length, "utf-8");
    }

    @Override
    public byte[] getFileData() {
        if (sender == null) {
            return null;
        }

        DiagnoseRequest request = new DiagnoseRequest(VIoTDeviceDiagnoseCmd.RequestCmd.GetFileData());
        // Returned undecoded; null when no sender is set or the send fails.
        return (byte[]) sender.send(request);
    }

    @Override
    public String getFileDesc() {
        DiagnoseRequest request = new DiagnoseRequest(VIoTDeviceDiagnoseCmd.RequestCmd.GetFileDesc());
        return sendRequest(request);
    }

    @Override
    public String getRegisterStatus() {
        DiagnoseRequest request = new DiagnoseRequest(VIoTDeviceDiagnoseCmd.RequestCmd.GetRegisterStatus());
        return sendRequest(request);
    }

    @Override
    public String quitDiagnose() {
        DiagnoseRequest request = new DiagnoseRequest(VIoTDeviceDiagnoseCmd.RequestCmd.QuitDiagnose());
        return sendRequest(request);
    }

    @Override
    public String searchDevice() {
        if (discoverySender == null || sender == null) {
            return null;
        }

        DiagnoseRequest request = new DiagnoseRequest(VIoTDeviceDiagnoseCmd.RequestCmd.SearchDevice());
        Object ret =  discoverySender.send(request);
        if (ret instanceof SenderResult) {
            // Only the IP is updated, and the reply text is returned as is, even if empty.
            sender.setIp(((SenderResult) ret).getIp());
            return ((SenderResult) ret).getData();
        }

        return null;
    }

    @Override
    public void stop() {
        if (sender != null) {
            // The main sender stops first, then the discovery sender; each is skipped if null.
            sender.stop();
        }

        if (discoverySender != null) {
            discoverySender.stop();
        }
    }
}
